package org.zalrilix.advdoc.ws.client.retrieval.beans;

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
 * Request of GetResourcesByType: the URI of the type whose resources are wanted.
 */
public class GetResourcesByType_req extends Observable implements TdiBean {

	protected String typeUri = "";

	public GetResourcesByType_req() {
	}

	/**
	 * Goes through the setter, so a null in the source becomes an empty string. Only flags the
	 * change; observers hear of it through update.
	 */
	public void set(GetResourcesByType_req object) {
		setTypeUri(object.getTypeUri());
		setChanged();
	}

	public String toString() {
		return toXML("GetResourcesByType_req", 0);
	}

	public String getTypeUri() {
		return typeUri;
	}

	/**
	 * Null is stored as an empty string, so the writers never meet a null typeUri.
	 */
	public void setTypeUri(String valor) {
		if (valor == null) valor = new String();
		typeUri = valor;
		setChanged();
	}

	public void serialize(TdiOutputSerializer output) {
		output.append(typeUri);
	}

	public void deserialize(TdiInputSerializer input) throws Exception {
		typeUri = input.extract_String();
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
			js.append(varName + ".__constructor__ = 'GetResourcesByType_req';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.retrieval.beans';\n");
		}
		js.append(varName + ".typeUri = '" + TdiSerialUtil.escapaJavascript(typeUri) + "';\n");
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
			xml.append(_indentar(indents) + "<" + tag + " type=\"GetResourcesByType_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append("\n");
		} else if (tag != null && tag.length() == 0) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<GetResourcesByType_req type=\"GetResourcesByType_req\" package=\"org.zalrilix.advdoc.ws.client.retrieval.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}
		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<typeUri type=\"string\">" + StringUtil.escapeXML(typeUri, false) + "</typeUri>");
		else
			xml.append(_indentar(indents + 1) + "<typeUri type=\"string\">" + typeUri + "</typeUri>");
		xml.append("\n");
		if (tag != null && tag.length() > 0)
			xml.append(_indentar(indents) + "</" + tag + ">");
		else if (tag != null && tag.length() == 0)
			xml.append(_indentar(indents) + "</GetResourcesByType_req>");
		return xml.toString();
	}

	/**
	 * Writes only the field elements; the caller supplies the enclosing GetResourcesByType_req
	 * element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<typeUri>");
		writer.write(StringUtil.escapeXML(getTypeUri(), false));
		writer.write("</typeUri>");
		writer.write("\n");
	}

	/**
	 * A missing node leaves its field as it is.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
		node = beanNode.getFirstChildByName("typeUri");
		if (node != null && node.getContents() != null) setTypeUri(node.getContents());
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
		json.put("typeUri", getTypeUri());
	}

	public void fromJSON(JSONObject json) throws JSONException {
		setTypeUri(json.getString("typeUri"));
	}

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	public void update(Observable observable, Object object) {
		setChanged();
		notifyObservers();
	}

	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof GetResourcesByType_req))
			throw new ClassCastException(getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		set((GetResourcesByType_req) source);
	}

}
