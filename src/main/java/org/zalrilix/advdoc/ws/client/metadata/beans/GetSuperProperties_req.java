package org.zalrilix.advdoc.ws.client.metadata.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Observable;

import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

/**
 * Request bean with two fields that round-trips through binary, XML, XML-RPC, SOAP, JSON and
 * JavaScript forms. Setters and loaders only mark the bean changed. Observers are notified only
 * from update().
 */
public class GetSuperProperties_req extends java.util.Observable implements TdiBean {

	//Atributos
	protected int direct = 0;
	/**
	 * Kept non-null by setPropertyUri, which maps null to an empty string.
	 */
	protected String propertyUri = "";

	// Constructores
	/** Constructor por defecto */
	public GetSuperProperties_req() {
	}
	/**
	* Constructor de copia.
	* @param object GetSuperProperties_req objeto a copiar
	*/
	public GetSuperProperties_req(GetSuperProperties_req object) {
		this.set(object);
	}
	/**
	* Copia el contenido de un object GetSuperProperties_req
	* @param object GetSuperProperties_req objeto del cual copiar los cambios
	*/
	public void set(GetSuperProperties_req object) {
		// The field values are copied. The source String is shared, which is harmless because
		// String is immutable.
		this.setDirect(object.getDirect());
		this.setPropertyUri(object.getPropertyUri());
		this.setChanged();
	}
	/** Constructor
	* @param propertyUri java.lang.String
	* @param direct int
	*/
	public GetSuperProperties_req(java.lang.String propertyUri,int direct) {
		this.setDirect(direct);
		this.setPropertyUri(propertyUri);
	}

	/**
	* toString comun para todos los objetos.
	*/
	public String toString() {
		return this.toXML("GetSuperProperties_req",0);
	}
	/**
	* Realiza comprobaciones sobre los parametros
	* @return boolean true si pasa todas las pruebas correctamente
	*/
	public boolean valida(java.util.ArrayList errores) {
		if (errores == null) errores = new java.util.ArrayList();
		boolean ok = true;
		return ok;
	}
	/**
	* Compara un GetSuperProperties_req con el objeto parametro.
	* @param obj objeto a comparar
	* @return boolean true si son iguales
	*/
	public boolean equals(Object obj) {
		if (!(obj instanceof GetSuperProperties_req)) return false;
		GetSuperProperties_req value = (GetSuperProperties_req) obj;
		if (value.direct != this.direct) return false;
		// Relies on propertyUri being non-null, which the setters keep.
		if (!value.propertyUri.equals(this.propertyUri)) return false;
		return true;
	}
	/**
	* Obtiene el hashCode del GetSuperProperties_req
	* @return int hashCode del objeto
	*/
	public int hashCode() {
		int code = 7;
		// Hashes the same two fields equals compares, so equal beans get equal codes.
		code = TdiHashcode.concat(code,this.direct);
		code = TdiHashcode.concat(code,this.propertyUri);
		return code;
	}
	/**
	* Compara un arrays de GetSuperProperties_req.
	* @param __array1  primer parametro
	* @param __array2  segundo parametro
	* @return boolean true si son iguales
	*/
	public static boolean equals(GetSuperProperties_req __array1[],GetSuperProperties_req __array2[]) {
		// Both arrays must be non-null. A null element in __array1 throws NullPointerException,
		// while a null in __array2 just compares unequal.
		if (__array1.length != __array2.length) return false;
		for (int i = 0; i < __array1.length; i++) if (!(__array1[i].equals(__array2[i]))) return false;
		return true;
	}

	// ***   Getters y Setters   ***

	public int getDirect() {
		return this.direct;
	}

	public void setDirect(int valor) {
		this.direct = valor;
		this.setChanged();
	}

	public String getPropertyUri() {
		return this.propertyUri;
	}

	public void setPropertyUri(String valor) {
		if (valor == null) valor = new String();
		this.propertyUri = valor;
		this.setChanged();
	}

	// ***   Metodos de TdiBean   ***
	/** Guarda la estructura del bean con el tipo de los atributos. */
	private static StringBuffer estructura = null;
	/** Muestra la estructura del bean con el tipo de los atributos. */
	public static synchronized String getStructure() {
		// Built on first call and then reused by every later call.
		if (estructura == null) {
			String __str[] = {
				"GetSuperProperties_req <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int direct<BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"
			};
			estructura = new StringBuffer();
			for (int i = 0; i < __str.length; i++) {
				estructura.append(__str[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}
	/** Rellena el bean con valores de ejemplo para cada uno de sus campos. */
	public void fillSampleData() {
		this.setDirect(0);
		this.setPropertyUri("string");
	}

	public void serialize(TdiOutputSerializer s) {
		s.append(direct);
		s.append(propertyUri);
	}

	public void deserialize(TdiInputSerializer s) throws Exception {
		// Fields must be read in the same order serialize writes them: direct first, then
		// propertyUri.
		direct =  s.extract_int();
		propertyUri =  s.extract_String();
		this.setChanged();
	}

	/*
	devuelve el objeto actual seralizado en formato JavaScript.
	Los atributos se asignan como campos del objeto js:
	nombre.direct, nombre.propertyUri.
	@param nombre Nombre del objeto js
	@return datos serializados
	*/
	public String toJS(String nombre) {
		return toJS(true,true,nombre,0);
	}
	
	/*
	devuelve el objeto actual seralizado en formato JavaScript.
	Los atributos se asignan como campos del objeto js:
	nombre.direct, nombre.propertyUri.
	@param isDeclara indica si debe existir una 'var' delante del nombre de forma que se declare como variable (true)
	o se tome como un campo dentro de un objeto (false)
	@param varPadre indica si se crea el objeto js con su constructor y paquete (true)
	@param nombre Nombre del objeto js
	@return datos serializados
	*/
	public String toJS(boolean isDeclara,boolean varPadre, String nombre,int indentar) {
		StringBuffer buffer = new StringBuffer();
		if (isDeclara) buffer.append("var ");
		// With varPadre false, the object nombre must already exist in the script.
		if (varPadre) {
		    buffer.append(nombre+" = new Object();\n");
		    buffer.append(nombre+".__constructor__ = 'GetSuperProperties_req';\n");
		    buffer.append(nombre+".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
		}
		// The int goes out unquoted. The string is escaped and wrapped in single quotes.
		buffer.append(nombre+".direct = "+this.direct+";\n");
		buffer.append(nombre+".propertyUri = '"+TdiSerialUtil.escapaJavascript(this.propertyUri)+"';\n");
		return buffer.toString();
	}

	public String toXMLRPC() {
		try {
			StringBuffer __out = new StringBuffer();
			XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
			__writer.writeObject(this.toRPC());
			return __out.toString();
		} catch (Exception e) {
			// Failures come back as a string starting with "ERROR" rather than an exception, so
			// callers have to check the result.
			return "ERROR "+this.getClass().getName()+".toXMLRPC()";
		}
	}

	/**
	* Devuelve un XML con los datos serializados. Utiliza el formato para
	* todos los mensajes de la librería de comunicaciones.
	* @param atributo Nombre de la etiqueta raiz; cadena vacia para incluir la cabecera XML, null para omitir la etiqueta
	* @param sangrado Nivel de sangrado
	*/
	public String toXML(String atributo,int sangrado) {
		return this.toXML(atributo,sangrado,true,false);
	}
	/**
	* Devuelve un XML con los datos serializados. Utiliza el formato para
	* todos los mensajes de la librería de comunicaciones.
	* @param atributo Nombre de la etiqueta raiz; cadena vacia para incluir la cabecera XML, null para omitir la etiqueta
	* @param sangrado Nivel de sangrado
	*/
	public String toXML(String atributo,int sangrado,boolean ponerIndicesDeArrays,boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		// A non-empty atributo wraps the fields in that tag. An empty one adds the XML declaration
		// and a GetSuperProperties_req tag. Null emits only the fields.
		if ((atributo != null) && (atributo.length() > 0)) {
			xml.append(this._indentar(sangrado)+ "<" + atributo + " type=\"GetSuperProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			xml.append("\n");
		} else if ((atributo != null) && (atributo.length() == 0)) {
			xml.append(this._indentar(sangrado));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(this._indentar(sangrado) + "<GetSuperProperties_req type=\"GetSuperProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			xml.append("\n");
		} else {
			// Keeps fields at the caller's level when no wrapper is written. For example, sangrado
			// 2 with a tag puts fields at level 3; with null, they go at level 2.
			sangrado--;
		}
		xml.append(this._indentar(sangrado+1) + "<direct type=\"int\">" + this.direct + "</direct>");
		xml.append("\n");
		// Without escaparStrings, propertyUri is written exactly as stored.
		if (escaparStrings) xml.append(this._indentar(sangrado+1) + "<propertyUri type=\"string\">" + StringUtil.escapeXML(this.propertyUri,false) + "</propertyUri>");
		else xml.append(this._indentar(sangrado+1) + "<propertyUri type=\"string\">" + this.propertyUri + "</propertyUri>");
		xml.append("\n");
		if ((atributo != null) && (atributo.length() > 0)) {
			xml.append(this._indentar(sangrado) + "</" + atributo + ">");
		} else if ((atributo != null) && (atributo.length() == 0)) {
			xml.append(this._indentar(sangrado) + "</GetSuperProperties_req>");
		}
		return xml.toString();
	}
	public Object toRPC() {
		java.util.Hashtable __struct__ = new java.util.Hashtable();
		return this.toRPC(__struct__);
	}
	protected Object toRPC(java.util.Hashtable __struct__) {
		// Used by toXMLRPC and read back by fromRPC under the same keys.
		__struct__.put("direct",new Integer(this.direct));
		__struct__.put("propertyUri",StringUtil.sustituyeUnicode(this.propertyUri));
		return __struct__;
	}
	/**
	* Rellena los valores a traves de la información pasada en una tabla RPC.
	*/
	public void fromRPC(java.util.Hashtable __params__) throws Exception {
		Object __object_direct = __params__.get("direct");
		if (__object_direct == null) throw new Exception("" + this.getClass().getName() + ".fromRPC() No se encuentra el atributo direct");
		if (!(__object_direct instanceof Integer)) throw new Exception("" + this.getClass().getName() + ".fromRPC() El atributo direct no es de tipo Integer");
		Integer __int_direct = (Integer)__object_direct;
		// direct is replaced before propertyUri is checked. If propertyUri is missing or of the
		// wrong type, the exception leaves direct already updated.
		this.setDirect(__int_direct);
		Object __object_propertyUri = __params__.get("propertyUri");
		if (__object_propertyUri == null) throw new Exception("" + this.getClass().getName() + ".fromRPC() No se encuentra el atributo propertyUri");
		if (!(__object_propertyUri instanceof String)) throw new Exception("" + this.getClass().getName() + ".fromRPC() El atributo propertyUri no es de tipo String");
		this.setPropertyUri((String)__object_propertyUri);
		this.setChanged();
	}
	/**
	* Rellena los valores a traves de la información pasada en una cadena XML.
	*/
	public void fromXML(java.io.InputStream __is,StringBuffer __b,java.io.PrintWriter __pw) throws Exception {
		javax.xml.parsers.DocumentBuilderFactory __dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// Sin resolucion de entidades ni DTD externas
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		javax.xml.parsers.DocumentBuilder __parser = __dbf.newDocumentBuilder();
		int __c;
		while ((__c = __is.read()) >= 0) __b.append((char)__c);
		// StringBufferInputStream yields the low eight bits of each char. For chars appended from
		// bytes, that gives the parser the original bytes back.
		java.io.StringBufferInputStream __str = new java.io.StringBufferInputStream(__b.toString());
		if (__pw != null) {
			__pw.println(__b.toString());
			__pw.flush();
		}
		org.w3c.dom.Document __doc = __parser.parse(__str);
		org.w3c.dom.Element __root = __doc.getDocumentElement();
		this.fromXML(__root);
		this.setChanged();
	}
	/**
	* Carga los datos a partir de un flujo de entrada
	*/
	public void fromXML(java.io.InputStream __is) throws Exception {
		javax.xml.parsers.DocumentBuilderFactory __dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// Sin resolucion de entidades ni DTD externas
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		javax.xml.parsers.DocumentBuilder __parser = __dbf.newDocumentBuilder();
		// Unlike the three-argument form, this parses the stream directly and keeps no copy of the
		// text.
		org.w3c.dom.Document __doc = __parser.parse(__is);
		org.w3c.dom.Element __root = __doc.getDocumentElement();
		this.fromXML(__root);
		this.setChanged();
	}
	/**
	* Rellena los valores a traves de la información pasada en el objeto Element.
	*/
	public void fromXML(org.w3c.dom.Element __node) throws Exception {
		// Defaults used when an element is absent or empty: direct becomes 0 and propertyUri
		// becomes "". Loading therefore always overwrites both fields.
		String __v = "0";
		org.w3c.dom.Element __e = this.getNodeByName(__node,"direct");
		// Only the first child node's value is read. Non-numeric text makes parseInt throw
		// NumberFormatException.
		if ((__e != null) && (__e.getChildNodes().item(0) != null)) {
			__v = __e.getChildNodes().item(0).getNodeValue();
		}
		this.setDirect(Integer.parseInt(__v));
		__v = "";
		__e = this.getNodeByName(__node,"propertyUri");
		if ((__e != null) && (__e.getChildNodes().item(0) != null)) {
			__v = __e.getChildNodes().item(0).getNodeValue();
		}
		this.setPropertyUri(__v);
		this.setChanged();
	}

  public String toSOAP() throws IOException {
	StringWriter aux = new StringWriter();
	toSOAP(aux);
	return aux.toString();
  }

  /**
   * Encode the attributes of the object for the SOAP transport.
   *
   * @param aux Is the internal buffer where to write the serialization.
   *
   * @throws IOException Any IO exception.
   */
  public void toSOAP(Writer aux) throws IOException {
  	aux.write("<direct>");
  	aux.write(Integer.toString(this.getDirect()));
  	aux.write("</direct>");
  	aux.write("\n");
  	aux.write("<propertyUri>");
  	aux.write(StringUtil.escapeXML(this.getPropertyUri(),false));
  	aux.write("</propertyUri>");
  	aux.write("\n");
  }

  /**
   * Fill the attribute fields from an Xml source. You can use it to fill a
   * bean from the SOAP body.
   *
   * @param reader Is the XML source from where the attributes are filled.
   */
  public void fromSOAP(Reader reader) throws IOException, SAXException {
	TdiXmlParser parser = new TdiXmlParser(reader);
	TdiXmlNode node = parser.getTree();
	// An empty document leaves the bean untouched.
	if (node != null) this.fromSOAP(node);
  }

  /**
   * Fill the object from a Xml node.
   *
   * @param node Is a node that contain the attributes of the bean.
   */
  public void fromSOAP(TdiXmlNode node) {
  	TdiXmlNode auxNode;
  	auxNode = node.getFirstChildByName("direct");
  	// Unlike fromXML, a missing or empty element keeps the current value instead of resetting it.
  	if ((auxNode != null) && (auxNode.getContents() != null)) 
  		this.setDirect(Integer.parseInt(auxNode.getContents()));
  	auxNode = node.getFirstChildByName("propertyUri");
  	if ((auxNode != null) && (auxNode.getContents() != null)) 
  		this.setPropertyUri(auxNode.getContents());
  }

	/**
	* Compila a formato JSON con notacion JS
	*/
	public String toJSON(boolean pretty) throws JSONException {
		JSONObject json = new JSONObject();
		this.toJSON(json);
		if (pretty) return json.toString(4);
		else return json.toString();
	}

	/**
	* Convierte en un objeto JSON
	*/
	public void toJSON(JSONObject json) throws JSONException {
		json.put("direct",this.getDirect());
		json.put("propertyUri",this.getPropertyUri());
	}

	/**
	* Carga los datos en en bean desde un formato JSON
	*/
	public void fromJSON(String datos) throws JSONException {
		JSONObject json = new JSONObject(datos);
		this.fromJSON(json);
	}

	/**
	* Carga los datos en en bean desde un formato JSON
	*/
	public void fromJSON(JSONObject json) throws JSONException {
		// direct is replaced before propertyUri is read. A failure on the second key leaves the
		// bean partly updated.
		this.setDirect(json.getInt("direct"));
		this.setPropertyUri(json.getString("propertyUri"));
	}

	//Metodos privados

	private String _indentar(int sangrado) {
		return TdiSerialUtil.indentar(sangrado);
	}
	private org.w3c.dom.Element getNodeByName(org.w3c.dom.Element nodo,String name) throws Exception {
		// Searches only direct children of nodo, not deeper descendants, and returns the first
		// match by name.
		org.w3c.dom.NodeList node_child = nodo.getChildNodes();
		for (int i=0;i<node_child.getLength();i++) 
			if (name.equals(node_child.item(i).getNodeName()))
				return (org.w3c.dom.Element)node_child.item(i);
		return null;
	}


	/** Notifica a los observadores que el objeto ha cambiado.
	* @param o Observable El objeto observado
	* @param arg Object Argumento de la notificación
	*/
	public void update(Observable o, Object arg) {
		// Passes the change of an observed object on to this bean's own observers, without an
		// argument.
		this.setChanged();
		this.notifyObservers();
	}

	/** Clona el objeto
	* Nuevo objeto con los valores clonados de sus atributos
	*/
	public Object clone() {
		// Builds the copy through the copy constructor rather than Object.clone.
		return new GetSuperProperties_req(this);
	}
	/** Copia (pisando los valores actuales) los valores del objeto parametro.
	* @param source Object Objeto a copiar
	* @exception ClassCastException Si el objeto no es del tipo correcto
	*/
	public void copyFrom(Object source) throws ClassCastException {
		// A null source fails the instanceof test and then throws NullPointerException when the
		// message is built, not ClassCastException.
		if (!(source instanceof GetSuperProperties_req)) throw new ClassCastException("" + this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
		GetSuperProperties_req bean = (GetSuperProperties_req)source;
		this.set(bean);
	}
}
