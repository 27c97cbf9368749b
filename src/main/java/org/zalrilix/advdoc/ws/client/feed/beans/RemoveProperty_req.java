/*
 * Holds a request's two URI strings, propertyUri and resourceUri, and converts them to and from
 * binary, JavaScript, XML, XML-RPC, SOAP-style fragments and JSON. Each reader fills the fields
 * through the setters, which turn null into an empty string and call setChanged. Observers are
 * notified only from update, so a bean that observes another re-broadcasts each change it
 * receives. The readers differ on absent input: fromXML resets a missing field to empty, fromSOAP
 * leaves it unchanged, and fromRPC throws.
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

public class RemoveProperty_req extends Observable implements TdiBean {
	/**
	 * Clase de bean RemoveProperty_req
	 */
	// Campos de la clase
	protected String propertyUri = "";
	/**
	 * Both fields start empty rather than null, and equals calls equals on them directly, so they
	 * must stay non-null.
	 */
	protected String resourceUri = "";
	
	public RemoveProperty_req() {
	}
	/**
	 * Constructor copia
	 */
	public RemoveProperty_req(RemoveProperty_req object) {
		set(object);
	}
	/**
	 * Marks the bean changed but does not notify observers; the caller decides when to call
	 * notifyObservers.
	 */
	public void set(RemoveProperty_req object) {
		this.setPropertyUri(object.getPropertyUri());
		this.setResourceUri(object.getResourceUri());
		this.setChanged();
	}
	/**
	 * Constructor con todos los parametros excepto los que son arrays
	 */
	public RemoveProperty_req(String resourceUri, String propertyUri) {
		// The arguments come in the order resourceUri, propertyUri, which is the reverse of the
		// field order, so swapped arguments would still compile.
		this.setPropertyUri(propertyUri);
		this.setResourceUri(resourceUri);
	}

	/**
	 * Metodos utilitarios para los objetos de esta clase
	 */
	public String toString() {
		return toXML("RemoveProperty_req", 0);
	}
	public boolean valida(ArrayList errores) {
		if (errores == null) {
			errores = new ArrayList();
		}
		boolean ok = true;
		return ok;
	}
	public boolean equals(Object obj) {
		if (!(obj instanceof RemoveProperty_req)) {
			return false;
		}
		RemoveProperty_req value = (RemoveProperty_req) obj;
		if (!value.propertyUri.equals(this.propertyUri)) {
			return false;
		}
		if (!value.resourceUri.equals(this.resourceUri)) {
			return false;
		}
		return true;
	}
	public int hashCode() {
		int code = 7;
		code = TdiHashcode.concat(code, this.propertyUri);
		code = TdiHashcode.concat(code, this.resourceUri);
		return code;
	}
	/**
	 * Compares element by element in order, so the same beans in a different order compare
	 * unequal.
	 */
	public static boolean equals(RemoveProperty_req[] array1, RemoveProperty_req[] array2) {
		if (array1.length != array2.length) {
			return false;
		}
		for (int i=0; i < array1.length; i++) {
			if (!array1[i].equals(array2[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * GetSet de la variable propertyUri
	 */
	public String getPropertyUri() {
		return this.propertyUri;
	}
	public void setPropertyUri(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.propertyUri = valor;
		this.setChanged();
	}
	/**
	 * GetSet de la variable resourceUri
	 */
	public String getResourceUri() {
		return this.resourceUri;
	}
	public void setResourceUri(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.resourceUri = valor;
		this.setChanged();
	}

	/**
	 * Metodos de estructura de RemoveProperty_req <BR>
	 *     string propertyUri<BR>
	 *     string resourceUri<BR>
	 */
	private static StringBuffer estructura = null;
	/**
	 * Builds the text once and caches it in the static buffer, and synchronized keeps two threads
	 * from building it at the same time; each line ends with a newline.
	 */
	public static synchronized String getStructure() {
		if (estructura == null) {
			String[] lines = {
				"RemoveProperty_req <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>",
			};
			estructura = new StringBuffer();
			for (int i=0; ((lines != null) && (i < lines.length)); i++) {
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}
	/**
	 * Metodos para la prueba de esta clase de bean
	 **/
	public void fillSampleData() {
		this.setPropertyUri("string");
		this.setResourceUri("string");
	}
	/**
	 * Metodos de serialización binaria
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(this.propertyUri);
		output.append(this.resourceUri);
	}

	/**
	 * Assigns the fields directly instead of through the setters, so the null-to-empty replacement
	 * is not applied to what the input returns.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		this.propertyUri = input.extract_String();
		this.resourceUri = input.extract_String();
		this.setChanged();
	}

	/**
	 * Metodos de serialización para JavaScript
	 */
	public String toJS(String varName) {
		return toJS(true, true, varName, 0);
	}

	/**
	 * With root false no "var " prefix is written, and with create false only the two property
	 * assignments are emitted onto an existing object. For example, toJS("r") yields "var r = new
	 * Object();" followed by the constructor name, the package and the two quoted values.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root) {
			js.append("var ");
		}
		if (create) {
			js.append(varName+" = new Object();\n");
			js.append(varName+".__constructor__ = 'RemoveProperty_req';\n");
			js.append(varName+".__package__ = '"+"org.zalrilix.advdoc.ws.client.feed.beans"+"';\n");
		}
		js.append(varName+".propertyUri = '"+TdiSerialUtil.escapaJavascript(this.propertyUri)+"';\n");
		js.append(varName+".resourceUri = '"+TdiSerialUtil.escapaJavascript(this.resourceUri)+"';\n");
		return js.toString();
	}

	/**
	 * Metodo de serialización para XML-RPC
	 */
	public String toXMLRPC() {
		try {
			StringBuffer out = new StringBuffer();
			// Any exception while writing is caught below and turned into an error string, so
			// callers get a String back instead of an exception.
			XmlRpcWriter writer = new XmlRpcWriter(out, "ISO8859_1");
			writer.writeObject(this.toRPC());
			return out.toString();
		} catch (Exception e) {
			return "ERROR "+this.getClass().getName()+".toXMLRPC()";
		}
	}

	/**
	 * Metodo de serialización de la clase RemoveProperty_req a XML
	 */
	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		// A non-empty tag wraps the fields in that tag, and an empty tag adds an XML declaration
		// and uses the class name as the tag. A null tag writes no wrapper at all.
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(this._indentar(indents)+"<"+tag+" type=\"RemoveProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");

		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(this._indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(this._indentar(indents)+"<"+"RemoveProperty_req"+" type=\"RemoveProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else {
			// Undoes the +1 used on the field lines, so with no wrapper the fields sit at the
			// caller's indent. For example, indents 2 becomes 1, and the fields print at 1+1 = 2.
			indents--;
		}
		// Only when escaparStrings is true are the values passed through StringUtil.escapeXML;
		// toString passes false, so the raw values appear there.
		if (escaparStrings) {
			xml.append(this._indentar(indents+1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(this.propertyUri, false)+"</propertyUri>");
		} else {
			xml.append(this._indentar(indents+1)+"<propertyUri type=\"string\">"+this.propertyUri+"</propertyUri>");
		}
		xml.append("\n");
		if (escaparStrings) {
			xml.append(this._indentar(indents+1)+"<resourceUri type=\"string\">"+StringUtil.escapeXML(this.resourceUri, false)+"</resourceUri>");
		} else {
			xml.append(this._indentar(indents+1)+"<resourceUri type=\"string\">"+this.resourceUri+"</resourceUri>");
		}
		xml.append("\n");
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(this._indentar(indents)+"</"+tag+">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(this._indentar(indents)+"</"+"RemoveProperty_req"+">");
		}
		return xml.toString();
	}
	/**
	* Serializa el bean en una Hashtable para XML-RPC
	*/
	public Object toRPC() {
		Hashtable struct = new Hashtable();
		return this.toRPC(struct);
	}
	/**
	 * Fills a table supplied by the caller, so another method can add these two entries to a table
	 * of its own.
	 */
	protected Object toRPC(Hashtable struct) {
		struct.put("propertyUri", StringUtil.sustituyeUnicode(this.propertyUri));
		struct.put("resourceUri", StringUtil.sustituyeUnicode(this.resourceUri));
		return struct;
	}
	public void fromRPC(Hashtable params) throws Exception {
		// Restaurando el atributo propertyUri
		Object propertyUriObject = params.get("propertyUri");
		if (propertyUriObject == null) {
			throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");
		}
		if (!(propertyUriObject instanceof String)) {
			throw new Exception(this.getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");
		}
		// propertyUri is stored before resourceUri is checked, so if resourceUri is absent or not
		// a String, the exception leaves the bean half updated.
		this.setPropertyUri((String)propertyUriObject);
		// Restaurando el atributo resourceUri
		Object resourceUriObject = params.get("resourceUri");
		if (resourceUriObject == null) {
			throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo resourceUri");
		}
		if (!(resourceUriObject instanceof String)) {
			throw new Exception(this.getClass().getName()+".fromRPC() El atributo resourceUri no es de tipo String");
		}
		this.setResourceUri((String)resourceUriObject);
		this.setChanged();
	}
	/**
	* Instancia la clase a partir de un xml suyo
	*/
	public void fromXML(InputStream is, StringBuffer buffer, PrintWriter pw) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		// Sin resolución de entidades externas
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder parser = factory.newDocumentBuilder();
		int c;
		// Reads the whole stream one byte at a time and casts each byte to a char. Each byte
		// therefore becomes exactly one character, and multi-byte encodings are not decoded.
		while ((c=is.read())>=0) {
			buffer.append((char)c);
		}
		// Text already in the caller's buffer is parsed together with the new bytes, and the
		// buffer keeps the full text after the call returns.
		StringBufferInputStream stream = new StringBufferInputStream(buffer.toString());
		// An optional writer gets a copy of the raw text before it is parsed, so the input is
		// recorded even if parsing then fails.
		if (pw != null) {
			pw.println(buffer.toString());
			pw.flush();
		}
		Document doc = parser.parse(stream);
		Element root = doc.getDocumentElement();
		this.fromXML(root);
		this.setChanged();
	}

	public void fromXML(InputStream is) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setValidating(false);
		// Sin resolución de entidades externas
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setExpandEntityReferences(false);
		DocumentBuilder parser = factory.newDocumentBuilder();
		Document doc = parser.parse(is);
		Element root = doc.getDocumentElement();
		this.fromXML(root);
		this.setChanged();
	}

	public void fromXML(Element node) throws Exception {
		// Creando el atributo propertyUri
		String value = "";
		Element element = this.getNodeByName(node, "propertyUri");
		// A missing element, or one with no children, gives an empty string. Only the first child
		// node's value is used, so text split across several nodes is cut short.
		if ((element!=null) && (element.getChildNodes().item(0)!=null)) {
			value = element.getChildNodes().item(0).getNodeValue();
		}
		this.setPropertyUri(value);
		// Creando el atributo resourceUri
		String value1 = "";
		Element element1 = this.getNodeByName(node, "resourceUri");
		if ((element1!=null) && (element1.getChildNodes().item(0)!=null)) {
			value1 = element1.getChildNodes().item(0).getNodeValue();
		}
		this.setResourceUri(value1);
		this.setChanged();
	}
	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		this.toSOAP(writer);
		return writer.toString();
	}
	/**
	 * Writes only the two field elements, each followed by a newline, with no enclosing element;
	 * the caller supplies that element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		// Imprimiendo el atributo propertyUri
		writer.write("<propertyUri>");
		writer.write(StringUtil.escapeXML(getPropertyUri(), false));
		writer.write("</propertyUri>");
		writer.write("\n");
		// Imprimiendo el atributo resourceUri
		writer.write("<resourceUri>");
		writer.write(StringUtil.escapeXML(getResourceUri(), false));
		writer.write("</resourceUri>");
		writer.write("\n");
	}
	public void fromSOAP(Reader reader) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode root = parser.getTree();
		// If the parser returns no tree, the bean is left untouched.
		if (root != null) {
			this.fromSOAP(root);
		}
	}
	public void fromSOAP(TdiXmlNode beanNode) {
		// Restaurando el atributo propertyUri
		TdiXmlNode node = beanNode.getFirstChildByName("propertyUri");
		// A missing node or null contents leaves the current value as it is, so fields keep their
		// old values when absent.
		if ((node!=null) && (node.getContents()!=null)) {
			this.setPropertyUri(node.getContents());
		}
		// Restaurando el atributo resourceUri
		node = beanNode.getFirstChildByName("resourceUri");
		if ((node!=null) && (node.getContents()!=null)) {
			this.setResourceUri(node.getContents());
		}
	}

	public String toJSON(boolean prettyPrint) throws JSONException {
		JSONObject json = new JSONObject();
		this.toJSON(json);
		if (prettyPrint) {
			// Pretty printing indents each level by four spaces.
			return json.toString(4);
		} else {
			return json.toString();
		}
	}
	public void toJSON(JSONObject json) throws JSONException {
		json.put("propertyUri", this.getPropertyUri());
		json.put("resourceUri", this.getResourceUri());
	}
	public void fromJSON(String str) throws JSONException {
		JSONObject json = new JSONObject(str);
		this.fromJSON(json);
	}
	public void fromJSON(JSONObject json) throws JSONException {
		// propertyUri is set before resourceUri is read, so if the second read fails, the first
		// field has already changed.
		this.setPropertyUri(json.getString("propertyUri"));
		this.setResourceUri(json.getString("resourceUri"));
	}

	/**
	 * Metodo private de utilidad
	 */
	private String _indentar(int indents)
	{
		return TdiSerialUtil.indentar(indents);
	}
	/**
	 * Devuelve el primer hijo directo de parent con el nombre dado, o null
	 */
	private Element getNodeByName(Element parent, String name) throws Exception
	{
		// Looks only at direct children and returns the first one whose node name matches, so
		// deeper elements with the same name are not found.
		NodeList child = parent.getChildNodes();

		for (int i=0; i < child.getLength(); i++)
		{
			if (name.equals(child.item(i).getNodeName()))
				return (Element)child.item(i);
		}

		return null;
	}

	/**
	 * Métodos de la interface Observer
	 **/
	public void update(Observable observable, Object object) {
		// setChanged must come first, because notifyObservers does nothing unless the bean is
		// marked changed.
		this.setChanged();
		this.notifyObservers();
	}
	/**
	 * Métodos de copia
	 */
	public Object clone() {
		// Copies through the copy constructor instead of super.clone, so the copy is a fresh
		// object with no registered observers.
		return new RemoveProperty_req(this);
	}
	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof RemoveProperty_req)) {
			// The message names the class of the rejected object.
			throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
		}
		RemoveProperty_req bean = (RemoveProperty_req)source;
		this.set(bean);
	}
}
