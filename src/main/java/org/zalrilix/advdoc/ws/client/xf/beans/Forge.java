package org.zalrilix.advdoc.ws.client.xf.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

public class Forge extends Observable implements TdiBean {

	//Atributos-------------------------------------------------------------
	protected String forgeName="";

	//Constructores---------------------------------------------------------
	public Forge(){
	}

	public Forge(Forge object) {
		set(object);
	}

	public void set(Forge object){
		setForgeName(object.getForgeName());
		setChanged();
	}

	public String toString(){
		return toXML("Forge",0);
	}

	/**
	 * No field is checked, so this always returns true and adds nothing to errores.
	 */
	public boolean valida(ArrayList errores){
		if (errores==null) errores=new ArrayList();
		boolean ok=true;
		return ok;
	}

	/**
	 * Compares the same field that hashCode folds, so equal Forges hash alike.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Forge)) {
			return false;
		}
		Forge value = (Forge)obj;
		if (!value.forgeName.equals(forgeName))
			return false;
		return true;
	}

	public int hashCode() {
		int code=7;
		code = TdiHashcode.concat(code, forgeName);
		return code;
	}

	//Accesores--------------------------------------------------------------
	public String getForgeName(){
		return forgeName;
	}

	/**
	 * A null value is stored as an empty string, so the field is never null.
	 */
	public void setForgeName(String valor){
		if (valor==null) valor=new String();
		forgeName=valor;
		setChanged();
	}

	//Datos de ejemplo -------------------------------------------------------
	public void fillSampleData(){
		setForgeName("string");
	}

	//Interface TdiSerial----------------------------------------------------
	public void serialize(TdiOutputSerializer output){
		output.append(forgeName);
	}

	public void deserialize(TdiInputSerializer input) throws Exception{
		forgeName = input.extract_String();
		setChanged();
	}

	//Interface TdiJavascriptable --------------------------------------------
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'Forge';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.xf.beans';\n");
		}
		js.append(varName + ".forgeName = '" + TdiSerialUtil.escapaJavascript(forgeName) + "';\n");
		return js.toString();
	}

	//Conversion

	public String toXML(String tag,int indents){
		return toXML(tag,indents,true,false);
	}

	/**
	 * Empty tag: writes an XML declaration and a root named Forge. Null tag: writes no wrapper and
	 * lowers indents by one, so the field sits at the caller's level.
	 */
	public String toXML(String tag,int indents,boolean ponerIndicesDeArrays,boolean escaparStrings){
		StringBuffer xml=new StringBuffer();
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"<"+tag+" type=\"Forge\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)+"<Forge type=\"Forge\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else{
			indents--;
		}
		if (escaparStrings) xml.append(_indentar(indents+1)+"<forgeName type=\"string\">"+StringUtil.escapeXML(forgeName,false)+"</forgeName>");
		else xml.append(_indentar(indents+1)+"<forgeName type=\"string\">"+forgeName+"</forgeName>");
		xml.append("\n");
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"</"+tag+">");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents)+"</Forge>");
		}
		return xml.toString();
	}

	public Object toRPC(){
		Hashtable __struct__=new Hashtable();
		return toRPC(__struct__);
	}

	protected Object toRPC(Hashtable __struct__){
		__struct__.put("forgeName",StringUtil.sustituyeUnicode(forgeName));
		return __struct__;
	}

	/**
	 * forgeName is required and must be a String.
	 */
	public void fromRPC(Hashtable __params__) throws java.lang.Exception{
		Object __object_forgeName=__params__.get("forgeName");
		if (__object_forgeName == null) throw new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo forgeName");
		if (!(__object_forgeName instanceof String)) throw new Exception(getClass().getName()+".fromRPC() El atributo forgeName no es de tipo String");
		setForgeName((String)__object_forgeName);
		setChanged();
	}

	/**
	 * A missing forgeName element, or one with no text, gives the empty string. Only the first
	 * child node's value is taken.
	 */
	public void fromXML(Element __node) throws java.lang.Exception{
		String __v="";
		Element __e=getNodeByName(__node,"forgeName");
		if (__e!=null && __e.getChildNodes().item(0)!=null){
			__v=__e.getChildNodes().item(0).getNodeValue();
		}
		setForgeName(__v);
		setChanged();
	}

    /**
     * Write the bean as a SOAP message in the writer given as argument. No enclosing element is
     * written: the holder writes the Forge tag around it.
     * @param writer writer where the SOAP bean will be added
     * @throws java.io.IOException
     */
    public void toSOAP(Writer writer) throws IOException {
    	writer.write("<forgeName>");
    	writer.write(StringUtil.escapeXML(getForgeName(),false));
    	writer.write("</forgeName>");
    	writer.write("\n");
	}

     /**
      * A missing forgeName node, or one with null contents, leaves the current value untouched.
      */
     public void fromSOAP(TdiXmlNode beanNode) {
     	TdiXmlNode node = beanNode.getFirstChildByName("forgeName");
     	if (node != null && node.getContents() != null)
     		setForgeName(node.getContents());
     }

    /**
     * Representation of the bean in JSON format
     * @throws JSONException
     * @return JSON string
     */
    public String toJSON(boolean prettyPrint) throws JSONException {
    	JSONObject json = new JSONObject();
    	toJSON(json);
    	if (prettyPrint)
    		return json.toString(4);
    	else
    		return json.toString();
    }

    public void toJSON(JSONObject json) throws JSONException {
    	json.put("forgeName", getForgeName());
    }

    /**
     * getString throws on a missing forgeName key, leaving the value unchanged.
     */
    public void fromJSON(JSONObject json) throws JSONException {
    	setForgeName(json.getString("forgeName"));
    }

    //Utilidades -------------------------------------------------------------

	private String _indentar(int indents) {
		return (TdiSerialUtil.indentar(indents));
	}

	/**
	 * Searches direct children only and returns the first match, or null when there is none.
	 */
	private Element getNodeByName(Element parent, String name) throws Exception{
		NodeList child = parent.getChildNodes();
		for (int i=0;i<child.getLength(); i++){
			if (name.equals(child.item(i).getNodeName()) ){
		 		return  (Element)child.item(i);
			}
		}
		return null;
	}

	//--------- clonación del objeto ---------------------------------------------
	public void update(Observable observable, Object object) {
        setChanged();
        notifyObservers();
	}

	public void copyFrom(Object source)  throws java.lang.ClassCastException
	{
		if (source instanceof Forge) {
			Forge bean = (Forge)source;
			set(bean);
		}
		else
			throw new java.lang.ClassCastException(getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
	}

}
