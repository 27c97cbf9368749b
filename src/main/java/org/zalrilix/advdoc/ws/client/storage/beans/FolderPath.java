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
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import tdi.gen.TdiHashcode;
import tdi.text.StringUtil;
import tdi.xml.parser.TdiXmlNode;

/**
 * A folder path below the storage root, as its folder names from the outermost to the innermost:
 * temp, test, ws stands for temp/test/ws.
 * @package org.zalrilix.advdoc.ws.client.storage.beans
 */
public class FolderPath extends Observable implements TdiBean {
  /////////////////////////////////////////
  // ATRIBUTOS
  /////////////////////////////////////////

  /**
   * folders
   */
  protected ObjectVector folders = new ObjectVector(10);

  /////////////////////////////////////////
  // MÉTODOS
  /////////////////////////////////////////

  /**
   * Constructor genérico que inicializa todos los atributos, arrays, etc.
   */
  public FolderPath() {
    // Registering on the list lets changes to the list reach this bean through update.
    folders.addObserver(this);
  }

  /**
   * Copia los datos de un bean sobre el actual
   */
  public void set(FolderPath bean) {
    // setFolders builds a new list from the array, so the two beans do not share it.
    setFolders(bean.getFolders());
    setChanged();
  }

  /**
   * Genera un string con el contenido del Bean en formato XML
   */
  public String toString() {
    return this.toXML("FolderPath",0);
  }

  /*
   * Valida el bean; devuelve true si es válido
   */
  public boolean valida(ArrayList errores) {
    if (errores == null)
      errores = new ArrayList();
    // No rule applies to the folder names, so validation always succeeds.
    boolean ok = true;

    return ok;
  }

  /*
   * Compara el bean con otro bean, y devuelve true, solo si tienen exactamente el mismo valor en todos los campos.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof FolderPath))
      return false;
    FolderPath value = (FolderPath)obj;

    // The same names in the same order.
    if (value.folders.size() != folders.size())
      return false;
    for (int i=0; i < folders.size(); i++) {
      if (!value.getFolders(i).equals(getFolders(i)))
        return false;
    }
    return true;
  }

  /**
   * Folds the names in list order, so paths that are equal by equals get the same code.
   */
  public int hashCode() {
    int code = 7;
    for (int i=0; i < folders.size(); i++)
      code = TdiHashcode.concat(code,getFolders(i));
    return code;
  }

  public void clearFolders() {
    folders.clear();
    setChanged();
  }

  public int folders_size() {
    return folders.size();
  }

  public String[] getFolders() {
    return (String[]) folders.toArray(new String[folders.size()]);
  }

  public String getFolders(int position) {
    return (String) folders.elementAt(position);
  }

  public void setFolders(String[] valores) {
    // The list is replaced, so this bean must observe the new one.
    folders = new ObjectVector(valores);
    folders.addObserver(this);
    setChanged();
  }

  public void addFolders(String valor) {
    // Null is stored as an empty string, so the list never holds null.
    if (valor == null)
      valor = new String();
    folders.addElement(valor);
    setChanged();
  }

  /*
   * Rellena con datos de muestra el objeto. Sirve para pruebas.
   */
  public void fillSampleData() {
    folders.clear();
    addFolders("string_" + 0);
    addFolders("string_" + 1);
  }

  /*
   * Serializa los datos del bean
   */
  public void serialize(TdiOutputSerializer output) {
    // The count goes first so that deserialize knows how many names follow.
    output.append(folders.size());
    for (int i=0; i < folders.size(); i++)
      output.append((String) folders.elementAt(i));
  }

  /**
   * Rellena los datos del bean por deserialización
   */
  public void deserialize(TdiInputSerializer input) throws Exception {
    // Reads the layout serialize writes: the count, then that many names, into a new list that
    // this bean observes.
    int len = input.extract_int();
    folders = new ObjectVector(len);
    folders.addObserver(this);
    for (int i=0; i < len; i++)
      folders.addElement(input.extract_String());
    setChanged();
  }

  /*
   * Genera un String con una expresion JS que construye un bean equivalente a el.
   */
  public String toJS(boolean root,boolean create,String varName,int indents) {
    StringBuffer js = new StringBuffer();

    if (root)
      js.append("var ");
    if (create) {
      js.append(varName+" = new Object();\n");
      js.append(varName+".__constructor__"+" = 'FolderPath'"+";\n");
      js.append(varName+".__package__"+" = 'org.zalrilix.advdoc.ws.client.storage.beans'"+";\n");
    }

    js.append(varName+".folders = new Array("+folders.size()+");\n");
    for (int i=0; i < folders.size(); i++)
      js.append(varName+".folders["+i+"] = '"+TdiSerialUtil.escapaJavascript((String) folders.elementAt(i))+"';\n");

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
      xml.append(_indentar(indents)+"<"+tag+" type=\""+"FolderPath"+"\" package=\""+"org.zalrilix.advdoc.ws.client.storage.beans"+"\">");
      xml.append("\n");
    }
    else if ((tag != null) && (tag.length() == 0)) {
      xml.append(_indentar(indents));
      xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
      xml.append(_indentar(indents)+"<FolderPath"+" type=\""+"FolderPath"+"\" package=\""+"org.zalrilix.advdoc.ws.client.storage.beans"+"\">");
      xml.append("\n");
    }
    else indents--;

    xml.append(_indentar(indents+1)+"<folders type=\"string[]\" size=\""+folders.size()+"\">");
    xml.append("\n");
    for (int i=0; i < folders.size(); i++) {
      // With indices the second name is written as <folders_1>; without them every name is
      // <folders_elemento>.
      String sufijo = (ponerIndicesDeArrays) ? ""+i : "elemento";
      String valor = (String) folders.elementAt(i);
      if (escaparStrings)
        valor = StringUtil.escapeXML(valor,false);
      xml.append(_indentar(indents+2)+"<folders_"+sufijo+" type=\"string\">"+valor+"</folders_"+sufijo+">");
      xml.append("\n");
    }
    xml.append(_indentar(indents+1)+"</folders>");
    xml.append("\n");

    if ((tag != null) && (tag.length() > 0))
      xml.append(_indentar(indents)+"</"+tag+">");
    else if ((tag != null) && (tag.length() == 0))
      xml.append(_indentar(indents)+"</"+"FolderPath"+">");

    return xml.toString();
  }

  /**
   * Rellena el xml-rpc con los datos del bean
   */
  public Object toRPC() {
    Hashtable __struct__ = new Hashtable();
    return toRPC(__struct__);
  }

  protected Object toRPC(Hashtable __struct__) {
    Vector __vector_folders = new Vector();
    for (int __i__=0; __i__ < folders.size(); __i__++)
      __vector_folders.addElement(StringUtil.sustituyeUnicode((String) folders.elementAt(__i__)));
    __struct__.put("folders",__vector_folders);

    return __struct__;
  }

  /**
   * Rellena el bean con la información obtenida de la llamada al WS
   */
  public void fromRPC(Hashtable __params__) throws Exception {
    Object __object_folders = __params__.get("folders");

    // A missing or wrongly typed list throws before the current names are touched.
    if (__object_folders == null)
      throw new Exception(this.getClass().getName()+".fromRPC() No se encuentra el atributo vector folders");
    if (!(__object_folders instanceof Vector))
      throw new Exception(this.getClass().getName()+".fromRPC() El atributo folders no es de tipo Vector");
    Vector __vector_folders = (Vector) __object_folders;
    for (int i=0; i < __vector_folders.size(); i++) {
      if (!(__vector_folders.elementAt(i) instanceof String))
        throw new Exception(this.getClass().getName()+".fromRPC() El elemento "+i+" del array folders no es de tipo String");
    }

    clearFolders();
    for (int i=0; i < __vector_folders.size(); i++)
      addFolders((String) __vector_folders.elementAt(i));
    setChanged();
  }

  /**
   * Rellena el bean con los datos de XML
   */
  public void fromXML(Element __node) throws Exception {
    // The names are the element children of <folders>, in order, whatever their suffix
    // (folders_0, folders_1 ... or folders_elemento). A missing <folders> gives an empty path.
    clearFolders();
    Element __e = this.getNodeByName(__node,"folders");
    if (__e != null) {
      NodeList __child = __e.getChildNodes();
      for (int i=0; i < __child.getLength(); i++) {
        if (__child.item(i) instanceof Element) {
          Element __item = (Element) __child.item(i);
          String __v = "";
          if (__item.getChildNodes().item(0) != null)
            __v = __item.getChildNodes().item(0).getNodeValue();
          addFolders(__v);
        }
      }
    }

    setChanged();
  }

  /**
   * Serializa en un writer el código de los datos del bean en formato SOAP
   */
  public void toSOAP(Writer writer) throws IOException {
    // Writes <folders> with one <string> child per name, the shape fromSOAP reads.
    writer.write("<folders>");
    writer.write("\n");
    for (int i=0; i < folders_size(); i++) {
      writer.write("<string>");
      writer.write(StringUtil.escapeXML(getFolders(i),false));
      writer.write("</string>");
      writer.write("\n");
    }
    writer.write("</folders>");
    writer.write("\n");
  }

  /**
   * Extrae los datos del nodo soap
   */
  public void fromSOAP(TdiXmlNode beanNode) {
    TdiXmlNode node, arrayNodes[];

    // Without a folders node the current names stay; with one, they are replaced by its
    // <string> children.
    node = beanNode.getFirstChildByName("folders");
    if ((node != null) && (node.getContents() != null)) {
      arrayNodes = node.getChildsByName("string");
      if (arrayNodes != null) {
        clearFolders();
        for (int i=0; i < arrayNodes.length; i++) {
          if ((arrayNodes[i] != null) && (arrayNodes[i].getContents() != null))
            addFolders(arrayNodes[i].getContents());
        }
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
    JSONArray jArray = new JSONArray();
    for (int i=0; i < folders_size(); i++)
      jArray.put(getFolders(i));
    json.put("folders",jArray);
  }

  public void fromJSON(JSONObject json) throws JSONException {
    // getJSONArray runs before the clear, so a missing key throws and leaves the names unchanged.
    JSONArray jArray = json.getJSONArray("folders");
    clearFolders();
    for (int i=0; i < jArray.length(); i++)
      addFolders(jArray.getString(i));
  }

  private String _indentar(int indents) {
    return TdiSerialUtil.indentar(indents);
  }

  /**
   * Looks only at direct children and returns the first match, or null when there is none.
   */
  private Element getNodeByName(Element parent, String name) throws Exception {
    NodeList child = parent.getChildNodes();
    for (int i=0; i < child.getLength(); i++) {
      if (name.equals(child.item(i).getNodeName()))
        return (Element)child.item(i);
    }
    return null;
  }

  public void update(Observable observable, Object object) {
    // Passes a change of the list on to the observers of this bean (the request that holds it).
    setChanged();
    notifyObservers();
  }

  public void copyFrom(Object source) throws ClassCastException {
    if (!(source instanceof FolderPath))
      throw new ClassCastException(this.getClass().getName()+".copyFrom() El objeto de copia es de la clase "+source.getClass().getName());
    FolderPath bean = (FolderPath)source;
    this.set(bean);
  }
}
