/*
 * Represents a request that carries no data. Every instance is equal to every other, and all share
 * the hash 7. The writers produce only envelopes: an XML wrapper, JavaScript constructor and
 * package markers, an empty Hashtable and an empty JSON object. The readers take nothing from
 * their input and only mark the object changed. The XML stream readers still parse the whole
 * document, so badly formed input still raises an exception.
 */
package org.zalrilix.advdoc.ws.client.search.beans;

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

import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

//###############################I###################################
//COMIENZO_DE_ATRIBUTOS
//###################################################################
public class ReIndex_req extends Observable implements TdiBean {
  public ReIndex_req () {
  }

  public ReIndex_req (org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req object) {
    set(object);
  }

  /**
   * With no fields to copy, this only marks the object changed.
   */
  public void set (org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req object) {
    setChanged();
  }

  public String toString() {
    return toXML("ReIndex_req", 0);
  }

  /**
   * Reports valid for every instance and adds nothing to errores.
   */
  public boolean valida(ArrayList errores) {
    if (errores == null) {
      errores = new ArrayList();
    }
    boolean ok = true;
    return ok;
  }

  /**
   * Any other ReIndex_req is equal to this one, since there are no fields to compare.
   */
  public boolean equals (Object obj) {
    if(!(obj instanceof ReIndex_req)) {
      return false;
    }
    org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req value = (org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req) obj;
    return true;
  }

  /**
   * Returns the constant 7, which agrees with equals treating all instances as equal.
   */
  public int hashCode() {
    int qq_result = 7;
    return qq_result;
  }
  /**
   * Compares position by position, so the arrays must have the same length; a null array or a null
   * element in array1 throws NullPointerException.
   */
  public static boolean equals(org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req[] array1, org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req[] array2) {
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

  private static StringBuffer estructura = null;
  
  /**
   * Synchronized on the class so the one-line description is built once and then reused.
   */
  public static synchronized String getStructure () {
    if (estructura == null)
    {
      String[] arrayEstructura =
      {
        "ReIndex_req <BR>",
      };
      estructura = new StringBuffer();
      for (int i=0; i<arrayEstructura.length; i++)
      {
        estructura.append(arrayEstructura[i]);
        estructura.append('\n');
      }
    }
    return estructura.toString();
  }

  public void fillSampleData () {
  }

  /**
   * Writes nothing, and deserialize reads nothing, so the two stay in step.
   */
  public void serialize (TdiOutputSerializer serial) {
  }

  public void deserialize (TdiInputSerializer serial) throws Exception {
    setChanged();
  }

  public String toJS(String var) {
    return toJS(true, true, var, 0);
  }
  /**
   * Writes only the var prefix and the constructor and package markers, because the class has no
   * fields to emit.
   */
  public String toJS(boolean full, boolean initNew, String var, int indent) {
    StringBuffer dest = new StringBuffer();

    if (full) {
      // si el nodo XML es raiz se pone VAR
      dest.append("var ");
    }

    if (initNew) {
      dest.append(var+" = new Object();\n");
      // se escribe el constructor
      dest.append(var+".__constructor__ = 'ReIndex_req';\n");
      // se escribe el package
      dest.append(var+".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
    }

    return dest.toString();
  }
  /**
   * Any exception is turned into the string "ERROR <class name>.toXMLRPC()" instead of being
   * thrown.
   */
  public String toXMLRPC () {
    String xml;
    try
    {
      StringBuffer out = new StringBuffer();
      XmlRpcWriter qq_writer = new XmlRpcWriter(out, "ISO8859_1");
      qq_writer.writeObject(toRPC());
      xml = out.toString();
    }
    catch(Exception e)
    {
      xml = "ERROR " + this.getClass().getName() + ".toXMLRPC()";
    }
    return xml;
  }
  public String toXML (String var, int indent) {
    return toXML(var, indent, true, false);
  }
  /**
   * With no fields, the output is only the opening and closing tags: for var "r" it is the r
   * element's start tag, a newline, then its end tag. A null var gives an empty string.
   */
  public String toXML (String var, int indent, boolean arrayIndex, boolean escaparStrings) {
    StringBuffer dest = new StringBuffer();

    if (var != null && var.length()>0) {
      dest.append(_indentar(indent) + "<" + var + " type=\"ReIndex_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
      dest.append("\n");
    } else if (var != null && var.length()==0) {
      // si el nodo XML es raiz se pone PROLOGO
      dest.append(_indentar(indent));
      dest.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      dest.append(_indentar(indent) + "<ReIndex_req type=\"ReIndex_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
      dest.append("\n");
    } else {
      indent--;
    }

    if (var != null && var.length()>0) {
      dest.append(_indentar(indent) + "</" + var + ">");
    } else if (var != null && var.length()==0) {
      dest.append(_indentar(indent) + "</ReIndex_req>");
    }

    return dest.toString();
  }

  public Object toRPC() {
    Hashtable struct = new Hashtable();
    return toRPC(struct);
  }
  /**
   * Returns the Hashtable it was given, left empty.
   */
  protected Object toRPC (Hashtable struct) {
    return struct;
  }

  public void fromRPC (Hashtable struct) throws Exception {
    setChanged();
  }

  /**
   * Copies the whole stream into log byte by byte and parses it, even though no value is read from
   * the result; badly formed XML still throws.
   */
  public void fromXML (InputStream xml,StringBuffer log,PrintWriter pw) throws Exception {
    DocumentBuilderFactory factory;
    DocumentBuilder builder;
    Document doc;
    Element qq_element;

    factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    // With this feature set, a document containing a DOCTYPE declaration makes the parse fail.
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    builder = factory.newDocumentBuilder();

    // se lee el documento xml en un Stringbuffer
    int qq_c;
    while((qq_c = xml.read()) >= 0)
    {
      log.append((char)qq_c);
    }

    // se convierte el archivo en objeto Stream (entrada del parser)
    StringBufferInputStream qq_xml = new StringBufferInputStream(log.toString());

    // para ver el xml que se intenta transformar
    if(pw!=null){
      pw.println(log.toString());
      pw.flush();
    }

    // se parsea
    doc = builder.parse(qq_xml);
    qq_element = doc.getDocumentElement();
    fromXML(qq_element);

    setChanged();
  }

  public void fromXML (InputStream xml) throws Exception {
    DocumentBuilderFactory factory;
    DocumentBuilder builder;
    Document doc;
    Element qq_element;

    factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(false);
    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
    builder = factory.newDocumentBuilder();
    doc = builder.parse(xml);
    qq_element = doc.getDocumentElement();
    fromXML(qq_element);

    setChanged();
  }

  /**
   * Reads nothing from the element and only marks the object changed.
   */
  public void fromXML (Element qq_element) throws Exception {
    setChanged();
  }

  public String toSOAP () throws IOException {
    StringWriter buffer = new StringWriter();
    toSOAP(buffer);
    return buffer.toString();
  }
  /**
   * Writes nothing, so toSOAP() returns an empty string.
   */
  public void toSOAP (Writer buffer) throws IOException {
  }
  /**
   * Parses the reader fully, so malformed input still throws, but the tree it builds is ignored by
   * fromSOAP(TdiXmlNode).
   */
  public void fromSOAP (Reader buffer) throws IOException, SAXException {
    TdiXmlParser  parser = new TdiXmlParser(buffer);
    TdiXmlNode xmlTree = parser.getTree();
    if (xmlTree!=null) {
      fromSOAP (xmlTree);
    }
  }
  public void fromSOAP (TdiXmlNode ns)  {
  }
  
  public String toJSON(boolean anidado)
    throws JSONException
  {
    JSONObject qq_json = new JSONObject();
    toJSON (qq_json);
    if (anidado) {
      return qq_json.toString(4);
    } else {
      return qq_json.toString();
    }
  }
  /**
   * Adds no keys, so toJSON(boolean) yields an empty JSON object.
   */
  public void toJSON (JSONObject qq_json)
    throws JSONException
  {
  }
  
  /**
   * Parsing the text still throws JSONException on malformed JSON, although no value is taken from
   * it.
   */
  public void fromJSON (String text)
    throws JSONException
  {
    JSONObject qq_json;
    qq_json = new JSONObject(text);
    fromJSON(qq_json);
  }
  
    public void fromJSON (JSONObject qq_json)
    throws JSONException
  {
  }
  
//###############################I###################################
//COMIENZO_DE_AUXILIARES
//###################################################################
  private String _indentar (int niveles) {
    return TdiSerialUtil.indentar(niveles);
  }
  /**
   * Returns the first direct child whose node name matches, or null when none does.
   */
  private Element getNodeByName(Element element, String qq_name) throws Exception {
    Element node = null;
    NodeList qq_nodes = element.getChildNodes();
    for (int qq_i = 0; qq_i < qq_nodes.getLength(); qq_i++) {
      if (qq_name.equals(qq_nodes.item(qq_i).getNodeName())) {
        node = (Element) qq_nodes.item(qq_i);
        break;
      }
    }
    return node;
  }
//###############################F###################################
//COMIENZO_DE_AUXILIARES
//###################################################################
  public void update (Observable o, Object arg) {
    setChanged();
    notifyObservers();
  }
  public Object clone () {
    return new ReIndex_req(this);
  }

  /**
   * An argument of any other class raises ClassCastException naming that class; otherwise it only
   * marks this object changed through set.
   */
  public void copyFrom (Object o) throws ClassCastException {
    if (!(o instanceof org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req)) {
      throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + o.getClass().getName());
    }
    org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req qq_bean = (org.zalrilix.advdoc.ws.client.search.beans.ReIndex_req) o;
    this.set(qq_bean);
  }

}
