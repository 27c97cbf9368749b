/*
 * Holds one string field, resourceUri, as an observable request bean, and converts it to and from
 * several wire forms: the Tdi binary serializer, JavaScript, XML-RPC, XML, a SOAP fragment and
 * JSON. Most writes go through setResourceUri, which turns null into an empty string and marks the
 * bean changed. Observers are not notified by these writes; only update calls notifyObservers. The
 * readers differ on a missing field: fromXML sets an empty string, fromSOAP keeps the current
 * value, and fromRPC throws.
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
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class GetResourceProperties_req extends java.util.Observable 
implements TdiBean
{
	/**
	 * Stays non-null when written through setResourceUri, because the setter replaces null with an
	 * empty string; equals and hashCode both depend only on this field.
	 */
	protected String resourceUri;
	
	public GetResourceProperties_req()
	{
		super();
		this.resourceUri = "";
	}
	
	/**
	 * Copies by calling set, so the new bean starts in the changed state.
	 */
	public GetResourceProperties_req(GetResourceProperties_req objeto)
	{
		super();
		set(objeto);
	}
	
	public void set(GetResourceProperties_req objeto)
	{
		setResourceUri(objeto.getResourceUri());
		this.setChanged();
	}
	
	/**
	 * A null argument yields an empty resourceUri, because the value goes through the setter.
	 */
	public GetResourceProperties_req(String _resourceUri)
	{
		super();
		setResourceUri(_resourceUri);
	}
	
	public String toString()
	{
		return (toXML("GetResourceProperties_req", 0));
	}
	
	public boolean valida(java.util.ArrayList errores)
	{
		boolean resultado = true;
		
		if (errores == null)
		{
			errores = new java.util.ArrayList();
		}
		
		return (resultado);
	}
	
	/**
	 * Two beans are equal when their resourceUri strings are equal; the Observable state is
	 * ignored.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof GetResourceProperties_req))
		{
			return(false);
		}
		GetResourceProperties_req value = (GetResourceProperties_req)obj;
		if (!(value.resourceUri.equals(this.resourceUri)))
		{
			return(false);
		}
		return(true);
	}
	
	public int hashCode()
	{
		// Starts from seed 7 and mixes in the only field used by equals, so equal beans hash
		// alike.
		int code = 7;
		code = TdiHashcode.concat(code,this.resourceUri);
		return(code);
	}
	
	/**
	 * Arrays are equal only with the same length and pairwise-equal elements in the same order;
	 * for example, [a,b] and [b,a] differ.
	 */
	public static boolean equals(GetResourceProperties_req[] __array1,
		GetResourceProperties_req[] __array2)
	{
		if (__array1.length != __array2.length)
		{
			return (false);
		}
		for (int i = 0; i < __array1.length; i++)
		{
			if (!__array1[i].equals(__array2[i]))
			{
				return(false);
			}
		}
		return (true);
	}
	
	public String getResourceUri() 
	{
		return(this.resourceUri);
	}
	
	public void setResourceUri(String valor)
	{
		if (valor == null)
		{
			valor = new String();
		}
		this.resourceUri = valor;
		this.setChanged();
	}
	
	private static StringBuffer estructura = null;
	
	/**
	 * Builds the text once and caches it in estructura; synchronized so concurrent first calls do
	 * not both build it. Each line is followed by '\n', giving two lines here.
	 */
	public static synchronized String getStructure()
	{
		if (estructura == null)
		{
			String[] lines =
			{	
				"GetResourceProperties_req <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>",
			};
			estructura = new StringBuffer();
			for (int i = 0; i < lines.length; i++)
			{
				estructura.append(lines[i]);
				estructura.append('\n');
			}
		}
		return (estructura.toString());
	}
	
	public void fillSampleData()
	{
		setResourceUri("string");
		
	}
	
 

	public void serialize(TdiOutputSerializer output) 
	{
		output.append(this.resourceUri);
	}
	
	/**
	 * Assigns the field directly instead of using the setter, so the extracted value is stored as
	 * returned.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception 
	{
		this.resourceUri = input.extract_String();

		this.setChanged();
	}

	public String toJS(String varName)
	{
		return (toJS(true, true, varName, 0));
	}

	/**
	 * With root true the text starts with "var "; with create false only the field assignment is
	 * emitted, for filling an object that already exists. For example, toJS("r") declares r, sets
	 * __constructor__ and __package__, then r.resourceUri = '...'. The value is escaped and
	 * single-quoted.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents)
	{
		StringBuffer js = new StringBuffer();
		
		if (root)
		{
			js.append("var ");
		}
		if (create)
		{
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = \'GetResourceProperties_req\';\n");
			js.append(varName + ".__package__ = \'org.zalrilix.advdoc.ws.client.retrieval.beans\';\n");
		}
		
		js.append(varName+".resourceUri = '"+TdiSerialUtil.escapaJavascript(this.resourceUri)+"';\n");

		return (js.toString());
	}
	
	// ---------------------
	// Metodos para XMLRPC
	
	public String toXMLRPC()
	{
		String resultado = null;
		
		try
		{
			StringBuffer __out = new StringBuffer();
			// Writes the Hashtable from toRPC as an XML-RPC value; any exception is caught and
			// turned into an "ERROR ..." string instead of being thrown.
			XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
			__writer.writeObject(toRPC());
			resultado = __out.toString();
		}
		catch (Exception e)
		{
			resultado = "ERROR "+getClass().getName()+".toXMLRPC()";
		}
		
		return (resultado);
	}
	

	// ---------------------
	// Metodos para XML
	
	public String toXML(String tag, int indents)
	{
		return (toXML(tag, indents, true, false));
	}
	
	/**
	 * Three tag cases: a non-empty tag wraps the field in that tag; an empty tag adds an XML
	 * declaration and a GetResourceProperties_req root; null emits no wrapper and lowers indents
	 * by one, so the field sits at the caller's level. toString uses no escaping, so the raw value
	 * is embedded.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings)
	{
		StringBuffer xml = new StringBuffer();
		if ((tag != null) && (tag.length() > 0))
		{
			xml.append(_indentar(indents)+'<'+tag+" type=\"GetResourceProperties_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append('\n');
		}
		else
		if (tag != null && tag.length() == 0)
		{
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents)+"<GetResourceProperties_req type=\"GetResourceProperties_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append('\n');
		}
		else
		{
			indents--;
		}
		if (escaparStrings)
		{
			xml.append(_indentar(indents+1) + "<resourceUri type=\"string\">" + StringUtil.escapeXML(this.resourceUri,false) + "</resourceUri>");
		}
		else
		{
			xml.append(_indentar(indents+1) + "<resourceUri type=\"string\">" + this.resourceUri + "</resourceUri>");
		}
		xml.append("\n");
		
		if ((tag != null) && (tag.length() > 0))
		{
			xml.append(_indentar(indents)+"</"+tag+">");
		}
		else
		if (tag != null && tag.length() == 0)
		{
			xml.append(_indentar(indents)+"</GetResourceProperties_req>");
		}
		
		return (xml.toString());
	}
	
	// ---------------------
	// Metodos para XMLRPC
	
	public Object toRPC()
	{
		Hashtable __struct__ = new Hashtable();
		return(toRPC(__struct__));
	}
	
	/**
	 * Fills a caller-supplied table, so the one-argument form can start from an empty Hashtable.
	 */
	protected Object toRPC(Hashtable __struct__)
	{
		__struct__.put("resourceUri", StringUtil.sustituyeUnicode(this.resourceUri));

		return(__struct__);
	}
	
	/**
	 * Requires resourceUri to be present and a String; otherwise it throws an Exception naming
	 * this class.
	 */
	public void fromRPC(Hashtable __params__) throws Exception
	{
		Object __object_resourceUri =
			 __params__.get("resourceUri");
		if (__object_resourceUri == null)
		{
			throw(new Exception(getClass().getName()+".fromRPC() No se encuentra el atributo resourceUri"));
		}
		if (!(__object_resourceUri instanceof String))
		{
			throw(new Exception(getClass().getName()+".fromRPC() El atributo resourceUri no es de tipo String"));
		}
		setResourceUri((String)__object_resourceUri);

		this.setChanged();
	}
	
	/**
	 * Reads the stream one byte at a time into the caller's buffer, appending to whatever it
	 * already holds. The whole buffer is then parsed, and it is echoed to the PrintWriter when one
	 * is given.
	 */
	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// No resolver entidades externas
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setExpandEntityReferences(false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		int __c;
		while ((__c = __is.read()) >= 0)
		{
			__b.append((char)__c);
		}
		
		StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
		
		if (__pw != null)
		{
			__pw.println(__b.toString());
			__pw.flush();
		}
		
		Document __doc = __parser.parse(__str);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		this.setChanged();		
	}
	
	public void fromXML(InputStream __is) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// No resolver entidades externas
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setExpandEntityReferences(false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		
		fromXML(__root);
		this.setChanged();
	}
	
	
	/**
	 * Uses the first direct child named resourceUri and the value of its first child node. A
	 * missing or empty element sets the field to "", so <resourceUri/> and no element give the
	 * same result.
	 */
	public void fromXML(Element __node) throws Exception
	{
		// Obtiene un documento XML que es una forma serializada de este beans, e inicializa los campos a partir de el.
		
		String __v = "";
		Element __e = null;
		
		__e = getNodeByName(__node, "resourceUri");
		if (__e != null)
		{
			if (__e.getChildNodes().item(0) != null)
			{
				__v = __e.getChildNodes().item(0).getNodeValue();
			}
		}
		setResourceUri(__v);
		this.setChanged();
	}
	
	// ----------------------------------------------
	// Metodos para SOAP
	
	public String toSOAP() throws IOException
	{
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}
	
	/**
	 * Writes only the escaped field element followed by a newline; the enclosing element comes
	 * from the caller.
	 */
	public void toSOAP(Writer writer) throws IOException
	{
		writer.write("<resourceUri>");
		writer.write(StringUtil.escapeXML(this.getResourceUri(),false));
		writer.write("</resourceUri>");
		writer.write("\n");
	}
	
	public void fromSOAP(Reader reader) throws IOException, org.xml.sax.SAXException
	{
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode root = parser.getTree();
		// A null tree leaves the bean unchanged.
		if (root != null)
		{
			fromSOAP(root);
		}
	}
	
	public void fromSOAP(TdiXmlNode beanNode)
	{
		TdiXmlNode node = null;
		node = beanNode.getFirstChildByName("resourceUri");
		// The field changes only when the element exists and has contents; otherwise the previous
		// value is kept.
		if (node != null && node.getContents() != null)
		{
			setResourceUri(node.getContents()); // String
		}
	}

	// ---------------------
	// Metodos para JSON
	
	public String toJSON(boolean prettyPrint) throws JSONException
	{
		JSONObject json = new JSONObject();
		
		toJSON(json);
		
		if (prettyPrint)
		{
			// Pretty printing indents nested levels by four spaces.
			return (json.toString(4));
		}
		else
		{
			return (json.toString());
		}
	}
	

	public void toJSON(JSONObject json) throws JSONException
	{
		json.put("resourceUri", getResourceUri()); // String
	}
	
	public void fromJSON(String str) throws JSONException
	{
		JSONObject json = new JSONObject(str);
		fromJSON(json);
	}
	
	public void fromJSON(JSONObject json) throws JSONException
	{
		setResourceUri(json.getString("resourceUri")); // String
	}

	// ---------------------
	// Metodos privados
	
	private String _indentar(int indents)
	{
		return (TdiSerialUtil.indentar(indents));
	}
	
	/**
	 * Searches only direct children and returns the first match, or null when none matches; a
	 * match is cast to Element.
	 */
	private Element getNodeByName(Element parent, String name) throws Exception
	{
		// Devuelve el elemento que es hijo directo de parent, y que se llama name
		
		Element resultado = null;
		
		NodeList child = parent.getChildNodes();
		
		for (int i = 0; i < child.getLength(); i++)
		{
			if (name.equals(child.item(i).getNodeName()))
			{
				resultado = (Element)(child.item(i));
				break;
			}
		}
		
		return (resultado);
	}

 
	/**
	 * Marks the bean changed and notifies its own observers, so a change reported to it as an
	 * observer callback reaches them too.
	 */
	public void update(java.util.Observable observable, Object object)
	{
		this.setChanged();
		notifyObservers();
	}
	
	
	
	/**
	 * Uses the copy constructor, so the clone copies resourceUri but not the registered observers.
	 */
	public Object clone()
	{
		return(new GetResourceProperties_req(this));
	}
	
	/**
	 * Rejects anything that is not this bean type with a ClassCastException naming the source's
	 * class; otherwise copies through set, which marks the bean changed.
	 */
	public void copyFrom(Object source) throws ClassCastException
	{
		if (!(source instanceof GetResourceProperties_req))
		{
			throw(new ClassCastException(getClass().getName()+
		".copyFrom() El objeto de copia es de la clase "+source.getClass().getName()));
		}
		GetResourceProperties_req bean = 
			(GetResourceProperties_req)source;
		set(bean);
	}
	
	
}
