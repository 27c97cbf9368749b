package org.zalrilix.advdoc.ws.client.retrieval.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

/**
 * Clase que recoge un objeto y una propiedad
 *
 */
public class ObjectProperty extends Observable implements TdiBean {

  /**
   * URI del objeto
   */

  protected String objectUri = "";

  /**
   * URI de la propiedad
   */

  protected String propertyUri = "";

  /**
   * Constructor por defecto
   */

  public ObjectProperty() {
  }

  /**
   * Constructor de copia
   *
   * @param object Origen de los datos.
   */

  public ObjectProperty(ObjectProperty object) {
    set(object);
  }

  /**
   * Asigna el contenido del bean origen, al bean actual.
   *
   * @param object El bean origen de los datos.
   */

  public void set(ObjectProperty object) {
    // Only marks the bean as changed. Observers hear of it only when notifyObservers runs, as in
    // update.
    setObjectUri(object.getObjectUri());
    setPropertyUri(object.getPropertyUri());
    setChanged();
  }

  /**
   * The first argument is the property URI and the second the object URI, the reverse of the field
   * order; callers must pass them in this order.
   */
  public ObjectProperty(String propertyUri, String objectUri) {
    setObjectUri(objectUri);
    setPropertyUri(propertyUri);
  }

  /**
   * Produces unescaped XML through toXML with the ObjectProperty tag and no starting indentation.
   */
  public String toString() {
    return this.toXML("ObjectProperty", 0);
  }

  public boolean valida(ArrayList errores) {
    if (errores == null) {
      errores = new ArrayList();
    }
    boolean ok = true;

    return ok;
  }

  /**
   * Compares the same two fields that hashCode combines, which keeps the two consistent.
   */
  public boolean equals(Object obj) {
    if (obj instanceof ObjectProperty == false) {
      return false;
    }
    ObjectProperty value = (ObjectProperty) obj;
    if (!value.objectUri.equals(objectUri)) {
      return false;
    }
    if (!value.propertyUri.equals(propertyUri)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int ret = 7;
    ret = TdiHashcode.concat(ret, objectUri);
    ret = TdiHashcode.concat(ret, propertyUri);
    return ret;
  }

  /**
   * Both arrays must be non-null and array1 must have no null elements. The comparison is element
   * by element, so the same beans in another order are not equal.
   */
  public static boolean equals(ObjectProperty[] array1, ObjectProperty[] array2) {
    if (array1.length != array2.length) {
      return false;
    }
    for (int i = 0; i < array1.length; i++) {
      if (!array1[i].equals(array2[i])) {
        return false;
      }
    }
    return true;
  }

  /***********************************************************
   *          m√©todos Getter/Setter
   * 
   ***********************************************************
   */

  public String getObjectUri() {
    return objectUri;
  }

  /**
   * Null becomes "", so a field set through the setters is never null. equals relies on this when
   * it dereferences both fields.
   */
  public void setObjectUri(String valor) {
    if (valor == null) {
      valor = new String();
    }
    objectUri = valor;
    setChanged();
  }

  public String getPropertyUri() {
    return propertyUri;
  }

  public void setPropertyUri(String valor) {
    if (valor == null) {
      valor = new String();
    }
    propertyUri = valor;
    setChanged();
  }

  /**
   * Devuelve la estructura del objeto en formato html.
   * 
   * @return La estructura del objeto
   */

  private static StringBuffer estructura = null;

  /**
   * The text is built on the first call and reused afterwards. It gives three HTML lines, each
   * ending in '\n'.
   */
  public static synchronized String getStructure() {
    if (estructura == null) {
      String elementos[] = { "ObjectProperty <BR>", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string objectUri<BR>",
          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>" };
      estructura = new StringBuffer();
      for (int i = 0; i < elementos.length; i++) {
        estructura.append(elementos[i]);
        estructura.append('\n');
      }
    }
    return estructura.toString();
  }

  /**
   * Rellena el bean con datos de prueba.
   */

  public void fillSampleData() {
    setObjectUri("string");
    setPropertyUri("string");
  }

  /**
   * Serializa el objeto a un serializador de texto.
   * 
   * @param output
   *          Objeto al que serializar.
   */

  public void serialize(TdiOutputSerializer output) {
    // The order must match deserialize.
    output.append(objectUri);
    output.append(propertyUri);
  }

  /**
   * Deserializa el objeto desde un objeto serializador de entrada.
   * 
   * @param input
   *          Objeto al que deserializar.
   * @throws Exception
   *           En caso de error en la deserializaciÛn.
   */

  public void deserialize(TdiInputSerializer input) throws Exception {
    // The fields are read in the same order serialize writes them, objectUri then propertyUri;
    // changing one order without the other swaps the values.
    objectUri = input.extract_String();
    propertyUri = input.extract_String();
    setChanged();
  }

  /**
   * Devuelve el contenido del bean con formato Javascript
   * 
   * @param varName
   *          Nombre de la variable Javascript
   * @return La cadena generada.
   */

  public String toJS(String varName) {
    return this.toJS(true, true, varName, 0);
  }

  /**
   * Pasa los datos a formato JS
   * 
   * @param ponerTipo
   *          Si hay que poner la palabra var.
   * @param prefijo
   *          Si hay que crear el objeto antes de asignar los atributos.
   * @param varName
   *          Nombre de la variable
   * @param indents
   *          NÈmero de identaciones a realizar.
   * @return La cadena generada.
   */

  public String toJS(boolean ponerTipo, boolean prefijo, String varName, int indents) {
    // With ponerTipo and prefijo both true and varName "x", this yields "var x = new Object();"
    // followed by the constructor and package markers, then one quoted assignment per field.
    StringBuffer js = new StringBuffer();
    if (ponerTipo) {
      js.append("var ");
    }
    if (prefijo) {
      js.append(varName + " = new Object();\n");
      js.append(varName + ".__constructor__ = 'ObjectProperty';\n");
      js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n");
    }
    js.append(varName + ".objectUri = '" + TdiSerialUtil.escapaJavascript(objectUri) + "';\n");
    js.append(varName + ".propertyUri = '" + TdiSerialUtil.escapaJavascript(propertyUri) + "';\n");
    return js.toString();
  }

  /**
   * Devuelve el contenido serializado con formato XML-RPC.
   * 
   * @return La cadena generada.
   */

  public String toXMLRPC() {
    // Any failure while writing is returned as an "ERROR ..." string instead of being thrown, so
    // callers must check the text.
    try {
      StringBuffer __out = new StringBuffer();
      XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
      __writer.writeObject(this.toRPC());
      return __out.toString();

    } catch (Exception e) {
      return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
    }
  }

  /**
   * Devuelve el contenido serializado con formato XML.
   * 
   * @return La cadena generada.
   */

  public String toXML(String tag, int indents) {
    return toXML(tag, indents, true, false);
  }

  /**
   * Devuelve el contenido serializado con formato XML.
   * 
   * @param tag
   *          tag inicial
   * @param indents
   *          identaciones iniciales
   * @param ponerIndicesDeArrays
   *          si se pondran los indices de los arrays
   * @param escaparStrings
   *          si se convertir gt lt etc...
   * @return El XML generado
   */

  public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
    StringBuffer xml = new StringBuffer();

    if (tag != null && tag.length() > 0) {
      xml.append(_indentar(indents) + "<" + tag + " type=\"ObjectProperty\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
      xml.append("\n");
    }
    else if (tag != null && tag.length() == 0) {
      // An empty tag means a standalone document: the XML declaration followed by a root element
      // named ObjectProperty.
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)
          + "<ObjectProperty type=\"ObjectProperty\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
      xml.append("\n");
    }
    else {
      // With a null tag no wrapper element is written. Lowering indents here makes the children
      // come out at indents + 1 = the caller's original level; for example, indents 2 puts the
      // children at level 2.
      indents--;
    }
    if (escaparStrings) {
      xml.append(_indentar(indents + 1) + "<objectUri type=\"string\">" + StringUtil.escapeXML(objectUri, false) + "</objectUri>");
    }
    else {
      xml.append(_indentar(indents + 1) + "<objectUri type=\"string\">" + objectUri + "</objectUri>");
    }
    xml.append("\n");
    if (escaparStrings) {
      xml.append(_indentar(indents + 1) + "<propertyUri type=\"string\">" + StringUtil.escapeXML(propertyUri, false) + "</propertyUri>");
    }
    else {
      xml.append(_indentar(indents + 1) + "<propertyUri type=\"string\">" + propertyUri + "</propertyUri>");
    }
    xml.append("\n");
    if (tag != null && tag.length() > 0) {
      xml.append(_indentar(indents) + "</" + tag + ">");
    }
    else if (tag != null && tag.length() == 0) {
      xml.append(_indentar(indents) + "</ObjectProperty>");
    }
    return xml.toString();
  }

  /**
   * Devuelve el objeto con rpc java
   * 
   * @return El objeto convertido.
   */

  public Object toRPC() {
    Hashtable __struct__ = new Hashtable();
    return this.toRPC(__struct__);
  }

  /**
   * Devuelve el objeto con rpc java
   * 
   * @param __struct__
   *          Hashtable con los datos en formato rpc-java.
   * @return El objeto convertido.
   */

  protected Object toRPC(Hashtable __struct__) {
    __struct__.put("objectUri", StringUtil.sustituyeUnicode(objectUri));
    __struct__.put("propertyUri", StringUtil.sustituyeUnicode(propertyUri));
    return __struct__;
  }

  /**
   * Rellena los datos desde un objeto con rpc java
   * 
   * @param __params__
   *          El objeto que actua como origen de los datos
   * @throws Exception
   *           En caso de existir algun error.
   */

  public void fromRPC(Hashtable __params__) throws Exception {
    // objectUri is checked and stored before propertyUri is looked at, so if propertyUri is
    // missing or not a String, the exception leaves this bean with the new objectUri and the old
    // propertyUri.
    Object __object_objectUri = __params__.get("objectUri");
    if (__object_objectUri == null) {
      throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo objectUri");
    }
    if (__object_objectUri instanceof String == false) {
      throw new Exception(this.getClass().getName() + ".fromRPC() El atributo objectUri no es de tipo String");
    }
    this.setObjectUri((String) __object_objectUri);
    Object __object_propertyUri = __params__.get("propertyUri");
    if (__object_propertyUri == null) {
      throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo propertyUri");
    }
    if (__object_propertyUri instanceof String == false) {
      throw new Exception(this.getClass().getName() + ".fromRPC() El atributo propertyUri no es de tipo String");
    }
    this.setPropertyUri((String) __object_propertyUri);
    setChanged();
  }

  /**
   * Rellena los datos desde un XML
   * 
   * @param __is
   *          stream de entrada con el XML
   * @param __b
   *          buffer auxiliar.
   * @param __pw
   *          log de salida.
   * @throws Exception
   *           En caso de hacer falta (fallo en el XML)
   */

  public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory __dbf;
    javax.xml.parsers.DocumentBuilder __parser;
    int __c;
    __dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // Sin resolucion de entidades externas
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setExpandEntityReferences(false);
    __parser = __dbf.newDocumentBuilder();
    // Each byte read becomes one char, so any encoding is kept byte for byte. New text is appended
    // after whatever the caller's buffer already holds, and that whole content is what gets logged
    // and parsed.
    while ((__c = __is.read()) >= 0) {
      __b.append((char) __c);
    }
    java.io.StringBufferInputStream __str = new java.io.StringBufferInputStream(__b.toString());
    // The text is logged before parsing, so malformed input still reaches the log.
    if (__pw != null) {
      __pw.println(__b.toString());
      __pw.flush();
    }
    Document __doc = __parser.parse(__str);
    Element __root = __doc.getDocumentElement();
    this.fromXML(__root);
    setChanged();
  }

  /**
   * Rellena los datos desde un XML
   * 
   * @param __is
   *          stream de entrada con el XML
   * @throws Exception
   *           En caso de hacer falta (fallo en el XML)
   */

  public void fromXML(InputStream __is) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory __dbf;
    javax.xml.parsers.DocumentBuilder __parser;
    __dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // Sin resolucion de entidades externas
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setExpandEntityReferences(false);
    __parser = __dbf.newDocumentBuilder();
    Document __doc = __parser.parse(__is);
    Element __root = __doc.getDocumentElement();
    this.fromXML(__root);
    setChanged();
  }

  /**
   * Rellena los datos desde un XML
   * 
   * @param __node
   *          NODOXML que contiene al propio nodo
   * @throws Exception
   *           En caso de existir un error.
   */

  public void fromXML(Element __node) throws Exception {
    // A missing element, or one with no child node, sets the field to "", overwriting any earlier
    // value. Only the first child node's value is read, so text split across several nodes keeps
    // only its first piece.
    String __v = "";
    Element __e = this.getNodeByName(__node, "objectUri");
    if (__e != null) {
      if (__e.getChildNodes().item(0) != null) {
        __v = __e.getChildNodes().item(0).getNodeValue();
      }
    }
    this.setObjectUri(__v);
    __v = "";
    __e = this.getNodeByName(__node, "propertyUri");
    if (__e != null) {
      if (__e.getChildNodes().item(0) != null) {
        __v = __e.getChildNodes().item(0).getNodeValue();
      }
    }
    this.setPropertyUri(__v);
    setChanged();
  }

  /**
   * Transforma el objeto a un fragmento SOAP.
   * 
   * @return La cadena que representa el fragmento SOAP
   */

  public String toSOAP() throws java.io.IOException {
    StringWriter writer = new StringWriter();
    this.toSOAP(writer);
    return writer.toString();
  }

  /**
   * Transforma el objeto a un fragmento SOAP.
   * 
   * @param out
   *          Stream de salida en el que se quiere dejar la info.
   * @throws java.io.IOException
   *           En caso de hacer falta.
   */

  public void toSOAP(Writer out) throws java.io.IOException {
    // Only the two field elements are written, with no enclosing element. fromSOAP(TdiXmlNode)
    // expects to receive that enclosing node.
    out.write("<objectUri>");
    out.write(StringUtil.escapeXML(getObjectUri(), false));
    out.write("</objectUri>");
    out.write("\n");
    out.write("<propertyUri>");
    out.write(StringUtil.escapeXML(getPropertyUri(), false));
    out.write("</propertyUri>");
    out.write("\n");
  }

  /**
   * Rellena los datos del objeto a partir de un texto SOAP
   * 
   * @param in Stream que lee el XML
   * @throws IOException En caso de error de lectura
   * @throws SAXException En caso de error en el XML
   */
  
  public void fromSOAP(Reader in) throws java.io.IOException, SAXException {
    TdiXmlParser parser = new TdiXmlParser(in);
    TdiXmlNode beanNode = parser.getTree();
    // An input with no tree leaves the bean unchanged.
    if (beanNode != null) {
      fromSOAP(beanNode);
    }
  }

  /**
   * Rellena los datos del objeto a partir de un texto SOAP
   * 
   * @param beanNode El nodo XML que se basa para rellenar los datos
   */
  
  public void fromSOAP(TdiXmlNode beanNode) {
    // Unlike fromXML(Element), a missing node or null contents leaves the field at its current
    // value instead of resetting it to "".
    TdiXmlNode node = beanNode.getFirstChildByName("objectUri");
    if (node != null) {
      if (node.getContents() != null) {
        setObjectUri(node.getContents());
      }
    }
    node = beanNode.getFirstChildByName("propertyUri");
    if (node != null) {
      if (node.getContents() != null) {
        setPropertyUri(node.getContents());
      }
    }
  }

  /**
   
       Serializa los datos a una cadena con formato JSON
      
         
       @return La cadena JSON generada
      
         
       @throws JSONException En caso de error de serializacion
      
   */

  public String toJSON(boolean prettyPrint) throws JSONException {
    JSONObject json = new JSONObject();
    toJSON(json);
    if (prettyPrint) {
      // Pretty output is indented by 4 spaces per level.
      return json.toString(4);
    }
    return json.toString();
  }

  /**
   
       Serializa los datos a un objeto JSON
      
         
       @param json El objeto json que contendra el json
      
         
       @throws JSONException En caso de error de serializacion
      
   */

  public void toJSON(JSONObject json) throws JSONException {
    json.put("objectUri", getObjectUri());
    json.put("propertyUri", getPropertyUri());
  }

  /**
   
       Deserializa los datos desde un String JSON
      
         
       @param str La cadena que contiene el json
      
         
       @throws JSONException En caso de error de coherencia del json en al informacion
      
   */

  public void fromJSON(String str) throws JSONException {
    JSONObject json = new JSONObject(str);
    fromJSON(json);
  }

  /**
   
       Deserializa los datos desde un objeto JSON
      
         
       @param json El objeto que contiene y representa un objeto en formato JSON
      
         
       @throws JSONException En caso de error de coherencia del json con el objeto objetivo
      
   */

  public void fromJSON(JSONObject json) throws JSONException {
    // objectUri is stored before propertyUri is read.
    setObjectUri(json.getString("objectUri"));
    setPropertyUri(json.getString("propertyUri"));
  }


  /***********************************************************/
  /* Funciones privadas */

  private String _indentar(int indents) {
    return TdiSerialUtil.indentar(indents);
  }

  private Element getNodeByName(Element __node, String __name) throws Exception {
    // Searches direct children only, and the first child with a matching name wins.
    NodeList __child = __node.getChildNodes();
    for (int __i = 0; __i < __child.getLength(); __i++) {
      if (__name.equals(__child.item(__i).getNodeName())) {
        return (Element) __child.item(__i);
      }
    }
    return null;
  }

  /**
   * Every call marks this bean as changed and notifies its observers, whatever the source or
   * argument.
   */
  public void update(Observable observable, Object arg1) {
    setChanged();
    notifyObservers();
  }

  /**
   * Builds the copy through the copy constructor, so the clone starts with no observers of its
   * own.
   */
  public Object clone() {
    return new ObjectProperty(this);
  }

  public void copyFrom(Object source) throws ClassCastException {
    // A null source also fails this test, and building the message then raises
    // NullPointerException.
    if (source instanceof ObjectProperty == false) {
      throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase "
          + source.getClass().getName());
    }
    ObjectProperty bean = (ObjectProperty) source;
    set(bean);
  }

}
