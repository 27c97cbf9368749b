/*
 * Holds a single int result in an observable bean and converts it to and from several wire
 * formats: a compact serializer stream, XML-RPC hashtables, a DOM-parsed XML document with type
 * and package attributes, bare SOAP fragments, JSON and a JavaScript object script. The readers
 * store the value through setResult or a direct field write, and they mark the bean changed.
 * Observers are told only when update runs, because setChanged alone notifies nobody. The writers
 * take the value from the field or from getResult.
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

public class CreateFolder_resp extends Observable implements TdiBean
{

    /**
     * Defaults to 0, the same value that fillSampleData writes.
     */
    protected int result = 0;

    public CreateFolder_resp()
    {
    }

    /**
     * Copies through set, so a freshly copied bean already has its changed flag raised.
     */
    public CreateFolder_resp(CreateFolder_resp object)
    {
        set(object);
    }

    /**
     * A null argument throws NullPointerException at getResult, before anything is copied.
     */
    public void set(CreateFolder_resp object)
    {
        setResult(object.getResult());
        setChanged();
    }

    public CreateFolder_resp(
        int result)
    {
        setResult(result);
    }

    public String toString()
    {
        // Passes a non-empty tag, so the output is a wrapped element with no XML declaration; only
        // an empty tag adds the declaration.
        return toXML("CreateFolder_resp", 0);
    }

    /**
     * Adds nothing to the list and returns true for any result value, since no check on the int is
     * made here.
     */
    public boolean valida(ArrayList errores)
    {
        if (errores == null) {
            errores = new ArrayList();
        }
        boolean ok = true;
        return ok;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof CreateFolder_resp))
            return false;
        CreateFolder_resp value = (CreateFolder_resp)obj;
        // Equality depends only on result, matching hashCode, which also hashes only result.
        if (value.result != this.result)
            return false;
        return true;
    }

    public int hashCode()
    {
        int code = 7;
        // Seeds with 7 and mixes in result, so beans with equal results always get equal codes.
        code = TdiHashcode.concat(code, result);
        return code;
    }

    /**
     * Compares lengths first, then elements in order; two empty arrays are equal, and a null array
     * or a null element in __array1 throws NullPointerException.
     */
    public static boolean equals(CreateFolder_resp[] __array1, CreateFolder_resp[] __array2)
    {
        if (__array1.length != __array2.length)
            return false;
        for (int i = 0; i < __array1.length; i++)
        {
            if (!__array1[i].equals(__array2[i]))
                return false;
        }
        return true;
    }

    public int getResult()
    {
        return result;
    }



        public void setResult(
            int valor
        )
        {
            result = valor;
        // Raises the changed flag without notifying; observers hear of it only through
        // notifyObservers, as update does.
        setChanged();
        }


    private static StringBuffer estructura = null;
 
    /**
     * Synchronized, so the lazily built cache is filled once even with concurrent callers, and
     * then reused.
     */
    public static synchronized String getStructure()
    {
        if (estructura == null) {
            String[] lines = {
                "CreateFolder_resp <BR>",
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;int result<BR>"
            };
            estructura = new StringBuffer();
            for (int i = 0; i < lines.length; i++) {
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
        // Writes only the int, so deserialize must read exactly one int in the same position.
        output.append(result);
    }

    public void deserialize(TdiInputSerializer input) throws Exception
    {
        // Writes the field directly instead of through setResult, then raises the changed flag
        // itself.
        this.result = input.extract_int();
        setChanged();
    }

    public String toJS(String varName)
    {
        return toJS(true, true, varName, 0);
    }

    /**
     * root prepends "var " and create adds the object and its constructor and package markers; for
     * example toJS("r") with result 5 yields the var declaration, the two markers and "r.result =
     * 5;".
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
            js.append(varName + ".__constructor__ = 'CreateFolder_resp';\n");
                js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
        }
            js.append(varName + ".result = " + result + ";\n");
        return js.toString();
    }

    public String toXMLRPC()
    {
        try
        {
            StringBuffer __out = new StringBuffer();
            // Writes the Hashtable from toRPC; any failure returns an "ERROR" string naming the
            // class instead of throwing.
            XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
            __writer.writeObject(this.toRPC());
            return __out.toString();
        }
        catch (Exception e)
        {
            return new StringBuffer("ERROR ").append(getClass().getName()).append(".toXMLRPC()").toString();
        }
    }

    public String toXML(String tag, int indents)
    {
        return toXML(tag, indents, true, false);
    }

    /**
     * A non-empty tag wraps the field in that element, an empty tag adds the XML declaration and a
     * class-named root, and null emits no wrapper and lowers indents by one so that the result
     * line sits at the caller's own level; for example null with indents 2 indents result by 2.
     */
    public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings)
    {
        StringBuffer xml = new StringBuffer();
        if ((tag != null) && (tag.length() > 0))
        {
            xml.append(_indentar(indents) + "<" + tag + " type=\"CreateFolder_resp\" "
                + "package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
            xml.append("\n");
        }
        else if ((tag != null) && (tag.length() == 0))
        {
            xml.append(_indentar(indents));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>" + "\n");
            xml.append(_indentar(indents) + "<CreateFolder_resp type=\"CreateFolder_resp\" "
                + "package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
            xml.append("\n");
        }
        else
        {
            indents--;
        }
            xml.append(_indentar(indents + 1) + "<result type=\"int\">"
                    + result + "</result>");
            xml.append("\n");
        if ((tag != null) && (tag.length() > 0))
        {
            xml.append(_indentar(indents) + "</" + tag + ">");
        }
        else if ((tag != null) && (tag.length() == 0))
        {
            xml.append(_indentar(indents) + "</CreateFolder_resp>");
        }
        return xml.toString();
    }

    public Object toRPC()
    {
        Hashtable __struct__ = new Hashtable();
        return toRPC(__struct__);
    }

    /**
     * Fills a caller-supplied table; the "result" key holds a boxed Integer, which is exactly what
     * fromRPC requires.
     */
    protected Object toRPC(Hashtable __struct__)
    {
            __struct__.put("result", new Integer(this.result));
        return __struct__;
    }

    public void fromRPC(Hashtable __params__) throws Exception
    {
            Object __object_result = __params__.get("result");
            // The key is mandatory: a missing entry or a non-Integer value throws with the class
            // name in the message, and the field stays untouched.
            if (__object_result == null)
            {
                throw new Exception(new StringBuffer().append(getClass().getName())
                        .append(".fromRPC()")
                        .append(" No se encuentra el atributo result")
                        .toString());
            }
            if (!(__object_result instanceof Integer))
            {
                throw new Exception(new StringBuffer().append(getClass().getName())
                        .append(".fromRPC()")
                        .append(" El atributo result no es de tipo Integer")
                        .toString());
            }
                Integer __int_result = (Integer) __object_result;
                this.setResult(__int_result.intValue());
        setChanged();
    }

    /**
     * Reads the whole stream into __b one byte per char, can echo that text to __pw, then parses
     * the buffered copy; __b should start empty, because any earlier content is parsed along with
     * the stream.
     */
    public void fromXML(
        InputStream __is,
        StringBuffer __b,
        PrintWriter __pw
    ) throws Exception 
    {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // Keep external entities out of the parsed document
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setExpandEntityReferences(false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        int __c;
        while ((__c = __is.read()) >= 0)
        {
            __b.append((char) __c);
        }
        StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
        if (__pw != null)
        {
            __pw.println(__b.toString());
            __pw.flush();
        }
        Document __doc = (Document)__parser.parse(__str);
        Element __root = (Element)__doc.getDocumentElement();
        fromXML(__root);
        setChanged();
    }

    public void fromXML(
        InputStream __is
    ) throws Exception 
    {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // Keep external entities out of the parsed document
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setExpandEntityReferences(false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        // Parses the stream directly, with no copy or echo.
        Document __doc = (Document)__parser.parse(__is);
        Element __root = (Element)__doc.getDocumentElement();
        fromXML(__root);
        setChanged();
    }

    public void fromXML(
        Element __node
    ) throws Exception 
    {
            String __v = "";
            // Only direct children of __node are searched; when result is missing or has no text,
            // __v stays empty and parseInt throws NumberFormatException, so the element is
            // required.
            Element __e = getNodeByName(__node, "result");
            if ((__e != null) && (__e.getChildNodes().item(0) != null))
                __v = __e.getChildNodes().item(0).getNodeValue();
            this.setResult((Integer.parseInt(__v)));
        setChanged();
    }// fromXML

    public String toSOAP() throws IOException
    {
        StringWriter writer = new StringWriter();
        toSOAP(writer);
        return writer.toString();
    }

    public void toSOAP(Writer writer) throws IOException
    {
        // Emits only the result element with no enclosing bean tag, so a reader passes the bean's
        // parent node to fromSOAP.
        writer.write("<result>");
        writer.write(Integer.toString(getResult()));
        writer.write("</result>");
        writer.write("\n");
    }

    public void fromSOAP(Reader reader) throws IOException, SAXException
    {
        TdiXmlParser parser = new TdiXmlParser(reader);
        TdiXmlNode root = parser.getTree();
        // An input that yields no tree leaves the bean as it was.
        if (root != null)
            fromSOAP(root);
    }
    
    public void fromSOAP(TdiXmlNode beanNode)
    {
        TdiXmlNode node = beanNode.getFirstChildByName("result");
        // A missing node leaves the value unchanged, while non-numeric contents throw
        // NumberFormatException.
        if ((node != null) && (node.getContents() != null))
            setResult(Integer.parseInt(node.getContents()));
    }

    public String toJSON(boolean prettyPrint) throws JSONException
    {
        JSONObject json = new JSONObject();
        toJSON(json);
        // indentFactor = 4
        if (prettyPrint)
            return json.toString(4);
        else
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
        // getInt throws JSONException when the key is absent or its value cannot be read as an
        // int.
        setResult(json.getInt("result"));
    }

    private String _indentar(
        int num
    )
    {
        return TdiSerialUtil.indentar(num);
    }

    private Element getNodeByName(
        Element parent,
        String name
    ) throws Exception 
    {
        // Checks immediate children only and returns the first match, cast to Element.
        NodeList child = parent.getChildNodes();
        for (int i = 0; i < child.getLength(); i++)
        {
            if (name.equals(child.item(i).getNodeName()))
                return (Element)child.item(i);
        }
        return null;
    }


	public void update(Observable o, Object arg)
	{
		// The flag must be raised first, because notifyObservers sends nothing unless the bean is
		// marked changed.
		setChanged();
		notifyObservers();
	}

    public Object clone()
    {
        // Builds the copy through the copy constructor rather than Object.clone, so the result is
        // a separate bean with equal result.
        return new CreateFolder_resp(this);
    }

    public void copyFrom(
        Object object
    ) throws ClassCastException
    {
        // A null argument also fails this check, and then object.getClass() throws
        // NullPointerException instead of ClassCastException.
        if (!(object instanceof CreateFolder_resp))
        {
            throw new ClassCastException(
                new StringBuffer(getClass().getName())
                    .append(".copyFrom() El objeto de copia es de la clase ")
                    .append(object.getClass().getName()).toString());
        }
        CreateFolder_resp bean = (CreateFolder_resp)object;
        this.set(bean);
    }

}
