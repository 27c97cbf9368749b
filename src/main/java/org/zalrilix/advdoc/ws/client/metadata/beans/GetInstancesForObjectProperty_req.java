/*
 * Holds a single string, propertyURI, and converts it to and from XML, an XML-RPC hashtable, a
 * SOAP fragment, JSON, JavaScript source and a TdiBean serializer stream. Setters and loaders call
 * setChanged, but only update() calls notifyObservers, so observers hear nothing until update
 * runs. setPropertyURI turns null into an empty string, and equals and hashCode read the field
 * directly. Each loader handles missing data differently: fromRPC throws, fromXML stores an empty
 * string, fromSOAP keeps the current value, and fromJSON throws JSONException.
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

public class GetInstancesForObjectProperty_req extends Observable  implements TdiBean {

    // Atributos
    protected String propertyURI = ""; 

    // Constructores 

    /**
     * Constructor Vacio
     */
    public GetInstancesForObjectProperty_req() {
    }

    /**
     * Constructor de Copia
     */
    public GetInstancesForObjectProperty_req(GetInstancesForObjectProperty_req object) {
        set(object);
    }

    /**
     * Carga el estado de TBean desde otro TBean
     */
    public void set(GetInstancesForObjectProperty_req object) {
        // Copies through the setter, so a null value in the source is stored as an empty string.
        setPropertyURI(object.getPropertyURI());
        setChanged();
    }

    /**
     * Constructor que envia todos los atributos
     */
    public GetInstancesForObjectProperty_req(
        String propertyURI) {
        this.setPropertyURI(propertyURI);
    }

    /**
     * Metodo basado en el generador de xml
     */
    public String toString() {
        return toXML("GetInstancesForObjectProperty_req", 0);
    }

    // Metodos

    public boolean valida(ArrayList errores) {
        // No field is checked, so this always returns true; the new list exists only in this local
        // variable and is not returned to the caller.
        if (errores == null) {
            errores = new ArrayList();
        }
        boolean ok = true;
        return ok;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof GetInstancesForObjectProperty_req)) {
            return false;
        }

        GetInstancesForObjectProperty_req value = (GetInstancesForObjectProperty_req) obj;

        // Compares only propertyURI; the other object's field must be non-null here or this
        // throws.
        if (!value.propertyURI.equals(this.propertyURI)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int code = 7;
        // Uses the same single field as equals, so equal beans give equal hash codes.
        code = TdiHashcode.concat(code, propertyURI);
        return code;
    }

    /**
     * Metodo estatico que comprueba la igualdad de dos arrays de beans
     */
    public static boolean equals(GetInstancesForObjectProperty_req[] __array1, GetInstancesForObjectProperty_req[] __array2) {
        // Both arrays must be non-null; they are equal only when lengths match and each pair at
        // the same index is equal, and each element of the first array must be non-null.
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

    /**
     * String propertyURI getter
     */
    public String getPropertyURI() {
        return propertyURI;
    }

    /**
     * String propertyURI setter
     */
    public void setPropertyURI(String valor) {
        // Replacing null with an empty string keeps a null value out of later equals, XML and JSON
        // output.
        if (valor == null) {
            valor = new String();
        }
        propertyURI = valor;
        setChanged();
    }

    private static StringBuffer estructura = null;

    /**
     * The class lock lets only one thread build the cached text; later calls reuse it.
     */
    public static synchronized String getStructure() {
        // Built once, under the class lock, and cached.
        if (estructura == null) {
            // HTML text with BR breaks and nbsp padding; the loop adds a newline after each line.
            String[] lines = {
                    "GetInstancesForObjectProperty_req <BR>",
                    "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyURI<BR>"
            };
            estructura = new StringBuffer();
            for (int i = 0; i < lines.length; i++) {
                estructura.append(lines[i]);
                estructura.append('\n');
            }
        }
        return estructura.toString();
    }

    public void fillSampleData() {
        setPropertyURI("string");
    }

    // Metodos de interfaz TdiBean

    public void serialize(TdiOutputSerializer output) {
        // Writes only propertyURI; deserialize must read the values in the same order.
        output.append(propertyURI);

    }

    public void deserialize(TdiInputSerializer input) throws Exception {

        // Assigned directly rather than through setPropertyURI, so the setter's null replacement
        // does not run here.
        propertyURI = input.extract_String();

        setChanged();
    }

    public String toJS(String varName) {
        return toJS(true, true, varName, 0);
    }

    /**
     * root adds a leading "var "; with create false only the property line is emitted, so varName
     * must already exist in the script. Example: toJS("r") emits "var r = new Object();", the
     * constructor and package markers, then r.propertyURI set to the escaped value.
     */
    public String toJS(boolean root, boolean create, String varName, int indents) {
        StringBuffer js = new StringBuffer();
        if (root) {
            js.append("var ");
        }

        if (create) {
            js.append(varName + " = new Object();\n");
            js.append(varName + ".__constructor__ = 'GetInstancesForObjectProperty_req';\n");
            js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
        }
        js.append(varName + ".propertyURI = '" + TdiSerialUtil.escapaJavascript(propertyURI) + "';\n");
        return js.toString();
    }
    public String toXMLRPC() {
    	
    	try	{
    		StringBuffer __out = new StringBuffer();
	    	// Writes the toRPC hashtable as XML-RPC using ISO8859_1; any exception is turned into
	    	// a returned "ERROR ..." string rather than thrown, so callers get text in both cases.
	    	XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");

	    	__writer.writeObject(this.toRPC());
	    	return __out.toString();
    	} catch (Exception e) {
    		return "ERROR " + this.getClass().getName() + ".toXMLRPC()"; // No se debe llegar aqui
    	}

    }

    public String toXML(String tag, int indents) {
        return toXML(tag, indents, true, false);
    }

    /**
     * Generador Xml del bean
     */
    public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
        // There are three cases. A non-empty tag wraps the content in that element. An empty tag
        // adds an XML declaration and an element named after the class. A null tag adds no wrapper
        // and lowers indents so the child lands at the caller's level. For example, toXML(null, 2)
        // writes propertyURI at indent 2.
        if ((tag != null) && (tag.length() > 0)) {
            xml.append(_indentar(indents) + "<" + tag + " type=\"GetInstancesForObjectProperty_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        } else {
            if ((tag != null) && (tag.length() == 0)) {
                xml.append(_indentar(indents));
                xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
                xml.append(_indentar(indents) + "<GetInstancesForObjectProperty_req type=\"GetInstancesForObjectProperty_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
                xml.append("\n");
            } else {
                indents--;
            }
        }

        if (escaparStrings) {
            xml.append(_indentar(indents + 1) + "<propertyURI type=\"string\">" + StringUtil.escapeXML(propertyURI, false) + "</propertyURI>");
        } else {
            // The default toXML(tag, indents) takes this path, so characters such as < in the
            // value go out unchanged.
            xml.append(_indentar(indents + 1) + "<propertyURI type=\"string\">" + propertyURI + "</propertyURI>");
        }
        xml.append("\n");

        if ((tag != null) && (tag.length() > 0)) {
            xml.append(_indentar(indents) + "</" + tag + ">");
        } else {
            if ((tag != null) && (tag.length() == 0)) {
                xml.append(_indentar(indents) + "</GetInstancesForObjectProperty_req>");
            }
        }
        return xml.toString();
    }

    public Object toRPC() {
        Hashtable __struct__ = new Hashtable();
        return toRPC(__struct__);
    }

    protected Object toRPC(Hashtable __struct__) {
        // The hashtable has the single key "propertyURI", which fromRPC reads back.
        __struct__.put("propertyURI", StringUtil.sustituyeUnicode(propertyURI));

        return __struct__;
    }

    public void fromRPC(Hashtable __params__) throws Exception {

        // A missing key or a non-String value throws; no default is stored.
        Object __object_propertyURI = __params__.get("propertyURI");
        if (__object_propertyURI == null) {
            throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo propertyURI");
        }
        if (!(__object_propertyURI instanceof String)) {
            throw new Exception(this.getClass().getName() + ".fromRPC() El atributo propertyURI no es de tipo String");
        }
        setPropertyURI((String) __object_propertyURI);

        setChanged();
    }

    /**
     * Cargador Xml del bean
     */
    public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // Sin entidades ni DTD externas
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();

        int __c;

        // Each byte read is appended to the caller's buffer after whatever it already held, then
        // echoed to __pw if one is given. The whole buffer, including any earlier contents, is
        // parsed.
        while ((__c = __is.read()) >= 0) {
            __b.append((char) __c);
        }

        StringBufferInputStream __str = new StringBufferInputStream(__b.toString());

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
        // Sin entidades ni DTD externas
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
        String __v;

        __v = "";
        // Only direct children are searched. A missing element, or one without children, gives an
        // empty string, which replaces the previous value.
        Element __e = getNodeByName(__node, "propertyURI");

        if ((__e != null) && (__e.getChildNodes().item(0) != null)) {
            __v = __e.getChildNodes().item(0).getNodeValue();
        }

        setPropertyURI(__v);

        setChanged();
    }

    public String toSOAP() throws IOException {
        StringWriter writer = new StringWriter();
        toSOAP(writer);
        return writer.toString();
    }

	public void toSOAP(Writer writer) throws IOException {
		writer.write("<propertyURI>");
		// Writes a bare propertyURI element with no enclosing bean tag; the value is always
		// XML-escaped here.
		writer.write(StringUtil.escapeXML(getPropertyURI(), false));
		writer.write("</propertyURI>");
		writer.write("\n");
	}

    public void fromSOAP(Reader reader) throws IOException,SAXException {
        TdiXmlParser parser = new TdiXmlParser(reader);
        TdiXmlNode root = parser.getTree();
        // If the parser returns no tree, the bean is left unchanged.
        if (root != null) {
            fromSOAP(root);
        }
    }

    public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node = beanNode.getFirstChildByName("propertyURI");
		// If the child is missing or has no contents, the current value is kept.
		if (node != null && node.getContents() != null ) {
			setPropertyURI(node.getContents());
		}
    }

    private String _indentar(int indents) {
        return TdiSerialUtil.indentar(indents);
    }

    private Element getNodeByName(Element parent, String name) throws Exception	{
        NodeList child = parent.getChildNodes();
        int i;

        // Scans direct children in order and returns the first one with that name; the cast
        // assumes that node is an Element.
        for (i = 0; i < child.getLength(); i++) {
            if (name.equals(child.item(i).getNodeName())) {
                return (Element) child.item(i);
            }
        }
        return null;
    }

    public String toJSON (boolean prettyPrint) throws JSONException {
        JSONObject json = new JSONObject();
        toJSON (json);
        if (prettyPrint) {
        	// Pretty output indents each nesting level by four spaces.
        	return json.toString(4);
        } else {
            return json.toString();
        }
    }

    public void toJSON (JSONObject json) throws JSONException {
        json.put ("propertyURI", this.getPropertyURI());

    }

    public void fromJSON (String str) throws JSONException {
        JSONObject json = new JSONObject (str);
        this.fromJSON (json);
    }

    public void fromJSON (JSONObject json) throws JSONException {
        // getString throws JSONException when the key is missing, so the bean is not changed in
        // that case.
        setPropertyURI(json.getString("propertyURI"));

    }

    /*
     * Marca el bean como cambiado y avisa a sus observadores
     */
    public void update(Observable observable, Object object) {
        // Observers are notified here after the changed flag is set.
        setChanged();
        notifyObservers();
    }

    public Object clone() {
    	// Builds the copy with the copy constructor rather than Object.clone, so the copy has its
    	// own Observable state.
    	return new GetInstancesForObjectProperty_req(this);
    }

    public void copyFrom(Object source) throws ClassCastException {
    	// Any other type is rejected with a message naming the source's class.
    	if ( !(source instanceof GetInstancesForObjectProperty_req) ) {
    		throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
    	}
    	GetInstancesForObjectProperty_req bean = (GetInstancesForObjectProperty_req)source;
    	set(bean);
    }
}
