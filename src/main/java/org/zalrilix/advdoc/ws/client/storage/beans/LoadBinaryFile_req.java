package org.zalrilix.advdoc.ws.client.storage.beans;

import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiOutputSerializer;
import es.tid.serial.TdiSerialUtil;
import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;

import java.io.IOException;
import java.io.Writer;
import java.util.Observable;

import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

/**
 * Request of LoadBinaryFile: the folder and the name of the file to read.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class LoadBinaryFile_req extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * filename
   */
  protected String filename = "";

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
  public LoadBinaryFile_req() {
    // This bean observes its path, so changes inside the path reach its own observers.
    path.addObserver(this);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(LoadBinaryFile_req bean) {
    setFilename(bean.getFilename());
    // Copies into this bean's own path, so the two beans do not share it.
    getPath().set(bean.getPath());
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("LoadBinaryFile_req",0);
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
    output.append(filename);
    output.append(path);
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Must read the fields in the order serialize writes them.
    setFilename(input.extract_String());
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
      js.append(varName+".__constructor__"+" = 'LoadBinaryFile_req'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".filename = '"+TdiSerialUtil.escapaJavascript(filename)+"';\n");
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
      xml.append(_indentar(indents)+"<"+tag+" type=\"LoadBinaryFile_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<LoadBinaryFile_req type=\"LoadBinaryFile_req\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else indents--;

    if (escaparStrings)
      xml.append(_indentar(indents+1)+"<filename type=\"string\">"+StringUtil.escapeXML(filename,false)+"</filename>");
    else
      xml.append(_indentar(indents+1)+"<filename type=\"string\">"+filename+"</filename>");
    xml.append("\n");
    xml.append(path.toXML("path",indents+1,ponerIndicesDeArrays,escaparStrings));
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</LoadBinaryFile_req>");

    return xml.toString();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes only the field elements; the caller supplies the enclosing bean tag.
    writer.write("<filename>");
    writer.write(StringUtil.escapeXML(getFilename(),false));
    writer.write("</filename>");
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
    node = beanNode.getFirstChildByName("filename");
    if ((node != null) && (node.getContents() != null))
      setFilename(node.getContents());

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
    json.put("filename",getFilename());
    JSONObject path__ht__ = new JSONObject();
    getPath().toJSON(path__ht__);
    json.put("path",path__ht__);
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // A missing key throws JSONException; the fields read before it keep their new values.
    setFilename(json.getString("filename"));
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
    if (!(source instanceof LoadBinaryFile_req))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    LoadBinaryFile_req bean = (LoadBinaryFile_req)source;
    this.set(bean);
  }
}
