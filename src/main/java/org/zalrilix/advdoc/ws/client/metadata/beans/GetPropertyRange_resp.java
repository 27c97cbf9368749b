/*
 * Holds one string, rangeUri, and converts it to and from a positional serializer stream, a
 * JavaScript assignment script, tagged XML, bare SOAP element text and JSON. Every mutating path
 * calls setChanged, but only update calls notifyObservers, so a change made here reaches observers
 * only when something relays it. copyFrom checks the type and then delegates to set.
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

public class GetPropertyRange_resp extends Observable implements TdiBean {

    /**
     * Starts as the empty string, and setRangeUri turns a null argument into an empty string.
     */
    protected String rangeUri = "";
    

    public GetPropertyRange_resp() {
    }

    /**
     * Goes through the setter, so a null in the source becomes empty here; observers are marked
     * but not notified.
     */
    public void set(GetPropertyRange_resp object) {
    	setRangeUri(object.getRangeUri());
        this.setChanged();
    }

    /**
     * A non-empty tag and indent 0 give a wrapped element with no XML declaration.
     */
    public String toString() {
        return this.toXML("GetPropertyRange_resp", 0);
    }

    public String getRangeUri() {
        return this.rangeUri;
    }

    public void setRangeUri(String valor) {
        if (valor == null) valor = new String();
        this.rangeUri = valor;
        this.setChanged();
    }

    /**
     * The stream carries only this string with no field name, so deserialize must read exactly one
     * string in the same position.
     */
    public void serialize(TdiOutputSerializer output){
    	output.append(rangeUri);
    }
    
    public void deserialize(TdiInputSerializer input) throws Exception {
    	// Reads back the single string that serialize appends.
    	rangeUri = input.extract_String();
        this.setChanged();
    }
    
    /**
     * root adds "var ". create builds a new object tagged with constructor and package names. With
     * create false, only rangeUri is set on an object that already exists. The value is
     * escaped, then wrapped in single quotes.
     */
    public String toJS(boolean root, boolean create, String varName, int indentsJS) {
        StringBuffer js = new StringBuffer();
        if (root) js.append("var ");
        if (create) {
            js.append(varName + " = new Object();\n");
            js.append(varName + ".__constructor__ = 'GetPropertyRange_resp';\n");
            js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
        }
        js.append(varName + ".rangeUri = '" + TdiSerialUtil.escapaJavascript(rangeUri) + "';\n");
        return js.toString();
    }
    
    public String toXML(String tag, int indent) {
        // This overload writes rangeUri without XML escaping.
        return toXML(tag, indent, true, false);
    }
    
    /**
     * The tag picks the layout: a non-empty tag wraps the field in that element with type and
     * package attributes; an empty tag adds an XML declaration and uses the class name as root; a
     * null tag writes the bare field element.
     */
    public String toXML(String tag, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"<"+tag+" type=\"GetPropertyRange_resp\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else if (tag!=null && tag.length()==0){
            xml.append(_indentar(indent));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indent)+"<GetPropertyRange_resp type=\"GetPropertyRange_resp\" package=\"org.zalrilix.advdoc.ws.client.metadata.beans\">");
            xml.append("\n");
        }else{
            // Cancels the indent + 1 used for the field, so with a null tag and indent 2 the field
            // is written at depth 2, not 3.
            indent--;
        }
        // Escaping applies only when escaparStrings is true; otherwise rangeUri goes into the
        // element as it is.
        if (escaparStrings)
            xml.append(_indentar(indent + 1)+"<rangeUri type=\"string\">"+StringUtil.escapeXML(rangeUri, false)+"</rangeUri>");
        else
            xml.append(_indentar(indent + 1)+"<rangeUri type=\"string\">"+rangeUri+"</rangeUri>");
        xml.append("\n");
        // The closing branch mirrors the opening one; a null tag opened nothing, so nothing is
        // closed.
        if(tag!=null && tag.length()>0) {
            xml.append(_indentar(indent)+"</"+tag+">");
        }else{
            if (tag!=null && tag.length()==0){
                xml.append(_indentar(indent)+"</GetPropertyRange_resp>");
            }
        }
        return xml.toString();
    }

    /**
     * Writes only the field element, so the caller supplies any enclosing bean element; the value
     * is always escaped here, unlike in the two-argument toXML.
     */
    public void toSOAP(Writer writer) throws IOException {
        writer.write("<rangeUri>");
        writer.write(StringUtil.escapeXML(this.getRangeUri(), false));
        writer.write("</rangeUri>");
        writer.write("\n");
    }

    /**
     * A missing rangeUri node keeps the current value.
     */
    public void fromSOAP(TdiXmlNode beanNode){
        TdiXmlNode node;                       
        node=beanNode.getFirstChildByName("rangeUri");
        if ((node != null) && (node.getContents() != null)) {
            this.setRangeUri(node.getContents());
        }
    }
    
    /**
     * Fills a fresh object through toJSON(JSONObject); pretty output uses an indent factor of 4.
     */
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
        __json.put("rangeUri",this.getRangeUri());
    }

    /**
     * Reads the key that toJSON(JSONObject) writes and stores it through the setter, which also
     * marks the bean changed.
     */
    public void fromJSON(JSONObject json) throws JSONException{
        this.setRangeUri(json.getString("rangeUri"));
    }                                                                                                       

  
    private String _indentar(int indent) {
        return TdiSerialUtil.indentar(indent);
    }

    /**
     * Relays a change from an observed object by marking this bean changed and then notifying its
     * own observers.
     */
    public void update(Observable observable, Object object) {
        this.setChanged();
        this.notifyObservers();
    }

    /**
     * A bean of another class raises ClassCastException naming that class; a null bean fails
     * instanceof, and then bean.getClass() throws NullPointerException.
     */
    public void copyFrom(Object bean) throws ClassCastException{
        if (!(bean instanceof GetPropertyRange_resp))
            throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+bean.getClass().getName());
        GetPropertyRange_resp beanCast=(GetPropertyRange_resp) bean;
        this.set(beanCast);
    }
}
