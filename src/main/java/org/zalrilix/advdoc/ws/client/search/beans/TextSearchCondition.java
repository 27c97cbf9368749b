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
 * A full-text condition of a search: the text to look for and the query variable (named without
 * "?") that the matching values are bound to. Nested in the search request.
 */
public class TextSearchCondition extends Observable implements TdiBean {
	protected String searchText = "";
	protected String variable = "";

	// Constructores
	public TextSearchCondition() {
	}

	/**
	 * Copy constructor, used by set() of the holding request.
	 */
	public TextSearchCondition(TextSearchCondition object) {
		set(object);
	}

	public void set(TextSearchCondition object) {
		setSearchText(object.getSearchText());
		setVariable(object.getVariable());
		setChanged();
	}

	/**
	 * Arguments come variable first, then the text, the reverse of the field order.
	 */
	public TextSearchCondition(String variable, String searchText) {
		setSearchText(searchText);
		setVariable(variable);
	}

	public String toString() {
		return toXML("TextSearchCondition", 0);
	}

	public String getSearchText() {
		return searchText;
	}

	/**
	 * Null is stored as "".
	 */
	public void setSearchText(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.searchText = valor;
		this.setChanged();
	}

	public String getVariable() {
		return variable;
	}

	/**
	 * Null is stored as "".
	 */
	public void setVariable(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.variable = valor;
		this.setChanged();
	}

/* Comienza la serializacion */
	public void serialize(TdiOutputSerializer output) {
		output.append(this.searchText);
		output.append(this.variable);
	}

	/**
	 * Reads the fields in the order serialize writes them; each list is read as its size and
	 * Reads the fields in the order serialize writes them.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		this.searchText = input.extract_String();
		this.variable = input.extract_String();
		this.setChanged();
	}

	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'TextSearchCondition';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		js.append(varName + ".searchText = '" + TdiSerialUtil.escapaJavascript(searchText) + "';\n");
		js.append(varName + ".variable = '" + TdiSerialUtil.escapaJavascript(variable) + "';\n");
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
			xml.append(_indentar(indents) + "<" + tag + " type=\"TextSearchCondition\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<TextSearchCondition type=\"TextSearchCondition\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<searchText type=\"string\">" + StringUtil.escapeXML(searchText, false) + "</searchText>");
		else
			xml.append(_indentar(indents + 1) + "<searchText type=\"string\">" + searchText + "</searchText>");
		xml.append("\n");

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<variable type=\"string\">" + StringUtil.escapeXML(variable, false) + "</variable>");
		else
			xml.append(_indentar(indents + 1) + "<variable type=\"string\">" + variable + "</variable>");
		xml.append("\n");

		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</TextSearchCondition>");
		}

		return xml.toString();
	}

	/**
	 * Writes the fields only; the holding bean writes the enclosing TextSearchCondition element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<searchText>");
		writer.write(StringUtil.escapeXML(this.getSearchText(), false));
		writer.write("</searchText>");
		writer.write("\n");

		writer.write("<variable>");
		writer.write(StringUtil.escapeXML(this.getVariable(), false));
		writer.write("</variable>");
		writer.write("\n");
	}

	/**
	 * Missing elements keep the current values.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;

		node = beanNode.getFirstChildByName("searchText");
		if (node != null && node.getContents() != null)
			setSearchText(node.getContents());

		node = beanNode.getFirstChildByName("variable");
		if (node != null && node.getContents() != null)
			setVariable(node.getContents());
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
		json.put("searchText", getSearchText());
		json.put("variable", getVariable());
	}

	/**
	 * Every key must be present: a missing one throws, after the fields before it have been set.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		setSearchText(json.getString("searchText"));
		setVariable(json.getString("variable"));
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
		if (!(source instanceof TextSearchCondition))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		TextSearchCondition bean = (TextSearchCondition) source;
		this.set(bean);
	}

}
