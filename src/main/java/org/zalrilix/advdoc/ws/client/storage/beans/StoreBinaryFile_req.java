package org.zalrilix.advdoc.ws.client.storage.beans;

import es.tid.serial.ByteVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.json.JSONArray;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Observable;

import tdi.text.Base64Decoder;
import tdi.text.Base64Encoder;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

/**
 * Request of StoreBinaryFile: the folder, the file name, an int flag saying whether an existing
 * file may be replaced, and the bytes to store.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class StoreBinaryFile_req extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * data
   */
  protected ByteVector data = new ByteVector(10);

  /**
   * filename
   */
  protected String filename = "";

  /**
   * overwrite
   */
  protected int overwrite = 0;

  /**
   * path
   */
  protected FolderPath path = new FolderPath();

  /////////////////////////////////////////
  // MÉTODOS
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc.
   */
  public StoreBinaryFile_req() {
    // This bean observes its bytes and its path, so changes inside them reach its own observers.
    data.addObserver(this);
    path.addObserver(this);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(StoreBinaryFile_req bean) {
    setData(bean.getData());
    setFilename(bean.getFilename());
    setOverwrite(bean.getOverwrite());
    // Copies into this bean's own path, so the two beans do not share it.
    getPath().set(bean.getPath());
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("StoreBinaryFile_req",0);
  }

  public void clearData() {
    data.clear();
    setChanged();
  }

  public int data_size() {
    return data.size();
  }

  public byte[] getData() {
    return data.toArray();
  }

  public byte getData(int position) {
    return data.elementAt(position);
  }

  public void setData(byte[] valores) {
    // The vector is replaced, so this bean must observe the new one.
    data = new ByteVector(valores);
    data.addObserver(this);
    setChanged();
  }

  public void addData(byte valor) {
    data.addElement(valor);
    setChanged();
  }

  public String getFilename() {
    return filename;
  }

  public void setFilename(String valor) {
    // Null becomes an empty string, so filename is never null.
    if (valor == null)
      valor = new String();
    filename = valor;
    setChanged();
  }

  public int getOverwrite() {
    return overwrite;
  }

  public void setOverwrite(int valor) {
    overwrite = valor;
    setChanged();
  }

  public FolderPath getPath() {
    return path;
  }

  public void setPath(FolderPath valor) {
    // A null value becomes an empty FolderPath, so path is never null. The observer moves from
    // the old path to the new one, which is kept, not copied.
    if (valor == null)
      valor = new FolderPath();
    if (path != null)
      path.deleteObserver(this);
    path = valor;
    setChanged();
    path.addObserver(this);
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {
    // Each list goes as its count followed by its elements, so deserialize knows how many to read.
    output.append(data.size());
    for (int i=0; i < data.size(); i++)
      output.append(data.elementAt(i));
    output.append(filename);
    output.append(overwrite);
    output.append(path);
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Must read the fields in the order serialize writes them.
    int len;

    len = input.extract_int();
    data = new ByteVector(len);
    data.addObserver(this);
    for (int i=0; i < len; i++)
      data.addElement(input.extract_byte());
    setFilename(input.extract_String());
    overwrite = input.extract_int();
    input.extract_object(path);
    setChanged();
  }

  /*
   * Genera un String con una expresion JS que construye un bean equivalente a el.
   */
  public String toJS(boolean root,boolean create,String varName,int indents) {
    StringBuffer js = new StringBuffer();

    // Only the first statement gets "var"; with create false, varName must already name an object.
    if (root)
      js.append("var ");
    if (create) {
      js.append(varName+" = new Object();\n");
      js.append(varName+".__constructor__"+" = 'StoreBinaryFile_req'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".data = new Array("+data.size()+");\n");
    for (int i=0; i < data.size(); i++)
      js.append(varName+".data["+i+"] = "+data.elementAt(i)+";\n");
    js.append(varName+".filename = '"+TdiSerialUtil.escapaJavascript(filename)+"';\n");
    js.append(varName+".overwrite = "+overwrite+";\n");
    js.append(path.toJS(false,true,varName+".path",indents));

    return js.toString();
  }

  public String toXML(String tag,int indents) {
    return toXML(tag,indents,true,false);
  }

  /**
   * Genera el XML que representa al bean
   * @param tag es el tag XML que se usará; si es "" se añade la cabecera XML y se usa el nombre de la clase, si es null no se genera tag envolvente
   * @param indents es el nivel de indentación del XML
   * @return XML
   */
  public String toXML(String tag,int indents,boolean ponerIndicesDeArrays,boolean escaparStrings) {
    StringBuffer xml = new StringBuffer();

    if ((tag != null) && (tag.length() > 0)) {
      xml.append(_indentar(indents)+"<"+tag+" type=\"StoreBinaryFile_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<StoreBinaryFile_req type=\"StoreBinaryFile_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else indents--;

    // size is the byte count, not the length of the Base64 text.
    xml.append(_indentar(indents+1)+"<data type=\"byte[]\" size=\""+data.size()+"\">");
    xml.append(new Base64Encoder(getData()).processString());
    xml.append("</data>");
    xml.append("\n");
    if (escaparStrings)
      xml.append(_indentar(indents+1)+"<filename type=\"string\">"+StringUtil.escapeXML(filename,false)+"</filename>");
    else
      xml.append(_indentar(indents+1)+"<filename type=\"string\">"+filename+"</filename>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<overwrite type=\"int\">"+overwrite+"</overwrite>");
    xml.append("\n");
    xml.append(path.toXML("path",indents+1,ponerIndicesDeArrays,escaparStrings));
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</StoreBinaryFile_req>");

    return xml.toString();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes only the field elements; the caller supplies the enclosing bean tag.
    writer.write("<data>");
    writer.write(new Base64Encoder(getData()).processString());
    writer.write("</data>");
    writer.write("\n");
    writer.write("<filename>");
    writer.write(StringUtil.escapeXML(getFilename(),false));
    writer.write("</filename>");
    writer.write("\n");
    writer.write("<overwrite>");
    writer.write(Integer.toString(getOverwrite()));
    writer.write("</overwrite>");
    writer.write("\n");
    writer.write("<path>");
    getPath().toSOAP(writer);
    writer.write("</path>");
    writer.write("\n");
  }

  /**
   * Extrae los datos del nodo soap
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node;

    // A missing field element leaves that field unchanged.
    node = beanNode.getFirstChildByName("data");
    // Base64 text that cannot be decoded throws IllegalArgumentException.
    if ((node != null) && (node.getContents() != null))
      setData(new Base64Decoder(node.getContents()).processBytes());

    node = beanNode.getFirstChildByName("filename");
    if ((node != null) && (node.getContents() != null))
      setFilename(node.getContents());

    node = beanNode.getFirstChildByName("overwrite");
    if ((node != null) && (node.getContents() != null))
      setOverwrite(Integer.parseInt(node.getContents().trim()));

    node = beanNode.getFirstChildByName("path");
    if ((node != null) && (node.getContents() != null))
      path.fromSOAP(node);
  }

  public String toJSON(boolean prettyPrint) throws JSONException {
    JSONObject json = new JSONObject();
    this.toJSON(json);
    if (prettyPrint)
      return json.toString(4);
    else
      return json.toString();
  }

  public void toJSON(JSONObject json) throws JSONException {
    JSONArray data__array__ = new JSONArray();
    for (int i=0; i < data_size(); i++) {
      data__array__.put(getData(i));
    }
    json.put("data",data__array__);
    json.put("filename",getFilename());
    json.put("overwrite",getOverwrite());
    JSONObject path__ht__ = new JSONObject();
    getPath().toJSON(path__ht__);
    json.put("path",path__ht__);
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // A missing key throws JSONException; the fields read before it keep their new values.
    JSONArray data__array__ = json.getJSONArray("data");
    clearData();
    for (int i=0; i < data__array__.length(); i++) {
      // Each byte is a JSON number from -128 to 127.
      addData((byte) data__array__.getInt(i));
    }
    setFilename(json.getString("filename"));
    setOverwrite(json.getInt("overwrite"));
    getPath().fromJSON(json.getJSONObject("path"));
  }

  private String _indentar(int indents) {
    return TdiSerialUtil.indentar(indents);
  }

  public void update(Observable observable, Object object) {
    // Marks the bean changed before notifying, since notifyObservers does nothing otherwise.
    setChanged();
    notifyObservers();
  }

  public void copyFrom(Object source) throws ClassCastException {
    if (!(source instanceof StoreBinaryFile_req))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    StoreBinaryFile_req bean = (StoreBinaryFile_req)source;
    this.set(bean);
  }
}
