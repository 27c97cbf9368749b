package org.zalrilix.advdoc.ws.client.feed.beans;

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
 * Response of AddObjectProperties: the URI of the resource that received the object properties.
 */
public class AddObjectProperties_resp extends Observable implements TdiBean {

	protected String resourceUri = "";

	public AddObjectProperties_resp() {
	}

	/**
	 * Goes through the setter, so a null in the source becomes an empty string. Only flags the
	 * change; observers hear of it through update.
	 */
	public void set(AddObjectProperties_resp object) {
		setResourceUri(object.getResourceUri());
		setChanged();
	}

	public String toString() {
		return toXML("AddObjectProperties_resp", 0);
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

	public void serialize(TdiOutputSerializer output) {
		output.append(resourceUri);
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		resourceUri = input.extract_String();
		setChanged();
	}

	/**
	 * root prefixes "var"; create adds the new object with its __constructor__ and __package__
	 * markers.
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root) js.append("var ");
		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'AddObjectProperties_resp';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.feed.beans';\n");
		}
		js.append(varName + ".resourceUri = '" + TdiSerialUtil.escapaJavascript(resourceUri) + "';\n");
		return js.toString();
	}

	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	/**
	 * A non-empty tag wraps the fields in that tag. An empty tag adds an XML declaration and a root
	 * named after the class. A null tag adds no wrapper and lowers indents, so the fields sit at
	 * the caller's level.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		if (tag != null && tag.length() > 0) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"AddObjectProperties_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<AddObjectProperties_resp type=\"AddObjectProperties_resp\" package=\"org.zalrilix.advdoc.ws.client.feed.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}
		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<resourceUri type=\"string\">" + StringUtil.escapeXML(resourceUri, false) + "</resourceUri>");
		else
			xml.append(_indentar(indents + 1) + "<resourceUri type=\"string\">" + resourceUri + "</resourceUri>");
		xml.append("\n");
		if (tag != null && tag.length() > 0)
			xml.append(_indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(_indentar(indents) + "</AddObjectProperties_resp>");
		return xml.toString();
	}

	/**
	 * Writes only the field elements; the caller supplies the enclosing AddObjectProperties_resp
	 * element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<resourceUri>");
		writer.write(StringUtil.escapeXML(getResourceUri(), false));
		writer.write("</resourceUri>");
		writer.write("\n");
	}

	/**
	 * A missing node leaves its field as it is.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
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
		json.put("resourceUri", getResourceUri());
	}

	public void fromJSON(JSONObject json) throws JSONException {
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
		if (!(source instanceof AddObjectProperties_resp))
			throw new ClassCastException(getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		set((AddObjectProperties_resp) source);
	}

}
