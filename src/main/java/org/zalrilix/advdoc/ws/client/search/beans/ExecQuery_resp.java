package org.zalrilix.advdoc.ws.client.search.beans;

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
 * Response of ExecQuery: a SPARQL result table. variables names its columns; values holds its
 * rows one after another, each row one value per variable in the same order ("" when the
 * variable is unbound), so row r, column c is getValues(r * variables_size() + c). Setters and
 * loaders only mark the bean changed; observers are notified only through update().
 */
public class ExecQuery_resp extends Observable implements TdiBean {
	/** The rows one after another, one value per variable in the order of variables. */
	protected ObjectVector values = new ObjectVector(10);
	/** Variables of the result, named without "?". */
	protected ObjectVector variables = new ObjectVector(10);

	// Constructores
	public ExecQuery_resp() {
		values.addObserver(this);
		variables.addObserver(this);
	}

	public void set(ExecQuery_resp object) {
		setValues(object.getValues());
		setVariables(object.getVariables());
		setChanged();
	}

	public String toString() {
		return toXML("ExecQuery_resp", 0);
	}

	public void clearValues() {
		values.clear();
		setChanged();
	}

	public int values_size() {
		return values.size();
	}

	public String[] getValues() {
		return (String[]) values.toArray(new String[values.size()]);
	}

	public String getValues(int position) {
		return (String) values.elementAt(position);
	}

	/**
	 * The list is replaced, so this bean registers as observer of the new one.
	 */
	public void setValues(String[] valores) {
		values = new ObjectVector(valores);
		values.addObserver(this);
		setChanged();
	}

	/**
	 * Null is stored as "".
	 */
	public void addValues(String valor) {
		if (valor == null)
			valor = new String();
		values.addElement(valor);
		setChanged();
	}

	public void clearVariables() {
		variables.clear();
		setChanged();
	}

	public int variables_size() {
		return variables.size();
	}

	public String[] getVariables() {
		return (String[]) variables.toArray(new String[variables.size()]);
	}

	public String getVariables(int position) {
		return (String) variables.elementAt(position);
	}

	/**
	 * The list is replaced, so this bean registers as observer of the new one.
	 */
	public void setVariables(String[] valores) {
		variables = new ObjectVector(valores);
		variables.addObserver(this);
		setChanged();
	}

	/**
	 * Null is stored as "".
	 */
	public void addVariables(String valor) {
		if (valor == null)
			valor = new String();
		variables.addElement(valor);
		setChanged();
	}

/* Comienza la serializacion */
	public void serialize(TdiOutputSerializer output) {
		output.append(values.size());
		for (int i = 0; i < values.size(); i++)
			output.append((String) values.elementAt(i));
		output.append(variables.size());
		for (int i = 0; i < variables.size(); i++)
			output.append((String) variables.elementAt(i));
	}

	/**
	 * Reads the fields in the order serialize writes them; each list is read as its size and
	 * then its elements, into a new list that this bean observes.
	 */
	public void deserialize(TdiInputSerializer input) throws Exception {
		int len;
		len = input.extract_int();
		values = new ObjectVector(len);
		values.addObserver(this);
		for (int i = 0; i < len; i++)
			values.addElement(input.extract_String());
		len = input.extract_int();
		variables = new ObjectVector(len);
		variables.addObserver(this);
		for (int i = 0; i < len; i++)
			variables.addElement(input.extract_String());
		this.setChanged();
	}

	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'ExecQuery_resp';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		js.append(varName + ".values = new Array(" + values.size() + ");\n");
		for (int i = 0; i < values.size(); i++)
			js.append(varName + ".values[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String) values.elementAt(i)) + "';\n");
		js.append(varName + ".variables = new Array(" + variables.size() + ");\n");
		for (int i = 0; i < variables.size(); i++)
			js.append(varName + ".variables[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String) variables.elementAt(i)) + "';\n");
		return js.toString();
	}

	public String toXML(String tag, int indents) {
		return toXML(tag, indents, true, false);
	}

	/**
	 * A null tag writes no wrapper and lowers indents by one, so the fields stay at the caller's
	 * level. Without array indices every list element is named <list>_elemento.
	 */
	public String toXML(String tag, int indents, boolean ponerIndicesDeArrays, boolean escaparStrings) {
		StringBuffer xml = new StringBuffer();
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"ExecQuery_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<ExecQuery_resp type=\"ExecQuery_resp\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			indents--;
		}

		xml.append(_indentar(indents + 1) + "<values type=\"string[]\" size=\"" + values.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < values.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			String valor = (String) values.elementAt(i);
			if (escaparStrings)
				valor = StringUtil.escapeXML(valor, false);
			xml.append(_indentar(indents + 2) + "<values_" + sufijo + " type=\"string\">" + valor + "</values_" + sufijo + ">");
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</values>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<variables type=\"string[]\" size=\"" + variables.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < variables.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			String valor = (String) variables.elementAt(i);
			if (escaparStrings)
				valor = StringUtil.escapeXML(valor, false);
			xml.append(_indentar(indents + 2) + "<variables_" + sufijo + " type=\"string\">" + valor + "</variables_" + sufijo + ">");
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</variables>");
		xml.append("\n");

		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</ExecQuery_resp>");
		}

		return xml.toString();
	}

	/**
	 * Writes the fields only, each as <name>value</name>; the caller writes the enclosing element.
	 * A list is written as <name><string>...</string>...</name>.
	 */
	public void toSOAP(Writer writer) throws IOException {
		writer.write("<values>");
		writer.write("\n");
		for (int i = 0; i < values_size(); i++) {
			writer.write("<string>");
			writer.write(StringUtil.escapeXML(getValues(i), false));
			writer.write("</string>");
			writer.write("\n");
		}
		writer.write("</values>");
		writer.write("\n");

		writer.write("<variables>");
		writer.write("\n");
		for (int i = 0; i < variables_size(); i++) {
			writer.write("<string>");
			writer.write(StringUtil.escapeXML(getVariables(i), false));
			writer.write("</string>");
			writer.write("\n");
		}
		writer.write("</variables>");
		writer.write("\n");
	}

	/**
	 * Missing elements keep the current values.
	 * A list element that is present replaces the whole list.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
		TdiXmlNode[] arrayNodes;

		node = beanNode.getFirstChildByName("values");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("string");
			clearValues();
			for (int i = 0; i < arrayNodes.length; i++) {
				if (arrayNodes[i].getContents() != null)
					addValues(arrayNodes[i].getContents());
				else
					addValues("");
			}
		}

		node = beanNode.getFirstChildByName("variables");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("string");
			clearVariables();
			for (int i = 0; i < arrayNodes.length; i++) {
				if (arrayNodes[i].getContents() != null)
					addVariables(arrayNodes[i].getContents());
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
		for (int i = 0; i < values_size(); i++)
			jArray.put(getValues(i));
		json.put("values", jArray);

		jArray = new JSONArray();
		for (int i = 0; i < variables_size(); i++)
			jArray.put(getVariables(i));
		json.put("variables", jArray);
	}

	/**
	 * Every key must be present: a missing one throws, after the fields before it have been set.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		JSONArray jArray;

		jArray = json.getJSONArray("values");
		clearValues();
		for (int i = 0; i < jArray.length(); i++)
			addValues(jArray.getString(i));

		jArray = json.getJSONArray("variables");
		clearVariables();
		for (int i = 0; i < jArray.length(); i++)
			addVariables(jArray.getString(i));
	}

/* Acaba la serializacion */

	private String _indentar(int indents) {
		return TdiSerialUtil.indentar(indents);
	}

	/**
	 * The only place that calls notifyObservers; changes to an observed list arrive here.
	 */
	public void update(Observable o, Object arg) {
		this.setChanged();
		this.notifyObservers();
	}

	public void copyFrom(Object source) throws ClassCastException {
		if (!(source instanceof ExecQuery_resp))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		ExecQuery_resp bean = (ExecQuery_resp) source;
		this.set(bean);
	}

}
