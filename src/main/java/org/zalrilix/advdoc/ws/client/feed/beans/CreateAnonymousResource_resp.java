/*
 * Holds one string, anonymousId, in an observable bean and converts it to and from several forms:
 * a sequential serializer stream, JavaScript source, XML, an XML-RPC hashtable, a SOAP fragment
 * and JSON. Every path that sets the value goes through setAnonymousId, which turns null into an
 * empty string, except deserialize, which assigns the field directly. Setters and readers call
 * setChanged but never notify. Observers hear of a change only through update, when this bean is
 * itself observing another Observable.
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

public class CreateAnonymousResource_resp extends Observable implements TdiBean {

	/**
	 * Starts as an empty string, and the setter maps null to an empty string.
	 */
	protected String anonymousId = "";

	public CreateAnonymousResource_resp() {
	}

	public CreateAnonymousResource_resp(CreateAnonymousResource_resp object) {
		set(object);
	}

	/**
	 * Copies the other bean's value through the setter, so a null value there still becomes an
	 * empty string here.
	 */
	public void set(CreateAnonymousResource_resp object) {
		setAnonymousId(object.getAnonymousId());
		setChanged();
	}

	public CreateAnonymousResource_resp(String anonymousId) {
		setAnonymousId(anonymousId);
	}

	/**
	 * Renders unescaped XML wrapped in a tag named after the class, at indent 0.
	 */
	public String toString() {
		return toXML("CreateAnonymousResource_resp", 0);
	}

	public boolean valida(ArrayList errores) {
		if (errores == null)
			errores = new ArrayList();
		boolean ok = true;
		return ok;
	}

	/**
	 * Equal only when the argument is an instance of this class with an identical anonymousId
	 * string; a null argument fails the instanceof test and gives false.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof CreateAnonymousResource_resp)) {
			return false;
		}
		CreateAnonymousResource_resp value = (CreateAnonymousResource_resp) obj;
		if (!value.anonymousId.equals(anonymousId)) {
			return false;
		}
		return true;
	}

	/**
	 * Seeds with 7 and folds in the single field, so beans that equals calls equal also get the
	 * same hash code.
	 */
	public int hashCode() {
		int code = 7;
		code = TdiHashcode.concat(code, anonymousId);
		return code;
	}

	/**
	 * Compara arrays de objetos
	 *
	 */
	public static boolean equals(CreateAnonymousResource_resp[] __array1,
			CreateAnonymousResource_resp[] __array2) {
		// Compares lengths first, then pairs elements by index, so arrays {a,b} and {b,a} are
		// unequal even when they hold the same beans.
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

	// Methods --------------------------------
	/**
	 * Get the anonymousId property.
	 *
	 */
	public String getAnonymousId() {
		return anonymousId;
	}

	/**
	 * Set the anonymousId property.
	 *
	 */
	public void setAnonymousId(String valor) {
		// After setAnonymousId(null), getAnonymousId() returns "" rather than null.
		if (valor == null) {
			valor = new String();
		}
		anonymousId = valor;
		setChanged();
	}

	/**
	 * Cached description text shared by all instances and built on the first getStructure call.
	 */
	private static StringBuffer estructura = null;

	/**
	 * Synchronized so that concurrent first calls build the buffer only once; each of the two
	 * lines is followed by a newline.
	 */
	public static synchronized String getStructure() {
		if (estructura == null) {
			String[] lines = { "CreateAnonymousResource_resp <BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string anonymousId<BR>" };
			estructura = new StringBuffer();
			for (int i = 0; i < lines.length; i++) {
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	public void fillSampleData() {
		setAnonymousId("string");
	}

	/**
	 * Writes the single field; deserialize reads it back in the same order.
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(anonymousId);
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		// Bypasses the setter, so whatever extract_String returns is stored as is.
		anonymousId = input.extract_String();
		setChanged();
	}

	public String toJS(String varName) {
		return toJS(true, true, varName, 0);
	}

	/**
	 * root adds the var prefix and create adds the object with its constructor and package
	 * markers; with both false only the property assignment is emitted, e.g. toJS(false, false,
	 * "x", 0) yields one line starting x.anonymousId = '.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");
		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'CreateAnonymousResource_resp';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
		}
		// AnonymousId
		js.append(varName + ".anonymousId = '"
				+ TdiSerialUtil.escapaJavascript(anonymousId) + "';\n");
		return js.toString();
	}

	public String toXMLRPC() {
		try {
			StringBuffer __out = new StringBuffer();
			// Writes the toRPC hashtable with ISO8859_1 encoding; any exception is caught, and the
			// method then returns an ERROR string naming the class instead of throwing.
			XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
			__writer.writeObject(toRPC());
			return __out.toString();
		} catch (Exception e) {
		}
		return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
	}

	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays,
			boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		// A non-empty tag opens an element of that name with type and package attributes; an empty
		// tag adds an XML declaration and a root named after the class; a null tag writes no
		// wrapper and lowers indents by one, so toXML(null, 2) puts the field at indent 2, not 3.
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents)
					+ "<"
					+ tag
					+ " type=\"CreateAnonymousResource_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)
					+ "<CreateAnonymousResource_resp type=\"CreateAnonymousResource_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else
			indents--;
		// Only the four-argument form can ask for escaping; the two-argument form, and so
		// toString, inserts the raw value.
		if (escaparStrings) {
			xml.append(_indentar(indents + 1)
					+ "<anonymousId type=\"string\">"
					+ StringUtil.escapeXML(anonymousId, false)
					+ "</anonymousId>");
		} else {
			xml.append(_indentar(indents + 1)
					+ "<anonymousId type=\"string\">" + anonymousId
					+ "</anonymousId>");
		}
		xml.append("\n");
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents)
					+ "</CreateAnonymousResource_resp>");
		}
		return xml.toString();
	}

	public Object toRPC() {
		// A new table is made for each call; the protected overload adds only the anonymousId
		// entry, passed through StringUtil.sustituyeUnicode.
		Hashtable __struct__ = new Hashtable();
		return toRPC(__struct__);
	}

	/**
	 * Construye un hashtable con los campos propios del objeto
	 */
	protected Object toRPC(Hashtable __struct__) {
		__struct__.put("anonymousId", StringUtil
				.sustituyeUnicode(anonymousId));
		return __struct__;
	}

	public void fromRPC(Hashtable __params__) throws Exception {
		Object __object_anonymousId = __params__.get("anonymousId");
		// A missing key or a non-String value throws a plain Exception whose message names the
		// class, and the current value stays as it was.
		if (__object_anonymousId == null) {
			throw new Exception(
					this.getClass().getName()
							+ ".fromRPC() No se encuentra el atributo anonymousId");
		}
		if (!(__object_anonymousId instanceof String)) {
			throw new Exception(
					this.getClass().getName()
							+ ".fromRPC() El atributo anonymousId no es de tipo String");
		}
		setAnonymousId((String) __object_anonymousId);
		setChanged();
	}

	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw)
			throws Exception {
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// no external entities or DTDs are resolved
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		int __c;
		// Drains the stream into the caller's buffer, so afterwards __b holds the raw text;
		// anything already in __b is parsed along with it.
		while ((__c = __is.read()) >= 0) {
			__b.append((char) __c);
		}
		StringBufferInputStream __str = new StringBufferInputStream(__b
				.toString());
		// The raw text is echoed and flushed before parsing, so it appears even when parsing then
		// fails.
		if (__pw != null) {
			__pw.println(__b.toString());
			__pw.flush();
		}
		Document __doc = __parser.parse(__str);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		setChanged();
	}

	public void fromXML(InputStream __is) throws Exception {
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// no external entities or DTDs are resolved
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		setChanged();
	}

	public void fromXML(Element __node) throws Exception {
		String __v = "";
		// An absent element or one with no children sets an empty string; if the first child is an
		// element, DOM gives a null node value, which the setter also turns into "". Only the
		// first child node is read.
		Element __e = getNodeByName(__node, "anonymousId");
		if (__e != null) {
			if (__e.getChildNodes().item(0) != null) {
				__v = __e.getChildNodes().item(0).getNodeValue();
			}
		}
		setAnonymousId(__v);
		setChanged();
	}

	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}

	public void toSOAP(Writer writer) throws IOException {
		writer.write("<anonymousId>");
		writer.write(StringUtil.escapeXML(getAnonymousId(), false));
		writer.write("</anonymousId>");
		writer.write("\n");
	}

	public void fromSOAP(Reader reader) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode root = parser.getTree();
		if (root != null) {
			fromSOAP(root);
		}
	}

	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
// anonymousId
		node = beanNode.getFirstChildByName("anonymousId");
		// Unlike fromXML, a missing anonymousId child leaves the current value unchanged.
		if (node != null && node.getContents() != null) {
			setAnonymousId(node.getContents());
		}
	}

	public String toJSON(boolean prettyPrint) throws JSONException {
		JSONObject json = new JSONObject();
		toJSON(json);
		if (prettyPrint) {
			return json.toString(4);
		} else {
			return json.toString();
		}
	}

	public void toJSON(JSONObject json) throws JSONException {
// anonymousId
		json.put("anonymousId", getAnonymousId());
	}

	public void fromJSON(String str) throws JSONException {
		JSONObject json = new JSONObject(str);
		fromJSON(json);
	}

	public void fromJSON(JSONObject json) throws JSONException {
// anonymousId
		setAnonymousId(json.getString("anonymousId"));
	}

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	/**
	 * Devuelve el elemento con en nombre pedido
	 *
	 */
	private Element getNodeByName(Element parent, String name) throws Exception {
		// Searches direct children only and returns the first whose node name matches, or null
		// when none does.
		NodeList child = parent.getChildNodes();
		for (int i = 0; i < child.getLength(); i++) {
			if (name.equals(child.item(i).getNodeName())) {
				return (Element) child.item(i);
			}
		}
		return null;
	}

	public void update(Observable observable, Object object) {
		// Runs when an observed Observable changes: marks this bean as changed and passes the
		// notice on to its own observers.
		setChanged();
		notifyObservers();
	}

	public Object clone() {
		// Goes through the copy constructor, so the clone starts with no observers and holds the
		// same String reference.
		return new CreateAnonymousResource_resp(this);
	}

	public void copyFrom(Object source) throws ClassCastException {
		// Any other type is rejected with a ClassCastException naming its class; a matching bean
		// is copied through set.
		if (!(source instanceof CreateAnonymousResource_resp))
			throw new ClassCastException(this.getClass().getName()
					+ ".copyFrom() El objeto de copia es de la clase "
					+ source.getClass().getName());
		CreateAnonymousResource_resp bean = (CreateAnonymousResource_resp) source;
		set(bean);
	}
}
