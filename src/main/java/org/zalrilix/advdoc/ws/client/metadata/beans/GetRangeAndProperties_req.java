/*
 * Carries one request string, propertyUri, and converts it to and from a positional serializer
 * stream, JavaScript, XML, SOAP and JSON. The setters and readers call setChanged but do not
 * notify; update marks the bean changed and notifies its observers. The XML writer's layout
 * depends on whether the tag is non-empty, empty or null, and it escapes the value only on
 * request.
 */
package org.zalrilix.advdoc.ws.client.metadata.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Observable;

import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

public class GetRangeAndProperties_req extends Observable implements TdiBean {

    /**
     * Starts as the empty string; setPropertyUri replaces null with an empty string.
     */
    protected String propertyUri = "";
    

    public GetRangeAndProperties_req() {
    }

    /**
     * Copies through the setter, so a null source value arrives as an empty string; observers are
     * marked, not notified.
     */
    public void set(GetRangeAndProperties_req object) {
    	setPropertyUri(object.getPropertyUri());
        this.setChanged();
    }

    public String toString() {
        return this.toXML("GetRangeAndProperties_req", 0);
    }

    public String getPropertyUri() {
        return this.propertyUri;
    }

    public void setPropertyUri(String valor) {
        if (valor == null) valor = new String();
        this.propertyUri = valor;
        this.setChanged();
    }

    /**
     * The value is appended alone and unlabelled, so deserialize must extract exactly one string
     * in the same place.
     */
    public void serialize(TdiOutputSerializer output){
    	output.append(propertyUri);
    }
    
    public void deserialize(TdiInputSerializer input) throws Exception {
    	// Reads back the single string that serialize appends.
    	propertyUri = input.extract_String();
        this.setChanged();
    }
    
    /**
     * root prefixes "var "; create starts a new object tagged with constructor and package names,
     * while create false only assigns propertyUri on an existing variable. The value is escaped
     * and put in single quotes; indentsJS is not used.
     */
    public String toJS(boolean root, boolean create, String varName, int indentsJS) {
        StringBuffer js = new StringBuffer();
        if (root) js.append("var ");
        if (create) {
            js.append(varName + " = new Object();\n");
            js.append(varName + ".__constructor__ = 'GetRangeAndProperties_req';\n");
            js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
        }
        js.append(varName + ".propertyUri = '" + TdiSerialUtil.escapaJavascript(propertyUri) + "';\n");
        return js.toString();
    }
    
    /**
     * Indices on and escaping off, so propertyUri is written into the XML without escaping.
     */
    public String toXML(String tag, int indent) {
        return toXML(tag, indent, true, false);
    }
    
    /**
     * A non-empty tag becomes the wrapper; an empty tag adds an XML declaration with the class
     * name as root; a null tag gives only the field line.
     */
    public String toXML(String tag, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"<"+tag+" type=\"GetRangeAndProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else if (tag!=null && tag.length()==0){
            xml.append(_indentar(indent));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indent)+"<GetRangeAndProperties_req type=\"GetRangeAndProperties_req\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else{
            // Offsets the indent + 1 below, so with no wrapper and indent 1 the field sits at
            // depth 1.
            indent--;
        }
        if (escaparStrings)
            xml.append(_indentar(indent + 1)+"<propertyUri type=\"string\">"+StringUtil.escapeXML(propertyUri, false)+"</propertyUri>");
        else
            xml.append(_indentar(indent + 1)+"<propertyUri type=\"string\">"+propertyUri+"</propertyUri>");
        xml.append("\n");
        // Closes only the wrapper that was opened; nothing is closed for a null tag.
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"</"+tag+">");
        }else{
            if (tag!=null && tag.length()==0){
                xml.append(_indentar(indent)+"</GetRangeAndProperties_req>");
            }
        }
        return xml.toString();
    }

    /**
     * Writes the field alone, always escaped, for the caller to place inside its own element.
     */
    public void toSOAP(Writer writer) throws IOException {
        writer.write("<propertyUri>");
        writer.write(StringUtil.escapeXML(this.getPropertyUri(), false));
        writer.write("</propertyUri>");
        writer.write("\n");
    }

    /**
     * A missing propertyUri node keeps the current value.
     */
    public void fromSOAP(TdiXmlNode beanNode){
        TdiXmlNode node;                       
        node=beanNode.getFirstChildByName("propertyUri");
        if ((node != null) && (node.getContents() != null)) {
            this.setPropertyUri(node.getContents());
        }
    }
    
    public String toJSON(boolean pretty) throws JSONException {
        JSONObject __json = new JSONObject();
        this.toJSON(__json);
        if(pretty){
            int identFactor=4;
            return __json.toString(identFactor);
        }else{
            return __json.toString();
        }
    }                                                                        

    public void toJSON(JSONObject __json) throws JSONException {
        // Uses the same key that fromJSON reads back.
        __json.put("propertyUri",this.getPropertyUri());
    }

    public void fromJSON(JSONObject json) throws JSONException{
        this.setPropertyUri(json.getString("propertyUri"));
    }                                                                                                       

  
    private String _indentar(int indent) {
        return TdiSerialUtil.indentar(indent);
    }

    /**
     * Observer callback: marks this bean changed and then notifies its observers.
     */
    public void update(Observable observable, Object object) {
        this.setChanged();
        this.notifyObservers();
    }

    public void copyFrom(Object bean) throws ClassCastException{
        // Types other than this class raise ClassCastException naming the given class; a null
        // argument throws NullPointerException from getClass() instead.
        if (!(bean instanceof GetRangeAndProperties_req))
            throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+bean.getClass().getName());
        GetRangeAndProperties_req beanCast=(GetRangeAndProperties_req) bean;
        this.set(beanCast);
    }
}
