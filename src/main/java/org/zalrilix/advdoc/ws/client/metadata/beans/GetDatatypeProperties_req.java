package org.zalrilix.advdoc.ws.client.metadata.beans;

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
 * Request bean with one string field, classUri. Setters only mark it changed as an Observable and
 * never notify by themselves. Observers hear of a change only when update() calls notifyObservers.
 * Every text form below writes and reads this same single field.
 */
public class GetDatatypeProperties_req extends Observable
    implements TdiBean
{



    /**
     *  classUri.
     */
    protected String classUri = "";

    //***********************************
    //          Constructores.
    //**********************************

    /**
     *  Contructor.
     */
    public GetDatatypeProperties_req()
    {
    }



    /**
     *  Contructor copia
     */
    public GetDatatypeProperties_req(GetDatatypeProperties_req object)
    {
        set(object);
    }



    /**
     *  Cambia el contenido de la instancia refenciada por el de la pasada como parametro.
     */
    public void set(GetDatatypeProperties_req object)
    {
        // Going through the setter turns a null source value into "". Listeners on this instance
        // are flagged, not notified.
        this.setClassUri(object.getClassUri());
        setChanged();
    }



    /**
     *  Contructor con todos los atributos.
     */
    public GetDatatypeProperties_req(
                             String classUri
    ) {
        setClassUri(classUri);
    }



    public String toString ()
    {
        // The class name becomes the element name at indent 0, so printing the bean gives its XML
        // form without a declaration.
        return toXML("GetDatatypeProperties_req", 0);
    }



    /**
     *  Validacion de los datos.
     */
    public boolean valida( ArrayList errores )
    {
        if (errores == null)
        {
            errores = new ArrayList();
        }

        boolean ok = true;



        return ok;

    }



    /**
     *  EQUALS.
     */
    public boolean equals(Object obj)
    {
        // A null argument fails instanceof, so equals(null) is false.
        if (obj instanceof GetDatatypeProperties_req == false)
        {
            return false;
        }

        GetDatatypeProperties_req value = (GetDatatypeProperties_req) obj;

        // This calls equals on the other bean's field, so it depends on classUri being non-null,
        // which setClassUri keeps.
        if (!value.classUri.equals(classUri)){
            return false;
        }



        return true;
    }



	/**
	 * Only classUri is used, the same field equals compares, so equal beans hash alike.
	 */
	public int hashCode()
	{
        int code = 7;

        code = TdiHashcode.concat(code, classUri);



        return code;
	}



	/**
     * EQUALS para arrays de GetDatatypeProperties_req.
     */
	public static boolean equals(GetDatatypeProperties_req[] __array1,
	                             GetDatatypeProperties_req[] __array2)
    {
        // Both arrays and every element of the first must be non-null. Elements are compared by
        // position, so the same beans in another order are unequal.
        if (__array1.length != __array2.length)
        {
            return false;
        }

        for (int i=0; i< __array1.length; i++)
        {
            if (__array1[i].equals(__array2[i])==false)
            {
                return false;
            }
        }

        return true;
    }



    public String getClassUri()
    {
        return classUri;
    }



    /**
     * Null is stored as "", so getClassUri never returns null after this setter. equals, toRPC and
     * toJSON rely on that.
     */
    public void setClassUri(String valor)
    {
        if (valor==null)
        {
            valor = new String();
        }

        classUri = valor;



        setChanged();

    }



    /**
     *  Estructura del bean.
     */
    private static StringBuffer estructura = null;



    /**
     *  Descripcion de la estructura del bean.
     */
    public static synchronized String getStructure()
    {
        // Built on the first call and cached in a static buffer. Each line is followed by a
        // newline, giving two HTML lines that end in "<BR>\n".
        if (estructura==null)
        {
        	String[] lines =
        	{
                "GetDatatypeProperties_req <BR>",
                "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string classUri<BR>"
        	};



        	estructura = new StringBuffer();

        	for (int i=0; i<lines.length; i++)
        	{
        	    estructura.append(lines[i]);
        	    estructura.append('\n');
        	}
        }

        return estructura.toString();
    }



    /**
     *  Rellena el bean con datos de prueba.
     */
    public void fillSampleData()
    {
        setClassUri("string");
    }



    /**
     * Serializa el bean en el flujo de salida.
     */
    public void serialize(TdiOutputSerializer output)
    {
        // Fields must be written in the same order deserialize reads them; with one field that is
        // one string.
        output.append(classUri);
    }


	/**
     * Deserializa un bean del flujo de entrada.
     */
	public void deserialize(TdiInputSerializer input)
	       throws Exception
	{
		classUri= input.extract_String();
        setChanged();

	}



	//************************************
    //    METODOS DE CONVERSION Y ACCESO.
    //***********************************



    /**
     *  Representacion de una instancia de la clase para ser incluida en Javascript.
     */
    public String toJS(String varName)
    {
        return toJS(true, true, varName, 0);
    }



    /**
     *  Representacion de una instancia de la clase para ser incluida en Javascript.
     */
    public String toJS(boolean root, boolean create, String varName, int indents)
    {
        StringBuffer js = new StringBuffer();

        // root adds "var " so the output declares the variable. With create false the variable
        // must already hold an object. For example, toJS("b") yields "var b = new Object();", the
        // two marker lines, then "b.classUri = '...';".
        if (root)
        {
            js.append("var ");
        }

        if (create)
        {
            js.append(varName + " = new Object();\n");
            js.append(varName + ".__constructor__ = 'GetDatatypeProperties_req';\n");
            js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.metadata.beans';\n");
        }

        js.append(varName + ".classUri = '" + TdiSerialUtil.escapaJavascript(classUri) +"';\n");






        return js.toString();
    }



    /**
     *  Representacion de una instancia de la clase en XMLRPC.
     */
    public String toXMLRPC()
    {
        try
        {
            StringBuffer __out = new StringBuffer();
            // Any failure becomes the text "ERROR <class name>.toXMLRPC()" instead of an
            // exception, so callers always get a string.
            XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");



            __writer.writeObject(toRPC());



            return __out.toString();
        }

        catch (Exception e)
        {
            return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
        }

    }



    /**
     *  Representacion de una instancia de la clase en XML.
     */
    public String toXML (String tag, int indents)
    {
        // Defaults: array indices on, strings written without XML escaping.
        return toXML(tag, indents, true, false);
    }



    /**
     *  Representacion de una instancia de la clase en XML.
     */
    public String toXML (String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings)
    {
        StringBuffer xml = new StringBuffer();

        // There are three tag modes. A non-empty tag wraps the field in that element with type and
        // package attributes. An empty tag adds an XML declaration and uses the class name as the
        // element. Null writes the field alone.
        if (tag!=null && tag.length()>0)
        {
            xml.append(_indentar(indents)+"<" + tag + " type=\"" + "GetDatatypeProperties_req" + "\" " + "package=\"" + "org.zalrilix.advdoc.ws.client.metadata.beans" + "\">");
            xml.append("\n");
        }

        else if (tag!=null && tag.length()==0)
        {
            xml.append(_indentar(indents));
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indents)+"<" + "GetDatatypeProperties_req" + " type=\"" + "GetDatatypeProperties_req" + "\" " + "package=\"" + "org.zalrilix.advdoc.ws.client.metadata.beans" + "\">");
            xml.append("\n");
        }

        else // (tag == null)
        {
            // With no wrapper the field is written at indents+1, so stepping back one level keeps
            // it at the caller's level.
            indents--;
        }

        // Unescaped output is well formed only if classUri holds no markup characters such as '<'
        // or '&'.
        if (escaparStrings)
            xml.append(_indentar(indents+1)+"<classUri type=\"string\">" + StringUtil.escapeXML(classUri, false) + "</classUri>");
        else
            xml.append(_indentar(indents+1)+"<classUri type=\"string\">" + classUri + "</classUri>");


        xml.append("\n");



        // The closing tag matches the opening mode. No newline follows it, and nothing is closed
        // for a null tag.
        if (tag!=null && tag.length()>0)
        {
            xml.append(_indentar(indents)+"</" + tag + ">");
        }

        else if (tag!=null && tag.length()==0)
        {
            xml.append(_indentar(indents)+"</" + "GetDatatypeProperties_req" + ">");
        }



        return xml.toString();
    }



	/**
	 * Representacion de la instancia de la clase en XML-RPC.
     */
	public Object toRPC()
	{
        // The protected overload fills a given table, so more entries can be added to the same
        // struct.
        Hashtable __struct__ = new Hashtable();

		return toRPC(__struct__);
	}



    protected Object toRPC(Hashtable __struct__)
    {
        // Hashtable rejects null values, so this relies on classUri being non-null.
        __struct__.put("classUri", StringUtil.sustituyeUnicode(classUri));



        return __struct__;
    }



    /**
     * Creacion de una instancia de la clase desde una estructura XML-RPC.
     */
    public void fromRPC(Hashtable __params__)
           throws Exception
    {
        // classUri.
        Object __object_classUri= __params__.get("classUri");

        // A missing key or a non-string value throws before anything is changed. An empty string
        // is accepted.
        if (__object_classUri==null)
        {
            throw new Exception(this.getClass().getName() + ".fromRPC() No se encuentra el atributo classUri");
        }

        if (__object_classUri instanceof String == false )
        {
            throw new Exception(this.getClass().getName() + ".fromRPC() El atributo classUri no es de tipo String");
        }

        this.setClassUri((String) __object_classUri);

        this.setChanged();

    }



	/**
	 * Cargar un bean a partir de un XML.
	 *
     * @param __is       flujo de entrada.
     * @param __b        cadena a rellenar con lo leido.
     * @param __pw      escritor auxiliar.
     */
	public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw)
	       throws Exception
	{
	    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        // setFeature throws if the underlying parser does not recognise a feature, so the method
        // then fails before reading the stream.
        __dbf.setValidating(false);
        // Sin resolucion de entidades ni DTD externas.
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        int __c;



        // __b must be non-null and is appended to, so any text already in it becomes part of the
        // parsed document. Each byte becomes one char of the same value, 0 to 255.
        while ((__c = __is.read()) >= 0)
        {
            __b.append((char) __c);
        }



        // StringBufferInputStream keeps the low eight bits of each char, so the parser sees
        // exactly the bytes read above.
        StringBufferInputStream __str = new StringBufferInputStream(__b.toString());



        // The raw text is echoed before parsing, so it is written even when parsing then fails.
        if (__pw != null)
        {
            __pw.println(__b.toString());
            __pw.flush();
        }



        Document __doc  = __parser.parse(__str);
        Element  __root = __doc.getDocumentElement();



        fromXML(__root);

        setChanged();

	}



	/**
	 * Cargar un bean a partir de un XML.
	 *
     * @param __is           flujo de entrada.
     */
	public void fromXML(InputStream __is)
	       throws Exception
	{
	    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // Sin resolucion de entidades ni DTD externas.
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();



        // The parser reads the bytes itself, so it picks the character encoding from the document.
        Document __doc  = __parser.parse(__is);
        Element  __root = __doc.getDocumentElement();



        fromXML(__root);

        setChanged();
	}



	public void fromXML(Element __node)
	       throws Exception
	{
        Element __e;  	        		 // nodo auxiliar.
        String  __v = "";  	             // variable auxiliar.



        // Only direct children of __node are searched, and the first match wins.
        __e= getNodeByName(__node,"classUri");
    
        // An empty element such as <classUri/> has no child and leaves __v as "". Otherwise only
        // the first child node's value is taken.
        if ((__e!=null) && (__e.getChildNodes().item(0)!=null))
        {
            __v= __e.getChildNodes().item(0).getNodeValue();
        }

        // This always assigns, so a missing element resets classUri to "" rather than keeping the
        // old value.
        this.setClassUri(__v);



        setChanged();

	}



	/**
	 * Vuelca un bean a un String en formato SOAP.
     */
	public String toSOAP()
	       throws IOException
	{
        StringWriter writer;



        writer= new StringWriter();
        toSOAP(writer);



        return writer.toString();
    }



	/**
	 * Vuelca un bean a un flujo de salida en formato SOAP.
     */
    public void toSOAP(Writer writer)
           throws IOException
    {
        // Plain element with no type or package attributes. Here the value is always escaped.
        writer.write("<classUri>");
        writer.write( StringUtil.escapeXML(getClassUri(),false) );
        writer.write("</classUri>");
        writer.write("\n");



    }



	/**
	 * Carga un bean de un flujo de entrada en formato SOAP.
     */
	public void fromSOAP(Reader reader)
	       throws IOException,SAXException
	{
		TdiXmlParser parser=null;
        TdiXmlNode tree=null;



        parser= new TdiXmlParser(reader);
        tree= parser.getTree();

        // An empty parse leaves the bean unchanged.
        if (tree != null)
        {
            fromSOAP(tree);    
        }
            
                     
	}



	/**
     * Carga un bean a partir de un nodo TdiXmlNode.
     */
	public void fromSOAP(TdiXmlNode beanNode)
	{
		TdiXmlNode node=null;



        // A missing element or null contents keeps the current value, unlike fromXML(Element),
        // which resets it to "".
        node= beanNode.getFirstChildByName("classUri");
        if (node!= null)
        	if (node.getContents()!=null)
                setClassUri(node.getContents());



	}



	/**
	 * Vuelca un bean a un String en formato JSON.
	 */
	public String toJSON(boolean prettyPrint)
	       throws JSONException
	{
        JSONObject json= new JSONObject();


        this.toJSON(json);


        if (prettyPrint)
        {
            return json.toString(4);
        }

        else
        {
            return json.toString();
        }
	}


	
	 /**
     * Vuelca un bean a un JSONObject
     */
    public void toJSON(JSONObject json)
           throws JSONException
    {
        json.put("classUri", this.getClassUri());



    }       
    
	

	/**
	 * Carga un bean de un String en formato JSON.
     */
	public void fromJSON(String str)
	       throws JSONException
	{
        JSONObject json= null;


        
        json= new JSONObject(str);
        this.fromJSON(json);
        
        
	}

	

	/**
     * Carga un bean a partir de un JSONObject.
     */
	public void fromJSON(JSONObject json)
	       throws JSONException
	{	
		this.setClassUri(json.getString("classUri"));

	}

	
	
	
	
    /***********************************
     *   Metodos auxiliares.
     ***********************************/


    /**
     *  Ayudante de formato para toXML.
     */
    private String _indentar(int indents)
    {
        return TdiSerialUtil.indentar(indents);

    }



    /**
     *  Ayudante de getElementByName para fromXML.
     */
    private Element getNodeByName(Element __node, String __name)
            throws Exception
    {
        NodeList  __child;       // vector de nodos xml hijo.



        __child = __node.getChildNodes();



        for (int i =0; i < __child.getLength(); i++)
        {
            if (__name.equals(__child.item(i).getNodeName()) == true)
            {
                return (Element) __child.item(i);
            }
        }



        return null;                       // No se encuentra el nodo.


    }



    // **************************************************************
    //   Metodos del Observer
    // **************************************************************


    public void update (Observable observ, Object obj)
    {
        // notifyObservers does nothing unless the changed flag is set, so setChanged must come
        // first. This passes a change in an observed object on to this bean's observers.
        this.setChanged ();
        this.notifyObservers ();
    }



    // **************************************************************
    //   Clone.
    // **************************************************************


    public Object clone ()
    {
        // Built through the copy constructor rather than Object.clone, so the copy starts with no
        // observers.
        return new GetDatatypeProperties_req(this);
    }



    // **************************************************************
    //   CopyFrom, copia el bean con el pasado por parametro.
    // **************************************************************
    public void  copyFrom (Object obj)
            throws ClassCastException
    {
        // A null argument reaches obj.getClass() and throws NullPointerException, not
        // ClassCastException.
        if (obj instanceof GetDatatypeProperties_req == false )
        {
            throw new ClassCastException (this.getClass().getName()+".copyFrom() El objeto de copia es de la clase " + obj.getClass().getName());
        }

        GetDatatypeProperties_req bean = (GetDatatypeProperties_req) obj;
        // Observers of this bean are flagged but not notified.
        this.set (bean);

    }


    
}
