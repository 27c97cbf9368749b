package org.zalrilix.advdoc.ws.client.storage.beans;

import es.tid.serial.ObjectVector;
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

import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

/**
 * Response of GetFiles: the names of the files found.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class GetFiles_resp extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * files
   */
  protected ObjectVector files = new ObjectVector(10);

  /////////////////////////////////////////
  // MÉTODOS
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc.
   */
  public GetFiles_resp() {
    // Registering on the list lets changes to the list reach this bean through update.
    files.addObserver(this);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(GetFiles_resp bean) {
    setFiles(bean.getFiles());
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("GetFiles_resp",0);
  }

  public void clearFiles() {
    files.clear();
    setChanged();
  }

  public int files_size() {
    return files.size();
  }

  public String[] getFiles() {
    return (String[]) files.toArray(new String[files.size()]);
  }

  public String getFiles(int position) {
    return (String) files.elementAt(position);
  }

  public void setFiles(String[] valores) {
    // The list is replaced, so this bean must observe the new one.
    files = new ObjectVector(valores);
    files.addObserver(this);
    setChanged();
  }

  public void addFiles(String valor) {
    // Null is stored as an empty string, so the list never holds null.
    if (valor == null)
      valor = new String();
    files.addElement(valor);
    setChanged();
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {
    // Each list goes as its count followed by its elements, so deserialize knows how many to read.
    output.append(files.size());
    for (int i=0; i < files.size(); i++)
      output.append((String) files.elementAt(i));
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Must read the fields in the order serialize writes them.
    int len;

    len = input.extract_int();
    files = new ObjectVector(len);
    files.addObserver(this);
    for (int i=0; i < len; i++)
      files.addElement(input.extract_String());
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
      js.append(varName+".__constructor__"+" = 'GetFiles_resp'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".files = new Array("+files.size()+");\n");
    for (int i=0; i < files.size(); i++)
      js.append(varName+".files["+i+"] = '"+TdiSerialUtil.escapaJavascript((String) files.elementAt(i))+"';\n");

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
      xml.append(_indentar(indents)+"<"+tag+" type=\"GetFiles_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<GetFiles_resp type=\"GetFiles_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else indents--;

    xml.append(_indentar(indents+1)+"<files type=\"string[]\" size=\""+files.size()+"\">");
    xml.append("\n");
    for (int i=0; i < files.size(); i++) {
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      String valor = (String) files.elementAt(i);
      if (escaparStrings)
        valor = StringUtil.escapeXML(valor,false);
      xml.append(_indentar(indents+2)+"<files_"+sufijo+" type=\"string\">"+valor+"</files_"+sufijo+">");
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</files>");
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</GetFiles_resp>");

    return xml.toString();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes only the field elements; the caller supplies the enclosing bean tag.
    writer.write("<files>");
    writer.write("\n");
    for (int i=0; i < files_size(); i++) {
      writer.write("<string>");
      writer.write(StringUtil.escapeXML(getFiles(i),false));
      writer.write("</string>");
      writer.write("\n");
    }
    writer.write("</files>");
    writer.write("\n");
  }

  /**
   * Extrae los datos del nodo soap
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node, arrayNodes[];

    // A missing field element leaves that field unchanged.
    node = beanNode.getFirstChildByName("files");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("string");
      clearFiles();
      for (int i=0; i < arrayNodes.length; i++) {
        addFiles(arrayNodes[i].getContents());
      }
    }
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
    JSONArray files__array__ = new JSONArray();
    for (int i=0; i < files_size(); i++) {
      files__array__.put(getFiles(i));
    }
    json.put("files",files__array__);
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // A missing key throws JSONException; the fields read before it keep their new values.
    JSONArray files__array__ = json.getJSONArray("files");
    clearFiles();
    for (int i=0; i < files__array__.length(); i++) {
      addFiles(files__array__.getString(i));
    }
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
    if (!(source instanceof GetFiles_resp))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    GetFiles_resp bean = (GetFiles_resp)source;
    this.set(bean);
  }
}
