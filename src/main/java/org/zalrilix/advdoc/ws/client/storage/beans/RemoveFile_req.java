/*
 * Holds a remove-file request, a file name plus a FolderPath, and converts it to and from XML,
 * XML-RPC hashtables, SOAP fragments, JSON, JavaScript source and a stream serializer. The bean
 * registers itself as an observer of its current path, so a notification from the path reaches
 * update, which marks this bean changed and notifies its own observers. Setters and the
 * from-format readers only mark the bean changed and never notify. When reading XML-RPC or XML,
 * the path may be created as a FolderPath subclass named in the input, and toRPC writes that name
 * back out for subclasses.
 */
package org.zalrilix.advdoc.ws.client.storage.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class RemoveFile_req extends Observable implements  TdiBean {

	// 
	// -- fields ---------------------------------
	// 

	protected   String file = "";

	protected   FolderPath path = new FolderPath();

	// 
	// -- constructors ---------------------------
	// 

	public RemoveFile_req() {
		
		// Registering here is what lets changes inside the default path propagate through update.
		this.path.addObserver(this);
	}

	/**
	 * Registers on the default path first, then set copies the other bean's path into this bean's
	 * own FolderPath, so the two beans do not share a path object.
	 */
	public RemoveFile_req(RemoveFile_req object){
		this.path.addObserver(this);
		set(object);
	}
	
	public void set(RemoveFile_req object){		
		this.setFile(object.getFile());
		this.getPath().set(object.getPath());


		// setChanged only marks the bean; observers are told nothing until notifyObservers runs,
		// as in update.
		setChanged();
	}

	
	/**
	 * setPath swaps out the default path and keeps the caller's FolderPath by reference, moving
	 * the observer registration onto it.
	 */
	public RemoveFile_req(FolderPath path, String file) {
		
		this.setFile(file);
		this.setPath(path);
	}

	// 
	// -- methods --------------------------------
	// 

	public String toString() {
		
		
		return this.toXML("RemoveFile_req", 0);
	}


	/**
	 * valida el contenido del objeto.
	 * @param errores lista de errores que se van a incluir el la validacion del objeto
	 * @return TRUE si no se han encontrado errores, FALSE en caso contrario
	 */
	public boolean valida(ArrayList errores) {
		// A null list is replaced with a local one, so callers may pass null and simply get no
		// error details back.
		if (errores == null) errores = new ArrayList();
		boolean ok = true;



		// Only the path is validated; the file name has no check, so an empty name still returns
		// true.
		ok = ok && this.getPath().valida(errores);


		return ok;
	}

	/**
	 * Devuelve TRUE si el <code>value</code> es igual a la misma estancia
	 */
	public boolean equals(Object obj) {

		RemoveFile_req value;
		if (!(obj instanceof RemoveFile_req)) return false;
		value = (RemoveFile_req) obj;


		if (!value.file.equals(this.file)) return false;

		if (!value.path.equals(this.path)) return false;

		return true;
	}

	public int hashCode() {
		// Combines the same two fields that equals compares, so equal beans hash alike.
		int code = 7;


			code = TdiHashcode.concat(code,this.file);

		  code = TdiHashcode.concat(code,this.path);

		return code;

	}

	public static boolean equals(RemoveFile_req[] __array1,
									  RemoveFile_req[] __array2){

		// Either array being null, or a null element in the first array, throws
		// NullPointerException instead of returning false.
		if (__array1.length != __array2.length) return false;
		for(int i=0;i<__array1.length;i++){
			if (!__array1[i].equals(__array2[i])) return false;
		}
		return true;

	}

	// 
	// -- accessor methods -----------------------
	// 
	

	/**
	 * Returns the file
	 */
	public  String getFile() {
		return this.file;

	}

	/**
	 * Sets the value of file
	 */
	public  void setFile( String valor) {
		if (valor == null) { valor = new String(); };

		this.file = valor;
		setChanged();
	}

	/**
	 * Returns the path
	 */
	public  FolderPath getPath() {
		return this.path;

	}

	/**
	 * Sets the value of path
	 */
	public  void setPath( FolderPath valor) {
		// Detaches from the old path before attaching to the new one, so the bean never keeps
		// observing a path it no longer holds.
		if (valor == null) { valor = new FolderPath(); };
		if (this.path!=null)this.path.deleteObserver(this);
		this.path = valor;
		setChanged();
		if (this.path!=null)this.path.addObserver(this);
	}

	 
	 
	 /**
	  * Built on the first call and reused; the synchronized getter keeps two threads from filling
	  * it at once.
	  */
	 private static java.lang.StringBuffer estructura = null;
	 public static synchronized String getStructure(){
	 	// An HTML-formatted outline of the fields, indented with non-breaking spaces.
	 	String[] lines = {"RemoveFile_req <BR>", 
  "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string file<BR>", 
  "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;FolderPath path<BR>", 
  "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string[] folders<BR>", 
  };	 	
	 	if (estructura==null){
	 		estructura = new java.lang.StringBuffer();
	 		for(int i=0;i<lines.length;i++){
	 			estructura.append(lines[i]);
	 			estructura.append('\n');
	 		}
	 	}
	 	
	 	return estructura.toString();
	 }
	 
	 public void fillSampleData(){
	 
	 
	 	this.setFile("string");
	 	
	 	this.path.fillSampleData();
	 }

	// 
	// -- Serialization methods ------------------
	// 

	public void serialize(es.tid.serial.TdiOutputSerializer output){

		// The write order, file then path, must match the read order in deserialize.
		output.append(this.file);

		output.append(this.path);
	}

	public void deserialize(es.tid.serial.TdiInputSerializer input)throws Exception{

		// Assigns the field directly, bypassing the null-to-empty rule in setFile, and fills the
		// existing path in place.
		this.file = input.extract_String();

		input.extract_object(this.path);
		setChanged();
	}

	/**
	* Método que lo escribe en <b>JavaScript</b> <br> 
	* var VAR = new Object();
	* VAR.field = 'field';
	*...
	*/
	public String toJS(String varName) {
		return toJS(true,true,varName,0);
	}

	/**
	* Método que lo escribe en <b>JavaScript</b> <br> 
	* [var] VAR = new Object();
	* VAR.__constructor__ = 'RemoveFile_req';
	* VAR.__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';
	* VAR.field = 'field';
	*...
	* 
	*/
	public String toJS(boolean root,boolean create,String varName,int indents) {
		
		java.lang.StringBuffer js = new java.lang.StringBuffer();
		
		// root prepends var and create adds the object plus its __constructor__ and __package__
		// tags; the path is written as a non-root child, so varName r yields lines for r.path.
		if (root) js.append("var ");
		
		if (create){
			js.append(varName+" = new Object();\n");
			js.append(varName+".__constructor__ = 'RemoveFile_req';\n");
			js.append(varName+".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
		
		}
		// The file name is escaped for JavaScript before being placed between single quotes.
		js.append(varName+".file = '"+es.tid.serial.TdiSerialUtil.escapaJavascript(this.file)+"';\n");

		js.append(this.path.toJS(false,true,varName+".path",indents));
		

		return js.toString();
	
	}

	/**
	* Método que lo escribe en <b>XML-RPC</b>
	*/
	public String toXMLRPC() {

		try{				
			java.lang.StringBuffer __out = new java.lang.StringBuffer(); 
			// Any exception while writing is swallowed and an ERROR string naming this class is
			// returned instead.
			es.tid.serial.XmlRpcWriter __writer = new es.tid.serial.XmlRpcWriter(__out,"ISO8859_1");

			__writer.writeObject(this.toRPC());

			return __out.toString();    

		} catch (Exception e){
			return "ERROR "+this.getClass().getName()+".toXMLRPC()";
		}

	}

	/**
	* Método que lo escribe en <b>XML</b>
	*/
	public String toXML(String tag,int indents) {
		return toXML(tag,indents,true,false);
	}

	/**
	* Método que lo escribe en <b>XML</b>
	*/
	 public String toXML(String tag,int indents,boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();

		// A non-empty tag wraps the fields in that element; an empty tag adds an XML declaration
		// and a RemoveFile_req element; null writes no wrapper and lowers indents so the fields
		// sit at the caller's level, e.g. indents 2 gives children at 2, not 3.
		if ((tag!=null)&&(tag.length()>0)){
			xml.append(this._indentar(indents)+"<"+tag+" type=\"RemoveFile_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append("\n");
		} else if ((tag!=null)&&(tag.length()==0)) {
			xml.append(this._indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(this._indentar(indents)+"<RemoveFile_req type=\"RemoveFile_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}

		// The one-argument-pair toXML passes false here, so by default the file name is written
		// without XML escaping.
		if(escaparStrings){
			xml.append(this._indentar(indents+1)+"<file type=\"string\">"+StringUtil.escapeXML(this.file,false)+"</file>");
		}else{
			xml.append(this._indentar(indents+1)+"<file type=\"string\">"+this.file+"</file>");
		}
		xml.append("\n");
		xml.append(this.path.toXML("path",indents+1,ponerIndicesDeArrays,escaparStrings));
		xml.append("\n");


		if ((tag!=null)&&(tag.length()>0)){
			xml.append(this._indentar(indents)+"</"+tag+">");
		}else if ((tag!=null)&&(tag.length()==0)) {
			xml.append(this._indentar(indents)+"</RemoveFile_req>");
		} 

		return xml.toString();
	}

	/**
	*  Método que lo escribe usando <b>XML-RPC</b><br>
	*/
	public Object toRPC() {
		Hashtable __struct__ = new Hashtable();

		return this.toRPC(__struct__);
	}

	protected Object toRPC(Hashtable __struct__) {


		// The file name passes through sustituyeUnicode before it goes into the struct.
		__struct__.put("file",StringUtil.sustituyeUnicode(this.file));



		// Called before the null check below; setPath keeps path non-null, so the check does not
		// guard this call.
		Hashtable path__ht__ = (Hashtable)this.path.toRPC();


		if (path!=null){
			String name = this.path.getClass().getName();
			// subclasses of FolderPath record their class so fromRPC can rebuild them
			if (!name.equals((folderPathClass==null?(folderPathClass=classForName("org.zalrilix.advdoc.ws.client.storage.beans.FolderPath")):folderPathClass).getName())){
				path__ht__.put("__constructor__", this.path.getClass().getName());
			}
		}

		__struct__.put("path",path__ht__);
		return __struct__;
	}


	/**
	*  Método que rellena el objeto <b>XML-RPC</b>
	*/
	public void fromRPC(Hashtable __params__) throws Exception {
		
		Object __object_file = __params__.get("file");
		
		// A missing or non-String file aborts with an Exception; file is set before path is
		// checked, so a bad path leaves the new file name already applied.
		if (__object_file==null) throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo file");
		if (!(__object_file instanceof String)) throw new Exception(this.getClass().getName()+".fromRPC() El atributo file no es de tipo String");
		
		 String __value_file;
		
		__value_file = (String)__object_file;
		

			this.setFile(__value_file);

		
		Object __object_path = __params__.get("path");
		
		if (__object_path==null) throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo path");
		if (!(__object_path instanceof Hashtable)) throw new Exception(this.getClass().getName()+".fromRPC() El atributo path no es de tipo Hashtable");
		
		 Hashtable __hashtable_path;
		 FolderPath __value_path; 
		
		__hashtable_path = (Hashtable)__object_path;
		String path__constructor__ = (String)__hashtable_path.get("__constructor__");
		// With no __constructor__ the base FolderPath is used; otherwise newFolderPath loads the
		// named class and rejects anything that is not a FolderPath.
		if (path__constructor__==null || path__constructor__.length() == 0){
			__value_path = new FolderPath();}else{	
			  __value_path = newFolderPath(path__constructor__);}
		__value_path.fromRPC(__hashtable_path);
		

			this.setPath(__value_path);


	setChanged();
	}	

	/**
	*  Método que rellena el objeto <b>XML</b>
	*/
	public void fromXML(java.io.InputStream __is,java.lang.StringBuffer __b,java.io.PrintWriter __pw) throws Exception{
		// External entities and external DTD loading are switched off before parsing.
		javax.xml.parsers.DocumentBuilderFactory __dbf =  javax.xml.parsers.DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		javax.xml.parsers.DocumentBuilder __parser = __dbf.newDocumentBuilder();

		int __c;
		while ((__c = __is.read())>=0) __b.append((char)__c);

		java.io.StringBufferInputStream __str = new java.io.StringBufferInputStream(__b.toString());
		if (__pw != null){
			__pw.println(__b.toString());
			__pw.flush();
		}
		org.w3c.dom.Document __doc = __parser.parse(__str);

		org.w3c.dom.Element __root = __doc.getDocumentElement();

		this.fromXML(__root);


	setChanged();
	}

	/**
	*  Método que rellena el objeto <b>XML</b>
	*/
	public void fromXML(java.io.InputStream __is) throws Exception{

		javax.xml.parsers.DocumentBuilderFactory __dbf =  javax.xml.parsers.DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

		javax.xml.parsers.DocumentBuilder __parser = __dbf.newDocumentBuilder();

		org.w3c.dom.Document __doc = __parser.parse(__is);

		org.w3c.dom.Element __root = __doc.getDocumentElement();

		this.fromXML(__root);
		
		setChanged();
	}
	

	/**
	*  Método que rellena el objeto <b>XML</b>
	*/
	public void fromXML(org.w3c.dom.Element  __node) throws Exception{

		
		
		 String __v;
		__v = "";
		// Only direct children are searched; a missing or empty file element leaves the name
		// empty.
		org.w3c.dom.Element __e = this.getNodeByName(__node,"file");
		if ((__e!=null) && (__e.getChildNodes().item(0)!=null)) __v = __e.getChildNodes().item(0).getNodeValue();
		
		this.setFile( __v);

		
		 FolderPath __v1;
		
		__e = this.getNodeByName(__node,"path");
		if(__e!=null){
		
			// With a package attribute the path class is package plus "." plus type, e.g. package
			// a.b and type FolderPath give a.b.FolderPath; a missing path element yields an empty
			// FolderPath.
			if ((__e.getAttribute("package")!=null) && (__e.getAttribute("package").length()!= 0)){

				__v1 = newFolderPath(__e.getAttribute("package")+"."+__e.getAttribute("type"));
			} else {
				__v1 = new FolderPath();
			};
	
			__v1.fromXML(__e);		
		}else {
			__v1 = new FolderPath();
		}

		this.setPath( __v1);

	
	setChanged();
	}

		
	/**
	* Método que lo escribe en <b>SOAP</b><br> 
	*/

	public String toSOAP() throws IOException {
		java.io.StringWriter writer =new java.io.StringWriter();
		toSOAP(writer);
		return writer.toString();

	}
	/**
	* Método que lo escribe en <b>SOAP</b><br> 
	*/

	public void toSOAP(java.io.Writer writer) throws IOException {
	 // Writes only the field elements, with no element for the bean itself; the enclosing element
	 // is up to the caller.
	 writer.write("<file>");
	writer.write(StringUtil.escapeXML(this.getFile(),false));
	writer.write("</file>");
	writer.write("\n");
	 writer.write("<path>");
	this.getPath().toSOAP(writer);
	writer.write("</path>");
	writer.write("\n");

	}

	/**
	*  Método que rellena el objeto <b>SOAP</b>
	*/
	public void fromSOAP(java.io.Reader reader) throws IOException, org.xml.sax.SAXException {
		TdiXmlParser parser =new TdiXmlParser(reader);
		TdiXmlNode root =parser.getTree();
		// A reader that yields no root leaves the bean untouched.
		if (root!=null) fromSOAP(root);
	}


	/**
	*  Método que rellena el objeto <b>SOAP</b>
	*/
	public void fromSOAP(TdiXmlNode beanNode) {

		TdiXmlNode node ;
		node= beanNode.getFirstChildByName("file");
	
		// Elements that are absent keep their current values, and the path is filled in place
		// rather than replaced; unlike the other readers, this does not mark the bean changed.
		if ((node!=null) && (node.getContents()!= null)) this.setFile(node.getContents());
		
		node= beanNode.getFirstChildByName("path");
	
		if ((node!=null) && (node.getContents()!= null)) this.path.fromSOAP(node);
		
	}

	// 
	// -- JSON methods ---------------------------
	// 
	public String toJSON(boolean prettyPrint) throws JSONException{
		JSONObject json = new JSONObject();
		this.toJSON(json);
		
		if (prettyPrint){
			// Pretty printing indents nested levels by four spaces.
			return json.toString(4);
		}else{
			return json.toString();
		}
	}
	
	public void toJSON(JSONObject json) throws JSONException{
	
		
		json.put("file", this.getFile());
		
		
		JSONObject jObject = new JSONObject();
		this.getPath().toJSON(jObject);
		
		json.put("path", jObject);
	}
	
	public void fromJSON(String text) throws JSONException{
		JSONObject json = new JSONObject(text);
		fromJSON(json);
	}
	
	
	public void fromJSON(JSONObject json) throws JSONException{
			
		// Both keys are read through getString and getJSONObject; the path is filled in place, so
		// the observer registration stays.
		this.setFile(json.getString("file"));
		
		
		this.getPath().fromJSON(json.getJSONObject("path"));
		
	}

	/**
	* Método auxiliar para indentar
	*/
	private String _indentar(int indents) {

		return es.tid.serial.TdiSerialUtil.indentar(indents);

	}

	private org.w3c.dom.Element getNodeByName(org.w3c.dom.Element parent, String name)
	 throws Exception {
		org.w3c.dom.NodeList child = parent.getChildNodes();
		for(int i = 0; i < child.getLength(); i++) {
			// Returns the first direct child with that node name, or null when none matches.
			if(name.equals(child.item(i).getNodeName())) return (org.w3c.dom.Element) child.item(i);
		}
		return null;
	}
	/**
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable observable, Object object) {
		// Relays a change in the observed path to this bean's own observers.
		setChanged();
		notifyObservers();
	}
	
	public Object clone() {
		// Clone goes through the copy constructor, so the copy gets its own observed path.
		return new RemoveFile_req(this);
	}
	
	public void copyFrom(Object source) throws ClassCastException {
		// Anything that is not a RemoveFile_req is rejected with a message naming its class.
		if(!(source instanceof RemoveFile_req)) throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
		RemoveFile_req bean = (RemoveFile_req) source;
		this.set(bean);
	}


 /**
  * Lazily holds the Class of FolderPath, filled on first use in toRPC.
  */
 static Class   folderPathClass;
 private static FolderPath newFolderPath(String className) throws Exception {
  // Loads without initializing, through this class's loader, and checks the type before creating
  // an instance through the public no-argument constructor.
  Class c = Class.forName(className, false, RemoveFile_req.class.getClassLoader());
  if (!FolderPath.class.isAssignableFrom(c)) throw new ClassCastException(className + " no es de tipo " + FolderPath.class.getName());
  return (FolderPath) c.newInstance();
 }
 private static  Class classForName(String className){ 
 try{
  // A missing class is rethrown as NoClassDefFoundError, which toRPC does not catch.
  return Class.forName(className);
  }catch(ClassNotFoundException e){
  	throw new NoClassDefFoundError(e.getMessage());
  }
 }

}
