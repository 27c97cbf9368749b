package org.zalrilix.advdoc.ws.client.storage.beans;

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
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

/**
 * contents  
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */

public class LoadFile_resp extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * contents
   *
   */
  protected String contents = "";
  
  /////////////////////////////////////////
  // MÉTODOS 
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc. 
   */
  public LoadFile_resp() {
  }

  /**
   * Constructor que realiza una copia en profundidad del bean
   */
  public LoadFile_resp(LoadFile_resp bean) {
    set(bean);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(LoadFile_resp bean) {
    // Copies only the field; observers of the source are not carried over, and nothing is notified
    // until notifyObservers is called.
    setContents(bean.getContents()); 
    setChanged();
 }

  /**
   * Constructor que define los atributos
   * @param contents contents
   */
  public LoadFile_resp(String contents) {
    setContents(contents);
   }


  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("LoadFile_resp",0);
  }

  /*
   * Valida el bean; devuelve true si es válido
   */
  public boolean valida(ArrayList errores) {
    if (errores == null)
      errores = new ArrayList();
    // No rule applies to contents, so validation always succeeds.
    boolean ok = true;

    return ok;
  }

   /*
    * Compara el bean con otro bean, y devuelve true, solo si tienen exactamente el mismo valor en todos los campos.
    */
   public boolean equals(Object obj) {
     if (!(obj instanceof LoadFile_resp))
       return false;
     LoadFile_resp value = (LoadFile_resp)obj;

     if (!value.contents.equals(contents))
      return false;
     return true;
   }
   
  /**
   * Uses only contents, matching the one field equals compares.
   */
  public int hashCode() {
    int code = 7;
    code = TdiHashcode.concat(code,contents);
    return code;
  }    

  /**
   * Both arrays and all their elements must be non-null; elements are compared pairwise in order.
   */
  public static boolean equals(LoadFile_resp[] __array1, LoadFile_resp[] __array2) {
    if (__array1.length != __array2.length)
      return false;
    for (int i=0; i < __array1.length; i++)
      if (!__array1[i].equals(__array2[i]))
        return false;
    return true;
  }

  public String getContents() {
    return contents;
  }

  public void setContents(String valor) {
    // Null becomes an empty string, so contents is never null; equals and hashCode depend on this.
    if (valor == null)
      valor = new String();
    contents = valor;
    setChanged();
  }

  private static StringBuffer estructura = null;
  public static synchronized String getStructure() {
    // Built on first call and reused afterwards; each line ends with a newline.
    if (estructura == null) {
      String[] lines = {
          "LoadFile_resp <BR>",
          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string contents<BR>"
      };
      estructura = new StringBuffer();
      for (int i=0; i < lines.length; i++) {
        estructura.append(lines[i]);
        estructura.append('\n');
      }
    }
    return estructura.toString();
  }

  /*
   * Rellena con datos de muestra el objeto. Sirve para pruebas.
   */
  public void fillSampleData() {
   setContents("string");
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {

    output.append(contents);
   }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {

    // Must read fields in the same order serialize writes them.
    contents = input.extract_String();
    setChanged();
   }

 /*
  * Genera un String con una expresion JS que construye un bean equivalente a el
  */
 public String toJS(String varName) {
   return toJS(true,true,varName,0);
 }

  /*
   * Genera un String con una expresion JS que construye un bean equivalente a el.
   */
 public String toJS(boolean root,boolean create,String varName,int indents) {
  StringBuffer js = new StringBuffer();

  // Only the first statement gets "var"; with create false, varName must already name an object.
  if (root)
    js.append("var ");
  if (create) {
   js.append(varName+" = new Object();\n");
   js.append(varName+".__constructor__"+" = 'LoadFile_resp'"+";\n");
   js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
  }

  // The value is wrapped in single quotes, so it is escaped for JavaScript first.
  js.append(varName+".contents = '"+TdiSerialUtil.escapaJavascript(contents)+"';\n");

  return js.toString();
 }

 /**
  * Genera el XML-RPC que representa al bean
  */
 public String toXMLRPC() {
  try {
   StringBuffer __out = new StringBuffer();
   XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
   __writer.writeObject(this.toRPC());
   return __out.toString();
  }
  catch (Exception e) {
   // Failures come back as an error string rather than an exception, so callers must check the
   // text.
   return "ERROR "+ this.getClass().getName()+".toXMLRPC()";
  }
 }

 public String toXML(String tag,int indents) {
   return toXML(tag,indents,true,false);
 }


 /**
  * Genera el XML que representa al bean
  * @param tag es el tag XML que se usará; si es "" se añade la cabecera XML y se usa el nombre de la clase, si es null no se genera tag envolvente
  * @param indents es el nivel de indentación del XML
  * @return XML
  */
 public String toXML(String tag,int indents,boolean ponerIndicesDeArrays,boolean escaparStrings) {
  // A non-empty tag wraps the field with type and package attributes; an empty tag adds the XML
  // header and uses the class name as the element; a null tag writes no wrapper and lowers indents
  // by one so the field stays at the caller's level. For example, indents 2 with a null tag puts
  // contents at indent 2, not 3.
  StringBuffer xml = new StringBuffer();
  
  if ((tag != null) && (tag.length() > 0)) {
    xml.append(_indentar(indents)+"<"+tag+" type=\""+"LoadFile_resp"+"\" package=\""+"org.zalrilix.advdoc.ws.client.storage.beans"+"\">");
    xml.append("\n");
  }
  else if ((tag != null) && (tag.length() == 0)) {
    xml.append(_indentar(indents));
    xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
    xml.append(_indentar(indents)+"<LoadFile_resp"+" type=\""+"LoadFile_resp"+"\" package=\""+"org.zalrilix.advdoc.ws.client.storage.beans"+"\">");
    xml.append("\n");
  }
  else indents--;

   if (escaparStrings)
     xml.append(_indentar(indents+1)+"<"+"contents type=\"string\">"+StringUtil.escapeXML(contents,false)+"</"+"contents>");
   else
     xml.append(_indentar(indents+1)+"<"+"contents type=\"string\">"+contents+"</"+"contents>");
   xml.append("\n");


  if ((tag != null) && (tag.length() > 0))
    xml.append(_indentar(indents)+"</"+tag+">");
  else if ((tag != null) && (tag.length() == 0))
   xml.append(_indentar(indents)+"</"+"LoadFile_resp"+">");

  return xml.toString();
 }

 /**
  * Rellena el xml-rpc con los datos del bean 
  */
 public Object toRPC() {
   Hashtable __struct__ = new Hashtable();
   return toRPC(__struct__);
 }

 /**
  * Callers may pass an existing Hashtable to have this field added to it.
  */
 protected Object toRPC(Hashtable __struct__) {
   
   __struct__.put("contents",StringUtil.sustituyeUnicode(contents));
   
   return __struct__;
 }

 /**
  * Rellena el bean con la información obtenida de la llamada al WS 
  */
 public void fromRPC(Hashtable __params__) throws Exception {
   Object    __object_contents = __params__.get("contents");
 

  // Both a missing key and a non-String value throw before the field is touched.
  if (__object_contents == null) 
   throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo contents");
  if (__object_contents instanceof String)
   setContents((String)__object_contents);
  else throw new Exception(this.getClass().getName()+".fromRPC() El atributo contents no es de tipo String");
  setChanged();
 }

 /**
  * Rellena el bean con los datos de XML
  * La cadena obtenida por el stream io es dumpeada en la cadena SB
  */
 public void fromXML(InputStream __is,StringBuffer __b, PrintWriter __pw) throws Exception {
   DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
   __dbf.setValidating(false);
   // Sin entidades ni DTD externos (XXE)
   __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
   __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
   __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
   DocumentBuilder __parser = __dbf.newDocumentBuilder();
  int __c;
  // The whole stream is copied into __b first so that it can be echoed to __pw before parsing.
  // Text already in __b is kept and parsed along with the stream.
  while((__c = __is.read()) >= 0) {
    __b.append((char)__c);
  }
  // Each byte became one char, and StringBufferInputStream keeps only the low eight bits of each
  // char, so the parser gets the original bytes back.
  StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
  if (__pw != null) {
    __pw.println(__b.toString());
    __pw.flush();
  }
  Document __doc = __parser.parse(__str);
  Element __root = __doc.getDocumentElement();
  fromXML(__root);
  setChanged();
 }

 /**
  * Rellena el bean con los datos de XML
  */
 public void fromXML(InputStream __is) throws Exception {
   DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
   __dbf.setValidating(false);
   // Sin entidades ni DTD externos (XXE)
   __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
   __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
   __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
   DocumentBuilder __parser = __dbf.newDocumentBuilder();
  Document __doc = __parser.parse(__is);
  Element __root = __doc.getDocumentElement();
  fromXML(__root);
  setChanged();
 }

 /**
  * Rellena el bean con los datos de XML
  */
 public void fromXML(Element __node) throws Exception {
   String __v;
   Element __e;

   // A missing or empty contents element resets the field to an empty string.
   __v = "";
   __e = this.getNodeByName(__node,"contents");
   if ((__e != null) && (__e.getChildNodes().item(0) != null)) {
    __v = __e.getChildNodes().item(0).getNodeValue();
   }
   setContents(__v);

   setChanged();
 }

 /**
  * Genera el código de los datos del bean en formato SOAP
  */
 public String toSOAP() throws IOException {
    StringWriter writer = new StringWriter();
    this.toSOAP(writer);
    return writer.toString();
 }

 /**
  * Serializa en un writer el código de los datos del bean en formato SOAP
  */
 public void toSOAP(Writer writer) throws IOException {
   // Writes only the field element; the caller supplies any enclosing bean tag.
   writer.write("<"+"contents"+">");
   writer.write(StringUtil.escapeXML(this.getContents(),false));
   writer.write("</"+"contents"+">");
   writer.write("\n");

 }

 /**
  * Extrae los datos del mensaje soap
  */
 public void fromSOAP(Reader reader) throws IOException, SAXException {
   TdiXmlParser parser = new TdiXmlParser(reader);
   TdiXmlNode root = parser.getTree();
   if (root != null) {
     this.fromSOAP(root);
   }
 }

 /**
  * Extrae los datos del nodo soap
  */
 public void fromSOAP(TdiXmlNode beanNode) {
   TdiXmlNode node;

   // Unlike fromXML, a missing contents node leaves the current value unchanged.
   node = beanNode.getFirstChildByName("contents");
   if ((node != null) && (node.getContents() != null))
     this.setContents(node.getContents());

 }

  public String toJSON(boolean prettyPrint) throws JSONException {
    JSONObject json = new JSONObject();
    this.toJSON(json);
    if (prettyPrint)
      return json.toString(4);
    else
      return json.toString();
}

  public void toJSON(JSONObject json) throws JSONException {
    json.put("contents",getContents());
  }

  public void fromJSON(String str) throws JSONException {
    JSONObject json = new JSONObject(str);
    fromJSON(json);
}

  public void fromJSON(JSONObject json) throws JSONException {
    // getString throws JSONException when the key is missing, leaving contents unchanged.
    setContents(json.getString("contents"));
  }

  private String _indentar(int indents) {
    return TdiSerialUtil.indentar(indents);
  }

  /**
   * Looks only at direct children and returns the first match, or null when there is none.
   */
  private Element getNodeByName(Element parent, String name) throws Exception {
    int      i;
    NodeList child;

    child = parent.getChildNodes();
    for (i=0; i < child.getLength(); i++) {
      if (name.equals(child.item(i).getNodeName())) {
        return (Element)child.item(i);
      }
    }
    return null;
  }

  public void update(Observable observable, Object object) {
    // Marks the bean changed before notifying, since notifyObservers does nothing otherwise.
    setChanged();
    notifyObservers();
  }

  public Object clone() {
    // Builds a new instance through the copy constructor, so the copy starts with no observers.
    return new LoadFile_resp(this);
  }
  
  public void copyFrom(Object source) throws ClassCastException {
    if (!(source instanceof LoadFile_resp))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    LoadFile_resp bean = (LoadFile_resp)source;
    this.set(bean);
  }
}
