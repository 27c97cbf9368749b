/*
 * Holds the two fields of a sub-property request, an int direct and a string propertyUri, and
 * converts them to and from a serializer stream, XML, XML-RPC tables, SOAP fragments, JSON and
 * JavaScript text. Each writer reads the two fields. Each reader except deserialize pushes values
 * back through setDirect and setPropertyUri; deserialize assigns the fields itself. As a
 * java.util.Observable, each change calls setChanged, but observers are notified only when update
 * is invoked. Equality and hashing both use the same two fields.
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

public class GetSubProperties_req extends Observable implements TdiBean{

	public GetSubProperties_req() {}
	/**
	 * Delegates to set, so the copy takes both field values through the setters and starts marked
	 * as changed.
	 */
	public GetSubProperties_req(GetSubProperties_req lObj)
	{
		set(lObj);
	}
	public void set(GetSubProperties_req lObj)
	{
		setDirect(lObj.getDirect());
		setPropertyUri(lObj.getPropertyUri());
		setChanged();
	}
	/**
	 * The parameter order is propertyUri then direct, the reverse of the order the serializers use
	 * for the fields.
	 */
	public GetSubProperties_req(String arg_propertyUri, int arg_direct){
		setDirect(arg_direct);
		setPropertyUri(arg_propertyUri);
	}
	public String toString() {
		return toXML("GetSubProperties_req",0);
	}
	public boolean valida(ArrayList errores)
	{
		if (errores == null) errores = new ArrayList();
		boolean ok = true;
		return ok;
	}
	public boolean equals(Object lObj)
	{
		if (!(lObj instanceof GetSubProperties_req)) return false;
		GetSubProperties_req de = (GetSubProperties_req)lObj;
		// Compares direct first and then propertyUri; setPropertyUri keeps propertyUri non-null by
		// turning null into an empty string.
		if (de.direct != direct) return false;
		if (!de.propertyUri.equals(propertyUri)) return false;
		return true;
	}

/**
 * Genera un código hash a partir de los atributos del bean
 */
	public int hashCode()
	{
		// Starts from 7 and folds in direct then propertyUri, the same fields equals compares, so
		// equal beans give equal hash codes.
		int c = 7;
		c = TdiHashcode.concat(c, direct);
		c = TdiHashcode.concat(c, propertyUri);
		return c;
	}

	public static boolean equals(GetSubProperties_req[] __array1, GetSubProperties_req[] __array2)
	{
		// Arrays of different lengths are unequal; arrays of the same length are compared position
		// by position, so the same beans in another order count as unequal.
		if (__array1.length != __array2.length) return false;
		for (int i=0;i<__array1.length;i++)
		{
			if (! __array1[i].equals(__array2[i])) return false;
		}
		return true;
	}
	/**
	 * Defaults to 0, which is also the value fromXML falls back to when the direct element is
	 * absent or empty.
	 */
	protected int direct = 0 ;

	public int getDirect()
	{
		return direct;
	}

	public void setDirect(int valor)
	{
		direct = valor ;
		setChanged();
	}

	protected String propertyUri = "" ;

	public String getPropertyUri()
	{
		return propertyUri;
	}

	public void setPropertyUri(String valor)
	{
		// A null argument is stored as an empty string, so the getter never returns null after
		// this setter runs.
		if (valor == null) valor = new String();
		propertyUri = valor;
		setChanged();
	}
	private static StringBuffer estructura = null;

/**
 * Devuelve una representación en texto de como puede devolver datos 
 */
	public static synchronized String getStructure()
	{
		// Built on the first call and cached in estructura; the method is synchronized, so
		// concurrent first calls build it once. The text is three lines, each ending in a BR tag
		// and a newline: the class name, then the two typed fields indented with HTML spaces.
		if (estructura == null)
		{
		String[] aEst = {"GetSubProperties_req <BR>","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int direct<BR>","&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"};
			estructura = new StringBuffer();
			for (int i=0;i<aEst.length;i++)
			{
				estructura.append(aEst[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}
/**
 * Rellena todos los objetos miembro del bean con datos para poder probar el comportamiento del objeto en pruebas
 */
	public void fillSampleData() {
setDirect(0);
setPropertyUri(new String("string"));
	}
	public void serialize(TdiOutputSerializer __oos) {
		// The write order, direct then propertyUri, must match deserialize, which reads them back
		// in the same order.
		__oos.append(direct);
		__oos.append(propertyUri);
	}
	public void deserialize(TdiInputSerializer __ois) throws Exception {
		// Assigns the fields directly instead of calling the setters, then marks the bean changed
		// once.
		direct = __ois.extract_int();
		propertyUri = __ois.extract_String();
		setChanged();
	}

	public String toJS(String nombre) {
		return toJS(true, true, nombre, 0);
	}
	/**
	 * Obtiene una representación en JavaScript de este objeto
	 */
	public String toJS(boolean inscribirAttrs, boolean haceVariable, String nombre, int indent) {
		// For example toJS("r") gives "var r = new Object();", the __constructor__ and __package__
		// lines, "r.direct = 0;" and "r.propertyUri = '...';", with the string escaped for a
		// single-quoted JavaScript literal.
		StringBuffer sb = new StringBuffer();
		if (inscribirAttrs) sb.append("var ");
		if (haceVariable) 
		{
			sb.append(nombre + " = new Object();\n");
			sb.append(nombre + ".__constructor__ = 'GetSubProperties_req';\n");
			sb.append(nombre + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
		}
		sb.append(nombre + ".direct = " + this.direct + ";\n");
		sb.append(nombre + ".propertyUri = '" + TdiSerialUtil.escapaJavascript(propertyUri) + "';\n");
		return sb.toString();
	}

	public String toXMLRPC() {
		try {
			StringBuffer __out = new StringBuffer();
			// Writes the table from toRPC as XML-RPC in ISO8859_1. Any exception is caught, and an
			// ERROR string naming the class is returned instead.
			XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
			__writer.writeObject(toRPC());
			return __out.toString();
		} 
		catch(Exception e) {
			return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
		}
	}
	public String toXML(String name, int indent) {
		// Array indices are on and strings are not escaped by default.
		return toXML(name, indent, true, false);
	}
	public String toXML(String name, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer sb = new StringBuffer();
		// There are three cases. A non-empty name wraps the fields in an element with that name.
		// An empty name emits an XML declaration and a root element named GetSubProperties_req. A
		// null name emits only the field elements and lowers indent by one, so they sit at the
		// caller's level and not one level deeper.
		if ((name != null) && (name.length() > 0)) {
			sb.append(_indentar(indent)+"<"+name + " type=\"GetSubProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			sb.append("\n");
		}
		else if ((name != null) && (name.length() == 0)) {
			sb.append(_indentar(indent));
			sb.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			sb.append(_indentar(indent)+"<GetSubProperties_req type=\"GetSubProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
			sb.append("\n");
		}
		else indent--;
		sb.append(_indentar(indent+1)+"<direct type=\"int\">" + this.direct + "</direct>");
		sb.append("\n");
		if (escaparStrings) {
			sb.append(_indentar(indent+1)+"<propertyUri type=\"string\">" + StringUtil.escapeXML(this.propertyUri, false) + "</propertyUri>");
		}
		else {
			// Without escaparStrings the value is written as is, so markup characters in
			// propertyUri pass straight into the output.
			sb.append(_indentar(indent+1)+"<propertyUri type=\"string\">" + this.propertyUri + "</propertyUri>");
		}
		sb.append("\n");
		// The closing tag follows the same case as the opening one; for a null name nothing is
		// closed.
		if ((name != null) && (name.length() > 0)) {
			sb.append(_indentar(indent)+"</"+name+">");
		}
		else if ((name != null) && (name.length() == 0)) {
			sb.append(_indentar(indent)+"</"+"GetSubProperties_req"+">");
		}
		return sb.toString();
	}

    public Object toRPC() {
	// A fresh table on each call; the protected overload fills whatever table it is given and
	// returns it.
	Hashtable __struct__ = new Hashtable();
	return toRPC(__struct__);
    }
    protected Object toRPC(Hashtable __struct__) {
	   //attType='int'
	__struct__.put("direct", new Integer(direct));
	   //attType='string'
	__struct__.put("propertyUri", StringUtil.sustituyeUnicode(propertyUri));
	return __struct__;
    }
public void fromRPC(Hashtable __params__) throws Exception {
Object __object_direct = __params__.get("direct");
// Each key must be present and hold the exact wrapper type, or an Exception naming the class is
// thrown. direct is stored before propertyUri is checked, so a failure on propertyUri leaves the
// new direct already applied.
if (__object_direct == null) throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo direct");
if (!(__object_direct instanceof Integer)) throw new Exception(this.getClass().getName()+".fromRPC() El atributo direct no es de tipo Integer");
int __int_direct = ((Integer) __object_direct).intValue();
setDirect(__int_direct);
Object __object_propertyUri = __params__.get("propertyUri");
if (__object_propertyUri == null) throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");
if (!(__object_propertyUri instanceof String)) throw new Exception(this.getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");
setPropertyUri((String) __object_propertyUri);
	setChanged();
}
	/**
	 * A partir de un flujo xml rellena este bean
	 */	
	public void fromXML(InputStream inputXML, StringBuffer guardaVOrigen, PrintWriter pwOrigen) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false); 
		// no se resuelven entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		__dbf.setExpandEntityReferences(false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		int __c;
		// Reads one byte at a time and appends each as a char to guardaVOrigen, which must be
		// non-null. The buffer is not cleared, so any earlier content becomes part of the parsed
		// text.
		while((__c=inputXML.read())>=0)
		{
			guardaVOrigen.append((char) __c);
		}
		// Parsing works from the captured copy because the input stream has already been consumed;
		// pwOrigen, when given, receives the same raw text.
		StringBufferInputStream __str = new StringBufferInputStream(guardaVOrigen.toString());
		if (pwOrigen != null)
		{
			pwOrigen.println(guardaVOrigen.toString());
			pwOrigen.flush();
		}
		Document __doc = __parser.parse(__str);
		Element __root = __doc.getDocumentElement();
		this.fromXML(__root);
		setChanged();
	}
	/**
	 * A partir de un flujo xml rellena este bean
	 */
	public void fromXML(InputStream __is) throws Exception {
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// no se resuelven entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		__dbf.setExpandEntityReferences(false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		// Unlike the three-argument overload, this one parses the stream directly and keeps no
		// copy of the text.
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		this.fromXML(__root);
		setChanged();
	}
	/**
	 * A partir de un nodo XML rellena este bean
	 */
	public void fromXML(Element __node) throws Exception {
		String __v;
		//atributo BT_int:direct
		__v = "0";
		Element __e;
		__e = getNodeByName(__node, "direct");
		// Only the first child node's value is read.
		if ((__e != null) && (__e.getChildNodes().item(0) != null)) {
			__v = __e.getChildNodes().item(0).getNodeValue();
		}
		setDirect(Integer.parseInt(__v));
		//atributo BT_string:propertyUri
		__v = "";
		Element __e1;
		__e1 = getNodeByName(__node, "propertyUri");
		if ((__e1 != null) && (__e1.getChildNodes().item(0) != null)) {
			__v = __e1.getChildNodes().item(0).getNodeValue();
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
				 // Writes only the two field elements, with no enclosing element; propertyUri is
				 // always XML-escaped here, while toXML leaves it unescaped by default.
				 writer.write("<direct>");
 writer.write(Integer.toString(getDirect()));
			 writer.write("</direct>");
 writer.write("\n");
 writer.write("<propertyUri>");
 writer.write(StringUtil.escapeXML(getPropertyUri(), false));
			 writer.write("</propertyUri>");
 writer.write("\n");
					}/**
	 * Rellena el bean desde un XML SOAP
	 */	 
	public void fromSOAP(Reader soapReader) throws IOException, SAXException {
		TdiXmlParser tree = new TdiXmlParser(soapReader);
		TdiXmlNode n = tree.getTree();
		if (n != null) {
			fromSOAP(n);
		}
	}

	/**
	 * Rellena el bean desde un fragmento del árbol XML cargado en memoria
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode n;
		//atributo s:int:direct
		n = beanNode.getFirstChildByName("direct");
		// A missing element or null contents leaves the current field value unchanged, whereas
		// fromXML resets it to the default.
		if ((n != null) && (n.getContents() != null)) {
this.setDirect(Integer.parseInt(n.getContents()));
		}
		//atributo s:string:propertyUri
		n = beanNode.getFirstChildByName("propertyUri");
		if ((n != null) && (n.getContents() != null)) {
this.setPropertyUri(n.getContents());
		}
		}
	public String toJSON(boolean prettyPrint) throws JSONException {
		JSONObject __json = new JSONObject();
		this.toJSON(__json);
		// Pretty printing indents by 4.
		if (prettyPrint) return __json.toString(4);
		return __json.toString();
	}
	public void toJSON(JSONObject json) throws JSONException {
		//attType='int'
		json.put("direct", this.getDirect());
		   //attType='string'
		json.put("propertyUri", this.getPropertyUri());
	}
	public void fromJSON(String __texto) throws JSONException {
		JSONObject json = new JSONObject(__texto);
		fromJSON(json);
	}
	public void fromJSON(JSONObject __json) throws JSONException {
	// direct is set before propertyUri is read, so a failure on the second key leaves direct
	// already updated.
	setDirect(__json.getInt("direct"));
	setPropertyUri(__json.getString("propertyUri"));
	}


	private String _indentar(int indent) {
		return TdiSerialUtil.indentar(indent);
	}
	/**
	 * Looks only at direct children, not deeper descendants, and returns the first whose node name
	 * matches, or null if none does.
	 */
	private Element getNodeByName(Element __e2, String __nombre) throws Exception {
		NodeList nl = __e2.getChildNodes();
		for (int i = 0; i < nl.getLength(); i++)
		{
			if (__nombre.equals(nl.item(i).getNodeName())) {
				return (Element) nl.item(i);
			}
		}
		return null; // no lo encontró
	}
	public void update(Observable __o, Object __arg) {
		// The only place observers are notified: a change reported by an observed object is passed
		// on to this bean's own observers.
		setChanged();
		notifyObservers();
	}
	public Object clone()
	{
		// Copies through the copy constructor, not Object.clone, so the copy holds the same field
		// values and starts marked as changed.
		return new GetSubProperties_req(this);
	}
	public void copyFrom(Object lObj) throws ClassCastException
	{
		// Accepts GetSubProperties_req and its subclasses; anything else throws ClassCastException
		// with a message naming the argument's class.
		if (!(lObj instanceof GetSubProperties_req)) throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase " + lObj.getClass().getName());
		GetSubProperties_req de = (GetSubProperties_req) lObj;
		set(de);
	}
}
