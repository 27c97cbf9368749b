/*
 * Holds a single resource URI string and converts it to and from several formats: a positional
 * serializer, JavaScript source, XML text, an XML-RPC struct, a SOAP fragment and JSON. Nearly
 * every path that sets the value goes through setResourceUri, which turns null into an empty
 * string and marks the Observable as changed; deserialize is the exception and assigns the field
 * directly. notifyObservers is called only from update, so the mutators by themselves never notify
 * observers. XML input is parsed with DOM, with external entities and external DTD loading turned
 * off.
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

public  class CreateResource_resp
  extends Observable
  implements TdiBean
{
public CreateResource_resp() {
  }

  public CreateResource_resp( CreateResource_resp object) {
    set(object);
  }

  /**
   * Copies through the setter, so a null URI in the source becomes "" here; the copy constructor,
   * clone and copyFrom all rely on this method.
   */
  public void set(CreateResource_resp object) {
    setResourceUri(object.getResourceUri());
    setChanged();
  }
  public CreateResource_resp( String resourceUri 
) {
    setResourceUri(resourceUri);
  }

  public String toString() {
    return toXML("CreateResource_resp",0);
  }

  /**
   * Accepts any state: it returns true and adds nothing to the list, and replacing a null list
   * affects only the local variable.
   */
  public boolean valida(ArrayList errores) {
    if( errores == null ) errores = new ArrayList();
    boolean ok = true;
  return ok;
  }
  public boolean equals( Object obj ) {
    if( !(obj instanceof CreateResource_resp) ) return false;
    CreateResource_resp value = (CreateResource_resp) obj;
    // A null obj fails the instanceof check and returns false. The URI comparison is exact and
    // case-sensitive.
    if( !value.resourceUri.equals(resourceUri)) return false;
 return true;
  }
  public int hashCode() {
    int code = 7;
    // Built only from resourceUri, matching equals, so equal beans hash alike.
    code = TdiHashcode.concat(code,resourceUri);
  return code;
  }
  /**
   * Arrays are equal when their lengths match and each pair at the same index is equal; two empty
   * arrays give true.
   */
  public static boolean equals(CreateResource_resp[] __array1,CreateResource_resp[] __array2 ) {
    if( __array1.length != __array2.length ) return false;
    for( int i = 0; i < __array1.length; i++ ) {
      if( !__array1[i].equals( __array2[i] ) ) return false;
    }
    return true;
  }

  /**
   * Starts as "" so a new bean never holds null.
   */
  protected String resourceUri = "";
  public String getResourceUri(){
    return resourceUri;
  }
  public void setResourceUri(String valor){
    // Storing "" instead of null keeps equals, hashCode and the writers from seeing null.
    if( valor == null ) valor = new String();
    this.resourceUri = valor;
    this.setChanged();
  }

  private static StringBuffer estructura = null;
  /**
   * Built lazily once under the class lock and then reused; each HTML-formatted line is followed
   * by '\n'.
   */
  public static synchronized String getStructure() {
  if( estructura == null ) {
    String [] lines = {
      "CreateResource_resp <BR>",
      "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>",
    };
    estructura = new StringBuffer();
    for( int i = 0; i < lines.length; i++ ) {
      estructura.append(lines[i]);
      estructura.append('\n');
    }
  }
  return estructura.toString();
  }

  public void fillSampleData() {
    setResourceUri("string");
  }
/**
 * Writes only the URI, so deserialize must read exactly one string in the same position.
 */
public void serialize( TdiOutputSerializer output ){
    output.append( resourceUri );
  }
  public void deserialize( TdiInputSerializer input )throws Exception {
    // Assigns directly without the setter's null check.
    resourceUri = input.extract_String( );
    this.setChanged();
  }
  public String toJS( String varName ){
    return toJS(true,true,varName, 0);
  }
  /**
   * root adds a leading "var " and create adds the object construction with its type markers;
   * toJS("r") therefore yields "var r = new Object();", the two marker lines, then r.resourceUri =
   * '<escaped value>';.
   */
  public String toJS( boolean root, boolean create, String varName, int indents){    StringBuffer js = new StringBuffer();
    if( root ) js.append("var ");
    if( create ){
    js.append(varName + " = new Object();\n");
    js.append(varName + ".__constructor__ = 'CreateResource_resp';\n");
    js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
    }
    js.append(varName+".resourceUri = '"+TdiSerialUtil.escapaJavascript(resourceUri)+"';\n");
    return js.toString();
  }
  public String toXMLRPC() {
    try {
      StringBuffer __out = new StringBuffer();
      // Uses ISO8859_1 encoding. Any failure returns the text "ERROR <class name>.toXMLRPC()"
      // instead of throwing.
      XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
      __writer.writeObject(this.toRPC());
      return __out.toString();
   }catch(Exception e) {
     return new StringBuffer("ERROR ").append(getClass().getName()).append(".toXMLRPC()").toString();
   }
  }
  public String toXML(String tag, int indents) {
    return this.toXML(tag,indents,true,false);
  }
  /**
   * A non-empty tag wraps the field in that tag. An empty tag adds an XML declaration and wraps it
   * in the class name. A null tag writes no wrapper and lowers indents by one, so the field lands
   * at the caller's own indent level.
   */
  public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
    if(tag != null && tag.length() > 0) {
      xml.append(_indentar(indents)+"<"+tag+" type=\""+"CreateResource_resp"+"\" package=\""+"org.zalrilix.advdoc.ws.client.feed.beans"+"\">");
      xml.append("\n");      
    }else if(tag != null && tag.length()==0) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<"+"CreateResource_resp"+" type=\""+"CreateResource_resp"+"\" package=\""+"org.zalrilix.advdoc.ws.client.feed.beans"+"\">");
      xml.append("\n");      
    }else {
      indents--;
    }
        // toString reaches this method with false, so its output contains the raw, unescaped URI.
        if(escaparStrings) {
          xml.append(_indentar(indents+1)+"<"+"resourceUri"+" type=\""+"string"+"\">");
          xml.append(StringUtil.escapeXML(resourceUri,false));
          xml.append("</"+"resourceUri"+">");
        }else {
          xml.append(_indentar(indents+1)+"<"+"resourceUri"+" type=\""+"string"+"\">");
          xml.append(resourceUri);
          xml.append("</"+"resourceUri"+">");
        }
        xml.append("\n");
    if(tag != null && tag.length()>0) {
      xml.append(_indentar(indents)+"</"+tag+">");
    }else if(tag != null && tag.length()==0) {
      xml.append(_indentar(indents)+"</"+"CreateResource_resp"+">");
    }
  return xml.toString();
  }
  public Object toRPC(){
    Hashtable __struct__ = new Hashtable();
    return toRPC( __struct__);
  }
  protected Object toRPC(Hashtable __struct__){
      __struct__.put("resourceUri",StringUtil.sustituyeUnicode(resourceUri));
  return __struct__;
  }
  public void fromRPC(Hashtable __params__)throws Exception {
      Object __object_resourceUri = __params__.get("resourceUri");
      // A missing or non-String attribute throws before the setter runs, so the current value
      // stays unchanged.
      if( __object_resourceUri == null) throw new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo resourceUri");
      if( !(__object_resourceUri instanceof String) ) throw new Exception(getClass().getName()+".fromRPC() El atributo resourceUri no es de tipo String");
    this.setResourceUri((String)__object_resourceUri);
         this.setChanged();
  }
  public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw)throws Exception {
    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // do not resolve external entities or DTDs
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    // Reads the whole stream byte by byte, casting each byte to a char, and appends it to the
    // caller's buffer. Anything already in __b becomes part of the parsed text, and __pw receives
    // a copy of that text.
    int __c;
    while((__c = __is.read()) >= 0) __b.append((char) __c);
    StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
    if(__pw != null) {
      __pw.println(__b.toString());
      __pw.flush();
    }
    Document __doc = __parser.parse(__str);
    Element __root = __doc.getDocumentElement();
    this.fromXML(__root);
    this.setChanged();
  }
  public void fromXML(InputStream __is)throws Exception {
    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // do not resolve external entities or DTDs
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    Document __doc = __parser.parse(__is);
    Element __root = __doc.getDocumentElement();
    this.fromXML(__root);
    this.setChanged();
  }
  public void fromXML(Element __node)throws Exception {
        // __v stays "" when the resourceUri child is missing or empty, so this method resets the
        // field instead of keeping the old value. Only the first child node's value is read: for
        // <resourceUri>a&amp;b</resourceUri>, DOM returns the decoded text "a&b".
        Element __e = null;
        String __v = "";
        __e = getNodeByName(__node,"resourceUri");
        if(__e != null && __e.getChildNodes().item(0) != null) {
          __v = __e.getChildNodes().item(0).getNodeValue();
        }
        this.setResourceUri(__v);
     this.setChanged();
  }
  public String toSOAP() throws IOException {
    StringWriter writer = new StringWriter();
    this.toSOAP(writer);
    return writer.toString();
  }
  /**
   * Writes only the escaped field element, with no enclosing bean element.
   */
  public void toSOAP(Writer writer) throws IOException {
      writer.write("<"+"resourceUri"+">");
      writer.write(StringUtil.escapeXML(getResourceUri(),false));
      writer.write("</"+"resourceUri"+">");
      writer.write("\n");
  }
  public void fromSOAP(Reader reader) throws IOException, SAXException {
    TdiXmlParser parser = new TdiXmlParser(reader);
    TdiXmlNode  root = parser.getTree();
    // A null tree leaves the bean untouched.
    if(root != null) {
      fromSOAP(root);
    }
  }
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node=null;
        node = beanNode.getFirstChildByName("resourceUri");
        // Unlike fromXML(Element), a missing node keeps the previous value.
        if(node != null && node.getContents() != null)
        this.setResourceUri(node.getContents());
  }
  public String toJSON(boolean prettyPrint) throws JSONException {
    JSONObject json = new JSONObject();
    this.toJSON(json);
    if(prettyPrint) {
      // Pretty output indents nested levels by 4 spaces.
      return json.toString(4);
    }else {
      return json.toString();
    }
  }
  public void toJSON(JSONObject json) throws JSONException {
    json.put("resourceUri",this.getResourceUri());
  }
  public void fromJSON(String str) throws JSONException {
    JSONObject json = new JSONObject(str);
    this.fromJSON(json);
  }
  public void fromJSON(JSONObject json) throws JSONException {
    // getString throws JSONException when the key is absent, so the setter is never reached in
    // that case.
    this.setResourceUri(json.getString("resourceUri"));
  }
  private String _indentar(int indents){
    return TdiSerialUtil.indentar(indents);
  }
  private Element getNodeByName(Element __parent,String __name)throws Exception {
    NodeList __child = __parent.getChildNodes();
    // Searches only direct children, not deeper descendants; the first child with a matching name
    // wins.
    for(int i=0;i<__child.getLength();i++) {
      if( __name.equals(__child.item(i).getNodeName()) ) {
        return (Element)__child.item(i);
      }
    }
    return null;
  }
  /**
   * Marks this bean as changed and notifies its own observers, passing along a change reported by
   * something it observes.
   */
  public void update(Observable observable,Object object){
    this.setChanged();
    this.notifyObservers();
  }
  public Object clone(){
    // Creates the copy with the copy constructor rather than Object.clone, so the copy shares no
    // observer list with this bean.
    return new CreateResource_resp(this);
  }
  public void copyFrom(Object source)throws ClassCastException {
    // Any source that is not a CreateResource_resp throws a ClassCastException whose message names
    // the source's class.
    if   ( !(source instanceof CreateResource_resp)) throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    CreateResource_resp bean = (CreateResource_resp) source;
  set(bean);
 }

}
