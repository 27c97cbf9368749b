/*
 * Holds a pair of strings, objectUri and propertyUri, and converts them to and from several
 * formats: a TdiOutputSerializer stream, XML via DOM, XML-RPC hashtables, bare SOAP elements, JSON
 * and a JavaScript snippet. Most readers and copiers go through the two setters, which turn null
 * into an empty string and call setChanged. Observers are only notified through update, which is
 * the one place notifyObservers is called. Writers emit objectUri before propertyUri, and the
 * stream reader depends on that order.
 */
package org.zalrilix.advdoc.ws.client.feed.beans;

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
import java.util.Hashtable;
import java.util.Observable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class ObjectProperty extends Observable implements TdiBean{

  protected String objectUri = "";
  protected String propertyUri = "";

  public ObjectProperty() {
  }

  public ObjectProperty(ObjectProperty objectProperty) {
    set(objectProperty);
  }

  /**
   * Copies through the setters, so a null field in the source becomes "" here; the argument itself
   * must be non-null.
   */
  public void set(ObjectProperty objectProperty) {
    this.setObjectUri(objectProperty.getObjectUri());
    this.setPropertyUri(objectProperty.getPropertyUri());
    setChanged();
  }

  /**
   * Note the parameter order: propertyUri comes first, while the fields are assigned objectUri
   * first.
   */
  public ObjectProperty(String propertyUri, String objectUri) {
    this.setObjectUri(objectUri);
    this.setPropertyUri(propertyUri);
  }

  public String toString() {
    return (toXML("ObjectProperty",0));
  }

  public boolean valida(java.util.ArrayList errores) {
    if (errores == null) {
      errores = new java.util.ArrayList();
    }
    boolean ok=true;
    return ok;
  }

  /**
   * Uses String.equals on both fields, so it relies on the receiver's fields being non-null, which
   * the setters guarantee.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof ObjectProperty))
      return(false);

    ObjectProperty objectProperty = (ObjectProperty)obj;
      if (!objectProperty.objectUri.equals(this.objectUri)) {
        return(false);
      }
      if (!objectProperty.propertyUri.equals(this.propertyUri)) {
        return(false);
      }

    return(true);
  }

  /**
   * Built from the same two fields that equals compares, so equal objects get equal hash codes.
   */
  public int hashCode(){
    int code = 7;

    code = tdi.gen.TdiHashcode.concat(code,objectUri);
    code = tdi.gen.TdiHashcode.concat(code,propertyUri);

    return code;
  }

  /**
   * Compares element by element in order; both arrays and every element of array1 must be
   * non-null, and arrays of different length are unequal at once.
   */
  public static boolean equals(ObjectProperty [] array1, ObjectProperty[] array2 ) {
    if (array1.length != array2.length)
      return(false);
    for (int i=0;i<array1.length;i++) {
      if (!array1[i].equals(array2[i])) {
        return(false);
      }
    }
    return(true);
  }

  public String getObjectUri() {
    return( objectUri );
  }

  public void setObjectUri( String valor ) {
    if (valor==null) valor=new String();
    objectUri=valor;
    setChanged();
  }

  public String getPropertyUri() {
    return( propertyUri );
  }

  public void setPropertyUri( String valor ) {
    if (valor==null) valor=new String();
    propertyUri=valor;
    setChanged();
  }


  /**
   * Built lazily on first call; the method is synchronized on the class, so concurrent callers
   * cannot build it twice.
   */
  private static StringBuffer estructura = null;
  /**
   * Returns three HTML-formatted lines, the type name followed by each field, each ending in a
   * newline.
   */
  public static synchronized String getStructure() {
    if (estructura==null){
      String texto[]={
        "ObjectProperty <BR>",
        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string objectUri<BR>",
        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"
      };
      estructura = new StringBuffer();
      for (int i=0;i<texto.length;i++) {
        estructura.append(texto[i]);
        estructura.append('\n');
      }
    }
    return(estructura.toString());
  }

  public void fillSampleData() {
    setObjectUri("string");
    setPropertyUri("string");
  }

  /**
   * The field order here is the wire order, so deserialize must read objectUri first and then
   * propertyUri.
   */
  public void serialize(TdiOutputSerializer out) {
    out.append(objectUri);
    out.append(propertyUri);
  }

  public void deserialize(TdiInputSerializer in) throws Exception {
    // Assigns the fields directly instead of going through the setters.
    objectUri = in.extract_String();
    propertyUri = in.extract_String();
    setChanged();
  }

  public String toJS(String nombre) {
    return toJS(true,true,nombre,0);
  }   

  /**
   * Example: toJS(true,true,"p",0) yields "var p = new Object();" followed by the __constructor__,
   * __package__, objectUri and propertyUri lines. "var " is put only before the first line
   * emitted. Values are escaped for single-quoted JavaScript strings.
   */
  public String toJS(boolean isFirst, boolean conDeclaracion, String nombre, int indentar) {
    StringBuffer js = new StringBuffer();
    if (isFirst) {
      js.append("var ");
    }
    if (conDeclaracion) {
      js.append(nombre+" = new Object();\n");
      js.append(nombre+".__constructor__ = 'ObjectProperty';\n");
      js.append(nombre+".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
    }
    js.append(nombre+".objectUri = '"+TdiSerialUtil.escapaJavascript(objectUri)+"';\n");
    js.append(nombre+".propertyUri = '"+TdiSerialUtil.escapaJavascript(propertyUri)+"';\n");

    return(js.toString());
  }

  /**
   * Any exception is caught and turned into an "ERROR ..." string, so callers get text back rather
   * than an exception.
   */
  public String toXMLRPC() {
    try {
      StringBuffer out=new StringBuffer();
      XmlRpcWriter xmlrpcWriter = new XmlRpcWriter( out ,"ISO8859_1");
      xmlrpcWriter.writeObject(this.toRPC());
      return(out.toString());
    } catch(java.lang.Exception e) {
      return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
    }
  }

  public String toXML(String tag, int indentar) {
    // Passes escaparStrings=false, so toString and this overload emit field values without XML
    // escaping.
    return(toXML(tag,indentar,true,false));
  }

  /**
   * The tag picks the wrapper. A non-empty tag wraps the fields in an element of that name. An
   * empty tag adds an XML declaration and an ObjectProperty root. A null tag writes no wrapper.
   */
  public String toXML(String tag, int indentar, boolean ponerIndicesDeArrays,boolean escaparStrings) {
    StringBuffer xml = new StringBuffer();
    if ((tag!=null) && (tag.length()>0)) {
      xml.append(_indentar(indentar)+"<"+tag+" type=\"ObjectProperty\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      xml.append("\n");
    } else if ((tag!=null) && (tag.length()==0)) {
      xml.append(_indentar(indentar));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indentar)+"<ObjectProperty type=\"ObjectProperty\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      xml.append("\n");
    } else {
      // Without a wrapper the fields should not be nested one level deeper. Example: tag null and
      // indentar 2 drops to 1, so the fields are indented at level 2, the level the caller asked
      // for.
      indentar--;
    }
    if (escaparStrings) {
      xml.append(_indentar(indentar+1)+"<objectUri type=\"string\">"+StringUtil.escapeXML(objectUri,false)+"</objectUri>");
    } else {
      xml.append(_indentar(indentar+1)+"<objectUri type=\"string\">"+objectUri+"</objectUri>");
    }
    xml.append("\n");
    if (escaparStrings) {
      xml.append(_indentar(indentar+1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(propertyUri,false)+"</propertyUri>");
    } else {
      xml.append(_indentar(indentar+1)+"<propertyUri type=\"string\">"+propertyUri+"</propertyUri>");
    }
    xml.append("\n");
    if ((tag!=null) && (tag.length()>0)) {
      xml.append(_indentar(indentar)+"</"+tag+">");
    } else if ((tag!=null) && (tag.length()==0)) {
      xml.append(_indentar(indentar)+"</ObjectProperty>");
    }

    return(xml.toString());
  }

  public Object toRPC() {
    // The protected overload fills a caller-supplied table, so code that builds a larger structure
    // can pass in its own Hashtable.
    Hashtable estructura = new Hashtable();
    return(this.toRPC(estructura));
  }


  protected Object toRPC(Hashtable estructura) {
    estructura.put("objectUri",StringUtil.sustituyeUnicode(objectUri));
    estructura.put("propertyUri",StringUtil.sustituyeUnicode(propertyUri));
    return(estructura);
  }

  /**
   * Both keys must be present and hold Strings. objectUri is set before propertyUri is checked, so
   * a failure on propertyUri leaves the new objectUri already applied.
   */
  public void fromRPC(Hashtable estructura) throws java.lang.Exception {
    Object objectUri = estructura.get("objectUri");
    if (objectUri==null) {
      throw new java.lang.Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo objectUri");
    }
    if (!(objectUri instanceof String)) {
      throw new java.lang.Exception(this.getClass().getName() + ".fromRPC() El atributo objectUri no es de tipo String");
    }
    setObjectUri((String)objectUri);
    Object propertyUri = estructura.get("propertyUri");
    if (propertyUri==null) {
      throw new java.lang.Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo propertyUri");
    }
    if (!(propertyUri instanceof String)) {
      throw new java.lang.Exception(this.getClass().getName() + ".fromRPC() El atributo propertyUri no es de tipo String");
    }
    setPropertyUri((String)propertyUri);
    setChanged();
  }


  public void fromXML(InputStream in, StringBuffer buffer, PrintWriter stdout) throws Exception{
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    // no external entities or DTDs
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    factory.setExpandEntityReferences(false);
    DocumentBuilder parser = factory.newDocumentBuilder();
    int c;
    // Each byte becomes one char in the range 0-255; no character decoding happens here. The
    // caller's buffer is appended to, so any text already in it is parsed too.
    while ((c = in.read()) >= 0) {
      buffer.append((char) c);
    }
    // StringBufferInputStream keeps only the low 8 bits of each char, which round-trips the bytes
    // read above.
    StringBufferInputStream sin = new StringBufferInputStream(buffer.toString());
    // When stdout is given, the raw text is echoed before parsing, so it is printed even if
    // parsing then fails.
    if (stdout!=null) {
      stdout.println(buffer.toString());
      stdout.flush();
    }
    org.w3c.dom.Document doc = parser.parse(sin);
    org.w3c.dom.Element nodoRaiz = doc.getDocumentElement();
    fromXML(nodoRaiz);
    setChanged();
  }

  public void fromXML(InputStream iStream) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    // no external entities or DTDs
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    factory.setExpandEntityReferences(false);
    DocumentBuilder parser = factory.newDocumentBuilder();
    org.w3c.dom.Document doc = parser.parse(iStream);
    org.w3c.dom.Element nodoRaiz = doc.getDocumentElement();
    fromXML(nodoRaiz);
    setChanged();
  }

  /**
   * Only direct children of the root are searched. A missing or empty element resets the field to
   * "", unlike fromSOAP, which keeps the old value.
   */
  public void fromXML(org.w3c.dom.Element nodoRaiz) throws Exception {
    String objectUriString = "";

    org.w3c.dom.Element nodo = getNodeByName(nodoRaiz,"objectUri");
    if (nodo!=null && nodo.getChildNodes().item(0) !=null){
      // Reads only the first child node. Since entity references are not expanded, text containing
      // one is split into several nodes, and only the part before it is taken.
      objectUriString = nodo.getChildNodes().item(0).getNodeValue();
    }
    setObjectUri(objectUriString);
    String propertyUriString = "";

    nodo = getNodeByName(nodoRaiz,"propertyUri");
    if (nodo!=null && nodo.getChildNodes().item(0) !=null){
      propertyUriString = nodo.getChildNodes().item(0).getNodeValue();
    }
    setPropertyUri(propertyUriString);
    setChanged();
  }

  public String toSOAP() throws IOException{
    StringWriter sout = new StringWriter();
    toSOAP(sout);
    return sout.toString();
  }

  /**
   * Writes only the two field elements, escaped, with no enclosing element; the caller supplies
   * the wrapper.
   */
  public void toSOAP(Writer out) throws IOException{
    out.write("<objectUri>");
    out.write(StringUtil.escapeXML(this.getObjectUri(),false));
    out.write("</objectUri>");
    out.write("\n");
    out.write("<propertyUri>");
    out.write(StringUtil.escapeXML(this.getPropertyUri(),false));
    out.write("</propertyUri>");
    out.write("\n");
  }

  /**
   * A null tree from the parser leaves the object unchanged.
   */
  public void fromSOAP(Reader in) throws IOException,org.xml.sax.SAXException{
    TdiXmlParser xmlparser = new TdiXmlParser(in);
    TdiXmlNode xml = xmlparser.getTree();
    if (xml!=null) {
      this.fromSOAP(xml);
    }
  }

  /**
   * A field is overwritten only when its element exists and has contents; otherwise the previous
   * value stays. No setChanged call is made here.
   */
  public void fromSOAP(TdiXmlNode nodo_xml){
    TdiXmlNode campo;

    campo=nodo_xml.getFirstChildByName("objectUri");
    if (campo!=null && campo.getContents()!=null) {
      this.setObjectUri(campo.getContents());
    }

    campo=nodo_xml.getFirstChildByName("propertyUri");
    if (campo!=null && campo.getContents()!=null) {
      this.setPropertyUri(campo.getContents());
    }
  }
 
  /**
   * true gives four-space indentation; false gives compact JSON.
   */
  public String toJSON(boolean indent) throws JSONException{
    JSONObject json = new JSONObject();
    toJSON(json);
    String s = null;
    if (indent)
      s = json.toString(4);
    else
      s = json.toString();
    return s;
  }

  public void toJSON(JSONObject json) throws JSONException{
    json.put("objectUri",this.getObjectUri());
    json.put("propertyUri",this.getPropertyUri());
  }
 
  public void fromJSON(String s) throws JSONException{
    JSONObject json = new JSONObject(s);
    fromJSON(json);
  }

  /**
   * objectUri is set before propertyUri is read, so a failing read of propertyUri leaves objectUri
   * already updated.
   */
  public void fromJSON(JSONObject json) throws JSONException{
    this.setObjectUri(json.getString("objectUri"));
    this.setPropertyUri(json.getString("propertyUri"));
  }





  private String _indentar(int indentar) {
    return(TdiSerialUtil.indentar(indentar));
  }

  /**
   * Returns the first direct child whose node name matches, or null. Only immediate children are
   * checked, and the match is cast to Element.
   */
  private org.w3c.dom.Element getNodeByName(org.w3c.dom.Element parentE, String nombre) throws Exception{

    org.w3c.dom.Element node = null;
    org.w3c.dom.NodeList nodeList = parentE.getChildNodes();
    for ( int i=0; i < nodeList.getLength(); i++ ) {
      if (nombre.equals(nodeList.item(i).getNodeName())){
        node = (org.w3c.dom.Element)nodeList.item(i);
        break;
      }
    }

    return node;
  }

  /**
   * Marks this object changed and then notifies its own observers, passing a change in something
   * it observes on to them.
   */
  public void update(Observable o, Object arg) {
    setChanged();
    notifyObservers();
  }

  /**
   * Uses the copy constructor rather than Object.clone, so the copy starts with no registered
   * observers.
   */
  public Object clone() {
    return new ObjectProperty(this);
  }

  /**
   * Any object that is not an ObjectProperty throws ClassCastException, and the message names the
   * class actually passed.
   */
  public void copyFrom(Object obj) throws ClassCastException {
    if (!(obj instanceof ObjectProperty)) {
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+obj.getClass().getName());
    }
    ObjectProperty objectProperty = (ObjectProperty)obj;
    set(objectProperty);
  }
}
