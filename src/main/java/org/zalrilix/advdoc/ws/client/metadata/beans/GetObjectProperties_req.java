/*
 * Holds one string, classUri, and converts it to and from several formats: a positional serializer
 * stream, JavaScript source, XML-RPC structs, a custom XML layout, a bare SOAP fragment and JSON.
 * The readers pass the value to setClassUri, except deserialize, which assigns the field directly.
 * setClassUri maps null to an empty string and sets the java.util.Observable changed flag. The
 * readers differ on absent input: fromXML resets the field to "", fromRPC throws, and fromSOAP
 * keeps the current value. The XML path parses with DOM, then searches only the root element's
 * direct children for the field.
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

public class GetObjectProperties_req extends Observable implements TdiBean {

    /**
     * Starts as the empty string, so equals, hashCode and the serializers have a value on a
     * freshly built instance.
     */
    protected String classUri = "";


    public GetObjectProperties_req() {
    }

    /**
     * Copy constructor; it delegates to set, so clone and copyFrom share one copy path.
     */
    public GetObjectProperties_req(GetObjectProperties_req object) {
        this.set(object);
    }

    /**
     * Copies the single field through its setter, so a null coming from the source becomes ""; the
     * setter has already set the changed flag, and the extra setChanged leaves it set.
     */
    public void set(GetObjectProperties_req object) {
        setClassUri(object.getClassUri());
        this.setChanged();
    }

    public GetObjectProperties_req(String classUri) {
        this.setClassUri(classUri);
    }

    /**
     * Renders the bean as XML with the class name as the tag, at indent 0 and without escaping.
     */
    public String toString() {
        return this.toXML("GetObjectProperties_req", 0);
    }

    /**
     * No rule is checked, so the result is true for any field value and no entries are added to
     * the caller's list; a null list is replaced only inside this method.
     */
    public boolean valida(ArrayList errores) {
        if (errores == null)
            errores = new ArrayList();
        boolean ok = true;
        return ok;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof GetObjectProperties_req))
            return false;
        GetObjectProperties_req value = (GetObjectProperties_req)obj;
        // Equality depends only on classUri, the same field hashCode uses, so equal beans also
        // hash alike.
        if (!value.classUri.equals(this.classUri)) return false;
        return true;
    }

    public int hashCode() {
        int code = 7;
        code = TdiHashcode.concat(code, classUri);
        return code;
    }

    /**
     * Compares two arrays position by position, so the same beans in a different order count as
     * unequal; the length check comes first so the loop never indexes past the shorter array.
     */
    public static boolean equals(GetObjectProperties_req[] __array1,GetObjectProperties_req[] __array2) {
        if (__array1.length != __array2.length) return false;
        for (int __i = 0; __i< __array1.length; __i++)
            if (!__array1[__i].equals(__array2[__i])) return false;
        return true;
    }

    public String getClassUri() {
        return this.classUri;
    }

    public void setClassUri(String valor) {
        // Null becomes "" so the serializers can concatenate or escape the field without a null
        // check.
        if (valor == null) valor = new String();
        this.classUri = valor;
        this.setChanged();
    }

    private static StringBuffer estructura = null;

    /**
     * Builds an HTML description once, caches it in the static buffer and returns it as a String;
     * synchronized so that two first callers cannot both build it. Each line gets a trailing
     * newline, giving the class line followed by the indented "string classUri<BR>" line.
     */
    public static synchronized String getStructure() {
        if (estructura == null) {
            String[] lineas = {
                "GetObjectProperties_req <BR>",
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string classUri<BR>"
            };
            estructura = new StringBuffer();
            for (int i = 0;i < lineas.length;i++) {
                estructura.append(lineas[i]);
                estructura.append('\n');
            }
        }
        return estructura.toString();
    }

    public void fillSampleData() {
        this.setClassUri("string");
    }

    /**
     * Writes the field as the only entry of the positional stream; deserialize reads it back with
     * one string extraction, in the same order.
     */
    public void serialize(TdiOutputSerializer output){
        output.append(classUri);
    }

    public void deserialize(TdiInputSerializer input) throws Exception {
        classUri = input.extract_String();
        this.setChanged();
    }

    public String toJS(String varName) {
        return toJS(true, true, varName, 0);
    }

    /**
     * root prepends "var ", and create adds the object construction plus the __constructor__ and
     * __package__ markers; with both false only the assignment is written, e.g. varName "x" gives
     * x.classUri = '...'; for an object that already exists.
     */
    public String toJS(boolean root, boolean create, String varName, int indentsJS) {
        StringBuffer js = new StringBuffer();
        if (root) js.append("var ");
        if (create) {
            js.append(varName + " = new Object();\n");
            js.append(varName + ".__constructor__ = 'GetObjectProperties_req';\n");
            js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
        }
        js.append(varName + ".classUri = '" + TdiSerialUtil.escapaJavascript(classUri) + "';\n");
        return js.toString();
    }

    public String toXMLRPC() {
        try {
            StringBuffer __out = new StringBuffer();
            // The output is written for the ISO8859_1 encoding; any failure comes back as the text
            // "ERROR <class>.toXMLRPC()" rather than as an exception, so callers must inspect the
            // string.
            XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
            __writer.writeObject(toRPC());
            return __out.toString();
        } catch (Exception e) {
            return new StringBuffer("ERROR ").append(this.getClass().getName()).append(".toXMLRPC()").toString();
        }
    }

    public String toXML(String tag, int indent) {
        return toXML(tag, indent, true, false);
    }

    /**
     * The tag picks the wrapper: a non-empty tag wraps the field in an element of that name, an
     * empty tag writes an XML declaration plus a root named after the class, and null writes no
     * wrapper and lowers indent by one so the field keeps the caller's indent. Example: tag null
     * at indent 2 puts the field at indent 2; tag "r" at indent 2 puts <r> at 2 and the field at
     * 3.
     */
    public String toXML(String tag, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"<"+tag+" type=\"GetObjectProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else if (tag!=null && tag.length()==0){
            xml.append(_indentar(indent));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indent)+"<GetObjectProperties_req type=\"GetObjectProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else{
            indent--;
        }
        // When escaparStrings is false the value is inserted unescaped; toString and the
        // two-argument toXML take this path.
        if (escaparStrings)
            xml.append(_indentar(indent + 1)+"<classUri type=\"string\">"+StringUtil.escapeXML(classUri, false)+"</classUri>");
        else
            xml.append(_indentar(indent + 1)+"<classUri type=\"string\">"+classUri+"</classUri>");
        xml.append("\n");
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"</"+tag+">");
        }else{
            if (tag!=null && tag.length()==0){
                xml.append(_indentar(indent)+"</GetObjectProperties_req>");
            }
        }
        return xml.toString();
    }

    public Object toRPC() {
        Hashtable __struct__ = new Hashtable();
        return toRPC(__struct__);
    }

    /**
     * Fills a table supplied by the caller and returns it, letting the no-argument toRPC start
     * from an empty Hashtable.
     */
    protected Object toRPC(Hashtable __struct__) {
        __struct__.put("classUri",StringUtil.sustituyeUnicode(classUri));
        return  __struct__;
    }

    public void fromRPC(Hashtable __params__) throws Exception {
        Object __object_classUri = __params__.get("classUri");
        // A missing key and a non-String value are both rejected with an exception, whereas
        // fromXML falls back to an empty string.
        if (__object_classUri==null) throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo classUri");
        if (!(__object_classUri instanceof String)) throw new Exception(this.getClass().getName()+".fromRPC() El atributo classUri no es de tipo String");
        this.setClassUri((java.lang.String)__object_classUri);
        this.setChanged();
    }

    public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
        InputStream __str;
        Document __doc;
        Element __root;
        int __c;
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // Reject DOCTYPE declarations to prevent external entity resolution
        __dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        // Reads the whole stream into the caller's buffer one byte at a time, one char per byte;
        // the buffer is appended to rather than cleared, so earlier content becomes part of the
        // parsed text, and the caller keeps the raw input afterwards.
        while ((__c = __is.read()) >= 0)
            __b.append((char)__c);
        __str = new StringBufferInputStream(__b.toString());
        // The raw text goes to the optional writer before parsing, so it is recorded even when
        // parsing then fails.
        if (__pw != null) {
            __pw.println(__b.toString());
            __pw.flush();
        }
        __doc = __parser.parse(__str);
        __root = __doc.getDocumentElement();
        fromXML(__root);
        this.setChanged();
    }

    public void fromXML(InputStream __is) throws Exception {
        Document __doc;
        Element __root;
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // Reject DOCTYPE declarations to prevent external entity resolution
        __dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        __doc = __parser.parse(__is);
        __root = __doc.getDocumentElement();
        fromXML(__root);
        this.setChanged();
    }

    public void fromXML(Element __node) throws Exception {
        String __v = "";
        Element __e;
        // Only the first child node of the matched element is read, so a missing or empty classUri
        // element sets the field to "".
        __e = getNodeByName(__node,"classUri");
        if (__e!=null && __e.getChildNodes().item(0)!=null) {
            __v =__e.getChildNodes().item(0).getNodeValue();
        }
        this.setClassUri(__v);
        this.setChanged();
    }

    public String toSOAP() throws IOException {
        StringWriter writer = new StringWriter();
        this.toSOAP(writer);
        return writer.toString();
    }

    /**
     * Writes just the field element, always escaped and without a bean wrapper, followed by a
     * newline.
     */
    public void toSOAP(Writer writer) throws IOException {
        writer.write("<classUri>");
        writer.write(StringUtil.escapeXML(this.getClassUri(), false));
        writer.write("</classUri>");
        writer.write("\n");
    }

    public void fromSOAP(Reader reader) throws IOException, SAXException{
        TdiXmlParser parser=new TdiXmlParser(reader);
        TdiXmlNode root=parser.getTree();
        // When the parse yields no root, the bean is left unchanged.
        if (root != null) {
            fromSOAP(root);
        }
    }

    public void fromSOAP(TdiXmlNode beanNode){
        TdiXmlNode node;
        node=beanNode.getFirstChildByName("classUri");
        // If the element or its contents is missing, the current value is kept, whereas fromXML
        // resets it.
        if ((node != null) && (node.getContents() != null)) {
            this.setClassUri(node.getContents());
        }
    }

    public String toJSON(boolean pretty) throws JSONException {
        JSONObject __json = new JSONObject();
        this.toJSON(__json);
        if(pretty){
            // Pretty output passes an indent factor of 4 to JSONObject.toString.
            int identFactor=4;
            return __json.toString(identFactor);
        }else{
            return __json.toString();
        }
    }

    public void toJSON(JSONObject __json) throws JSONException {
        __json.put("classUri",this.getClassUri());
    }

    public void fromJSON(String jsonString) throws JSONException {
        JSONObject json=new JSONObject(jsonString);
        this.fromJSON(json);
    }

    public void fromJSON(JSONObject json) throws JSONException{
        // Reads classUri through getString and passes it to the setter; a JSONException from the
        // read reaches the caller.
        this.setClassUri(json.getString("classUri"));
    }

    private String _indentar(int indent) {
        return TdiSerialUtil.indentar(indent);
    }

    /**
     * Returns the first direct child whose node name equals name, cast to Element, or null when
     * none matches; deeper descendants are not searched.
     */
    private Element getNodeByName(Element __node, String name) throws Exception {
        Element ret = null;
        NodeList child = __node.getChildNodes();
        for (int i=0; i<child.getLength(); i++) {
            if (name.equals(child.item(i).getNodeName())) {
                ret = (Element)child.item(i);
                break;
            }
        }
        return ret;
    }


    /**
     * Passes a notification from an observed object on to this bean's own observers; setChanged
     * comes first because Observable.notifyObservers does nothing unless the changed flag is set.
     * No other method here calls notifyObservers, so the setters only set the changed flag.
     */
    public void update(Observable observable, Object object) {
        this.setChanged();
        this.notifyObservers();
    }

    public Object clone() {
        return new GetObjectProperties_req(this);
    }
    /**
     * Any other class is rejected with a ClassCastException that names the actual class; a
     * matching bean is copied through set.
     */
    public void copyFrom(Object bean) throws ClassCastException{
        if (!(bean instanceof GetObjectProperties_req))
            throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+bean.getClass().getName());
        GetObjectProperties_req beanCast=(GetObjectProperties_req) bean;
        this.set(beanCast);
    }



}
