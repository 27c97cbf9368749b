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

import tdi.xml.parser.TdiXmlNode;

/**
 * Response of ExecAsk: result is 1 when the conditions have a match and 0 when they have none.
 * Setters and loaders only mark the bean changed; observers are notified only through update().
 */
public class ExecAsk_resp extends Observable implements TdiBean {
	protected int result = 0;

	// Constructores
	public ExecAsk_resp() {
	}

	public void set(ExecAsk_resp object) {
		setResult(object.getResult());
		setChanged();
	}

	public String toString() {
		return toXML("ExecAsk_resp", 0);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int valor) {
		this.result = valor;
		this.setChanged();
	}

/* Comienza la serializacion */
	public void serialize(TdiOutputSerializer output) {
		output.append(this.result);
	}

	/**
	 * Reads the fields in the order serialize writes them; each list is read as its size and
	 * Reads the fields in the order serialize writes them.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		this.result = input.extract_int();
		this.setChanged();
	}

	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'ExecAsk_resp';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		js.append(varName + ".result = " + result + ";\n");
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
			xml.append(_indentar(indents) + "<" + tag + " type=\"ExecAsk_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<ExecAsk_resp type=\"ExecAsk_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}

		xml.append(_indentar(indents + 1) + "<result type=\"int\">" + result + "</result>");
		xml.append("\n");

		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</ExecAsk_resp>");
		}

		return xml.toString();
	}

	/**
	 * Writes the fields only, each as <name>value</name>; the caller writes the enclosing element.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<result>");
		writer.write(Integer.toString(this.getResult()));
		writer.write("</result>");
		writer.write("\n");
	}

	/**
	 * Missing elements keep the current values.
	 * Non-numeric int contents make parseInt throw.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;

		node = beanNode.getFirstChildByName("result");
		if (node != null && node.getContents() != null)
			setResult(Integer.parseInt(node.getContents()));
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
		json.put("result", getResult());
	}

	/**
	 * Every key must be present: a missing one throws, after the fields before it have been set.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		setResult(json.getInt("result"));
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
		if (!(source instanceof ExecAsk_resp))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		ExecAsk_resp bean = (ExecAsk_resp) source;
		this.set(bean);
	}

}
