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
import java.util.Observable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;

/**
 * <p>Objeto que hereda de java.util.Observable.</p>
 * <p>Contiene:<BR>- Constructores.<BR>- Métodos equals y hashCode.<BR>- Métodos toString
 *  y toXML.<BR>- Consultores y modificadores con sus nombres originales.<BR></p>
 *
 */
public class AddObjectProperty_resp
  extends Observable
  implements TdiBean {
    /**
     * Starts as an empty string rather than null, so a bean from the empty constructor already
     * keeps the non-null rule that setResourceUri enforces.
     */
    protected String resourceUri = "";

/**
 * Constructor vacío. Inicializa con los valores por defecto.
 *
 */

  public AddObjectProperty_resp() {
  }
/**
 * Constructor de copia.
 * @param object_resp bean que quieres copiar.
 *
 */
  public AddObjectProperty_resp(AddObjectProperty_resp object_resp) {
        set(object_resp);
  }

  public void set(AddObjectProperty_resp object_resp)
  {
  	setResourceUri(object_resp.getResourceUri());
   // Marks the bean changed but does not notify; observers hear of it only on a later
   // notifyObservers call such as the one in update.
   setChanged();
  }
/**
Constructor creado a partir de parametros.
@param resourceUri
*/
  public AddObjectProperty_resp(String resourceUri)
  {
   setResourceUri(resourceUri);
}

  public String toString()
  {
    return toXML("AddObjectProperty_resp",0);
  }

  public boolean valida(ArrayList errores){
        // A null list is tolerated; no rule is checked, so the result is always true.
        if(errores==null) errores = new ArrayList();
        boolean ok = true;
    return ok;
  }

  /**
	 * <p>Método equals</p>
	 * @param object Objeto en el que ver si son iguales
	 */
	public boolean equals(Object object)
	{
		if(!(object instanceof AddObjectProperty_resp)) return false;
		AddObjectProperty_resp value = (AddObjectProperty_resp)object;
		// Compares only resourceUri, reading the other bean's field directly; observers play no
		// part in equality.
		if(!value.resourceUri.equals(resourceUri)) return false;
		return true;
	}

  /**
	 * <p>Método hashCode</p>
	 * @return int Numero para identificar el objeto
	 */
	public int hashCode()
	{
		int code = 7;
		// Seeded with 7 and mixed with resourceUri alone, matching the single field that equals
		// compares.
		code = TdiHashcode.concat(code, resourceUri);
		return code;
	}

 	/**
 	 * Método equals para establecer si dos arrays de la misma clase son iguales o no.
 	 * No es necesario hacer referencia al array dentro del objeto.
 	 * @param __array1 Primer array
 	 * @param __array2 Segundo array
 	 * @return boolean
 	 */
 	static public boolean equals(AddObjectProperty_resp[] __array1,AddObjectProperty_resp[] __array2)
 	{
 			// Elements are compared pairwise in order; a null array, or a null entry in the first
 			// array, raises NullPointerException.
 			if(__array1.length!=__array2.length) return false;
 			for(int i=0;i<__array1.length;i++) if(!__array1[i].equals(__array2[i])) return false;
 			return true;
 	}

 	/**
	 * <p>Metodo consultor</p>
	 * @return String
	 */
 	public String getResourceUri(){ return resourceUri; }
	/**
	 * <p>Metodo modificador</p>
	 * @param resourceUri
	 */
  public void setResourceUri(String resourceUri)
  {
	  // A null argument is stored as an empty string, so resourceUri is never null after a setter
	  // call; equals, hashCode and the XML, JS and JSON writers read the field without a null
	  // check.
	  if(resourceUri==null)  resourceUri = new String();
      this.resourceUri = resourceUri;
      setChanged();
  }


  /**
	 * Información sobre el bean
	 */
	private static StringBuffer estructura=null;
	/**
	 * <p>Método que muestra la información sobre el objeto</p>
	 * @return String
	 */
	public static synchronized String getStructure()
	{
		// Built on the first call and kept in a static buffer; later calls return the same text.
		if(estructura==null)
		{
		String[] _estructura =
		{
			"AddObjectProperty_resp <BR>",
			"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string resourceUri<BR>" };
	    estructura = new StringBuffer();
		for (int i = 0; i < _estructura.length; i++)
		{
		  estructura.append(_estructura[i]);
		  estructura.append('\n');
		}
		}
		return estructura.toString();
	}

  /**
	 * <p>Método que rellena los atributos con valores de ejemplo.</p>
	 */
  public void fillSampleData()
  {
  	setResourceUri("string");
  }

  /**
	 * <p>Método que serializa el objeto</p>
	 * @param output Objeto de serialización
	 */
  public void serialize(TdiOutputSerializer output)
  {
  	output.append(resourceUri);
  }

  /**
 	 * <p>Método que deserializa el objeto</p>
 	 * @param input Objeto de serialización
 	 */
  public void deserialize(TdiInputSerializer input)
  throws Exception
  {
  	resourceUri = input.extract_String();
   setChanged();
  }


   /**
  	 * <p>Método que convierte el objeto en Javascript</p>
  	 * @param varJS Nombre de la variable Javascript
  	 */
    public String toJS(String varJS){
        return toJS(true,true,varJS,0);
   }
 	 /**
 	 * <p>Método que convierte el objeto en Javascript</p>
 	 * @param varDeclaration indica si se ha de poner al principio var
 	 * @param renewInstances indica si se ha de crear el objeto
 	 * @param varName Nombre de la variable Javascript
 	 * @param indentar Espacios a dar a la izquierda
 	 */
   public String toJS(boolean varDeclaration, boolean renewInstances, String varName,int indentar){
       StringBuffer capa = new StringBuffer();
 	if(varDeclaration) capa.append("var ");
      if(renewInstances){
       capa.append(varName+" = new Object();\n");
       capa.append(varName+".__constructor__ = 'AddObjectProperty_resp';\n");
       capa.append(varName+".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
      }
   	capa.append(varName+".resourceUri = '"+TdiSerialUtil.escapaJavascript(resourceUri)+"';\n");
   	return capa.toString();
   }
   /**
	 * <p>Metodo que convierte el el objeto a XMLRPC</p>
	 * Utiliza el serializador de XmlRpcWriter
	 * @return String
	 */
    public String toXMLRPC()
  {
  	try
    {
      StringBuffer __out = new StringBuffer();
      // Any failure while writing is swallowed and reported as an ERROR text in place of the
      // XML-RPC document, so callers get a string either way.
      XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
      __writer.writeObject(toRPC());
      return __out.toString();
    }catch(Exception ex)
    {
    	return "ERROR "+this.getClass().getName()+".toXMLRPC()";
    }
  }

  /**
 	 * <p>Método que serializa el objeto en XML</p>
 	 * @param __p Nombre de la etiqueta
 	 * @param indentar Espacios a la izquierda
 	 */
  public String toXML(String __p, int indentar)
  {
  	return toXML(__p,indentar,true,false);
  }

  /**
 	 * <p>Método que serializa el objeto en XML</p>
 	 * @param __p Nombre de la etiqueta
 	 * @param indentar Espacios a la izquierda
 	 * @param ponerIndicesDeArrays para el parseo de datos
 	 * @param escaparStrings indica si se escapan los valores de texto
 	 */
  public String toXML(String __p,int indentar,boolean ponerIndicesDeArrays,boolean escaparStrings)
   {
   	StringBuffer __out =  new StringBuffer();

   	// A non-empty name becomes the wrapper tag; an empty name instead emits an XML declaration and
   	// uses the class name as the tag.
   	if(__p != null && __p.length()>0)
   	{
   	 __out.append(""+_indentar(indentar)+"<"+__p+" type=\"AddObjectProperty_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
   	 __out.append("\n");
   	}
   	else if(__p != null && __p.length() == 0)
    {
      __out.append(_indentar(indentar));
      __out.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      __out.append(""+_indentar(indentar)+"<AddObjectProperty_resp type=\"AddObjectProperty_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      __out.append("\n");
    }
    else
    {
      // With no tag name no wrapper element is written, so the level drops by one and the field
      // line lands at the caller's level: toXML(null, 2) indents resourceUri at level 2, not 3.
      --indentar;
    }

	// The two-argument toXML, and so toString, pass escaparStrings as false, so here the value
	// goes out exactly as stored.
	if(escaparStrings) __out.append(""+_indentar(indentar+1)+"<resourceUri type=\"string\">"+StringUtil.escapeXML(this.resourceUri,false) +"</resourceUri>");
	else __out.append(""+_indentar(indentar+1)+"<resourceUri type=\"string\">"+this.resourceUri +"</resourceUri>");
	 __out.append("\n");

   	if(__p != null && __p.length()>0)  __out.append(""+_indentar(indentar)+"</"+__p+">");
   	else if(__p != null && __p.length()==0) __out.append(""+_indentar(indentar)+"</AddObjectProperty_resp>");

   	return __out.toString();
  }

   /**
	 * <p>Método que serializa el objeto para XMLRPC</p>
	 * @return Object
	 */
  public Object toRPC()
   {
   	java.util.Hashtable __struct__ = new java.util.Hashtable();
   	return toRPC(__struct__);
  }

   /**
 	 * <p>Método que vuelca el objeto en el Hashtable que se le pasa como parámetro</p>
 	 * @param __struct__ Objeto que utilizaremos
 	 */
  protected Object toRPC(java.util.Hashtable __struct__)
   {
   	__struct__.put("resourceUri",StringUtil.sustituyeUnicode(this.resourceUri ));
   	return __struct__;
  }
   /**
	 * <p>Método que rellena el objeto a partir de XMLRPC</p>
	 * @param __params__ Objeto de serialización
	 * @throws Exception En caso de error
	 */
 public void fromRPC(java.util.Hashtable __params__)
 throws Exception
 {
  Object __object_resourceUri = __params__.get("resourceUri");
  // Both checks throw before any field changes, so a failed call leaves the bean as it was.
  if(__object_resourceUri == null)  {throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo resourceUri");}
  else if(!(__object_resourceUri instanceof String))  {throw new Exception(this.getClass().getName()+".fromRPC() El atributo resourceUri no es de tipo String");}
  setResourceUri((String)__object_resourceUri);
  setChanged();
 }

 /**
	 * <p>Método que rellena el objeto a partir del XML que se le pasa como parámetro</p>
	 * @param __is InputStream
	 * @param __b Buffer donde se guarda el XML leído
	 * @param __pw Salida opcional donde se escribe el XML leído
	 * @throws Exception
	 */
 public void fromXML(InputStream __is,StringBuffer __b,PrintWriter __pw) throws Exception
  {
    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // External entities and external DTDs are not loaded, so parsing reads nothing beyond the
    // given stream.
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    int __c;
 	while((__c = __is.read())>=0) __b.append((char)__c);

    // StringBufferInputStream hands back the low eight bits of each char, which restores the bytes
    // read above before the parser sees them.
    StringBufferInputStream __str = new StringBufferInputStream(__b.toString());

    if(__pw!=null)
    {
      __pw.println(__b.toString());
      __pw.flush();
    }

    org.w3c.dom.Document __doc = __parser.parse(__str);
    org.w3c.dom.Element __root = __doc.getDocumentElement();
 	this.fromXML(__root);
 	setChanged();
  }
 public void fromXML(InputStream __is) throws Exception
  {
    DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    Document __doc = __parser.parse(__is);
    org.w3c.dom.Element __root = __doc.getDocumentElement();
 	this.fromXML(__root);
 	setChanged();
   }

  /**
	 * <p>Método que rellena el objeto a partir de un Element</p>
	 * @param __node Element que utilizaremos para la deserialización
	 * @throws Exception En caso de error
	 */
  public void fromXML(Element __node) throws Exception
  {
		String __v = "";
		Element __e = getNodeByName(__node,"resourceUri");
		// A missing resourceUri element, or one with no children, leaves __v empty, so the field
		// is reset to an empty string; only the first child node's value is taken.
		if(__e != null && __e.getChildNodes().item(0)!=null) __v = ((org.w3c.dom.Element)__e).getChildNodes().item(0).getNodeValue();
		 setResourceUri(__v);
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
  writer.write("<resourceUri>");
  // Only the resourceUri element is written, with no enclosing bean element; fromSOAP(TdiXmlNode)
  // looks for it among the children of the node it is given.
  writer.write(tdi.text.StringUtil.escapeXML(getResourceUri(),false));
  writer.write("</resourceUri>");
  writer.write("\n");

  }

  public void fromSOAP( Reader reader) throws IOException, SAXException
  {
    tdi.xml.parser.TdiXmlParser xmlParser = new tdi.xml.parser.TdiXmlParser(reader);
    tdi.xml.parser.TdiXmlNode soapMessage = xmlParser.getTree();
    if (soapMessage != null) {
      fromSOAP(soapMessage);
    }
  }

  public void fromSOAP(tdi.xml.parser.TdiXmlNode beanNode)
  {
    tdi.xml.parser.TdiXmlNode currentNode = null;
    currentNode = beanNode.getFirstChildByName("resourceUri");
    // Unlike fromXML, a missing or empty resourceUri element leaves the current value in place.
    if (currentNode != null && currentNode.getContents() != null) {   
      this.setResourceUri(currentNode.getContents());
    }
  }

  public String toJSON(boolean pretty) throws es.tid.serial.json.JSONException {
    JSONObject __json = new JSONObject();
    toJSON(__json);
    // Pretty output indents each nested level by four spaces.
    if (pretty)
      return __json.toString(4);
    else   
      return __json.toString();
  }
  
  public void toJSON(JSONObject __object) throws es.tid.serial.json.JSONException {

    __object.put("resourceUri", this.getResourceUri()); 
  }
 
  public void fromJSON( String __str) throws es.tid.serial.json.JSONException {    
    JSONObject __json = new JSONObject(__str);
    fromJSON(__json); 
  }
 
  public void fromJSON(JSONObject __object) throws es.tid.serial.json.JSONException {

    this.setResourceUri(__object.getString("resourceUri")); 
  }

   /**
	 * <p>Método privado necesario para el parseo de elementos XML de serialización</p>
	 * @param __indent Número de espacios a la izquierda
	 * @return String
	 */
  private String _indentar(int __indent)
   {
    return TdiSerialUtil.indentar(__indent);
  }
   /**
	 * <p>Método privado necesario para el parseo de elementos XML de serialización</p>
	 * @param __parent Elemento
	 * @param __name Nombre del campo
 	 * @return Element
	 * @throws Exception en caso de error
	 */
	private Element getNodeByName(Element __parent,String __name) throws Exception
	{
		NodeList __child = __parent.getChildNodes();
		for(int __i = 0; __i < __child.getLength(); __i++)
		{
			// Only direct children are searched and the first name match wins; the match is cast
			// to Element.
			if(__name.equals(__child.item(__i).getNodeName()))  return (Element)__child.item(__i);
		}
		return null ;
	}

	 /**
 	 * <p>Metodo que llamaremos cada vez que notemos un cambio en el objeto.</p>
	 * @param o Observable
	 * @param obj Manejo del cambio
	 */
  public void update(Observable o, Object obj){
      // setChanged must come first, since Observable.notifyObservers does nothing unless the
      // changed flag is set; changes from any observed object are passed on to this bean's
      // observers.
      setChanged();
      notifyObservers();
  }

  /**
   * <p>Método para clonar el objeto</p>
   * @return Object
   */
  public Object clone(){
      // Copies through the copy constructor, so the clone holds the same URI but starts with no
      // observers.
      return new AddObjectProperty_resp(this);
  }

   /**
	 * <p>Método para copiar el objeto</p>
	 * @param objeto a copiar
	 */
  public void copyFrom(Object objeto) throws ClassCastException{
      // A null argument fails the instanceof test and then throws NullPointerException when its
      // class name is read.
      if(!(objeto instanceof AddObjectProperty_resp)) throw new java.lang.ClassCastException(""+this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+objeto.getClass().getName());
       AddObjectProperty_resp bean = (AddObjectProperty_resp) objeto;
  	set(bean);
  }
}
