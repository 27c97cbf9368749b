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

import tdi.xml.parser.TdiXmlNode;

/**
 * Both the request and the response of TestLoopback: the service answers with the bean it was
 * sent, so a client can time the round trip of a large message. clientRequestTime is the
 * client's clock when it sends the request; data1, data2 and data3 are the payload.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class TestLoopback extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * clientRequestTime
   */
  protected int clientRequestTime = 0;

  /**
   * data1
   */
  protected ObjectVector data1 = new ObjectVector(10);

  /**
   * data2
   */
  protected ObjectVector data2 = new ObjectVector(10);

  /**
   * data3
   */
  protected ObjectVector data3 = new ObjectVector(10);

  /////////////////////////////////////////
  // MÉTODOS
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc.
   */
  public TestLoopback() {
    // Registering on the lists lets changes to them reach this bean through update.
    data1.addObserver(this);
    data2.addObserver(this);
    data3.addObserver(this);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(TestLoopback bean) {
    // Each Composite is copied before any list is replaced, so the two beans share no elements
    // and copying a bean onto itself keeps its data.
    setClientRequestTime(bean.getClientRequestTime());
    Composite[] data1__copia__ = new Composite[bean.data1_size()];
    for (int i=0; i < data1__copia__.length; i++)
      data1__copia__[i] = new Composite(bean.getData1(i));
    setData1(data1__copia__);
    Composite[] data2__copia__ = new Composite[bean.data2_size()];
    for (int i=0; i < data2__copia__.length; i++)
      data2__copia__[i] = new Composite(bean.getData2(i));
    setData2(data2__copia__);
    Composite[] data3__copia__ = new Composite[bean.data3_size()];
    for (int i=0; i < data3__copia__.length; i++)
      data3__copia__[i] = new Composite(bean.getData3(i));
    setData3(data3__copia__);
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("TestLoopback",0);
  }

  public int getClientRequestTime() {
    return clientRequestTime;
  }

  public void setClientRequestTime(int valor) {
    clientRequestTime = valor;
    setChanged();
  }

  public void clearData1() {
    data1.clear();
    setChanged();
  }

  public int data1_size() {
    return data1.size();
  }

  public Composite[] getData1() {
    return (Composite[]) data1.toArray(new Composite[data1.size()]);
  }

  public Composite getData1(int position) {
    return (Composite) data1.elementAt(position);
  }

  public void setData1(Composite[] valores) {
    // The list is replaced, so this bean must observe the new one. The elements are kept, not
    // copied.
    data1 = new ObjectVector(valores);
    data1.addObserver(this);
    setChanged();
  }

  public void addData1(Composite valor) {
    // A null value is stored as an empty Composite, so the list never holds null.
    if (valor == null)
      valor = new Composite();
    data1.addElement(valor);
    setChanged();
  }

  public void clearData2() {
    data2.clear();
    setChanged();
  }

  public int data2_size() {
    return data2.size();
  }

  public Composite[] getData2() {
    return (Composite[]) data2.toArray(new Composite[data2.size()]);
  }

  public Composite getData2(int position) {
    return (Composite) data2.elementAt(position);
  }

  public void setData2(Composite[] valores) {
    // The list is replaced, so this bean must observe the new one. The elements are kept, not
    // copied.
    data2 = new ObjectVector(valores);
    data2.addObserver(this);
    setChanged();
  }

  public void addData2(Composite valor) {
    // A null value is stored as an empty Composite, so the list never holds null.
    if (valor == null)
      valor = new Composite();
    data2.addElement(valor);
    setChanged();
  }

  public void clearData3() {
    data3.clear();
    setChanged();
  }

  public int data3_size() {
    return data3.size();
  }

  public Composite[] getData3() {
    return (Composite[]) data3.toArray(new Composite[data3.size()]);
  }

  public Composite getData3(int position) {
    return (Composite) data3.elementAt(position);
  }

  public void setData3(Composite[] valores) {
    // The list is replaced, so this bean must observe the new one. The elements are kept, not
    // copied.
    data3 = new ObjectVector(valores);
    data3.addObserver(this);
    setChanged();
  }

  public void addData3(Composite valor) {
    // A null value is stored as an empty Composite, so the list never holds null.
    if (valor == null)
      valor = new Composite();
    data3.addElement(valor);
    setChanged();
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {
    // Each list goes as its count followed by its elements, so deserialize knows how many to read.
    output.append(clientRequestTime);
    output.append(data1.size());
    for (int i=0; i < data1.size(); i++)
      output.append((Composite) data1.elementAt(i));
    output.append(data2.size());
    for (int i=0; i < data2.size(); i++)
      output.append((Composite) data2.elementAt(i));
    output.append(data3.size());
    for (int i=0; i < data3.size(); i++)
      output.append((Composite) data3.elementAt(i));
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Must read the fields in the order serialize writes them.
    int len;

    clientRequestTime = input.extract_int();
    len = input.extract_int();
    data1 = new ObjectVector(len);
    data1.addObserver(this);
    for (int i=0; i < len; i++) {
      Composite aux = new Composite();
      input.extract_object(aux);
      data1.addElement(aux);
    }
    len = input.extract_int();
    data2 = new ObjectVector(len);
    data2.addObserver(this);
    for (int i=0; i < len; i++) {
      Composite aux = new Composite();
      input.extract_object(aux);
      data2.addElement(aux);
    }
    len = input.extract_int();
    data3 = new ObjectVector(len);
    data3.addObserver(this);
    for (int i=0; i < len; i++) {
      Composite aux = new Composite();
      input.extract_object(aux);
      data3.addElement(aux);
    }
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
      js.append(varName+".__constructor__"+" = 'TestLoopback'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".clientRequestTime = "+clientRequestTime+";\n");
    js.append(varName+".data1 = new Array("+data1.size()+");\n");
    for (int i=0; i < data1.size(); i++)
      js.append(((Composite) data1.elementAt(i)).toJS(false,true,varName+".data1["+i+"]",0));
    js.append(varName+".data2 = new Array("+data2.size()+");\n");
    for (int i=0; i < data2.size(); i++)
      js.append(((Composite) data2.elementAt(i)).toJS(false,true,varName+".data2["+i+"]",0));
    js.append(varName+".data3 = new Array("+data3.size()+");\n");
    for (int i=0; i < data3.size(); i++)
      js.append(((Composite) data3.elementAt(i)).toJS(false,true,varName+".data3["+i+"]",0));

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
      xml.append(_indentar(indents)+"<"+tag+" type=\"TestLoopback\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<TestLoopback type=\"TestLoopback\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else indents--;

    xml.append(_indentar(indents+1)+"<clientRequestTime type=\"int\">"+clientRequestTime+"</clientRequestTime>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<data1 type=\"org.zalrilix.advdoc.ws.client.storage.beans.Composite[]\" size=\""+data1.size()+"\">");
    xml.append("\n");
    for (int i=0; i < data1.size(); i++) {
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      xml.append(((Composite) data1.elementAt(i)).toXML("data1_"+sufijo,indents+2,ponerIndicesDeArrays,escaparStrings));
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</data1>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<data2 type=\"org.zalrilix.advdoc.ws.client.storage.beans.Composite[]\" size=\""+data2.size()+"\">");
    xml.append("\n");
    for (int i=0; i < data2.size(); i++) {
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      xml.append(((Composite) data2.elementAt(i)).toXML("data2_"+sufijo,indents+2,ponerIndicesDeArrays,escaparStrings));
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</data2>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<data3 type=\"org.zalrilix.advdoc.ws.client.storage.beans.Composite[]\" size=\""+data3.size()+"\">");
    xml.append("\n");
    for (int i=0; i < data3.size(); i++) {
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      xml.append(((Composite) data3.elementAt(i)).toXML("data3_"+sufijo,indents+2,ponerIndicesDeArrays,escaparStrings));
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</data3>");
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</TestLoopback>");

    return xml.toString();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes only the field elements; the caller supplies the enclosing bean tag.
    writer.write("<clientRequestTime>");
    writer.write(Integer.toString(getClientRequestTime()));
    writer.write("</clientRequestTime>");
    writer.write("\n");
    writer.write("<data1>");
    writer.write("\n");
    for (int i=0; i < data1_size(); i++) {
      writer.write("<Composite>");
      writer.write("\n");
      getData1(i).toSOAP(writer);
      writer.write("</Composite>");
      writer.write("\n");
    }
    writer.write("</data1>");
    writer.write("\n");
    writer.write("<data2>");
    writer.write("\n");
    for (int i=0; i < data2_size(); i++) {
      writer.write("<Composite>");
      writer.write("\n");
      getData2(i).toSOAP(writer);
      writer.write("</Composite>");
      writer.write("\n");
    }
    writer.write("</data2>");
    writer.write("\n");
    writer.write("<data3>");
    writer.write("\n");
    for (int i=0; i < data3_size(); i++) {
      writer.write("<Composite>");
      writer.write("\n");
      getData3(i).toSOAP(writer);
      writer.write("</Composite>");
      writer.write("\n");
    }
    writer.write("</data3>");
    writer.write("\n");
  }

  /**
   * Extrae los datos del nodo soap
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node, arrayNodes[];

    // A missing field element leaves that field unchanged.
    node = beanNode.getFirstChildByName("clientRequestTime");
    if ((node != null) && (node.getContents() != null))
      setClientRequestTime(Integer.parseInt(node.getContents().trim()));

    node = beanNode.getFirstChildByName("data1");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("Composite");
      clearData1();
      for (int i=0; i < arrayNodes.length; i++) {
        Composite tmp = new Composite();
        tmp.fromSOAP(arrayNodes[i]);
        addData1(tmp);
      }
    }

    node = beanNode.getFirstChildByName("data2");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("Composite");
      clearData2();
      for (int i=0; i < arrayNodes.length; i++) {
        Composite tmp = new Composite();
        tmp.fromSOAP(arrayNodes[i]);
        addData2(tmp);
      }
    }

    node = beanNode.getFirstChildByName("data3");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("Composite");
      clearData3();
      for (int i=0; i < arrayNodes.length; i++) {
        Composite tmp = new Composite();
        tmp.fromSOAP(arrayNodes[i]);
        addData3(tmp);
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
    json.put("clientRequestTime",getClientRequestTime());
    JSONArray data1__array__ = new JSONArray();
    for (int i=0; i < data1_size(); i++) {
      JSONObject jObj_i = new JSONObject();
      getData1(i).toJSON(jObj_i);
      data1__array__.put(jObj_i);
    }
    json.put("data1",data1__array__);
    JSONArray data2__array__ = new JSONArray();
    for (int i=0; i < data2_size(); i++) {
      JSONObject jObj_i = new JSONObject();
      getData2(i).toJSON(jObj_i);
      data2__array__.put(jObj_i);
    }
    json.put("data2",data2__array__);
    JSONArray data3__array__ = new JSONArray();
    for (int i=0; i < data3_size(); i++) {
      JSONObject jObj_i = new JSONObject();
      getData3(i).toJSON(jObj_i);
      data3__array__.put(jObj_i);
    }
    json.put("data3",data3__array__);
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // A missing key throws JSONException; the fields read before it keep their new values.
    setClientRequestTime(json.getInt("clientRequestTime"));
    JSONArray data1__array__ = json.getJSONArray("data1");
    clearData1();
    for (int i=0; i < data1__array__.length(); i++) {
      Composite tmp = new Composite();
      tmp.fromJSON(data1__array__.getJSONObject(i));
      addData1(tmp);
    }
    JSONArray data2__array__ = json.getJSONArray("data2");
    clearData2();
    for (int i=0; i < data2__array__.length(); i++) {
      Composite tmp = new Composite();
      tmp.fromJSON(data2__array__.getJSONObject(i));
      addData2(tmp);
    }
    JSONArray data3__array__ = json.getJSONArray("data3");
    clearData3();
    for (int i=0; i < data3__array__.length(); i++) {
      Composite tmp = new Composite();
      tmp.fromJSON(data3__array__.getJSONObject(i));
      addData3(tmp);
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
    if (!(source instanceof TestLoopback))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    TestLoopback bean = (TestLoopback)source;
    this.set(bean);
  }
}
