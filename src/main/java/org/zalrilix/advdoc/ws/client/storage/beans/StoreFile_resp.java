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

import tdi.xml.parser.TdiXmlNode;

/**
 * Response of StoreFile: one int result.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class StoreFile_resp extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * result
   */
  protected int result = 0;

  /////////////////////////////////////////
  // MÉTODOS
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc.
   */
  public StoreFile_resp() {
  }

  /**
   * Constructor que define los atributos
   * @param result result
   */
  public StoreFile_resp(int result) {
    setResult(result);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(StoreFile_resp bean) {
    setResult(bean.getResult());
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("StoreFile_resp",0);
  }

  public int getResult() {
    return result;
  }

  public void setResult(int valor) {
    result = valor;
    setChanged();
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {
    output.append(result);
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Must read the fields in the order serialize writes them.
    result = input.extract_int();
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
      js.append(varName+".__constructor__"+" = 'StoreFile_resp'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".result = "+result+";\n");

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
      xml.append(_indentar(indents)+"<"+tag+" type=\"StoreFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<StoreFile_resp type=\"StoreFile_resp\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else indents--;

    xml.append(_indentar(indents+1)+"<result type=\"int\">"+result+"</result>");
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</StoreFile_resp>");

    return xml.toString();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes only the field elements; the caller supplies the enclosing bean tag.
    writer.write("<result>");
    writer.write(Integer.toString(getResult()));
    writer.write("</result>");
    writer.write("\n");
  }

  /**
   * Extrae los datos del nodo soap
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node;

    // A missing field element leaves that field unchanged.
    node = beanNode.getFirstChildByName("result");
    if ((node != null) && (node.getContents() != null))
      setResult(Integer.parseInt(node.getContents().trim()));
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
    json.put("result",getResult());
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // A missing key throws JSONException; the fields read before it keep their new values.
    setResult(json.getInt("result"));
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
    if (!(source instanceof StoreFile_resp))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    StoreFile_resp bean = (StoreFile_resp)source;
    this.set(bean);
  }
}
