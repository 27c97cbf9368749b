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
 * A prefix and the namespace URI it stands for, as used in the conditions of a query ("foaf" for
 * "http://xmlns.com/foaf/0.1/"). Nested in the query, search and ask requests.
 */
public class Namespace extends Observable implements TdiBean {
	protected String prefix = "";
	protected String uri = "";

	// Constructores
	public Namespace() {
	}

	/**
	 * Copy constructor, used by set() of the holding requests.
	 */
	public Namespace(Namespace object) {
		set(object);
	}

	public void set(Namespace object) {
		setPrefix(object.getPrefix());
		setUri(object.getUri());
		setChanged();
	}

	public Namespace(String prefix, String uri) {
		setPrefix(prefix);
		setUri(uri);
	}

	public String toString() {
		return toXML("Namespace", 0);
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Null is stored as "".
	 */
	public void setPrefix(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.prefix = valor;
		this.setChanged();
	}

	public String getUri() {
		return uri;
	}

	/**
	 * Null is stored as "".
	 */
	public void setUri(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.uri = valor;
		this.setChanged();
	}

/* Comienza la serializacion */
	public void serialize(TdiOutputSerializer output) {
		output.append(this.prefix);
		output.append(this.uri);
	}

	/**
	 * Reads the fields in the order serialize writes them; each list is read as its size and
	 * Reads the fields in the order serialize writes them.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		this.prefix = input.extract_String();
		this.uri = input.extract_String();
		this.setChanged();
	}

	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'Namespace';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		js.append(varName + ".prefix = '" + TdiSerialUtil.escapaJavascript(prefix) + "';\n");
		js.append(varName + ".uri = '" + TdiSerialUtil.escapaJavascript(uri) + "';\n");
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
			xml.append(_indentar(indents) + "<" + tag + " type=\"Namespace\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<Namespace type=\"Namespace\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<prefix type=\"string\">" + StringUtil.escapeXML(prefix, false) + "</prefix>");
		else
			xml.append(_indentar(indents + 1) + "<prefix type=\"string\">" + prefix + "</prefix>");
		xml.append("\n");

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<uri type=\"string\">" + StringUtil.escapeXML(uri, false) + "</uri>");
		else
			xml.append(_indentar(indents + 1) + "<uri type=\"string\">" + uri + "</uri>");
		xml.append("\n");

		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</Namespace>");
		}

		return xml.toString();
	}

	/**
	 * Writes the fields only; the holding bean writes the enclosing Namespace element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<prefix>");
		writer.write(StringUtil.escapeXML(this.getPrefix(), false));
		writer.write("</prefix>");
		writer.write("\n");

		writer.write("<uri>");
		writer.write(StringUtil.escapeXML(this.getUri(), false));
		writer.write("</uri>");
		writer.write("\n");
	}

	/**
	 * Missing elements keep the current values.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;

		node = beanNode.getFirstChildByName("prefix");
		if (node != null && node.getContents() != null)
			setPrefix(node.getContents());

		node = beanNode.getFirstChildByName("uri");
		if (node != null && node.getContents() != null)
			setUri(node.getContents());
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
		json.put("prefix", getPrefix());
		json.put("uri", getUri());
	}

	/**
	 * Every key must be present: a missing one throws, after the fields before it have been set.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		setPrefix(json.getString("prefix"));
		setUri(json.getString("uri"));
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
		if (!(source instanceof Namespace))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		Namespace bean = (Namespace) source;
		this.set(bean);
	}

}
