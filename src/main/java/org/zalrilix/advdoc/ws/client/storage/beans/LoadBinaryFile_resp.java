/*
 * A byte-array response bean that keeps its payload in an observable ByteVector and converts it to
 * and from the library's binary serializer, XML with the bytes in Base64, XML-RPC hashtables, SOAP
 * fragments, JavaScript statements and JSON arrays. Whenever the vector is replaced (setData,
 * deserialize, fromRPC), the new one gets this bean registered as its observer, so update can pass
 * the vector's own notifications on to the bean's observers. The setters, the readers and set end
 * by calling setChanged; callers still have to call notifyObservers to deliver that change.
 */
package org.zalrilix.advdoc.ws.client.storage.beans;

import es.tid.serial.ByteVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.XmlRpcWriter;
import es.tid.serial.json.JSONArray;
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
import tdi.text.Base64Decoder;
import tdi.text.Base64Encoder;
import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class LoadBinaryFile_resp extends Observable implements TdiBean {
  public LoadBinaryFile_resp() {
    // The field initializer has already run at this point, so data is the capacity-10 vector;
    // registering here lets update relay its changes.
    data.addObserver(this);
  }
  
  /** Copy constructor  */
  public LoadBinaryFile_resp(LoadBinaryFile_resp object) {
    set(object);
  }
  
  /**
   * Builds a new vector from the other bean's getData array through setData, which also registers
   * this bean as observer of that new vector.
   */
  public void set(LoadBinaryFile_resp object) {
    setData(object.getData());
    setChanged();
  }
  
  /**
   * Each byte goes through addData, so the bean is marked changed once per byte; a null array
   * throws NullPointerException on data.length.
   */
  public LoadBinaryFile_resp(byte[] data) {
    this.data.addObserver(this);
    for (int __i = 0; __i < data.length; __i++) {
      addData(data[__i]);
    }
  }
  
  /**
   * Replaced rather than mutated by setData, deserialize and fromRPC, and every replacement
   * re-registers this bean as its observer.
   */
  protected ByteVector data = new ByteVector(10);
  
  public String toString() {
    return toXML("LoadBinaryFile_resp",0);
  }
  
  /**
   * Performs no checks: it returns true for any input and adds nothing to errores.
   */
  public boolean valida(ArrayList errores) {
  if (errores == null)
    errores = new ArrayList();
    
    boolean ok = true;
    return ok;
  }
  
  /** Retorna true si el objeto es instancia de la clase del objeto y todos sus valores son iguales  */
  public boolean equals(Object obj) {
    if (!(obj instanceof LoadBinaryFile_resp))
      return false;
    LoadBinaryFile_resp value = (LoadBinaryFile_resp) obj;
    // Beans are equal when they have the same length and the same bytes in the same order, so two
    // empty beans are equal.
    if (value.data.size() != this.data.size())
      return false;
    for (int i = 0; i < value.data.size(); i++) {
      if (value.getData(i) != this.getData(i))
        return false;
    }
    return true;
  }
  
    /** Genera un código Hash que identifica al objeto  */
  public int hashCode() {
    // Starts at 7 and folds each byte in order through TdiHashcode.concat, so beans that equals
    // accepts give the same code.
    int code = 7;
    for (int i = 0; i < data.size(); i++) {
      code = TdiHashcode.concat(code, getData(i));
    }
    return code;
  }
  
    /** Retorna true si los array tienen los mismos objetos  */
  public static boolean equals(LoadBinaryFile_resp[] __array1, LoadBinaryFile_resp[] __array2) {
    // Compares lengths, then each pair with the instance equals; a null element in the first array
    // throws NullPointerException.
    if (__array1.length != __array2.length)
      return false;
    for (int i = 0; i < __array1.length; i++) {
      if (!__array1[i].equals(__array2[i]))
        return false;
    }
    return true;
  }
  
  /* DATA */

  public void clearData() {
    data.clear();
    setChanged();
  }
  
  public boolean removeData(int position) {
    // Returns whatever ByteVector.remove reports and, unlike the setters, does not call setChanged
    // itself.
    return data.remove(position);
  }
  
  public int data_size() {
    return data.size();
  }
  
  public byte[] getData() {
    return data.toArray();
  }
  
  public byte getData(int pos) {
    return (byte) data.elementAt(pos);
  }
  
  public void setData(int pos, byte val) {
    data.setElementAt(val,pos);
    setChanged();
  }
  
  public void setData(byte[] val) {
    this.data = new ByteVector(val);
    this.data.addObserver(this);
    setChanged();
  }
  
  public void addData(byte value) {
    data.addElement(value);
    setChanged();
  }
  
  private static StringBuffer estructura = null;
  
  /**
   * Builds the HTML description once and caches it in the static buffer; synchronized so
   * concurrent first calls build it only once.
   */
  public static synchronized String getStructure() {
    if (estructura == null) {
      String[] lines = {
        "LoadBinaryFile_resp <BR>",
"&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;byte[] data<BR>",
        };
      estructura = new StringBuffer();
      for (int i = 0; i < lines.length; i++) {
        estructura.append(lines[i]);
        estructura.append('\n');
      }
    }
    return estructura.toString();
  }
  
  public void fillSampleData() {
    // Leaves exactly the two bytes 0 and 1, with addData marking the bean changed.
    data.clear();
        
    addData(((byte) 0));
    addData(((byte) 1));
    
  }
  
    // ---------------------------------------------------------------------------
  // SERIALIZATION
  // ---------------------------------------------------------------------------
  
  public void serialize(TdiOutputSerializer output) {
    // Writes the int count followed by each byte, the order deserialize reads back: bytes {5,6} go
    // out as int 2, then byte 5, then byte 6.
    output.append(data.size());
    for (int i = 0; i < data.size(); i++) {
                output.append((byte) data.elementAt(i));
            }
  }
  
  public void deserialize(TdiInputSerializer input) throws Exception {
    // The count read from the stream sizes a fresh vector, which replaces the old one and gets
    // this bean as observer before the bytes are appended.
    int len = input.extract_int();
    data = new ByteVector(len);
    data.addObserver(this);
    for (int i = 0; i < len; i++) {
      byte aux = input.extract_byte();
      data.addElement(aux);
    }
    setChanged();
  }
  
  /** Convierte un objeto a una serie de sentencias Javascript*/
  public String toJS(String varName) {
    return this.toJS(true, true, varName, 0);
  }
  /** Convierte un objeto a una serie de sentencias Javascript*/
  public String toJS(boolean root, boolean create, String varName, int indents) {
        // root prefixes "var" and create emits the object plus its __constructor__ and __package__
        // markers; for varName "r" holding {0,1} the data part reads "r.data = new Array(2);",
        // "r.data[0] = 0;", "r.data[1] = 1;".
        StringBuffer js = new StringBuffer();
    if (root) {
      js.append("var ");
    }
    if (create) {
      js.append(varName + " = new Object();\n");
      js.append(varName + ".__constructor__ = 'LoadBinaryFile_resp';\n");
      js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.storage.beans';\n");
    }
    js.append(varName + ".data = new Array(" + data.size() + ");\n");
      for (int i = 0; i < data.size(); i++) {
        js.append(varName + ".data[" + i + "] = " + data.elementAt(i) + ";\n");
      }
          return js.toString();
  }
  
    /** Convierte un objeto a texto según la codificación XMLRPC  */
  public String toXMLRPC() {
    // Any failure during writing is turned into an "ERROR" text with the class name instead of an
    // exception.
    try  {
              StringBuffer __out = new StringBuffer();
              XmlRpcWriter __writer = new XmlRpcWriter(__out,"ISO8859_1");
              __writer.writeObject(toRPC());
              return  __out.toString();
          }  catch (Exception e) {
              return "ERROR "+getClass().getName()+".toXMLRPC()";
            }
  }
  
    /** Convierte un objeto a texto XML con codificación ISO-8859-1 a partir de un indentado inicial  */
  public String toXML(String tag,int indents) {
    return this.toXML(tag,indents,true,false);
  }
  
  /** Convierte un objeto a texto XML con codificación ISO-8859-1
   *  ponerIndicesDeArrays: añade el atributo index a los elementos de un array con el valor del indice del array
   *  escaparStrings: convierte los caracteres especiales en códigos XML
   */
  public String toXML(String tag,int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
    StringBuffer xml = new StringBuffer();
    // A non-empty tag names the wrapper element, an empty tag adds the XML declaration and a
    // LoadBinaryFile_resp root, and a null tag writes no wrapper and lowers indents so data still
    // lands at the caller's level (null with indents 2 puts data at 2).
    if (tag != null && tag.length() > 0) {
      xml.append(_indentar(indents)+"<"+tag+" type=\"LoadBinaryFile_resp"+"\" package=\""+"org.zalrilix.advdoc.ws.client.storage.beans"+"\">");
      xml.append("\n");
    }else if (tag != null && tag.length() == 0) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<LoadBinaryFile_resp type=\"LoadBinaryFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }else {
      // En el caso de que decidamos no escribir el tag padre,
      // bajamos el nivel de indentado inicial
      indents--;
    }

    // The size attribute records the byte count and the body is Base64 of getData;
    // ponerIndicesDeArrays and escaparStrings have no effect in this method.
    xml.append(_indentar(indents+1)+"<data type=\"byte[]\" size=\""+data.size()+"\">");
Base64Encoder encoder__ = new Base64Encoder(getData());
xml.append(encoder__.processString());
    xml.append("</data>");
    xml.append("\n");

    
    // Closes the same wrapper the opening branch chose, without a trailing newline; a null tag
    // writes no closing element.
    if (tag != null && tag.length() > 0) {
      xml.append(_indentar(indents)+"</"+tag+">");
    }else if (tag != null && tag.length() == 0) {
      xml.append(_indentar(indents)+"</LoadBinaryFile_resp>");
    }
    return xml.toString();
  }
  
    // Codigo genérico para pasar un Bean a XMLRPC

  public Object toRPC() {
    Hashtable __struct__ = new Hashtable();
    return toRPC(__struct__);
  }
  
  /**
   * The "data" key holding a byte[] is the same shape fromRPC checks for.
   */
  protected Object toRPC(Hashtable __struct__) {
    __struct__.put("data",data.toArray());
    return __struct__;
  }
  
    /** Rellena el bean a partir de una tabla Hashtable con la estructura XMLRPC  */
  public void fromRPC(Hashtable __params__) throws Exception {
    // A missing key or a value that is not a byte[] throws before the vector is touched, so the
    // bean keeps its old data.
    Object __object_data = __params__.get("data");
    if (__object_data == null)
      throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo vector data");
    if (! (__object_data instanceof byte[]))
      throw new Exception(this.getClass().getName()+".fromRPC() El atributo data no es de tipo byte[]");
    byte []__array_data = (byte[]) __object_data;
    this.data = new ByteVector(__array_data);
    this.data.addObserver(this);
    
    setChanged();
  }
  
    /** Convierte un archivo XML a un objeto LoadBinaryFile_resp  */
  public void fromXML(InputStream __is, StringBuffer __b, PrintWriter __pw) throws Exception {
        // External entities and external DTD loading are switched off before parsing.
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // Sin entidades externas ni DTD externos
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
        // Load the input XML document, parse it and return an instance of the
    // Document class.
        int __c;
    // Reads the whole stream a byte at a time into the caller's buffer, which is appended to
    // rather than cleared; each byte becomes the char with the same value, and
    // StringBufferInputStream later keeps the low 8 bits of each char, so the parser sees the
    // original bytes.
    while ((__c=__is.read()) >= 0) {
      __b.append((char) __c);
    }
    StringBufferInputStream __str = new StringBufferInputStream(__b.toString());
    // The raw text is echoed to the optional writer before parsing, so it is logged even when
    // parsing then fails.
    if (__pw != null) {
      __pw.println(__b.toString());
      __pw.flush();
    }
    Document __doc = __parser.parse(__str);
    Element __root = __doc.getDocumentElement();
    fromXML(__root);
    setChanged();
  }
  
    /** Convierte un archivo XML a un objeto LoadBinaryFile_resp  */
  public void fromXML(InputStream __is) throws Exception {
        DocumentBuilderFactory __dbf = DocumentBuilderFactory.newInstance();
    __dbf.setValidating(false);
    // Sin entidades externas ni DTD externos
    __dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
    __dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    __dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    DocumentBuilder __parser = __dbf.newDocumentBuilder();
        // Load the input XML document, parse it and return an instance of the
    // Document class.
        Document __doc = __parser.parse(__is);
    Element __root = __doc.getDocumentElement();
    fromXML(__root);
    setChanged();
  }
  
    
  /** Convierte a bean */
  public void fromXML(Element __node) throws Exception {
    Element __element = null;
    // Only direct children of the given node are searched, and the first one named data is used.
    __element = getNodeByName(__node,"data");
    if (__element == null)
      throw new Exception(this.getClass().getName()+".fromXML() No se encuentra el atributo data");
    
    // The size attribute is parsed but does not limit decoding; a missing or non-numeric value
    // makes parseInt throw before any data changes.
    int __size = Integer.parseInt(__element.getAttribute("size"));
    // An empty element decodes as no bytes.
    String __v = "";
    // Only the first child node's value is decoded, so Base64 text split across several child
    // nodes decodes only its first part.
    if (__element.getFirstChild() != null)
      __v = __element.getChildNodes().item(0).getNodeValue();
Base64Decoder decoder__ = new Base64Decoder(__v);
setData(decoder__.processBytes());
    setChanged();
  }

  /**
   * Returns the same fragment toSOAP(Writer) writes: a data element holding Base64 bytes and a
   * newline, with no wrapping bean element.
   */
  public String toSOAP() throws IOException {
    StringWriter writer = new StringWriter();
    toSOAP(writer);
    return writer.toString();
  }
  
  public void toSOAP(Writer writer) throws IOException {
    writer.write("<data>");
    Base64Encoder encoder = new Base64Encoder(getData());
    writer.write(encoder.processString());
    writer.write("</data>");
    writer.write("\n");
  }
  
  public void fromSOAP(Reader reader) throws IOException, SAXException {
    TdiXmlParser parser = new TdiXmlParser(reader);
    TdiXmlNode root = parser.getTree();
    // A document without a root leaves the bean unchanged.
    if (root != null) {
      fromSOAP(root);
    }
  }
  
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node = beanNode.getFirstChildByName("data");
    // A missing data node or null contents leaves the data unchanged, and a decoding exception is
    // discarded, so the bean keeps its previous bytes.
    if (node != null && node.getContents() != null) {
      Base64Decoder decoder = new Base64Decoder(node.getContents());
      try {
      setData(decoder.processBytes());
      } catch (Exception e) {
      }
    }
  }

    // -------------------------------------------------------------------------
    // JSON
    // -------------------------------------------------------------------------
    public String toJSON(boolean prettyPrint) throws JSONException {
        JSONObject json = new JSONObject();
        toJSON(json);
        if (prettyPrint) {
            // 4 is the number of spaces per indentation level.
            return json.toString(4); // indent level
        } else {
            return json.toString();
        }
    }

    public void toJSON(JSONObject json) throws JSONException {
        JSONArray jArray;

        jArray = new JSONArray();
        // Each byte goes into the array as its signed value, from -128 to 127.
        for (int i = 0; i < this.data_size(); i++) {
            jArray.put(getData(i));
        }
        json.put("data", jArray);
    }
    
    public void fromJSON(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        fromJSON(json);
    }

    public void fromJSON(JSONObject json) throws JSONException {
        JSONArray jArray;

        // getJSONArray throws before clearData when the key is missing, so the old bytes survive;
        // each int is cast to byte and keeps its low 8 bits, so 200 becomes -56 and 256 becomes 0.
        jArray = json.getJSONArray("data");
        clearData();
        for (int i = 0; i < jArray.length(); i++) {
            addData((byte) jArray.getInt(i));
        }
    }
  // ---------------------------------------------------------------------------  
  // UTILIDADES
  // ---------------------------------------------------------------------------    
  
  private String _indentar(int indents) {
    return TdiSerialUtil.indentar(indents);
  }
  
    private Element getNodeByName(Element parent, String name)
    throws Exception {
        NodeList child = parent.getChildNodes();
        for (int i = 0; i < child.getLength(); i++) {
            if (name.equals(child.item(i).getNodeName())) {
                return (Element)child.item(i);
            }
        }
        return null;
  }

  // ---------------------------------------------------------------------------
  // OBSERVABLE
  // ---------------------------------------------------------------------------
  
  /** Notifica a los observadores suscritos que el bean ha sido modificado  */
  public void update(Observable observable, Object object) {
    // Called when the data vector notifies; marks this bean changed and notifies its observers
    // with no argument.
    setChanged();
    notifyObservers();
  }
  
  // ---------------------------------------------------------------------------
  // CLONEABLE
  // ---------------------------------------------------------------------------
  
  public Object clone() {
    // Goes through the copy constructor, so the clone gets a new vector built from getData with
    // itself as observer.
    return new LoadBinaryFile_resp(this);
  }
  
  /** Copia los valores del objeto al objeto actual
   *  @throws ClassCastException si el objeto a copiar no es del mismo tipo del objeto de destino
   */
  public void copyFrom(Object source) throws ClassCastException {
    // A source of another class throws ClassCastException, and its message names that class.
    if (!(source instanceof LoadBinaryFile_resp)) {
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    }
    LoadBinaryFile_resp bean = (LoadBinaryFile_resp) source;
    set(bean);
  }
  
}
