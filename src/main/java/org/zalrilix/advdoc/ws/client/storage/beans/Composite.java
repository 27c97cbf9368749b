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
 * One item of the TestLoopback lists: an id, a name, a value, and lists of comments and years.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class Composite extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * comments
   */
  protected ObjectVector comments = new ObjectVector(10);

  /**
   * id
   */
  protected int id = 0;

  /**
   * name
   */
  protected String name = "";

  /**
   * value
   */
  protected double value = 0.0;

  /**
   * years
   */
  protected ObjectVector years = new ObjectVector(10);

  /////////////////////////////////////////
  // MÉTODOS
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc.
   */
  public Composite() {
    // Registering on the lists lets changes to them reach this bean through update.
    comments.addObserver(this);
    years.addObserver(this);
  }

  /**
   * Constructor que realiza una copia en profundidad del bean
   */
  public Composite(Composite bean) {
    this();
    set(bean);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(Composite bean) {
    setComments(bean.getComments());
    setId(bean.getId());
    setName(bean.getName());
    setValue(bean.getValue());
    setYears(bean.getYears());
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("Composite",0);
  }

  public void clearComments() {
    comments.clear();
    setChanged();
  }

  public int comments_size() {
    return comments.size();
  }

  public String[] getComments() {
    return (String[]) comments.toArray(new String[comments.size()]);
  }

  public String getComments(int position) {
    return (String) comments.elementAt(position);
  }

  public void setComments(String[] valores) {
    // The list is replaced, so this bean must observe the new one.
    comments = new ObjectVector(valores);
    comments.addObserver(this);
    setChanged();
  }

  public void addComments(String valor) {
    // Null is stored as an empty string, so the list never holds null.
    if (valor == null)
      valor = new String();
    comments.addElement(valor);
    setChanged();
  }

  public int getId() {
    return id;
  }

  public void setId(int valor) {
    id = valor;
    setChanged();
  }

  public String getName() {
    return name;
  }

  public void setName(String valor) {
    // Null becomes an empty string, so name is never null.
    if (valor == null)
      valor = new String();
    name = valor;
    setChanged();
  }

  public double getValue() {
    return value;
  }

  public void setValue(double valor) {
    value = valor;
    setChanged();
  }

  public void clearYears() {
    years.clear();
    setChanged();
  }

  public int years_size() {
    return years.size();
  }

  public int[] getYears() {
    int[] valores = new int[years.size()];
    for (int i=0; i < valores.length; i++)
      valores[i] = getYears(i);
    return valores;
  }

  public int getYears(int position) {
    // The list holds each value as an Integer.
    return ((Integer) years.elementAt(position)).intValue();
  }

  public void setYears(int[] valores) {
    // The list is replaced, so this bean must observe the new one.
    years = new ObjectVector(valores.length);
    for (int i=0; i < valores.length; i++)
      years.addElement(Integer.valueOf(valores[i]));
    years.addObserver(this);
    setChanged();
  }

  public void addYears(int valor) {
    years.addElement(Integer.valueOf(valor));
    setChanged();
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {
    // Each list goes as its count followed by its elements, so deserialize knows how many to read.
    output.append(comments.size());
    for (int i=0; i < comments.size(); i++)
      output.append((String) comments.elementAt(i));
    output.append(id);
    output.append(name);
    output.append(value);
    output.append(years.size());
    for (int i=0; i < years.size(); i++)
      output.append(getYears(i));
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Must read the fields in the order serialize writes them.
    int len;

    len = input.extract_int();
    comments = new ObjectVector(len);
    comments.addObserver(this);
    for (int i=0; i < len; i++)
      comments.addElement(input.extract_String());
    id = input.extract_int();
    setName(input.extract_String());
    value = input.extract_double();
    len = input.extract_int();
    years = new ObjectVector(len);
    years.addObserver(this);
    for (int i=0; i < len; i++)
      years.addElement(Integer.valueOf(input.extract_int()));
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
      js.append(varName+".__constructor__"+" = 'Composite'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".comments = new Array("+comments.size()+");\n");
    for (int i=0; i < comments.size(); i++)
      js.append(varName+".comments["+i+"] = '"+TdiSerialUtil.escapaJavascript((String) comments.elementAt(i))+"';\n");
    js.append(varName+".id = "+id+";\n");
    js.append(varName+".name = '"+TdiSerialUtil.escapaJavascript(name)+"';\n");
    js.append(varName+".value = "+value+";\n");
    js.append(varName+".years = new Array("+years.size()+");\n");
    for (int i=0; i < years.size(); i++)
      js.append(varName+".years["+i+"] = "+years.elementAt(i)+";\n");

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
      xml.append(_indentar(indents)+"<"+tag+" type=\"Composite\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<Composite type=\"Composite\" package=\"org.zalrilix.advdoc.ws.client.storage.beans\">");
      xml.append("\n");
    }
    else indents--;

    xml.append(_indentar(indents+1)+"<comments type=\"string[]\" size=\""+comments.size()+"\">");
    xml.append("\n");
    for (int i=0; i < comments.size(); i++) {
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      String valor = (String) comments.elementAt(i);
      if (escaparStrings)
        valor = StringUtil.escapeXML(valor,false);
      xml.append(_indentar(indents+2)+"<comments_"+sufijo+" type=\"string\">"+valor+"</comments_"+sufijo+">");
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</comments>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<id type=\"int\">"+id+"</id>");
    xml.append("\n");
    if (escaparStrings)
      xml.append(_indentar(indents+1)+"<name type=\"string\">"+StringUtil.escapeXML(name,false)+"</name>");
    else
      xml.append(_indentar(indents+1)+"<name type=\"string\">"+name+"</name>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<value type=\"double\">"+value+"</value>");
    xml.append("\n");
    xml.append(_indentar(indents+1)+"<years type=\"int[]\" size=\""+years.size()+"\">");
    xml.append("\n");
    for (int i=0; i < years.size(); i++) {
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      xml.append(_indentar(indents+2)+"<years_"+sufijo+" type=\"int\">"+years.elementAt(i)+"</years_"+sufijo+">");
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</years>");
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</Composite>");

    return xml.toString();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes only the field elements; the caller supplies the enclosing bean tag.
    writer.write("<comments>");
    writer.write("\n");
    for (int i=0; i < comments_size(); i++) {
      writer.write("<string>");
      writer.write(StringUtil.escapeXML(getComments(i),false));
      writer.write("</string>");
      writer.write("\n");
    }
    writer.write("</comments>");
    writer.write("\n");
    writer.write("<id>");
    writer.write(Integer.toString(getId()));
    writer.write("</id>");
    writer.write("\n");
    writer.write("<name>");
    writer.write(StringUtil.escapeXML(getName(),false));
    writer.write("</name>");
    writer.write("\n");
    writer.write("<value>");
    writer.write(Double.toString(getValue()));
    writer.write("</value>");
    writer.write("\n");
    writer.write("<years>");
    writer.write("\n");
    for (int i=0; i < years_size(); i++) {
      writer.write("<int>");
      writer.write(Integer.toString(getYears(i)));
      writer.write("</int>");
      writer.write("\n");
    }
    writer.write("</years>");
    writer.write("\n");
  }

  /**
   * Extrae los datos del nodo soap
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node, arrayNodes[];

    // A missing field element leaves that field unchanged.
    node = beanNode.getFirstChildByName("comments");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("string");
      clearComments();
      for (int i=0; i < arrayNodes.length; i++) {
        addComments(arrayNodes[i].getContents());
      }
    }

    node = beanNode.getFirstChildByName("id");
    if ((node != null) && (node.getContents() != null))
      setId(Integer.parseInt(node.getContents().trim()));

    node = beanNode.getFirstChildByName("name");
    if ((node != null) && (node.getContents() != null))
      setName(node.getContents());

    node = beanNode.getFirstChildByName("value");
    if ((node != null) && (node.getContents() != null))
      setValue(Double.parseDouble(node.getContents().trim()));

    node = beanNode.getFirstChildByName("years");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("int");
      clearYears();
      for (int i=0; i < arrayNodes.length; i++) {
        addYears(Integer.parseInt(arrayNodes[i].getContents().trim()));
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
    JSONArray comments__array__ = new JSONArray();
    for (int i=0; i < comments_size(); i++) {
      comments__array__.put(getComments(i));
    }
    json.put("comments",comments__array__);
    json.put("id",getId());
    json.put("name",getName());
    json.put("value",getValue());
    JSONArray years__array__ = new JSONArray();
    for (int i=0; i < years_size(); i++) {
      years__array__.put(getYears(i));
    }
    json.put("years",years__array__);
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // A missing key throws JSONException; the fields read before it keep their new values.
    JSONArray comments__array__ = json.getJSONArray("comments");
    clearComments();
    for (int i=0; i < comments__array__.length(); i++) {
      addComments(comments__array__.getString(i));
    }
    setId(json.getInt("id"));
    setName(json.getString("name"));
    setValue(json.getDouble("value"));
    JSONArray years__array__ = json.getJSONArray("years");
    clearYears();
    for (int i=0; i < years__array__.length(); i++) {
      addYears(years__array__.getInt(i));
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
    if (!(source instanceof Composite))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    Composite bean = (Composite)source;
    this.set(bean);
  }
}
