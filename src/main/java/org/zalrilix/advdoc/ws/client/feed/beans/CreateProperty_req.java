/*
 * A request bean that carries one string, propertyUri, and can be written and read as serializer
 * stream data, JavaScript, XML, XML-RPC, SOAP and JSON. All inputs reach the field through
 * setPropertyUri, which stores an empty string for null; deserialize is the one path that writes
 * the field directly. Changes only mark the bean via setChanged. Its observers are notified only
 * when update runs because something it observes has changed.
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

public class CreateProperty_req extends Observable implements TdiBean {

	/**
	 * Defaults to an empty string; the setter replaces null with an empty string.
	 */
	protected String propertyUri = "";

	public CreateProperty_req() {
	}

	public CreateProperty_req(CreateProperty_req object) {
		set(object);
	}

	/**
	 * Takes the other bean's value via the setter, so null there becomes "" here.
	 */
	public void set(CreateProperty_req object) {
		setPropertyUri(object.getPropertyUri());
		setChanged();
	}

	public CreateProperty_req(String propertyUri) {
		setPropertyUri(propertyUri);
	}

	/**
	 * Produces unescaped XML inside a CreateProperty_req tag at indent 0.
	 */
	public String toString() {
		return toXML("CreateProperty_req", 0);
	}

	public boolean valida(ArrayList errores) {
		if (errores == null)
			errores = new ArrayList();
		boolean ok = true;
		return ok;
	}

	/**
	 * Requires an instance of this class whose propertyUri string matches exactly; null yields
	 * false through the instanceof check.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof CreateProperty_req)) {
			return false;
		}
		CreateProperty_req value = (CreateProperty_req) obj;
		if (!value.propertyUri.equals(propertyUri)) {
			return false;
		}
		return true;
	}

	/**
	 * Starts at 7 and combines only propertyUri, which keeps it consistent with equals.
	 */
	public int hashCode() {
		int code = 7;
		code = TdiHashcode.concat(code, propertyUri);
		return code;
	}

	/**
	 * Compara arrays de objetos
	 *
	 */
	public static boolean equals(CreateProperty_req[] __array1,
			CreateProperty_req[] __array2) {
		// Unequal lengths return false at once; otherwise elements are compared pairwise in index
		// order, stopping at the first mismatch.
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
	 * Get the propertyUri property.
	 *
	 */
	public String getPropertyUri() {
		return propertyUri;
	}

	/**
	 * Set the propertyUri property.
	 *
	 */
	public void setPropertyUri(String valor) {
		// Null is stored as an empty string, so setPropertyUri(null) makes getPropertyUri() return
		// "".
		if (valor == null) {
			valor = new String();
		}
		propertyUri = valor;
		setChanged();
	}

	/**
	 * Lazily built description text, held once for the class.
	 */
	private static StringBuffer estructura = null;

	/**
	 * The lock makes sure that only one caller builds the buffer; later calls return the cached
	 * text.
	 */
	public static synchronized String getStructure() {
		if (estructura == null) {
			String[] lines = { "CreateProperty_req <BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>" };
			estructura = new StringBuffer();
			for (int i = 0; i < lines.length; i++) {
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	public void fillSampleData() {
		setPropertyUri("string");
	}

	/**
	 * One field, one write; deserialize must read it in the same position.
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(propertyUri);
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		// Stores the extracted value directly, skipping the setter's null replacement.
		propertyUri = input.extract_String();
		setChanged();
	}

	public String toJS(String varName) {
		return toJS(true, true, varName, 0);
	}

	/**
	 * With root and create both true (as toJS(varName) passes) the output declares a new object
	 * carrying class and package markers, then assigns propertyUri; with create false only the
	 * assignment line is produced.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");
		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'CreateProperty_req';\n");
			js
					.append(varName
							+ ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
		}
		// PropertyUri
		js.append(varName + ".propertyUri = '"
				+ TdiSerialUtil.escapaJavascript(propertyUri) + "';\n");
		return js.toString();
	}

	public String toXMLRPC() {
		try {
			StringBuffer __out = new StringBuffer();
			// The toRPC table is written in ISO8859_1; on any exception the result is an ERROR
			// string with the class name rather than a thrown exception.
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
		// A named tag wraps the field with type and package attributes; "" adds an XML declaration
		// and a class-named root; null omits the wrapper and decrements indents, so the field sits
		// at the given level, e.g. indent 1 for toXML(null, 1).
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents)
					+ "<"
					+ tag
					+ " type=\"CreateProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)
					+ "<CreateProperty_req type=\"CreateProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else
			indents--;
		// Escaping happens only when escaparStrings is true; toString and the two-argument form
		// pass the raw value.
		if (escaparStrings) {
			xml.append(_indentar(indents + 1)
					+ "<propertyUri type=\"string\">"
					+ StringUtil.escapeXML(propertyUri, false)
					+ "</propertyUri>");
		} else {
			xml.append(_indentar(indents + 1)
					+ "<propertyUri type=\"string\">" + propertyUri
					+ "</propertyUri>");
		}
		xml.append("\n");
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents)
					+ "</CreateProperty_req>");
		}
		return xml.toString();
	}

	public Object toRPC() {
		// Each call fills a new Hashtable with propertyUri run through
		// StringUtil.sustituyeUnicode.
		Hashtable __struct__ = new Hashtable();
		return toRPC(__struct__);
	}

	/**
	 * Construye un hashtable con los campos propios del objeto
	 */
	protected Object toRPC(Hashtable __struct__) {
		__struct__.put("propertyUri", StringUtil
				.sustituyeUnicode(propertyUri));
		return __struct__;
	}

	public void fromRPC(Hashtable __params__) throws Exception {
		Object __object_propertyUri = __params__.get("propertyUri");
		// Throws, naming the class, when propertyUri is missing or not a String; the field is then
		// left unchanged.
		if (__object_propertyUri == null) {
			throw new Exception(
					this.getClass().getName()
							+ ".fromRPC() No se encuentra el atributo propertyUri");
		}
		if (!(__object_propertyUri instanceof String)) {
			throw new Exception(
					this.getClass().getName()
							+ ".fromRPC() El atributo propertyUri no es de tipo String");
		}
		setPropertyUri((String) __object_propertyUri);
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
		// Reads the stream to its end into __b, which the caller can inspect afterwards; prior
		// contents of __b are parsed too.
		while ((__c = __is.read()) >= 0) {
			__b.append((char) __c);
		}
		StringBufferInputStream __str = new StringBufferInputStream(__b
				.toString());
		// The echo is written and flushed before parsing, so a writer sees the input even if
		// parsing throws.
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
		// A missing element or an empty one yields ""; only the first child's node value is used,
		// and a null value from an element child is turned into "" by the setter.
		Element __e = getNodeByName(__node, "propertyUri");
		if (__e != null) {
			if (__e.getChildNodes().item(0) != null) {
				__v = __e.getChildNodes().item(0).getNodeValue();
			}
		}
		setPropertyUri(__v);
		setChanged();
	}

	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}

	public void toSOAP(Writer writer) throws IOException {
		writer.write("<propertyUri>");
		writer.write(StringUtil.escapeXML(getPropertyUri(), false));
		writer.write("</propertyUri>");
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
// propertyUri
		node = beanNode.getFirstChildByName("propertyUri");
		// A missing propertyUri node keeps the existing value, unlike fromXML, which resets it to
		// "".
		if (node != null && node.getContents() != null) {
			setPropertyUri(node.getContents());
		}
	}

	public String toJSON(boolean prettyPrint) throws JSONException {
		JSONObject json = new JSONObject();
		toJSON(json);
		if (prettyPrint) {
			// Pretty printing indents by 4.
			return json.toString(4);
		} else {
			return json.toString();
		}
	}

	public void toJSON(JSONObject json) throws JSONException {
// propertyUri
		json.put("propertyUri", getPropertyUri());
	}

	public void fromJSON(String str) throws JSONException {
		JSONObject json = new JSONObject(str);
		fromJSON(json);
	}

	public void fromJSON(JSONObject json) throws JSONException {
// propertyUri
		setPropertyUri(json.getString("propertyUri"));
	}

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	/**
	 * Devuelve el elemento con en nombre pedido
	 *
	 */
	private Element getNodeByName(Element parent, String name) throws Exception {
		// Looks at immediate children only; the first name match wins, and null means none was
		// found.
		NodeList child = parent.getChildNodes();
		for (int i = 0; i < child.getLength(); i++) {
			if (name.equals(child.item(i).getNodeName())) {
				return (Element) child.item(i);
			}
		}
		return null;
	}

	public void update(Observable observable, Object object) {
		// Forwards a change from an observed object: marks this bean changed, then notifies its
		// own observers.
		setChanged();
		notifyObservers();
	}

	public Object clone() {
		// A new bean built by the copy constructor, with no observers and the same String
		// reference.
		return new CreateProperty_req(this);
	}

	public void copyFrom(Object source) throws ClassCastException {
		// Types other than this class raise ClassCastException with the offending class name;
		// otherwise the value is copied via set.
		if (!(source instanceof CreateProperty_req))
			throw new ClassCastException(this.getClass().getName()
					+ ".copyFrom() El objeto de copia es de la clase "
					+ source.getClass().getName());
		CreateProperty_req bean = (CreateProperty_req) source;
		set(bean);
	}
}
