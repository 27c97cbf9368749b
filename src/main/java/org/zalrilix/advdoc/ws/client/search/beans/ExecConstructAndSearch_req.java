package org.zalrilix.advdoc.ws.client.search.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

//***************************************
//  Definición de la clase ExecConstructAndSearch_req
//***************************************


public class ExecConstructAndSearch_req extends Observable implements TdiBean {

	///// ATRIBUTOS ///////

	protected String construct = "";

	/**
	 * Both fields start as "" and the setters turn null into an empty string, which is why equals
	 * and hashCode dereference them without null checks.
	 */
	protected String sparql = "";

	//// CONSTRUCTORES /////

	public ExecConstructAndSearch_req() {
	}

	/* Constructor copia */
	public ExecConstructAndSearch_req(ExecConstructAndSearch_req o) {
		set(o);
	}


	/* Copia los valores de otro objeto */
	public void set(ExecConstructAndSearch_req o) {
		// This only flags the object as changed. Observers are notified only through update.
		this.setConstruct(o.getConstruct());
		this.setSparql(o.getSparql());
		setChanged();
	}

	/* Constructor con todos los argumentos */
	public ExecConstructAndSearch_req(String sparql, String construct) {
		// The argument order is sparql, then construct, the reverse of the field order. Swapped
		// arguments swap the fields silently.
		this.setConstruct(construct);
		this.setSparql(sparql);
	}

	public String toString() {
		return toXML("ExecConstructAndSearch_req", 0);
	}

	public boolean valida(ArrayList errores) {
		if (errores == null)
			errores = new ArrayList();
		boolean ok = true;

		return ok;
	}

	//// EQUALS/////

	public boolean equals(Object o) {
		// instanceof is false for null, so equals(null) returns false.
		if (!(o instanceof ExecConstructAndSearch_req))
			return false;
		ExecConstructAndSearch_req aux = (ExecConstructAndSearch_req) o;
		
		// Comparar ATRIBUTO construct		
		if (!aux.construct.equals(this.construct))
			return false;
		// Comparar ATRIBUTO sparql		
		if (!aux.sparql.equals(this.sparql))
			return false;
		
		return true;
	}

	//// HASHCODE ////

	/**
	 * 	Devuelve el código hash asociado al objeto para guardar en <code>Hashtable</code>.
	 * 	@return El código hash asociado al objeto.
	 */
	public int hashCode() {
		// This hashes the same two fields equals compares, so equal objects get equal codes.
		int m_code = 7;
		
		// atributo construct		
		m_code = TdiHashcode.concat(m_code, this.construct );
		
		// atributo sparql		
		m_code = TdiHashcode.concat(m_code, this.sparql );
		
		
		return m_code;
	}

	//// MÉTODOS ESTÁTICOS ////

	////// Igualdad
	/**
	 * Compara dos arrays.
	 */
	public static boolean equals(ExecConstructAndSearch_req arr1[], ExecConstructAndSearch_req arr2[]) {
		// Both arrays and all elements of arr1 must be non-null. Elements are compared position by
		// position, so order matters.
		if (arr1.length != arr2.length)
			return false;
		for (int i = 0; i < arr1.length; i++) {
			if (!arr1[i].equals(arr2[i]))
				return false;
		}
		return true;
	}

	//// Métodos GET y SET

	public String getConstruct() {
		return this.construct;
	}
	public void setConstruct(String valor) {
		if (valor == null)
			valor = new String();
		this.construct = valor;
		setChanged();
	}
	public String getSparql() {
		return this.sparql;
	}
	public void setSparql(String valor) {
		if (valor == null)
			valor = new String();
		this.sparql = valor;
		setChanged();
	}




	// Estructura de la clase
	private static StringBuffer estructura = null;

	public static synchronized String getStructure() {
		// The text is built on first use and reused by later calls. Each line ends with a newline.
		if (estructura == null) {
			String lineas[] = {
					"ExecConstructAndSearch_req <BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string construct<BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string sparql<BR>" };

			estructura = new StringBuffer();
			for (int i = 0; i < lineas.length; i++) {
				estructura.append(lineas[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}


	public void fillSampleData() {
		this.setConstruct("string");
		this.setSparql("string");
	}




	/**
	 * Serializa el objeto de manera propietaria.
	 * @param serializer	objeto donde serializar.
	 */
	public void serialize(TdiOutputSerializer serializer) {
		// The write order must match the read order in deserialize. Swapping one side swaps the
		// values on the other.
		serializer.append(construct);
		serializer.append(sparql);
	}



	/**
	 * Deserializa el objeto de manera propietaria.
	 * @param input	objeto desde donde deserializar.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		// The fields are read in the same order serialize writes them.
		this.construct = input.extract_String();
		this.sparql = input.extract_String();
		this.setChanged();
	}


	 
	/**
	 * Este método serializa el objeto en código javascript.
	 * Al final  esta sería toda su representación javascript.
	 * @param prefijo Prefijo del nombre de la variable.
	 */
	public String toJS(String prefijo) {
		return this.toJS(true, true, prefijo, 0);
	}

	public String toJS(boolean cabecera, boolean crearObjeto, String prefijo,
			int indent) {
		StringBuffer st = new StringBuffer();

		if (cabecera)
			st.append("var ");

		if (crearObjeto) {
			st.append(prefijo
					+ " = new Object();\n");
			st.append(prefijo
					+ ".__constructor__ = 'ExecConstructAndSearch_req';\n");

			st.append(prefijo + ".__package__ = '"
					+ "org.zalrilix.advdoc.ws.client.search.beans" + "';\n");

		}

		// Values are escaped for JavaScript and wrapped in single quotes.
		st.append(prefijo + ".construct = '"
				+ TdiSerialUtil.escapaJavascript(construct) + "';\n");

		st.append(prefijo + ".sparql = '"
				+ TdiSerialUtil.escapaJavascript(sparql) + "';\n");

		return st.toString();
	}

	/**
	 * Este método serializa el objeto como un xml de rpc.
	 * El valor de retorno es el xml serializado.
	 */
	public String toXMLRPC() {

		try {
			StringBuffer sb = new StringBuffer();

			// Any exception is turned into an error string instead of being thrown, so callers
			// must check the returned text.
			XmlRpcWriter writer = new XmlRpcWriter(sb, "ISO8859_1");
			writer.writeObject(toRPC());
			return sb.toString();
		} catch (Exception e) {
			return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
		}
	}












	/**
	 * Este método serializa el objeto como un xml.
	 * @param tag  Etiqueta inicial/final.
	 * @param indent   Indentación del xml generado
	 * @return el xml serializado.
	 */

	public String toXML(String tag, int indent) {
		return toXML(tag, indent, true, false);
	}

	public String toXML(String tag, int indent, boolean poner_indices,
			boolean escapar) {
		StringBuffer s = new StringBuffer();



		// //////// Añadir etiquetas iniciales.
		if ((tag != null) && tag.length() > 0) {
			// A non-empty tag becomes the wrapper element's name. The type and package attributes
			// always name this class.
			s.append(_indentar(indent)
					+ "<" + tag + " "
					+ "type=\"ExecConstructAndSearch_req\" "
					+ "package=\""
					+ "org.zalrilix.advdoc.ws.client.search.beans" +
					"\">");
			s.append("\n");
		} 
		else
		 if ((tag != null) && tag.length() == 0) {

			s.append(_indentar(indent));
			// An empty tag produces a full document, with an XML declaration and the class name as
			// root.
			s.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");

			s.append(_indentar(indent)
					+ "<ExecConstructAndSearch_req "
					+ "type=\"ExecConstructAndSearch_req\" "
					+ "package=\""
					+ "org.zalrilix.advdoc.ws.client.search.beans" +
					"\">");

			s.append("\n");
		} else {
			// With a null tag no wrapper is written. Decrementing keeps the fields at the caller's
			// indent instead of one level deeper.
			indent--;
		}

		// //////// Añadir los atributos serializados.


		// Atributo construct
		if (escapar) {
			
			// Only when escapar is true are XML special characters escaped. toString passes false.
			s.append(_indentar(indent + 1) + "<" + "construct"+" "+"type=\"string\""
					+ ">" + StringUtil.escapeXML(construct, false) + "</"+"construct"+">");
		} else {
			
			s.append(_indentar(indent + 1) + "<" + "construct"+" "+"type=\"string\""
					+ ">" + construct + "</"+"construct"+">");
		}
		s.append("\n");

		// Atributo sparql
		if (escapar) {
			
			s.append(_indentar(indent + 1) + "<" + "sparql"+" "+"type=\"string\""
					+ ">" + StringUtil.escapeXML(sparql, false) + "</"+"sparql"+">");
		} else {
			
			s.append(_indentar(indent + 1) + "<" + "sparql"+" "+"type=\"string\""
					+ ">" + sparql + "</"+"sparql"+">");
		}
		s.append("\n");




		// //////// Añadir etiquetas Finales.

		if ((tag != null) && tag.length() > 0) {
			s.append(_indentar(indent) + "</" + tag + ">");
		} else if ((tag != null) && tag.length() == 0) {

			s.append(_indentar(indent) + "</"
					+ "ExecConstructAndSearch_req>");

		}

		return s.toString();
	}


	/**
	 * Este método serializa el objeto en xmlrpc
	 */
	public Object toRPC() {
		Hashtable struct = new Hashtable();
		return toRPC(struct);
	}

	protected Object toRPC(Hashtable struct) {

		// The struct holds the value after sustituyeUnicode, not the raw field.
		struct.put("construct", StringUtil.sustituyeUnicode(construct));

		struct.put("sparql", StringUtil.sustituyeUnicode(sparql));


		return struct;
	}

	/**
	
	* Este método interpreta el Objeto ExecConstructAndSearch_req a partir de un xmlrpc.
	* @param b Hashtable que representa el xmlrpc.
	*/
	public void fromRPC(Hashtable b) throws Exception {
		// construct
		Object construct__object = b.get("construct");
		// Both keys must be present and hold Strings, but construct is assigned before sparql is
		// checked, so a failure on sparql leaves construct already replaced.
		if (construct__object == null) {
			throw new Exception(this.getClass().getName()
					+ ".fromRPC() No se encuentra el atributo construct");
		}
		if (!(construct__object instanceof String)) {
			throw new Exception(this.getClass().getName()
					+ ".fromRPC() El atributo construct no es de tipo String");
		}
		setConstruct((String) construct__object);
		// sparql
		Object sparql__object = b.get("sparql");
		if (sparql__object == null) {
			throw new Exception(this.getClass().getName()
					+ ".fromRPC() No se encuentra el atributo sparql");
		}
		if (!(sparql__object instanceof String)) {
			throw new Exception(this.getClass().getName()
					+ ".fromRPC() El atributo sparql no es de tipo String");
		}
		setSparql((String) sparql__object);
		setChanged();
	}






	public void fromXML(java.io.InputStream reader, StringBuffer if_buffer,
			PrintWriter stream_error_debug) throws Exception {
		// ////// transformaciones //////
		javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory
				.newInstance();
		dbf.setValidating(false);
		// No resolver entidades externas
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// This also stops the non-validating parser from loading an external DTD named in a
		// DOCTYPE.
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		javax.xml.parsers.DocumentBuilder parser = dbf.newDocumentBuilder();

		int c;
		// The whole stream is appended to if_buffer one byte per char. Nothing clears the buffer
		// first, so callers must pass an empty one or its earlier contents are parsed too.
		while ((c = reader.read()) >= 0)
			if_buffer.append((char) c);

		java.io.StringBufferInputStream sbis = new java.io.StringBufferInputStream(
				if_buffer.toString());
		// The raw input is echoed only when a debug writer is given.
		if (stream_error_debug != null) {
			stream_error_debug.println(if_buffer.toString());
			stream_error_debug.flush();
		}

		org.w3c.dom.
		Document doc = parser.parse(sbis);

		org.w3c.dom.
		Element nodo = doc.getDocumentElement();

		// Parsear el nodo
		fromXML(nodo);
		this.setChanged();
	}


	/**
	* Este método interpreta el Objeto ExecConstructAndSearch_req a partir de un xml.
	*/
	public void fromXML(java.io.InputStream reader) throws Exception {

		javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory
				.newInstance();
		dbf.setValidating(false);
		// No resolver entidades externas
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		javax.xml.parsers.DocumentBuilder parser = dbf.newDocumentBuilder();

		org.w3c.dom.
		Document doc = parser.parse(reader);

		org.w3c.dom.
		Element nodo = doc.getDocumentElement();

		// Parsear el nodo
		fromXML(nodo);
		this.setChanged();
	}


	/**
	 * Este método deserializa el objeto de un árbol.
	 */
	public void fromXML(org.w3c.dom.Element nodo) throws Exception {

///////// ATRIBUTO construct ///////////
{

		
// A missing element, an empty element or a first child that is not text all end as the empty
// string, so the field is reset rather than kept. Only the first child node's value is read.
String mapaValor="";

//Obtener Elemento
Element mapaElemento = getNodeByName(nodo, "construct");

//Obtener el valor del nodo
if (mapaElemento!=null && mapaElemento.getChildNodes().item(0)!=null)
{
mapaValor =mapaElemento.getChildNodes().item(0).getNodeValue();
}

setConstruct(mapaValor);


}

///////// ATRIBUTO sparql ///////////
{

		
String mapaValor="";

//Obtener Elemento
Element mapaElemento = getNodeByName(nodo, "sparql");

//Obtener el valor del nodo
if (mapaElemento!=null && mapaElemento.getChildNodes().item(0)!=null)
{
mapaValor =mapaElemento.getChildNodes().item(0).getNodeValue();
}

setSparql(mapaValor);


}

		this.setChanged();
	}


	public String toSOAP() throws IOException {
		 StringWriter writer = new StringWriter();
		 toSOAP( writer );
		 return writer.toString();
	  }
	public void toSOAP(Writer writer) throws IOException {

		//Propiedades innerType
		// Atributo construct
		writer.write("<"+"construct"+">");
		writer.write(StringUtil.escapeXML(this.getConstruct(),false));
		writer.write("</"+"construct"+">");
		writer.write("\n");
		// Atributo sparql
		writer.write("<"+"sparql"+">");
		writer.write(StringUtil.escapeXML(this.getSparql(),false));
		writer.write("</"+"sparql"+">");
		writer.write("\n");

	}

	public void fromSOAP(Reader reader) throws IOException, SAXException {
		TdiXmlParser parser = new TdiXmlParser( reader );
		TdiXmlNode root = parser.getTree();
		// An empty parse leaves the object unchanged.
		if (root == null)
			return;
		fromSOAP( root );
	}

	public void fromSOAP(TdiXmlNode nodo) {

		//Rellenar Propiedades
		//Propiedad construct
		TdiXmlNode construct_xmlnode = nodo.getFirstChildByName("construct");
		// Unlike fromXML, a missing or contentless node leaves the current value untouched.
		if (construct_xmlnode != null && construct_xmlnode.getContents()!=null) {
			this.setConstruct(construct_xmlnode.getContents());
		}
		//Propiedad sparql
		TdiXmlNode sparql_xmlnode = nodo.getFirstChildByName("sparql");
		if (sparql_xmlnode != null && sparql_xmlnode.getContents()!=null) {
			this.setSparql(sparql_xmlnode.getContents());
		}

	}


	public String toJSON(boolean formated) throws JSONException{
		JSONObject obj = new JSONObject();
		toJSON(obj);
		// The formatted output indents by 4 spaces.
		if (formated)
		  return obj.toString(4);
		else
		  return obj.toString();
	}

	public void toJSON(JSONObject obj) throws JSONException{

		// construct
		obj.put("construct", this.getConstruct());

		// sparql
		obj.put("sparql", this.getSparql());


	}

	public void fromJSON(String jsonStr) throws JSONException{
		JSONObject obj = new JSONObject(jsonStr);
		fromJSON(obj);
	}

	/**
	 * getString throws JSONException when a key is missing, and construct is set before sparql is
	 * read, so a missing sparql still leaves the new construct in place.
	 */
	public void fromJSON(JSONObject obj) throws JSONException{
		
		//Atributo construct
		this.setConstruct( obj.getString("construct") );

		//Atributo sparql
		this.setSparql( obj.getString("sparql") );


	}



	////// MÉTODOS PRIVADOS /////
	/**
	 * Indenta un número de espacios.
	 */

	private String _indentar(int indent) {
		return TdiSerialUtil.indentar(indent);
	}

	/**
	   * Obtiene el elemento hijo que contiene un nombre determinado.
	   */
	private Element getNodeByName(Element nodo, String name)
			throws Exception {
		NodeList children = nodo.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {

			// Only direct children are searched, by node name, and the first match wins.
			if (name.equals(children.item(i).getNodeName())) {
				return (Element) children.item(i);
			}
		}
		return null;
	}


	/**
	 * This is the only place in this class that notifies observers.
	 */
	public void update(Observable o, Object arg) {
		this.setChanged();
		this.notifyObservers();
	}



	public Object clone() {

		// The copy is made through the copy constructor, not super.clone.
		return new ExecConstructAndSearch_req(this);
	}


	public void copyFrom(Object o) throws ClassCastException {
		// For a null argument the instanceof test fails and o.getClass() then throws
		// NullPointerException instead of ClassCastException.
		if (!(o instanceof ExecConstructAndSearch_req))
			throw new ClassCastException(this.getClass().getName()
					+ ".copyFrom() El objeto de copia es de la clase "
					+ o.getClass().getName());
		ExecConstructAndSearch_req aux=(ExecConstructAndSearch_req)o;;
		this.set(aux);
	}

} // Fin de la clase ExecConstructAndSearch_req
