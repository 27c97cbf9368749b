/*
 * Holds an ordered list of strings named optionalCondition and converts it to and from a
 * serializer stream, JavaScript source, XML, an XML-RPC Hashtable, a SOAP fragment and JSON.
 * Mutators mark the object changed through Observable. The list is an ObjectVector that this
 * object observes, so a change reported by the vector reaches update, which marks this object
 * changed and notifies its own observers. The RPC and XML readers append to the current list. The
 * JSON reader clears the list first, and so does the SOAP reader once it finds entries. Binary
 * deserialize replaces the vector outright.
 */
package org.zalrilix.advdoc.ws.client.search.beans;

import es.tid.serial.ObjectVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONArray;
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
import java.util.Vector;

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

//###############################I###################################
//COMIENZO_DE_ATRIBUTOS
//###################################################################
public class OptionalConditionGroup extends Observable implements TdiBean {
  /**
   * setOptionalCondition(String[]) and deserialize replace this vector. Each of them registers
   * this object as observer of the new vector, so element changes keep reaching update.
   */
  protected ObjectVector optionalCondition = new ObjectVector(10);

  public OptionalConditionGroup () {
    this.optionalCondition.addObserver(this);
  }

  /**
   * Copies through set, which builds a new vector from the source's freshly made array, so later
   * edits to either object's list do not show in the other.
   */
  public OptionalConditionGroup (org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup object) {
    set(object);
  }

  public void set (org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup object) {
    setOptionalCondition(object.getOptionalCondition());
    setChanged();
  }

  /**
   * Each entry goes through addOptionalCondition, so a null entry is stored as an empty string.
   */
  public OptionalConditionGroup (String[] optionalCondition)
  { this.optionalCondition.addObserver(this);
    for (int qq_i = 0; qq_i < optionalCondition.length; qq_i++) {
    this.addOptionalCondition(optionalCondition[qq_i]);
  };}

  /**
   * Produces indexed, unescaped XML with a root element named OptionalConditionGroup and no
   * prolog.
   */
  public String toString() {
    return toXML("OptionalConditionGroup", 0);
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
   * Equal only when both lists hold the same strings in the same order, so ["a","b"] and ["b","a"]
   * are not equal.
   */
  public boolean equals (Object obj) {
    if(!(obj instanceof OptionalConditionGroup)) {
      return false;
    }
    org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup value = (org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup) obj;
    if (value.optionalCondition.size()!=this.optionalCondition.size()) {
      return false;
    }
    for (int i=0; i<value.optionalCondition.size();i++)
      if (!value.getOptionalCondition(i).equals(this.getOptionalCondition(i))) {
        return false;
      }
    return true;
  }

  /**
   * Folds each string, in list order, into the seed 7 with TdiHashcode.concat, so equal lists give
   * equal hashes, as equals requires.
   */
  public int hashCode() {
    int qq_result = 7;
    for (int qq_i = 0; qq_i < this.optionalCondition.size(); qq_i++) {
      qq_result = TdiHashcode.concat(qq_result,this.getOptionalCondition(qq_i));
    }
    return qq_result;
  }
  /**
   * Compares position by position, so the arrays must have the same length and order; a null array
   * or a null element in array1 throws NullPointerException.
   */
  public static boolean equals(org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup[] array1, org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup[] array2) {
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

  public void clearOptionalCondition () {
    this.optionalCondition.clear();
    setChanged();
  }

  public boolean removeOptionalCondition (int position) {
    return this.optionalCondition.remove(position);
  }

  public int optionalCondition_size () {
    return this.optionalCondition.size();
  }

  /**
   * Returns a new array holding the strings in list order.
   */
  public String[] getOptionalCondition () {
    return (String[]) this.optionalCondition.toArray(new String[this.optionalCondition.size()]);
  }

  public String getOptionalCondition (int position) {
    return (String) this.optionalCondition.elementAt(position);
  }

  /**
   * Stores the given entries as they are, so unlike addOptionalCondition this does not turn null
   * entries into empty strings.
   */
  public void setOptionalCondition (String[] optionalCondition) {
    this.optionalCondition = new ObjectVector(optionalCondition);
    this.optionalCondition.addObserver(this);
    setChanged();
  }

  /**
   * A null value is stored as an empty string, the same as in addOptionalCondition.
   */
  public void setOptionalCondition (int position, String value) {
    if (value == null) {
      value = new String();
    }
    this.optionalCondition.setElementAt(value, position);
    setChanged();
  }

  public void addOptionalCondition (String value) {
    if (value == null) {
      value = new String();
    }
    this.optionalCondition.addElement(value);
    setChanged();
  }
  
  /**
   * Cached description text, built once by getStructure and shared by all instances.
   */
  private static StringBuffer estructura = null;
  
  /**
   * Synchronized on the class so only one caller builds the cache; after that, each call returns
   * the same text. Each line in the array is followed by a newline.
   */
  public static synchronized String getStructure () {
    if (estructura == null)
    {
      String[] arrayEstructura =
      {
        "OptionalConditionGroup <BR>",
        "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string[] optionalCondition<BR>",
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

  /**
   * Replaces the list with exactly two entries, "string_0" and "string_1".
   */
  public void fillSampleData () {
    this.optionalCondition.clear();
    this.addOptionalCondition("string_0");
    this.addOptionalCondition("string_1");
  }

  /**
   * Writes the count and then each string, the order in which deserialize reads them back.
   */
  public void serialize (TdiOutputSerializer serial) {
    serial.append(optionalCondition.size());
    for (int qq_i = 0; qq_i < this.optionalCondition.size(); qq_i++) {
      serial.append((String) this.optionalCondition.elementAt(qq_i));
    };
  }

  /**
   * Reads the count first, then that many strings, into a new vector that replaces the old one and
   * is observed like it.
   */
  public void deserialize (TdiInputSerializer serial) throws Exception {
    int qq_len = serial.extract_int();
    this.optionalCondition = new ObjectVector(qq_len);
    this.optionalCondition.addObserver(this);
    for (int qq_i = 0; qq_i < qq_len; qq_i++) {
      String qq_aux;
      qq_aux = serial.extract_String();
      this.optionalCondition.addElement(qq_aux);
    };
    setChanged();
  }

  public String toJS(String var) {
    return toJS(true, true, var, 0);
  }
  /**
   * For var "g" holding ["x"], with full and initNew set, output begins "var g = new Object();"
   * and ends with "g.optionalCondition = new Array(1);" and "g.optionalCondition[0] = 'x';". Each
   * string passes through TdiSerialUtil.escapaJavascript before it is quoted.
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
      dest.append(var+".__constructor__ = 'OptionalConditionGroup';\n");
      // se escribe el package
      dest.append(var+".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
    }

    dest.append(var+".optionalCondition = new Array("+this.optionalCondition.size()+");\n");
    for (int i=0; i<this.optionalCondition.size(); i++) {
      dest.append(var+".optionalCondition["+i+"] = '"+TdiSerialUtil.escapaJavascript((String) this.optionalCondition.elementAt(i))+"';\n");
    }

    return dest.toString();
  }
  /**
   * Any exception from building or writing the RPC struct is turned into the string "ERROR <class
   * name>.toXMLRPC()" instead of being thrown.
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
   * A non-empty var wraps the list in an element of that name. An empty var adds an XML prolog and
   * an OptionalConditionGroup root. A null var writes no wrapper. When arrayIndex is false,
   * entries are tagged optionalCondition_elemento, and fromXML(Element) cannot read them back,
   * because it looks for indexed tags such as optionalCondition_0.
   */
  public String toXML (String var, int indent, boolean arrayIndex, boolean escaparStrings) {
    StringBuffer dest = new StringBuffer();

    if (var != null && var.length()>0) {
      dest.append(_indentar(indent) + "<" + var + " type=\"OptionalConditionGroup\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
      dest.append("\n");
    } else if (var != null && var.length()==0) {
      // si el nodo XML es raiz se pone PROLOGO
      dest.append(_indentar(indent));
      dest.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      dest.append(_indentar(indent) + "<OptionalConditionGroup type=\"OptionalConditionGroup\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
      dest.append("\n");
    } else {
      // With no wrapper element, lowering indent keeps the list one level shallower, so it lines
      // up where the wrapper would have been.
      indent--;
    }

    dest.append(_indentar(indent+1) + "<optionalCondition type=\"string[]\" size=\""+this.optionalCondition.size()+"\">");
    dest.append("\n");
    for (int i=0; i<this.optionalCondition.size(); i++) {
      String sufijo = arrayIndex ? ""+i : "elemento";
      dest.append(_indentar(indent+2)+"<optionalCondition"+"_"+sufijo+" type=\"string\">"+(escaparStrings ? StringUtil.escapeXML((String) this.optionalCondition.elementAt(i), false) : this.optionalCondition.elementAt(i))+"</optionalCondition"+"_"+sufijo+">");
      dest.append("\n");
    }
    dest.append(_indentar(indent+1));
    dest.append("</optionalCondition>");
    dest.append("\n");

    if (var != null && var.length()>0) {
      dest.append(_indentar(indent) + "</" + var + ">");
    } else if (var != null && var.length()==0) {
      dest.append(_indentar(indent) + "</OptionalConditionGroup>");
    }

    return dest.toString();
  }

  public Object toRPC() {
    Hashtable struct = new Hashtable();
    return toRPC(struct);
  }
  /**
   * Puts a Vector of the strings, each passed through StringUtil.sustituyeUnicode, under the key
   * optionalCondition and returns the same Hashtable it was given.
   */
  protected Object toRPC (Hashtable struct) {
    Vector qq_vector = new Vector();
    for (int qq_i = 0; qq_i < this.optionalCondition.size(); qq_i++) {
      qq_vector.addElement(StringUtil.sustituyeUnicode((String) this.optionalCondition.elementAt(qq_i)));
    };
    struct.put("optionalCondition",qq_vector);
    return struct;
  }

  /**
   * Appends to the current list. A missing key, a value that is not a Vector or an element that is
   * not a String throws an Exception; entries before a bad element are already added by then.
   */
  public void fromRPC (Hashtable struct) throws Exception {
    Object aux;
    aux = struct.get("optionalCondition");
    if (aux == null) {
      throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo vector optionalCondition");
    }
    if (!(aux instanceof Vector)) {
      throw new Exception(this.getClass().getName() + ".fromRPC() El atributo optionalCondition no es de tipo Vector");
    }
    Vector qq_v = (Vector) aux;
    for (int qq_i = 0; qq_i < qq_v.size(); qq_i++) {
      Object qq_o = qq_v.elementAt(qq_i);
      if (!(qq_o instanceof String)) {
        throw new Exception(this.getClass().getName() + ".fromRPC() El elemento " + qq_i + " del array optionalCondition no es de tipo String");
      }
      this.addOptionalCondition((String) qq_o);
    };
    setChanged();
  }

  /**
   * Copies the whole stream into log. Each byte becomes one char, and StringBufferInputStream
   * hands back the low byte of each char, so the parser sees the original bytes. pw, when not
   * null, receives the raw text before parsing.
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
   * Reads the size attribute of the first optionalCondition child, then the text of the children
   * optionalCondition_0 up to optionalCondition_(size-1), and appends each one. Without that child
   * nothing is added. A missing size attribute makes new Integer throw NumberFormatException.
   */
  public void fromXML (Element qq_element) throws Exception {
    Element qq_e;
    int qq_len = 0;
    qq_e = getNodeByName(qq_element, "optionalCondition");
    if (qq_e != null) {
      qq_len = new Integer(qq_e.getAttribute("size")).intValue();
      }
    for (int qq_i = 0; qq_i < qq_len; qq_i++) {
      String qq_aux;
      qq_aux = getNodeByName(qq_e,"optionalCondition"+"_"+qq_i).getChildNodes().item(0).getNodeValue();
      this.addOptionalCondition(qq_aux);
    };
    setChanged();
  }

  public String toSOAP () throws IOException {
    StringWriter buffer = new StringWriter();
    toSOAP(buffer);
    return buffer.toString();
  }
  /**
   * Writes an optionalCondition element with one string child per entry, each XML-escaped.
   */
  public void toSOAP (Writer buffer) throws IOException {
    String qq_varSOAP = "optionalCondition";
    buffer.write("<" + qq_varSOAP + ">");
    buffer.write("\n");
    for (int qq_i = 0; qq_i < optionalCondition_size(); qq_i++) {
      String qq_varSOAP_item = "string";
      buffer.write("<"+qq_varSOAP_item+">");
      buffer.write(StringUtil.escapeXML(getOptionalCondition(qq_i), false));
      buffer.write("</"+qq_varSOAP_item+">");
      buffer.write("\n");
    };
    buffer.write("</" + qq_varSOAP + ">");
    buffer.write("\n");
  }
  public void fromSOAP (Reader buffer) throws IOException, SAXException {
    TdiXmlParser  parser = new TdiXmlParser(buffer);
    TdiXmlNode xmlTree = parser.getTree();
    if (xmlTree!=null) {
      fromSOAP (xmlTree);
    }
  }
  /**
   * Leaves the list untouched if the optionalCondition node or its string children are absent.
   * Otherwise it clears the list and adds each child's contents, skipping null children and
   * children without contents.
   */
  public void fromSOAP (TdiXmlNode xmlTree)  {
    TdiXmlNode nodo = xmlTree.getFirstChildByName("optionalCondition");
    if (nodo == null || nodo.getContents() == null) {
      return;
    }
    TdiXmlNode[] arrayNodos = nodo.getChildsByName("string");
    if (arrayNodos == null) {
      return;
    }
    this.clearOptionalCondition();
    for (int i=0;i<arrayNodos.length;i++) {
      if (arrayNodos[i] == null || arrayNodos[i].getContents() == null) {
        continue;
      }
      this.addOptionalCondition(arrayNodos[i].getContents());
    }
  }
  
  /**
   * anidado selects indented output with four spaces per level; otherwise the JSON is written on
   * one line.
   */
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
  public void toJSON (JSONObject qq_json)
    throws JSONException
  {
    JSONArray qq_jarray;
    qq_jarray = new JSONArray();
    for (int qq_i = 0; qq_i < this.optionalCondition_size(); qq_i++) {
      qq_jarray.put(this.getOptionalCondition(qq_i));
    }
    qq_json.put("optionalCondition",qq_jarray);
  }
  
  public void fromJSON (String text)
    throws JSONException
  {
    JSONObject qq_json;
    qq_json = new JSONObject(text);
    fromJSON(qq_json);
  }
  
    /**
     * Clears the list, then adds every array element read with getString.
     */
    public void fromJSON (JSONObject qq_json)
    throws JSONException
  {
    JSONArray qq_jarray;
    qq_jarray = qq_json.getJSONArray("optionalCondition");
    this.clearOptionalCondition();
    for (int qq_i = 0; qq_i < qq_jarray.length(); qq_i++) {
      this.addOptionalCondition(qq_jarray.getString(qq_i));
    }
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
    return new OptionalConditionGroup(this);
  }

  /**
   * An argument of any other class raises ClassCastException naming that class; otherwise the
   * contents are copied through set.
   */
  public void copyFrom (Object o) throws ClassCastException {
    if (!(o instanceof org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup)) {
      throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + o.getClass().getName());
    }
    org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup qq_bean = (org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup) o;
    this.set(qq_bean);
  }

}
