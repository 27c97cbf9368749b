/*
 * Keeps one string value and converts it to and from several formats: a stream serializer,
 * JavaScript source, XML, XML-RPC structs, SOAP fragments and JSON. The copy, RPC, XML, SOAP and
 * JSON readers all store the value through setPropertyUri, which turns null into an empty string
 * and marks the Observable base as changed without notifying anyone. Observers hear about a change
 * only when notifyObservers runs, as update does. Each format's overloads delegate to one form
 * that does the field work: fromXML to the Element version, fromSOAP to the node version, fromJSON
 * and toJSON to the JSONObject versions.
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

public class CreateProperty_resp extends Observable implements TdiBean{
    
    /**
     * Starts as an empty string rather than null, and the setter keeps it non-null, so equals and
     * hashCode can read it directly.
     */
    protected String propertyUri="";
    
    public CreateProperty_resp(){
    }
    
    public CreateProperty_resp(CreateProperty_resp object){
        set(object);
    }
    
    /**
     * Copies through the setter, so the change flag is set just as for a direct assignment; object
     * must be non-null.
     */
    public void set(CreateProperty_resp object){
        setPropertyUri(object.getPropertyUri());
        setChanged();
    }
    
    public CreateProperty_resp(String propertyUri){
        setPropertyUri(propertyUri);
    }
    
    public String toString(){
        // Gives the XML element wrapped in a CreateProperty_resp tag at indent 0, with the value
        // written unescaped because toXML(tag, indents) passes escaparStrings as false.
        return toXML("CreateProperty_resp",0);
    }
    
    /**
     * Always returns true: this bean has no field rule to check, and nothing is added to the list.
     */
    public boolean valida(ArrayList errores){
        if (errores == null)
            errores = new ArrayList();
        boolean ok= true;
        return ok;
    }
    
    
    /**
     * Compares only propertyUri; instanceof also accepts subclasses and rejects null.
     */
    public boolean equals(Object obj){
        if (!(obj instanceof CreateProperty_resp))
            return false;
        CreateProperty_resp value = (CreateProperty_resp) obj;
        
        if (!value.propertyUri.equals(this.propertyUri))
                return false;
        
        return true;
    }
    
    /**
     * Seeds with 7 and folds in the same single field that equals compares, so equal beans give
     * equal hash codes.
     */
    public int hashCode() {
        int code = 7;
        code = TdiHashcode.concat(code, this.propertyUri);
        return code;
    }
    
    /**
     * Arrays match only with equal length and pairwise equal elements in the same order; two empty
     * arrays compare equal.
     */
    public static boolean equals (CreateProperty_resp []__array1, CreateProperty_resp []__array2) {
        if (__array1.length != __array2.length)
            return false;
        for(int i=0; i<__array1.length; i++)
            if (!__array1[i].equals(__array2[i]))
                return false;
        return true;
    }
    
    
    public String getPropertyUri(){
        return this.propertyUri;
    }
    
    /**
     * Null is stored as an empty string; the change flag is set even when the new value equals the
     * old one.
     */
    public void setPropertyUri(String valor){
        if (valor==null)
            valor= new String();
        this.propertyUri=valor;
        setChanged();
    }
    
    /**
     * Cached description text, built on the first getStructure call and shared by all instances.
     */
    private static StringBuffer estructura = null;

    /**
     * Synchronized on the class so two first calls cannot both build the buffer; each line, the
     * last included, is followed by a newline.
     */
    public static synchronized String getStructure() {
        if (estructura == null) {
            String[] lines = {
                "CreateProperty_resp <BR>",
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"
            };
            estructura = new StringBuffer();

            for(int i=0; i<lines.length; i++) {
                estructura.append(lines[i]);
                estructura.append('\n');
            }
        }
        return estructura.toString();
    }
    
    
    /**
     * Uses the literal "string", matching the type named in getStructure.
     */
    public void fillSampleData() {
        setPropertyUri("string");
    }
    
    /**
     * Writes the single field; deserialize must read back the same sequence, here one string.
     */
    public void serialize(TdiOutputSerializer output) {
            output.append(this.propertyUri);
    }
    
    public void deserialize(TdiInputSerializer input) throws Exception {
        this.propertyUri=input.extract_String();
        setChanged();
    }
    
    /**
     * Shorthand for a declared and created object: toJS("r") gives "var r = new Object();", the
     * __constructor__ and __package__ assignments, then "r.propertyUri = '...';".
     */
    public String toJS(String varName){
        return toJS(true, true, varName, 0);
    }
    
    /**
     * root adds the leading "var ", and create adds the object creation plus the class and package
     * markers. With create false only the field assignment is emitted, which fills an object
     * created elsewhere. The value goes through TdiSerialUtil.escapaJavascript and sits inside
     * single quotes.
     */
    public String toJS(boolean root, boolean create, String varName, int indents) {
        StringBuffer js = new StringBuffer();

        if (root) js.append("var ");

        if (create) {
            js.append(varName+" = new Object();\n");
            js.append(varName+".__constructor__ = 'CreateProperty_resp';\n");
            js.append(varName+".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
        }

        js.append(varName+".propertyUri = '"+TdiSerialUtil.escapaJavascript(propertyUri)+"';\n");
        
        return js.toString();
    }
    
    /**
     * Failures are not thrown: any exception yields the text "ERROR " plus the class name and
     * ".toXMLRPC()", so callers must inspect the result.
     */
    public String toXMLRPC() {
        try {
            StringBuffer __out = new StringBuffer();
            XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
            __writer.writeObject(toRPC());
            return __out.toString();
        } catch(Exception e) {
            return new StringBuffer("ERROR ").append(getClass().getName()).append(".toXMLRPC()").toString();
        }

    }

    public String toXML(String tag, int indents) {
        return toXML(tag, indents, true, false);
    }

    /**
     * The tag picks the wrapper: a non-empty tag wraps the field in that tag, an empty tag adds an
     * XML declaration and a CreateProperty_resp element, and null writes no wrapper.
     */
    public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();

        if (tag!=null && tag.length()>0){

            xml.append(_indentar(indents)+"<"+tag+" type=\"CreateProperty_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
            xml.append("\n");

        }else if (tag!=null && tag.length()==0){
            xml.append(_indentar(indents));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indents)+"<CreateProperty_resp type=\"CreateProperty_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
            xml.append("\n");
        }else
            indents--;

        // With a null tag, indents was decremented, so the field still lands at the caller's
        // level: toXML(null, 2) writes it at level 2, while toXML("x", 2) writes the wrapper at 2
        // and the field at 3. escaparStrings true passes the value through StringUtil.escapeXML;
        // false writes it as stored.
        if (escaparStrings)
            xml.append(_indentar(indents+1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(propertyUri,false)+"</propertyUri>");
        else
                xml.append(_indentar(indents+1)+"<propertyUri type=\"string\">"+propertyUri+"</propertyUri>");
                xml.append("\n");

        // The closing tag mirrors the opening branch; a null tag writes none.
        if (tag!=null && tag.length()>0)
            xml.append(_indentar(indents)+"</"+tag+">");
        else if (tag!=null && tag.length()==0)
            xml.append(_indentar(indents)+"</CreateProperty_resp>");

        return xml.toString();
    }

    /**
     * Builds a new Hashtable keyed by field name; the protected overload fills a given table, so a
     * caller can pass one that already holds other entries.
     */
    public Object toRPC() {
        Hashtable __struct__= new Hashtable();
        return toRPC(__struct__);
    }
    
    protected Object toRPC(Hashtable __struct__) {
        // The value passes through StringUtil.sustituyeUnicode before it is stored.
        __struct__.put("propertyUri", StringUtil.sustituyeUnicode(propertyUri));


        return __struct__;
    }

    /**
     * A missing key and a non-String value both throw an Exception naming the class, and the field
     * keeps its old value.
     */
    public void fromRPC(Hashtable __params__) throws Exception{
        Object __object_propertyUri=__params__.get("propertyUri");
        if (__object_propertyUri==null)
                    throw new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");
        if (!(__object_propertyUri instanceof String))
                    throw new Exception(getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");
        setPropertyUri((String)__object_propertyUri);

        setChanged();
        
    }

    /**
     * Reads the whole stream one byte at a time into the caller's buffer, casting each byte to a
     * char, so the caller keeps the raw text; any earlier content in __b is parsed along with it.
     * When __pw is non-null the text is printed and flushed before parsing, so it is logged even
     * if parsing then fails.
     */
    public void fromXML( InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // no external entities or external DTDs
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        int __c;
        while((__c=__is.read())>=0)
        __b.append((char)__c);

        StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
        if(__pw!=null) {
            __pw.println(__b.toString());
            __pw.flush();
        }
        Document __doc = __parser.parse(__str);
        Element __root = __doc.getDocumentElement();
        fromXML(__root);
        setChanged();
    }

    /**
     * Parses straight from the stream and keeps no copy of the text.
     */
    public void fromXML(InputStream __is) throws Exception {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // no external entities or external DTDs
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        Document __doc = __parser.parse(__is);
        Element __root = __doc.getDocumentElement();
        fromXML(__root);
        setChanged();
    }

    /**
     * A missing propertyUri element, or one with no child nodes, resets the value to an empty
     * string. Otherwise only the first child node's value is used; if that child is an element,
     * its node value is null and the setter stores an empty string.
     */
    public void fromXML( Element __node) throws Exception {
        String __v;
        
        
        
        Element __e;
        __e=getNodeByName(__node, "propertyUri");
                __v=new String();
                if (__e != null && __e.getChildNodes().item(0)!=null)
                    __v=__e.getChildNodes().item(0).getNodeValue();
                setPropertyUri(__v);

        setChanged();
        
        
    }
    
    /**
     * Returns only the field element and a newline, with no enclosing bean element; the caller
     * supplies the wrapper.
     */
    public String toSOAP() throws IOException{
        StringWriter writer = new StringWriter();
        toSOAP(writer);
        return writer.toString();
    }
    
    public void toSOAP(Writer writer) throws IOException{
        
                                    
            writer.write("<propertyUri>");
            writer.write(StringUtil.escapeXML(getPropertyUri(),false));
            writer.write("</propertyUri>");
            writer.write("\n");
        
        
    }
    
    /**
     * When the parser yields no root, the bean is left unchanged.
     */
    public void fromSOAP(Reader reader) throws IOException, SAXException{
        TdiXmlParser parser = new TdiXmlParser(reader);
        TdiXmlNode root = parser.getTree();
        if (root!=null)
            fromSOAP(root);
    }
    
    /**
     * Unlike fromXML(Element), a missing propertyUri child or null contents keeps the current
     * value instead of resetting it to empty.
     */
    public void fromSOAP(TdiXmlNode beanNode) {
        TdiXmlNode node;
        
        
        
                            
                node=beanNode.getFirstChildByName("propertyUri");
                if (node!=null && node.getContents()!=null)
                    setPropertyUri(node.getContents());
        
        
    }
    
    
    /**
     * Pretty printing passes an indent factor of 4 to JSONObject.toString.
     */
    public String toJSON(boolean prettyPrint) throws JSONException{
        JSONObject json = new JSONObject();
        toJSON(json);
        if (prettyPrint)
            return json.toString(4);
        else
            return json.toString();
    }
    
    public void toJSON(JSONObject json) throws JSONException{
        
        
        
                                    
            json.put("propertyUri",getPropertyUri());
        
        
    }
    
    public void fromJSON(String str) throws JSONException{
        JSONObject json = new JSONObject(str);
        fromJSON(json);
    }
    
    public void fromJSON(JSONObject json) throws JSONException{
        
        
                    setPropertyUri(json.getString("propertyUri"));
        
    }
    
    private String _indentar(int indents){
        return TdiSerialUtil.indentar(indents);
    }
    
    /**
     * Scans only the direct children in document order and returns the first whose node name
     * matches, or null; the cast assumes that node is an Element.
     */
    private Element getNodeByName(Element __e,String __name) throws Exception {
        NodeList child = __e.getChildNodes();
        for (int i=0;i<child.getLength();i++)
            if (__name.equals(child.item(i).getNodeName()))
                return (Element)child.item(i);
        return null;
    }


    /**
     * Marks this bean as changed and notifies its observers, passing on a change from o; arg is
     * ignored.
     */
    public void update(Observable o, Object arg) {
        setChanged();
        notifyObservers();
    }
    /**
     * Built with the copy constructor instead of Object.clone, so the copy is a new Observable
     * with no registered observers, already marked changed by set.
     */
    public Object clone() {
        return new CreateProperty_resp(this);
    }

    /**
     * Accepts subclasses through instanceof; any other type throws ClassCastException naming the
     * actual class of bean.
     */
    public void copyFrom(Object bean) throws ClassCastException {
        if (!(bean instanceof CreateProperty_resp))
            throw new ClassCastException(getClass().getName()+".copyFrom() El objeto de copia es de la clase "+bean.getClass().getName());
        CreateProperty_resp b= (CreateProperty_resp)bean;
        set(b);
    }

}
