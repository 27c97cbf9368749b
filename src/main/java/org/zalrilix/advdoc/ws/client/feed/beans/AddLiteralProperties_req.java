package org.zalrilix.advdoc.ws.client.feed.beans;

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
 * Request of AddLiteralProperties: a resource URI and the literal properties (property URI and
 * value) to add to it in one call.
 */
public class AddLiteralProperties_req extends Observable implements TdiBean {

	protected ObjectVector literalProperties = new ObjectVector(10);
	protected String resourceUri = "";

	public AddLiteralProperties_req() {
		// Registering on the list lets changes made through it reach this bean through update.
		literalProperties.addObserver(this);
	}

	/**
	 * Copies each element through its copy constructor, so the two beans share no elements. Only
	 * flags the change; observers hear of it through update.
	 */
	public void set(AddLiteralProperties_req object) {
		clearLiteralProperties();
		for (int i = 0; i < object.literalProperties_size(); i++)
			addLiteralProperties(new LiteralProperty(object.getLiteralProperties(i)));
		setResourceUri(object.getResourceUri());
		setChanged();
	}

	public String toString() {
		return toXML("AddLiteralProperties_req", 0);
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

	public String getResourceUri() {
		return resourceUri;
	}

	/**
	 * Null is stored as an empty string, so the writers never meet a null resourceUri.
	 */
	public void setResourceUri(String valor) {
		if (valor == null) valor = new String();
		resourceUri = valor;
		setChanged();
	}

	/**
	 * The list is written as its size followed by its elements; deserialize reads the same order.
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(literalProperties.size());
		for (int i = 0; i < literalProperties.size(); i++)
			output.append((LiteralProperty) literalProperties.elementAt(i));
		output.append(resourceUri);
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
		resourceUri = input.extract_String();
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
			js.append(varName + ".__constructor__ = 'AddLiteralProperties_req';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
		}
		js.append(varName + ".literalProperties = new Array(" + literalProperties.size() + ");\n");
		for (int i = 0; i < literalProperties.size(); i++)
			js.append(((LiteralProperty) literalProperties.elementAt(i)).toJS(false, true, varName + ".literalProperties[" + i + "]", 0));
		js.append(varName + ".resourceUri = '" + TdiSerialUtil.escapaJavascript(resourceUri) + "';\n");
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
			xml.append(_indentar(indents) + "<" + tag + " type=\"AddLiteralProperties_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<AddLiteralProperties_req type=\"AddLiteralProperties_req\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}
		xml.append(_indentar(indents + 1) + "<literalProperties type=\"org.zalrilix.advdoc.ws.client.feed.beans.LiteralProperty[]\" size=\"" + literalProperties.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < literalProperties.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			xml.append(((LiteralProperty) literalProperties.elementAt(i)).toXML("literalProperties_" + sufijo, indents + 2, ponerIndicesDeArrays, escaparStrings));
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</literalProperties>");
		xml.append("\n");
		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<resourceUri type=\"string\">" + StringUtil.escapeXML(resourceUri, false) + "</resourceUri>");
		else
			xml.append(_indentar(indents + 1) + "<resourceUri type=\"string\">" + resourceUri + "</resourceUri>");
		xml.append("\n");
		if (tag != null && tag.length() > 0)
			xml.append(_indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(_indentar(indents) + "</AddLiteralProperties_req>");
		return xml.toString();
	}

	/**
	 * Writes only the field elements; the caller supplies the enclosing AddLiteralProperties_req
	 * element. literalProperties is written as <literalProperties> wrapping one <LiteralProperty>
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
		writer.write("<resourceUri>");
		writer.write(StringUtil.escapeXML(getResourceUri(), false));
		writer.write("</resourceUri>");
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
		node = beanNode.getFirstChildByName("resourceUri");
		if (node != null && node.getContents() != null) setResourceUri(node.getContents());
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
		json.put("resourceUri", getResourceUri());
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
		setResourceUri(json.getString("resourceUri"));
	}

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	public void update(Observable observable, Object object) {
		setChanged();
		notifyObservers();
	}

	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof AddLiteralProperties_req))
			throw new ClassCastException(getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		set((AddLiteralProperties_req) source);
	}

}
