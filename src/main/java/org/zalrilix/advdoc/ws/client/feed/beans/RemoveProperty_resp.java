/*
 * A data holder for one string, resourceUri, that converts itself to and from several formats: an
 * internal binary serializer, JavaScript source, XML, XML-RPC tables, a SOAP fragment and JSON.
 * Every path that writes the field goes through setResourceUri, except deserialize. The setter
 * replaces null with an empty string and flags the Observable as changed. Observers are told only
 * when update runs, because no other method calls notifyObservers.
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

public class RemoveProperty_resp extends Observable implements TdiBean
{
  protected String resourceUri = "";

  // Constructores
  public RemoveProperty_resp() { }

  public RemoveProperty_resp(RemoveProperty_resp object)
  {
    set(object);
  }

  /**
   * Copies through the setter, so the source's value gets the same null guard as any other write.
   */
  public void set(RemoveProperty_resp object)
  {
    this.setResourceUri(object.getResourceUri());
    setChanged();
  }

  public RemoveProperty_resp(String resourceUri)
  {
    this.setResourceUri(resourceUri);
  }

  public String toString()
  {
    return this.toXML("RemoveProperty_resp", 0);
  }

  /**
   * Has no rules to check, so it returns true for any input, including a null list.
   */
  public boolean valida(ArrayList errores)
  {
    if(errores == null) {
      errores = new ArrayList();
    }
    boolean ok = true;

    return ok;
  }

  /**
   * Compares only resourceUri, the same field hashCode uses, so equal beans always hash alike.
   */
  public boolean equals(Object obj)
  {
    if(!(obj instanceof RemoveProperty_resp)) {
      return false;
    }
    RemoveProperty_resp value = (RemoveProperty_resp)obj;
    if(!value.resourceUri.equals(this.resourceUri)) {
      return false;
    }
    return true;
  }

  /**
   * Starts from 7 and folds in the one field with TdiHashcode.concat.
   */
  public int hashCode()
  {
    int code = 7;
    code = TdiHashcode.concat(code, this.resourceUri);
    return code;
  }

  /**
   * Both arrays and every element of item must be non-null, or a NullPointerException follows.
   * Arrays of different length return false before any element is compared.
   */
  public static boolean equals(RemoveProperty_resp[] item, RemoveProperty_resp[] value)
  {
    if(item.length != value.length) {
      return false;
    }
    for(int i=0; i<item.length; i++) {
      if(!item[i].equals(value[i])) {
        return false;
      }
    }
    return true;
  }

  public String getResourceUri() { return this.resourceUri; }
  public void setResourceUri(String valor) {
    if (valor == null) {
      valor = new String();
    }
    this.resourceUri = valor;
    setChanged();
  }

  private static StringBuffer estructura = null;

  /**
   * Builds an HTML outline of the bean's fields on the first call, under the class lock, and
   * caches it in estructura. Each entry ends with a newline after its <BR>.
   */
  public static synchronized String getStructure()
  {
    if(estructura ==null) {
      String dev[] = {
        "RemoveProperty_resp <BR>"
        ,"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>"
      };
      estructura = new StringBuffer();
      for(int i=0; i<dev.length; i++) {
        estructura.append(dev[i]);
        estructura.append('\n');
      }
    }
    return estructura.toString();
  }

  public void fillSampleData()
  {
    this.setResourceUri("string");
  }

  public void serialize(TdiOutputSerializer output)
  {
    output.append(this.resourceUri);
  }

  /**
   * The field is assigned directly rather than through the setter, so a null from extract_String
   * is kept as is. It reads exactly the one string that serialize writes.
   */
  public void deserialize(TdiInputSerializer input)
       throws java.lang.Exception
  {
    this.resourceUri = input.extract_String();
    setChanged();
  }

  public String toJS(String nombre)
  {
    return this.toJS(true, true , nombre, 0);
  }

  /**
   * With nombre "r" and both flags set, the output is "var r = new Object();" plus the constructor
   * and package markers, then r.resourceUri set to the escaped value in single quotes.
   */
  public String toJS(boolean showVar, boolean showConstructor, String nombre, int _depth)
  {
    StringBuffer js = new StringBuffer();
    if (showVar) {
      js.append("var ");
    }
    if (showConstructor) {
      js.append(nombre + " = new Object();\n");
      js.append(nombre + ".__constructor__ = 'RemoveProperty_resp';\n");
      js.append(nombre + ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
    }

    js.append(nombre + ".resourceUri = '" + TdiSerialUtil.escapaJavascript(this.resourceUri) + "';\n");

    return js.toString();
  }

  public String toXMLRPC()
  {
    // Any failure while writing produces an error string instead of an exception, so callers must
    // check the text.
    try {
      StringBuffer outBuf = new StringBuffer();
      XmlRpcWriter xmlRpcWriter = new XmlRpcWriter(outBuf, "ISO8859_1");
      xmlRpcWriter.writeObject(this.toRPC());
      return(outBuf.toString());
    }
    catch (Exception e) {
      return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
    }
  }

  public String toXML(String nombre, int indent)
  {
    return this.toXML(nombre, indent, true, false);
  }

  /**
   * nombre picks the wrapper. A non-empty name wraps the field in an element of that name. An
   * empty name adds an XML declaration and a class-named root. A null name emits no wrapper and
   * lowers indent, so with indent 2 the field line sits at level 2. The field is escaped only when
   * showEntity is true.
   */
  public String toXML(String nombre, int indent, boolean showIndex, boolean showEntity)
  {
    StringBuffer xml = new StringBuffer();
    if (nombre != null && nombre.length()>0) {
      xml.append(_indentar(indent) + "<" + nombre + " type=\"RemoveProperty_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      xml.append("\n");
    }
    else if (nombre != null && nombre.length()==0) {
      xml.append(_indentar(indent));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indent) + "<RemoveProperty_resp type=\"RemoveProperty_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      xml.append("\n");
    }
    else {
      indent--;
    }

    if (showEntity) {
      xml.append(_indentar(indent+1) + "<resourceUri type=\"string\">" + StringUtil.escapeXML(this.resourceUri, false) + "</resourceUri>");
    }
    else {
      xml.append(_indentar(indent+1) + "<resourceUri type=\"string\">" + this.resourceUri + "</resourceUri>");
    }
    xml.append("\n");

    if (nombre != null && nombre.length()>0) {
      xml.append(_indentar(indent) + "</" + nombre + ">");
    }
    else if (nombre != null && nombre.length()==0) {
      xml.append(_indentar(indent) + "</RemoveProperty_resp>");
    }
    return xml.toString();
  }

  public Object toRPC()
  {
    Hashtable object = new Hashtable();
    return this.toRPC(object);
  }

  /**
   * Fills a table the caller supplies, passing the value through StringUtil.sustituyeUnicode
   * first.
   */
  protected Object toRPC(Hashtable object)
  {
    object.put("resourceUri", StringUtil.sustituyeUnicode(this.resourceUri));

    return object;
  }

  public void fromRPC(Hashtable params)
    throws Exception
  {
    Object param;
    param = params.get("resourceUri");
    // A missing key and a non-String value are both reported as exceptions, and the field stays
    // unchanged.
    if(param == null) {
      throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo resourceUri");
    }
    if(!(param instanceof String)) {
      throw new Exception(this.getClass().getName() + ".fromRPC() El atributo resourceUri no es de tipo String");
    }
    this.setResourceUri((String)param);

    setChanged();
  }

  public void fromXML(InputStream is, StringBuffer xml, PrintWriter log)
    throws Exception
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setValidating(false);
    // Do not resolve external entities or DTDs
    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder parser = dbf.newDocumentBuilder();
    int nextChar;
    // Reads the stream to its end into the caller's buffer, one byte per char, so the caller keeps
    // the raw text after parsing.
    while ((nextChar = is.read()) >= 0) {
      xml.append((char)nextChar);
    }
    StringBufferInputStream sbis = new StringBufferInputStream(xml.toString());
    // The raw text is logged before parsing, so even input that fails to parse appears in the log.
    if (log!=null) {
      log.println(xml.toString());
      log.flush();
    }
    Document response = parser.parse(sbis);
    Element docElem= response.getDocumentElement();
    this.fromXML(docElem);

    setChanged();
  }

  public void fromXML(InputStream is)
    throws Exception
  {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setValidating(false);
    // Do not resolve external entities or DTDs
    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder parser = dbf.newDocumentBuilder();
    Document response = parser.parse(is);
    Element docElem= response.getDocumentElement();
    this.fromXML(docElem);

    setChanged();
  }

  public void fromXML(Element xml)
    throws Exception
  {
    String val = "";
    Element e;

    e = getNodeByName(xml, "resourceUri");
    // A missing or empty resourceUri child leaves val at "", so this path resets the field rather
    // than keeping its old value. Only the first child node's value is taken.
    if (e!= null && e.getChildNodes().item(0) != null) { val = e.getChildNodes().item(0).getNodeValue(); }
    this.setResourceUri(val);

    setChanged();
  }

  public String toSOAP()
    throws IOException
  {
    StringWriter sw = new StringWriter();
    this.toSOAP(sw);
    return sw.toString();
  }

  public void toSOAP(Writer soap)
    throws IOException
  {
    soap.write("<resourceUri>");
    soap.write(StringUtil.escapeXML(this.getResourceUri(), false));
    soap.write("</resourceUri>");
    soap.write("\n");
  }

  public void fromSOAP(Reader soap)
    throws IOException,SAXException
  {
    TdiXmlParser parser = new TdiXmlParser(soap);
    TdiXmlNode beanNode = parser.getTree();
    if (beanNode != null) {
      this.fromSOAP(beanNode);
    }
  }

  /**
   * Unlike fromXML, a missing node or null contents leaves the current value untouched.
   */
  public void fromSOAP(TdiXmlNode beanNode)
  {
    TdiXmlNode node;

    node = beanNode.getFirstChildByName("resourceUri");
    if (node!=null && node.getContents() != null) {this.setResourceUri(node.getContents());}
  }

  public String toJSON(boolean prettyPrint)
    throws JSONException
  {
    JSONObject object = new JSONObject();
    this.toJSON(object);
    // Pretty printing indents nested levels by four spaces.
    if (prettyPrint) {
      return object.toString(4);
    }
    else {
      return object.toString();
    }
  }

  public void toJSON(JSONObject object)
    throws JSONException
  {
    object.put("resourceUri", this.getResourceUri());
  }

  public void fromJSON(String jsonString)
    throws JSONException
  {
    JSONObject jsonBean = new JSONObject(jsonString);
    this.fromJSON(jsonBean);
  }

  public void fromJSON(JSONObject jsonBean)
    throws JSONException
  {
    this.setResourceUri(jsonBean.getString("resourceUri"));
  }

  private String _indentar(int indent)
  {
    return TdiSerialUtil.indentar(indent);
  }
  /**
   * Searches only the direct children of xml and returns the first whose name matches, or null if
   * none does.
   */
  private Element getNodeByName(Element xml, String item)
    throws Exception
  {
    NodeList nl = xml.getChildNodes();
    for (int i=0; i<nl.getLength(); i++) {
      if (item.equals(nl.item(i).getNodeName())) {
        return (Element) nl.item(i);
      }
    }
    return null;
  }

  /**
   * notifyObservers clears the changed flag after notifying, so setting it first makes every call
   * reach the observers.
   */
  public void update(Observable obs, Object obj)
  {
    setChanged();
    notifyObservers();
  }

  public Object clone()
  {
    return new RemoveProperty_resp(this);
  }

  public void copyFrom(Object object)
  throws ClassCastException
  {
    // Objects of any other class are rejected, and the message names their actual class.
    if (!( object instanceof RemoveProperty_resp)) {
      throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + object.getClass().getName());
    }
    RemoveProperty_resp value = (RemoveProperty_resp)object;
    this.set( value );
 }
  }
