/*
 * A request bean that holds two strings, propertyUri and value, and converts itself to and from
 * several formats: a TdiBean serializer stream, XML, XML-RPC hashtables, SOAP fragments, JSON and
 * JavaScript assignment text. Each setter turns null into an empty string and calls setChanged on
 * the Observable base. Observers are told of changes only when notifyObservers runs, which happens
 * in update. The XML, RPC, SOAP and JSON readers fill the fields through the setters, while
 * deserialize assigns them directly.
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
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Observable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import tdi.text.StringUtil;

public class GetResourcesWithPropertyValue_req extends java.util.Observable
   implements TdiBean
{
  /**
   * Both fields start empty rather than null, because equals and hashCode read them directly.
   */
  public GetResourcesWithPropertyValue_req()
  {
    propertyUri="";
    value="";

  }

  public GetResourcesWithPropertyValue_req(GetResourcesWithPropertyValue_req object)
  {
    set(object);
  }

  /**
   * Copies through the setters, so a null in the source becomes an empty string; this marks the
   * bean changed but notifies no observer.
   */
  public void set(GetResourcesWithPropertyValue_req object)
  {
    this.setPropertyUri(object.getPropertyUri());
    this.setValue(object.getValue());
    setChanged();
  }

  /**
   * The setters replace a null argument with an empty string.
   */
  public GetResourcesWithPropertyValue_req(
    String  propertyUri,
    String  value)
  {
    this.setPropertyUri(propertyUri);
    this.setValue(value);
  }
  public String toString()
  {
    // Passes a non-empty tag, so the text is one element named after the class, with type and
    // package attributes, no XML declaration and unescaped strings.
    return ( toXML("GetResourcesWithPropertyValue_req",0));
  }

  public boolean valida(ArrayList errores)
  {
    if (errores==null) errores=new ArrayList();
    boolean error=true;
    return(error);
  }

  public boolean equals(Object obj)
  {
    // The instanceof test also returns false for a null argument.
    if (!(obj instanceof GetResourcesWithPropertyValue_req)) return false;
    GetResourcesWithPropertyValue_req value=(GetResourcesWithPropertyValue_req)obj;
    if (!value.propertyUri.equals(this.propertyUri)) return false;
    if (!value.value.equals(this.value)) return false;
    return(true);
  }

    public int hashCode()
    {
        int code =  7;

        // Combines the same two fields that equals compares, starting from 7, so equal beans get
        // equal hash codes.
        code =  tdi.gen.TdiHashcode.concat(code,propertyUri);
        code =  tdi.gen.TdiHashcode.concat(code,value);
        return (code);

    }
  /**
   * Compares element by element, in order; two empty arrays count as equal and arrays of different
   * length do not.
   */
  public static boolean equals( GetResourcesWithPropertyValue_req  []  __array1, GetResourcesWithPropertyValue_req  []  __array2)
  {
    if ( __array1.length!= __array2.length)  return (false);
    for (int i= 0;i< __array1.length;i++)
     if (! __array1[i].equals( __array2[i])) return(false);
    return(true);
  }


  protected String   propertyUri;

  protected String   value;

  public String  getPropertyUri()
  {
    return(propertyUri);
  }

  public void    setPropertyUri(String valor)
  {

     // A null argument is stored as a new empty string, so the setter never stores null.
     if (valor==null) valor=new String();

    this.propertyUri=valor;
    setChanged();
  }



  public String  getValue()
  {
    return(value);
  }

  public void    setValue(String valor)
  {

     if (valor==null) valor=new String();

    this.value=valor;
    setChanged();
  }



 /**
  * Built lazily on the first getStructure call and reused afterwards; the method is synchronized
  * so that only one thread builds it.
  */
 static private StringBuffer estructura=null;

  public  static synchronized String  getStructure()
  {
    if (estructura==null)
    {
      // An HTML description with one line per field, indented with eight non-breaking spaces.
      String[] lineas={
        "GetResourcesWithPropertyValue_req <BR>",
        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>",
        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string value<BR>" };
      estructura=new StringBuffer();
      for (int i=0;i< lineas.length;i++)
      {
   estructura.append( lineas[i]);
   estructura.append('\n');
      }
    }
    return( estructura.toString());
  }

  /**
   * Each field is set to its type name as placeholder text.
   */
  public void fillSampleData()
  {
    setPropertyUri("string");
    setValue("string");

  }


  /**
   * The write order, propertyUri then value, must match the read order in deserialize.
   */
  public void serialize(TdiOutputSerializer output)
  {
    output.append((String)propertyUri);
    output.append((String)value);

  }

  /**
   * Assigns the fields directly without the setters, so their null-to-empty replacement does not
   * apply here.
   */
  public void deserialize(TdiInputSerializer input) throws Exception
  {
    propertyUri=input.extract_String();
    value=input.extract_String();

    setChanged();
  }


  public String toJS(String varName)
  {
    return( toJS(true,true,varName,0));
  }


  /**
   * With root true the text starts with "var". With create true it also builds the object and
   * records the class and package names. For toJS("r") the output is "var r = new Object();"
   * followed by the two marker lines and r.propertyUri and r.value as escaped single-quoted
   * strings.
   */
  public String toJS(boolean root,boolean create,String varName,int indents)
  {
    StringBuffer js=new StringBuffer();

    if (root) js.append("var ");
     if (create)
     {
	js.append(varName+" = new Object();\n");
	js.append(varName+".__constructor__ = 'GetResourcesWithPropertyValue_req';\n");
	js.append(varName+".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n");
     }
     js.append(varName+".propertyUri = '"+TdiSerialUtil.escapaJavascript(propertyUri)+"';\n");
     js.append(varName+".value = '"+TdiSerialUtil.escapaJavascript(value)+"';\n");
    return( js.toString());
  }

  public String toXMLRPC()
  {
    try
     {
       StringBuffer   __out=new StringBuffer();
       // Writes the toRPC hashtable as XML-RPC with ISO8859_1 encoding; any exception here leads
       // to the "ERROR" text below instead of being thrown.
       XmlRpcWriter   __writer=new XmlRpcWriter(__out,"ISO8859_1");
       __writer.writeObject(toRPC());
       return( __out.toString());
     } catch (Exception e) { }

     return( new StringBuffer("ERROR ").append(getClass().getName()).append(".toXMLRPC()").toString());
  }

  public String toXML(String tag, int indents)
  {
    return(toXML( tag,  indents,  true,  false));
  }

  /**
   * A non-empty tag wraps the fields in an element with that name. An empty tag adds the XML
   * declaration and an element named after the class. A null tag emits no wrapper and lowers
   * indents by one, so with indents 2 the fields are written at indent 2 instead of 3.
   */
  public String toXML(String tag, int indents,boolean ponerIndicesDeArrays,boolean escaparStrings)
  {
    StringBuffer xml= new StringBuffer();
    if ((tag!=null)&&(tag.length() >0))
    {
      xml.append(_indentar(indents)+"<"+tag+" type=\"GetResourcesWithPropertyValue_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");

      xml.append("\n");
    }
    else if ((tag!=null) &&(tag.length()==0))
    {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<GetResourcesWithPropertyValue_req type=\"GetResourcesWithPropertyValue_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
      xml.append("\n");
    }
    else
    {
       indents--;
    }

  // escaparStrings chooses between escaping the text with StringUtil.escapeXML and writing it raw.
  if (escaparStrings) xml.append(_indentar(indents+1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(propertyUri,false)+"</propertyUri>");
    else xml.append(_indentar(indents+1)+"<propertyUri type=\"string\">"+(propertyUri)+"</propertyUri>");

    xml.append("\n");

  if (escaparStrings) xml.append(_indentar(indents+1)+"<value type=\"string\">"+StringUtil.escapeXML(value,false)+"</value>");
    else xml.append(_indentar(indents+1)+"<value type=\"string\">"+(value)+"</value>");

    xml.append("\n");

    if ((tag!=null)&&(tag.length() >0))
    {
      xml.append(_indentar(indents)+"</"+tag+">");
    }
    else if ((tag!=null)&&(tag.length() ==0))
    {
      xml.append(_indentar(indents)+"</GetResourcesWithPropertyValue_req>");
    }
    return(xml.toString());
  }

  public Object  toRPC()
  {
    java.util.Hashtable       __struct__=new java.util.Hashtable();
    return(toRPC(__struct__));
  }
  /**
   * The caller supplies the table, and the keys written here are the ones that fromRPC requires.
   */
  protected Object  toRPC(java.util.Hashtable __struct__)
  {

   __struct__.put("propertyUri", StringUtil.sustituyeUnicode((String)propertyUri) );

   __struct__.put("value", StringUtil.sustituyeUnicode((String)value) );

    return(__struct__);
  }

  /**
   * Both keys must be present and hold a String; otherwise an Exception naming the attribute is
   * thrown, and fields already set stay changed.
   */
  public void fromRPC(java.util.Hashtable  __params__) throws Exception
  {
    Object  __object_propertyUri=__params__.get("propertyUri");
    if (__object_propertyUri==null) throw new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");
    if (!(__object_propertyUri instanceof String)) throw new Exception(getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");
    this.setPropertyUri((String)__object_propertyUri);
    Object  __object_value=__params__.get("value");
    if (__object_value==null) throw new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo value");
    if (!(__object_value instanceof String)) throw new Exception(getClass().getName()+".fromRPC() El atributo value no es de tipo String");
    this.setValue((String)__object_value);

    setChanged();
  }

  /**
   * Reads the whole stream into the caller's buffer and echoes it to __pw when one is given. Only
   * then does it parse the same text, so the caller keeps the raw input.
   */
  public void  fromXML(InputStream  __is,StringBuffer  __b,PrintWriter   __pw) throws Exception
  {
    DocumentBuilderFactory  __dbf=DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // external entities are not resolved
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setExpandEntityReferences(false);
    DocumentBuilder  __parser =  __dbf.newDocumentBuilder();
    int  __c;
    // Each byte becomes one char, so multi-byte encodings are not decoded here.
    while ((__c =  __is.read())>=0)
      __b.append((char)__c);
    StringBufferInputStream __str=new StringBufferInputStream(__b.toString());
    if ( __pw!=null)
    {
      __pw.println(__b.toString());
      __pw.flush();
    }
    Document  __doc =  __parser.parse( __str);
    org.w3c.dom.Element  __root =  __doc.getDocumentElement();
    fromXML( __root);
    setChanged();
  }



  public void  fromXML(InputStream  __is) throws Exception
  {
    DocumentBuilderFactory  __dbf=DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // external entities are not resolved
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setExpandEntityReferences(false);
    DocumentBuilder  __parser =  __dbf.newDocumentBuilder();
    Document  __doc =  __parser.parse( __is);
    org.w3c.dom.Element  __root =  __doc.getDocumentElement();
    fromXML( __root);
    setChanged();
  }

  /**
   * Searches only direct children of __node. A missing element, or one with no child node, sets
   * the field to an empty string. Otherwise only the first child node's value is used.
   */
  public void    fromXML(org.w3c.dom.Element  __node) throws Exception
  {

   {
    String __v="";
    org.w3c.dom.Element __e=getNodeByName( __node,"propertyUri");
    if ((__e!=null)&&( __e.getChildNodes().item(0)!=null)) __v= __e.getChildNodes().item(0).getNodeValue();

    this.setPropertyUri(__v) ;

   }

   {
    String __v="";
    org.w3c.dom.Element __e=getNodeByName( __node,"value");
    if ((__e!=null)&&( __e.getChildNodes().item(0)!=null)) __v= __e.getChildNodes().item(0).getNodeValue();

    this.setValue(__v) ;

   }

setChanged();

  }



    /**
     * Writes only the two child elements, escaped, without any enclosing element.
     */
    public String toSOAP() throws IOException
    {
    StringWriter os=new StringWriter();
    toSOAP(os);
    String tmp= os.toString();
    return(tmp);
    }

    public void toSOAP(Writer os) throws IOException
    {

      os.write( "<propertyUri>"+StringUtil.escapeXML(getPropertyUri(),false)+"</propertyUri>\n");

      os.write( "<value>"+StringUtil.escapeXML(getValue(),false)+"</value>\n");

    }

    public void fromSOAP(java.io.Reader rd) throws IOException,org.xml.sax.SAXException
    {
    tdi.xml.parser.TdiXmlParser parser=new tdi.xml.parser.TdiXmlParser(rd);
    tdi.xml.parser.TdiXmlNode tree=parser.getTree();
    if (tree!=null) fromSOAP(tree);
    }

    /**
     * A missing node or one with null contents leaves that field unchanged, whereas
     * fromXML(Element) resets the field to empty.
     */
    public void fromSOAP(tdi.xml.parser.TdiXmlNode tree)
    {
    tdi.xml.parser.TdiXmlNode nodo=null;
     // Atributo propertyUri
     nodo=tree.getFirstChildByName("propertyUri");
     if ((nodo!=null)&&(nodo.getContents()!=null))
     {
       setPropertyUri(nodo.getContents());
     }

     // Atributo value
     nodo=tree.getFirstChildByName("value");
     if ((nodo!=null)&&(nodo.getContents()!=null))
     {
       setValue(nodo.getContents());
     }

    }

    public String toJSON(boolean pretty) throws JSONException
  {
    JSONObject json=new JSONObject();
    toJSON(json);
     // Pretty output indents each level by four spaces.
     if (pretty)
    return( json.toString(4));

     else
    return( json.toString());

  }

    public void toJSON(JSONObject json) throws JSONException
  {

  json.put("propertyUri", getPropertyUri() );

  json.put("value", getValue() );

  }

    public void fromJSON(String str) throws JSONException
  {
    JSONObject  json=new JSONObject(str);
    fromJSON(json);
  }

    /**
     * Both keys are read through getString, so what happens when a key is absent depends on
     * JSONObject.
     */
    public void fromJSON(JSONObject json) throws JSONException
  {

      this.setPropertyUri(json.getString("propertyUri"));

      this.setValue(json.getString("value"));

  }

  private String    _indentar(int    indents)
  {
     return( TdiSerialUtil.indentar(indents));
  }

  /**
   * Returns the first direct child whose node name matches, cast to Element, or null when none
   * matches.
   */
  private org.w3c.dom.Element getNodeByName(org.w3c.dom.Element  padre,String  nombre) throws Exception
  {
    NodeList  hijos= padre.getChildNodes();
    for (int i= 0;i< hijos.getLength();i++)
    {
      if (nombre.equals( hijos.item( i).getNodeName())) return((org.w3c.dom.Element) hijos.item( i));
    }
    return(null);
  }

  public void update (Observable o, Object arg)
  {
    // setChanged must come first, because notifyObservers does nothing unless the object is marked
    // changed; any observed change is passed on to this bean's own observers.
    setChanged();
    notifyObservers();
  }


  public Object clone()
  {
    // Uses the copy constructor rather than Object.clone, so the result is a new bean with the
    // same two strings and no observers.
    return(new GetResourcesWithPropertyValue_req(this));
  }

  public void copyFrom(Object _from) throws ClassCastException
  {
    // Any object of another class is rejected with a ClassCastException that names its class.
    if (!(_from instanceof GetResourcesWithPropertyValue_req))
      throw new ClassCastException(getClass().getName()+".copyFrom() El objeto de copia es de la clase "+_from.getClass().getName());
    GetResourcesWithPropertyValue_req __from=(GetResourcesWithPropertyValue_req)_from;
    set(__from);
  }
}
