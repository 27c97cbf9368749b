/*
 * Wraps a single propertyUri string and moves it between in-memory form and several
 * representations: an ordered serializer stream, JavaScript statements, XML-RPC Hashtables, a
 * DOM-parsed XML layout, a bare SOAP fragment and JSON. Text-based readers send the value through
 * setPropertyUri, which turns null into "" and sets the changed flag inherited from
 * java.util.Observable; deserialize instead writes the field directly. Missing input is handled
 * differently per format: XML resets the field to "", XML-RPC throws, and SOAP leaves the value as
 * it was. The XML readers parse a DOM document, then look for the field among the root element's
 * direct children only.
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

public class GetPropertyRange_req extends Observable implements TdiBean {

    /**
     * Initialised to "", so equality, hashing and output work on a bean that was never filled.
     */
    protected String propertyUri = "";
    

    public GetPropertyRange_req() {
    }
    
    /**
     * Copy constructor; it routes through set, the same path clone and copyFrom use.
     */
    public GetPropertyRange_req(GetPropertyRange_req object) {
        this.set(object);
    }

    /**
     * The copy goes through the setter, so a null held by the source ends up as ""; the setter has
     * already set the changed flag, and the repeated setChanged leaves it set.
     */
    public void set(GetPropertyRange_req object) {
    	setPropertyUri(object.getPropertyUri());
        this.setChanged();
    }
    
    public GetPropertyRange_req(String propertyUri) {
        this.setPropertyUri(propertyUri);
    }

    /**
     * Produces XML using the class name as the tag, at indent 0, with the value left unescaped.
     */
    public String toString() {
        return this.toXML("GetPropertyRange_req", 0);
    }

    /**
     * Nothing is checked, so true comes back for every propertyUri and no entries are added to the
     * caller's list; a null list is replaced only locally.
     */
    public boolean valida(ArrayList errores) {
        if (errores == null)
            errores = new ArrayList();
        boolean ok = true;
        return ok;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof GetPropertyRange_req))
            return false;
        GetPropertyRange_req value = (GetPropertyRange_req)obj;
        // Only propertyUri decides equality, matching the single field fed to hashCode.
        if (!value.propertyUri.equals(this.propertyUri)) return false;
        return true;
    }

    public int hashCode() {
        int code = 7;
        code = TdiHashcode.concat(code, propertyUri);
        return code;
    }

    /**
     * Arrays are equal only when they have the same length and pairwise-equal elements at the same
     * indexes; the length test guards the loop against running past the shorter array.
     */
    public static boolean equals(GetPropertyRange_req[] __array1,GetPropertyRange_req[] __array2) {
        if (__array1.length != __array2.length) return false;
        for (int __i = 0; __i< __array1.length; __i++)
            if (!__array1[__i].equals(__array2[__i])) return false;
        return true;
    }

    public String getPropertyUri() {
        return this.propertyUri;
    }

    public void setPropertyUri(String valor) {
        // Mapping null to "" means the later writers can append or escape the value directly.
        if (valor == null) valor = new String();
        this.propertyUri = valor;
        this.setChanged();
    }

    private static StringBuffer estructura = null;

    /**
     * Lazily assembles an HTML summary into the static buffer on the first call and returns its
     * text afterwards; synchronized so that concurrent first calls build it once. Each entry of
     * lineas is followed by '\n'.
     */
    public static synchronized String getStructure() {
        if (estructura == null) {
            String[] lineas = {
                "GetPropertyRange_req <BR>",
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"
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
        this.setPropertyUri("string");
    }

    /**
     * The stream carries just this one string; deserialize must pull exactly one string back, in
     * the same position.
     */
    public void serialize(TdiOutputSerializer output){
    	output.append(propertyUri);
    }
    
    public void deserialize(TdiInputSerializer input) throws Exception {
    	propertyUri = input.extract_String();
        this.setChanged();
    }
    
    public String toJS(String varName) {
        return toJS(true, true, varName, 0);
    }
    
    /**
     * With root true the text starts with "var "; create adds "new Object()" and the
     * __constructor__ and __package__ markers. With both false, varName "p" yields only
     * p.propertyUri = '...'; for filling an object created elsewhere.
     */
    public String toJS(boolean root, boolean create, String varName, int indentsJS) {
        StringBuffer js = new StringBuffer();
        if (root) js.append("var ");
        if (create) {
            js.append(varName + " = new Object();\n");
            js.append(varName + ".__constructor__ = 'GetPropertyRange_req';\n");
            js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
        }
        js.append(varName + ".propertyUri = '" + TdiSerialUtil.escapaJavascript(propertyUri) + "';\n");
        return js.toString();
    }

    public String toXMLRPC() {
        try {
            StringBuffer __out = new StringBuffer();
            // The writer is set to ISO8859_1; if anything throws, the method returns "ERROR
            // <class>.toXMLRPC()" instead of propagating, so the result must be checked as text.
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
     * A non-empty tag becomes the wrapping element; "" emits the XML declaration and a root
     * element named after the class; null drops the wrapper and decrements indent, so the field
     * line lands at the caller's indent. Example: null at indent 1 puts the field at indent 1,
     * while "q" at indent 1 puts <q> at 1 and the field at 2.
     */
    public String toXML(String tag, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"<"+tag+" type=\"GetPropertyRange_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else if (tag!=null && tag.length()==0){
            xml.append(_indentar(indent));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indent)+"<GetPropertyRange_req type=\"GetPropertyRange_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else{
            indent--;
        }
        // Escaping happens only when escaparStrings is true; toString and the two-argument toXML
        // pass false.
        if (escaparStrings)
            xml.append(_indentar(indent + 1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(propertyUri, false)+"</propertyUri>");
        else
            xml.append(_indentar(indent + 1)+"<propertyUri type=\"string\">"+propertyUri+"</propertyUri>");
        xml.append("\n");
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"</"+tag+">");
        }else{
            if (tag!=null && tag.length()==0){
                xml.append(_indentar(indent)+"</GetPropertyRange_req>");
            }
        }
        return xml.toString();
    }

    public Object toRPC() {
        Hashtable __struct__ = new Hashtable();
        return toRPC(__struct__);
    }

    /**
     * Puts the field into the table it is given and returns that same table; toRPC() supplies a
     * fresh, empty one.
     */
    protected Object toRPC(Hashtable __struct__) {
        __struct__.put("propertyUri",StringUtil.sustituyeUnicode(propertyUri));
        return  __struct__;
    }
    
    public void fromRPC(Hashtable __params__) throws Exception {
        Object __object_propertyUri = __params__.get("propertyUri");
        // Both an absent key and a value that is not a String raise an exception; fromXML instead
        // falls back to "".
        if (__object_propertyUri==null) throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");
        if (!(__object_propertyUri instanceof String)) throw new Exception(this.getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");
        this.setPropertyUri((java.lang.String)__object_propertyUri);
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
        // Copies the stream into the caller's buffer one byte per char until read returns -1;
        // existing buffer content is kept at the front and parsed too, and the caller can inspect
        // the raw text afterwards.
        while ((__c = __is.read()) >= 0)
            __b.append((char)__c);
        __str = new StringBufferInputStream(__b.toString());
        // Echoing happens before the parse, so malformed input still reaches the writer.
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
        // The match must be a direct child, and only its first child node supplies the text; with
        // no match or no child, propertyUri becomes "".
        __e = getNodeByName(__node,"propertyUri");
        if (__e!=null && __e.getChildNodes().item(0)!=null) {
            __v =__e.getChildNodes().item(0).getNodeValue();
        }
        this.setPropertyUri(__v);
        this.setChanged();
    }



    public String toSOAP() throws IOException {
        StringWriter writer = new StringWriter();
        this.toSOAP(writer);
        return writer.toString();
    }

    /**
     * Emits only the propertyUri element, with the value always escaped, no enclosing bean
     * element, and a trailing newline.
     */
    public void toSOAP(Writer writer) throws IOException {
        writer.write("<propertyUri>");
        writer.write(StringUtil.escapeXML(this.getPropertyUri(), false));
        writer.write("</propertyUri>");
        writer.write("\n");
    }

    public void fromSOAP(Reader reader) throws IOException, SAXException{
        TdiXmlParser parser=new TdiXmlParser(reader); 
        TdiXmlNode root=parser.getTree();
        // A null tree from the parser leaves the bean as it was.
        if (root != null) {
            fromSOAP(root);
        }
    }

    public void fromSOAP(TdiXmlNode beanNode){
        TdiXmlNode node;                       
        node=beanNode.getFirstChildByName("propertyUri");
        // If the child or its contents is absent the field is not touched, in contrast to fromXML,
        // which resets it.
        if ((node != null) && (node.getContents() != null)) {
            this.setPropertyUri(node.getContents());
        }
    }
    
    public String toJSON(boolean pretty) throws JSONException {
        JSONObject __json = new JSONObject();
        this.toJSON(__json);
        if(pretty){
            // The pretty form hands 4 as the indent factor to JSONObject.toString.
            int identFactor=4;
            return __json.toString(identFactor);
        }else{
            return __json.toString();
        }
    }                                                                        

    public void toJSON(JSONObject __json) throws JSONException {
        __json.put("propertyUri",this.getPropertyUri());
    }

    public void fromJSON(String jsonString) throws JSONException {
        JSONObject json=new JSONObject(jsonString);
        this.fromJSON(json);
    }                                 

    public void fromJSON(JSONObject json) throws JSONException{
        // The value read by getString goes through the setter; any JSONException from the lookup
        // is passed on to the caller.
        this.setPropertyUri(json.getString("propertyUri"));
    }                                                                                                       

  
    private String _indentar(int indent) {
        return TdiSerialUtil.indentar(indent);
    }
    
    /**
     * Scans only the immediate children and returns the first whose node name matches, cast to
     * Element; null means no direct child has that name.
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
     * Relays a change from an observed object to this bean's observers; setChanged is required
     * first since notifyObservers skips delivery when the changed flag is clear. This is the
     * single call to notifyObservers in the class, so the setters only set the flag.
     */
    public void update(Observable observable, Object object) {
        this.setChanged();
        this.notifyObservers();
    }

    public Object clone() {
        return new GetPropertyRange_req(this);
    }
    /**
     * A bean of any other class triggers a ClassCastException naming its runtime class; otherwise
     * the copy goes through set.
     */
    public void copyFrom(Object bean) throws ClassCastException{
        if (!(bean instanceof GetPropertyRange_req))
            throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+bean.getClass().getName());
        GetPropertyRange_req beanCast=(GetPropertyRange_req) bean;
        this.set(beanCast);
    }
}
