/*
 * Holds a single double, time, as a reindex response bean, and turns it into and back from several
 * formats: a positional serializer stream, XML-RPC hashtables, DOM-parsed XML, bare SOAP
 * fragments, JSON and a JavaScript snippet. Each pair of writer and reader uses the same name,
 * time, as an element, key or member. Mutations go through setTime or set, which mark the bean
 * changed for its Observable listeners, but observers hear of it only when update relays a
 * notification. The copy constructor, clone and copyFrom all share set.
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
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class ReIndex_resp extends Observable implements TdiBean
{
	/**
	 * The bean's only state: every format writes it, and equals and hashCode use nothing else.
	 */
	protected double time;

	public ReIndex_resp()
	{
		super();

		time = 0.0 ;
	}

	public ReIndex_resp(ReIndex_resp objeto)
	{
		super();

		// Delegates to set, so a null objeto throws NullPointerException when its time is read.
		this.set(objeto);
	}

	/**
	 * Copies only time and marks the bean changed, without notifying observers.
	 */
	public void set(ReIndex_resp objeto)
	{
		setTime(objeto.getTime());

		setChanged();
	}

	public ReIndex_resp(double valorTime)
	{
		super();

		setTime(valorTime);
	}

	public String toString()
	{
		return this.toXML("ReIndex_resp",0);
	}

	/**
	 * A single double has nothing to check, so the result is always true and errores gets no
	 * entries.
	 */
	public boolean valida(ArrayList errores)
	{
		if(errores == null)
		{
			errores = new ArrayList();
		}

		boolean toret = true;

		return toret;
	}

	public boolean equals(Object object)
	{
		// A null argument fails the instanceof test and yields false.
		if(!(object instanceof ReIndex_resp))
		{
			return false;
		}
		else
		{
			ReIndex_resp value = (ReIndex_resp) object;

			// Primitive comparison: two beans holding NaN never match, while 0.0 and -0.0 do.
			if(value.time != this.time)
			{
				return false;
			}

			return true;
		}
	}

	public int hashCode()
	{
		int toret = 7;

		// Starts from seed 7 and folds in time, the same single field that equals compares.
		toret = TdiHashcode.concat(toret,time);

		return toret;
	}

	static public boolean equals(ReIndex_resp[] array1, ReIndex_resp[] array2)
	{
		// Two empty arrays are equal; a null array, or a null element in array1, throws
		// NullPointerException.
		if(array1.length != array2.length)
		{
			return false;
		}

		for(int cont=0;cont<array1.length;cont++)
		{
			if(!array1[cont].equals(array2[cont]))
			{
				return false;
			}
		}

		return true;
	}

	public double getTime()
	{
		 return(time);

	}

	public void setTime(double valor)
	{
		 time = valor ;
		 setChanged();

	}
	/**
	 * Built lazily once per class; getStructure is static synchronized so concurrent first calls
	 * build it only once.
	 */
	private static StringBuffer estructura = null;

	public static synchronized String getStructure()
	{
		if(estructura == null)
		{
			String aEstruc[] = new String[2];

			aEstruc[0] = "ReIndex_resp <BR>";
			aEstruc[1] = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;double time<BR>";

			estructura = new StringBuffer();

			// Each entry gets a trailing newline, giving "ReIndex_resp <BR>\n" followed by the
			// indented time line.
			for(int cont=0;cont<aEstruc.length;cont++)
			{
				estructura.append(aEstruc[cont]);
				estructura.append('\n');
			}
		}

		return estructura.toString();
	}

  /******************************************************************************
   *	Rellena datos de ejemplo
   *****************************************************************************/
  public void fillSampleData()
  {
		setTime(0);
  }

	public void serialize(TdiOutputSerializer serial)
	{
		// Only the raw double goes on the stream, with no name or tag, so deserialize must read
		// exactly one double at the same position.
		serial.append(time);
	}

	public void deserialize(TdiInputSerializer serial) throws Exception
	{
		time = serial.extract_double();
		this.setChanged();
	}

	public String toJS(String nombre)
	{

		return this.toJS(true,true,nombre,0);

	}

	/**
	 * primero adds the "var " prefix and crearObjeto adds the object header. For example,
	 * toJS(true,true,"r",0) with time 1.5 ends with "r.time = 1.5;".
	 */
	public String toJS(boolean primero, boolean crearObjeto, String nombre, int indent)
	{
		StringBuffer toret = new StringBuffer();

		if (primero)
		{
			toret.append("var "); // es el primero
		}

		if (crearObjeto)
		{
			toret.append(nombre+" = new Object();\n");
			toret.append(nombre+".__constructor__ = 'ReIndex_resp';\n");
			toret.append(nombre+".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		toret.append(nombre+".time = "+time+";\n");

		return toret.toString();

	}

	public String toXMLRPC()
	{
		try
		{
			StringBuffer buffer = new StringBuffer();

			// Writes the hashtable from toRPC in ISO8859_1. Any failure returns an error string
			// instead of throwing.
			XmlRpcWriter writer = new XmlRpcWriter(buffer,"ISO8859_1");

			writer.writeObject(this.toRPC());

			return buffer.toString();
		}
		catch(Exception exec)
		{
			
			return "ERROR "+this.getClass().getName()+".toXMLRPC()";
		}
	}

	public String toXML(String nombre, int indent)
	{
		return this.toXML(nombre,indent,true,false);
	}
	/**
	 * The name picks the wrapper: a non-empty name becomes the tag, an empty name adds the XML
	 * declaration and a ReIndex_resp root, and null writes no wrapper. With null, indent is
	 * decremented so that toXML(null,2) puts time at level 2, whereas toXML("r",2) puts r at 2 and
	 * time at 3.
	 */
	public String toXML(String nombre, int indent, boolean ponerIndicesDeArrays, boolean escaparStrings)
	{
		StringBuffer buffer = new StringBuffer();

		if((nombre != null) && (nombre.length() > 0))
		{
			buffer.append(this._indentar(indent)+"<"+nombre+" type=\"ReIndex_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			buffer.append("\n");
		}
		else if((nombre != null)&&(nombre.length() == 0))
		{
			buffer.append(this._indentar(indent));
			buffer.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");

			buffer.append(this._indentar(indent)+"<ReIndex_resp type=\"ReIndex_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			buffer.append("\n");
		}
		else
		{
			indent--;
		}

		buffer.append(this._indentar(indent+1)+"<time type=\"double\">"+time+"</time>");
 		buffer.append("\n");

		if((nombre != null) && (nombre.length() > 0))
		{
			buffer.append(this._indentar(indent)+"</"+nombre+">");
		}
		else if((nombre != null)&&(nombre.length() == 0))
		{
			buffer.append(this._indentar(indent)+"</ReIndex_resp>");
		}

		return buffer.toString();
	}

	public Object toRPC()
	{
		Hashtable hashtable = new Hashtable();

		return this.toRPC(hashtable);
	}

	protected Object toRPC(Hashtable hashtable)
	{
		// Fills the given table, which lets a caller reuse it, with time boxed as a Double.
		hashtable.put("time",new Double(time));

		return hashtable;
	}

	public void fromRPC(Hashtable hashtable) throws Exception
	{
		Object object = hashtable.get("time");

		if(object == null)
		{
			throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo time");
		}
		else if(!(object instanceof Double) && !(object instanceof Integer))
		{
			throw new Exception(this.getClass().getName()+".fromRPC() El atributo time no es de tipo Double");
		}
		else
		{
			Double valorDouble = new Double(object.toString() );

			this.setTime(valorDouble);

			this.setChanged();
		}
	}

	/**
	 * Parsea mediante el parser DOM.
	 **/
	public void fromXML(InputStream isXML,  StringBuffer buffer, PrintWriter logWriter) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		// Copies each byte read as one char valued 0 to 255 into the caller's buffer, which must
		// be non-null and keeps the raw text afterwards. The text is also echoed to logWriter when
		// one is given.
		dbf.setValidating(false);
		// no resolver entidades ni DTD externas
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

 		DocumentBuilder db = dbf.newDocumentBuilder();

		int valor = 0;

		while((valor = isXML.read()) >= 0)
		{
			buffer.append((char) valor);
		}

		// StringBufferInputStream keeps only the low byte of each char, so the parser sees the
		// original bytes.
		StringBufferInputStream is = new StringBufferInputStream(buffer.toString());

		if(logWriter != null)
		{
			logWriter.println(buffer.toString());
			logWriter.flush();
		}

		Document doc = db.parse(is);

		Element  node = doc.getDocumentElement();

	 	this.fromXML(node);

		this.setChanged();
	}

	public void fromXML(InputStream is) throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();

		dbf.setValidating(false);
		// no resolver entidades ni DTD externas
		dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

 		DocumentBuilder db = dbf.newDocumentBuilder();

		Document doc = db.parse(is);

		Element  node = doc.getDocumentElement();

	 	this.fromXML(node);

		this.setChanged();
	}

	public void fromXML(Element node) throws Exception
	{
		String value = "";
		Element element = null;

		// atributo  time
		element = this.getNodeByName(node,"time");

		// Only the first child node's value is read. If time is absent or empty, value stays ""
		// and parseDouble throws NumberFormatException, so the element is required here.
		if((element != null)&&(element.getChildNodes().item(0) != null))
		{
			value = element.getChildNodes().item(0).getNodeValue();
		}

		this.setTime(Double.parseDouble(value));

		this.setChanged();
	}

	public String toSOAP() throws IOException
	{
		StringWriter writer = new StringWriter();

		this.toSOAP(writer);

		return writer.toString();
	}

	public void toSOAP(Writer writer) throws IOException
	{
		// Writes only the element, without an envelope; for example, 2.5 gives "<time>2.5</time>"
		// and a newline.
		writer.write("<time>");
		writer.write(Double.toString(this.getTime()));
		writer.write("</time>");
		writer.write('\n');
	}

	public void fromSOAP(Reader reader) throws IOException, SAXException
	{
		TdiXmlParser parser = new TdiXmlParser(reader);

		TdiXmlNode principal = parser.getTree();

		// A null tree leaves the bean untouched.
		if(principal != null)
		{
			this.fromSOAP(principal);
		}
	}

	public void fromSOAP(TdiXmlNode xmlNode)
	{
		TdiXmlNode hijo = null;

		hijo = xmlNode.getFirstChildByName("time");

		// A missing or empty time child keeps the current value, unlike fromXML, which throws.
		if((hijo != null) && (hijo.getContents() != null))
		{
			this.setTime(Double.parseDouble(hijo.getContents()));
		}
	}

	public String toJSON(boolean prettyPrint) throws JSONException
	{
		JSONObject json = new JSONObject();

		this.toJSON(json);

		if(prettyPrint)
		{
			// Pretty printing indents nested members by four spaces.
			return json.toString(4);
		}
		else
		{
			return json.toString();
		}
	}

	public void toJSON(JSONObject json) throws JSONException
	{
		json.put("time",this.getTime());
	}

	public void fromJSON(String string) throws JSONException
	{
		JSONObject json = new JSONObject(string);

		this.fromJSON(json);
	}

	public void fromJSON(JSONObject json) throws JSONException
	{
		this.setTime(json.getDouble("time"));
	}

	private String _indentar(int indent)
	{
		return TdiSerialUtil.indentar(indent);
	}

	/**
	 * Scans direct children only, returns the first one with a matching name, and casts it to
	 * Element.
	 */
	private Element getNodeByName(Element nodeToSearch, String nameToSearch) throws Exception
	{
		NodeList elements = nodeToSearch.getChildNodes();

		for(int cont=0;cont < elements.getLength();cont++)
		{
			if(nameToSearch.equals(elements.item(cont).getNodeName()))
			{
				return (Element) elements.item(cont);
			}
		}

		return null;
	}
	public void update(Observable observable, Object object)
	{
		// notifyObservers does nothing unless the changed flag is set, so setChanged must come
		// first for the notification to reach this bean's own observers.
		setChanged();
		notifyObservers();
	}

	public Object clone()
	{
		// Builds the copy through the copy constructor rather than Object.clone, so the copy
		// starts with no observers.
		return new ReIndex_resp(this);
	}

	public void copyFrom(Object object) throws ClassCastException
	{
		if(!(object  instanceof ReIndex_resp))
		{
			// A null object also fails the instanceof test, and object.getClass() then throws
			// NullPointerException instead.
			throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+object.getClass().getName());
		}
		else
		{
			ReIndex_resp bean = (ReIndex_resp) object;

			this.set(bean);
		}
	}
}
