package org.zalrilix.advdoc.ws.client.search.beans;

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
 * Request of ExecSimpleTextSearch: the text to search for, where a trailing "*" asks for a
 * prefix match. Setters and loaders only mark the bean changed; observers are notified only
 * through update().
 */
public class ExecSimpleTextSearch_req extends Observable implements TdiBean {
	protected String textSearch = "";

	// Constructores
	public ExecSimpleTextSearch_req() {
	}

	public void set(ExecSimpleTextSearch_req object) {
		setTextSearch(object.getTextSearch());
		setChanged();
	}

	public String toString() {
		return toXML("ExecSimpleTextSearch_req", 0);
	}

	public String getTextSearch() {
		return textSearch;
	}

	/**
	 * Null is stored as "".
	 */
	public void setTextSearch(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.textSearch = valor;
		this.setChanged();
	}

/* Comienza la serializacion */
	public void serialize(TdiOutputSerializer output) {
		output.append(this.textSearch);
	}

	/**
	 * Reads the fields in the order serialize writes them; each list is read as its size and
	 * Reads the fields in the order serialize writes them.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		this.textSearch = input.extract_String();
		this.setChanged();
	}

	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'ExecSimpleTextSearch_req';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		js.append(varName + ".textSearch = '" + TdiSerialUtil.escapaJavascript(textSearch) + "';\n");
		return js.toString();
	}

	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	/**
	 * A null tag writes no wrapper and lowers indents by one, so the fields stay at the caller's
	 * level.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"ExecSimpleTextSearch_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<ExecSimpleTextSearch_req type=\"ExecSimpleTextSearch_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<textSearch type=\"string\">" + StringUtil.escapeXML(textSearch, false) + "</textSearch>");
		else
			xml.append(_indentar(indents + 1) + "<textSearch type=\"string\">" + textSearch + "</textSearch>");
		xml.append("\n");

		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</ExecSimpleTextSearch_req>");
		}

		return xml.toString();
	}

	/**
	 * Writes the fields only, each as <name>value</name>; the caller writes the enclosing element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<textSearch>");
		writer.write(StringUtil.escapeXML(this.getTextSearch(), false));
		writer.write("</textSearch>");
		writer.write("\n");
	}

	/**
	 * Missing elements keep the current values.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;

		node = beanNode.getFirstChildByName("textSearch");
		if (node != null && node.getContents() != null)
			setTextSearch(node.getContents());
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
		json.put("textSearch", getTextSearch());
	}

	/**
	 * Every key must be present: a missing one throws, after the fields before it have been set.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		setTextSearch(json.getString("textSearch"));
	}

/* Acaba la serializacion */

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	/**
	 * The only place that calls notifyObservers.
	 */
	public void update(Observable o, Object arg) {
		this.setChanged();
		this.notifyObservers();
	}

	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof ExecSimpleTextSearch_req))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		ExecSimpleTextSearch_req bean = (ExecSimpleTextSearch_req) source;
		this.set(bean);
	}

}
