/*
 * Holds the text of a search request and converts it to and from a serializer stream, JavaScript
 * source, XML, XML-RPC maps, SOAP fragments and JSON. Each writer and reader pair uses the same
 * name, "searchText", so text written in one format can be read back by the matching reader. The
 * constructors, set and every loader except deserialize store the value through setSearchText.
 * That setter turns null into an empty string and marks the bean changed for java.util.Observable.
 * Observers are notified only when update relays a change.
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

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

/**
 * State changes are only flagged with setChanged here; notifyObservers is called only from update.
 */
public class GetSearchSize_req extends Observable implements TdiBean {
	/**
	 * Starts as an empty string, and setSearchText replaces null with an empty string, so equals
	 * and hashCode can call methods on it directly.
	 */
	protected String searchText = "";

	// Constructores
	public GetSearchSize_req() {
	}

	/**
	 * Delegates to set, so the copy goes through the setters and is flagged as changed.
	 */
	public GetSearchSize_req(GetSearchSize_req object) {
		set(object);
	}

	/**
	 * Copies through the setter, so a null source value becomes an empty string; the bean is
	 * flagged changed but no observer is notified.
	 */
	public void set(GetSearchSize_req object) {
		setSearchText(object.getSearchText());
		setChanged();
	}

	public GetSearchSize_req(String searchText) {
		setSearchText(searchText);
	}

	/**
	 * Renders through toXML with the class name as tag at indent 0, which leaves searchText
	 * unescaped.
	 */
	public String toString() {
		return toXML("GetSearchSize_req", 0);
	}

	// valida su propio bean y devuelve un boolean. Recibe un ArrayList de
	// Strings con los problemas
	public boolean valida(ArrayList errores) {

		if (errores == null) {
			errores = new ArrayList();
		}
		// No rule is checked, so the result is always true and nothing is added to the list.
		boolean ok = true;
		return ok;
	}

	/**
	 * Compares only searchText, by content; a null or any object of another class gives false.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof GetSearchSize_req))
			return false;
		GetSearchSize_req value = (GetSearchSize_req) obj;

		if (!value.searchText.equals(this.searchText))
			return false;

		return true;
	}

	/**
	 * Starts at 7 and folds in searchText through TdiHashcode.concat, the same field equals
	 * compares, so equal beans get equal hashes.
	 */
	public int hashCode() {
		int code = 7;
		code = TdiHashcode.concat(code, searchText);
		return code;
	}

	/**
	 * Arrays match only when they have the same length and each pair at the same index is equal,
	 * so order matters.
	 */
	public static boolean equals(GetSearchSize_req[] __array1, GetSearchSize_req[] __array2) {
		if (__array1.length != __array2.length)
			return false;
		for (int i = 0; i < __array1.length; i++) {
			if (!(__array1[i].equals(__array2[i])))
				return false;
		}
		return true;

	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchText(String valor) {
		// A null argument becomes a new empty string; the bean is then flagged changed without
		// notifying observers.
		if (valor == null) {
			valor = new String();
		}
		this.searchText = valor;
		this.setChanged();
	}

	// Devuelve la estructura de tipos en un String, está delimitada por el tag
	// <BR>
	private static StringBuffer estructura = null;

	/**
	 * Builds the description on the first call and caches it in estructura; synchronized so
	 * concurrent first calls cannot both build it.
	 */
	public static synchronized String getStructure() {
		if (estructura == null) {
			String javaStructure[] = { "GetSearchSize_req <BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string searchText<BR>", };

			estructura = new StringBuffer();
			// Each entry is followed by a newline, giving "GetSearchSize_req <BR>\n" and then the
			// indented "string searchText<BR>\n".
			for (int i = 0; i < javaStructure.length; i++) {
				estructura.append(javaStructure[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	public void fillSampleData() {
		// Fixed placeholder value, independent of any real search.
		this.setSearchText("string");
	}

/* Comienza la serializacion */
	public void serialize(TdiOutputSerializer output) {
		// Writes only searchText; deserialize must read the fields in this same order.
		output.append(this.searchText);
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		// Assigns the field directly rather than through setSearchText.
		this.searchText = input.extract_String();
		this.setChanged();
	}

	// Metodo para ser representado en JS
	public String toJS(String varName) {
		// Emits a root declaration that creates the object, so toJS("q") starts with "var q = new
		// Object();".
		return toJS(true, true, varName, 0);
	}

	public String toJS(boolean root, boolean create, String varName, int indents) {

		StringBuffer js = new StringBuffer();
		// The "var " prefix goes only before the first emitted line, which is the searchText
		// assignment when create is false.
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'GetSearchSize_req';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		// The value is escaped with TdiSerialUtil.escapaJavascript and wrapped in single quotes.
		js.append(varName + ".searchText = '" + TdiSerialUtil.escapaJavascript(searchText) + "';\n");

		return js.toString();
	}

	// metodo para serializarlo como texto XMLRPC
	public String toXMLRPC() {
		// Any exception while writing is caught and returned as text starting with "ERROR " and
		// the class name, so callers receive a string rather than an exception.
		try {
			StringBuffer __out = new StringBuffer();
			XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
			__writer.writeObject(this.toRPC());
			return __out.toString();
		} catch (Exception e) {
			return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
		}

	}

	public String toXML(String tag, int indents) {
		// Passes escaparStrings as false, so searchText is written without XML escaping.
		return toXML(tag, indents, true, false);
	}

	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings){

		StringBuffer xml = new StringBuffer();
		// A non-empty tag wraps the field in that tag, an empty tag adds an XML declaration and a
		// class-named root, and a null tag writes no wrapper.
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"GetSearchSize_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<GetSearchSize_req type=\"GetSearchSize_req\" " + "package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			// With no wrapper the decrement cancels the +1 below, so with indents 2 the searchText
			// line is indented at level 2.
			indents--;
		}

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<searchText type=\"string\">" + StringUtil.escapeXML(searchText, false) + "</searchText>");
		else
			xml.append(_indentar(indents + 1) + "<searchText type=\"string\">" + searchText + "</searchText>");
		xml.append("\n");

		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</GetSearchSize_req>");
		}

		return xml.toString();
	}

	public Object toRPC() {
		Hashtable __struct__ = new Hashtable();
		return toRPC(__struct__);
	}

	/**
	 * Fills a map the caller supplies under the key "searchText", after passing the text through
	 * StringUtil.sustituyeUnicode.
	 */
	protected Object toRPC(Hashtable __struct__) {
		__struct__.put("searchText", StringUtil.sustituyeUnicode(getSearchText()));
		return __struct__;
	}

	// Recibe un objeto desde XMLRPC
	public void fromRPC(Hashtable __params__) throws Exception {
		// A missing key or a non-String value throws an Exception that names the attribute, and
		// the field is changed only after both checks pass.
		Object __object_searchText = __params__.get("searchText");
		if (__object_searchText == null)
			throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo searchText");
		if (!(__object_searchText instanceof String))
			throw new Exception(this.getClass().getName() + ".fromRPC() El atributo searchText no es de tipo String");
		setSearchText((String) __object_searchText);
		this.setChanged();

	}

	// Salva desde un InputStream que puede ser utilizado despues para imprimir
	// el
	// documento en el log
	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// no cargar entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		int __c;
		// Reads the whole stream until -1, casting each byte to a char from 0 to 255, so the
		// caller's buffer holds the raw document.
		while ((__c = __is.read()) >= 0) {
			__b.append((char) __c);
		}
		@SuppressWarnings("deprecation")
		StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
		// The raw text is echoed before parsing, so it is logged even when parsing fails.
		if (__pw != null) {
			__pw.println(__b.toString());
			__pw.flush();
		}
		Document __doc = __parser.parse(__str);
		Element __root = __doc.getDocumentElement();
		// The root element's name is not checked; only its children are read.
		fromXML(__root);
		this.setChanged();
	}

	// Salva desde un InputStream
	public void fromXML(InputStream __is) throws Exception {
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// no cargar entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		this.setChanged();
	}

	// Recibe un Element XML del cual salva los datos
	public void fromXML(Element __node) throws Exception {
		String __v = "";
		// If the element is missing or has no child node, __v stays empty and searchText is reset
		// to an empty string; only the first child's value is used.
		Element __e = getNodeByName(__node, "searchText");
		if ((__e != null) && (__e.getChildNodes() != null) && (__e.getChildNodes().item(0) != null))
			__v = __e.getChildNodes().item(0).getNodeValue();
		setSearchText(__v);
		this.setChanged();

	}

	/**
	 * Saves bean in SOAP format
	 * 
	 * @throws IOException
	 */
	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}

	/**
	 * Saves bean in SOAP format
	 * 
	 * @throws IOException
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<searchText>");
		writer.write(StringUtil.escapeXML(this.getSearchText(), false));
		writer.write("</searchText>");
		writer.write("\n");
	}

	/**
	 * Loads bean from SOAP format
	 * 
	 * @throws SAXException
	 * @throws IOException
	 */
	public void fromSOAP(Reader reader) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode root = parser.getTree();
		// An empty parse tree leaves the bean unchanged.
		if (root != null)
			fromSOAP(root);
	}

	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;

		// Only the first child named searchText is read; if it is absent or has null content, the
		// current value is kept, unlike fromXML, which resets it.
		node = beanNode.getFirstChildByName("searchText");
		if (node != null && node.getContents() != null)
			setSearchText(node.getContents());
	}

	/**
	 * Saves bean in JSON format
	 * 
	 * @throws JSONException
	 */
	public String toJSON(boolean prettyPrint) throws JSONException {
		JSONObject json = new JSONObject();
		toJSON(json);

		// toString(4) indents nested output by four spaces per level.
		if (prettyPrint)
			return json.toString(4);
		else
			return json.toString();
	}

	/**
	 * Saves bean in JSON format
	 * @throws JSONException
	 */
	public void toJSON(JSONObject json) throws JSONException {
		json.put("searchText", getSearchText());
	}

	/**
	 * Loads bean from JSON format
	 */
	public void fromJSON(String str) throws JSONException {
		JSONObject json = new JSONObject(str);
		fromJSON(json);
	}

	/**
	 * Loads bean from JSON format
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		// Any error from json.getString propagates as a JSONException.
		setSearchText(json.getString("searchText"));
	}

/* Acaba la serializacion */

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	/**
	 * Scans direct children only and stops at the first name match; an index equal to the length
	 * means no match and gives null, and a match is cast to Element.
	 */
	private Element getNodeByName(Element parent, String name) throws Exception {
		int __i;
		NodeList __child;

		__child = parent.getChildNodes();

		for (__i = 0; __i < __child.getLength(); __i++) {
			if (name.equals(__child.item(__i).getNodeName()))
				break;
		}
		if (__i < __child.getLength())
			return (Element) __child.item(__i);
		else
			return null;
	}

	/**
	 * When a watched object reports a change, this bean flags itself and notifies its own
	 * observers.
	 */
	public void update(Observable o, Object arg) {
		this.setChanged();
		this.notifyObservers();
	}

	public Object clone() {
		// Uses the copy constructor rather than Object.clone, so the copy goes through the
		// setters.
		return new GetSearchSize_req(this);
	}

	public void copyFrom(Object source) throws ClassCastException {
		// Any other class raises ClassCastException naming the actual class; a matching bean is
		// copied through set.
		if (!(source instanceof GetSearchSize_req))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		GetSearchSize_req bean = (GetSearchSize_req) source;
		this.set(bean);
	}

}
