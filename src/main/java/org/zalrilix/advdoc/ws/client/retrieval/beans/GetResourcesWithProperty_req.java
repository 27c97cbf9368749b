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

public class GetResourcesWithProperty_req extends Observable implements TdiBean{

 // Atributos protegidos
 protected String propertyUri=""; 

 // Constructores
 public GetResourcesWithProperty_req (){
 }

 public GetResourcesWithProperty_req (
  GetResourcesWithProperty_req object

 ){
  set(object);
 }
  
 public void set(
  GetResourcesWithProperty_req object
 ){
  // Copies through the setter so a null source value is normalized. This only marks the bean as
  // changed and does not notify observers.
  setPropertyUri( object.getPropertyUri());
  setChanged();
 }
  
 public GetResourcesWithProperty_req (
  String propertyUri
 ){
  setPropertyUri(propertyUri);
 }

 /** Retorna el objeto en formato XML para depuración.
     @return XML con el objeto
  */
 public String toString(){
  String out = "";
   out += toXML("GetResourcesWithProperty_req",0);
  return out;
 }

 public boolean valida(ArrayList errores){
  if (errores==null) errores = new ArrayList();
  // No rules are checked here, so the result is always true and nothing is added to errores.
  boolean ok = true;
  return ok;
 }

 public boolean equals(Object obj){
  if (!(obj instanceof GetResourcesWithProperty_req)) return false;
  GetResourcesWithProperty_req value = (GetResourcesWithProperty_req) obj ;
  // Comprobar valores básicos
  if ( !value.propertyUri.equals(propertyUri))return false;
  return true;
 }

 public int hashCode(){
  int code = 7;
  // Must use the same field as equals so that equal beans hash alike.
  code = TdiHashcode.concat(code,propertyUri);
  return code;
 }

 public static boolean equals(GetResourcesWithProperty_req[] __array1, GetResourcesWithProperty_req[] __array2){
  // Arrays of different length are unequal. Otherwise the elements are compared pairwise in order.
  if (__array1.length != __array2.length) return false;
  for (int i=0;i<__array1.length;i++){
   if (!__array1[i].equals(__array2[i])) return false;
  }
  return true;
 }

 // Métodos de acceso y consulta a los atributos    
 public String getPropertyUri (){
  return propertyUri;
 }

 
 public void setPropertyUri (String valor){
  // A null value is stored as an empty string, so every setter path keeps propertyUri non-null.
  if (valor == null ) valor = new String();
  propertyUri = valor;
  setChanged();
 }

 private static StringBuffer estructura = null;

 public static synchronized String getStructure(){
  // The text is built on the first call and reused after that.
  if (estructura==null){ 
   String out[] = { "GetResourcesWithProperty_req <BR>" 
    ,"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"
   };
   estructura =  new StringBuffer();
   for (int i=0;i<out.length;i++){
    estructura.append(out[i]);
    estructura.append('\n');
   }
  }
  return estructura.toString();
 }

 /** Rellena el objeto con datos de ejemplo.
  */
 public void fillSampleData(){
  setPropertyUri( "string");
 }

 //**************************************************************************
 // Serialización binaria.
 //**************************************************************************

 /** Serializa el objeto
     @param output Lugar donde se escribe el objeto
  */
 public void serialize(TdiOutputSerializer output){
  output.append(propertyUri);
 }


 /** Deserializa el objeto
     @param input Lugar donde se lee el objeto
  */
 public void deserialize(TdiInputSerializer input) throws Exception {
  // Reads the single field that serialize writes. Both sides must keep the same field order.
  propertyUri = input.extract_String();
  setChanged();
 }

 //**************************************************************************
 // Métodos de conversión
 //**************************************************************************

 /** Convierte el objeto en código Javascript que declara y crea
  *  la variable indicada.
  @return Lenguaje Javascript.
  */
 public String toJS(String varName){
  return toJS(true, true, varName, 0);
 }


 /** Convierte el objeto en código Javascript que asigna sus atributos
  *  a la variable indicada.
  @return Lenguaje Javascript.
  */
 public String toJS(boolean root, boolean create, String varName, int indents){
  StringBuffer js = new StringBuffer();
  // root adds the var declaration, and create adds the new object with its __constructor__ and
  // __package__ markers.
  if ( root ) js.append("var "); 
  if ( create ){
   js.append ( varName + " = new Object();\n"  );
   js.append ( varName + ".__constructor__ = 'GetResourcesWithProperty_req';\n" );
   js.append ( varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n" );
  }
  // The value is escaped because it is emitted inside single quotes.
  js.append( varName + ".propertyUri = '" + TdiSerialUtil.escapaJavascript(propertyUri)+"';\n");
  return js.toString();
 }

 public String toXMLRPC(){
  try{
   StringBuffer __out = new StringBuffer();  
   XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");  
   __writer.writeObject(toRPC());  
   return __out.toString();
  }
  catch (Exception e){
   return "ERROR " + getClass().getName() + ".toXMLRPC()";
  }   
 }

 public String toXML(String tag, int indents){
  // Strings are written without XML escaping. Use the four-argument form to escape them.
  return toXML(tag, indents, true, false);
 }

 public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings){
  StringBuffer xml = new StringBuffer();
  if (tag != null && tag.length()>0){
   xml.append( _indentar(indents) + "<" +tag+" type=\"GetResourcesWithProperty_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">" );
   xml.append ("\n"); 
  }
  else if (tag!=null && tag.length()==0){
   xml.append(_indentar(indents));
   xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
   xml.append(_indentar(indents) + "<GetResourcesWithProperty_req type=\"GetResourcesWithProperty_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">" );
   xml.append ("\n"); 
  }
  else indents--;

  if (escaparStrings)
   xml.append( _indentar(indents+1) + "<propertyUri type=\"string\">" + StringUtil.escapeXML(propertyUri,false) + "</propertyUri>" );
  else
   xml.append( _indentar(indents+1) + "<propertyUri type=\"string\">" + propertyUri + "</propertyUri>" );
  xml.append ("\n"); 
  if (tag != null && tag.length()>0){
   xml.append( _indentar(indents) + "</"+tag+">" );
  } 
  else if (tag!=null && tag.length()==0){
   xml.append( _indentar(indents) + "</GetResourcesWithProperty_req>" );
  }
  return xml.toString();
 }

 public Object toRPC(){
  Hashtable __struct__ = new Hashtable();
  return this.toRPC(__struct__); 
 }

 /**
  * Fills a Hashtable that the caller supplies, so the struct can be shared.
  */
 protected Object toRPC(Hashtable __struct__){
  __struct__.put("propertyUri", StringUtil.sustituyeUnicode(propertyUri));
  return __struct__; 
 }

 public void fromRPC(Hashtable __params__) throws Exception{

  Object __object_propertyUri = __params__.get("propertyUri");
  // A missing key or a value of the wrong type throws before anything is assigned, so the bean is
  // left unchanged.
  if (__object_propertyUri == null){
   throw new Exception(getClass().getName() + ".fromRPC() No se encuentra el atributo " + "propertyUri");
  }
  if (!(__object_propertyUri instanceof String)){
   throw new Exception(getClass().getName() + ".fromRPC() El atributo " + "propertyUri" + " no es de tipo String");
  }
  setPropertyUri((String) __object_propertyUri);
  setChanged();

 }


 //**************************************************************************
 // Lectura desde XML
 //**************************************************************************
 public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception{
  DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
  __dbf.setValidating(false);
  // Sin resolución de entidades externas
  __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
  __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  __dbf.setExpandEntityReferences(false);
  DocumentBuilder __parser = __dbf.newDocumentBuilder();
  int __c;
  while ( ( __c = __is.read() ) >=0 ) __b.append((char)__c);
  StringBufferInputStream __str = new StringBufferInputStream( __b.toString() );
  if (__pw !=null){
   __pw.println( __b.toString() );
   __pw.flush();
  } 
  Document __doc = __parser.parse(__str);
  Element __root = __doc.getDocumentElement();
  fromXML (__root);
  setChanged();
 }

 public void fromXML(InputStream __is) throws Exception{
  DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
  __dbf.setValidating(false);
  // Sin resolución de entidades externas
  __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
  __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  __dbf.setExpandEntityReferences(false);
  DocumentBuilder __parser = __dbf.newDocumentBuilder();
  Document __doc = __parser.parse(__is);
  Element __root = __doc.getDocumentElement();
  fromXML (__root);
  setChanged();
 }

 public void fromXML(Element __node) throws Exception{
  String __v = "";
  Element __e;
  __e = getNodeByName(__node, "propertyUri");
  // Only the first child node's value is read.
  if ( __e!= null && __e.getChildNodes().item(0)!=null){
   __v = __e.getChildNodes().item(0).getNodeValue();
  }
  // A missing propertyUri element, or one with no child node, resets the field to an empty string.
  setPropertyUri(__v);
  setChanged();
 }

 public String toSOAP() throws IOException
 {
  StringWriter writer = new StringWriter();
  toSOAP( writer );
  return writer.toString();
 }

 public void toSOAP( Writer writer ) throws IOException
 {
  writer.write("<propertyUri>");
  writer.write( StringUtil.escapeXML(getPropertyUri(),false) );
  writer.write("</propertyUri>");
  writer.write("\n");
 }

 /** Rellena el bean con los datos procedentes de la entrada.
     @param reader Lectura de los datos seriales.
  */
 public void fromSOAP( Reader reader ) throws IOException, SAXException
 {
  TdiXmlParser parser = new TdiXmlParser( reader );
  TdiXmlNode root = parser.getTree();
  // A document with no root leaves the bean unchanged.
  if (root != null) fromSOAP( root );
 }

 /** Rellena el bean con los datos procedentes del arbol soap.
     @param beanNode Nodo actual BEAN.
  */
 public void fromSOAP( TdiXmlNode beanNode )
 {
  TdiXmlNode node;
  node = beanNode.getFirstChildByName("propertyUri");
  // Unlike fromXML, a missing node leaves the current value untouched.
  if (node != null && node.getContents()!=null){
   setPropertyUri( node.getContents() );
  }
 }

 /** Convierte el bean en un texto JSON.
  *  @param prettyPrint Formato amigable con espacios.
  *  @return El texto JSON.
  *  @exception JSONException Error de conversión.
  */
 public String toJSON( boolean prettyPrint ) throws JSONException
 {
  JSONObject json = new JSONObject();
  toJSON( json );
  if ( prettyPrint ){
    // Indents nested values by four spaces.
    return json.toString(4);
  }
  else{
    return json.toString();
  }
 }

 /** Vuelca los datos del bean en el objeto JSON.
  *
  *  @param json Objeto donde colocar los datos.
  *  @exception JSONException Error de conversión.
  */
 public void toJSON( JSONObject json ) throws JSONException
 {
  json.put("propertyUri", getPropertyUri() );
 }

 /** Copia los datos del texto JSON en el bean.
  *
  *  @param str Texto JSON.
  *  @exception JSONException Error de conversión.
  */
 public void fromJSON( String str ) throws JSONException
 {
  JSONObject json = new JSONObject( str );
  fromJSON( json );
 }

 /** Copia los datos del texto JSON en el bean.
  *
  *  @param json El objeto JSON.
  *  @exception JSONException Error de conversión.
  */
 public void fromJSON( JSONObject json ) throws JSONException
 {
  setPropertyUri( json.getString("propertyUri") );
 }

 private String _indentar( int indents ){
   return TdiSerialUtil.indentar(indents);
 }

 /**
  * Searches direct children only and returns the first match, or null if none is found.
  */
 private Element getNodeByName (Element parent, String name) throws Exception{
  NodeList child = parent.getChildNodes();
  for (int i=0; i<child.getLength();i++){
   if (name.equals(child.item(i).getNodeName())){
    return (Element)child.item(i);
   }
  }
  return null;
 }

 // Métodos de interfaz para los observadores
 public void update(Observable observable, Object object){
  // notifyObservers does nothing unless the changed flag is set, so this line is what lets changes
  // from an observed object reach this bean's observers.
  setChanged();
  notifyObservers();
 }

 public Object clone(){
  return new GetResourcesWithProperty_req( this );
 }

 public void copyFrom( Object source ) throws ClassCastException{
  // A source of any other class is rejected, and the exception message names that class.
  if ((source instanceof GetResourcesWithProperty_req)==false){
   throw new ClassCastException( getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName() );
  }
  GetResourcesWithProperty_req bean = (GetResourcesWithProperty_req)source;
  set( bean );
 }

}
