/*
 * A request bean holding two strings, a property URI and a resource URI, that converts itself to
 * and from a serializer stream, XML, XML-RPC structs, SOAP fragments, JSON and JavaScript source.
 * It extends Observable: each setter and reader marks the instance changed, but observers hear
 * about it only when notifyObservers runs, which update does. The fromXML, fromRPC, fromSOAP and
 * fromJSON readers store values through the setters, which turn null into an empty string;
 * deserialize assigns the fields directly. The copy constructor, clone and copyFrom all copy
 * through set.
 */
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

public class GetResourceProperty_req
extends Observable
implements TdiBean
{

public GetResourceProperty_req ()
 {
}
 
 
/**
 * Copies field values through set, so a null argument fails with NullPointerException.
 */
public GetResourceProperty_req ( GetResourceProperty_req object )
 {
  set( object );
 }

public void set ( GetResourceProperty_req object )
 {
  setPropertyUri( object.getPropertyUri() );
  setResourceUri( object.getResourceUri() );
  setChanged();
 }

/**
 * The parameters come resource first, property second, which is the reverse of the field order
 * used by serialize and the XML writers.
 */
public GetResourceProperty_req ( String resourceUri,
 String propertyUri )
 {
  setPropertyUri( propertyUri );
  setResourceUri( resourceUri );
 }
 
 
@Override
public String toString()
 {
  // Gives unescaped XML with a root element named after the class at indent level 0.
  return toXML( "GetResourceProperty_req",0 );
 }

/**
 * No field checks are made, so the result is true for any state, and a list created here for a
 * null argument is not seen by the caller.
 */
public boolean valida ( ArrayList errores ) 
 {
  if ( errores==null )
   errores = new ArrayList();
  boolean ok=true;
  return ok;
 }
 
 
@Override
public boolean equals ( Object obj )
 {
  // instanceof is false for null, so equals(null) returns false.
  if ( ! ( obj instanceof GetResourceProperty_req) ) {
    return false;
   }
  GetResourceProperty_req value = ( GetResourceProperty_req )obj;
  if ( ! value.propertyUri.equals( propertyUri ))
   return false;
  if ( ! value.resourceUri.equals( resourceUri ))
   return false;

  return true;
 }
 
@Override
public int hashCode()
 {
  // Seeds with 7 and folds in the same two fields that equals compares, in the same order, so
  // equal beans hash alike.
  int code = 7;
  code=TdiHashcode.concat( code, propertyUri );
  code=TdiHashcode.concat( code, resourceUri );

  return code;
 }
 
public static  boolean equals ( GetResourceProperty_req[] __array1, 
GetResourceProperty_req[] __array2 )
 {
  // Arrays of different length are unequal; otherwise elements are compared pairwise. Both arrays
  // and every element of the first must be non-null.
  if ( __array1.length != __array2.length )
   return false;
  for ( int i = 0; i < __array1.length ; i++ ) {
    if ( ! __array1[i].equals( __array2[i] ))
     return false;
   }
  return true;
 }
 
public String getPropertyUri()
 {
  return propertyUri;
 }
 
public void setPropertyUri ( String valor )
 {
  // Turning null into an empty string keeps the getter from returning null after any setter call.
  if ( valor==null )
   valor=new String();
  propertyUri=valor;
  setChanged();
 }
 
 
public String getResourceUri()
 {
  return resourceUri;
 }
 
public void setResourceUri ( String valor )
 {
  if ( valor==null )
   valor=new String();
  resourceUri=valor;
  setChanged();
 }
 
 
protected String propertyUri="";
protected String resourceUri="";
/**
 * Built once on first use; getStructure is synchronized so concurrent first calls do not build it
 * twice.
 */
private static StringBuffer estructura=null;
 
public static synchronized  String getStructure()
 {
  if ( estructura==null ) {
    // HTML lines describing the bean's fields; a newline is appended after each.
    String lines[] = {
     "GetResourceProperty_req <BR>",
     "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>",
     "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>"
    };
    estructura = new StringBuffer();
    for ( int i=0; i < lines.length ; i++) {
      estructura.append( lines[i] );
      estructura.append('\n');
     }
   }
  return estructura.toString();
 }
 
/**
 * Puts the placeholder text "string" in both fields.
 */
public void fillSampleData()
 {
  setPropertyUri("string");
  setResourceUri("string");
 }
 
public void serialize ( TdiOutputSerializer output )
 {
  // The write order (propertyUri, then resourceUri) must match the read order in deserialize.
  output.append( propertyUri );
  output.append( resourceUri );
 }
 
public void deserialize ( TdiInputSerializer input )
throws Exception
 {
  // Assigns without the setters' null handling, then marks the bean changed once.
  propertyUri=input.extract_String();
  resourceUri=input.extract_String();

  setChanged();
 }
 
public String toJS ( String variable )
 {
  return toJS(true,true,variable,0);
 }
/**
 * salida prefixes "var " and crear adds the new Object line plus constructor and package markers.
 * For example, toJS(false,false,"x",0) with propertyUri "a" yields only "x.propertyUri = 'a';\n"
 * and the matching resourceUri line.
 */
public String toJS ( boolean salida, 
boolean crear,
String variable,
int nivel )
  {
  StringBuffer js = new StringBuffer();
  if ( salida )
   js.append("var ");
  if ( crear ) {
    js.append( variable + " = new Object();\n" );
    js.append(variable + ".__constructor__ = 'GetResourceProperty_req';\n");
    js.append(variable +  ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n");
   }
  js.append(variable + ".propertyUri = '"+ TdiSerialUtil.escapaJavascript(propertyUri) + "';\n");                 
  js.append(variable + ".resourceUri = '"+ TdiSerialUtil.escapaJavascript(resourceUri) + "';\n");                 
  return js.toString();
 }
 
public String toXMLRPC ()
 {
  // Writes the toRPC struct in ISO8859_1; any exception gives back a string starting with "ERROR "
  // and the class name instead of being thrown.
  try {
    StringBuffer __out = new StringBuffer();
    XmlRpcWriter __writer = new XmlRpcWriter( __out, "ISO8859_1" );
    __writer.writeObject( this.toRPC() );
    return __out.toString();
   } catch( Exception e ) { }
  return "ERROR " + getClass().getName() +".toXMLRPC()";
 }
 
public String toXML ( String id, int nivel )
 {
  return toXML(id,nivel,true,false);
 }
/**
 * A non-empty id wraps the fields in an element of that name; an empty id emits an XML declaration
 * and a root named after the class; a null id emits no wrapper and decrements nivel, so
 * toXML(null,2,...) indents the fields at level 2 rather than 3.
 */
public String toXML ( String id, 
int nivel,
boolean arrays,
boolean escapar)
 {
  StringBuffer xml = new StringBuffer();
  if ( id!=null &&  id.length()>0 ) {
    xml.append( _indentar(nivel) + "<"+id+" type=\"GetResourceProperty_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">" );
    xml.append("\n");
   }
  else if ( id!=null && id.length()==0 ) {
    // empty id: emit a full document with XML declaration
    xml.append( _indentar(nivel) );
    xml.append( "<?xml version='1.0' encoding='ISO-8859-1'?>\n" );
    xml.append( _indentar(nivel) + "<GetResourceProperty_req type=\"GetResourceProperty_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">" );
    xml.append("\n");
   }
  else
   nivel--;
  // With escapar false, field text is written as is, so markup characters in a value go into the
  // output unchanged.
  if ( escapar ) 
   xml.append( _indentar(nivel+1) + "<propertyUri type=\"string\">" + StringUtil.escapeXML(propertyUri,false) + "</propertyUri>" );
  else 
   xml.append( _indentar(nivel+1) + "<propertyUri type=\"string\">"+ propertyUri + "</propertyUri>" );
  xml.append("\n");
  if ( escapar ) 
   xml.append( _indentar(nivel+1) + "<resourceUri type=\"string\">" + StringUtil.escapeXML(resourceUri,false) + "</resourceUri>" );
  else 
   xml.append( _indentar(nivel+1) + "<resourceUri type=\"string\">"+ resourceUri + "</resourceUri>" );
  xml.append("\n");
  if ( id!=null &&  id.length()>0 ) 
   xml.append( _indentar(nivel) + "</"+ id +">" );
  else if ( id!=null && id.length()==0 )
   xml.append( _indentar(nivel) + "</GetResourceProperty_req>" );
  return xml.toString();
 }
 
public Object toRPC ()
 {
  // A fresh table is filled by the protected overload, which stores into a caller-supplied table
  // and returns it.
  Hashtable __struct__ = new Hashtable();
  return toRPC( __struct__ );
 }
 
protected Object toRPC ( Hashtable __struct__ )
 {
  __struct__.put( "propertyUri", StringUtil.sustituyeUnicode(propertyUri) );
  __struct__.put( "resourceUri", StringUtil.sustituyeUnicode(resourceUri) );
  return __struct__;
 }
 
public void fromRPC ( Hashtable __params__ )
 throws Exception
 {
  // Each key must be present and hold a String or an Exception naming the class is thrown.
  // propertyUri is stored before resourceUri is checked, so a bad resourceUri leaves the new
  // propertyUri in place.
  Object __object_propertyUri = __params__.get( "propertyUri" );
  if ( __object_propertyUri == null )
   throw new Exception (this.getClass().getName() + ".fromRPC() No se encuentra el atributo propertyUri");
  if ( !( __object_propertyUri instanceof String  )) 
   throw new Exception (this.getClass().getName() + ".fromRPC() El atributo propertyUri no es de tipo String");
  setPropertyUri((String)__object_propertyUri);
  Object __object_resourceUri = __params__.get( "resourceUri" );
  if ( __object_resourceUri == null )
   throw new Exception (this.getClass().getName() + ".fromRPC() No se encuentra el atributo resourceUri");
  if ( !( __object_resourceUri instanceof String  )) 
   throw new Exception (this.getClass().getName() + ".fromRPC() El atributo resourceUri no es de tipo String");
  setResourceUri((String)__object_resourceUri);
  setChanged();
 }
 
public void fromXML( InputStream __is, StringBuffer __b, PrintWriter __pw )
throws Exception 
{
 DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
 __dbf.setValidating(false);
 // do not resolve external entities
 __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
 __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
 __dbf.setExpandEntityReferences(false);
 DocumentBuilder __parser = __dbf.newDocumentBuilder();
 int __c;
 // Each byte read becomes one char, and the whole buffer is parsed, so any content the caller
 // already put in __b is parsed too.
 while((__c=__is.read())>=0){
  __b.append((char)__c);
 }
 StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
 // The buffered text is echoed to the writer, when one is given, before parsing, so it is logged
 // even if parsing fails.
 if(__pw!=null){
  __pw.println(__b.toString());
  __pw.flush();
 }
 Document __doc = __parser.parse(__str);
 Element __root = __doc.getDocumentElement();
 fromXML(__root);
 setChanged();
}

/**
 * Same parser settings as the buffering overload, but parses the stream directly without keeping a
 * copy.
 */
public void fromXML( InputStream __is )
throws Exception 
{
 DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
 __dbf.setValidating(false);
 // do not resolve external entities
 __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
 __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
 __dbf.setExpandEntityReferences(false);
 DocumentBuilder __parser = __dbf.newDocumentBuilder();
 Document __doc = __parser.parse(__is);
 Element __root = __doc.getDocumentElement();
 fromXML(__root);
 setChanged();
}

public void fromXML( Element __node )
throws Exception 
{
 {
  String __v="";
  // Reads the first child node's value of the first direct child element with that name; a missing
  // or empty element, such as <propertyUri/>, gives "".
  Element __e = getNodeByName( __node, "propertyUri" );
  if ( __e!=null && __e.getChildNodes().item(0)!=null )
   __v =  __e.getChildNodes().item(0).getNodeValue();
  setPropertyUri( __v );
 }
 {
  String __v="";
  Element __e = getNodeByName( __node, "resourceUri" );
  if ( __e!=null && __e.getChildNodes().item(0)!=null )
   __v =  __e.getChildNodes().item(0).getNodeValue();
  setResourceUri( __v );
 }
 setChanged();
}

public String toSOAP()
 throws IOException
 {
  StringWriter writer = new StringWriter();
  toSOAP( writer );
  return writer.toString();
 }

/**
 * Writes the two escaped elements without a wrapping element, each followed by a newline.
 */
public void toSOAP( Writer writer )
 throws IOException
 {
  writer.write( "<propertyUri>" );
  writer.write( StringUtil.escapeXML(getPropertyUri(),false) );
  writer.write( "</propertyUri>" );
  writer.write( "\n" );
  writer.write( "<resourceUri>" );
  writer.write( StringUtil.escapeXML(getResourceUri(),false) );
  writer.write( "</resourceUri>" );
  writer.write( "\n" );
 }

public void fromSOAP( Reader reader )
 throws IOException, SAXException
 {
  TdiXmlParser parser = new TdiXmlParser( reader );
  TdiXmlNode root = parser.getTree();
  // A document without a root leaves the bean unchanged.
  if ( root != null )
   fromSOAP( root );
 }

public void fromSOAP( TdiXmlNode beanNode )
 {
  TdiXmlNode node;
  // A missing child or null content leaves the current value, unlike fromXML(Element), which
  // resets it to "".
  node = beanNode.getFirstChildByName( "propertyUri" );
  if ( node != null && node.getContents() != null )
   setPropertyUri( node.getContents() );
  node = beanNode.getFirstChildByName( "resourceUri" );
  if ( node != null && node.getContents() != null )
   setResourceUri( node.getContents() );
 }

public String toJSON( boolean formatear )
 throws JSONException
 {
  JSONObject json = new JSONObject();
  this.toJSON( json );
  // formatear chooses output indented by 4 spaces over compact output.
  if ( formatear )
   return json.toString(4);
  else
   return json.toString();
 }

public void toJSON( JSONObject json )
 throws JSONException
 {
  json.put( "propertyUri", getPropertyUri() );
  json.put( "resourceUri", getResourceUri() );
 }

public void fromJSON( String str )
 throws JSONException
 {
  JSONObject json = new JSONObject( str );
  this.fromJSON( json );
 }

public void fromJSON( JSONObject json )
 throws JSONException
 {
  // Both values go through the setters, so they get the same null handling as the other readers.
  setPropertyUri( json.getString("propertyUri") );
  setResourceUri( json.getString("resourceUri") );
 }

private String _indentar ( int nivel )
 {
  return TdiSerialUtil.indentar( nivel );
 }

private Element getNodeByName ( Element nodo, String name )
 throws Exception
 {
  // Looks only at direct children and returns the first whose node name matches.
  NodeList hijos = nodo.getChildNodes();
  for (int i=0; i < hijos.getLength(); i++) {
    if ( name.equals(hijos.item(i).getNodeName()) )
     return (Element)hijos.item(i);
   }
  return null;
 }

/**
 * Marks this bean changed and notifies its own observers, so a call from any source reaches them.
 */
public void update ( Observable observable, Object object )
 {
  setChanged();
  notifyObservers();
 }

public Object clone()
 {
  // Builds the copy with the copy constructor, not Object.clone.
  return new GetResourceProperty_req( this );
 }

public void copyFrom ( Object source )
 throws ClassCastException
 {
  // A source of another class throws ClassCastException naming its class; a null source fails with
  // NullPointerException while the message is built.
  if ( ! ( source instanceof GetResourceProperty_req ) )
   throw new ClassCastException( this.getClass().getName()+".copyFrom() El objeto de copia es de la clase " + source.getClass().getName() );
  GetResourceProperty_req bean = ( GetResourceProperty_req ) source;
  set( bean );
 }

}
