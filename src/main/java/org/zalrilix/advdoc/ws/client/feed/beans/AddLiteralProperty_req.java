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

/**
 * Request bean with three string fields. The setters turn null into an empty string, and every
 * mutator flags a change for Observable, but only update() notifies observers.
 */
public class AddLiteralProperty_req extends Observable implements TdiBean{

	protected String propertyUri="";
	protected String resourceUri="";
	protected String value="";


	public AddLiteralProperty_req(){
	}

	public AddLiteralProperty_req(AddLiteralProperty_req object){
		this.set(object);
	}

	/**
	 * Values go through the setters, so nulls become empty strings. A change is flagged but
	 * observers are not notified.
	 */
	public void set(AddLiteralProperty_req object){
		this.setPropertyUri( object.getPropertyUri() );
		this.setResourceUri( object.getResourceUri() );
		this.setValue( object.getValue() );
		setChanged();
	}

	/**
	 * The argument order is resource, property, value, which differs from the property, resource,
	 * value order used by every serialized form.
	 */
	public AddLiteralProperty_req(
			String resourceUri,
			String propertyUri,
			String value
	){
		setPropertyUri(propertyUri);
		setResourceUri(resourceUri);
		setValue(value);
	}




	public String toString()
	{
		return toXML("AddLiteralProperty_req", 0);
	}

	/**
	 * Valida un bean.
	 * @param  errores  Objeto ArrayList donde pueden volcar mas de un fallo de validaci?n.
	 * @return          True o false si se ha validado el bean correctamente.
	 */
	public boolean valida( ArrayList errores ) {
		// A null list is replaced only locally. No checks are made, so this always returns true.
		if ( errores == null ) {
			errores = new ArrayList();
		}
		boolean exito = true;


		return exito;
	}


	public boolean equals( Object obj )
	{
		if(!(obj instanceof AddLiteralProperty_req))
			return false;
		AddLiteralProperty_req value = (AddLiteralProperty_req)obj;

		// Fields are compared with equals directly, which relies on them being non-null, as the
		// setters ensure.
		if(!value.propertyUri.equals(propertyUri))
			return false;
		if(!value.resourceUri.equals(resourceUri))
			return false;
		if(!value.value.equals(this.value))
			return false;

		return true;
	}


	/**
	 * The hash combines the same three fields that equals compares, so equal beans hash equally.
	 */
	public int hashCode()
	{
		int code = 7;
		code = TdiHashcode.concat( code, propertyUri );
		code = TdiHashcode.concat( code, resourceUri );
		code = TdiHashcode.concat( code, value );
		return code;
	}


	/**
	 * Both arrays and their elements must be non-null. The comparison is positional, so the same
	 * beans in a different order are unequal.
	 */
	public static boolean equals( AddLiteralProperty_req[] __array1, AddLiteralProperty_req[] __array2 )
	{
		if(__array1.length != __array2.length)
			return false;
		for(int i=0;i<__array1.length;i++)
			if(!__array1[i].equals(__array2[i]))
				return false;
		return true;
	}



	/**
	 * Obtiene el contenido del attributo propertyUri
	 *
	 * @return Contenido del atributo propertyUri
	 */

	public String getPropertyUri(){
		return propertyUri;
	}

	/**
	 * Establece el contenido del campo propertyUri
	 *
	 * @param valor El contenido del atributo propertyUri
	 */
	public void setPropertyUri( String valor){
		// Keeps the invariant that this field is never null.
		if(valor==null){valor=new String();}
		this.propertyUri=valor;
		setChanged();
	}



	/**
	 * Obtiene el contenido del attributo resourceUri
	 *
	 * @return Contenido del atributo resourceUri
	 */

	public String getResourceUri(){
		return resourceUri;
	}

	/**
	 * Establece el contenido del campo resourceUri
	 *
	 * @param valor El contenido del atributo resourceUri
	 */
	public void setResourceUri( String valor){
		if(valor==null){valor=new String();}
		this.resourceUri=valor;
		setChanged();
	}



	/**
	 * Obtiene el contenido del attributo value
	 *
	 * @return Contenido del atributo value
	 */

	public String getValue(){
		return value;
	}

	/**
	 * Establece el contenido del campo value
	 *
	 * @param valor El contenido del atributo value
	 */
	public void setValue( String valor){
		if(valor==null){valor=new String();}
		this.value=valor;
		setChanged();
	}



	/**
	 * Built on the first call and reused afterwards; each line ends with a newline.
	 */
	private static StringBuffer estructura = null;
	public static synchronized String getStructure()
	{
		if(estructura==null)
		{
			String[] lines = new String[]
			                            {
					"AddLiteralProperty_req <BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>",
					"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string value<BR>",
			                            };
			estructura= new StringBuffer();
			for(int i=0;i<lines.length;i++)
			{
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}

	public void fillSampleData()
	{
		this.setPropertyUri( "string" );
		this.setResourceUri( "string" );
		this.setValue( "string" );

	}

	/**
	 * Serializa este bean
	 * @param output TdiOutputSerializer donde escribir el contenido de este bean.
	 */
	public void serialize(TdiOutputSerializer output)
	{
		// This write order must match the read order in deserialize; reordering either side swaps
		// field contents on a round trip.
		output.append(this.propertyUri);
		output.append(this.resourceUri);
		output.append(this.value);

	}

	/*
	 * Deserializa este bean.
	 * @param input TdiInputSerializer desde donde leer el contenido de este bean,
	 * e inicializar este bean.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception
	{
		// Fields are assigned directly rather than through the setters, so the null-to-empty
		// replacement is not applied here.
		this.propertyUri = input.extract_String();
		this.resourceUri = input.extract_String();
		this.value = input.extract_String();
		setChanged();

	}
	/**
	 * Genera la estructura JS de un objeto de tipo AddLiteralProperty_req con el nombre indicado.
	 * @param nombre el nombre que tendr? la variable en el c?digo javascript.
	 */
	public String toJS( String nombre )
	{
		return toJS(true, true, nombre, 0);
	}



	/**
	 * Genera la estructura JS de un objeto de tipo AddLiteralProperty_req con el nombre indicado.
	 * @param objeto el nombre que tendr? la variable en el c?digo javascript.
	 */
	public String toJS( boolean ponerVar, boolean simple, String objeto, int tipoSetGet )
	{
		StringBuffer js = new StringBuffer();
		if(ponerVar){
			js.append("var ");
		}
		if(simple)
		{
			js.append(objeto+" = new Object();"+"\n");
			js.append(objeto+".__constructor__ = 'AddLiteralProperty_req';"+"\n");
			js.append(objeto+".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';"+"\n");
		}
		js.append(objeto+".propertyUri = '"+TdiSerialUtil.escapaJavascript(this.propertyUri)+"';"+"\n");
		js.append(objeto+".resourceUri = '"+TdiSerialUtil.escapaJavascript(this.resourceUri)+"';"+"\n");
		js.append(objeto+".value = '"+TdiSerialUtil.escapaJavascript(this.value)+"';"+"\n");

		return js.toString();
	}
	/**
	 * Genera una estructura XML-RPC de un objeto de tipo AddLiteralProperty_req.
	 */
	public String toXMLRPC()
	{
		try{
			StringBuffer __out = new StringBuffer();
			// Any failure is returned as an "ERROR ..." string rather than thrown, so callers must
			// inspect the text.
			XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
			__writer.writeObject( toRPC() );
			return __out.toString();
		}catch(Exception e){
			return "ERROR "+getClass().getName()+".toXMLRPC()";
		}
	}

	public String toXML(String nombre, int identado)
	{
		return toXML(nombre, identado, true, false);
	}
	/**
	 * <ul>
	 * <li>Genera la estructura XML de un objeto de tipo AddLiteralProperty_req con el nombre indicado.
	 * <li>Genera un XML v?lido del bean, con la cabecera (<?xml version='1.0' encoding='ISO-8859-1'?>), si el par?metro nombre es la cadena vac?a.
	 * <li>Si el par?metro es <code>null</code>, no genera los tags de apertura y cierre del bean.
	 * </ul>
	 * @param nombre el nombre que tendr? la variable en el c?digo xml, y el contenido de los tag de apertura y cierre del bean.
	 * @param identado el nivel de indentado que se antepondr? a las lineas m?ltiples de contenido.
	 */
	public String toXML(String nombre, int identado, boolean ponerIndicesDeArrays, boolean __escaparStrings)
	{
		StringBuffer xml = new StringBuffer();
		// A non-empty nombre wraps the fields in a tag of that name. An empty one adds the XML
		// header and a class-named tag. A null one adds no wrapper.
		if(nombre!=null && nombre.length()>0)
		{
			xml.append(_indentar(identado) +"<" +nombre +" type=\"AddLiteralProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		}
		else
		{
			if(nombre!=null && nombre.length()==0)
			{
				xml.append(_indentar(identado));
				xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
				xml.append(_indentar(identado) +"<AddLiteralProperty_req" +" type=\"AddLiteralProperty_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
				xml.append("\n");
			}
			else
			{
				// With no wrapper, the indent drops one level so the fields sit at the caller's
				// level. For example, identado 2 with a null nombre puts fields at level 2 instead
				// of 3.
				identado--;
			}
		}
		// Escaping happens only when __escaparStrings is true; the two-argument toXML, and so
		// toString, passes false.
		if(__escaparStrings){xml.append(_indentar(identado+1) +"<propertyUri type=\"string\">" +tdi.text.StringUtil.escapeXML( this.propertyUri, false ) +"</propertyUri>");}
		else{xml.append(_indentar(identado+1) +"<propertyUri type=\"string\">" +this.propertyUri +"</propertyUri>");}
		xml.append("\n");
		if(__escaparStrings){xml.append(_indentar(identado+1) +"<resourceUri type=\"string\">" +tdi.text.StringUtil.escapeXML( this.resourceUri, false ) +"</resourceUri>");}
		else{xml.append(_indentar(identado+1) +"<resourceUri type=\"string\">" +this.resourceUri +"</resourceUri>");}
		xml.append("\n");
		if(__escaparStrings){xml.append(_indentar(identado+1) +"<value type=\"string\">" +tdi.text.StringUtil.escapeXML( this.value, false ) +"</value>");}
		else{xml.append(_indentar(identado+1) +"<value type=\"string\">" +this.value +"</value>");}
		xml.append("\n");
		if(nombre!=null && nombre.length()>0)
		{
			xml.append(_indentar(identado) +"</" +nombre +">");
		}
		else
		{
			if(nombre!=null && nombre.length()==0)
			{
				xml.append(_indentar(identado) +"</AddLiteralProperty_req" +">");
			}
		}
		return xml.toString();
	}

	/**
	 * Obtiene la estructura XML-RPC de este Bean.<br>
	 * @return Hashtable con los datos serializados de este Bean.
	 */
	public Object toRPC(){
		Hashtable __struct__ = new Hashtable();
		return toRPC(__struct__);
	}

	protected Object toRPC(Hashtable __struct__){
		__struct__.put("propertyUri", StringUtil.sustituyeUnicode( this.propertyUri ));
		__struct__.put("resourceUri", StringUtil.sustituyeUnicode( this.resourceUri ));
		__struct__.put("value", StringUtil.sustituyeUnicode( this.value ));
		return __struct__;
	}



	/**
	 * Each key must be present and hold a String, or an Exception is thrown. Fields handled before
	 * the failing key have already been replaced.
	 */
	public void fromRPC(Hashtable __params__) throws Exception {

		Object __object_propertyUri = __params__.get("propertyUri");
		if ( __object_propertyUri == null ) {throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo propertyUri");}
		if (! (__object_propertyUri instanceof String) ) {throw new Exception(this.getClass().getName()+".fromRPC() El atributo propertyUri no es de tipo String");}
		this.setPropertyUri( (String)__object_propertyUri );

		Object __object_resourceUri = __params__.get("resourceUri");
		if ( __object_resourceUri == null ) {throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo resourceUri");}
		if (! (__object_resourceUri instanceof String) ) {throw new Exception(this.getClass().getName()+".fromRPC() El atributo resourceUri no es de tipo String");}
		this.setResourceUri( (String)__object_resourceUri );

		Object __object_value = __params__.get("value");
		if ( __object_value == null ) {throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo value");}
		if (! (__object_value instanceof String) ) {throw new Exception(this.getClass().getName()+".fromRPC() El atributo value no es de tipo String");}
		this.setValue( (String)__object_value );
		setChanged();
	}

	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// Rechaza DOCTYPE para evitar entidades externas
		__dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();

		int __c;
		// The whole stream is appended to __b, which is not cleared first, so existing content in
		// __b becomes part of the parsed text.
		while ((__c = __is.read()) >= 0)
		{
			__b.append( (char)__c );
		}
		StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
		// The raw text is echoed before parsing, so it is printed even when parsing then fails.
		if(__pw!=null){__pw.println(__b.toString());__pw.flush();}
		Document __doc = __parser.parse(__str);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		setChanged();
	}
	public void fromXML(InputStream __is) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// Rechaza DOCTYPE para evitar entidades externas
		__dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		setChanged();
	}
	/**
	 * Every field is overwritten. A missing or empty element yields an empty string, and only the
	 * first child node's value is read.
	 */
	public void fromXML(Element __node) throws Exception{

		/** PropertyUri **/
		{
			String __v = "";
			Element __e = getNodeByName(__node, "propertyUri" );
			if ( __e!=null && __e.getChildNodes().item(0)!=null )
			{
				__v = __e.getChildNodes().item(0).getNodeValue();
			}
			this.setPropertyUri( __v );
		}

		/** ResourceUri **/
		{
			String __v = "";
			Element __e = getNodeByName(__node, "resourceUri" );
			if ( __e!=null && __e.getChildNodes().item(0)!=null )
			{
				__v = __e.getChildNodes().item(0).getNodeValue();
			}
			this.setResourceUri( __v );
		}

		/** Value **/
		{
			String __v = "";
			Element __e = getNodeByName(__node, "value" );
			if ( __e!=null && __e.getChildNodes().item(0)!=null )
			{
				__v = __e.getChildNodes().item(0).getNodeValue();
			}
			this.setValue( __v );
		}
		setChanged();

	}
	public String toSOAP() throws IOException {
		StringWriter writer = new StringWriter();
		toSOAP( writer );
		return writer.toString();
	}

	/**
	 * <p>Genera el código SOAP de este bean</p>
	 * @param writer Writer donde se escribe el código SOAP
	 */
	public void toSOAP( Writer writer ) throws IOException {


		// Only the child elements are written, with no enclosing bean tag; values are always
		// escaped.
		writer.write( "<propertyUri>" ); writer.write( StringUtil.escapeXML( getPropertyUri(), false ) ); writer.write( "</propertyUri>" ); writer.write( "\n");

		writer.write( "<resourceUri>" ); writer.write( StringUtil.escapeXML( getResourceUri(), false ) ); writer.write( "</resourceUri>" ); writer.write( "\n");

		writer.write( "<value>" ); writer.write( StringUtil.escapeXML( getValue(), false ) ); writer.write( "</value>" ); writer.write( "\n");

	}

	/**
	 * <p>Parsea el contenido de este bean a partir del contenido SOAP de un Reader. Si esa información no es suficiente
	 * parsea todos los datos del bean y el resto deja que permanezcan en sus valores por defecto</p>
	 */
	public void fromSOAP( Reader reader ) throws IOException, SAXException {

		TdiXmlParser parser = new TdiXmlParser( reader );
		TdiXmlNode root = parser.getTree();
		if ( root != null ) {
			fromSOAP( root );
		}

	}

	/**
	 * <p>Parsea el contenido de este bean a partir del contenido XML node</p>
	 */
	public void fromSOAP( TdiXmlNode beanNode ) {

		TdiXmlNode node;

		node = beanNode.getFirstChildByName( "propertyUri" ); if ( node != null && node.getContents() != null ) { setPropertyUri( node.getContents() ); }

		node = beanNode.getFirstChildByName( "resourceUri" ); if ( node != null && node.getContents() != null ) { setResourceUri( node.getContents() ); }

		node = beanNode.getFirstChildByName( "value" ); if ( node != null && node.getContents() != null ) { setValue( node.getContents() ); }

	}




	/**
	 * With prettyPrint, the output is indented by 4 spaces per level.
	 */
	public String toJSON(boolean prettyPrint) throws JSONException
	{
		JSONObject json = new JSONObject();
		toJSON(json);
		if (prettyPrint)
			return json.toString(4);
		else
			return json.toString();
	}

	public void toJSON(JSONObject json) throws JSONException
	{
		json.put("propertyUri", getPropertyUri());
		json.put("resourceUri", getResourceUri());
		json.put("value", getValue());
	}

	public void fromJSON(String str) throws JSONException
	{
		JSONObject json = new JSONObject(str);
		fromJSON(json);
	}

	/**
	 * The keys are read in order, so if a later key fails, the earlier fields have already been
	 * replaced.
	 */
	public void fromJSON(JSONObject json) throws JSONException
	{
		setPropertyUri(json.getString("propertyUri"));
		setResourceUri(json.getString("resourceUri"));
		setValue(json.getString("value"));
	}

	private String _indentar(int indentado){
		return TdiSerialUtil.indentar(indentado);
	}


	/**
	 * Only direct children are searched, and the first match by node name wins; null means none
	 * was found.
	 */
	private Element getNodeByName( Element padre, String nombre ) throws Exception
	{
		NodeList child = padre.getChildNodes();
		for (int i=0;i<child.getLength();i++)
		{
			if (nombre.equals(child.item(i).getNodeName()))
			{
				return (Element)child.item(i);
			}
		}
		return null;
	}

	/**
	 * Re-flags and notifies this bean's own observers, so it can forward changes when registered
	 * as an observer of another Observable.
	 */
	public void update(Observable o, Object arg) {
		setChanged();
		notifyObservers();

	}

	/**
	 * Copies through the copy constructor; the String fields are shared, which is harmless because
	 * they are immutable.
	 */
	public Object clone(){
		return new AddLiteralProperty_req (this);
	}

	/**
	 * An object of another type raises ClassCastException with its actual class name in the
	 * message.
	 */
	public void copyFrom( Object from ) throws ClassCastException {
		if(!(from instanceof AddLiteralProperty_req)){
			throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+ from.getClass().getName());
		}
		AddLiteralProperty_req bean = (AddLiteralProperty_req)from;
		set(bean);
	}



}
