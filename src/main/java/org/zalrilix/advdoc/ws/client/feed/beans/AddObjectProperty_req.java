/*
 * Holds three strings (objectUri, propertyUri and resourceUri) and converts them to and from
 * several formats: a positional serializer stream, JavaScript assignments, XML text or DOM,
 * XML-RPC tables, SOAP fragments and JSON. The setters turn null into an empty string, and most
 * readers store their values through those setters. Every mutator only sets the
 * java.util.Observable changed flag, and observers are notified only from update(). equals and
 * hashCode both cover the three fields, and clone and copyFrom both go through set().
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

/**
 * usage
 *<pre>
 * AddObjectProperty_req bean = new AddObjectProperty_req(valores);
 *</pre>
 */
public class AddObjectProperty_req extends Observable implements TdiBean
{
  
  /**
   * The fields start as empty strings, and every setter replaces null with an empty string, so
   * while values arrive through the setters equals can call equals() on them directly.
   */
  protected String objectUri="";
  protected String propertyUri="";
  protected String resourceUri="";
  
  public AddObjectProperty_req() 
  {
    
  }
  
  /**
   * crea un bean que apunta a los datos del bean proporcionado
   */
  public AddObjectProperty_req(AddObjectProperty_req valor)
  {
    set(valor);
  }
  
  /**
   * copia en este bean los datos de otro bean.
   */
  public void set(AddObjectProperty_req bean)
  {
    // Copies by calling the three setters, so a null field in the source becomes an empty string
    // here; the strings themselves are shared, not duplicated.
    setObjectUri(bean.getObjectUri());
    setPropertyUri(bean.getPropertyUri());
    setResourceUri(bean.getResourceUri());
    setChanged();
  }
  
  
  
  /**
   * The parameters come in resource, property, object order, which is the reverse of the field
   * order, so callers must pass the resource URI first.
   */
  public AddObjectProperty_req(String _resourceUri, String _propertyUri, String _objectUri)
  {
    setObjectUri(_objectUri);
    setPropertyUri(_propertyUri);
    setResourceUri(_resourceUri);
  }
  
  /**
   * Renders the bean as XML wrapped in an element named after the class, with zero indentation and
   * unescaped strings, via the two-argument toXML.
   */
  public String toString()
  {
    return this.toXML("AddObjectProperty_req",0);
  }
  
  public boolean valida(ArrayList errores)
  {
    
    if (errores == null)
    {
      errores = new ArrayList();//si no hay arraylist no se guardan errores
    }
    boolean valido = true;

    return valido;
  }
  
  /**
   * A bean equals another only if the other is of this type and all three strings match exactly; a
   * subclass instance can be equal to a base instance.
   */
  public boolean equals(Object obj)
  {
    if (!(obj instanceof AddObjectProperty_req))
    {
      return false;
    }
    AddObjectProperty_req valor = (AddObjectProperty_req)obj;
    if ( !valor.objectUri.equals(this.objectUri) )
    {
      return false;
    }
    if ( !valor.propertyUri.equals(this.propertyUri) )
    {
      return false;
    }
    if ( !valor.resourceUri.equals(this.resourceUri) )
    {
      return false;
    }
    return true;
  }
  
  /**
   * Starts from 7 and folds in the three fields in the same set equals compares, so equal beans
   * produce the same hash.
   */
  public int hashCode()
  {
    int hc = 7;
    hc = TdiHashcode.concat(hc, this.objectUri);
    hc = TdiHashcode.concat(hc, this.propertyUri);
    hc = TdiHashcode.concat(hc, this.resourceUri);
    return hc;
  }
  
  /**
   * compara 2 vectores que contengan este tipo de objetos
   */
  public static boolean equals(AddObjectProperty_req[] array1,AddObjectProperty_req[] array2)
  {
    // Arrays of different lengths are unequal; otherwise elements are compared in order with the
    // instance equals, so each element of array1 must be non-null.
    if (array1.length!=array2.length)
    {
      return false;
    }
    for (int i=0; i<array1.length; i++)
    {
      if (!array1[i].equals(array2[i]))
      {
        return false;
      }
    }
    return true;
  }
  
  /**
   * para java
   */
  public String getObjectUri()
  {
    return this.objectUri;
  }
  
  /**
   * para java
   */
  public void setObjectUri(String valor)
  {
    if (valor==null)
    {
      valor=new String();
    }
    this.objectUri=valor;
    setChanged();
 }
  
  /**
   * para java
   */
  public String getPropertyUri()
  {
    return this.propertyUri;
  }
  
  /**
   * para java
   */
  public void setPropertyUri(String valor)
  {
    if (valor==null)
    {
      valor=new String();
    }
    this.propertyUri=valor;
    setChanged();
 }
  
  /**
   * para java
   */
  public String getResourceUri()
  {
    return this.resourceUri;
  }
  
  /**
   * para java
   */
  public void setResourceUri(String valor)
  {
    if (valor==null)
    {
      valor=new String();
    }
    this.resourceUri=valor;
    setChanged();
 }
  
  
  
  

/**
 * Cached HTML description of the bean's layout, built once on first call and reused; the method is
 * synchronized on the class so two threads cannot both build it.
 */
static private StringBuffer estructura=null;
public static synchronized String getStructure()
{
if (estructura==null)
{
  // Each line is an HTML fragment: the type name, then one field per line indented by eight
  // non-breaking spaces; a newline is appended after each, giving four text lines.
  String [] lineas={
      "AddObjectProperty_req <BR>",
      ("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"string objectUri<BR>"),
      ("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"string propertyUri<BR>"),
      ("&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"string resourceUri<BR>"),
    };
  estructura=new StringBuffer();
  for(int i=0; i<lineas.length; i++)
  {
    estructura.append(lineas[i]);
    estructura.append('\n');
  }
}
return estructura.toString();
}




  

  /**
   * rellena los campos de un bean con valores por defecto
   */
  public void fillSampleData()
  {
    
    this.setObjectUri("string");
    
    this.setPropertyUri("string");
    
    this.setResourceUri("string");
    
  }

  
  
  


  

  /**
   * Writes the three strings in a fixed order (object, property, resource), and deserialize must
   * read them back in exactly that order, since the stream carries no names.
   */
  public void serialize(TdiOutputSerializer serializer)
  {
    
    serializer.append(this.objectUri);
    
    serializer.append(this.propertyUri);
    
    serializer.append(this.resourceUri);
    
  }

  public void deserialize(TdiInputSerializer deserializer) throws Exception
  {
    
    // Assigns the fields directly rather than through the setters, so the null-to-empty
    // replacement does not apply here.
    this.objectUri = deserializer.extract_String();
    
    this.propertyUri = deserializer.extract_String();
    
    this.resourceUri = deserializer.extract_String();
    
    this.setChanged();
  }
  

  

    public String toJS(String nombre)
    {
    return this.toJS(true,true,nombre,0);
    }

    /**
     * var prefixes the first line with "var " and firstTime adds the object creation and the
     * constructor/package markers. For example, nombre "b" with both true gives "var b = new
     * Object();" followed by the markers and three quoted, escaped assignments. With firstTime
     * false, only the three field assignments are emitted. _tabs is accepted but not used for
     * indentation.
     */
    public String toJS(boolean var,boolean firstTime,String nombre,int _tabs)
    {
    StringBuffer bfr=new StringBuffer();
    String bufferJS=null;
    
    if (var)
    {
      bfr.append("var ");
    }
    if (firstTime)
    {
      bfr.append(nombre+" = new Object();\n");
      bfr.append(nombre+".__constructor__ = 'AddObjectProperty_req';\n");
      bfr.append(nombre+".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
    }
    bfr.append(nombre+".objectUri = '"+TdiSerialUtil.escapaJavascript(this.objectUri)+"';\n");
    bfr.append(nombre+".propertyUri = '"+TdiSerialUtil.escapaJavascript(this.propertyUri)+"';\n");
    bfr.append(nombre+".resourceUri = '"+TdiSerialUtil.escapaJavascript(this.resourceUri)+"';\n");
    bufferJS=bfr.toString();
    return bufferJS;

    }


  
  public String toXMLRPC()
  {
    try
    {
    StringBuffer sb=new StringBuffer();
    // Writes the Hashtable from toRPC as an XML-RPC value with ISO8859_1 encoding; any exception
    // is swallowed and an "ERROR" string naming the class is returned in place of the XML.
    XmlRpcWriter xmlrpcWriter=new XmlRpcWriter(sb,"ISO8859_1");
    xmlrpcWriter.writeObject(this.toRPC());
    return sb.toString();

    }
    catch(Exception ex)
    {
    return "ERROR "+this.getClass().getName()+".toXMLRPC()";
    }
  }

  public String toXML(String tagName,int _tabs)
  {
  // Delegates with array indices enabled and string escaping disabled, so field values go into the
  // XML exactly as stored.
  return this.toXML(tagName,_tabs,true,false);  
  }
    
  
  
  /**
   * convierte un bean en un string como el siguiente
   * <prop name="Mat" type="String">
   *   <name type="String">verdura</name>
   *   <Id type="int">9<Id>
   * </prop>
   * <pre>
   * 	tagName - nodo XML con el que se envolverá la salida. Si se deja vacío o en null, se ignora
   * 	_tabs - número de niveles a mover a la derecha el texto para que sea más fácil leer
   * 	ponerIndicesDeArrays - indica si los tag de arrays deben enviarse con el indice (0,1,2,etc) o sin él.
   * 		ej. enviar tag &lt;Prop_0&gt; ó tag &lt;prop&gt;
   * 	escaparStrings - indica si se escaparán los caracteres especiales XML de los strings
   * 
   * @return un XML con la estructura de este bean
   * </pre>
   */
  public String toXML(String tagName,int _tabs,boolean ponerIndicesDeArrays,boolean escaparStrings)
  {
  StringBuffer bfr = new StringBuffer();
  // There are three wrapper modes. A non-empty tagName wraps the fields in that tag. An empty
  // string adds an XML declaration and a root element named after the class. Null adds no wrapper
  // and decrements _tabs, so fields printed at _tabs+1 stay at the caller's level; for example,
  // null with _tabs 2 indents the fields by 2.
  if (tagName!=null&&tagName.length()>0)
    {
    bfr.append(_indentar(_tabs)+"<"+tagName+" type=\"AddObjectProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
    bfr.append("\n");
    }
    else if (tagName!=null&&tagName.length()==0)
    {
    bfr.append(_indentar(_tabs));
    bfr.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
    bfr.append(_indentar(_tabs)+"<AddObjectProperty_req type=\"AddObjectProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
    bfr.append("\n");
    }
    else
    { _tabs--;
    }
    //si el campo es de tipo primitivo, el tipo es un atributo, si no, es un tag
    if (escaparStrings)
    {
      // With escaparStrings set, special XML characters in the value are escaped by
      // StringUtil.escapeXML; otherwise the raw value is embedded and may produce malformed XML.
      bfr.append(_indentar(_tabs+1)+"<objectUri type=\"string\">"+StringUtil.escapeXML(this.objectUri,false)+"</objectUri>");
    }
    else
    {
      bfr.append(_indentar(_tabs+1)+"<objectUri type=\"string\">"+this.objectUri+"</objectUri>");
    }
    bfr.append("\n");
    if (escaparStrings)
    {
      bfr.append(_indentar(_tabs+1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(this.propertyUri,false)+"</propertyUri>");
    }
    else
    {
      bfr.append(_indentar(_tabs+1)+"<propertyUri type=\"string\">"+this.propertyUri+"</propertyUri>");
    }
    bfr.append("\n");
    if (escaparStrings)
    {
      bfr.append(_indentar(_tabs+1)+"<resourceUri type=\"string\">"+StringUtil.escapeXML(this.resourceUri,false)+"</resourceUri>");
    }
    else
    {
      bfr.append(_indentar(_tabs+1)+"<resourceUri type=\"string\">"+this.resourceUri+"</resourceUri>");
    }
    bfr.append("\n");
    if (tagName!=null&&tagName.length()>0)
    {
    // The closing tag has no trailing newline, so a caller that nests this output supplies its own
    // line break.
    bfr.append(_indentar(_tabs)+"</"+tagName+">");
    }
    else if (tagName!=null&&tagName.length()==0)
    {
    bfr.append(_indentar(_tabs)+"</AddObjectProperty_req>");
    }
    return bfr.toString();
  }
  
  //--------------------- soporte para XMLRPC ----------------
  
  
  public Object toRPC()
  {
  Hashtable table=new Hashtable();
  return toRPC(table);
  }
  
  /**
   * Each value passes through StringUtil.sustituyeUnicode before being stored under its field
   * name. The keys must match the ones fromRPC looks up.
   */
  protected Object toRPC(Hashtable table)
  {
    table.put("objectUri",StringUtil.sustituyeUnicode(this.objectUri));
    table.put("propertyUri",StringUtil.sustituyeUnicode(this.propertyUri));
    table.put("resourceUri",StringUtil.sustituyeUnicode(this.resourceUri));
    return table;
  }
  
  public void fromRPC(Hashtable table) throws Exception
  {
    {
      // Each key must be present and hold a String, otherwise an Exception naming the attribute is
      // thrown. Fields are set one at a time, so a failure on a later key leaves the earlier
      // fields already replaced.
      Object obj = table.get("objectUri");
      if (obj==null)
      { throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo objectUri");		}
      if (!(obj instanceof String))
      { throw new Exception(this.getClass().getName()+".fromRPC() El atributo objectUri no es de tipo String");		}
      this.setObjectUri((String)obj);
    }
    {
      Object obj = table.get("propertyUri");
      if (obj==null)
      { throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");		}
      if (!(obj instanceof String))
      { throw new Exception(this.getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");		}
      this.setPropertyUri((String)obj);
    }
    {
      Object obj = table.get("resourceUri");
      if (obj==null)
      { throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo resourceUri");		}
      if (!(obj instanceof String))
      { throw new Exception(this.getClass().getName()+".fromRPC() El atributo resourceUri no es de tipo String");		}
      this.setResourceUri((String)obj);
    }
    this.setChanged();
  }
  
  //--------------------- soporte para XML ----------------
  
  
  public void fromXML(InputStream in,StringBuffer temp,PrintWriter monitor) throws Exception
  {
  // The external-entity and DTD features must be set on the factory before newDocumentBuilder,
  // because the builder takes its configuration when it is created.
  DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
  dbfactory.setValidating(false);
  // no se resuelven entidades ni DTD externos
  dbfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
  dbfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  dbfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
  DocumentBuilder builder = dbfactory.newDocumentBuilder();
  int car;
  // Reads the whole stream one byte at a time and appends each byte as one char to the caller's
  // temp buffer. Existing content in temp is therefore parsed too, and after the call temp holds
  // the raw text.
  while((car=in.read())>=0)
    {
    temp.append((char)car);
    }
  // StringBufferInputStream feeds the parser only the low eight bits of each char, which matches
  // the one-byte-per-char copy above.
  StringBufferInputStream sb=new StringBufferInputStream(temp.toString());
  // When a monitor is given, the raw XML is echoed to it and flushed before parsing, so it is
  // visible even if parsing then fails.
  if (monitor!=null)
  {
  monitor.println(temp.toString());
  monitor.flush();
  }
  Document document = builder.parse(sb);
  Element elemento = document.getDocumentElement();
  this.fromXML(elemento);
  this.setChanged();
  }
  
  
  public void fromXML(InputStream in) throws Exception
  {
  DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
  dbfactory.setValidating(false);
  // no se resuelven entidades ni DTD externos
  dbfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
  dbfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  dbfactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
  DocumentBuilder builder = dbfactory.newDocumentBuilder();
  Document document = builder.parse(in);
  Element elemento = document.getDocumentElement();
  this.fromXML(elemento);
  this.setChanged();
  }
    
  public void fromXML(Element elemento) throws Exception
  {
  // Each field looks for a direct child element of that name and takes the value of its first
  // child node. A missing or empty element yields "", so unlike fromSOAP this resets the field
  // rather than leaving it unchanged.
  String objectUri="";
  Element objectUriNode= getNodeByName(elemento,"objectUri");
  if (objectUriNode!=null&&objectUriNode.getChildNodes().item(0)!=null) {objectUri=objectUriNode.getChildNodes().item(0).getNodeValue();};
  this.setObjectUri(objectUri);
  String propertyUri="";
  Element propertyUriNode= getNodeByName(elemento,"propertyUri");
  if (propertyUriNode!=null&&propertyUriNode.getChildNodes().item(0)!=null) {propertyUri=propertyUriNode.getChildNodes().item(0).getNodeValue();};
  this.setPropertyUri(propertyUri);
  String resourceUri="";
  Element resourceUriNode= getNodeByName(elemento,"resourceUri");
  if (resourceUriNode!=null&&resourceUriNode.getChildNodes().item(0)!=null) {resourceUri=resourceUriNode.getChildNodes().item(0).getNodeValue();};
  this.setResourceUri(resourceUri);
  this.setChanged();
  }
  
  //--------------------- soporte para SOAP ----------------

    public String toSOAP() throws IOException
    {
    StringWriter writer=new StringWriter();
    toSOAP(writer);
    return writer.toString();
    }
    
    public void toSOAP(Writer writer) throws IOException
    {
    // Emits only the three field elements, each escaped and followed by a newline, with no
    // enclosing element; the caller writes the surrounding SOAP element.
    writer.write("<objectUri>");
    writer.write(StringUtil.escapeXML(this.getObjectUri(),false));
    writer.write("</objectUri>");
    writer.write("\n");
    writer.write("<propertyUri>");
    writer.write(StringUtil.escapeXML(this.getPropertyUri(),false));
    writer.write("</propertyUri>");
    writer.write("\n");
    writer.write("<resourceUri>");
    writer.write(StringUtil.escapeXML(this.getResourceUri(),false));
    writer.write("</resourceUri>");
    writer.write("\n");
    }

    public void fromSOAP(Reader reader) throws IOException,SAXException
    {
    TdiXmlParser parser = new TdiXmlParser(reader);
    TdiXmlNode root=parser.getTree();
    // When the parser produces no tree, the bean is left unchanged.
    if (root!=null)
      {
      this.fromSOAP(root);
      }
    }

    /**
     * Only fields whose element is present with non-null contents are updated, so absent elements
     * keep their current values. Change marking comes only from the setters.
     */
    public void fromSOAP(TdiXmlNode adn)
    {
    TdiXmlNode campo=null;
    campo=adn.getFirstChildByName("objectUri");
    if (campo!=null&&campo.getContents()!=null)
    {
    this.setObjectUri(campo.getContents()); 
    }
    campo=adn.getFirstChildByName("propertyUri");
    if (campo!=null&&campo.getContents()!=null)
    {
    this.setPropertyUri(campo.getContents()); 
    }
    campo=adn.getFirstChildByName("resourceUri");
    if (campo!=null&&campo.getContents()!=null)
    {
    this.setResourceUri(campo.getContents()); 
    }
    }


    
  //--------------------- soporte para JSON ----------------
  
  public String toJSON(boolean indent) throws JSONException 
  {
    // Create an object to hold the data
    JSONObject json = new JSONObject();
    
    toJSON(json);
    
    if (indent == true) 
    {
        // Passing true pretty-prints the JSON with an indent of four spaces per level; false gives
        // the compact single-line form.
        return(json.toString(4));
    }
    else 
    {
        return(json.toString());
    }
  }
    
  /**
   * Adds the three keys to the given object rather than a new one, so a caller can merge this
   * bean's fields into a larger JSON object.
   */
  public void toJSON(JSONObject obj) throws JSONException 
  {
    obj.put("objectUri", getObjectUri());
    obj.put("propertyUri", getPropertyUri());
    obj.put("resourceUri", getResourceUri());
  }
    
  public void fromJSON(String str) throws JSONException
  {
    JSONObject obj = new JSONObject(str);
    
    fromJSON(obj);
  }
  
  public void fromJSON(JSONObject obj) throws JSONException
  {
    // Reads each key with getString and sets the fields in order, so if a later read throws, the
    // earlier fields are already replaced.
    setObjectUri(obj.getString("objectUri"));
    setPropertyUri(obj.getString("propertyUri"));
    setResourceUri(obj.getString("resourceUri"));
  }
  

  //--------------------------------------------
  
  private String _indentar(int cantidad)
  {
  return TdiSerialUtil.indentar(cantidad);
  }
  
  /**
   * Searches only the direct children of elemento and returns the first one whose node name
   * matches, or null. Text nodes carry the name "#text", so they never match a field name.
   */
  private Element getNodeByName(Element elemento,String nombre) throws Exception
  {
  Element cambio=null;
  NodeList nl = elemento.getChildNodes();
  for(int i=0; i<nl.getLength(); i++)
  {
    if (nombre.equals(nl.item(i).getNodeName()))
    {
      cambio=(Element)nl.item(i);
      return cambio;
    }
  }
  return null;
  }
	
  
  /**
   * Lets this bean relay a change from an object it observes to its own observers; setChanged must
   * come first because Observable.notifyObservers does nothing while the changed flag is clear.
   */
  public void update(Observable obs,Object arg)
  {
  //indica que este objeto ha cambiado para que se avisen a todos los observadores
  setChanged();
  //avisa a todos los observadores de este objeto
  //que se encargarán de llamar a update()
  notifyObservers();
  }
  
  
  
  /**
   * Builds the copy through the copy constructor rather than Object.clone, so the result is an
   * independent bean whose changed flag is set and which starts with no observers.
   */
  public Object clone()
  {
  return new AddObjectProperty_req(this);
  }
  
  public void copyFrom(Object bean) throws ClassCastException
  {
  // Rejects objects of any other type with a ClassCastException naming the actual class, then
  // copies the three fields through set().
  if (!(bean instanceof AddObjectProperty_req))
    {throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+bean.getClass().getName());
    }
  AddObjectProperty_req valor=(AddObjectProperty_req)bean;
  set(valor);
  }
  
  
}
