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
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class CreateFolder_req extends Observable implements TdiBean {

//######################################


// Direct constructor to just fill the data
 public CreateFolder_req( FolderPath path,String folder ) {
        
        // setPath drops the default path and registers this bean as an observer of the given one.
        // A null path is replaced by an empty FolderPath.
        setFolder(folder);
        setPath(path);
 }

public CreateFolder_req() {
  // Registering on the default path makes changes inside path reach this bean's observers
  // through update().
  path.addObserver(this);
        
  }

// Copy constructor
public CreateFolder_req( CreateFolder_req object ) {
  path.addObserver(this);
  set(object);
  }


  public String toString() {

        return toXML("CreateFolder_req",0);

 }


    public boolean valida(ArrayList errores) {
        
        // A null list is replaced by a local one. The caller then gets only the boolean result,
        // not the messages.
        if (errores == null)
            errores = new ArrayList();

        boolean ok = true;

        // Only path is validated. folder is accepted as is, including empty.
        ok = ok && getPath().valida(errores);
        
        return ok;

    }

  /**
   * Rigorous equals comparison
   *
   * @param obj Object
   * @return boolean
   */
  public boolean equals(Object obj) {
  if (obj instanceof CreateFolder_req == false) {
       return false;
  }
  CreateFolder_req value = (CreateFolder_req) obj;


        // The setters keep folder and path non-null, so these calls rely on that.
        if (!value.folder.equals(folder))
            return false;


        if (!value.path.equals(path))
          return false;


        return true;
  }


  /**
   * This uses the same two fields as equals, so equal beans get equal codes.
   */
  public int hashCode() {
  int code=7;

  code=TdiHashcode.concat(code,folder);

    code=TdiHashcode.concat(code,path);


    return code;
  }

    

    /**
     * Both arrays must be non-null with non-null elements. The comparison is element by element
     * and depends on order.
     */
    public static boolean equals( CreateFolder_req[] __array1, CreateFolder_req[] __array2 ) {
        
        if( __array1.length != __array2.length )
            return false;
        
        for( int i = 0 ; i < __array1.length ; i++ )
            if( ! __array1[i].equals( __array2[i] ) )
                return false;

        return true;

    }
    
//######################################

    // Properties holding the data
    protected String folder     = "";

    protected FolderPath path    = new FolderPath();

    // Setters and getters
    public String getFolder() {
        return folder;
    }

    public void setFolder(String valor) {
        // A null value is stored as an empty string, so equals, hashCode and the serializers never
        // see a null folder from this setter.
        if (valor == null)
            valor = new String();
        
            folder = valor;
            // This only marks the bean changed. Observers are notified only from update().
            setChanged();
        
    }

    public FolderPath getPath() {
        return path;
    }

    public void setPath(FolderPath valor) {
        if (valor == null)
            valor = new FolderPath();
        
            // Deregistering keeps the replaced path from notifying this bean any further.
            if( path != null )
                path.deleteObserver(this);
            
            path = valor;
            setChanged();

            if( path != null )
                path.addObserver(this);
            
        
    }

    //############## Meta informacion

    private static StringBuffer estructura=null;
    /**
     * Returns a description structure about the bean
     *
     * @return String
     */
    public static synchronized String getStructure() {

        // The text is built on the first call and reused afterwards.
        if( estructura == null ) {
            String partes[]={
            "CreateFolder_req <BR>",
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string folder<BR>",
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;FolderPath path<BR>",
            "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string[] folders<BR>"
            };
            estructura = new StringBuffer();
            for( int i = 0 ; i < partes.length ; i++ ) {
                estructura.append(partes[i]);
                estructura.append('\n');
            }

        }
        return estructura.toString();
    }

    /**
     * Method to fill the bean with sample data.
     */
    public void fillSampleData() {
        
        setFolder("string");

        path.fillSampleData();

    }

    //######## Serialization

        public void serialize( TdiOutputSerializer output ) {

        // The field order here must match the extraction order in deserialize.
        output.append(folder);
        output.append(path);

    }

    public void deserialize( TdiInputSerializer input ) throws Exception {
        
            // Unlike the setters, this assigns folder directly. path is filled in place, keeping
            // the observer link.
            folder = input.extract_String();

        input.extract_object(path);


        setChanged();

    }
    //###############################################

    public String toJS(String varName) {
        return toJS(true,true,varName,0);
    }

    public String toJS(boolean root,boolean create,String varName, int indents) {
    StringBuffer js=new StringBuffer();

    // With varName "r", the output is "var r = new Object();" followed by r.__constructor__,
    // r.__package__, r.folder and then the r.path object. The "var " prefix goes only on the first
    // emitted line.
    if (root) {
        js.append("var ");

    }

    if (create) {
            js.append(new StringBuffer(String.valueOf(varName)).append(" = new Object();\n").toString());
            js.append(new StringBuffer(String.valueOf(varName)).append(".__constructor__ = 'CreateFolder_req';\n").toString());
        js.append(new StringBuffer(String.valueOf(varName)).append(".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n").toString());
    }
        js.append(new StringBuffer(String.valueOf(varName)).append(".folder = '").append(TdiSerialUtil.escapaJavascript(folder)).append("';\n").toString());
    
    js.append(path.toJS(false,true,new StringBuffer(String.valueOf(varName)).append(".path").toString(),indents));


    return js.toString();

  }

    public String toXMLRPC() {
        try {
            StringBuffer __out = new StringBuffer();
            // Any failure returns the text "ERROR <class>.toXMLRPC()" instead of throwing, so
            // callers must check the result.
            XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");

            __writer.writeObject(toRPC());

            return __out.toString();

        } catch( Exception e ) {
            return new StringBuffer("ERROR ").append(getClass().getName()).append(".toXMLRPC()").toString();
        }

    }

     /**
      * Converts the object to an XML structure inside a <B>string</B>
      *
      * @return String
      */
      public String toXML(String tag,int indents) {
          return toXML(tag,indents,true,false);
      }

    /**
     * A non-empty tag wraps the fields in that element. An empty tag adds the XML declaration and
     * a <CreateFolder_req> root. A null tag writes no wrapper and lowers indents by one, so with
     * indents 2 the fields still come out at level 2.
     */
    public String toXML(String tag,int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
    StringBuffer xml=new StringBuffer();

    if( (tag != null) && (tag.length() > 0) ) {
        xml.append(new StringBuffer(String.valueOf(_indentar(indents))).append("<").append(tag).append(" type=\"CreateFolder_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">").toString());
        xml.append('\n');
    }
    else
    if( (tag != null) && (tag.length() == 0) ) {
        xml.append(_indentar(indents));
        xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
        xml.append(new StringBuffer(String.valueOf(_indentar(indents))).append("<CreateFolder_req type=\"CreateFolder_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">").toString());
        xml.append('\n');
    }
    else
        indents--;

        // With escaparStrings false, folder is written unescaped. The two-argument toXML always
        // passes false.
        if( escaparStrings )
            xml.append(new StringBuffer(String.valueOf(_indentar(indents+1))).append("<folder type=\"string\">").append(StringUtil.escapeXML(folder, false) ).append("</folder>").toString());
        else
            xml.append(new StringBuffer(String.valueOf(_indentar(indents+1))).append("<folder type=\"string\">").append(folder).append("</folder>").toString());
        xml.append('\n');
        
    xml.append(path.toXML("path",(indents+1), ponerIndicesDeArrays, escaparStrings));


        xml.append('\n');
    if( (tag != null) && (tag.length() > 0) )
            xml.append(new StringBuffer(String.valueOf(_indentar(indents))).append("</").append(tag).append(">").toString());
    else
    if( (tag != null) && (tag.length() == 0) )
            xml.append(new StringBuffer(String.valueOf(_indentar(indents))).append("</CreateFolder_req>").toString());

    return xml.toString();
  }


  /**
   * Converts this object to a RPC object. The resulting object is a java.util.Hashtable.
   *
   * @return Object
   */
  public  Object toRPC() {
  Hashtable __struct__=new Hashtable();

      return toRPC(__struct__);
    }

    protected  Object toRPC(Hashtable __struct__) {

        // folder goes through sustituyeUnicode before being stored in the struct.
        __struct__.put("folder",StringUtil.sustituyeUnicode(folder));
    

    
        
        // Plain FolderPath values carry no "__constructor__" key. fromRPC then falls back to new
        // FolderPath(), so only subclasses need their class name recorded.
        Hashtable path__ht__=((Hashtable)path.toRPC());
        // Subclasses of FolderPath record their class name so they can be rebuilt
        if (path !=null && !path.getClass().getName().equals(FolderPath.class.getName()))
            path__ht__.put("__constructor__",path.getClass().getName());
        __struct__.put("path",path__ht__);

    
    return __struct__;
  }

      /**
      * Retrieves the object from a RPC format. The parameter is a hashtable.
      */
     public void fromRPC(Hashtable __params__) throws Exception {

                
                // The fields are replaced one at a time. If "path" is missing or has the wrong
                // type, the exception is thrown after folder has already changed.
                Object __object_folder=__params__.get("folder");
                if (__object_folder==null) {
                        throw new Exception(new StringBuffer(String.valueOf(getClass().getName())).append(".fromRPC() No se encuentra el atributo folder").toString());
                }

                if (!(__object_folder instanceof String)) {
                        throw new Exception(new StringBuffer(String.valueOf(getClass().getName())).append(".fromRPC() El atributo folder no es de tipo String").toString());
                }


                setFolder((String)__object_folder);
                
                Object __object_path=__params__.get("path");
                if (__object_path==null) {
                        throw new Exception(new StringBuffer(String.valueOf(getClass().getName())).append(".fromRPC() No se encuentra el atributo path").toString());
                }

                if (!(__object_path instanceof Hashtable)) {
                        throw new Exception(new StringBuffer(String.valueOf(getClass().getName())).append(".fromRPC() El atributo path no es de tipo Hashtable").toString());
                }

                Hashtable __hashtable_path=(Hashtable)__object_path;
                // A "__constructor__" value that is not a String throws ClassCastException.
                String path__constructor__=(String)__hashtable_path.get("__constructor__");
                FolderPath __value_path;
                if (path__constructor__==null || path__constructor__.length()==0)
                       __value_path=new FolderPath();
                else
                __value_path=_newFolderPath(path__constructor__);

                // The new FolderPath is filled completely before setPath, which moves this bean's
                // observer registration from the old path to the new one.
                __value_path.fromRPC(__hashtable_path);
        
                setPath(__value_path);
                
        setChanged();

      }


    /**
     * Rebuilds this object from a DOM document, using the XML representation as a parameter.
     *
     * @param __is InputStream
     * @param __b StringBuffer Utility for debugging this method (and the companion library), just ignore it.
     * @param __pw PrintWriter Just ignore it.
     * @throws Exception
     * @see public void fromXML( InputStream __is ) throws Exception
     */
    public void fromXML(InputStream __is,StringBuffer __b, PrintWriter __pw ) throws Exception {
        // The whole stream is read one byte at a time, and each byte becomes one char in __b
        // before parsing. __b must be non-null, and any text it already holds becomes part of the
        // parsed document. __pw may be null.
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // No external entities or DTDs are loaded
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        __dbf.setExpandEntityReferences(false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        int __c;
        while ((__c = __is.read()) >= 0)
            __b.append((char)__c);
        StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
        if (__pw!=null) {
            __pw.println(__b.toString());
            __pw.flush();
        }
        Document __doc = __parser.parse(__str);
        Element __root = __doc.getDocumentElement();

        fromXML(__root);
        setChanged();
    }

    /**
     * Rebuilds this object from a DOM document, using the XML representation as a parameter.
     *
     * @param __is InputStream
     * @throws Exception
     */
    public void fromXML(InputStream __is) throws Exception {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
        __dbf.setValidating(false);
        // No external entities or DTDs are loaded
        __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
        __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        __dbf.setExpandEntityReferences(false);
        DocumentBuilder __parser = __dbf.newDocumentBuilder();
        Document __doc = __parser.parse(__is);
        Element __root = __doc.getDocumentElement();
        fromXML(__root);
        setChanged();
    }
    
    /**
     * Rebuilds this object from a DOM element holding its XML representation.
     * The XML structure must be valid, or the process will fail.
     *
     * @param __node Element
     * @throws Exception
     */
    public void fromXML(Element __node) throws Exception {
        // A missing or empty folder element gives an empty folder. Only the first child node's
        // value is read, and a null value becomes empty through setFolder.
        String __v="";
          Element e = getNodeByName(__node,"folder");
          if (e!=null && e.getChildNodes().item(0) != null  ) {
            __v=e.getChildNodes().item(0).getNodeValue();
        }
        setFolder(__v);
        Element e1 = getNodeByName(__node,"path");
        FolderPath __v1;
        if (e1!=null)
        {
        // With package "a.b" and type "X", the class "a.b.X" is instantiated. Without a package
        // attribute, a plain FolderPath is used.
        if ((e1.getAttribute("package")==null) || (e1.getAttribute("package").length()==0))
                __v1=new FolderPath();
        else
                __v1=_newFolderPath(e1.getAttribute("package") + "." + e1.getAttribute("type"));

    
        __v1.fromXML(e1);
        }
        else
            __v1=new FolderPath();
        setPath(__v1);

        
        setChanged();
    }



    //######## Utilidades SOAP ####################
    /**
     * This method creates the XML representation of the bean in DC format of the struct bellow, inside
     * a string.
     *
     * @return String
     * @throws IOException
     */
    public String toSOAP() throws IOException {
        StringWriter   writer = new StringWriter();
        toSOAP(writer);
        return writer.toString();
    }
        
    /**
     * This method writes the XML representation of the bean in DC format of the struct bellow, inside
     * a Writer
     *
     * @param writer Writer
     * @throws IOException
     */
    public void toSOAP(Writer writer) throws IOException {
            // Only the child elements are written. The caller supplies any enclosing element.
            writer.write("<folder>");
        writer.write(StringUtil.escapeXML( getFolder(),false) );
        writer.write("</folder>");
        writer.write( '\n' );

            writer.write("<path>");
        getPath().toSOAP(writer);
        writer.write("</path>");
        writer.write( '\n' );

        
        }

    /**
    * Rebuilds the bean from the XML in a DC format of the struct bellow, inside
    * the Reader.
     *
     * @param reader Reader
     * @throws IOException
     * @throws SAXException
    */
    public void fromSOAP( Reader  reader ) throws IOException, SAXException {
        TdiXmlParser parser = new TdiXmlParser( reader );
        TdiXmlNode root = parser.getTree();
        // A document without a root leaves the bean unchanged.
        if( root != null )
            fromSOAP(root);
    }

    /**
     * Rebuilds the bean from the XML in a DC format of the struct bellow, inside
     * a TdiXmlNode
     * @param beanNode TdiXmlNode
     */
    public void fromSOAP(TdiXmlNode beanNode) {
        TdiXmlNode fn;
    
    fn = beanNode.getFirstChildByName("folder");
    // A missing element keeps the current value. path is filled in place, so the existing observer
    // link stays.
    if( (fn != null) && (fn.getContents() !=null )) 
            setFolder( fn.getContents() );

    fn = beanNode.getFirstChildByName("path");
    if( (fn != null) && (fn.getContents() !=null )) 
        path.fromSOAP(fn);

    
    }
 //######## Utilidades JSON ####################
    /**
     * This method creates the JSON representation of the bean in a String
     *
     * @param prettyPrint boolean
     * @return String
     * @throws JSONException
     */
    public String toJSON(boolean prettyPrint) throws JSONException {      
      JSONObject json = new JSONObject();
      toJSON(json);
      if( prettyPrint )
        return json.toString(4);
      else
        return json.toString();
    }

    /**
     * This method creates the JSON representation of the bean inside a JSONObject
     *
     * @param json JSONObject
     * @throws JSONException
     */
    public void toJSON(JSONObject json) throws JSONException {

        json.put("folder",getFolder());
        

    
        
        JSONObject path__ht__=new JSONObject();
        getPath().toJSON(path__ht__);
        json.put("path",path__ht__);

    
 
            
    }

    public void fromJSON(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
    fromJSON(json);
  }
    /**
     * This method recovers the bean from a JSON object
     *
     * @param json JSONObject
     * @throws JSONException
     */
    public void fromJSON(JSONObject json) throws JSONException {

        // getString and getJSONObject throw JSONException when a key is missing. folder is already
        // set by the time path is read.
        setFolder(json.getString("folder"));
    

    getPath().fromJSON(json.getJSONObject("path"));

    
        }

    //######## Utilidades ###################
/**
 * Returns an indentation string for the specified level.
 *
 * @param tabs Indentation level.
 * @return String
 */
private String _indentar(int tabs) {
              return TdiSerialUtil.indentar(tabs);
          }

  /**
   * Creates an instance of the named class, which must be FolderPath or a subclass of it.
   *
   * @param __className String
   * @return FolderPath
   */
  private FolderPath _newFolderPath(String __className) throws Exception {
      // The class is loaded without running its static initializers, and its type is checked
      // before any instance is created. Only FolderPath or a subclass with an accessible
      // no-argument constructor can be built here.
      Class __cls = Class.forName(__className, false, CreateFolder_req.class.getClassLoader());
      if (!FolderPath.class.isAssignableFrom(__cls))
          throw new ClassCastException(new StringBuffer(String.valueOf(getClass().getName())).append(" La clase ").append(__className).append(" no es de tipo FolderPath").toString());
      return (FolderPath)__cls.newInstance();
  }

  /**
   * Returns the first child element with the given name, or null.
   *
   * @param __padre Element
   * @param __nombre String
   * @return Element
   */
  private Element getNodeByName(Element __padre, String __nombre) throws Exception {
      // Only direct children are searched, and the first match wins.
      NodeList __nodos=__padre.getChildNodes();
      for (int i=0;i<__nodos.getLength();i++) {
          if (__nombre.equals(__nodos.item(i).getNodeName()))
              return (Element)__nodos.item(i);
      }
      return null;
  }

  //########################
	public void update(Observable o,Object arg) {
        // Any change in path marks this bean changed and notifies its observers. The original
        // argument is not passed on.
        setChanged();
        notifyObservers();
        
    }

  //#############################
  public Object clone() {
    // The copy is made through the copy constructor, not super.clone().
    return new CreateFolder_req(this);
  }


  public void copyFrom(Object obj) throws ClassCastException {
    if( ! (obj instanceof CreateFolder_req ) )
        throw new ClassCastException(new StringBuffer(String.valueOf(getClass().getName())).append(".copyFrom() El objeto de copia es de la clase ").append(obj.getClass().getName()).toString());
    CreateFolder_req bean = (CreateFolder_req) obj;
    set(bean);
  }

  public void set( CreateFolder_req object) {


    
    setFolder(object.getFolder());
    
    // This copies into the existing path object rather than sharing the source's, so the two beans
    // stay independent.
    getPath().set(object.getPath());
    
    
    
    setChanged();
    
  }





}
