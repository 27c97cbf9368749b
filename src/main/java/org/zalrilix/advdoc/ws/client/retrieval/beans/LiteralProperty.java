/*
 * A bean holding two strings, a literal and a property URI, that converts itself to and from
 * binary Tdi serialization, a proprietary XML layout, XML-RPC hashtables, bare SOAP fragments,
 * JavaScript assignments and JSON. Most loaders store values through setLiteral and
 * setPropertyUri, which replace null with an empty string and mark the Observable changed. Binary
 * deserialize assigns the fields directly instead. Marking changed does not notify anyone;
 * observers are only notified from update, which lets the bean relay notifications from objects it
 * observes.
 */
package org.zalrilix.advdoc.ws.client.retrieval.beans;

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
 * Clase LiteralProperty
 */
public class LiteralProperty 
	extends Observable 
	implements TdiBean
{
	/** --------------------------------------------------
	*  literal 
	*/
	protected String literal= "";

	/** --------------------------------------------------
	*  propertyUri 
	*/
	protected String propertyUri= "";
	
	/** Constructor vacio */
	public LiteralProperty()
	{

	}
	
	/** Constructor copia directa */
	public LiteralProperty (LiteralProperty object)
	{
		set( object );
	}
	
	/** Copia directa */
	public void set( LiteralProperty object )
	{
		// Copies through the setters, so null values in the source become empty strings here; the
		// argument itself must be non-null.
		setLiteral( object.getLiteral() );
		setPropertyUri( object.getPropertyUri() );
		setChanged();
	}
	
	/** Constructor por atributos */
	public LiteralProperty (String propertyUri,String literal)
	{
		// Argument order is URI first, then literal, which is the reverse of the field and
		// serialization order.
		setLiteral(literal);
		setPropertyUri(propertyUri);
	}
	
	/** Representacion XML del objeto */
	public String toString()
	{
		// A non-empty tag gives a <LiteralProperty> wrapper at indent 0 without the XML
		// declaration, which toXML only writes for an empty tag.
		return toXML("LiteralProperty", 0);
	}
	
	/** Validacion */
	public boolean valida( ArrayList errores )
	{		
		// No rule is checked, so the result is always true and the list is never written to.
		if( errores == null ) errores = new ArrayList();
		boolean ok = true;
		return ok;
	}
	
	/** Honesta comparacion entre objetos */
	public boolean equals( Object obj )
	{
		if( !(obj instanceof LiteralProperty ) ) return false;
		LiteralProperty value= (LiteralProperty) obj;
			
		// Comparison is exact and case-sensitive on both fields; instanceof also admits
		// subclasses.
		if( !value.literal.equals( literal ) ) return false;
		if( !value.propertyUri.equals( propertyUri ) ) return false;
		return true;
	}
	
	/** Honesto hashcode */
	public int hashCode()
	{
		// Seeded with 7 and folds in the same two fields that equals compares, in field order.
		int tdiHash= 7;
		tdiHash = TdiHashcode.concat( tdiHash, literal );
		tdiHash = TdiHashcode.concat( tdiHash, propertyUri );
		return tdiHash;
	}
	
	/** Comparacion entre arrays de beans */
	public static boolean equals( LiteralProperty[] __array1, LiteralProperty[] __array2 )
	{
		// Both arrays and all their elements must be non-null; two empty arrays compare equal, and
		// elements are compared pairwise by index.
		if (__array1.length != __array2.length) return false;
		for (int i=0; i<__array1.length; i++) {
			if (!__array1[i].equals(__array2[i])) return false;
		}
		return true;
	}

	/** Devuelve el valor de literal*/
	public String getLiteral()
	{
		return literal;
	}
	
	/** Pone el el valor de literal*/
	public void setLiteral( String valor )
	{
		// Null becomes an empty string, so a getter never returns null after this setter has run.
		if( valor == null ) { valor= new String(); }
		literal= valor;
		setChanged();
	}

	/** Devuelve el valor de propertyUri*/
	public String getPropertyUri()
	{
		return propertyUri;
	}
	
	/** Pone el el valor de propertyUri*/
	public void setPropertyUri( String valor )
	{
		// Same null-to-empty rule as setLiteral.
		if( valor == null ) { valor= new String(); }
		propertyUri= valor;
		setChanged();
	}

	

	/** Estructura XML del Bean */
	private static StringBuffer estructura = null;
	/**
	 * Built lazily on first call and cached in the static buffer; the class-level lock keeps two
	 * threads from building it at once.
	 */
	public static synchronized String getStructure()
	{
		if (estructura == null) {
			// Each line is HTML-style text with <BR> and &nbsp; indentation, and a newline is
			// appended after each.
			String []lines = {
		"LiteralProperty <BR>",
		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string literal<BR>",
		"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string propertyUri<BR>"
			};
			estructura = new StringBuffer();
			for (int i=0; i<lines.length; i++ ) {
				estructura.append( lines[i] );
				estructura.append('\n');
			}
		}
		return estructura.toString();
	}
	
	/** Rellena el bean de datos de ejemplo (para pruebas) */
	public void fillSampleData()
	{
		// Both fields get the placeholder value "string".
		setLiteral("string");
		setPropertyUri("string");

	}
	
    /** Serializacion binaria */
    public void serialize( TdiOutputSerializer output )
    {
     	// Write order, literal then propertyUri, must match the read order in deserialize.
     	output.append( literal );
     	output.append( propertyUri );
    }

    /** Deserialiacion binaria */
	public void deserialize( TdiInputSerializer input )
	 throws Exception
    {
     	// Reads in the same order as serialize but bypasses the setters, so their null-to-empty
     	// substitution does not apply here.
     	literal=  (String) input.extract_String();
     	propertyUri=  (String) input.extract_String();
		setChanged();
    }
    
	/** Devuelve el JavaScript por defecto */
    public String toJS( String raiz )
    {
    	// Emits the var keyword plus the object creation and the __constructor__/__package__
    	// metadata; indents is not read.
    	return toJS( true, true, raiz, 0 );
    }
    
	/** Devuelve un JavaScript equivalente al objeto actual */
    public String toJS( boolean ponerVar, boolean ponerFunciones, String raiz, int indents )
    {
    	StringBuffer js= new StringBuffer();
    	// For toJS(true, true, "x", 0) the output starts "var x = new Object();" followed by the
    	// two metadata lines and the two field assignments.
    	if( ponerVar ) js.append( "var " );
	    if( ponerFunciones ) {
	        js.append( raiz + " = new Object();\n" );
	        js.append( raiz + ".__constructor__ = 'LiteralProperty';\n" );
			js.append( raiz + ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n" );
		}
    	// Values go inside single quotes after escapaJavascript, so the quoting relies on that
    	// escaping.
    	js.append( raiz + ".literal = '"  + TdiSerialUtil.escapaJavascript( literal ) +"';\n" );
    	js.append( raiz + ".propertyUri = '"  + TdiSerialUtil.escapaJavascript( propertyUri ) +"';\n" );
    	return js.toString();
    }
    
	/** Serializacion XML-RPC */
	public String toXMLRPC()
	{
		try {
			StringBuffer __out = new StringBuffer();
			// Writes the hashtable from toRPC with ISO8859_1 encoding; any exception is swallowed
			// and an "ERROR <class>.toXMLRPC()" string is returned instead, so callers must check
			// for that prefix.
			XmlRpcWriter __writer= new XmlRpcWriter( __out, "ISO8859_1" );
			__writer.writeObject( toRPC() );
			return __out.toString();
		} catch ( Exception e ) {
			return "ERROR " + getClass().getName() + ".toXMLRPC()";
		}
	}
	
	/** Serializacion XML propietaria */
	public String toXML( String tag, int indents )
	{
		// Defaults to no XML escaping; ponerIndicesDeArrays is not read anywhere in this class.
		return toXML( tag, indents, true, false );
	}
	
	/** Serializacion XML propietaria */
	public String toXML( String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings )
	{
		StringBuffer xml= new StringBuffer();
		// Three cases for the tag. A non-empty tag wraps the fields in <tag type package>. An
		// empty tag writes an XML declaration and a <LiteralProperty> root. A null tag writes no
		// wrapper and decrements indents, so with indents 2 the child elements sit at indent level
		// 2.
		if( tag!=null && tag.length() > 0 ) {
			xml.append( _indentar( indents ) + "<" + tag + " type=\"LiteralProperty\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">" );
			xml.append( "\n" );
		} 
		else if( tag!=null && tag.length() == 0 ) {
			xml.append( _indentar( indents ) );
			xml.append( "<?xml version='1.0' encoding='ISO-8859-1'?>\n" );
			xml.append( _indentar( indents ) + "<LiteralProperty type=\"LiteralProperty\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">" );
			xml.append( "\n" );
		}
		else {
			indents--;
		}
		// Only when escaparStrings is true do values pass through escapeXML; otherwise they are
		// written verbatim.
		if( escaparStrings ) xml.append( _indentar( indents +1 ) + "<literal type=\"string\">" + StringUtil.escapeXML( literal, false ) + "</literal>" );
		else xml.append( _indentar( indents +1 ) + "<literal type=\"string\">" + literal + "</literal>" );
		xml.append( "\n" );
		if( escaparStrings ) xml.append( _indentar( indents +1 ) + "<propertyUri type=\"string\">" + StringUtil.escapeXML( propertyUri, false ) + "</propertyUri>" );
		else xml.append( _indentar( indents +1 ) + "<propertyUri type=\"string\">" + propertyUri + "</propertyUri>" );
		xml.append( "\n" );
		// The closing tag mirrors the opening case; a null tag closes nothing, and no newline
		// follows the closing tag.
		if( tag!=null && tag.length() > 0 ) { 
			xml.append( _indentar( indents ) + "</" + tag + ">" );
		} 
		else if( tag!=null && tag.length() == 0 ) {
			xml.append( _indentar( indents ) + "</LiteralProperty>" );
		}
		return xml.toString();
	}

	/** XML-RPC */
	public Object toRPC()
	{
		// A fresh Hashtable per call; the protected overload lets a caller supply its own struct
		// to fill.
		Hashtable __struct__= new Hashtable();
		return toRPC( __struct__ );
	}
	
	/** XML-RPC */
	protected Object toRPC( Hashtable __struct__ )
	{
		// Values pass through sustituyeUnicode before storage; the keys must match those read by
		// fromRPC.
		__struct__.put( "literal", StringUtil.sustituyeUnicode( literal ) );
		__struct__.put( "propertyUri", StringUtil.sustituyeUnicode( propertyUri ) );
		return __struct__;
	}
	
	/** XML-RPC */
	public void fromRPC( Hashtable __params__ ) throws Exception
	{
		// Both keys are required and must hold Strings, or an Exception naming the attribute is
		// thrown. Literal is set before propertyUri is checked, so a failure on propertyUri leaves
		// literal already updated.
		Object __object_literal= __params__.get("literal");
		if( __object_literal == null ) throw new Exception( getClass().getName() + ".fromRPC() No se encuentra el atributo literal" );
		if( !(__object_literal instanceof String) ) throw new Exception( getClass().getName() + ".fromRPC() El atributo literal no es de tipo String" );
		setLiteral( (String) __object_literal );
		Object __object_propertyUri= __params__.get("propertyUri");
		if( __object_propertyUri == null ) throw new Exception( getClass().getName() + ".fromRPC() No se encuentra el atributo propertyUri" );
		if( !(__object_propertyUri instanceof String) ) throw new Exception( getClass().getName() + ".fromRPC() El atributo propertyUri no es de tipo String" );
		setPropertyUri( (String) __object_propertyUri );
		setChanged();
	}
	
	/** Deserializacion XML propietaria*/
	public void fromXML( InputStream __is, StringBuffer __b, PrintWriter __pw ) throws Exception
	{
		// Se lee lo que hay por la entrada y se vuelca a un StringBuffer
		DocumentBuilderFactory __dbf= DocumentBuilderFactory.newInstance();
		// Non-validating parser with external general and parameter entities and external DTD
		// loading turned off; setFeature throws if the parser does not support one of these
		// features.
		__dbf.setValidating(false);
		// Sin entidades externas
		__dbf.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		__dbf.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		__dbf.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		DocumentBuilder __parser= __dbf.newDocumentBuilder();
		// Reads the whole stream one byte at a time, casting each byte to a char. The caller's
		// buffer is appended to, not cleared, and ends up holding the raw text.
		int __c;
		while( (__c=__is.read()) >=0 ) __b.append( (char) __c );
		// StringBufferInputStream keeps only the low byte of each char, which round-trips the
		// byte-per-char text built above.
		StringBufferInputStream __str= new StringBufferInputStream( __b.toString() );
		// When a PrintWriter is given, the raw text is echoed to it before parsing.
		if( __pw != null ) { 
			__pw.println( __b.toString() );
			__pw.flush();
         }
		// Parsing happens after the echo, so malformed input is still printed before the exception
		// is thrown.
		Document __doc= __parser.parse( __str );
		Element __root= __doc.getDocumentElement();
		// Y lo deserializa llamando al otro metodo
		fromXML( __root );
		setChanged();
	}
	
	/** Deserializacion XML propietaria */
	public void fromXML( InputStream __is ) throws Exception
	{
		DocumentBuilderFactory __dbf= DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// Sin entidades externas
		__dbf.setFeature( "http://xml.org/sax/features/external-general-entities", false );
		__dbf.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
		__dbf.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
		DocumentBuilder __parser= __dbf.newDocumentBuilder();
		// Unlike the three-argument variant, the stream is parsed directly with no copy or echo.
		Document __doc= __parser.parse( __is );
		Element __root= __doc.getDocumentElement();
		fromXML( __root );
		setChanged();
	}
	
	/** Deserializacion XML propietaria */
	public void fromXML( Element __node ) throws Exception
	{
		// A missing child element, or one with no child nodes, yields an empty string, so the
		// field is cleared. fromSOAP instead leaves the field unchanged in that case.
		String __v= "";
		Element __e= getNodeByName( __node, "literal" );
		if( __e != null ) {
			// Only the first child node's value is taken; if that node has a null value, the
			// setter turns it into an empty string.
			if( __e.getChildNodes().item(0) != null ) {
				__v= (String) __e.getChildNodes().item(0).getNodeValue();
			}
		}
		setLiteral( (String) __v );
		String __v1= "";
		Element __e1= getNodeByName( __node, "propertyUri" );
		if( __e1 != null ) {
			if( __e1.getChildNodes().item(0) != null ) {
				__v1= (String) __e1.getChildNodes().item(0).getNodeValue();
			}
		}
		setPropertyUri( (String) __v1 );
		setChanged();
	}
	
    /**
     * Serializacion SOAP
     * @throws IOException
     */
	public String toSOAP()
		throws IOException
	{
		StringWriter writer = new StringWriter();
		this.toSOAP(writer);
		return writer.toString();
	}
	
    public void toSOAP( Writer writer) 
    	throws IOException
    {
    	// Writes only the two child elements, XML-escaped, with no enclosing element; the caller
    	// supplies the wrapper.
    	writer.write( "<literal>" );
		writer.write( StringUtil.escapeXML( getLiteral(), false ) );
		writer.write( "</literal>" );
		writer.write( "\n" );
    	writer.write( "<propertyUri>" );
		writer.write( StringUtil.escapeXML( getPropertyUri(), false ) );
		writer.write( "</propertyUri>" );
		writer.write( "\n" );
	}
    
	/**
	 * Deserializacion SOAP
	 * @param reader
	 * @throws IOException
	 * @throws SAXException
	 */
	public void fromSOAP( Reader reader )
		throws IOException, SAXException
	{
		// A null tree leaves the bean untouched.
		TdiXmlParser parser = new TdiXmlParser( reader );
		TdiXmlNode root = parser.getTree();
		if( root != null ) {
			fromSOAP( root );
		}
	}
	
	public void fromSOAP( TdiXmlNode beanNode ) 
	{
		TdiXmlNode node;
		// Absent children or null contents leave the corresponding field unchanged, and then no
		// setter marks the bean changed.
		node = beanNode.getFirstChildByName("literal");
		if( node != null && node.getContents() != null ) setLiteral( node.getContents() );
		node = beanNode.getFirstChildByName("propertyUri");
		if( node != null && node.getContents() != null ) setPropertyUri( node.getContents() );
	}
	
	/**
	 * Serializacion JSON
	 * @param prettyPrint true para formato bonito (con distintos niveles de identacion y saltos de linea)
	 */
	public String toJSON( boolean prettyPrint )
		throws JSONException
	{
		JSONObject json = new JSONObject();
		this.toJSON(json);
		if( prettyPrint ) {
			// Pretty output indents each nesting level by 4 spaces.
			return json.toString(4);
		} else {
			return json.toString();
		}
	}
	
    public void toJSON( JSONObject json )
    	throws JSONException
    {
    	json.put("literal", getLiteral());
    	json.put("propertyUri", getPropertyUri());

    }
    
    /**
    * Deserializacion JSON
	* @param json
	*/
	public void fromJSON( String json )
	   	throws JSONException
	{
	   	JSONObject jsonObject = new JSONObject( json );
	   	fromJSON( jsonObject );
	}
	    
	public void fromJSON( JSONObject json )
	   	throws JSONException
	{
	  	// getString throws JSONException for a missing key. Literal is assigned before propertyUri
	  	// is read, so a missing propertyUri leaves a partial update.
	  	setLiteral( json.getString("literal") );
	  	setPropertyUri( json.getString("propertyUri") );

	}

	/** Devuelve una cadena de espacios con la longitud de una identacion */
	private String _indentar( int indents )
	{
		return TdiSerialUtil.indentar( indents );
	}
	
	/** Devuelve el nodo por su nombre */
	private Element getNodeByName( Element parent, String name ) throws Exception
	{
		// Searches direct children only, and the first node whose name matches wins.
		NodeList child= parent.getChildNodes();
		for( int i= 0; i<child.getLength(); i++ ) {
			if( name.equals( child.item(i).getNodeName() ) ) return (Element) child.item(i);
		}
		return null;
	}
	
	/** Actualizacion del estado del objeto.
	 *  Se ejecuta ante una notificacion del objeto observado. */
	public void update( Observable observable, Object object )
	{
		// Re-marks this bean changed and notifies its own observers, forwarding a change from an
		// observed object one level up.
		setChanged();
		notifyObservers();
	}
	
	/** Devuelve una copia directa del objeto */
	public Object clone()
	{
		// Copy constructor via set; the String values are shared, since they are immutable.
		return new LiteralProperty( this );
	}
	
	/** Se copia de otro objeto de la misma clase */
	public void copyFrom( Object source )
		throws ClassCastException
	{
		// Subclass instances are accepted; any other class raises ClassCastException naming the
		// offending class.
		if (!(source instanceof LiteralProperty))
		throw new ClassCastException(getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		LiteralProperty bean = (LiteralProperty) source;
		set( bean );
	}

}
