/*
 * A response bean that holds one int, result, and can copy, compare and convert it to and from
 * several forms: a Tdi serializer stream, an XML-RPC Hashtable, a custom XML layout read through
 * DOM, a bare SOAP-style fragment, JSON, and a JavaScript assignment snippet. Every write of
 * result marks the Observable as changed, but only update() calls notifyObservers, so registered
 * observers hear of a change only when update is invoked. toString renders the XML form with the
 * class name as the tag.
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

public class RemoveFile_resp extends Observable implements TdiBean
{
	/**
	 * Defaults to 0, which is also the value fillSampleData writes.
	 */
	protected int result = 0;

	public RemoveFile_resp() 
	{
	}

	public RemoveFile_resp(RemoveFile_resp object) 
	{
		// Delegates to set so the copy takes the same path as copyFrom.
		this.set(object);
	}

	public void set(RemoveFile_resp object) 
	{
		setResult(object.getResult());
		setChanged();
	}

    // constructor from fields. 
	public RemoveFile_resp(int result) 
	{

		setResult(result);
	}

	public String toString() 
	{
		return toXML("RemoveFile_resp", 0);
	}

  /**
   * There are no rules for the single int, so this always returns true; replacing a null list only
   * changes the local parameter, so the caller never receives that list.
   */
  public boolean valida(ArrayList errores)
  {
    if (errores == null) errores = new ArrayList();
    boolean ok = true;

    return ok;
  }

	public boolean equals(Object obj) 
	{
		if (! (obj instanceof RemoveFile_resp)) return false;
		RemoveFile_resp value = (RemoveFile_resp) obj;
		// Only result is compared, matching hashCode, which also folds in only result, so equal
		// beans hash alike.
		if (value.result != this.result) return false;
		return true;
	}


	public int hashCode() 
	{
		int code = 7;
		// Starts from the seed 7 and folds in result through TdiHashcode.concat.
		code = TdiHashcode.concat(code, this.result);
		return code;
	}

	/**
	 * Compares position by position, so the same beans in a different order are unequal; a null
	 * array or a null element in the first array throws NullPointerException.
	 */
	public static boolean equals(RemoveFile_resp[] __array1, RemoveFile_resp[] __array2)
	{
		if (__array1.length != __array2.length) return false;

		for (int i = 0; i < __array1.length; i++)
		{
			if (!__array1[i].equals(__array2[i])) return false;
		}
		
		return true;
	}

	public int getResult() 
	{
	   return this.result;
	}

	public void setResult(int valor)
	{
	   this.result = valor;

	   setChanged();
	}

	/**
	 * Cached text for getStructure, built lazily; the synchronized method guards the first build.
	 */
	private static StringBuffer estructura = null;

	public static synchronized String getStructure()
	{
		// The text is built once on first call and reused afterwards. It is an HTML fragment, with
		// &nbsp; used for indentation.
		if (estructura == null)
		{
			String[] lines = new String[2];

			lines[0] = "RemoveFile_resp <BR>";
			lines[1] = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int result<BR>";
			
 			estructura = new StringBuffer();
			// Each line gets its own newline, giving "RemoveFile_resp <BR>\n" followed by the
			// indented "int result<BR>\n".
			for (int i = 0; i < lines.length; i++)
			{
				estructura.append(lines[i]);
				estructura.append('\n');
			}		
        }
		return estructura.toString();
	}

	public void fillSampleData() 
	{
	setResult(0);
	}

	public void serialize(TdiOutputSerializer output) 
	{
		// deserialize must read the fields in this same order; here that is a single int.
		output.append(this.result);
	}

	public void deserialize(TdiInputSerializer input) throws Exception
	{
		// Writes the field directly rather than through setResult, so setChanged is called
		// explicitly below.
		this.result = input.extract_int();

	  setChanged();
	
	}

    public String toJS(String varName)
    {
        return toJS(true, true, varName, 0);
    }

    public String toJS(boolean root, boolean create, String varName, int indents)
    {
        StringBuffer js = new StringBuffer();

        if (root) js.append("var ");
        
        if (create)
        {
        	js.append(varName+" = new Object();\n");
        	js.append(varName+".__constructor__ = 'RemoveFile_resp';\n");
        	js.append(varName+".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
        }

        // For example toJS(false, false, "x", 0) with result 5 returns just "x.result = 5;\n",
        // which assigns into an object that already exists.
        js.append(varName+".result = "+this.result+";\n");
    
        
        return js.toString();
    }

	public String toXMLRPC()
	{
		try
		{
			StringBuffer __out = new StringBuffer();
			// Any exception from writing is turned into an "ERROR" string rather than thrown, so
			// callers must check the text.
			XmlRpcWriter __writer = new XmlRpcWriter (__out, "ISO8859_1");
			__writer.writeObject(toRPC());
			return __out.toString();

		}
		catch (Exception e)
		{
			return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
		}
	}

	public String toXML(String tag, int indents) 
	{
		return toXML(tag, indents, true, false);
	}

	/**
	 * The tag picks the wrapper: a non-empty tag wraps the field in that tag; an empty tag emits
	 * an XML declaration and a RemoveFile_resp root; a null tag emits no wrapper. For example
	 * toXML("r", 0) with result 5 yields an opening r element, an indented line "<result
	 * type=\"int\">5</result>", and "</r>" with no trailing newline.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) 
	{
		StringBuffer xml = new StringBuffer();

		if ((tag != null) && (tag.length() > 0))
		{
			xml.append(_indentar(indents) + "<" + tag + " type=\"RemoveFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append("\n");
		}
		else 
		if ((tag != null) && (tag.length() == 0))
		{
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<RemoveFile_resp type=\"RemoveFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
			xml.append("\n");
		}
		else
		{
			// With no wrapper, decrementing makes indents + 1 below equal the caller's level, so
			// the field is not indented an extra step.
			indents--;
		}

		xml.append(_indentar(indents + 1) + "<result type=\"int\">" + this.result + "</result>");
		xml.append("\n");

    
    	
		if ((tag != null) && (tag.length() > 0))
		{
			xml.append(_indentar(indents) + "</" + tag + ">");
		}
		else
		if ((tag != null) && (tag.length() == 0))
		{
			xml.append(_indentar(indents) + "</RemoveFile_resp>");
		}
	
		return xml.toString();
	}

	public Object toRPC() 
	{
		Hashtable __struct__ = new Hashtable();
		return toRPC(__struct__);
	}

	/**
	 * Takes the table from the caller so the entry can be added to a table the caller supplies.
	 */
	protected Object toRPC(Hashtable __struct__) 
	{
		__struct__.put("result", new Integer(this.result));
    
    

		return __struct__;
	}
 

	/**
	 * Requires the key "result" holding an Integer; a missing key or another type throws an
	 * Exception naming this class.
	 */
	public void fromRPC(Hashtable __params__) throws Exception
	{
		Object __object_result = __params__.get("result");
		if (__object_result == null)
		{
			throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo result");
		}
		if (!(__object_result instanceof Integer))
		{
			throw new Exception(this.getClass().getName() + ".fromRPC() El atributo result no es de tipo Integer");
		}
		Integer __int_result = (Integer) __object_result;
		setResult(__int_result.intValue());
		setChanged();
	}

    public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception
    {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // The parser is set not to load external general or parameter entities.
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();

        int __c = 0;

        // Copies the whole stream into the caller's buffer, appending to anything already there,
        // one byte per char, so the caller keeps the raw text after parsing.
        while ((__c = __is.read()) >= 0)
            {
                __b.append((char) __c);
            }

        StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
        // When a writer is given, the raw text is echoed to it before parsing.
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
		__dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		__dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
		Document __doc = __parser.parse(__is);
		Element __root = __doc.getDocumentElement();
		fromXML(__root);			
		setChanged();
	}

	public void fromXML(Element __node)	throws Exception
	{
		String __v = "";

		// Only direct children are searched, and the first one named result is used.
		Element __e = getNodeByName(__node, "result");

      
		// A missing or childless result element leaves __v empty, so parseInt below throws
		// NumberFormatException instead of defaulting.
		if (__e != null && __e.getChildNodes().item(0) != null)
		{		__v = __e.getChildNodes().item(0).getNodeValue();
		
		}

		this.setResult(Integer.parseInt(__v));

		setChanged();
		
	}
	
   
    /**
     * Create an XML representation of this object in SOAP format. This XML
     * contains just the data - it does not contain a SOAP envelope
     */
    public String toSOAP() throws IOException
    {
        StringWriter writer = new StringWriter();
        toSOAP(writer);
        return writer.toString(); 
    }
    
    public void toSOAP(Writer writer) throws IOException
    { 
        // Writes only the field element, with no bean wrapper; result 5 gives
        // "<result>5</result>\n".
        writer.write("<result>");
        
        writer.write(Integer.toString(getResult()));
        
            writer.write("</result>");
            writer.write("\n");

    }
    
    /**
     * Restores the object from a SOAP formatted XML representation. See
     * toSOAP().
     * 
     * @param reader
     * @throws IOException
     * @throws SAXException
     */
    public void fromSOAP(Reader reader) throws IOException, SAXException
    {
        TdiXmlParser parser = new TdiXmlParser(reader);
        TdiXmlNode root = parser.getTree();
        // If the parser returns no tree, the bean is left unchanged.
        if (root != null)
            fromSOAP(root);
    }
    
    /**
     * Restores the object from a SOAP formatted XML representation. See toSOAP(Writer).
     * The TdiXmlNode represents this bean (<RemoveFile_resp)
     * @param beanNode
     */
    public void fromSOAP(TdiXmlNode beanNode)
    {
        TdiXmlNode node = null;

       
        node = beanNode.getFirstChildByName ("result");
        // Unlike fromXML, a missing or empty result child leaves the current value in place.
        if (node != null && node.getContents() != null)
            setResult(Integer.parseInt(node.getContents()));
        
    }
 	    
 	public String toJSON(boolean prettyPrint) throws JSONException
 	{
 	    JSONObject json = new JSONObject();
 	    toJSON(json);
 	    if (prettyPrint)
 	    {
 	        // Pretty output indents nested levels by four spaces.
 	        return json.toString(4);
 	    }
 	    return json.toString();
 	}
 	
 	public void toJSON(JSONObject json) throws JSONException
 	{
 	    json.put("result", getResult());
 	}
 	
    public void fromJSON(String str) throws JSONException
    {
        JSONObject json = new JSONObject(str);
        fromJSON(json);
    }
    
    public void fromJSON(JSONObject json) throws JSONException
    {
        // getInt throws JSONException when the key is absent or not numeric.
        setResult(json.getInt("result"));
    }
	 

	private String _indentar(int indents) 
	{
		return TdiSerialUtil.indentar(indents);
	}

	/**
	 * Returns the first direct child with that node name; the cast assumes the match is an
	 * Element.
	 */
	private Element getNodeByName(Element parent, String name) throws Exception
	{
		NodeList child = parent.getChildNodes();
		for (int i = 0; i < child.getLength(); i++)
		{
			if (name.equals(child.item(i).getNodeName()))
			{
				return (Element) child.item(i);
			}
		}
		return null;
	}


	public void update(Observable observable, Object object)
	{
 		// Relays a change: marks this bean changed and notifies its own observers. This is the
 		// only place in the class where observers are notified.
 		setChanged();
		notifyObservers();
	}
  
    public Object clone()
  	{
		// Builds the copy through the copy constructor rather than Object.clone.
		return new RemoveFile_resp(this);
	}
	
	public void copyFrom(Object source) throws ClassCastException
	{
		// A source of another class throws ClassCastException naming that class; a null source
		// fails the instanceof test and then throws NullPointerException at getClass.
		if (!(source instanceof RemoveFile_resp)) throw 
			new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
			
		RemoveFile_resp bean = (RemoveFile_resp) source;
		
		this.set(bean);
		
		

	}
}
