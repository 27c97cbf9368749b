/*
 * A data holder for one string, filename, that can be serialized to and rebuilt from binary, XML,
 * XML-RPC, SOAP and JSON forms, and written as JavaScript. Writes normally go through setFilename,
 * which turns null into an empty string and marks the Observable as changed. deserialize is the
 * exception, since it assigns the field directly. Only update calls notifyObservers, so a field
 * change alone notifies no one.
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

public class Save_req extends Observable implements TdiBean
{
  protected String filename = "";

  // Constructores
  public Save_req() { }

  public Save_req(Save_req object)
  {
    set(object);
  }

  /**
   * Goes through setFilename, so a null in the source still becomes an empty string here.
   */
  public void set(Save_req object)
  {
    this.setFilename(object.getFilename());
    setChanged();
  }

  /**
   * A null argument leaves filename as "" through the setter.
   */
  public Save_req(String filename)
  {
    this.setFilename(filename);
  }

  public String toString()
  {
    return this.toXML("Save_req", 0);
  }

  /**
   * No field rules exist, so the result is always true.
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
   * Equality and hashCode both rest on filename alone, which keeps them consistent.
   */
  public boolean equals(Object obj)
  {
    if(!(obj instanceof Save_req)) {
      return false;
    }
    Save_req value = (Save_req)obj;
    if(!value.filename.equals(this.filename)) {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    int code = 7;
    code = TdiHashcode.concat(code, this.filename);
    return code;
  }

  /**
   * Returns false at once on a length mismatch. Otherwise it compares element by element and needs
   * non-null arrays and non-null elements in item.
   */
  public static boolean equals(Save_req[] item, Save_req[] value)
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

  public String getFilename() { return this.filename; }
  public void setFilename(String valor) {
    if (valor == null) {
      valor = new String();
    }
    this.filename = valor;
    setChanged();
  }

  private static StringBuffer estructura = null;

  /**
   * The HTML field outline is built once, guarded by the class lock, and cached in estructura.
   * Later calls return the stored text.
   */
  public static synchronized String getStructure()
  {
    if(estructura ==null) {
      String dev[] = {
        "Save_req <BR>"
        ,"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string filename<BR>"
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
    this.setFilename("string");
  }

  public void serialize(TdiOutputSerializer output)
  {
    output.append(this.filename);
  }

  /**
   * Reads the single string that serialize writes. The value is stored as extracted, without the
   * setter's null replacement.
   */
  public void deserialize(TdiInputSerializer input)
       throws java.lang.Exception
  {
    this.filename = input.extract_String();
    setChanged();
  }

  public String toJS(String nombre)
  {
    return this.toJS(true, true , nombre, 0);
  }

  /**
   * Example: toJS("s") gives "var s = new Object();", the constructor and package markers, and
   * s.filename as an escaped single-quoted string. _depth is not read.
   */
  public String toJS(boolean showVar, boolean showConstructor, String nombre, int _depth)
  {
    StringBuffer js = new StringBuffer();
    if (showVar) {
      js.append("var ");
    }
    if (showConstructor) {
      js.append(nombre + " = new Object();\n");
      js.append(nombre + ".__constructor__ = 'Save_req';\n");
      js.append(nombre + ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
    }

    js.append(nombre + ".filename = '" + TdiSerialUtil.escapaJavascript(this.filename) + "';\n");

    return js.toString();
  }

  public String toXMLRPC()
  {
    // Failures come back as an "ERROR" string naming this class instead of an exception.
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
   * The three nombre cases mirror each other. A named element wraps the field, an empty name adds
   * a declaration and a Save_req root, and null gives bare field lines one level shallower. The
   * two-argument overload passes showEntity false, so that path writes filename without escaping.
   */
  public String toXML(String nombre, int indent, boolean showIndex, boolean showEntity)
  {
    StringBuffer xml = new StringBuffer();
    if (nombre != null && nombre.length()>0) {
      xml.append(_indentar(indent) + "<" + nombre + " type=\"Save_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      xml.append("\n");
    }
    else if (nombre != null && nombre.length()==0) {
      xml.append(_indentar(indent));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indent) + "<Save_req type=\"Save_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      xml.append("\n");
    }
    else {
      indent--;
    }

    if (showEntity) {
      xml.append(_indentar(indent+1) + "<filename type=\"string\">" + StringUtil.escapeXML(this.filename, false) + "</filename>");
    }
    else {
      xml.append(_indentar(indent+1) + "<filename type=\"string\">" + this.filename + "</filename>");
    }
    xml.append("\n");

    if (nombre != null && nombre.length()>0) {
      xml.append(_indentar(indent) + "</" + nombre + ">");
    }
    else if (nombre != null && nombre.length()==0) {
      xml.append(_indentar(indent) + "</Save_req>");
    }
    return xml.toString();
  }

  public Object toRPC()
  {
    Hashtable object = new Hashtable();
    return this.toRPC(object);
  }

  protected Object toRPC(Hashtable object)
  {
    object.put("filename", StringUtil.sustituyeUnicode(this.filename));

    return object;
  }

  public void fromRPC(Hashtable params)
    throws Exception
  {
    Object param;
    param = params.get("filename");
    // Rejects a missing entry and a non-String entry alike with an exception, leaving filename
    // unchanged.
    if(param == null) {
      throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo filename");
    }
    if(!(param instanceof String)) {
      throw new Exception(this.getClass().getName() + ".fromRPC() El atributo filename no es de tipo String");
    }
    this.setFilename((String)param);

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
    // The whole stream is appended to xml before parsing, cast byte by byte to char, so the caller
    // can inspect or reuse the raw document.
    while ((nextChar = is.read()) >= 0) {
      xml.append((char)nextChar);
    }
    StringBufferInputStream sbis = new StringBufferInputStream(xml.toString());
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

    e = getNodeByName(xml, "filename");
    // When the filename child is absent or has no children, val stays "" and the field is cleared.
    if (e!= null && e.getChildNodes().item(0) != null) { val = e.getChildNodes().item(0).getNodeValue(); }
    this.setFilename(val);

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
    soap.write("<filename>");
    soap.write(StringUtil.escapeXML(this.getFilename(), false));
    soap.write("</filename>");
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
   * A missing filename node or null contents keeps the existing value.
   */
  public void fromSOAP(TdiXmlNode beanNode)
  {
    TdiXmlNode node;

    node = beanNode.getFirstChildByName("filename");
    if (node!=null && node.getContents() != null) {this.setFilename(node.getContents());}
  }

  public String toJSON(boolean prettyPrint)
    throws JSONException
  {
    JSONObject object = new JSONObject();
    this.toJSON(object);
    // prettyPrint chooses between four-space indentation and compact output.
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
    object.put("filename", this.getFilename());
  }

  public void fromJSON(String jsonString)
    throws JSONException
  {
    JSONObject jsonBean = new JSONObject(jsonString);
    this.fromJSON(jsonBean);
  }

  /**
   * Whatever getString returns goes through setFilename, so the null guard applies.
   */
  public void fromJSON(JSONObject jsonBean)
    throws JSONException
  {
    this.setFilename(jsonBean.getString("filename"));
  }

  private String _indentar(int indent)
  {
    return TdiSerialUtil.indentar(indent);
  }
  /**
   * Only direct children are checked, and the first match by node name is cast to Element.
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
   * Setting the changed flag first ensures notifyObservers actually notifies, and it then clears
   * the flag again.
   */
  public void update(Observable obs, Object obj)
  {
    setChanged();
    notifyObservers();
  }

  public Object clone()
  {
    return new Save_req(this);
  }

  public void copyFrom(Object object)
  throws ClassCastException
  {
    // A non-Save_req argument is refused with a message naming its class. Otherwise the copy goes
    // through set.
    if (!( object instanceof Save_req)) {
      throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + object.getClass().getName());
    }
    Save_req value = (Save_req)object;
    this.set( value );
 }
  }
