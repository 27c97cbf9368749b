package org.zalrilix.advdoc.ws.client.xf.beans;

import es.tid.serial.ObjectVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.json.JSONArray;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Observable;

import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

public class SearchCrossForge_req extends Observable implements TdiBean {

	//Atributos-------------------------------------------------------------
	/** Names of the forges whose resources are searched, as GetForgeList gives them */
	protected ObjectVector forgeNames=new ObjectVector(10);
	/** Text searched for */
	protected String searchText="";

	//Constructores---------------------------------------------------------
	public SearchCrossForge_req(){
		forgeNames.addObserver(this);
	}

	public void set(SearchCrossForge_req object){
		setForgeNames(object.getForgeNames());
		setSearchText(object.getSearchText());
		setChanged();
	}

	public String toString(){
		return toXML("SearchCrossForge_req",0);
	}

	//Accesores--------------------------------------------------------------
 	public void clearForgeNames(){
		forgeNames.clear();
		setChanged();
	}

 	public int forgeNames_size(){
		return (forgeNames.size());
	}

	public String[] getForgeNames(){
		return (String[])forgeNames.toArray(new String[forgeNames.size()]);
	}

 	public String getForgeNames(int position){
		return ((String)forgeNames.elementAt(position));
	}

	/**
	 * A new vector replaces the old one, so this object is re-added as its observer to keep
	 * receiving updates from the list.
	 */
	public void setForgeNames(String[] valores){
		forgeNames=new ObjectVector(valores);
		forgeNames.addObserver(this);
		setChanged();
	}

	/**
	 * A null value is stored as an empty string, so the list never holds null.
	 */
	public void addForgeNames(String valor){
		if (valor==null) valor=new String();
		forgeNames.addElement(valor);
		setChanged();
	}

	public String getSearchText(){
		return searchText;
	}

	/**
	 * A null value is stored as an empty string, so the field is never null.
	 */
	public void setSearchText(String valor){
		if (valor==null) valor=new String();
		searchText=valor;
		setChanged();
	}

	//Interface TdiSerial----------------------------------------------------
	public void serialize(TdiOutputSerializer output){
		output.append(forgeNames.size());
		for (int i=0; i<forgeNames.size(); i++)
			output.append((String)forgeNames.elementAt(i));
		output.append(searchText);
	}

	/**
	 * Reads the fields in the order serialize writes them. The vector is replaced, so the
	 * observer must be registered again.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception{
		int len = input.extract_int();
		forgeNames = new ObjectVector(len);
		forgeNames.addObserver(this);
		for(int i=0; i<len; i++)
			forgeNames.addElement(input.extract_String());
		searchText = input.extract_String();
		setChanged();
	}

	//Interface TdiJavascriptable --------------------------------------------
	public String toJS(boolean root, boolean create, String varName, int indents) {
	    StringBuffer js = new StringBuffer();
	    if (root)
	    	js.append("var ");

	    if (create) {
	    	js.append(varName + " = new Object();\n");
	    	js.append(varName + ".__constructor__ = 'SearchCrossForge_req';\n");
	    	js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.xf.beans';\n");
	    }

	    js.append(varName + ".forgeNames = new Array(" + forgeNames.size() + ");\n");
	    for (int i=0; i<forgeNames.size(); i++)
	    	js.append(varName + ".forgeNames[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String)forgeNames.elementAt(i)) + "';\n");
	    js.append(varName + ".searchText = '" + TdiSerialUtil.escapaJavascript(searchText) + "';\n");
	    return js.toString();
	}

	//Conversion

	public String toXML(String tag,int indents){
		return toXML(tag,indents,true,false);
	}

	/**
	 * Empty tag: writes an XML declaration and a root named SearchCrossForge_req. Null tag: writes
	 * no wrapper and lowers indents by one, so the fields sit at the caller's level.
	 */
	public String toXML(String tag,int indents,boolean ponerIndicesDeArrays,boolean escaparStrings){
		StringBuffer xml=new StringBuffer();
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"<"+tag+" type=\"SearchCrossForge_req\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)+"<SearchCrossForge_req type=\"SearchCrossForge_req\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else{
			indents--;
		}
		xml.append(_indentar(indents+1)+"<forgeNames type=\"string[]\" size=\""+forgeNames.size()+"\">");
		xml.append("\n");
		for (int i=0;i<forgeNames.size();i++){
			String sufijo=(ponerIndicesDeArrays) ? i+"" : "elemento";
			String valor=(String)forgeNames.elementAt(i);
			if (escaparStrings) valor=StringUtil.escapeXML(valor,false);
			xml.append(_indentar(indents+2)+"<forgeNames_"+sufijo+" type=\"string\">"+valor+"</forgeNames_"+sufijo+">");
			xml.append("\n");
		}
		xml.append(_indentar(indents+1));
		xml.append("</forgeNames>");
		xml.append("\n");
		if (escaparStrings) xml.append(_indentar(indents+1)+"<searchText type=\"string\">"+StringUtil.escapeXML(searchText,false)+"</searchText>");
		else xml.append(_indentar(indents+1)+"<searchText type=\"string\">"+searchText+"</searchText>");
		xml.append("\n");
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"</"+tag+">");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents)+"</SearchCrossForge_req>");
		}
		return xml.toString();
	}

    /**
     * Write the bean as a SOAP message in the writer given as argument
     * @param writer writer where the SOAP bean will be added
     * @throws java.io.IOException
     */
    public void toSOAP(Writer writer) throws IOException {
    	// Each name is wrapped in a string tag, the child name that fromSOAP looks for.
    	writer.write("<forgeNames>");
        writer.write("\n");
        for (int i = 0; i < forgeNames_size(); i++){
            writer.write("<string>");
            writer.write(StringUtil.escapeXML(getForgeNames(i),false));
            writer.write("</string>");
            writer.write("\n");
        }
        writer.write("</forgeNames>");
        writer.write("\n");
    	writer.write("<searchText>");
    	writer.write(StringUtil.escapeXML(getSearchText(),false));
    	writer.write("</searchText>");
    	writer.write("\n");
	}

     /**
      * The list is replaced only when a forgeNames node with contents exists; string children with
      * null contents are skipped. A missing searchText node leaves the current text untouched.
      */
     public void fromSOAP(TdiXmlNode beanNode) {
     	TdiXmlNode node = beanNode.getFirstChildByName("forgeNames");
     	if (node != null && node.getContents() != null) {
     		TdiXmlNode[] arrayNodes = node.getChildsByName("string");
    		if (arrayNodes != null) {
    			clearForgeNames();
    			for (int i = 0; i < arrayNodes.length; i++) {
    				if (arrayNodes[i] != null && arrayNodes[i].getContents() !=null)
     					addForgeNames(arrayNodes[i].getContents());
     			}
    		}
     	}
     	node = beanNode.getFirstChildByName("searchText");
     	if (node != null && node.getContents() != null)
     		setSearchText(node.getContents());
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
    	JSONArray jArray = new JSONArray();
    	for (int i = 0; i < forgeNames_size(); i++)
    		jArray.put(getForgeNames(i));
    	json.put("forgeNames", jArray);
    	json.put("searchText", getSearchText());
    }

    /**
     * getJSONArray throws on a missing forgeNames key before clearForgeNames runs, so the list is
     * unchanged in that case.
     */
    public void fromJSON(JSONObject json) throws JSONException {
    	JSONArray jArray = json.getJSONArray("forgeNames");
    	clearForgeNames();
    	for (int i = 0; i < jArray.length(); i++)
    		addForgeNames(jArray.getString(i));
    	setSearchText(json.getString("searchText"));
    }

    //Utilidades -------------------------------------------------------------

	private String _indentar(int indents) {
		return (TdiSerialUtil.indentar(indents));
	}

	//--------- clonación del objeto ---------------------------------------------
	public void update(Observable observable, Object object) {
        setChanged();
        notifyObservers();
	}

	public void copyFrom(Object source)  throws java.lang.ClassCastException
	{
		if (source instanceof SearchCrossForge_req) {
			SearchCrossForge_req bean = (SearchCrossForge_req)source;
			set(bean);
		}
		else
			throw new java.lang.ClassCastException(getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
	}

}
