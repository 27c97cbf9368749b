/*
 * Carries the integer result of a store-binary-file reply and translates it between the binary
 * serializer, XML-RPC Hashtables, generated XML, a minimal SOAP element, JSON and JavaScript text.
 * Every path that changes result, whether constructor, setter, copy or any from/deserialize
 * reader, marks the Observable changed, while notification happens only in update.
 * fromXML(InputStream) and its buffering overload build a DOM and delegate to fromXML(Element),
 * which finds the result child. equals and hashCode use result and nothing else.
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

public class StoreBinaryFile_resp extends Observable implements TdiBean 
{
	/**
	 * Defaults to 0, and it is the sole field that is copied, compared, hashed and serialized.
	 */
	protected int result = 0;
	public StoreBinaryFile_resp(){}
	public StoreBinaryFile_resp(StoreBinaryFile_resp o){set(o);}

	/**
	 * Goes through setResult, so the copy is flagged as changed. o must be non-null, because
	 * o.getResult() is called on it.
	 */
	public void set(StoreBinaryFile_resp o) {
		setResult(o.getResult());
		setChanged();
	}


	public StoreBinaryFile_resp (int result) 
	{
		setResult(result);
	}

	public String toString() 
	{
		// Delegates to toXML with the class name as tag at indent 0. Example: result 7 gives a
		// StoreBinaryFile_resp element around <result type="int">7</result>.
		return this.toXML ("StoreBinaryFile_resp", 0);
	}


	/**
	 * Performs no checks, adds nothing to errores and always returns true, null errores included.
	 */
	public boolean valida (ArrayList errores)
	{
		if (errores == null) errores = new ArrayList ();

		boolean ok = true;

		return ok;
	}

	public boolean equals (Object obj)
	{
		// A null obj fails the instanceof test, so the method returns false rather than throwing.
		if (!(obj instanceof StoreBinaryFile_resp)) return false;
		StoreBinaryFile_resp value = (StoreBinaryFile_resp) obj;
		if (value.result != this.result) return false;
		return true;
	}

	public int hashCode () {
		// Seeded with 7 and combined with result, so two beans with the same result share a hash
		// code.
		int code = 7;
		code = TdiHashcode.concat(code, this.result);
		return code;
	}

	/**
	 * Lengths must match, and then each pair is compared with equals. A null array, or a null
	 * element in __array1, makes this throw NullPointerException.
	 */
	public static boolean equals (StoreBinaryFile_resp __array1[], StoreBinaryFile_resp __array2[]) 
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

	/**
	 * Only flags the bean as changed. Nothing is notified until notifyObservers runs, which
	 * happens in update.
	 */
	public void setResult (int valor) {
		this.result = valor;
		setChanged();
	}

   	private static StringBuffer estructura = null;
	/**
	 * The buffer is filled lazily once, under the class lock, and every call returns a fresh
	 * String built from it. The field line is indented with eight non-breaking spaces and each
	 * line ends with <BR> and a newline.
	 */
	public static synchronized String getStructure () {
		if (estructura == null) {
			String[] lines = {
				"StoreBinaryFile_resp <BR>",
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
		// Writes the single int, and deserialize reads it with extract_int, so the reader and
		// writer sides must keep this one-field layout.
		output.append (result);
	}

	public void deserialize (TdiInputSerializer input) 
		throws Exception 
	{
		// Bypasses setResult, so the explicit setChanged that follows is the only thing that marks
		// the change.
		this.result = input.extract_int ();
		setChanged();
	}

	public String toJS (String varName) {
		return toJS (true, true, varName, 0);
	}

	/**
	 * "var " is prepended when root is true, create adds the object creation and its constructor
	 * and package tags, and the result assignment is always added. Example: toJS("b") with result
	 * 1 ends with "b.result = 1;".
	 */
	public String toJS (boolean root, boolean create, String varName, int indentar)
	{
		StringBuffer js = new StringBuffer ();
		if (root) js.append ("var ");
		if (create) {
			js.append (varName+" = new Object();\n");
			js.append (varName+".__constructor__ = 'StoreBinaryFile_resp';\n");
			js.append (varName+".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
		}
		js.append (varName+".result = "+this.result +";\n");
		return js.toString ();
	}	

	public String toXMLRPC () {
		// Writer failures never propagate and come back as an "ERROR ...toXMLRPC()" string
		// instead.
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
	 * A non-empty tag becomes the wrapper element, an empty tag adds an XML declaration and a
	 * StoreBinaryFile_resp root, and null writes only the result line. In the null case indentar
	 * is first decremented so that line stays at the caller's level. Example: tag "s", indent 1,
	 * result 5 gives <s ...> at level 1, <result type="int">5</result> at level 2, then </s>.
	 */
	public String toXML (String tag, int indentar, boolean ponerIndicesDeArrays, boolean escaparStrings)
	{
		StringBuffer xml = new StringBuffer ();
		if ((tag != null) && (tag.length () > 0)) {
			xml.append (_indentar (indentar) + "<"+tag+" type=\"StoreBinaryFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append ("\n");
		} else if ((tag != null) && (tag.length () == 0)) {
			xml.append (_indentar (indentar));
			xml.append ("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append (_indentar (indentar)+"<StoreBinaryFile_resp type=\"StoreBinaryFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append ("\n");
		} else { indentar--; }
		xml.append (_indentar (indentar+1) + "<result type=\"int\">"+(this.result)+"</result>");
		xml.append ("\n");
		if ((tag != null) && (tag.length () > 0)) xml.append (_indentar (indentar)+"</"+tag+">");
		else if ((tag != null) && (tag.length () == 0)) xml.append (_indentar (indentar)+"</StoreBinaryFile_resp>");
		return xml.toString ();
	}

	public Object toRPC () {
		Hashtable __struct__ = new Hashtable ();
		return this.toRPC (__struct__);
	}

	/**
	 * Stores result under the key "result" as an Integer in the table passed in and returns it.
	 */
	protected Object toRPC (Hashtable __struct__) {
		__struct__.put ("result", new Integer (this.result));
		return __struct__;
	}

	public void fromRPC (Hashtable __params__) 
		throws Exception 
	{
		Object __object_result = (__params__.get ("result"));
		// Rejects a table without the key, or with a non-Integer value, by throwing Exception with
		// a Spanish message naming the class and method.
		if (__object_result == null) throw new Exception (this.getClass().getName()+".fromRPC() No se encuentra el atributo result");
		if (!(__object_result instanceof Integer)) throw new Exception (this.getClass().getName()+".fromRPC() El atributo result no es de tipo Integer");
		Integer __int_result = (Integer)__object_result;
		this.setResult (__int_result.intValue ());
		setChanged();
	} 

 	/**
 	 * Copies the entire stream into __b one byte per char, appending to any earlier content, so
 	 * the caller keeps the raw text. When __pw is non-null the text is also printed there before
 	 * it is parsed.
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
		// When the result child is absent or empty, the empty __v goes to Integer.parseInt and
		// causes NumberFormatException, so here a missing field is an error.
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
	   * Emits just <result>n</result> and a newline, which is the same element name that fromSOAP
	   * looks for.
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
		// A null tree from the parser leaves the current value unchanged.
		if (node!=null)
		fromSOAP(node);
	}

	 public void fromSOAP(TdiXmlNode node) 
	{
		TdiXmlNode __node = null;
		__node = node.getFirstChildByName("result");
		// A missing child or null contents is ignored and the value kept, unlike fromXML, while
		// non-numeric text still throws NumberFormatException.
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
	 * Looks only at direct children and returns the first one with a matching node name, cast to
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
     * update relays a change seen on another Observable to this bean's own observers. clone
     * returns a new bean made through the copy constructor.
     */
    public void update (Observable o, Object arg) { setChanged(); notifyObservers(); }	public Object clone () { return new StoreBinaryFile_resp(this);}
	public void copyFrom (Object o) throws ClassCastException{ 
		// Rejects any object that is not a StoreBinaryFile_resp with a ClassCastException naming
		// its class, and otherwise copies it through set.
		if (!(o instanceof StoreBinaryFile_resp)) throw new ClassCastException (this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+o.getClass().getName());
		StoreBinaryFile_resp bean = (StoreBinaryFile_resp)o;
		this.set(bean);}
}
