/*
 * Holds one class URI string as a request bean and moves it between a positional serializer
 * stream, XML-RPC structs, typed XML, bare SOAP elements, JSON and JavaScript source. Every reader
 * except deserialize, along with the constructors and set, writes through setClassUri, which maps
 * null to an empty string and calls setChanged. deserialize assigns the field directly. Observers
 * are notified only from update; setters merely flag the change. On absent input, fromXML(Element)
 * clears the field to empty, whereas fromSOAP leaves it unchanged.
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

public class GetEquivalentClasses_req extends Observable implements TdiBean {
	/**
	 * Initialised to empty. It is the only field read by equals and hashCode, which keeps the two
	 * consistent.
	 */
	protected String classUri = "";
	
	public GetEquivalentClasses_req() {
	}
	
	public GetEquivalentClasses_req(GetEquivalentClasses_req _object) {
		set(_object);
	}
	
	/**
	 * Copies the other bean's value via setClassUri and flags this bean changed. It is shared by
	 * the copy constructor, clone and copyFrom.
	 */
	public void set(GetEquivalentClasses_req _object) {
		setClassUri(_object.getClassUri());
		setChanged();
	}
	
	/**
	 * Stores through setClassUri, so passing null yields an empty classUri.
	 */
	public GetEquivalentClasses_req(String classUri) {
		setClassUri(classUri);
	}
	
	@Override
	public String toString() {
		// Gives the indented XML form wrapped in an element named after the class, with classUri
		// unescaped.
		return toXML("GetEquivalentClasses_req", 0);
	}
	
	public boolean valida(ArrayList errores) {
		if (errores == null) {
			errores = new ArrayList();
		}
		boolean resultado = true;
		
		return resultado;
	}
	
	/**
	 * Any non-GetEquivalentClasses_req, including null, gives false. Otherwise the two classUri
	 * strings are compared exactly, with case mattering.
	 */
	public boolean equals(Object _obj) {
		if (_obj instanceof GetEquivalentClasses_req == false)
			return false;
		GetEquivalentClasses_req _bean = (GetEquivalentClasses_req) _obj;
		if (_bean.classUri.equals(this.classUri) == false)
			return false;
		return true;
	}
	
	public int hashCode() {
		int _hash = 7;
		_hash = TdiHashcode.concat(_hash, classUri);
		return _hash;
	}
	
	/**
	 * Requires equal lengths and an element-by-element match at every index, so the same beans in
	 * a different order are not equal.
	 */
	public static boolean equals(GetEquivalentClasses_req[] _array1, GetEquivalentClasses_req[] _array2) {
		if (_array1.length != _array2.length)
			return false;
		for (int _i = 0; _i < _array1.length; _i++) {
			if (_array1[_i].equals(_array2[_i]) == false)
				return false;
		}
		return true;
	}
	
	public String getClassUri() {
		return classUri;
	}
	
	public void setClassUri(String _valor) {
		// Replaces null with an empty string before storing. setChanged sets the flag but does not
		// notify observers.
		if (_valor == null) {
			_valor = new String();
		}
		classUri = _valor;
		setChanged();
	}
	
	static private StringBuffer estructura = null;
	
	/**
	 * Creates the HTML description once and keeps it in estructura for later calls. The lock makes
	 * concurrent first calls build it a single time. A newline follows each line.
	 */
	public static synchronized String getStructure() {
		if (estructura == null) {
			String[] _lineas = { "GetEquivalentClasses_req <BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string classUri<BR>",
			};
			estructura = new StringBuffer();
			for (int _i = 0; _i < _lineas.length; _i++) {
				estructura.append(_lineas[_i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}
	
	public void fillSampleData() {
		setClassUri("string");
	}
	
	public void serialize(TdiOutputSerializer _serializer) {
		// The stream carries classUri alone, and deserialize must read one string back at the same
		// point.
		_serializer.append(classUri);
	}
	
	public void deserialize(TdiInputSerializer _extractor) throws Exception {
		// Takes the extracted value as is, without the null check that setClassUri applies.
		classUri = _extractor.extract_String();
		setChanged();
	}
	
	public String toJS(String nombreVar) {
		return toJS(true, true, nombreVar, 0);
	}
	
	/**
	 * For toJS("q") with classUri "x", the output is "var q = new Object();", the __constructor__
	 * and __package__ assignments, and q.classUri = 'x'. With creaObj false, only the classUri
	 * assignment is produced, so q must already be defined.
	 */
	public String toJS(boolean iniciaVar, boolean creaObj, String nombreVar, int _indent) {
		StringBuffer _sb = new StringBuffer();
		if (iniciaVar) {
			_sb.append("var ");
		}
		if (creaObj) {
			_sb.append(nombreVar + " = new Object();\n");
			_sb.append(nombreVar + ".__constructor__ = 'GetEquivalentClasses_req';\n");
			_sb.append(nombreVar + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
		}
		_sb.append(nombreVar + ".classUri = '" + TdiSerialUtil.escapaJavascript(this.classUri) + "';\n");
		return _sb.toString();
	}
	
	/**
	 * Errors during writing are not thrown; they come back as the text "ERROR <class
	 * name>.toXMLRPC()".
	 */
	public String toXMLRPC() {
		try {
			StringBuffer _out = new StringBuffer();
			XmlRpcWriter _w = new XmlRpcWriter(_out, "ISO8859_1");
			_w.writeObject(toRPC());
			return _out.toString();
		} catch (Exception _e) {
			return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
		}
	}
	
	/**
	 * Uses escaparStrings false, so the URI is written into the XML without escaping.
	 */
	public String toXML(String tag, int indent) {
		return toXML(tag, indent, true, false);
	}
	
	/**
	 * A non-empty tag names the wrapping element. An empty tag adds an XML declaration and a root
	 * named after the class. A null tag drops the wrapper and decrements indent, so the field sits
	 * at the given level, for example indent 1 keeps classUri at 1 rather than 2. Escaping applies
	 * only when escaparStrings is true.
	 */
	public String toXML(String tag, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indent) + "<" + tag + " type=\"GetEquivalentClasses_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indent));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indent) + "<GetEquivalentClasses_req type=\"GetEquivalentClasses_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			xml.append("\n");
		} else if (tag == null) {
			indent--;
		}
		
		if (escaparStrings) {
			xml.append(_indentar(indent + 1) + "<classUri type=\"string\">" + StringUtil.escapeXML(this.classUri, false) + "</classUri>");
		} else {
			xml.append(_indentar(indent + 1) + "<classUri type=\"string\">" + this.classUri + "</classUri>");
		}
		
		xml.append("\n");
		
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indent) + "</" + tag + ">");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indent) + "</GetEquivalentClasses_req>");
		}
		
		return xml.toString();
	}
	
	public Object toRPC() {
		Hashtable _struct = new Hashtable();
		return toRPC(_struct);
	}
	
	/**
	 * Puts the text, after StringUtil.sustituyeUnicode, under the key classUri in the caller's
	 * table, which fromRPC reads back.
	 */
	protected Object toRPC(Hashtable _struct) {
		
		_struct.put("classUri", StringUtil.sustituyeUnicode(this.classUri));
		
		return _struct;
	}
	
	/**
	 * A missing key or a non-String value raises an Exception before anything is stored.
	 */
	public void fromRPC(Hashtable _params) throws Exception {
		
		Object _object0 = _params.get("classUri");
		if (_object0 == null) {
			throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo classUri");
		}
		if (_object0 instanceof String == false) {
			throw new Exception(this.getClass().getName() + ".fromRPC() El atributo classUri no es de tipo String");
		}
		setClassUri((String) _object0);
		setChanged();
	}
	
	/**
	 * Copies every byte of the stream into _b as one char each, so the caller gets the raw text
	 * back in _b. It prints that text to _debugWriter if one is given, then parses it with
	 * external entities disabled.
	 */
	public void fromXML(InputStream _is, StringBuffer _b, PrintWriter _debugWriter) throws Exception {
		DocumentBuilderFactory _factory = DocumentBuilderFactory.newInstance();
		_factory.setValidating(false);
		// no external entities
		_factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		_factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder _parser = _factory.newDocumentBuilder();
		
		int _r;
		while ((_r = _is.read()) >= 0) {
			_b.append((char) _r);
		}
		StringBufferInputStream _str = new StringBufferInputStream(_b.toString());
		if (_debugWriter != null) {
			_debugWriter.println(_b.toString());
			_debugWriter.flush();
		}
		Document _doc = _parser.parse(_str);
		Element _root = _doc.getDocumentElement();
		
		fromXML(_root);
		
		setChanged();
	}
	
	public void fromXML(InputStream _is) throws Exception {
		DocumentBuilderFactory _factory = DocumentBuilderFactory.newInstance();
		_factory.setValidating(false);
		// no external entities
		_factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		_factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder _parser = _factory.newDocumentBuilder();
		Document _doc = _parser.parse(_is);
		Element _root = _doc.getDocumentElement();
		fromXML(_root);
		setChanged();
	}
	
	/**
	 * Reads the first child node's value under the first direct child named classUri. If that
	 * element is absent or empty, classUri becomes an empty string.
	 */
	public void fromXML(Element _node) throws Exception {
		Element _node_classUri;
		String _propiedad_classUri = "";
		_node_classUri = getNodeByName(_node, "classUri");
		if (_node_classUri != null)
			if (_node_classUri.getChildNodes().item(0) != null)
				_propiedad_classUri = _node_classUri.getChildNodes().item(0).getNodeValue();
		setClassUri(_propiedad_classUri);
		
		setChanged();
	}
	
	public String toSOAP() throws IOException {
		StringWriter _sw = new StringWriter();
		toSOAP(_sw);
		return _sw.toString();
	}
	
	/**
	 * Emits only the escaped classUri element followed by a newline, with no wrapper around it.
	 */
	public void toSOAP(Writer _writer) throws IOException {
		_writer.write("<classUri>");
		_writer.write(StringUtil.escapeXML(getClassUri(), false));
		_writer.write("</classUri>");
		_writer.write("\n");
	}
	
	public void fromSOAP(Reader _reader) throws IOException, SAXException {
		TdiXmlParser _parser = new TdiXmlParser(_reader);
		TdiXmlNode _root = _parser.getTree();
		// A null parse tree leaves the bean as it was.
		if (_root != null) {
			fromSOAP(_root);
		}
	}
	
	public void fromSOAP(TdiXmlNode _node) {
		TdiXmlNode _sub_classUri = _node.getFirstChildByName("classUri");
		// Updates classUri only when the classUri child exists and has contents; otherwise the old
		// value stays.
		if (_sub_classUri != null && _sub_classUri.getContents() != null)
			setClassUri(_sub_classUri.getContents());
	}
	
	public String toJSON(boolean pretty) throws JSONException {
		JSONObject obj = new JSONObject();
		toJSON(obj);
		// With pretty true, the JSON text is produced by JSONObject.toString with an indent of 4.
		if (pretty) {
			return obj.toString(4);
		} else {
			return obj.toString();
		}
	}
	
	public void toJSON(JSONObject obj) throws JSONException {
		obj.put("classUri", this.getClassUri());
	}
	
	public void fromJSON(String jsonString) throws JSONException {
		JSONObject obj = new JSONObject(jsonString);
		fromJSON(obj);
	}
	
	public void fromJSON(JSONObject obj) throws JSONException {
		// The value goes through setClassUri, so null is stored as empty.
		this.setClassUri(obj.getString("classUri"));
	}
	
	private String _indentar(int indent) {
		return TdiSerialUtil.indentar(indent);
	}
	
	/**
	 * Checks only immediate children and returns the first with a matching node name, cast to
	 * Element, or null when none matches.
	 */
	private Element getNodeByName(Element father, String name) throws Exception {
		NodeList list = father.getChildNodes();
		for (int i = 0; i < list.getLength(); i++) {
			if (name.equals(list.item(i).getNodeName())) {
				return (Element) list.item(i);
			}
		}
		return null;
	}
	
	/**
	 * Forwards a change reported by another Observable by flagging this bean and notifying its
	 * observers.
	 */
	public void update(Observable o, Object arg) {
		setChanged();
		notifyObservers();
	}
	
	/**
	 * Copies via the copy constructor; the clone has no observers registered.
	 */
	public Object clone() {
		return new GetEquivalentClasses_req(this);
	}
	
	public void copyFrom(Object _object) throws ClassCastException {
		// Only a GetEquivalentClasses_req is accepted; any other class raises ClassCastException
		// with that class's name.
		if (_object instanceof GetEquivalentClasses_req == false) {
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + _object.getClass().getName());
		}
		GetEquivalentClasses_req _bean = (GetEquivalentClasses_req) _object;
		set(_bean);
	}
}
