package org.zalrilix.advdoc.ws.client.retrieval.beans;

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
 * Response of GetResourceProperties: the resource's literal properties (property URI and literal)
 * and its object properties (property URI and object URI).
 */
public class GetResourceProperties_resp extends Observable implements TdiBean {

	protected ObjectVector literalProperties = new ObjectVector(10);
	protected ObjectVector objectProperties = new ObjectVector(10);

	public GetResourceProperties_resp() {
		// Registering on the lists lets changes made through them reach this bean through update.
		literalProperties.addObserver(this);
		objectProperties.addObserver(this);
	}

	/**
	 * Copies each element through its copy constructor, so the two beans share no elements. Only
	 * flags the change; observers hear of it through update.
	 */
	public void set(GetResourceProperties_resp object) {
		clearLiteralProperties();
		for (int i = 0; i < object.literalProperties_size(); i++)
			addLiteralProperties(new LiteralProperty(object.getLiteralProperties(i)));
		clearObjectProperties();
		for (int i = 0; i < object.objectProperties_size(); i++)
			addObjectProperties(new ObjectProperty(object.getObjectProperties(i)));
		setChanged();
	}

	public String toString() {
		return toXML("GetResourceProperties_resp", 0);
	}

	public void clearLiteralProperties() {
		literalProperties.clear();
		setChanged();
	}

	public int literalProperties_size() {
		return literalProperties.size();
	}

	public LiteralProperty[] getLiteralProperties() {
		return (LiteralProperty[]) literalProperties.toArray(new LiteralProperty[literalProperties.size()]);
	}

	public LiteralProperty getLiteralProperties(int position) {
		return (LiteralProperty) literalProperties.elementAt(position);
	}

	/**
	 * The list is replaced, so this bean registers again as observer of the new one.
	 */
	public void setLiteralProperties(LiteralProperty[] valores) {
		literalProperties = new ObjectVector(valores);
		literalProperties.addObserver(this);
		setChanged();
	}

	/**
	 * Null is stored as an empty LiteralProperty, so the list never holds null.
	 */
	public void addLiteralProperties(LiteralProperty valor) {
		if (valor == null) valor = new LiteralProperty();
		literalProperties.addElement(valor);
		setChanged();
	}

	public void clearObjectProperties() {
		objectProperties.clear();
		setChanged();
	}

	public int objectProperties_size() {
		return objectProperties.size();
	}

	public ObjectProperty[] getObjectProperties() {
		return (ObjectProperty[]) objectProperties.toArray(new ObjectProperty[objectProperties.size()]);
	}

	public ObjectProperty getObjectProperties(int position) {
		return (ObjectProperty) objectProperties.elementAt(position);
	}

	/**
	 * The list is replaced, so this bean registers again as observer of the new one.
	 */
	public void setObjectProperties(ObjectProperty[] valores) {
		objectProperties = new ObjectVector(valores);
		objectProperties.addObserver(this);
		setChanged();
	}

	/**
	 * Null is stored as an empty ObjectProperty, so the list never holds null.
	 */
	public void addObjectProperties(ObjectProperty valor) {
		if (valor == null) valor = new ObjectProperty();
		objectProperties.addElement(valor);
		setChanged();
	}

	/**
	 * Each list is written as its size followed by its elements; deserialize reads the same order.
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(literalProperties.size());
		for (int i = 0; i < literalProperties.size(); i++)
			output.append((LiteralProperty) literalProperties.elementAt(i));
		output.append(objectProperties.size());
		for (int i = 0; i < objectProperties.size(); i++)
			output.append((ObjectProperty) objectProperties.elementAt(i));
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		int len;
		len = input.extract_int();
		literalProperties = new ObjectVector(len);
		literalProperties.addObserver(this);
		for (int i = 0; i < len; i++) {
			LiteralProperty aux = new LiteralProperty();
			input.extract_object(aux);
			literalProperties.addElement(aux);
		}
		len = input.extract_int();
		objectProperties = new ObjectVector(len);
		objectProperties.addObserver(this);
		for (int i = 0; i < len; i++) {
			ObjectProperty aux = new ObjectProperty();
			input.extract_object(aux);
			objectProperties.addElement(aux);
		}
		setChanged();
	}

	/**
	 * root prefixes "var"; create adds the new object with its __constructor__ and __package__
	 * markers. List elements are written under names such as x.literalProperties[0].
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root) js.append("var ");
		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'GetResourceProperties_resp';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n");
		}
		js.append(varName + ".literalProperties = new Array(" + literalProperties.size() + ");\n");
		for (int i = 0; i < literalProperties.size(); i++)
			js.append(((LiteralProperty) literalProperties.elementAt(i)).toJS(false, true, varName + ".literalProperties[" + i + "]", 0));
		js.append(varName + ".objectProperties = new Array(" + objectProperties.size() + ");\n");
		for (int i = 0; i < objectProperties.size(); i++)
			js.append(((ObjectProperty) objectProperties.elementAt(i)).toJS(false, true, varName + ".objectProperties[" + i + "]", 0));
		return js.toString();
	}

	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	/**
	 * A non-empty tag wraps the fields in that tag. An empty tag adds an XML declaration and a root
	 * named after the class. A null tag adds no wrapper and lowers indents, so the fields sit at
	 * the caller's level. List elements are named after their list with an index
	 * (literalProperties_0, literalProperties_1...), or with the suffix _elemento when
	 * ponerIndicesDeArrays is false.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"GetResourceProperties_resp\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<GetResourceProperties_resp type=\"GetResourceProperties_resp\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}
		xml.append(_indentar(indents + 1) + "<literalProperties type=\"org.zalrilix.advdoc.ws.client.retrieval.beans.LiteralProperty[]\" size=\"" + literalProperties.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < literalProperties.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			xml.append(((LiteralProperty) literalProperties.elementAt(i)).toXML("literalProperties_" + sufijo, indents + 2, ponerIndicesDeArrays, escaparStrings));
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</literalProperties>");
		xml.append("\n");
		xml.append(_indentar(indents + 1) + "<objectProperties type=\"org.zalrilix.advdoc.ws.client.retrieval.beans.ObjectProperty[]\" size=\"" + objectProperties.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < objectProperties.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			xml.append(((ObjectProperty) objectProperties.elementAt(i)).toXML("objectProperties_" + sufijo, indents + 2, ponerIndicesDeArrays, escaparStrings));
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</objectProperties>");
		xml.append("\n");
		if (tag != null && tag.length() > 0)
			xml.append(_indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(_indentar(indents) + "</GetResourceProperties_resp>");
		return xml.toString();
	}

	/**
	 * Writes only the field elements; the caller supplies the enclosing GetResourceProperties_resp
	 * element. literalProperties is written as <literalProperties> wrapping one <LiteralProperty>
	 * per element. objectProperties is written as <objectProperties> wrapping one <ObjectProperty>
	 * per element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<literalProperties>");
		writer.write("\n");
		for (int i = 0; i < literalProperties_size(); i++) {
			writer.write("<LiteralProperty>");
			writer.write("\n");
			getLiteralProperties(i).toSOAP(writer);
			writer.write("</LiteralProperty>");
			writer.write("\n");
		}
		writer.write("</literalProperties>");
		writer.write("\n");
		writer.write("<objectProperties>");
		writer.write("\n");
		for (int i = 0; i < objectProperties_size(); i++) {
			writer.write("<ObjectProperty>");
			writer.write("\n");
			getObjectProperties(i).toSOAP(writer);
			writer.write("</ObjectProperty>");
			writer.write("\n");
		}
		writer.write("</objectProperties>");
		writer.write("\n");
	}

	/**
	 * A missing node leaves its field as it is. A list is cleared and refilled only when its node
	 * is present.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
		TdiXmlNode[] arrayNodes;
		node = beanNode.getFirstChildByName("literalProperties");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("LiteralProperty");
			if (arrayNodes != null) {
				clearLiteralProperties();
				for (int i = 0; i < arrayNodes.length; i++) {
					if (arrayNodes[i] != null && arrayNodes[i].getContents() != null) {
						LiteralProperty tmp = new LiteralProperty();
						tmp.fromSOAP(arrayNodes[i]);
						addLiteralProperties(tmp);
					}
				}
			}
		}
		node = beanNode.getFirstChildByName("objectProperties");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("ObjectProperty");
			if (arrayNodes != null) {
				clearObjectProperties();
				for (int i = 0; i < arrayNodes.length; i++) {
					if (arrayNodes[i] != null && arrayNodes[i].getContents() != null) {
						ObjectProperty tmp = new ObjectProperty();
						tmp.fromSOAP(arrayNodes[i]);
						addObjectProperties(tmp);
					}
				}
			}
		}
	}

	public String toJSON(boolean prettyPrint) throws JSONException {
		JSONObject json = new JSONObject();
		toJSON(json);
		if (prettyPrint)
			return json.toString(4);
		else
			return json.toString();
	}

	public void toJSON(JSONObject json) throws JSONException {
		JSONArray jArray;
		jArray = new JSONArray();
		for (int i = 0; i < literalProperties_size(); i++) {
			JSONObject jObj = new JSONObject();
			getLiteralProperties(i).toJSON(jObj);
			jArray.put(jObj);
		}
		json.put("literalProperties", jArray);
		jArray = new JSONArray();
		for (int i = 0; i < objectProperties_size(); i++) {
			JSONObject jObj = new JSONObject();
			getObjectProperties(i).toJSON(jObj);
			jArray.put(jObj);
		}
		json.put("objectProperties", jArray);
	}

	/**
	 * Each key is read before its field changes, so a missing key throws and leaves that field as
	 * it was; fields read earlier have already been replaced.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		JSONArray jArray;
		jArray = json.getJSONArray("literalProperties");
		clearLiteralProperties();
		for (int i = 0; i < jArray.length(); i++) {
			LiteralProperty tmp = new LiteralProperty();
			tmp.fromJSON(jArray.getJSONObject(i));
			addLiteralProperties(tmp);
		}
		jArray = json.getJSONArray("objectProperties");
		clearObjectProperties();
		for (int i = 0; i < jArray.length(); i++) {
			ObjectProperty tmp = new ObjectProperty();
			tmp.fromJSON(jArray.getJSONObject(i));
			addObjectProperties(tmp);
		}
	}

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	public void update(Observable observable, Object object) {
		setChanged();
		notifyObservers();
	}

	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof GetResourceProperties_resp))
			throw new ClassCastException(getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		set((GetResourceProperties_resp) source);
	}

}
