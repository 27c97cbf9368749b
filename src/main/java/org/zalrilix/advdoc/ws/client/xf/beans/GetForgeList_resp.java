/*
 * Holds an ordered list of Forge entries and converts it to and from several wire formats: a
 * compact serializer stream, JavaScript source, XML, XML-RPC structures, SOAP-style XML and JSON.
 * Each format's writer walks the forges list and delegates every entry to the matching Forge
 * method, and each reader builds fresh Forge objects and appends them through addForges. The bean
 * observes its own list, so a change reported by the list marks this bean changed and is passed on
 * to the bean's own observers. Mutators call setChanged but do not notify; notification happens
 * only in update.
 */
package org.zalrilix.advdoc.ws.client.xf.beans;

import es.tid.serial.ObjectVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiJavascriptable;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONArray;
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
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class GetForgeList_resp extends Observable implements TdiBean {

	//Atributos-------------------------------------------------------------
	protected ObjectVector forges=new ObjectVector(10);

	//Constructores---------------------------------------------------------
	public GetForgeList_resp(){
		forges.addObserver(this);
	}
	
	/**
	 * Copy constructor used by clone; registers as observer first so the entries added by set go
	 * into an observed list.
	 */
	public GetForgeList_resp(GetForgeList_resp object) {
		forges.addObserver(this);
		set(object);
	}
	
	/**
	 * Empties this list, then appends a new Forge built from each source entry, so the two beans
	 * do not share Forge instances.
	 */
	public void set(GetForgeList_resp object){
		forges.clear();
		for (int i=0;i<object.forges.size();i++)
			addForges(new Forge(object.getForges(i)));
		setChanged();
	}

	/**
	 * Adds the given array elements in order; a null element becomes an empty Forge through
	 * addForges.
	 */
	public GetForgeList_resp(Forge[] forges){
		this.forges.addObserver(this);
		for (int __i=0;__i<forges.length;__i++)
			addForges(forges[__i]);
	}

	public String toString(){
		return toXML("GetForgeList_resp",0);
	}

	/**
	 * A null errores is replaced by a local list, so the caller sees no messages in that case.
	 * Because of the && short-circuit, validation stops at the first invalid entry and later
	 * entries add no messages.
	 */
	public boolean valida(ArrayList errores){
		if (errores==null) errores=new ArrayList();
		boolean ok=true;
		for (int i=0;i<forges_size();i++)
			ok=ok && getForges(i).valida(errores);
		return ok;
	}

	/**
	 * Equality is order-sensitive: two beans match only if they hold the same number of forges and
	 * each pair at the same index is equal.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof GetForgeList_resp)) {
			return false;
		}
		GetForgeList_resp value = (GetForgeList_resp)obj;
		if(value.forges.size()!=forges.size())
			return false;
		for (int i=0;i<value.forges.size();i++) {
			if(!value.getForges(i).equals(getForges(i)))
				return false;
		}
		return true;
	}

	/**
	 * Folds the entries in list order into a seed of 7, so the same forges in another order can
	 * give a different code, consistent with the order-sensitive equals.
	 */
	public int hashCode() {
		int code=7;
		for (int i=0;i<forges.size();i++)
			code = TdiHashcode.concat(code, getForges(i));
		return code;
	}
	
	/**
	 * Compares element by element after a length check; null arrays or null elements in the first
	 * array raise NullPointerException.
	 */
	public static boolean equals(GetForgeList_resp[] __array1,GetForgeList_resp[] __array2){
		if (__array1.length!=__array2.length) return false;
		for (int i=0;i<__array1.length;i++)
			if (!__array1[i].equals(__array2[i])) return false;
		return true;
	}

	//Accesores--------------------------------------------------------------
 	public void clearForges(){
		forges.clear();
		setChanged();
	}

 	public boolean removeForges(int position){
 		return (forges.remove(position));
 	}

 	public int forges_size(){
		return (forges.size());
	}

	public Forge[] getForges(){
		Forge[] array_forges=(Forge[])forges.toArray(new Forge[forges.size()]);
		return (array_forges);
	}

 	public Forge getForges(int position){
		return ((Forge)forges.elementAt(position));
	}

	/**
	 * A null value is stored as an empty Forge, so the list never holds null through this setter
	 * or addForges.
	 */
	public void setForges(int position,Forge valor){
		if (valor==null) valor=new Forge();
		forges.setElementAt(valor,position);
		setChanged();
	}

	/**
	 * Swaps in a new list built from the array and re-attaches this bean as its observer,
	 * otherwise later list changes would not reach update.
	 */
	public void setForges(Forge[] valores){
		forges=new ObjectVector(valores);
		forges.addObserver(this);
		setChanged();
	}
	
	public void addForges(Forge valor){
		if (valor==null) valor=new Forge();
		forges.addElement(valor);
		setChanged();
	}

	//Estructura-------------------------------------------------------------
	private static StringBuffer estructura = null;
	/**
	 * Builds the HTML outline once and caches it in estructura; the method is synchronized so
	 * concurrent first calls build it only once.
	 */
	public static synchronized String getStructure(){
		if (estructura==null) {
			String[] lines = { 
				"GetForgeList_resp <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"Forge[] forges<BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;"+"string forgeName<BR>"
			};
			estructura = new StringBuffer();
			for (int i=0; i<lines.length; i++) {
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	//Datos de ejemplo -------------------------------------------------------
	public void fillSampleData(){
		// Replaces any existing entries with exactly two Forge objects, each filled with its own
		// sample data.
		forges.clear();
		Forge[] v_0={
			new Forge(),
			new Forge()
		};
		v_0[0].fillSampleData();
		addForges(v_0[0]);
		v_0[1].fillSampleData();
		addForges(v_0[1]);
	}

	//Interface TdiSerial----------------------------------------------------
	public void serialize(TdiOutputSerializer output){
		// Writes the count before the entries; deserialize reads that count first to know how many
		// objects follow.
		output.append(forges.size());
		for (int i=0; i<forges.size(); i++)
			output.append((Forge)forges.elementAt(i));
	} 

	/**
	 * Reads the count, then replaces the list with a newly observed one and fills it with that
	 * many Forge objects, discarding earlier contents.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception{
		int len = input.extract_int();
		forges = new ObjectVector(len);
		forges.addObserver(this);
		for(int i=0; i<len; i++) {
		   Forge aux = new Forge();
		   input.extract_object(aux);
		   forges.addElement(aux);
		}
		setChanged();
	}

	//Interface TdiJavascriptable --------------------------------------------
	public String toJS(String varName) {
	    return toJS(true, true, varName, 0);
	}

	/**
	 * For example, varName "r" with root and create true and two forges gives "var r = new
	 * Object();", the constructor and package lines, "r.forges = new Array(2);", then each entry's
	 * script for r.forges[0] and r.forges[1], built with root false so no extra var appears.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
	    StringBuffer js = new StringBuffer();
	    if (root) 
	    	js.append("var ");
	    
	    if (create) {
	    	js.append(varName + " = new Object();\n");
	    	js.append(varName + ".__constructor__ = 'GetForgeList_resp';\n");
	    	js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.xf.beans';\n");
	    }
	    
	    js.append(varName + ".forges = new Array(" + forges.size() + ");\n");
	    for (int i=0; i<forges.size(); i++) {
	    	TdiJavascriptable object = (TdiJavascriptable)forges.elementAt(i);
	    	js.append(object.toJS(false, true, varName + ".forges[" + i + "]", 0));
	    }
	    return js.toString();
	}

	//Conversion

	public String toXMLRPC(){
		try {
			StringBuffer __out=new StringBuffer();
			// Any failure while writing is caught below and turned into an ERROR text, so callers
			// get a string rather than an exception.
			XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
			__writer.writeObject(toRPC());
			return __out.toString();
		}
		catch(Exception e){	return
			"ERROR "+getClass().getName()+".toXMLRPC()";
		}
	}

	public String toXML(String tag,int indents){
		return toXML(tag,indents,true,false);
	}

	/**
	 * A non-empty tag wraps the output in that element; an empty tag adds an XML declaration and a
	 * GetForgeList_resp root; a null tag writes no wrapper and lowers indents by one so the forges
	 * element starts at the requested indent.
	 */
	public String toXML(String tag,int indents,boolean ponerIndicesDeArrays,boolean escaparStrings){
		StringBuffer xml=new StringBuffer();
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"<"+tag+" type=\"GetForgeList_resp\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)+"<GetForgeList_resp type=\"GetForgeList_resp\" package=\"org.zalrilix.advdoc.ws.client.xf.beans\">");
			xml.append("\n");
		}else{
			indents--;
		}
		xml.append(_indentar(indents+1)+"<forges type=\"org.zalrilix.advdoc.ws.client.xf.beans.Forge[]\" size=\""+forges.size()+"\">");
		xml.append("\n");
		for (int i=0;i<forges.size();i++){
			// Entries are named forges_0, forges_1 and so on, or all forges_elemento when indices
			// are off; fromXML looks up forges_<i>, so only indexed output is read back.
			String sufijo=(ponerIndicesDeArrays) ? i+"" : "elemento";
			xml.append(((Forge)forges.elementAt(i)).toXML("forges_"+sufijo,indents+2,ponerIndicesDeArrays,escaparStrings));
			xml.append("\n");
		}
		xml.append(_indentar(indents+1));
		xml.append("</forges>");
		xml.append("\n");
		if (tag!=null && tag.length()>0){
			xml.append(_indentar(indents)+"</"+tag+">");
		}else if (tag!=null && tag.length()==0){
			xml.append(_indentar(indents)+"</GetForgeList_resp>");
		}
		return xml.toString();
	}

	public Object toRPC(){
		Hashtable __struct__=new Hashtable();
		return toRPC(__struct__);
	}

	/**
	 * Puts under key forges a Vector holding each entry's RPC form, in list order, into the
	 * supplied table and returns that same table.
	 */
	protected Object toRPC(Hashtable __struct__){
		Vector __vector_forges=new Vector();
		for (int __i__=0;__i__<forges.size();__i__++){
			Forge __object__=(Forge)forges.elementAt(__i__);
			__vector_forges.addElement(__object__.toRPC());
		}
		__struct__.put("forges",__vector_forges);

		return __struct__;
	}

	/**
	 * Entries are appended to the existing list, not replacing it. A missing or non-Vector forges
	 * value, or a non-Hashtable element, aborts with an Exception; entries added before the
	 * failing element stay in the list.
	 */
	public void fromRPC(Hashtable __params__) throws java.lang.Exception{

		Object __object_forges=__params__.get("forges");
		if (__object_forges == null) throw new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo vector forges");
		if (!(__object_forges instanceof Vector)) throw new Exception(getClass().getName()+".fromRPC() El atributo forges no es de tipo Vector");
		Vector __vector_forges=(Vector)__object_forges;
		for (int i=0;i<__vector_forges.size(); i++){
        		Object __element__=__vector_forges.elementAt(i);
			if (!(__element__ instanceof Hashtable)) throw new Exception(getClass().getName()+".fromRPC() El atributo forges no es de tipo Hashtable");
			Hashtable __hashtable__=(Hashtable)__element__;
        		
        		Forge __value__;
        		String __constructor__=(String)__hashtable__.get("__constructor__");
        		// A non-empty __constructor__ names the class to instantiate through newForge,
        		// which allows Forge subclasses; otherwise a plain Forge is used.
        		if (__constructor__ != null && !__constructor__.equals(""))
        			__value__=newForge(__constructor__);
        		else
        			__value__=new Forge();
        		
        		__value__.fromRPC(__hashtable__);
        		addForges(__value__);
		}
		setChanged();
	}

	public void fromXML(InputStream __is,StringBuffer __b, PrintWriter __pw) throws Exception {
		//Prepara el parser
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		//No resuelve entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		//Extrae en bytes el xml
		int __c;
		while ((__c=__is.read())>=0) __b.append((char)__c);
		StringBufferInputStream  __str = new StringBufferInputStream (__b.toString());
		if (__pw!=null) {
			__pw.println(__b.toString());
			__pw.flush();
		}
		//obtiene el documento
		Document __doc= __parser.parse(__str);
		Element __root= __doc.getDocumentElement();
		//Rellena el objeto a partir del xml
		fromXML(__root);
		setChanged();
	}

	public void fromXML(InputStream __is) throws Exception{
		//Prepara el parser
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		//No resuelve entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		//obtiene el documento
		Document __doc= __parser.parse(__is);
		Element __root= __doc.getDocumentElement();
		//Rellena el objeto a partir del xml
		fromXML(__root);
		setChanged();
	}

	/**
	 * Only the first direct child named forges is used; if it is absent the size is 0 and nothing
	 * is added, while a missing size attribute gives an empty string and parseInt throws. Entries
	 * are appended without clearing the list.
	 */
	public void fromXML(Element __node) throws java.lang.Exception{

		Element __element=getNodeByName(__node,"forges");
		int __size=0;
		if (__element!=null){
			__size = (Integer.parseInt(__element.getAttribute("size")));
		}
		for (int i=0; i<__size; i++){
			Element __element2 = getNodeByName(__element,"forges_"+i);

			Forge __entry;
			// With a package attribute the class name is package plus "." plus type, loaded
			// through newForge; without one a plain Forge is used.
			if ((__element2.getAttribute("package")==null)||(__element2.getAttribute("package").length()==0))
				__entry=new Forge();
			else
        		__entry=newForge(__element2.getAttribute("package")+"."+__element2.getAttribute("type"));
			
			__entry.fromXML(__element2);
			addForges(__entry);
		}
		setChanged();
	}
	

    /**
     * Reprentation of the bean as a SOAP message
     * @throws java.io.IOException
     * @return SOAP string
     */
	public String toSOAP() throws IOException {
    	StringWriter writer = new StringWriter();
    	toSOAP(writer);
    	return writer.toString();
    }

    /**
     * Write the bean as a SOAP message in the writer given as argument
     * @param writer writer where the SOAP bean will be added
     * @throws java.io.IOException
     */
    public void toSOAP(Writer writer) throws IOException {
    	// Each entry is wrapped in its own Forge element inside a single forges element, the names
    	// fromSOAP looks for.
    	writer.write("<forges>");
        writer.write("\n");
        for (int i = 0; i < forges_size(); i++){
            writer.write("<Forge>");
            writer.write("\n");
            getForges(i).toSOAP(writer);
            writer.write("</Forge>");
            writer.write("\n");
        }
        writer.write("</forges>");
        writer.write("\n");
	}

    /**
     *  Method to set the content of the bean from a SOAP message read from the reader
     */
     public void fromSOAP(Reader reader) throws IOException, SAXException {
    	TdiXmlParser parser = new TdiXmlParser(reader);
    	TdiXmlNode root = parser.getTree();
    	if (root != null)
    		fromSOAP(root);
     }
    
     /**
      * The list is cleared only when a forges node with contents and a Forge child array are
      * found, so a message lacking them leaves the current entries untouched; Forge nodes with no
      * contents are skipped.
      */
     public void fromSOAP(TdiXmlNode beanNode) {
     	TdiXmlNode node = beanNode.getFirstChildByName("forges");
     	if (node != null && node.getContents() != null) {
     		TdiXmlNode[] arrayNodes = node.getChildsByName("Forge");
    		if (arrayNodes != null) {
    			clearForges();
    			for (int i = 0; i < arrayNodes.length; i++) {
    				if (arrayNodes[i] != null && arrayNodes[i].getContents() !=null) {
    					Forge tmp = new Forge();
    					tmp.fromSOAP(arrayNodes[i]);
     					addForges(tmp);
     				}           				    				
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
    	// With prettyPrint the JSON text is indented by 4 spaces per level.
    	if (prettyPrint)
    		return json.toString(4);
    	else
    		return json.toString();
    }

    public void toJSON(JSONObject json) throws JSONException {
    	JSONArray jObjectArray = new JSONArray();
    	for (int i = 0; i < forges_size(); i++){
    		JSONObject jObj_i = new JSONObject();
    		getForges(i).toJSON(jObj_i);
    		jObjectArray.put(jObj_i);
      }
    	json.put("forges", jObjectArray);
    }

    /**
     * Method to set the content of the bean from a JSON string
     */
    public void fromJSON(String str) throws JSONException {
    	JSONObject json = new JSONObject(str);
    	fromJSON(json);
    }

    /**
     * Clears the list before reading, so the result holds only the entries of the forges array, in
     * array order.
     */
    public void fromJSON(JSONObject json) throws JSONException {
    	JSONArray jObjectArray = (JSONArray)json.getJSONArray("forges");
    	clearForges();
    	for (int i = 0; i < jObjectArray.length(); i++) {
    		JSONObject jObj_i = jObjectArray.getJSONObject(i);
    		Forge tmp = new Forge();
    		tmp.fromJSON(jObj_i);
    		addForges(tmp);
      }

    }

    //Utilidades -------------------------------------------------------------

	private String _indentar(int indents) {
		return (TdiSerialUtil.indentar(indents));
	}

	/**
	 * Loads the class without running its static initializer, checks it is Forge or a subclass
	 * before creating it, and instantiates it with its no-argument constructor.
	 */
	private static Forge newForge(String className) throws Exception {
		Class __cls = Class.forName(className, false, GetForgeList_resp.class.getClassLoader());
		if (!Forge.class.isAssignableFrom(__cls))
			throw new ClassCastException(GetForgeList_resp.class.getName()+" La clase "+className+" no es de tipo Forge");
		return (Forge)__cls.newInstance();
	}

	/**
	 * Searches only direct children and returns the first whose node name matches, or null if none
	 * does.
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

	public Object clone(){
		return new GetForgeList_resp(this);
	}

	/**
	 * Copies the entries of another GetForgeList_resp through set; any other type raises
	 * ClassCastException naming the source class.
	 */
	public void copyFrom(Object source)  throws java.lang.ClassCastException
	{
		if (source instanceof GetForgeList_resp) {
			GetForgeList_resp bean = (GetForgeList_resp)source;
			set(bean);
		}
		else
			throw new java.lang.ClassCastException(getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
	}

}
