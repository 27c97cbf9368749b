/*
 * Holds the single integer result of a remove-folder reply and converts it to and from several
 * wire forms: a binary serializer stream, XML-RPC tables, hand-built XML, a bare SOAP fragment,
 * JSON and JavaScript assignment text. Each reader ends by assigning result, and each mutation
 * marks the Observable as changed. Observers are only told when update calls notifyObservers. The
 * stream-based fromXML overloads parse into a DOM and pass the root to fromXML(Element), which
 * looks up the result child. Equality and hashing depend on result alone.
 */
package org.zalrilix.advdoc.ws.client.storage.beans;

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
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class RemoveFolder_resp extends Observable implements TdiBean 
{
	/**
	 * Starts at 0 until a constructor, setter or reader assigns it, and it is the only state that
	 * is copied, compared, hashed and serialized.
	 */
	protected int result = 0;
	public RemoveFolder_resp(){}
	public RemoveFolder_resp(RemoveFolder_resp o){set(o);}

	/**
	 * Copies through setResult, so the target is marked changed. o must not be null, since
	 * o.getResult() is called on it.
	 */
	public void set(RemoveFolder_resp o) {
		setResult(o.getResult());
		setChanged();
	}


	public RemoveFolder_resp (int result) 
	{
		setResult(result);
	}

	public String toString() 
	{
		// Uses the non-empty-tag branch of toXML. Example: result 2 gives a RemoveFolder_resp
		// element wrapping <result type="int">2</result>.
		return this.toXML ("RemoveFolder_resp", 0);
	}


	/**
	 * No rule is checked here, so nothing is added to errores and the method returns true even
	 * when errores is null.
	 */
	public boolean valida (ArrayList errores)
	{
		if (errores == null) errores = new ArrayList ();

		boolean ok = true;

		return ok;
	}

	public boolean equals (Object obj)
	{
		// instanceof also rejects null, so equals(null) returns false instead of throwing.
		if (!(obj instanceof RemoveFolder_resp)) return false;
		RemoveFolder_resp value = (RemoveFolder_resp) obj;
		if (value.result != this.result) return false;
		return true;
	}

	public int hashCode () {
		// The hash is seeded with 7 and folded with result, so beans that are equal by result
		// produce equal codes.
		int code = 7;
		code = TdiHashcode.concat(code, this.result);
		return code;
	}

	/**
	 * Arrays of different length are unequal, and otherwise the elements are compared pairwise.
	 * Both arrays, and every element of __array1, must be non-null.
	 */
	public static boolean equals (RemoveFolder_resp __array1[], RemoveFolder_resp __array2[]) 
	{
		if (__array1.length != __array2.length) return false;
		for (int i = 0; i < __array1.length; i++) 
		{
			if (!__array1[i].equals (__array2[i])) return false;
		}
		return true;
	}

	public int getResult () {
		return result;
	}

	public void setResult (int valor) {
		this.result = valor;
		// This only marks the bean changed. Observers hear of it only when notifyObservers runs,
		// as it does in update.
		setChanged();
	}

   	private static StringBuffer estructura = null;
	/**
	 * The text is built once, on the first call, under the class lock so that two first calls
	 * don't both build it. Later calls return a String copied from the cached buffer. Each HTML
	 * line ends in <BR> and a newline.
	 */
	public static synchronized String getStructure () {
		if (estructura == null) {
			String[] lines = {
				"RemoveFolder_resp <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int result<BR>"
			};
			estructura = new StringBuffer();
			for (int i = 0; i < lines.length; i++) {
				estructura.append (lines[i]);
				estructura.append ('\n');
			}
		}
		return estructura.toString ();
	}

	public void fillSampleData () {
		this.setResult (0);
	}

	 public void serialize (TdiOutputSerializer output) 
	{
		// Writes just the int, so deserialize must read it back with extract_int at the same
		// position in the stream.
		output.append (result);
	}

	public void deserialize (TdiInputSerializer input) 
		throws Exception 
	{
		// Assigns the field directly rather than through setResult, so the setChanged call that
		// follows is what marks the bean changed.
		this.result = input.extract_int ();
		setChanged();
	}

	public String toJS (String varName) {
		return toJS (true, true, varName, 0);
	}

	/**
	 * root prefixes "var ", create emits the object and its constructor and package tags, and the
	 * result line is always added. Example: toJS("r") with result 4 yields "var r = new
	 * Object();", the two tag lines, then "r.result = 4;", each ending in a newline.
	 */
	public String toJS (boolean root, boolean create, String varName, int indentar)
	{
		StringBuffer js = new StringBuffer ();
		if (root) js.append ("var ");
		if (create) {
			js.append (varName+" = new Object();\n");
			js.append (varName+".__constructor__ = 'RemoveFolder_resp';\n");
			js.append (varName+".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
		}
		js.append (varName+".result = "+this.result +";\n");
		return js.toString ();
	}	

	public String toXMLRPC () {
		// Any exception from the writer is caught and returned as an ERROR string naming the
		// class, so callers must check the text because nothing is thrown.
		try {
			StringBuffer __out = new StringBuffer ();
			XmlRpcWriter __writer = new XmlRpcWriter (__out, "ISO8859_1");
			__writer.writeObject (this.toRPC ());
			return __out.toString ();
		} catch (Exception __e) {
			return "ERROR "+this.getClass().getName()+".toXMLRPC()";
		}
	}

	public String toXML (String tag, int indentar) {
		return this.toXML (tag, indentar, true, false);
	}

	/**
	 * tag has three cases: non-empty wraps the field in <tag ...>, empty adds an XML declaration
	 * and a RemoveFolder_resp root, and null emits only the result line. In the null case the
	 * decrement keeps that line at the caller's indent. Example: tag "r", indentar 0, result 3
	 * gives <r ...>, then the result line one level deeper, then </r>.
	 */
	public String toXML (String tag, int indentar, boolean ponerIndicesDeArrays, boolean escaparStrings)
	{
		StringBuffer xml = new StringBuffer ();
		if ((tag != null) && (tag.length () > 0)) {
			xml.append (_indentar (indentar) + "<"+tag+" type=\"RemoveFolder_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append ("\n");
		} else if ((tag != null) && (tag.length () == 0)) {
			xml.append (_indentar (indentar));
			xml.append ("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append (_indentar (indentar)+"<RemoveFolder_resp type=\"RemoveFolder_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append ("\n");
		} else { indentar--; }
		xml.append (_indentar (indentar+1) + "<result type=\"int\">"+(this.result)+"</result>");
		xml.append ("\n");
		if ((tag != null) && (tag.length () > 0)) xml.append (_indentar (indentar)+"</"+tag+">");
		else if ((tag != null) && (tag.length () == 0)) xml.append (_indentar (indentar)+"</RemoveFolder_resp>");
		return xml.toString ();
	}

	public Object toRPC () {
		Hashtable __struct__ = new Hashtable ();
		return this.toRPC (__struct__);
	}

	/**
	 * Puts result into the given table as an Integer and returns that same table.
	 */
	protected Object toRPC (Hashtable __struct__) {
		__struct__.put ("result", new Integer (this.result));
		return __struct__;
	}

	public void fromRPC (Hashtable __params__) 
		throws Exception 
	{
		Object __object_result = (__params__.get ("result"));
		// A missing key, or a value that isn't an Integer, raises an Exception whose Spanish
		// message names the class, the method and the problem.
		if (__object_result == null) throw new Exception (this.getClass().getName()+".fromRPC() No se encuentra el atributo result");
		if (!(__object_result instanceof Integer)) throw new Exception (this.getClass().getName()+".fromRPC() El atributo result no es de tipo Integer");
		Integer __int_result = (Integer)__object_result;
		this.setResult (__int_result.intValue ());
		setChanged();
	} 

 	/**
 	 * Before parsing, reads the whole stream into the caller's __b, appending each byte as one
 	 * char after whatever __b already held. If __pw is not null it gets a copy of that text, and
 	 * the parse then runs over it.
 	 */
 	public void fromXML (InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance ();
		__dbf.setValidating (false);
		// no external entities or DTDs
		__dbf.setFeature ("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder ();
		int __c;
		while ((__c = __is.read ()) >= 0) __b.append ((char)(__c));

		StringBufferInputStream __str = new StringBufferInputStream (__b.toString ());
		if (__pw != null) { __pw.println (__b.toString ()); __pw.flush(); }
		Document __doc = __parser.parse (__str);
		Element __root = (Element)__doc.getDocumentElement ();
		this.fromXML (__root);
		setChanged();
	}

	public void fromXML (InputStream __is) 
		throws Exception 
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance ();
		__dbf.setValidating (false);
		// no external entities or DTDs
		__dbf.setFeature ("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature ("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature ("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder ();
		Document __doc = __parser.parse (__is);
		Element __root = (Element)__doc.getDocumentElement ();
		this.fromXML (__root);
		setChanged();
	}

	public void fromXML (Element __node) 
		throws Exception 
	{
		// If no direct result child exists or it has no child node, __v stays empty and
		// Integer.parseInt throws NumberFormatException.
		String __v = "";
		Element __e = null;
		__e = getNodeByName(__node, "result");
		if ((__e != null) && (__e.getChildNodes().item (0) != null)) __v = __e.getChildNodes().item (0).getNodeValue ();
		this.setResult (Integer.parseInt (__v));
		setChanged();
	}

	 public String toSOAP()throws IOException 
	{
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}

	  /**
	   * Writes only the bare result element and a newline, with no envelope or type attribute.
	   */
	  public void toSOAP(Writer writer)throws IOException 
	{
		writer.write("<result>");
		writer.write(java.lang.Integer.toString(this.getResult()));
		writer.write("</result>");
		writer.write("\n");
	}

	public void fromSOAP(Reader reader) 
		throws IOException, SAXException 
	{
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode node = parser.getTree();
		// If the parser returns no tree, the bean is left untouched.
		if (node!=null)
		fromSOAP(node);
	}

	 public void fromSOAP(TdiXmlNode node) 
	{
		TdiXmlNode __node = null;
		__node = node.getFirstChildByName("result");
		// Unlike fromXML, a missing child or null contents keeps the current value. Non-numeric
		// contents still throw NumberFormatException.
		if ((__node!=null)&&(__node.getContents()!=null)) this.setResult(Integer.parseInt(__node.getContents()));
		return;
	}

    public String toJSON (boolean pretty)
        throws JSONException
    {
        JSONObject json = new JSONObject ();
        this.toJSON (json);
        if (pretty) return json.toString(4);
        else return json.toString ();
    }

    public void toJSON (JSONObject json)
        throws JSONException
    {
        json.put ("result", this.getResult ());
    }

    public void fromJSON (String j) 
        throws JSONException
    {
        JSONObject json = new JSONObject (j);
        this.fromJSON (json);
    }

    public void fromJSON (JSONObject json)
        throws JSONException
    {
        this.setResult ((int)json.getInt ("result"));

    }

	private String _indentar (int indentar)
	{
		return TdiSerialUtil.indentar(indentar);
	}

	/**
	 * Searches direct children only and returns the first one whose node name matches, cast to
	 * Element.
	 */
	private Element getNodeByName(Element element, String nombre) throws Exception
	{
		NodeList hijos = element.getChildNodes();
		for (int i=0; i< hijos.getLength();i++){
			if(nombre.equals(hijos.item(i).getNodeName())){
				return (Element) hijos.item(i);
			}
		}
		return null;
	}

    /**
     * update lets this bean observe another Observable and pass each change on to its own
     * observers. clone builds a new bean through the copy constructor.
     */
    public void update (Observable o, Object arg) { setChanged(); notifyObservers(); }	public Object clone () { return new RemoveFolder_resp(this);}
	public void copyFrom (Object o) throws ClassCastException{ 
		// An object that is not a RemoveFolder_resp raises ClassCastException naming its actual
		// class, and any other object is copied through set.
		if (!(o instanceof RemoveFolder_resp)) throw new ClassCastException (this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+o.getClass().getName());
		RemoveFolder_resp bean = (RemoveFolder_resp)o;
		this.set(bean);}
}
