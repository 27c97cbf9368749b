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

/**
 * <p>Objeto que hereda de java.util.Observable.</p>
 * <p>Contiene:<BR>- Constructores.<BR>- Métodos equals y hashCode.<BR>- Métodos toString
 *  y toXML.<BR></p>
 *
 */
public class CreateAnonymousResource_req
  extends Observable
  implements TdiBean {
/**
 * Constructor vacío. Inicializa con los valores por defecto.
 *
 */

  public CreateAnonymousResource_req() {
  }
/**
 * Constructor de copia.
 * @param createAnonymousResource_req bean que quieres copiar.
 *
 */
  public CreateAnonymousResource_req(CreateAnonymousResource_req createAnonymousResource_req) {
        set(createAnonymousResource_req);
  }

  /**
   * This bean has no fields, so copying only raises the changed flag; every copy equals its
   * source.
   */
  public void set(CreateAnonymousResource_req createAnonymousResource_req)
  {
   setChanged();
  }
  public String toString()
  {
    return toXML("CreateAnonymousResource_req",0);
  }

  public boolean valida(ArrayList errores){
        // A null list is tolerated; nothing is checked and the result is always true.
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
		if(!(object instanceof CreateAnonymousResource_req)) return false;
		CreateAnonymousResource_req value = (CreateAnonymousResource_req)object;
		// With no fields every instance of this class equals every other, which is why hashCode
		// returns the constant 7.
		return true;
	}

  /**
	 * <p>Método hashCode</p>
	 * @return int Numero para identificar el objeto
	 */
	public int hashCode()
	{
		int code = 7;
		return code;
	}

 	/**
 	 * Método equals para establecer si dos arrays de la misma clase son iguales o no.
 	 * No es necesario hacer referencia al array dentro del objeto.
 	 * @param __array1 Primer array
 	 * @param __array2 Segundo array
 	 * @return boolean
 	 */
 	static public boolean equals(CreateAnonymousResource_req[] __array1,CreateAnonymousResource_req[] __array2)
 	{
 			// Since all elements are equal this reduces to a length check, but a null array or a
 			// null entry in the first array still raises NullPointerException.
 			if(__array1.length!=__array2.length) return false;
 			for(int i=0;i<__array1.length;i++) if(!__array1[i].equals(__array2[i])) return false;
 			return true;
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
		// Built on the first call and cached in a static buffer; the structure lists only the
		// class name.
		if(estructura==null)
		{
		String[] _estructura =
		{
			"CreateAnonymousResource_req <BR>" };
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
  }

  /**
	 * <p>Método que serializa el objeto</p>
	 * @param output Objeto de serialización
	 */
  public void serialize(TdiOutputSerializer output)
  {
  }

  /**
 	 * <p>Método que deserializa el objeto</p>
 	 * @param input Objeto de serialización
 	 */
  public void deserialize(TdiInputSerializer input)
  throws Exception
  {
   // Reads nothing from input, matching serialize, which writes nothing; the stream position is
   // left unchanged.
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
       // The only properties set are the constructor and package names: toJS("x") returns a var
       // declaration of x as a new Object followed by those two assignments.
       capa.append(varName+" = new Object();\n");
       capa.append(varName+".__constructor__ = 'CreateAnonymousResource_req';\n");
       capa.append(varName+".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
      }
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
      XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
      __writer.writeObject(toRPC());
      return __out.toString();
    }catch(Exception ex)
    {
    	// Any failure is swallowed and reported as an ERROR text in place of the XML-RPC document.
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

   	if(__p != null && __p.length()>0)
   	{
   	 __out.append(""+_indentar(indentar)+"<"+__p+" type=\"CreateAnonymousResource_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
   	 __out.append("\n");
   	}
   	else if(__p != null && __p.length() == 0)
    {
      __out.append(_indentar(indentar));
      __out.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      __out.append(""+_indentar(indentar)+"<CreateAnonymousResource_req type=\"CreateAnonymousResource_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
      __out.append("\n");
    }
    else
    {
      // With a null name and no fields nothing is written, so toXML(null, 0) returns an empty
      // string; an empty name gives the XML declaration followed by an opening and closing
      // CreateAnonymousResource_req tag.
      --indentar;
    }

   	if(__p != null && __p.length()>0)  __out.append(""+_indentar(indentar)+"</"+__p+">");
   	else if(__p != null && __p.length()==0) __out.append(""+_indentar(indentar)+"</CreateAnonymousResource_req>");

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
   	// Returns the table unchanged; an empty Hashtable becomes an XML-RPC struct with no members.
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
  // The table's contents are never read, so any table, including null, is accepted.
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
    // External entities and external DTDs are not loaded during parsing.
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
    int __c;
 	while((__c = __is.read())>=0) __b.append((char)__c);

    // StringBufferInputStream returns the low eight bits of each char, giving back the bytes read
    // above.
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
		 // The element's contents are ignored; only the changed flag is raised.
		 setChanged();
  }

  public String toSOAP() throws IOException
  {
    StringWriter writer = new StringWriter();
    toSOAP(writer);
    return writer.toString();
  }

  /**
   * Writes nothing, so toSOAP() returns an empty string.
   */
  public void toSOAP(Writer writer) throws IOException
  {

  }

  public void fromSOAP( Reader reader) throws IOException, SAXException
  {
    tdi.xml.parser.TdiXmlParser xmlParser = new tdi.xml.parser.TdiXmlParser(reader);
    tdi.xml.parser.TdiXmlNode soapMessage = xmlParser.getTree();
    // The reader is still parsed into a tree, but fromSOAP(TdiXmlNode) reads nothing from it.
    if (soapMessage != null) {
      fromSOAP(soapMessage);
    }
  }

  public void fromSOAP(tdi.xml.parser.TdiXmlNode beanNode)
  {
  }

  public String toJSON(boolean pretty) throws es.tid.serial.json.JSONException {
    JSONObject __json = new JSONObject();
    // No properties are added, so the result is an empty JSON object whether or not pretty is set.
    toJSON(__json);
    if (pretty)
      return __json.toString(4);
    else   
      return __json.toString();
  }
  
  public void toJSON(JSONObject __object) throws es.tid.serial.json.JSONException {

  }
 
  public void fromJSON( String __str) throws es.tid.serial.json.JSONException {    
    // The text is still parsed into a JSONObject although no key is read from it.
    JSONObject __json = new JSONObject(__str);
    fromJSON(__json); 
  }
 
  public void fromJSON(JSONObject __object) throws es.tid.serial.json.JSONException {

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
      // changed flag is set.
      setChanged();
      notifyObservers();
  }

  /**
   * <p>Método para clonar el objeto</p>
   * @return Object
   */
  public Object clone(){
      // The clone starts with no observers of its own.
      return new CreateAnonymousResource_req(this);
  }

   /**
	 * <p>Método para copiar el objeto</p>
	 * @param objeto a copiar
	 */
  public void copyFrom(Object objeto) throws ClassCastException{
      // A null argument fails the instanceof test and then throws NullPointerException when its
      // class name is read.
      if(!(objeto instanceof CreateAnonymousResource_req)) throw new java.lang.ClassCastException(""+this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+objeto.getClass().getName());
       CreateAnonymousResource_req bean = (CreateAnonymousResource_req) objeto;
  	set(bean);
  }
}
