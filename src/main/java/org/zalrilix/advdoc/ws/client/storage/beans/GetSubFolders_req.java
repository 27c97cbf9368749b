/*
 * Request bean holding a single FolderPath, the path whose subfolders are asked for, and
 * converting it to and from XML, XML-RPC, SOAP, JSON, JavaScript statements and the binary
 * serializer. Every format delegates the nested data to the FolderPath's own method of the same
 * format and only adds the "path" wrapper around it. The bean is an Observable that registers
 * itself as observer of its current FolderPath, so a change inside the path reaches this bean's
 * observers through update. Replacing the path goes through setPath, which moves that registration
 * to the new object.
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

public class GetSubFolders_req extends Observable implements TdiBean {
    /**
     * Starts as an empty FolderPath; setPath puts a fresh FolderPath in place of null, so code
     * that goes through setPath never sees null here.
     */
    protected FolderPath path = new FolderPath();

    public GetSubFolders_req() {
        super();
        // Without this registration, edits made inside path would never reach update and this
        // bean's observers.
        path.addObserver(this);
    }

    public GetSubFolders_req(GetSubFolders_req object) {
        super();
        path.addObserver(this);
        set(object);
    }

    public void set(GetSubFolders_req object) {
        this.getPath().set(object.getPath());
        // Only marks the bean as changed; observers are told only when notifyObservers runs, which
        // in this class happens in update.
        this.setChanged();
    }

    public GetSubFolders_req(FolderPath path) {
        super();
        // setPath unhooks the FolderPath made by the field initializer and hooks the given one; a
        // null argument leaves a new empty FolderPath.
        setPath(path);
    }

    public String toString() {
        return toXML("GetSubFolders_req", 0);
    }

    public boolean valida(ArrayList errores) {
        if (errores == null) {
            errores = new ArrayList();
        }
        boolean ok = true;
        // Since ok starts true, path.valida always runs, and its messages are added to the list
        // passed in.
        ok = ok && this.getPath().valida(errores);

        return ok;
    }



    /**
     * Comprueba si este objeto es igual a otro objeto pasado como argumento, y
     * solo cuando este ultimo tambien es un GetSubFolders_req sus atributos son
     * iguales.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof GetSubFolders_req)) {
            return false;
        } else {
            GetSubFolders_req value = (GetSubFolders_req) obj;
            // Equality rests only on path, the same field hashCode folds in, so the two methods
            // agree.
            if (!value.path.equals(this.path)) {
                return false;
            }
        }
        return true;
    }


    /**
     * Devuelve el valor del codigo hash para este objeto, teniendo en cuenta su
     * estado interno.
     */
    public int hashCode() {
        int code = 7;
        // Seed 7 is combined with the hash of path.
        code = TdiHashcode.concat(code, this.path);
        return code;
    }

    /**
     * Comprueba si un array de GetSubFolders_req es igual a otro.
     */
    public static boolean equals(GetSubFolders_req[] __array1,
                                 GetSubFolders_req[] __array2) {
        // Both arrays and every element of the first must be non-null; elements are compared
        // pairwise by position, so equal contents in another order give false.
        if (__array1.length != __array2.length) {
            return false;
        }
        for (int i = 0; i < __array1.length; i++) {
            if (!__array1[i].equals(__array2[i])) {
                return false;
            }
        }
        return true;
    }



    public FolderPath getPath() {
        return path;
    }

    public void setPath(FolderPath valor) {
        if (valor == null){
              valor = new FolderPath();
        }
        if (this.path != null) {
            // Detaches from the old path so a FolderPath no longer held cannot trigger update on
            // this bean.
            this.path.deleteObserver(this);
        }
        this.path = valor;
        this.setChanged();
        // valor was replaced if null, so the new path is always observed.
        if (this.path != null) {
            this.path.addObserver(this);
        }



    }


    /**
     * Devuelve la estructura de la clase, con sus elementos y su tipo (en html)
     */
    private static StringBuffer estructura = null;
    public static synchronized String getStructure() {
        // The text is built once on the first call and reused; synchronized keeps concurrent first
        // calls from building it twice.
        if (estructura == null) {
            String[] prop =
                {"GetSubFolders_req <BR>", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;FolderPath path<BR>", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;string[] folders<BR>"};
            estructura = new StringBuffer();
            for (int i = 0; i < prop.length; i++) {
                estructura.append(prop[i]);
                estructura.append('\n');
            }
        }
        return estructura.toString();
    }



    /**
     * Asigna datos en todos los atributos del objeto, simulando valores
     * verosimiles.
     */
    public void fillSampleData() {
        path.fillSampleData();

    }

    /**
     * Writes only path; deserialize must read back in this same order.
     */
    public void serialize(TdiOutputSerializer output) {
        output.append(path);

    }

    public void deserialize(TdiInputSerializer input) throws Exception {
        // Fills the existing FolderPath in place, so the observer registration stays as it was.
        input.extract_object(path);

        this.setChanged();
    }


    /**
     * Genera una cadena de texto con una serie de sentencias Javascript para
     * recrear el objeto, con el nombre indicado.
     *
     * @see GetSubFolders_req#toJS(boolean root, boolean create, String objName, int indents)
     */
    public String toJS(String objName) {
        return toJS(true, true, objName, 0);
    }

    /**
     * Genera una cadena de texto con una serie de sentencias Javascript para
     * recrear el objeto. A este metodo se le indica si es raiz o no, el nombre
     * que debe asignar al objeto y los indentados
     */
    public String toJS(boolean esRoot, boolean conCreacion, String objName, int indents) {
        StringBuffer js = new StringBuffer();
        if (esRoot) {
            js.append("var ");
        }
        if (conCreacion) {
            js.append(objName).append(" = new Object();\n");
            js.append(objName).append(".__constructor__ = 'GetSubFolders_req';\n");
            js.append(objName).append(".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
        }

        // esRoot is false here, so the nested statements assign into objName.path without a "var"
        // prefix.
        js.append(this.path.toJS(false, true, objName + ".path", indents));

        return js.toString();
    }


    public String toXMLRPC() {
        try {
            StringBuffer __out = new StringBuffer();
            // Any exception during writing yields a string starting with "ERROR" instead of being
            // thrown, so callers must check the text.
            XmlRpcWriter __writer = new XmlRpcWriter(__out, "ISO8859_1");
            __writer.writeObject(this.toRPC());
            return __out.toString();
        } catch (Exception e) {
            return "ERROR " + this.getClass().getName() + ".toXMLRPC()";
        }
    }


    /**
     * Genera una cadena de texto con una serie de marcas XML para recrear el
     * objeto. A este metodo se le indica el nombre que debe asignar a la marca
     * (tag) y los indentados (sifnifican los espacios con los que se comienza la
     * marca inicial).
     *
     * @see GetSubFolders_req#toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings)
     */
    public String toXML(String tag, int indents) {
        // Defaults: array indices written, strings not escaped.
        return toXML(tag, indents, true, false);
    }


    public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
        StringBuffer xml = new StringBuffer();
        // A non-empty tag wraps the content in an element of that name; an empty tag adds the XML
        // declaration and an element named after the class; a null tag writes no wrapper and
        // lowers indents by one. For example, null tag with indents 2 gives indents 1, so path is
        // written at indent 2.
        if (tag != null && tag.length() > 0) {
            xml.append(_indentar(indents)).append("<").append(tag).append(" type=\"GetSubFolders_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
            xml.append("\n");
        } else if (tag != null && tag.length() == 0) {
            xml.append(_indentar(indents)); 
            xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
            xml.append(_indentar(indents)).append("<GetSubFolders_req type=\"GetSubFolders_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
            xml.append("\n");
        } else {
            indents--;
        }
        xml.append(this.path.toXML("path", indents + 1, ponerIndicesDeArrays, escaparStrings));
        xml.append("\n");
        // The closing tag mirrors the opening branch; with a null tag none is written.
        if (tag != null && tag.length() > 0) {
            xml.append(_indentar(indents)).append("</").append(tag).append(">");
        } else if (tag != null && tag.length() == 0) {
            xml.append(_indentar(indents)).append("</GetSubFolders_req>");
        }
        return xml.toString();
    }

    public Object toRPC() {
      Hashtable __struct__ = new Hashtable();
      return this.toRPC(__struct__);
    }

    protected Object toRPC(Hashtable __struct__) {
      Hashtable path__ht__ = (Hashtable) this.path.toRPC();
  // A FolderPath subclass gets its runtime class name stored under "__constructor__", so fromRPC
  // can rebuild the same class.
  if (this.path != null && ! this.path.getClass().getName().equals( 
     org.zalrilix.advdoc.ws.client.storage.beans.FolderPath.class.getName())) {
    path__ht__.put("__constructor__", this.path.getClass().getName());
  }
  __struct__.put("path", path__ht__);
  return __struct__;
    }

    public void fromRPC(Hashtable __params__) throws Exception {
        Object __object_path = __params__.get("path");
        // A missing "path" key or a value that is not a Hashtable fails with an Exception naming
        // this class.
        if (__object_path == null) {
            throw new Exception(this.getClass().getName() +".fromRPC() No se encuentra el atributo path");
        }
        if (!(__object_path instanceof Hashtable)) {
            throw new Exception(this.getClass().getName() + ".fromRPC() El atributo path no es de tipo Hashtable");
        }
        Hashtable __hashtable_path = (Hashtable)__object_path;
        String path__constructor__ = (String) __hashtable_path.get("__constructor__");
        // A missing or empty "__constructor__" gives a plain FolderPath; otherwise newFolderPath
        // loads the named class.
        FolderPath __value_path = (path__constructor__==null || path__constructor__.length()==0
                                           ? new FolderPath()
                                           : 
           newFolderPath(path__constructor__)
                                     );
            __value_path.fromRPC(__hashtable_path);
            // setPath replaces the object and moves the observer registration, unlike the in-place
            // fill of fromSOAP or fromJSON.
            this.setPath(__value_path);


       this.setChanged();
    }

    public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
       DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
       __dbf.setValidating(false);
       // do not resolve external entities
       __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
       __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
       __dbf.setExpandEntityReferences(false);
       DocumentBuilder __parser = __dbf.newDocumentBuilder();
       int __c;
       // Reads to end of stream, appending each byte as one char to the caller's buffer; any text
       // already in __b becomes part of the parsed document.
       while ((__c=__is.read())>=0){
         __b.append((char)__c);
       }
       // StringBufferInputStream keeps only the low eight bits of each char, matching the
       // byte-per-char read above.
       StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
       // When a writer is given, the raw text is echoed to it before parsing.
       if (__pw != null){
         __pw.println(__b.toString());
         __pw.flush();
       }
       Document __doc = __parser.parse(__str);
       Element __root = __doc.getDocumentElement();
       this.fromXML(__root);


       this.setChanged();
    }

    public void fromXML(InputStream __is) throws Exception{
       DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
       __dbf.setValidating(false);
       // do not resolve external entities
       __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
       __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
       __dbf.setExpandEntityReferences(false);
       DocumentBuilder __parser = __dbf.newDocumentBuilder();
       Document __doc = __parser.parse(__is);
       Element __root = __doc.getDocumentElement();
       this.fromXML(__root);


       this.setChanged();
    }

    public void fromXML(Element __node) throws Exception{
    Element __e;
    FolderPath __v;

    __e = getNodeByName(__node,"path");
    if(__e!=null){
      // A "package" attribute means a subclass, whose class name is built as package plus "." plus
      // the "type" attribute.
      if( (__e.getAttribute("package")==null) || (__e.getAttribute("package").length()==0)) {
        __v = new FolderPath();
      } else {
        __v = newFolderPath(__e.getAttribute("package") + "." +
           __e.getAttribute("type"));
      }
      __v.fromXML(__e);
    }
    else {
      // With no path child the current path is still replaced, by an empty FolderPath.
      __v = new FolderPath();
    }
    setPath(__v);


        this.setChanged();
    }

    public String toSOAP() throws IOException {
  StringWriter writer = new StringWriter();
  this.toSOAP(writer);
  return writer.toString();
    }

    public void toSOAP(Writer writer) throws IOException {
   
               // No element for the bean itself is written, only the path element and a trailing
               // newline.
               writer.write("<path>");

           getPath().toSOAP(writer);

           writer.write("</path>");


  writer.write("\n");
    }

    public void fromSOAP(Reader reader) throws IOException, SAXException {
  TdiXmlParser parser = new TdiXmlParser(reader);
  TdiXmlNode root = parser.getTree();
  if (root != null) {
    this.fromSOAP(root);
  }
    }
  
    public void fromSOAP(TdiXmlNode beanNode) {
  TdiXmlNode node;
    
  node = beanNode.getFirstChildByName("path");
  // A missing or empty path node leaves the current path untouched; this method does not call
  // setChanged.
  if (node != null && node.getContents() != null){
                 path.fromSOAP(node);
             }
    }
    
    public String toJSON(boolean prettyPrint) throws JSONException {
        JSONObject json = new JSONObject();
        this.toJSON(json);
        if (prettyPrint) {
            // Pretty printing indents by four spaces per level.
            return json.toString(4);
        } else {
            return json.toString();
        }
    }
    
    public void toJSON(JSONObject json) throws JSONException {
        
        JSONObject jObject = new JSONObject();
        this.getPath().toJSON(jObject);
            
        json.put("path", jObject);
    
    }
    
    public void fromJSON(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        this.fromJSON(json);
    }
    
    public void fromJSON(JSONObject json) throws JSONException {
        
        // getJSONObject throws JSONException when "path" is absent; otherwise the existing
        // FolderPath is filled in place.
        this.getPath().fromJSON(json.getJSONObject("path"));
            
    
    }

    private String _indentar(int indents) {
        return TdiSerialUtil.indentar(indents);
    }

    private static FolderPath newFolderPath(String className) throws Exception {
        // The class is loaded without running its static initializer, and the type check comes
        // before any instance is made; newInstance needs an accessible no-argument constructor.
        Class cls = Class.forName(className, false, GetSubFolders_req.class.getClassLoader());
        if (!FolderPath.class.isAssignableFrom(cls)) {
            throw new ClassCastException(className + " no es de tipo " + FolderPath.class.getName());
        }
        return (FolderPath) cls.newInstance();
    }

    private Element getNodeByName(Element parent, String name) throws
              Exception {
     // Only direct children are searched, and the first one whose node name matches wins.
     NodeList child = parent.getChildNodes();
     for (int i=0; i < child.getLength();i++){
       if (name.equals(child.item(i).getNodeName())){
         return (Element)child.item(i);
       }
     }
     return null;
    }


    public void update(Observable observable, Object object) {
        // Called when path notifies; it marks this bean and passes the change on to its own
        // observers.
        this.setChanged();
        this.notifyObservers();
    }
  public java.lang.Object clone() {
      // The copy constructor gives the clone its own FolderPath filled from this one.
      return new GetSubFolders_req(this);
  }
  public void copyFrom(Object source) throws java.lang.ClassCastException {
      // A source of another type throws ClassCastException naming its class; a null source fails
      // the instanceof check, and then source.getClass() throws NullPointerException.
      if (!(source instanceof GetSubFolders_req)) {
        throw new java.lang.ClassCastException(this.getClass().getName() +
            ".copyFrom() El objeto de copia es de la clase " +
            source.getClass().getName());
      }
      GetSubFolders_req bean = (GetSubFolders_req) source;
      this.set(bean);
  }
}
