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
 * Response of GetResourcesByType: the URIs of the resources of the requested type.
 */
public class GetResourcesByType_resp extends Observable implements TdiBean {

	protected ObjectVector resourcesUri = new ObjectVector(10);

	public GetResourcesByType_resp() {
		// Registering on the list lets changes made through it reach this bean through update.
		resourcesUri.addObserver(this);
	}

	/**
	 * Copies the list into a new one, so the two beans share no list. Only flags the change;
	 * observers hear of it through update.
	 */
	public void set(GetResourcesByType_resp object) {
		setResourcesUri(object.getResourcesUri());
		setChanged();
	}

	public String toString() {
		return toXML("GetResourcesByType_resp", 0);
	}

	public void clearResourcesUri() {
		resourcesUri.clear();
		setChanged();
	}

	public int resourcesUri_size() {
		return resourcesUri.size();
	}

	public String[] getResourcesUri() {
		return (String[]) resourcesUri.toArray(new String[resourcesUri.size()]);
	}

	public String getResourcesUri(int position) {
		return (String) resourcesUri.elementAt(position);
	}

	/**
	 * The list is replaced, so this bean registers again as observer of the new one.
	 */
	public void setResourcesUri(String[] valores) {
		resourcesUri = new ObjectVector(valores);
		resourcesUri.addObserver(this);
		setChanged();
	}

	/**
	 * Null is stored as an empty string, so the list never holds null.
	 */
	public void addResourcesUri(String valor) {
		if (valor == null) valor = new String();
		resourcesUri.addElement(valor);
		setChanged();
	}

	/**
	 * The list is written as its size followed by its elements; deserialize reads the same order.
	 */
	public void serialize(TdiOutputSerializer output) {
		output.append(resourcesUri.size());
		for (int i = 0; i < resourcesUri.size(); i++)
			output.append((String) resourcesUri.elementAt(i));
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		int len;
		len = input.extract_int();
		resourcesUri = new ObjectVector(len);
		resourcesUri.addObserver(this);
		for (int i = 0; i < len; i++) {
			resourcesUri.addElement(input.extract_String());
		}
		setChanged();
	}

	/**
	 * root prefixes "var"; create adds the new object with its __constructor__ and __package__
	 * markers. List elements are written under names such as x.resourcesUri[0].
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root) js.append("var ");
		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'GetResourcesByType_resp';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n");
		}
		js.append(varName + ".resourcesUri = new Array(" + resourcesUri.size() + ");\n");
		for (int i = 0; i < resourcesUri.size(); i++)
			js.append(varName + ".resourcesUri[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String) resourcesUri.elementAt(i)) + "';\n");
		return js.toString();
	}

	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	/**
	 * A non-empty tag wraps the fields in that tag. An empty tag adds an XML declaration and a root
	 * named after the class. A null tag adds no wrapper and lowers indents, so the fields sit at
	 * the caller's level. List elements are named after their list with an index (resourcesUri_0,
	 * resourcesUri_1...), or with the suffix _elemento when ponerIndicesDeArrays is false.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"GetResourcesByType_resp\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<GetResourcesByType_resp type=\"GetResourcesByType_resp\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}
		xml.append(_indentar(indents + 1) + "<resourcesUri type=\"string[]\" size=\"" + resourcesUri.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < resourcesUri.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			String valor = (String) resourcesUri.elementAt(i);
			if (escaparStrings) valor = StringUtil.escapeXML(valor, false);
			xml.append(_indentar(indents + 2) + "<resourcesUri_" + sufijo + " type=\"string\">" + valor + "</resourcesUri_" + sufijo + ">");
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</resourcesUri>");
		xml.append("\n");
		if (tag != null && tag.length() > 0)
			xml.append(_indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(_indentar(indents) + "</GetResourcesByType_resp>");
		return xml.toString();
	}

	/**
	 * Writes only the field elements; the caller supplies the enclosing GetResourcesByType_resp
	 * element. resourcesUri is written as <resourcesUri> wrapping one <string> per element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<resourcesUri>");
		writer.write("\n");
		for (int i = 0; i < resourcesUri_size(); i++) {
			writer.write("<string>");
			writer.write(StringUtil.escapeXML(getResourcesUri(i), false));
			writer.write("</string>");
			writer.write("\n");
		}
		writer.write("</resourcesUri>");
		writer.write("\n");
	}

	/**
	 * A missing node leaves its field as it is. A list is cleared and refilled only when its node
	 * is present.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
		TdiXmlNode[] arrayNodes;
		node = beanNode.getFirstChildByName("resourcesUri");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("string");
			if (arrayNodes != null) {
				clearResourcesUri();
				for (int i = 0; i < arrayNodes.length; i++) {
					if (arrayNodes[i] != null && arrayNodes[i].getContents() != null) {
						addResourcesUri(arrayNodes[i].getContents());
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
		for (int i = 0; i < resourcesUri_size(); i++) {
			jArray.put(getResourcesUri(i));
		}
		json.put("resourcesUri", jArray);
	}

	/**
	 * Each key is read before its field changes, so a missing key throws and leaves that field as
	 * it was; fields read earlier have already been replaced.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		JSONArray jArray;
		jArray = json.getJSONArray("resourcesUri");
		clearResourcesUri();
		for (int i = 0; i < jArray.length(); i++) {
			addResourcesUri(jArray.getString(i));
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
		if (!(source instanceof GetResourcesByType_resp))
			throw new ClassCastException(getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		set((GetResourcesByType_resp) source);
	}

}
