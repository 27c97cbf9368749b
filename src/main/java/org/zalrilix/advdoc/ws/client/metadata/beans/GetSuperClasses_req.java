/*
 * A request bean holding a class URI string and an int named direct, which it converts to and from
 * a binary serializer stream, JavaScript source, XML, XML-RPC tables, SOAP fragments and JSON. The
 * to- methods only read the two fields, while the setters and from- methods mark the bean changed
 * through Observable without notifying observers; only update calls notifyObservers. Most readers
 * go through the setters, so a null classUri becomes an empty string, but deserialize assigns the
 * fields directly. The field order classUri then direct is shared by serialize and deserialize and
 * must stay the same in both.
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

public class GetSuperClasses_req extends Observable implements TdiBean {

	public GetSuperClasses_req() {}

	/** Copy constructor */
	public GetSuperClasses_req(GetSuperClasses_req objeto) {
		set(objeto);
	}

	/**
	 * Copies both values through the setters, so the source's values get the same null handling as
	 * any other input.
	 */
	public void set(GetSuperClasses_req objeto) {
		this.setClassUri(objeto.getClassUri());
		this.setDirect(objeto.getDirect());

		setChanged();
	}


	public GetSuperClasses_req(String classUri, int direct) {
		this.setClassUri(classUri);
		this.setDirect(direct);
	}


	public String toString() {
		return toXML("GetSuperClasses_req", 0);
	}

	/**
	 * Performs no checks and always returns true; a null list is replaced by a local one the
	 * caller never sees.
	 */
	public boolean valida(ArrayList errores) {
		if (errores == null)
			errores = new ArrayList();
		boolean ok = true;

		return ok;
	}

	/**
	 * A null or foreign argument fails the instanceof test and gives false; otherwise classUri is
	 * compared by content and direct by value.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof GetSuperClasses_req)) 
			return false;
		GetSuperClasses_req value = (GetSuperClasses_req) obj;
		if (!value.classUri.equals(classUri)) 
			return false;
		if (value.direct != direct) 
			return false;

		return true;
	}

	/**
	 * Starts at 7 and folds in the same two fields that equals compares, so equal beans produce
	 * equal codes.
	 */
	public int hashCode() {
		int code=7;
		code = TdiHashcode.concat(code, classUri);
		code = TdiHashcode.concat(code, direct);
		return code;
	}

	/** comparador de arrays */
	public static boolean equals( GetSuperClasses_req[] array1,  GetSuperClasses_req[]array2) {
		// Arrays match only when they have the same length and the beans at each index are equal,
		// so the same beans in a different order compare unequal.
		if (array1.length != array2.length) 
			return false;
		for (int i=0;i<array1.length;i++) {
			if (!array1[i].equals(array2[i])) 
				return false;
		}
		return true;
	}

	/** ============== GetSuperClasses_req attributes ============= **/
	protected String classUri = "";
	/**
	 * Defaults are an empty string and 0, which is also what fromXML falls back to when elements
	 * are missing.
	 */
	protected int direct = 0;

	/** accesors for attribute classUri */
	public String getClassUri() { return classUri; }
	
	/**
	 * A null value is stored as an empty string, so toXML and toJS never print "null" for values
	 * set here.
	 */
	public void setClassUri(String valor) { 
		if (valor == null) 
			valor = new String();
		classUri = valor;
		setChanged();
	}

	/** accesors for attribute direct */
	public int getDirect() { return direct; }
	
	public void setDirect(int valor) { 
		direct = valor;
		setChanged();
	}

	private static StringBuffer estructura = null;
	/**
	 * Builds the description once and caches it in the static buffer, with a newline after each
	 * line; synchronized so concurrent first calls cannot build it twice.
	 */
	public static synchronized String getStructure() {
		if (estructura == null) {
			String lineas[] = {"GetSuperClasses_req <BR>",
			"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string classUri<BR>",
			"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int direct<BR>",
			};
			estructura = new StringBuffer();
			for (int i=0;i<lineas.length;i++) {
				estructura.append(lineas[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}


	public void fillSampleData() {
		this.setClassUri("string");
		this.setDirect(0);
	}
	/**
	 * Writes classUri before direct; deserialize reads them back in that order, so the two methods
	 * must change together.
	 */
	public void serialize(TdiOutputSerializer salida) {
		salida.append(classUri);
		salida.append(direct);
	}

	public void deserialize(TdiInputSerializer entrada) throws Exception {
		// Assigns the fields directly and skips the null-to-empty mapping in setClassUri.
		classUri = entrada.extract_String();
		direct = entrada.extract_int();
		setChanged();
	}

	/** ************ JS (JavaScript exchange format) ****************** */

	public String toJS(String name) {
		return toJS(true, true, name, 0);
	}

	/**
	 * firstCall prepends "var " and simpleConstructor emits the object creation with its
	 * __constructor__ and __package__ tags. For example, toJS("r") with classUri "a" and direct 1
	 * produces "var r = new Object();", the two tag lines, "r.classUri = 'a';" and "r.direct =
	 * 1;".
	 */
	public String toJS(boolean firstCall, boolean simpleConstructor, String prefijo, int level) {
		StringBuffer out = new StringBuffer();

		if (firstCall)
			out.append("var ");

		if (simpleConstructor) {
			out.append(prefijo + " = new Object();\n");
			out.append(prefijo + ".__constructor__ = 'GetSuperClasses_req';\n");
			out.append(prefijo + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
		}

		out.append(prefijo+".classUri = '"+ TdiSerialUtil.escapaJavascript(classUri) +"';\n");
		out.append(prefijo+".direct = "+direct+";\n");

		return out.toString();
	}


	/** ************************* XML RPC ********************************** */

	public String toXMLRPC() {
		try {
			StringBuffer out = new StringBuffer();
			// Writes the Hashtable from toRPC as ISO8859_1 XML-RPC; any exception is turned into
			// an "ERROR" string instead of being thrown.
			XmlRpcWriter writer = new XmlRpcWriter(out, "ISO8859_1");
			writer.writeObject(toRPC());
			return out.toString();
		} catch (Exception ex) {
			return "ERROR " + this.getClass().getName() +".toXMLRPC()";
		}
	}


	/** ************************* XML ********************************** */

	public String toXML(String name, int n_espacios) {
		return toXML(name, n_espacios, true, false);
	}

	/**
	 * A non-empty name wraps the fields in an element of that name, an empty name adds an XML
	 * declaration and a GetSuperClasses_req element, and a null name adds no wrapper. In the null
	 * case n_espacios is decremented first, so the fields land at the caller's own indent. With
	 * name "req" and 0, the fields are indented one level inside the req element.
	 */
	public String toXML(String name, int n_espacios, boolean withIndex, boolean escapeStrings) {
		StringBuffer salida = new StringBuffer();

		if (name != null && name.length() > 0) {
			salida.append(_indentar(n_espacios) +"<"+name+" type=\"GetSuperClasses_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			salida.append("\n");
		} else if (name != null && name.length()==0) {
			salida.append(_indentar(n_espacios));
			salida.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			salida.append(_indentar(n_espacios) +"<GetSuperClasses_req type=\"GetSuperClasses_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			salida.append("\n");
		} else {
			n_espacios--;
		}

		// Only when escapeStrings is true is classUri XML-escaped; toString passes false, so
		// markup characters in classUri appear raw.
		if (escapeStrings) {
			salida.append(_indentar(n_espacios+1) + "<classUri type=\"string\">"+  StringUtil.escapeXML(classUri, false)  +"</classUri>");
		} else {
			salida.append(_indentar(n_espacios+1) + "<classUri type=\"string\">"+  classUri  +"</classUri>");
		}
		salida.append("\n");
		salida.append(_indentar(n_espacios+1) + "<direct type=\"int\">"+  direct  +"</direct>");
		salida.append("\n");

		if (name != null && name.length() > 0)
			salida.append(_indentar(n_espacios) +"</"+name+">");
		else if (name != null && name.length()==0)
			salida.append(_indentar(n_espacios) +"</GetSuperClasses_req>");

		return salida.toString();
	}



	/** ********************** RPC *************************************/
	public Object toRPC() {
		Hashtable estruct = new Hashtable();
		return toRPC(estruct);
	}

	protected Object toRPC(Hashtable estruct) {
		// classUri is stored after StringUtil.sustituyeUnicode, and direct is boxed as an Integer,
		// the exact type fromRPC checks for.
		estruct.put("classUri", StringUtil.sustituyeUnicode(classUri) );
		estruct.put("direct", new Integer(direct) );

		return estruct;
	}

	public void fromRPC(Hashtable h) throws Exception {
		Object o = null;
		Integer integerObject = null;

		int int_direct;
		
		// Each key must be present with the exact type or an Exception naming the attribute is
		// thrown. classUri is set before direct is checked, so a bad direct leaves the new
		// classUri in place.
		o = h.get("classUri");
		if (o == null) 
			throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo classUri");
		else if (!(o instanceof String)) 
			throw new Exception(this.getClass().getName() + ".fromRPC() El atributo classUri no es de tipo String");
		else 
			setClassUri((String) o);

		o = h.get("direct");
		if (o == null) 
			throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo direct");
		else if (!(o instanceof Integer)) 
			throw new Exception(this.getClass().getName() + ".fromRPC() El atributo direct no es de tipo Integer");
		else 
			integerObject = ((Integer)o);
		int_direct = integerObject.intValue();
		setDirect(int_direct);

		setChanged();
	}


	/** ************************* XML IN ************************************* */

	public void fromXML(InputStream bais, StringBuffer leido, PrintWriter out) throws Exception {
		// Non-validating parser with external general and parameter entities and external DTD
		// loading turned off.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// no external entities or DTDs are resolved
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder parser = dbf.newDocumentBuilder();

		int c;
		// Reads the whole stream into leido, one byte per char, then parses that copy, so the raw
		// text can also be echoed to out and kept by the caller.
		while ((c = bais.read()) >= 0) {
			leido.append((char) c);
		}
		StringBufferInputStream bais2 = new StringBufferInputStream(leido.toString());
		if (out != null) {
			out.println(leido.toString());
			out.flush();
		}

		Document doc = parser.parse(bais2);
		Element raiz = doc.getDocumentElement();

		fromXML(raiz);
		setChanged();
	}

	public void fromXML(InputStream bais) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// no external entities or DTDs are resolved
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder parser = dbf.newDocumentBuilder();

		Document doc = parser.parse(bais);
		Element raiz = doc.getDocumentElement();

		fromXML(raiz);
		setChanged();
	}

	/**
	 * Looks only at direct children, taking the first match by name. A missing element or one
	 * without content yields "" and 0, and a non-numeric direct makes Integer.parseInt throw.
	 */
	public void fromXML(Element node) throws Exception {
		String v;
		String s;
		Element nodoChild;

		v = "";
		nodoChild = getNodeByName(node, "classUri");
		if (nodoChild != null && nodoChild.getChildNodes().item(0) != null) {
			v = nodoChild.getChildNodes().item(0).getNodeValue();
		}
		setClassUri(v);

		s = "0";
		nodoChild = getNodeByName(node, "direct");
		if (nodoChild != null && nodoChild.getChildNodes().item(0) != null) {
			s = nodoChild.getChildNodes().item(0).getNodeValue();
		}
		setDirect(Integer.parseInt( s));

		setChanged();
	}

	public String toSOAP() throws IOException {
		StringWriter w = new StringWriter();
		toSOAP(w);
		return w.toString();
	}
	/**
	 * Emits the two elements with no wrapper, escaping classUri and ending each with a newline.
	 */
	public void toSOAP(Writer w) throws IOException {
		
		w.write("<classUri>");
		w.write(StringUtil.escapeXML(getClassUri(), false));
		w.write("</classUri>");
		w.write("\n");

		
		w.write("<direct>");
		w.write(Integer.toString(getDirect()));
		w.write("</direct>");
		w.write("\n");

	}
	/**
	 * A null tree from the parser leaves the bean unchanged.
	 */
	public void fromSOAP(Reader r) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser(r);
		TdiXmlNode nodo = parser.getTree();
		if (nodo != null) {
			fromSOAP(nodo);
		}
	}
	/**
	 * Unlike fromXML, a missing element keeps the current value rather than resetting it to the
	 * default.
	 */
	public void fromSOAP(TdiXmlNode object) {
		TdiXmlNode child;

		
		

		
		child = object.getFirstChildByName("classUri");
		if (child != null && child.getContents() != null) {
			setClassUri(child.getContents());
		}

		

		
		

		
		child = object.getFirstChildByName("direct");
		if (child != null && child.getContents() != null) {
			setDirect(Integer.parseInt(child.getContents()));
		}

		
	}

	/** ************************* JSON ********************************** */


	public String toJSON(boolean indent) throws JSONException {
		JSONObject jobj = new JSONObject();
		toJSON(jobj);
		// With indent the JSON is pretty-printed with four spaces per level.
		if (indent)
			return jobj.toString(4);
		else
			return jobj.toString();
	}

	public void toJSON(JSONObject obj) throws JSONException {
		obj.put("classUri", getClassUri());
		obj.put("direct", getDirect());
	}

	public void fromJSON(String str) throws JSONException {
		JSONObject obj = new JSONObject(str);
		fromJSON(obj);
	}

	/**
	 * getString and getInt throw JSONException for a missing or mistyped key; classUri is set
	 * before direct is read, so such a failure can leave a partial update.
	 */
	public void fromJSON(JSONObject object) throws JSONException {
		
		setClassUri(object.getString("classUri"));
		setDirect(object.getInt("direct"));
	}

	/** *************************** XML UTIL ***************************** */
	private String _indentar(int n_espacios) { return TdiSerialUtil.indentar(n_espacios); }

	/**
	 * Returns the first direct child with that node name, or null; text nodes are named "#text",
	 * so a match with an element name is cast to Element.
	 */
	private Element getNodeByName(Element node, String name) throws Exception {
		NodeList child = node.getChildNodes();
		for (int i=0; i < child.getLength(); i++) {
			if (name.equals(child.item(i).getNodeName())) {
				return (Element) child.item(i);
			}
		}
		return null;
	}

	/** ************************** CLONE ********************************* */
	public void update(Observable arg0, Object arg1) {
		// Marks this bean changed and notifies its own observers, passing on a change reported by
		// another Observable.
		setChanged();
		notifyObservers();
	}

	public Object clone() {
		// Builds the copy through the copy constructor; the fields are a String and an int, so the
		// copy shares no mutable state.
		return new GetSuperClasses_req(this);
	}

	public void copyFrom(Object clonable) throws ClassCastException {
		if (!(clonable instanceof GetSuperClasses_req)) {
			// Any other type is rejected with a ClassCastException naming the argument's class,
			// before any field is touched.
			throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+ clonable.getClass().getName());
		}
		GetSuperClasses_req bean = (GetSuperClasses_req) clonable;

		this.set(bean);
	}
}
