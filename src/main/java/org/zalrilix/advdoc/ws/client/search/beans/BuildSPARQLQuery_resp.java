/*
 * Holds one SPARQL string and converts it to and from several formats: TDI serializer streams,
 * JavaScript, indented XML, XML-RPC structs, DOM input, a bare SOAP element and JSON. Inbound
 * paths mostly end in setSparql, which turns null into an empty string and marks the Observable as
 * changed. Observers are only notified from update, so every other mutation just raises the
 * changed flag. equals and hashCode look at sparql alone. Static getStructure caches an HTML
 * outline of the class once for all instances.
 */
package org.zalrilix.advdoc.ws.client.search.beans;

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

public class BuildSPARQLQuery_resp extends Observable implements TdiBean
{
	/**
	 * Sole state of the bean; writes made through setSparql store "" in place of null, which
	 * equals depends on when it calls sparql.equals.
	 */
	protected String sparql;

	/**
	 * Constructor por defecto
	 */
    public BuildSPARQLQuery_resp()
    {
		// Starts from "" rather than null so equals, hashCode and the writers work on a fresh
		// bean.
		sparql = "";
    }

	/**
	 * Constructor de copia
	 */
    public BuildSPARQLQuery_resp(BuildSPARQLQuery_resp objeto)
	{
		set(objeto);
	}

	/**
	 * Copia interna
	 */
	public void set(BuildSPARQLQuery_resp objeto)
	{
		// Copying through setSparql means a null in the source still arrives here as "".
		setSparql(objeto.getSparql());
		setChanged();
	}

	/**
	 * Constructor sobrecargado
	 * @param sparql
	 */
    public BuildSPARQLQuery_resp(String sparql)
    {
		// A null argument ends up as "" through setSparql.
		setSparql(sparql);
    }

    public String toString()
    {
    	// Wraps the text in an element named after the class at indentation 0, without escaping
    	// it.
    	return toXML("BuildSPARQLQuery_resp",0);
    }

	public boolean valida(ArrayList errores)
	{
		if (errores == null)
		{
			errores = new ArrayList();
		}
		// No field is checked, so the result is always true and errores never gets entries.
		boolean ok = true;

		return ok;
	}

    public boolean equals(Object obj)
    {
    	// instanceof is false for null, so equals(null) returns false instead of throwing.
    	if (obj instanceof BuildSPARQLQuery_resp == false)
    	{
    		return(false);
    	}

    	BuildSPARQLQuery_resp value = (BuildSPARQLQuery_resp)obj;

    	// Exact, case-sensitive comparison of the text, read directly from the other bean's field.
    	if (!value.sparql.equals(sparql))
    	{
			return(false);
		}
    	return(true);
    }

    /**
	 * Calcula el hashcode_
	 */
    public int hashCode()
    {
        int code = 7;
        // Seeds with 7 and folds in only sparql, matching equals, which also compares nothing
        // else.
        code = TdiHashcode.concat(code,sparql);
    	return code;
    }

    /**
	 * Compara dos arrays de BuildSPARQLQuery_resp
	 */
    public static boolean equals(BuildSPARQLQuery_resp[] __array1,BuildSPARQLQuery_resp[]  __array2)
    {
    	// Arrays of different length are unequal without looking at elements; a null array
    	// argument throws NullPointerException here.
    	if (__array1.length != __array2.length)
    	{
			return(false);
		}
    	for(int i=0; i < __array1.length; i++)
    	{
    		// Pairs are compared by position and the loop stops at the first mismatch, so [a, b]
    		// against [b, a] gives false.
    		if (!__array1[i].equals(__array2[i]))
    		{
    			return(false);
    		}
		}
		return(true);
    }
    // M T O D O S   S E T 	/   G E T

	public String getSparql(){ return sparql;}
	public void setSparql(String valor)
	{
		if (valor == null) valor = new String();
		sparql = valor;
		// Only raises the changed flag; notifyObservers is called in update, not here.
		setChanged();
	}

	/**
	 * Built on first use and shared by every instance; access goes through the synchronized
	 * getStructure.
	 */
	private static StringBuffer estructura = null;

	/**
	 * Se calcula la estructura de la clase
	 */
	public static synchronized String getStructure()
	{
		// The synchronized method keeps two threads from both building the cache; later calls
		// reuse it.
		if (estructura == null)
		{
			String lineas[] =
			{
				"BuildSPARQLQuery_resp <BR>",
				"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string sparql<BR>"
			};
		  	estructura = new StringBuffer();

	    	for (int i = 0; i < lineas.length; i++)
	    	{
		   		estructura.append(lineas[i]);
		   		// Each line carries <BR> for HTML and '\n' for plain text, giving a two-line
		   		// result.
		   		estructura.append('\n');
			}
		}
	    return estructura.toString();
	}

	/**
	 * Genera datos de ejemplo
	 */
	public void fillSampleData()
	{
		setSparql("string");
	}

	/**
	 * Serializador del bean de negocio para ser usado por el cliente TDI
	 */
    public void serialize(TdiOutputSerializer output)
	{
		// Writes the one field; deserialize must read back the same sequence, here a single
		// string.
		output.append(sparql);
	}

	/**
	 * DeSerializador del bean de negocio para ser usado por el cliente TDI
	 */
	public void deserialize(TdiInputSerializer input) throws Exception
	{
		// Assigns the extracted value directly, without the null-to-empty step that setSparql
		// performs.
		sparql = input.extract_String();
		setChanged();
	}

    public String toJS(String variable)
    {
    	// For example toJS("r") yields "var r = new Object();" then lines setting
    	// r.__constructor__, r.__package__ and r.sparql.
    	return toJS(true,true,variable,0);
    }

	/**
	 * Genera el bean en javascript
	 */
	public String toJS(boolean ponerVar, boolean ponerConstructor, String variable, int niveles)
	{
		StringBuffer js = new StringBuffer();
		if (ponerVar)
		{
			js.append("var ");
		}

		if (ponerConstructor)
		{
			js.append(variable + " = new Object();\n");
			js.append(variable + ".__constructor__ = 'BuildSPARQLQuery_resp';\n");
			js.append(variable + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}
		// The text sits inside single quotes in the script, so it goes through escapaJavascript
		// first.
		js.append(variable + ".sparql = '" + TdiSerialUtil.escapaJavascript(sparql) + "';\n");
		return js.toString();
	}

	/**
	 * Genera el bean en notación XML_RPC
	 */
	public String toXMLRPC()
    {
    	try
    	{
			StringBuffer __out = new StringBuffer();
			XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
			// The Hashtable from toRPC is written as XML-RPC into __out with ISO8859_1 encoding.
			__writer.writeObject(toRPC());
			return __out.toString();
		}
		catch(Exception e)
		{
			// Any failure becomes a returned string starting with "ERROR" and the class name, not
			// an exception, so callers must inspect the text.
			return("ERROR " + getClass().getName() + ".toXMLRPC()");
		}
	}

	/**
	 * Genera el bean en notación XML
	 */
    public String toXML(String variable, int niveles)
    {
    	return toXML(variable,niveles,true,false);
    }

	public String toXML(String variable, int niveles, boolean ponerIndicesDeArrays, boolean escaparStrings)
	{
		StringBuffer xml = new StringBuffer();
		// Non-empty variable: wrapper element with that name; empty: XML declaration plus a
		// class-named wrapper; null: no wrapper at all.
		if (variable != null && variable.length() > 0)
		{
			xml.append(_indentar(niveles) + "<" + variable + " type=\"BuildSPARQLQuery_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		}
		else if (variable != null && variable.length() == 0)
		{
			xml.append(_indentar(niveles));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(niveles) + "<BuildSPARQLQuery_resp type=\"BuildSPARQLQuery_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		}
		else
		{
			// With no wrapper the child is written at niveles+1, which after this decrement is the
			// caller's level; niveles 2 indents sparql at 2, not 3.
			niveles--;
		}

		// Only with escaparStrings true does the text pass through StringUtil.escapeXML; otherwise
		// it is inserted as is.
		if (escaparStrings)
		{
			xml.append(_indentar(niveles+1) + "<sparql type=\"string\">" + StringUtil.escapeXML(sparql, false) + "</sparql>");
		}
		else
		{
			xml.append(_indentar(niveles+1) + "<sparql type=\"string\">" + sparql + "</sparql>");
		}
		xml.append("\n");

		// The closing tag follows the same three cases as the opening one and gets no trailing
		// newline.
		if (variable != null && variable.length() > 0)
		{
			xml.append(_indentar(niveles) + "</" + variable + ">");
		}
		else if (variable != null && variable.length() == 0)
		{
			xml.append(_indentar(niveles) + "</BuildSPARQLQuery_resp>");
		}
		return xml.toString();
	}
	public Object toRPC()
	{
		Hashtable __struct__ = new Hashtable();
		return toRPC(__struct__);
	}
	/**
	 * Puts the "sparql" key into a table the caller supplies and returns that same table, so
	 * callers can pass a table that already has entries.
	 */
	protected Object toRPC(Hashtable __struct__)
	{
		// The text goes through StringUtil.sustituyeUnicode before it is stored.
		__struct__.put("sparql", StringUtil.sustituyeUnicode(sparql));
		return __struct__;
	}
	public void fromRPC(Hashtable __params__) throws Exception
	{
		Object __object_sparql = __params__.get("sparql");
		// A missing key or a value that is not a String both throw with the class name, leaving
		// the field as it was.
		if (__object_sparql == null) throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo sparql");
		if (__object_sparql instanceof String == false) throw new Exception(this.getClass().getName() + ".fromRPC() El atributo sparql no es de tipo String");
		setSparql((String)__object_sparql);
		setChanged();
	}
	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		// Non-validating parser with external general and parameter entities and external DTD
		// loading switched off, and entity references left unexpanded.
		__dbf.setValidating(false);
		// No se resuelven entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		__dbf.setExpandEntityReferences(false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();

		int c;
		// Reads the whole stream one byte at a time into the caller's buffer, each byte cast to a
		// char; anything already in __b stays in front and is parsed too.
		while ((c = __is.read()) >= 0)
		{
			__b.append((char)c);
		}
		StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
		// The raw text is echoed to __pw before parsing, so it is printed even if parsing then
		// fails.
		if (__pw != null)
		{
			__pw.println(__b.toString());
			__pw.flush();
		}
		Document __doc = __parser.parse(__str);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		setChanged();
	}
	public void fromXML(InputStream __is) throws Exception
	{
		DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
		__dbf.setValidating(false);
		// No se resuelven entidades ni DTD externos
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		__dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		__dbf.setExpandEntityReferences(false);
		DocumentBuilder __parser = __dbf.newDocumentBuilder();

		// Parses straight from the stream, with no copy kept.
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);
		setChanged();
	}
	public void fromXML(Element __node) throws Exception
	{
		Element __e;
		String __v="";

		__e = getNodeByName(__node,"sparql");
		// A missing sparql element or an empty one such as <sparql/> leaves __v as "", so the
		// field is cleared rather than kept.
		if (__e != null && __e.getChildNodes().item(0) != null)
		{
			// Only the first child node is read; if it is an element, getNodeValue gives null and
			// setSparql stores "".
			__v = __e.getChildNodes().item(0).getNodeValue();
		}
		setSparql(__v);
		setChanged();
	}

	public String toSOAP() throws IOException
	{
		StringWriter writer = new StringWriter();
		toSOAP(writer);
		return writer.toString();
	}

	public void toSOAP(Writer writer) throws IOException
	{
		// Writes the bare element with escaped text and a newline, no wrapper or declaration;
		// fromSOAP(TdiXmlNode) reads the same name.
		writer.write("<sparql>");
		writer.write(StringUtil.escapeXML(getSparql(), false));
		writer.write("</sparql>");
		writer.write("\n");
	}

	public void fromSOAP(Reader reader) throws IOException,SAXException
	{
		TdiXmlParser parser = new TdiXmlParser(reader);
		TdiXmlNode tree = parser.getTree();

		// When the parser yields no tree the bean is left untouched.
		if (tree != null)
		{
			fromSOAP(tree);
		}
	}

	public void fromSOAP(TdiXmlNode node)
	{
		TdiXmlNode __node;

		// Unlike fromXML, a missing sparql child or null contents keep the current value instead
		// of clearing it.
		__node = node.getFirstChildByName("sparql");
		if (__node != null &&
			__node.getContents() != null)
		{

			setSparql(__node.getContents());
		}
	}

	public String toJSON(boolean pretty) throws JSONException
	{
		JSONObject __object = new JSONObject();
		toJSON(__object);

		if (pretty)
		{
			// Pretty output indents by 4.
			return __object.toString(4);
		} else {
			return __object.toString();
		}
	}

	public void toJSON(JSONObject __object) throws JSONException
	{
		__object.put("sparql", getSparql());
	}

	public void fromJSON(String json) throws JSONException
	{
		JSONObject __object = new JSONObject(json);
		fromJSON(__object);
	}

	public void fromJSON(JSONObject __object) throws JSONException
	{
		// Exceptions from getString propagate; the result goes through setSparql, so null would
		// become "".
		setSparql((String)__object.getString("sparql"));
	}
	private String _indentar(int niveles)
	{
		return TdiSerialUtil.indentar(niveles);
	}
	private Element getNodeByName(Element __node, String __name) throws Exception
	{
		NodeList __c = __node.getChildNodes();
		// Scans direct children only and returns the first whose node name equals __name, or null
		// when none does.
		for (int __i = 0; __i < __c.getLength(); __i++)
		{
			if (__name.equals(__c.item(__i).getNodeName()) )
			{
				return (Element)__c.item(__i);
			}
		}
		return null;
	}
    public void update (Observable o, Object arg)
    {
		// setChanged comes first because notifyObservers does nothing unless the changed flag is
		// set.
		setChanged();
		notifyObservers();
    }

	public Object clone()
	{
		// Built through the copy constructor, so the copy is a new Observable with no observers
		// attached.
		return(new BuildSPARQLQuery_resp(this));
	}
	public void copyFrom(Object objeto) throws ClassCastException
	{
		// Accepts this class or a subclass; anything else throws ClassCastException naming the
		// argument's actual class.
		if (objeto instanceof BuildSPARQLQuery_resp == false)
			throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+objeto.getClass().getName());
		BuildSPARQLQuery_resp bean = (BuildSPARQLQuery_resp)objeto;
		set(bean);
	}
}
