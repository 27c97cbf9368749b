/*
 * Holds the reply to a cross-forge search as two string lists and converts it to and from a
 * serializer stream, JavaScript, XML, SOAP and JSON. The bean registers itself as observer of each
 * list vector, and update turns a change in either vector into setChanged plus notifyObservers on
 * the bean; the mutators here only call setChanged. Every place that swaps in a new vector must
 * therefore register the bean on it again. Each writer and its matching reader handle forgeNames
 * first and then resourcesUri.
 */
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

/**
 * The matches of a SearchCrossForge: match i is the resource resourcesUri[i], found in the forge
 * forgeNames[i]. Both lists are filled together, one entry each per match.
 */
public class SearchCrossForge_resp extends Observable implements TdiBean {

	//Atributos-------------------------------------------------------------
	protected ObjectVector forgeNames=new ObjectVector(10);
	/**
	 * Kept the same length as forgeNames by the callers that fill them; no method here checks that
	 * the two sizes match.
	 */
	protected ObjectVector resourcesUri=new ObjectVector(10);

	//Constructores---------------------------------------------------------
	public SearchCrossForge_resp(){
		// Registers the bean on the initial vectors so that changes inside them reach update.
		forgeNames.addObserver(this);
		resourcesUri.addObserver(this);
	}

	/**
	 * Each vector is replaced by a new one built from the source's array, so after the copy the
	 * two beans never share a vector.
	 */
	public void set(SearchCrossForge_resp object){
		setForgeNames(object.getForgeNames());
		setResourcesUri(object.getResourcesUri());
		setChanged();
	}

	public String toString(){
		// The tag is not empty, so the text has the root element but no XML declaration.
		return toXML("SearchCrossForge_resp",0);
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

	public void setForgeNames(String[] valores){
		// The old vector is dropped, so the new one needs this bean as observer, as in the
		// constructor.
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

 	public void clearResourcesUri(){
		resourcesUri.clear();
		setChanged();
	}

 	public int resourcesUri_size(){
		return (resourcesUri.size());
	}

	public String[] getResourcesUri(){
		return (String[])resourcesUri.toArray(new String[resourcesUri.size()]);
	}

 	public String getResourcesUri(int position){
		return ((String)resourcesUri.elementAt(position));
	}

	public void setResourcesUri(String[] valores){
		resourcesUri=new ObjectVector(valores);
		resourcesUri.addObserver(this);
		setChanged();
	}

	/**
	 * A null value is stored as an empty string, the same rule addForgeNames keeps.
	 */
	public void addResourcesUri(String valor){
		if (valor==null) valor=new String();
		resourcesUri.addElement(valor);
		setChanged();
	}

	//Interface TdiSerial----------------------------------------------------
	public void serialize(TdiOutputSerializer output){
		// Layout is a count followed by that many strings, once per list. Example: forgeNames
		// ["a","b"] and resourcesUri ["u1","u2"] write 2, "a", "b", 2, "u1", "u2".
		output.append(forgeNames.size());
		for (int i=0; i<forgeNames.size(); i++)
			output.append((String)forgeNames.elementAt(i));
		output.append(resourcesUri.size());
		for (int i=0; i<resourcesUri.size(); i++)
			output.append((String)resourcesUri.elementAt(i));
	}

	/**
	 * Reads each count and then that many strings, the order serialize writes. The vectors are
	 * replaced, so the observer must be registered again.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception{
		int len = input.extract_int();
		forgeNames = new ObjectVector(len);
		forgeNames.addObserver(this);
		for(int i=0; i<len; i++)
			forgeNames.addElement(input.extract_String());
		// The second count is read only after every forge name, so a wrong first count throws the
		// rest of the stream out of line.
		len = input.extract_int();
		resourcesUri = new ObjectVector(len);
		resourcesUri.addObserver(this);
		for(int i=0; i<len; i++)
			resourcesUri.addElement(input.extract_String());
		// Observers are not notified here; only update calls notifyObservers.
		setChanged();
	}

	//Interface TdiJavascriptable --------------------------------------------
	public String toJS(boolean root, boolean create, String varName, int indents) {
	    StringBuffer js = new StringBuffer();
	    if (root)
	    	js.append("var ");

	    if (create) {
	    	js.append(varName + " = new Object();\n");
	    	js.append(varName + ".__constructor__ = 'SearchCrossForge_resp';\n");
	    	js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.xf.beans';\n");
	    }

	    // Each list becomes a sized array plus one quoted, escaped assignment per slot. Example:
	    // varName "r" and forgeNames ["x"] give "r.forgeNames = new Array(1);" and
	    // "r.forgeNames[0] = 'x';". The indents argument is not used.
	    js.append(varName + ".forgeNames = new Array(" + forgeNames.size() + ");\n");
	    for (int i=0; i<forgeNames.size(); i++)
	    	js.append(varName + ".forgeNames[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String)forgeNames.elementAt(i)) + "';\n");
	    js.append(varName + ".resourcesUri = new Array(" + resourcesUri.size() + ");\n");
	    for (int i=0; i<resourcesUri.size(); i++)
	    	js.append(varName + ".resourcesUri[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String)resourcesUri.elementAt(i)) + "';\n");
	    return js.toString();
	}

	//Conversion

	public String toXML(String tag,int indents){
		// Uses indexed element names and leaves the values unescaped.
		return toXML(tag,indents,true,false);
	}

	/**
	 * Empty tag: writes an XML declaration and a root named SearchCrossForge_resp. Null tag:
	 * writes no wrapper and lowers indents by one, so the lists sit at the caller's level.
	 */
	public String toXML(String tag,int indents,boolean ponerIndicesDeArrays,boolean escaparStrings){
		StringBuffer xml=new StringBuffer();
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"<"+tag+" type=\"SearchCrossForge_resp\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)+"<SearchCrossForge_resp type=\"SearchCrossForge_resp\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else{
			// With no opening tag there is also no closing tag, and the children are written at
			// indents rather than indents+1.
			indents--;
		}
		xml.append(_indentar(indents+1)+"<forgeNames type=\"string[]\" size=\""+forgeNames.size()+"\">");
		xml.append("\n");
		for (int i=0;i<forgeNames.size();i++){
			// With ponerIndicesDeArrays true the items are named forgeNames_0, forgeNames_1 and so
			// on; with false every item is named forgeNames_elemento.
			String sufijo=(ponerIndicesDeArrays) ? i+"" : "elemento";
			String valor=(String)forgeNames.elementAt(i);
			// Without escaparStrings the value is written as it stands.
			if (escaparStrings) valor=StringUtil.escapeXML(valor,false);
			xml.append(_indentar(indents+2)+"<forgeNames_"+sufijo+" type=\"string\">"+valor+"</forgeNames_"+sufijo+">");
			xml.append("\n");
		}
		xml.append(_indentar(indents+1));
		xml.append("</forgeNames>");
		xml.append("\n");
		// The size attribute gives the item count, so an empty list is written as an element with
		// size="0" and no children.
		xml.append(_indentar(indents+1)+"<resourcesUri type=\"string[]\" size=\""+resourcesUri.size()+"\">");
		xml.append("\n");
		for (int i=0;i<resourcesUri.size();i++){
			String sufijo=(ponerIndicesDeArrays) ? i+"" : "elemento";
			String valor=(String)resourcesUri.elementAt(i);
			if (escaparStrings) valor=StringUtil.escapeXML(valor,false);
			xml.append(_indentar(indents+2)+"<resourcesUri_"+sufijo+" type=\"string\">"+valor+"</resourcesUri_"+sufijo+">");
			xml.append("\n");
		}
		xml.append(_indentar(indents+1));
		xml.append("</resourcesUri>");
		xml.append("\n");
		// Closes with the same indents as the opening line, so both tags line up.
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"</"+tag+">");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents)+"</SearchCrossForge_resp>");
		}
		return xml.toString();
	}

    /**
     * Write the bean as a SOAP message in the writer given as argument
     * @param writer writer where the SOAP bean will be added
     * @throws java.io.IOException
     */
    public void toSOAP(Writer writer) throws IOException {
    	// Each value is wrapped in a string tag, the child name that fromSOAP looks for.
    	writer.write("<forgeNames>");
        // Unlike toXML, every value here is always XML-escaped.
        writer.write("\n");
        for (int i = 0; i < forgeNames_size(); i++){
            writer.write("<string>");
            writer.write(StringUtil.escapeXML(getForgeNames(i),false));
            writer.write("</string>");
            writer.write("\n");
        }
        writer.write("</forgeNames>");
        writer.write("\n");
    	writer.write("<resourcesUri>");
        writer.write("\n");
        for (int i = 0; i < resourcesUri_size(); i++){
            writer.write("<string>");
            writer.write(StringUtil.escapeXML(getResourcesUri(i),false));
            writer.write("</string>");
            writer.write("\n");
        }
        writer.write("</resourcesUri>");
        writer.write("\n");
	}

     /**
      * Each list is replaced only when its node with contents exists; string children with null
      * contents are skipped.
      */
     public void fromSOAP(TdiXmlNode beanNode) {
     	TdiXmlNode node = beanNode.getFirstChildByName("forgeNames");
     	if (node != null && node.getContents() != null) {
     		TdiXmlNode[] arrayNodes = node.getChildsByName("string");
    		if (arrayNodes != null) {
    			// The list is cleared before adding, so incoming values replace it instead of
    			// being appended. Skipped children can leave it shorter than resourcesUri, which
    			// breaks the index pairing.
    			clearForgeNames();
    			for (int i = 0; i < arrayNodes.length; i++) {
    				if (arrayNodes[i] != null && arrayNodes[i].getContents() !=null)
     					addForgeNames(arrayNodes[i].getContents());
     			}
    		}
     	}
     	// The second list is read on its own, so one list can be replaced while the other keeps
     	// its old values.
     	node = beanNode.getFirstChildByName("resourcesUri");
     	if (node != null && node.getContents() != null) {
     		TdiXmlNode[] arrayNodes = node.getChildsByName("string");
    		if (arrayNodes != null) {
    			clearResourcesUri();
    			for (int i = 0; i < arrayNodes.length; i++) {
    				if (arrayNodes[i] != null && arrayNodes[i].getContents() !=null)
     					addResourcesUri(arrayNodes[i].getContents());
     			}
    		}
     	}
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
    	// Each list goes under a key equal to its field name, the same keys fromJSON reads.
    	// Example: {"forgeNames":["a"],"resourcesUri":["u"]}.
    	JSONArray jArray = new JSONArray();
    	for (int i = 0; i < forgeNames_size(); i++)
    		jArray.put(getForgeNames(i));
    	json.put("forgeNames", jArray);
    	jArray = new JSONArray();
    	for (int i = 0; i < resourcesUri_size(); i++)
    		jArray.put(getResourcesUri(i));
    	json.put("resourcesUri", jArray);
    }

    /**
     * getJSONArray throws on a missing key before the matching clear runs, so that list is
     * unchanged in that case.
     */
    public void fromJSON(JSONObject json) throws JSONException {
    	JSONArray jArray = json.getJSONArray("forgeNames");
    	clearForgeNames();
    	for (int i = 0; i < jArray.length(); i++)
    		addForgeNames(jArray.getString(i));
    	// If forgeNames is present but resourcesUri is missing, the exception comes after
    	// forgeNames was already replaced, leaving one new list beside one old list.
    	jArray = json.getJSONArray("resourcesUri");
    	clearResourcesUri();
    	for (int i = 0; i < jArray.length(); i++)
    		addResourcesUri(jArray.getString(i));
    }

    //Utilidades -------------------------------------------------------------

	private String _indentar(int indents) {
		// Gives the leading whitespace for one indentation level count.
		return (TdiSerialUtil.indentar(indents));
	}

	//--------- clonación del objeto ---------------------------------------------
	public void update(Observable observable, Object object) {
        // Called by either observed vector; it forwards the change to whoever observes this bean.
        setChanged();
        notifyObservers();
	}

	/**
	 * A null source fails instanceof and then source.getClass() throws NullPointerException, not
	 * ClassCastException.
	 */
	public void copyFrom(Object source)  throws java.lang.ClassCastException
	{
		if (source instanceof SearchCrossForge_resp) {
			SearchCrossForge_resp bean = (SearchCrossForge_resp)source;
			set(bean);
		}
		else
			throw new java.lang.ClassCastException(getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
	}

}
