/*
 * A bean holding two strings, a property URI and a value, that extends Observable and converts
 * itself to and from several formats: a TdiOutputSerializer/TdiInputSerializer stream, JavaScript
 * assignments, XML-RPC structs, indented XML, SOAP fragments and JSON. Both setters turn null into
 * an empty string and call setChanged, and most readers route input through them. Each mutator
 * only marks the object changed, and notifyObservers is called only from update. Equality and
 * hashing use both fields.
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

public class LiteralProperty extends Observable implements TdiBean
{
	/**
	 * Both fields start empty, and the setters replace null with an empty string.
	 */
	protected String propertyUri = "";
	protected String value = "";

	public LiteralProperty() {
		//DEFAULT CONSTRUCTOR
	}
	
	/**
	 * Copies through set, which clone relies on to give an independent bean with equal fields.
	 */
	public LiteralProperty(LiteralProperty object) {
		set(object);
	}
	
	/**
	 * Goes through the setters, so a null field in the source becomes an empty string here.
	 */
	public void set(LiteralProperty object) {
		setPropertyUri(object.getPropertyUri());
		setValue(object.getValue());
		setChanged();
	}
	
	public LiteralProperty(String propertyUri,String value) {
		setPropertyUri(propertyUri);
		setValue(value);
	}

	public String toString() {
		return toXML("LiteralProperty",0);
	}

	/**
	 * Adds nothing to the list and always returns true. Replacing a null list only changes the
	 * local variable, so the caller never sees a new list.
	 */
	public boolean valida(ArrayList errores)
	{
	if (errores == null)
	{
		errores = new ArrayList();
	}
	boolean ok = true;
		return ok;
	}

	/**
	 * Any LiteralProperty, subclasses included, with equal propertyUri and value strings is equal.
	 * A null argument fails the instanceof check and gives false.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof LiteralProperty)) {
			return false;
		}
		LiteralProperty value = (LiteralProperty)obj;
		if (!value.propertyUri.equals(propertyUri)) {
			return false;
		}
		if (!value.value.equals(this.value)) {
			return false;
		}
		return true;
	}

	/**
	 * Seeds with 7 and folds in the same two fields that equals compares, so equal beans get equal
	 * codes.
	 */
	public int hashCode() {
		int code = 7;
		code = TdiHashcode.concat(code, propertyUri);
		code = TdiHashcode.concat(code, value);
		return code;
	}
	
	/**
	 * Order-sensitive, element by element: [a, b] against [b, a] is false. Different lengths
	 * return false before any element is compared. Both arrays must be non-null, as must every
	 * element of first.
	 */
	public static boolean equals(LiteralProperty[] first, LiteralProperty[] second) {
		if (first.length != second.length) {
			return false;
		}
		for(int i=0;i<first.length;i++) {
			if (!first[i].equals(second[i])) {
				return false;
			}
		}
		return true;
	}

	public String getPropertyUri() {
		return propertyUri;
	}

	public void setPropertyUri(String valor) {
		if (valor == null)
		{
			valor = new String();
		}
		propertyUri = valor;
		setChanged();
	}

	public String getValue() {
		return value;
	}

	public void setValue(String valor) {
		if (valor == null)
		{
			valor = new String();
		}
		value = valor;
		setChanged();
	}


	/**
	 * Built lazily on the first call. The method is synchronized, so only one thread fills the
	 * buffer, and each of the three lines is followed by a newline.
	 */
	private static StringBuffer estructura = null;
	public static synchronized String getStructure()
	{
		if (estructura == null)
		{
			String[] lines = {
				"LiteralProperty <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string value<BR>",
			};
			estructura = new StringBuffer();
			for(int i=0;i<lines.length;i++)
			{
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	public void fillSampleData()
	{
		setPropertyUri("string");
		setValue("string");
	}

	/**
	 * Writes propertyUri then value; deserialize must read them back in this order.
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(propertyUri);
		output.append(value);
		}

	/**
	 * Assigns the fields directly rather than through the setters, so the null-to-empty
	 * replacement is not applied to what the stream returns.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		this.propertyUri = input.extract_String();
		this.value = input.extract_String();
		setChanged();
	}

	public String toJS(String varName) {
		return toJS(true, true, varName, 0);
	}
	
	/**
	 * root adds "var " in front of the first emitted line. create emits the object creation and
	 * the __constructor__ and __package__ markers; without it, varName must already name an
	 * object. For example, toJS("p") gives "var p = new Object();", the two markers, then
	 * p.propertyUri and p.value as escaped single-quoted strings.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root) {
			js.append("var ");
		}
		if (create) {
			js.append(new StringBuffer().append(varName).append(" = new Object();\n").toString());
			js.append(new StringBuffer().append(varName).append(".__constructor__ = 'LiteralProperty';\n").toString());
			js.append(new StringBuffer().append(varName).append(".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n").toString());
		}
		js.append(new StringBuffer().append(varName).append(".propertyUri = '").append(TdiSerialUtil.escapaJavascript(propertyUri)).append("';\n").toString());
		js.append(new StringBuffer().append(varName).append(".value = '").append(TdiSerialUtil.escapaJavascript(value)).append("';\n").toString());
		return js.toString();
	}

	/**
	 * Any exception is swallowed and an "ERROR <class>.toXMLRPC()" string is returned in its
	 * place, so callers must inspect the text.
	 */
	public String toXMLRPC() {
		try {
			StringBuffer out = new StringBuffer();
			XmlRpcWriter writer = new XmlRpcWriter(out,"ISO8859_1");
			writer.writeObject(this.toRPC());
			return out.toString();
		} catch(Exception e) {
			return new StringBuffer().append("ERROR ").append(this.getClass().getName()).append(".toXMLRPC()").toString();
		}
	}
	
	/**
	 * Uses the defaults: array indices on, string escaping off.
	 */
	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}
	
	/**
	 * tag picks the shape of the output. A non-empty tag wraps the fields in <tag type package>.
	 * An empty tag adds an XML declaration and a <LiteralProperty> wrapper. A null tag emits only
	 * the two child elements. Field text is escaped only when escaparStrings is true.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		if (tag != null && tag.length() > 0) {
			xml.append(new StringBuffer(_indentar(indents)).append("<").append(tag).append(" type=\"LiteralProperty\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">").toString());
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append( new StringBuffer(_indentar(indents)).append("<LiteralProperty type=\"LiteralProperty\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">").toString());
			xml.append("\n");
		} else {
			// With no wrapper, the children are written at indents+1, so this decrement keeps them
			// at the caller's level. For example, a null tag with indents 2 writes the children at
			// 2.
			indents--;
		}
		if (escaparStrings) {
			xml.append(new StringBuffer(_indentar(indents+1)).append("<propertyUri type=\"string\">").append(StringUtil.escapeXML(propertyUri, false)).append("</propertyUri>").toString());
		} else {
			xml.append(new StringBuffer(_indentar(indents+1)).append("<propertyUri type=\"string\">").append(propertyUri).append("</propertyUri>").toString());
		}
		xml.append("\n");
		if (escaparStrings) {
			xml.append(new StringBuffer(_indentar(indents+1)).append("<value type=\"string\">").append(StringUtil.escapeXML(value, false)).append("</value>").toString());
		} else {
			xml.append(new StringBuffer(_indentar(indents+1)).append("<value type=\"string\">").append(value).append("</value>").toString());
		}
		xml.append("\n");
		// The closing tag mirrors the opening branch; a null tag emits none.
		if (tag != null && tag.length() > 0) {
			xml.append(new StringBuffer(_indentar(indents)).append("</").append(tag).append(">").toString());
		} else if (tag != null && tag.length() == 0) {
			xml.append(new StringBuffer(_indentar(indents)).append("</LiteralProperty>").toString());
		}
		return xml.toString();
	}

	public Object toRPC() {
		Hashtable struct = new Hashtable();
		return toRPC(struct);
	}

	/**
	 * Fills the supplied table in place and returns it. Both strings pass through
	 * StringUtil.sustituyeUnicode first.
	 */
	protected Object toRPC(Hashtable struct) {
		struct.put("propertyUri",StringUtil.sustituyeUnicode(propertyUri));
		struct.put("value",StringUtil.sustituyeUnicode(value));
		return struct;
	}

	/**
	 * Each key must be present and hold a String, otherwise an Exception naming the attribute is
	 * thrown. propertyUri is stored before value is checked, so a failure on value leaves the new
	 * propertyUri in place.
	 */
	public void fromRPC(Hashtable params) throws Exception {
		Object propertyUriObject = params.get("propertyUri");
		if (propertyUriObject == null) { throw new Exception(new StringBuffer().append(this.getClass().getName()).append(".fromRPC() No se encuentra el atributo propertyUri").toString());} 
		if (!(propertyUriObject instanceof String)) { throw new Exception(new StringBuffer().append(this.getClass().getName()).append(".fromRPC() El atributo propertyUri no es de tipo String").toString());} 
		setPropertyUri((String)propertyUriObject);
		Object valueObject = params.get("value");
		if (valueObject == null) { throw new Exception(new StringBuffer().append(this.getClass().getName()).append(".fromRPC() No se encuentra el atributo value").toString());} 
		if (!(valueObject instanceof String)) { throw new Exception(new StringBuffer().append(this.getClass().getName()).append(".fromRPC() El atributo value no es de tipo String").toString());} 
		setValue((String)valueObject);
		setChanged();
	}

	public void fromXML(InputStream is, StringBuffer b, PrintWriter pw) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// external entities and DTDs are not resolved
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder parser = dbf.newDocumentBuilder();

		// Each byte read becomes one char, and the text is appended to b, so anything already in b
		// is parsed along with it. pw, when given, gets a copy of the whole buffer before parsing.
		int c;
		while((c = is.read()) >= 0) {
			b.append((char)c);
		}
		StringBufferInputStream stream = new StringBufferInputStream(b.toString());
		if (pw != null) {
			pw.println(b.toString());
			pw.flush();
		}
		Document doc = parser.parse(stream);
		Element root = doc.getDocumentElement();
		fromXML(root);
		setChanged();
	}

	/**
	 * Same parser settings as the buffering overload, but parses straight from the stream with no
	 * copy or echo.
	 */
	public void fromXML(InputStream is) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// external entities and DTDs are not resolved
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder parser = dbf.newDocumentBuilder();
		Document doc = parser.parse(is);
		Element root = doc.getDocumentElement();
		fromXML(root);
		setChanged();
	}

	/**
	 * A missing element, or one without child nodes, sets the field to an empty string rather than
	 * keeping its old value. Only the first child node's value is read.
	 */
	public void fromXML(Element node) throws Exception {
		String text = "";
		Element element; 
		element = getNodeByName(node, "propertyUri");
		if (element != null && element.getChildNodes().item(0) != null) {
			text = element.getChildNodes().item(0).getNodeValue();
		}
		this.setPropertyUri(text);
		
		text = "";
		element = getNodeByName(node, "value");
		if (element != null && element.getChildNodes().item(0) != null) {
			text = element.getChildNodes().item(0).getNodeValue();
		}
		this.setValue(text);
		setChanged();
	}
	
	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}
	
	/**
	 * Writes only the two escaped child elements, each on its own line; the caller supplies any
	 * enclosing element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<propertyUri>");writer.write(StringUtil.escapeXML(getPropertyUri(), false));writer.write("</propertyUri>");writer.write("\n");
		writer.write("<value>");writer.write(StringUtil.escapeXML(getValue(), false));writer.write("</value>");writer.write("\n");
	}
	
	/**
	 * If the parser yields no tree, the bean is left unchanged.
	 */
	public void fromSOAP(Reader reader) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode root = parser.getTree();
		if (root != null) {
			fromSOAP(root);
		}
	}
	
	/**
	 * Unlike fromXML(Element), a missing element or null contents keeps the current field value
	 * instead of clearing it.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
		node = beanNode.getFirstChildByName("propertyUri");
		if (node != null && node.getContents() != null) {
			setPropertyUri(node.getContents());
		}
		node = beanNode.getFirstChildByName("value");
		if (node != null && node.getContents() != null) {
			setValue(node.getContents());
		}
	}
	
	/**
	 * Pretty printing indents nested levels by four spaces.
	 */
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
		json.put("propertyUri",getPropertyUri());
		json.put("value",getValue());
	}
	
	public void fromJSON(String str) throws JSONException {
		JSONObject json = new JSONObject(str);
		fromJSON(json);
	}
	
	/**
	 * getString throws JSONException when a key is missing. propertyUri is set before value is
	 * read, so such a failure leaves a partial update.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		setPropertyUri(json.getString("propertyUri"));
		setValue(json.getString("value"));
	}
	
	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}
	
	/**
	 * Searches only direct children and returns the first whose node name matches. The cast
	 * assumes that node is an Element.
	 */
	private Element getNodeByName(Element parent, String name) throws Exception {
		NodeList child = parent.getChildNodes();
		for (int i = 0; i < child.getLength(); i++) {
			if (name.equals(child.item(i).getNodeName())) {
				return (Element)child.item(i);
			}
		}
		return null;
	}

	/**
	 * Lets this bean observe another Observable: any change there marks this bean changed and
	 * notifies its own observers.
	 */
	public void update(Observable observable, Object object)
	{
		setChanged();
		notifyObservers();
	}

	public Object clone() {
		return new LiteralProperty(this);
	}
	
	/**
	 * A source of any other class throws ClassCastException naming that class. Otherwise both
	 * fields are copied through set.
	 */
	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof LiteralProperty)) throw new ClassCastException(new StringBuffer().append(this.getClass().getName()).append(".copyFrom() El objeto de copia es de la clase ").append(source.getClass().getName()).toString());
		LiteralProperty bean = (LiteralProperty)source;
		set(bean);
	}
	
}
