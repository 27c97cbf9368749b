package org.zalrilix.advdoc.ws.client.xf.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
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

public class GetForgeList_req extends Observable implements TdiBean {

	/**
	 * Constructor de la clase
	 */
	public GetForgeList_req() {
		super();
	}

	/**
	 * Constructor de la clase
	 */
	public GetForgeList_req(GetForgeList_req object) {
		super();
		this.set(object);
	}

	/**
	 * Este método sincroniza el estado del objeto actual con el que se le pasa como argumento
	 * 
	 * @param object
	 *            - instancia de esta clase que copiará su estado en la instancia actual
	 */
	public void set(GetForgeList_req object) {
		// Marks the bean as changed without notifying observers. Observers only hear of it when
		// notifyObservers runs, as in update.
		this.setChanged();
	}

	/**
	 * Devuelve todos los atributos y valores del objeto
	 * 
	 * @return cadena que muestra todos los atributos y valores del objeto
	 */
	public String toString() {
		return toXML("GetForgeList_req", 0);
	}
	/**
	 * Valida los datos del objeto
	 * 
	 * @param errores
	 *            Array con los errores que se produzcan en la validación.
	 * @return boolean - true: si el objeto no da errores de validación.
	 */
	public boolean valida(java.util.ArrayList errores) {
		if (errores == null)
			errores = new java.util.ArrayList();

		boolean resultado = true;
		return resultado;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof GetForgeList_req))
			return false;
		GetForgeList_req objeto = (GetForgeList_req) obj;
		// The class has no fields, so any two instances are equal. The constant hash below keeps
		// hashCode consistent with this.
		return true;
	}
	public int hashCode() {
		int hash = 7;
		return hash;
	}
	public static boolean equals(GetForgeList_req[] first, GetForgeList_req[] second) {
		// Both arrays must be non-null, and every element of first must be non-null. A null
		// element in second just makes the result false.
		if (first.length != second.length)
			return false;
		for (int i = 0; i < first.length; i++) {
			if (!first[i].equals(second[i]))
				return false;
		}
		return true;
	}
	private static StringBuffer estructura = null;
	/**
	 * Muestra la estructura y los tipos de datos del objeto
	 */
	public static synchronized String getStructure() {
		// The structure text is built once on first call and reused for the life of the class.
		if (estructura == null) {
			String[] info = new String[1];
			info[0] = "GetForgeList_req <BR>";
			estructura = new StringBuffer();
			for (int i = 0; i < info.length; i++) {
				estructura.append(info[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}
	/**
	 * Rellena todos los atributos con datos de prueba 
	 */
	public void fillSampleData() {
	}
	/**
	 * Metodo de serializacion. Mediante este método podemos guardar en un stream de bytes un objeto TdiBean
	 * 
	 * @param ou
	 */
	public void serialize(es.tid.serial.TdiOutputSerializer ou) {
	}
	/**
	 * Metodo de deserializacion. Mediante este método podemos recuperar de un stream de bytes un objeto TdiBean
	 * 
	 * @param in
	 */
	public void deserialize(es.tid.serial.TdiInputSerializer in) throws Exception {
		this.setChanged();
	}
	/**
	 * Muestra el javascript necesario para crear una copia del objeto
	 * 
	 * @param id
	 *            Identificador del objeto (para evitar colisiones del objeto con identificadores iguales)
	 * @return String con el código necesario
	 */
	public String toJS(String id) {
		return toJS(true, true, id, 0);
	}
	/**
	 * Muestra el javascript necesario para crear una copia del objeto
	 * 
	 * @param var
	 *            Si es true antepone "var " a la declaración.
	 * @param crear
	 *            Si es true crea el objeto.
	 * @param id
	 *            Identificador del objeto (para evitar colisiones del objeto con identificadores iguales)
	 * @param indent
	 *            Numero de identaciones
	 * @return String con el código necesario
	 */
	public String toJS(boolean var, boolean crear, String id, int indent) {
		StringBuffer buffer = new StringBuffer();
		// With both flags false the result is an empty string. For id "r" with both flags true,
		// the first line is "var r = new Object();".
		if (var) {
			buffer.append("var ");
		}
		if (crear) {
			// The id is used verbatim as the JavaScript variable name.
			buffer.append(id + " = new Object();\n");
			buffer.append(id + ".__constructor__ = 'GetForgeList_req';\n" );
			buffer.append(id + ".__package__ = 'org.zalrilix.advdoc.ws.client.xf.beans';\n");
		}
		return buffer.toString();
	}
	/**
	 * Muestra un string con formato <b>XMLRPC</b> que representa la serialización del objeto.
	 * 
	 * @return String con formato XMLRPC que muestra todos los atributos y valores del objeto
	 */
	public String toXMLRPC() {
		StringBuffer contenidoXML = new StringBuffer();
		try {
			// The XML-RPC text is written with the ISO8859_1 encoding name, matching the header
			// toXML emits.
			XmlRpcWriter xw = new XmlRpcWriter(contenidoXML, "ISO8859_1");
			xw.writeObject(this.toRPC());
			return contenidoXML.toString();
		} catch (Exception ex) {
			// Failures are not thrown. Callers get a string starting with "ERROR " followed by the
			// class name, and must test for it.
			return ("ERROR " + this.getClass().getName() + ".toXMLRPC()");
		}
	}
	/**
	 * Muestra un string con formato <b>XML</b> que representa la serialización del objeto.
	 * 
	 * @param nombre
	 *            Nombre para el objeto XML.
	 * @param indent
	 *            Cantidad de indentacion deseada (util para objetos anidados para una visualizacion mas natural).
	 * @return String con formato XML que muestra todos los atributos y valores del objeto
	 */
	public String toXML(String nombre, int indent) {
		return toXML(nombre, indent, true, false);
	}
	/**
	 * Muestra un string con formato <b>XML</b> que representa la serialización del objeto.
	 * 
	 * @param nombre
	 *            Nombre para el objeto XML.
	 * @param indent
	 *            Cantidad de indentacion deseada (util para objetos anidados para una visualizacion mas natural).
	 * @param ponerIndicesDeArrays
	 *            Si es true pone los indices de arrays.
	 * @param escaparStrings
	 *            Si es true pone la particula para objetos compuestos en el xml, si es false muestra el objeto con la
	 *            particula implicita.
	 * @return String con formato XML que muestra todos los atributos y valores del objeto
	 */
	public String toXML(String nombre, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		// Este metodo muestra un objeto en sintaxis XML
		StringBuffer contenidoXML = new StringBuffer();

		if (nombre != null && nombre.length() > 0) {
			// With nombre "req" and indent 0 this yields "<req type=\"GetForgeList_req\"
			// package=\"...\">", a newline, and then "</req>". No attribute elements sit between
			// the tags because the bean declares no fields.
			contenidoXML.append(_indentar(indent) + "<" + nombre + " type=\"GetForgeList_req\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
                        contenidoXML.append("\n");
                } else if (nombre != null && nombre.length()==0){
                        //Si nombre es "", ponemos cabecera xml con codificación ISO-8859-1
						contenidoXML.append(_indentar(indent)); 
                        // An empty name produces a standalone document. For indent 0 the output is
                        // the ISO-8859-1 declaration, then "<GetForgeList_req type=...
                        // package=...>", a newline, and "</GetForgeList_req>".
                        contenidoXML.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
                        contenidoXML.append(_indentar(indent) + "<GetForgeList_req type=\"GetForgeList_req\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
                        contenidoXML.append("\n");
                } else {
                        // With a null name nothing is written and the method returns an empty
                        // string. The decrement only changes the local indent and has no effect
                        // beyond this call.
                        indent--; //Si nombre es null no ponemos cabecera ni lo indentamos
                }
		
		if (nombre != null && nombre.length() > 0) {
		    contenidoXML.append(_indentar(indent) + "</" + nombre + ">");
		}
		else if (nombre != null && nombre.length() == 0) {
		    contenidoXML.append(_indentar(indent) + "</GetForgeList_req>");
		}
		return contenidoXML.toString();
	}

	public Object toRPC() {
		Hashtable struct = new Hashtable();
		return toRPC(struct);
	}

	protected Object toRPC(Hashtable struct) {

		return struct;
	}

	public void fromRPC(Hashtable struct) throws Exception {
		this.setChanged();
	}

	public void fromXML(java.io.InputStream is, StringBuffer b, java.io.PrintWriter out) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// No resolver entidades externas del documento recibido
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder parser = dbf.newDocumentBuilder();
		// Se copia todo el contenido del stream al StringBuffer antes de parsearlo
		int c;
		// Each byte read is widened to one char (0-255). StringBufferInputStream takes back the
		// low 8 bits of each char, so the parser receives the original bytes unchanged. The
		// caller's buffer keeps this raw copy.
		while ((c = is.read()) >= 0) {
			b.append((char) c);
		}
		java.io.StringBufferInputStream str = new java.io.StringBufferInputStream(b.toString());

		// The raw content is echoed before parsing, so the caller still sees it when parsing
		// throws.
		if (out != null) {
			out.println(b.toString());
			out.flush();
		}
		Document doc = parser.parse(str);

		Element root = doc.getDocumentElement();
		fromXML(root);
		this.setChanged();
	}

	public void fromXML(InputStream is) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setValidating(false);
		// No resolver entidades externas del documento recibido
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setExpandEntityReferences(false);
		DocumentBuilder parser = dbf.newDocumentBuilder();

		Document doc = parser.parse(is);
		Element root = doc.getDocumentElement();
		fromXML(root);
		this.setChanged();
	}

	public void fromXML(Element node) throws Exception {
		this.setChanged();
	}

	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}
	public void toSOAP(Writer out) throws IOException {
	}
	public void fromSOAP(Reader in) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser(in);
		TdiXmlNode node = parser.getTree();
		// An empty parse result leaves the bean untouched.
		if (node != null) {
			this.fromSOAP(node);
		}
	}
	public void fromSOAP(TdiXmlNode node) {
	}
	//********************* JSON related methods **********************
	public String toJSON(boolean formatted) throws JSONException {
		JSONObject json = new JSONObject();
		this.toJSON(json);
		if (formatted) {
			// The formatted output indents each nesting level by 4 spaces.
			return json.toString(4);
		} else {
			return json.toString();
		}
	}
	public void toJSON(JSONObject json) throws JSONException {
	}
	public void fromJSON(String jsonString) throws JSONException {
		JSONObject json = new JSONObject(jsonString);
		this.fromJSON(json);
	}
	public void fromJSON(JSONObject json) throws JSONException {
	}	
	
	private String _indentar(int i) {
		return TdiSerialUtil.indentar(i);
	}

	private Element getNodeByName(Element node, String name) throws Exception {
		NodeList list = node.getChildNodes();
		// Only direct children are searched. The first child whose node name matches is returned,
		// and null is returned when none does.
		for (int i = 0; i < list.getLength(); i++) {
			if (name.equals(list.item(i).getNodeName())) {
				return (Element) list.item(i);
			}
		}
		return null;
	}

	public void update(Observable o, Object arg) {
		// This forwards a change in an observed object to this bean's own observers.
		this.setChanged();
		this.notifyObservers();
	}

	public Object clone() {
		// The copy goes through set, so it starts out marked as changed.
		return new GetForgeList_req(this);
	}

	public void copyFrom(Object v) throws ClassCastException {
		if (!(v instanceof GetForgeList_req)) {
			throw new ClassCastException(this.getClass().getName()
					+ ".copyFrom() El objeto de copia es de la clase "
					+ v.getClass().getName());
		}
		GetForgeList_req bean = (GetForgeList_req) v;
		this.set(bean);
	}

	
}
