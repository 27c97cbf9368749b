/*
 * A request bean that carries a class URI string and an int `direct` value, and converts itself to
 * and from several formats: the Tdi serializer stream, DOM-parsed XML, an XML-RPC Hashtable, a
 * bare SOAP fragment, JSON and JavaScript source. Copying goes through `set`, which the copy
 * constructor, `clone` and `copyFrom` all share. The setters replace null with an empty string and
 * mark the Observable as changed without notifying. Observers are notified only when `update` is
 * called.
 */
package org.zalrilix.advdoc.ws.client.metadata.beans;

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

public class GetSubClasses_req extends Observable implements TdiBean {

  /**
   * Starts as an empty string, and `setClassUri` never stores null. `equals` relies on this when
   * it calls `classUri.equals` without a null check.
   */
  protected String classUri = "";

  protected int direct = 0;

  public GetSubClasses_req() {
  }

  public GetSubClasses_req(GetSubClasses_req object) {
    set(object);
  }

  /**
   * Copies through the setters, so the null-to-empty rule on `classUri` still applies. The object
   * is only flagged as changed; observers are not notified here.
   */
  public void set(GetSubClasses_req object) {
    setClassUri(object.getClassUri());
    setDirect(object.getDirect());
    setChanged();
  }

  public GetSubClasses_req(String classUri, int direct) {
    setClassUri(classUri);
    setDirect(direct);
  }

  public String toString() {
    return toXML("GetSubClasses_req", 0);
  }

  /**
   * Neither field has a rule to check, so this returns true for every state of the bean.
   */
  public boolean valida(ArrayList errores) {
    if (errores == null) {
      errores = new ArrayList();
    }
    boolean ok = true;
    return ok;
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof GetSubClasses_req)) {
      return false;
    }
    GetSubClasses_req value = (GetSubClasses_req) obj;
    if (!value.classUri.equals(classUri)) {
      return false;
    }
    if (value.direct != direct) {
      return false;
    }

    return true;
  }

  /**
   * Mixes the same two fields that `equals` compares, starting from 7, so beans that are equal get
   * equal hash codes.
   */
  public int hashCode() {
    int code = 7;
    code = TdiHashcode.concat(code, classUri);
    code = TdiHashcode.concat(code, direct);
    return code;
  }

  /**
   * Compares element by element and in order, so the same beans in a different order are not
   * equal. A null array or a null element in `__array1` throws NullPointerException.
   */
  public static boolean equals(GetSubClasses_req[] __array1,
                               GetSubClasses_req[] __array2) {
    if (__array1.length != __array2.length) {
      return false;
    }
    for (int i = 0; i < __array1.length; i++) {
      if (!__array1[i].equals(__array2[i])) {
        return false;
      }
    }
    return true;
  }

  public String getClassUri() {
    return classUri;
  }

  public void setClassUri(String valor) {
    if (valor == null) {
      valor = new String();
    }
    classUri = valor;
    setChanged();
  }

  public int getDirect() {
    return direct;
  }

  public void setDirect(int valor) {
    direct = valor;
    setChanged();
  }

  private static StringBuffer estructura = null;

  /**
   * Builds the HTML-style description only once, then caches it. The method is synchronized so two
   * threads cannot both build it. Each line ends with a newline.
   */
  public static synchronized String getStructure() {
    if (estructura == null) {
      String[] lines = {
          "GetSubClasses_req <BR>",
          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string classUri<BR>",
          "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int direct<BR>"
      };
      estructura = new StringBuffer();
      for (int i = 0; i < lines.length; i++) {
        estructura.append(lines[i]);
        estructura.append('\n');
      }
    }
    return estructura.toString();
  }

  public void fillSampleData() {
    setClassUri("string");
    setDirect(0);
  }

  /**
   * Writes `classUri` then `direct`. `deserialize` must read them back in exactly this order.
   */
  public void serialize(TdiOutputSerializer output) {
    output.append(classUri);
    output.append(direct);
  }

  /**
   * Assigns the fields directly instead of using the setters, so the null-to-empty rule is not
   * applied to the extracted string.
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    classUri = input.extract_String();
    direct = input.extract_int();
    setChanged();
  }

  public String toJS(String varName) {
    return toJS(true, true, varName, 0);
  }

  /**
   * `root` adds a leading "var ", and `create` adds the object creation plus the `__constructor__`
   * and `__package__` markers. With `create` false, only the two field assignments are emitted
   * onto an existing variable. For example, classUri "a" and direct 1 give "r.classUri = 'a';" and
   * "r.direct = 1;".
   */
  public String toJS(boolean root, boolean create, String varName, int indents) {
    StringBuffer js = new StringBuffer();
    if (root) {
      js.append("var ");
    }
    if (create) {
      js.append("" + varName + " = new Object();\n");
      js.append("" + varName + ".__constructor__ = 'GetSubClasses_req';\n");
      js.append("" + varName +
                ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
    }
    js.append("" + varName + ".classUri = '" +
              TdiSerialUtil.escapaJavascript(classUri) + "';\n");
    js.append("" + varName + ".direct = " + direct + ";\n");
    return js.toString();
  }

  /**
   * Any exception is caught and returned as a string starting with "ERROR" and the class name.
   * Callers must inspect the text, because nothing is thrown.
   */
  public String toXMLRPC() {
    try {
      StringBuffer __out = new StringBuffer();
      XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
      __writer.writeObject(toRPC());
      return __out.toString();
    }
    catch (Exception e) {
      return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
    }
  }

  public String toXML(String tag, int indents) {
    return toXML(tag, indents, true, false);
  }

  /**
   * Three cases apply. A non-empty tag wraps the fields in that tag. An empty tag adds an
   * ISO-8859-1 XML declaration and wraps the fields in a GetSubClasses_req element. A null tag
   * emits only the fields and decrements `indents`, so toXML(null, 2) puts the children at level
   * 2, not 3. The two-argument overload passes false for escaping, so `classUri` is then inserted
   * unescaped.
   */
  public String toXML(String tag, int indents, boolean ponerIndicesDeArrays,
                      boolean escaparStrings) {

    StringBuffer xml = new StringBuffer();
    if ( (tag != null) && (tag.length() > 0)) {
      xml.append(_indentar(indents) + "<" + tag +
                 " type=\"GetSubClasses_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\"" +
                 ">");
      xml.append("\n");
    }
    else if ( (tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents) +
                 "<GetSubClasses_req type=\"GetSubClasses_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\"" +
                 ">");
      xml.append("\n");
    }
    else {
      indents--;
    }
    if (escaparStrings) {
      xml.append(_indentar(indents + 1) +
                 "<classUri type=\"string\">" +
                 StringUtil.escapeXML(classUri, false) + "</classUri>");
    }
    else {
      xml.append(_indentar(indents + 1) +
                 "<classUri type=\"string\">" + classUri +
                 "</classUri>");
    }
    xml.append("\n");
    xml.append(_indentar(indents + 1) + "<direct type=\"int\">" + direct +
               "</direct>");
    xml.append("\n");

    if ( (tag != null) && (tag.length() > 0)) {
      xml.append(_indentar(indents) + "</" + tag + ">");
    }
    else if ( (tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents) + "</GetSubClasses_req>");
    }
    return xml.toString();
  }

  public Object toRPC() {
    Hashtable __struct__ = new Hashtable();
    return toRPC(__struct__);
  }

  /**
   * Fills a table supplied by the caller, so that other code can add these entries to its own
   * struct. The string passes through `sustituyeUnicode`, and the int is boxed as Integer.
   */
  protected Object toRPC(Hashtable __struct__) {
    __struct__.put("classUri", StringUtil.sustituyeUnicode(classUri));
    __struct__.put("direct", new Integer(direct));

    return __struct__;
  }

  /**
   * Both keys are required and type-checked. `classUri` is stored before `direct` is checked, so a
   * bad `direct` throws but leaves the new `classUri` in place.
   */
  public void fromRPC(Hashtable __params__) throws Exception {
    Object __object_classUri = __params__.get("classUri");
    if (__object_classUri == null) {
      throw new Exception(this.getClass().getName() +
                          ".fromRPC() No se encuentra el atributo classUri");
    }
    else if (! (__object_classUri instanceof String)) {
      throw new
          Exception(this.getClass().getName() +
                    ".fromRPC() El atributo classUri no es de tipo String");
    }
    else {
      setClassUri( (String) __object_classUri);
    }

    Object __object_direct = __params__.get("direct");
    if (__object_direct == null) {
      throw new Exception(this.getClass().getName() +
                          ".fromRPC() No se encuentra el atributo direct");
    }
    else if (! (__object_direct instanceof Integer)) {
      throw new
          Exception(this.getClass().getName() +
                    ".fromRPC() El atributo direct no es de tipo Integer");
    }

    Integer __int_direct = (Integer) __object_direct;
    setDirect(__int_direct.intValue());

    setChanged();
    return;
  }

  /**
   * Reads the whole stream one byte at a time and turns each byte straight into a char. It appends
   * to `__b` without clearing it, so any earlier contents of `__b` become part of the parsed text.
   * If `__pw` is given, the raw text is echoed there before parsing.
   */
  public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws
      Exception {
    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // do not resolve external entities from untrusted input
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setExpandEntityReferences(false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    int __c;
    while ( (__c = __is.read()) >= 0) {
      __b.append( (char) __c);
    }
    StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
    if (__pw != null) {
      __pw.println(__b.toString());
      __pw.flush();
    }
    Document __doc = __parser.parse(__str);
    Element __root = __doc.getDocumentElement();
    fromXML(__root);
    setChanged();
    return;
  }

  public void fromXML(InputStream __is) throws Exception {
    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // do not resolve external entities from untrusted input
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setExpandEntityReferences(false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    Document __doc = __parser.parse(__is);
    Element __root = __doc.getDocumentElement();
    fromXML(__root);
    setChanged();
    return;
  }

  /**
   * A missing or empty element falls back to "" and 0, so fields absent from the XML are reset.
   * Only the first child node's value is read. Text in `direct` that is not numeric makes
   * `parseInt` throw NumberFormatException.
   */
  public void fromXML(Element __node) throws Exception {
    String __v = "";
    Element __e = getNodeByName(__node, "classUri");
    if (__e != null && __e.getChildNodes().item(0) != null) {
      __v = __e.getChildNodes().item(0).getNodeValue();
    }
    setClassUri(__v);
    String __v1 = "0";
    Element __e1 = getNodeByName(__node, "direct");
    if (__e1 != null && __e1.getChildNodes().item(0) != null) {
      __v1 = __e1.getChildNodes().item(0).getNodeValue();
    }
    setDirect(Integer.parseInt(__v1));
    setChanged();
  }

  // SOAP

  public String toSOAP() throws IOException {
    StringWriter writer = new StringWriter();
    toSOAP(writer);
    return writer.toString();
  }

  /**
   * Writes only the two child elements, with no wrapping element. Unlike the default `toXML`, this
   * always escapes `classUri`.
   */
  public void toSOAP(Writer writer) throws IOException {
    writer.write("<classUri>");
    writer.write(StringUtil.escapeXML(getClassUri(), false));
    writer.write("</classUri>");
    writer.write("\n");
    writer.write("<direct>");
    writer.write(Integer.toString(getDirect()));
    writer.write("</direct>");
    writer.write("\n");
  }

  /**
   * A null tree from the parser leaves the bean untouched.
   */
  public void fromSOAP(Reader reader) throws IOException, SAXException {
    TdiXmlParser parser = new TdiXmlParser(reader);
    TdiXmlNode root = parser.getTree();
    if (root != null) {
      fromSOAP(root);
    }
  }

  /**
   * Unlike `fromXML(Element)`, a missing element leaves the current value unchanged rather than
   * resetting it. Unlike the other readers, this does not call `setChanged` itself; only the
   * setters mark the change.
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node = beanNode.getFirstChildByName("classUri");
    if (node != null && node.getContents() != null) {
      setClassUri(node.getContents());
    }
    node = beanNode.getFirstChildByName("direct");
    if (node != null && node.getContents() != null) {
      setDirect(Integer.parseInt(node.getContents()));
    }
  }

  // JSON

  public String toJSON(boolean prettyPrint) throws JSONException {
    JSONObject json = new JSONObject();
    toJSON(json);
    if (prettyPrint) {
      return json.toString(4);
    }
    return json.toString();
  }

  public void toJSON(JSONObject json) throws JSONException {
    json.put("classUri", getClassUri());
    json.put("direct", getDirect());
  }

  public void fromJSON(String str) throws JSONException {
    JSONObject json = new JSONObject(str);
    fromJSON(json);
  }

  /**
   * There are no defaults here. Each value comes from the JSONObject accessors, and `classUri` is
   * stored before `direct` is read.
   */
  public void fromJSON(JSONObject json) throws JSONException {
    setClassUri(json.getString("classUri"));
    setDirect(json.getInt("direct"));
  }

  private String _indentar(int indents) {
    return TdiSerialUtil.indentar(indents);
  }

  /**
   * Looks only at direct children and returns the first one whose node name matches. It does not
   * search deeper descendants.
   */
  private Element getNodeByName(Element parent, String name) throws Exception {
    NodeList child = parent.getChildNodes();
    for (int i = 0; i < child.getLength(); i++) {
      if (name.equals(child.item(i).getNodeName())) {
        return (Element) child.item(i);
      }
    }
    return null;
  }

  /**
   * Passes a change from an observed object on to this bean's own observers, marking the bean
   * changed first so that `notifyObservers` fires.
   */
  public void update(Observable observable, Object object) {
    setChanged();
    notifyObservers();
  }

  /**
   * Builds a fresh bean with the copy constructor instead of calling `Object.clone`.
   */
  public Object clone() {
    return new GetSubClasses_req(this);
  }

  /**
   * A null source fails the instanceof test, and then `source.getClass()` throws
   * NullPointerException instead of ClassCastException.
   */
  public void copyFrom(Object source) throws ClassCastException {
    if (! (source instanceof GetSubClasses_req)) {
      throw new
          ClassCastException(this.getClass().getName() +
                             ".copyFrom() El objeto de copia es de la clase " +
                             source.getClass().getName());
    }
    GetSubClasses_req bean = (GetSubClasses_req) source;
    set(bean);
  }
}
