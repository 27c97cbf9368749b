/*
 * Holds the parts of a SPARQL SELECT request and converts them to and from five forms: the binary
 * serializer, JavaScript source, XML text, SOAP elements and JSON. Every form handles the fields
 * in the same alphabetical order, baseNamespace through variables, and serialize and deserialize
 * must stay in step on that order. Namespace and OptionalConditionGroup items are handed to those
 * beans' own methods of the same name. The bean observes its four lists, so a change made through
 * one of them reaches update(), which is the only place this bean notifies its own observers.
 */
package org.zalrilix.advdoc.ws.client.search.beans;

import es.tid.serial.ObjectVector;
import es.tid.serial.TdiBean;
import es.tid.serial.TdiInputSerializer;
import es.tid.serial.TdiJavascriptable;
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
 * Request of ExecQuery and BuildSPARQLQuery: the parts of a SPARQL SELECT query (prefixes, base,
 * selected variables, conditions, optional condition groups, modifiers). Setters and loaders only
 * mark the bean changed; observers are notified only through update().
 */
public class ExecQuery_req extends Observable implements TdiBean {
	/** Base URI of the query. */
	protected String baseNamespace = "";
	/** Triple patterns that must all hold, written with the prefixes of namespaces. */
	protected ObjectVector conditions = new ObjectVector(10);
	/** 1 asks for distinct results, 0 does not. */
	protected int distinct = 0;
	/** Maximum number of results; 0 for no limit. */
	protected int limit = 0;
	/** Prefixes the conditions use. */
	protected ObjectVector namespaces = new ObjectVector(10);
	/** Number of results to skip; 0 for none. */
	protected int offset = 0;
	/** Groups of triple patterns that are each matched optionally. */
	protected ObjectVector optionalConditions = new ObjectVector(10);
	/** Ordering of the results; "" for none. */
	protected String orderBy = "";
	/** Selected variables, named without "?". */
	protected ObjectVector variables = new ObjectVector(10);

	// Constructores
	public ExecQuery_req() {
		// The field initializers have already built the four lists, so only the observer links are
		// added here. The int fields need no link because they change only through this bean's
		// setters.
		conditions.addObserver(this);
		namespaces.addObserver(this);
		optionalConditions.addObserver(this);
		variables.addObserver(this);
	}

	/**
	 * Nested beans are copied through their copy constructors, so the two beans share none.
	 */
	public void set(ExecQuery_req object) {
		// Strings and string arrays go through the setters, which turn null into "" and observe
		// each newly built list. Every setter marks the bean changed, but none notifies observers.
		setBaseNamespace(object.getBaseNamespace());
		setConditions(object.getConditions());
		setDistinct(object.getDistinct());
		setLimit(object.getLimit());
		// The old entries are cleared before the loop, so after the copy the list holds exactly
		// the source's items, in the source's order.
		clearNamespaces();
		for (int i = 0; i < object.namespaces_size(); i++)
			addNamespaces(new Namespace(object.getNamespaces(i)));
		setOffset(object.getOffset());
		clearOptionalConditions();
		for (int i = 0; i < object.optionalConditions_size(); i++)
			addOptionalConditions(new OptionalConditionGroup(object.getOptionalConditions(i)));
		setOrderBy(object.getOrderBy());
		setVariables(object.getVariables());
		setChanged();
	}

	public String toString() {
		// Uses the default toXML flags: indexed element names and unescaped strings, so a
		// condition holding "<" or "&" appears raw in this text.
		return toXML("ExecQuery_req", 0);
	}

	public String getBaseNamespace() {
		return baseNamespace;
	}

	/**
	 * Null is stored as "".
	 */
	public void setBaseNamespace(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.baseNamespace = valor;
		this.setChanged();
	}

	public void clearConditions() {
		conditions.clear();
		setChanged();
	}

	public int conditions_size() {
		return conditions.size();
	}

	public String[] getConditions() {
		// The array is sized to the current list, so an empty list gives a zero-length array
		// rather than null.
		return (String[]) conditions.toArray(new String[conditions.size()]);
	}

	public String getConditions(int position) {
		// Position counts from 0 and must be below conditions_size().
		return (String) conditions.elementAt(position);
	}

	/**
	 * The list is replaced, so this bean registers as observer of the new one.
	 */
	public void setConditions(String[] valores) {
		// The list is rebuilt from the array, and each bean item in it is not copied one by one.
		conditions = new ObjectVector(valores);
		conditions.addObserver(this);
		setChanged();
	}

	/**
	 * Null is stored as "".
	 */
	public void addConditions(String valor) {
		if (valor == null)
			valor = new String();
		conditions.addElement(valor);
		setChanged();
	}

	public int getDistinct() {
		return distinct;
	}

	public void setDistinct(int valor) {
		// Not checked: any int is stored and every output form writes it unchanged, though the
		// field comment gives only 0 and 1 a meaning.
		this.distinct = valor;
		this.setChanged();
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int valor) {
		// Not checked against negatives; the value is written as is by serialize, toJS, toXML,
		// toSOAP and toJSON.
		this.limit = valor;
		this.setChanged();
	}

	public void clearNamespaces() {
		namespaces.clear();
		setChanged();
	}

	public int namespaces_size() {
		return namespaces.size();
	}

	public Namespace[] getNamespaces() {
		return (Namespace[]) namespaces.toArray(new Namespace[namespaces.size()]);
	}

	public Namespace getNamespaces(int position) {
		return (Namespace) namespaces.elementAt(position);
	}

	/**
	 * Null is stored as an empty Namespace, so the list never holds null.
	 */
	public void addNamespaces(Namespace valor) {
		// Keeping null out of the list lets the loops in toJS, toXML, toSOAP and toJSON call
		// methods on every item without a null check.
		if (valor == null)
			valor = new Namespace();
		namespaces.addElement(valor);
		setChanged();
	}

	public int getOffset() {
		return offset;
	}

	public void setOffset(int valor) {
		this.offset = valor;
		this.setChanged();
	}

	public void clearOptionalConditions() {
		optionalConditions.clear();
		setChanged();
	}

	public int optionalConditions_size() {
		return optionalConditions.size();
	}

	public OptionalConditionGroup[] getOptionalConditions() {
		return (OptionalConditionGroup[]) optionalConditions.toArray(new OptionalConditionGroup[optionalConditions.size()]);
	}

	public OptionalConditionGroup getOptionalConditions(int position) {
		return (OptionalConditionGroup) optionalConditions.elementAt(position);
	}

	/**
	 * Null is stored as an empty OptionalConditionGroup, so the list never holds null.
	 */
	public void addOptionalConditions(OptionalConditionGroup valor) {
		if (valor == null)
			valor = new OptionalConditionGroup();
		optionalConditions.addElement(valor);
		setChanged();
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Null is stored as "".
	 */
	public void setOrderBy(String valor) {
		if (valor == null) {
			valor = new String();
		}
		this.orderBy = valor;
		this.setChanged();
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
		// Layout: each string is one value, each list is its count followed by its items, and each
		// bean item is written through the serializer's overload for that type. deserialize reads
		// back in exactly this order, so a field added here must be added at the same place there.
		output.append(this.baseNamespace);
		output.append(conditions.size());
		for (int i = 0; i < conditions.size(); i++)
			output.append((String) conditions.elementAt(i));
		output.append(this.distinct);
		output.append(this.limit);
		output.append(namespaces.size());
		for (int i = 0; i < namespaces.size(); i++)
			output.append((Namespace) namespaces.elementAt(i));
		output.append(this.offset);
		output.append(optionalConditions.size());
		for (int i = 0; i < optionalConditions.size(); i++)
			output.append((OptionalConditionGroup) optionalConditions.elementAt(i));
		output.append(this.orderBy);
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
		// Fields are assigned directly rather than through the setters, so nothing here converts
		// null to "" and nothing is marked changed until the final line.
		this.baseNamespace = input.extract_String();
		len = input.extract_int();
		conditions = new ObjectVector(len);
		conditions.addObserver(this);
		for (int i = 0; i < len; i++)
			conditions.addElement(input.extract_String());
		this.distinct = input.extract_int();
		this.limit = input.extract_int();
		len = input.extract_int();
		// The count read from the stream serves only as the new list's starting capacity; the loop
		// then adds exactly that many items.
		namespaces = new ObjectVector(len);
		namespaces.addObserver(this);
		for (int i = 0; i < len; i++) {
			// Each item is a fresh bean that the input fills in place, so no item is shared with
			// another list or bean.
			Namespace aux = new Namespace();
			input.extract_object(aux);
			namespaces.addElement(aux);
		}
		this.offset = input.extract_int();
		len = input.extract_int();
		optionalConditions = new ObjectVector(len);
		optionalConditions.addObserver(this);
		for (int i = 0; i < len; i++) {
			OptionalConditionGroup aux = new OptionalConditionGroup();
			input.extract_object(aux);
			optionalConditions.addElement(aux);
		}
		this.orderBy = input.extract_String();
		len = input.extract_int();
		variables = new ObjectVector(len);
		variables.addObserver(this);
		for (int i = 0; i < len; i++)
			variables.addElement(input.extract_String());
		// Marks the bean changed once, for all fields together, without notifying observers.
		this.setChanged();
	}

	/**
	 * indents is never used. Strings are single-quoted and escaped, and ints are written bare. For
	 * example, varName "q" and one condition give "q.conditions = new Array(1);" followed by
	 * "q.conditions[0] = '...';".
	 */
	public String toJS(boolean root, boolean create, String varName, int indents) {
		StringBuffer js = new StringBuffer();
		if (root)
			js.append("var ");

		if (create) {
			js.append(varName + " = new Object();\n");
			js.append(varName + ".__constructor__ = 'ExecQuery_req';\n");
			js.append(varName + ".__package__ = 'org.zalrilix.advdoc.ws.client.search.beans';\n");
		}

		js.append(varName + ".baseNamespace = '" + TdiSerialUtil.escapaJavascript(baseNamespace) + "';\n");
		js.append(varName + ".conditions = new Array(" + conditions.size() + ");\n");
		for (int i = 0; i < conditions.size(); i++)
			js.append(varName + ".conditions[" + i + "] = '" + TdiSerialUtil.escapaJavascript((String) conditions.elementAt(i)) + "';\n");
		js.append(varName + ".distinct = " + distinct + ";\n");
		js.append(varName + ".limit = " + limit + ";\n");
		js.append(varName + ".namespaces = new Array(" + namespaces.size() + ");\n");
		for (int i = 0; i < namespaces.size(); i++) {
			TdiJavascriptable object = (TdiJavascriptable) namespaces.elementAt(i);
			// Items are written with create true and root false, so each array slot becomes its
			// own object with its own constructor and package tags, and no "var" is written.
			js.append(object.toJS(false, true, varName + ".namespaces[" + i + "]", 0));
		}
		js.append(varName + ".offset = " + offset + ";\n");
		js.append(varName + ".optionalConditions = new Array(" + optionalConditions.size() + ");\n");
		for (int i = 0; i < optionalConditions.size(); i++) {
			TdiJavascriptable object = (TdiJavascriptable) optionalConditions.elementAt(i);
			js.append(object.toJS(false, true, varName + ".optionalConditions[" + i + "]", 0));
		}
		js.append(varName + ".orderBy = '" + TdiSerialUtil.escapaJavascript(orderBy) + "';\n");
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
		// Three cases: a non-empty tag wraps the fields in that element, an empty tag adds an XML
		// declaration and wraps them in ExecQuery_req, and null writes no wrapper at all.
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "<" + tag + " type=\"ExecQuery_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents));
			xml.append("<?xml version='1.0' encoding='ISO-8859-1'?>\n");
			xml.append(_indentar(indents) + "<ExecQuery_req type=\"ExecQuery_req\" package=\"org.zalrilix.advdoc.ws.client.search.beans\">");
			xml.append("\n");
		} else {
			// With null and indents 0, indents becomes -1, so the fields below are written at
			// level 0 and list items at level 1.
			indents--;
		}

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<baseNamespace type=\"string\">" + StringUtil.escapeXML(baseNamespace, false) + "</baseNamespace>");
		else
			xml.append(_indentar(indents + 1) + "<baseNamespace type=\"string\">" + baseNamespace + "</baseNamespace>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<conditions type=\"string[]\" size=\"" + conditions.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < conditions.size(); i++) {
			// With indices the first item becomes <conditions_0>; without them every item is
			// <conditions_elemento>.
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			String valor = (String) conditions.elementAt(i);
			if (escaparStrings)
				valor = StringUtil.escapeXML(valor, false);
			xml.append(_indentar(indents + 2) + "<conditions_" + sufijo + " type=\"string\">" + valor + "</conditions_" + sufijo + ">");
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</conditions>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<distinct type=\"int\">" + distinct + "</distinct>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<limit type=\"int\">" + limit + "</limit>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<namespaces type=\"org.zalrilix.advdoc.ws.client.search.beans.Namespace[]\" size=\"" + namespaces.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < namespaces.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			// The nested bean receives the item name as its tag, sits two levels deeper, and gets
			// both flags, so escaping and naming hold all the way down.
			xml.append(((Namespace) namespaces.elementAt(i)).toXML("namespaces_" + sufijo, indents + 2, ponerIndicesDeArrays, escaparStrings));
			// The nested toXML ends without a newline after its closing tag, so one is added here.
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</namespaces>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<offset type=\"int\">" + offset + "</offset>");
		xml.append("\n");

		xml.append(_indentar(indents + 1) + "<optionalConditions type=\"org.zalrilix.advdoc.ws.client.search.beans.OptionalConditionGroup[]\" size=\"" + optionalConditions.size() + "\">");
		xml.append("\n");
		for (int i = 0; i < optionalConditions.size(); i++) {
			String sufijo = (ponerIndicesDeArrays) ? "" + i : "elemento";
			xml.append(((OptionalConditionGroup) optionalConditions.elementAt(i)).toXML("optionalConditions_" + sufijo, indents + 2, ponerIndicesDeArrays, escaparStrings));
			xml.append("\n");
		}
		xml.append(_indentar(indents + 1) + "</optionalConditions>");
		xml.append("\n");

		if (escaparStrings)
			xml.append(_indentar(indents + 1) + "<orderBy type=\"string\">" + StringUtil.escapeXML(orderBy, false) + "</orderBy>");
		else
			xml.append(_indentar(indents + 1) + "<orderBy type=\"string\">" + orderBy + "</orderBy>");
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

		// The closing tag has no trailing newline; a caller that nests this bean adds one, as the
		// loops above do.
		if ((tag != null) && (tag.length() > 0)) {
			xml.append(_indentar(indents) + "</" + tag + ">");
		} else if ((tag != null) && (tag.length() == 0)) {
			xml.append(_indentar(indents) + "</ExecQuery_req>");
		}

		return xml.toString();
	}

	/**
	 * Writes the fields only, each as <name>value</name>; the caller writes the enclosing element.
	 * A list of strings is written as <name><string>...</string>...</name>, a list of beans as
	 * <name> with one element per item, named by the item's class.
	 */
	public void toSOAP(Writer writer) throws IOException {
		// Unlike toXML, string values are always escaped here, whatever flags toXML would be
		// given.
		writer.write("<baseNamespace>");
		writer.write(StringUtil.escapeXML(this.getBaseNamespace(), false));
		writer.write("</baseNamespace>");
		writer.write("\n");

		writer.write("<conditions>");
		writer.write("\n");
		for (int i = 0; i < conditions_size(); i++) {
			writer.write("<string>");
			writer.write(StringUtil.escapeXML(getConditions(i), false));
			writer.write("</string>");
			writer.write("\n");
		}
		writer.write("</conditions>");
		writer.write("\n");

		writer.write("<distinct>");
		writer.write(Integer.toString(this.getDistinct()));
		writer.write("</distinct>");
		writer.write("\n");

		writer.write("<limit>");
		writer.write(Integer.toString(this.getLimit()));
		writer.write("</limit>");
		writer.write("\n");

		writer.write("<namespaces>");
		writer.write("\n");
		for (int i = 0; i < namespaces_size(); i++) {
			// Each item's element is named after its class; fromSOAP looks for these same names,
			// so the two must change together.
			writer.write("<Namespace>");
			writer.write("\n");
			getNamespaces(i).toSOAP(writer);
			writer.write("</Namespace>");
			writer.write("\n");
		}
		writer.write("</namespaces>");
		writer.write("\n");

		writer.write("<offset>");
		writer.write(Integer.toString(this.getOffset()));
		writer.write("</offset>");
		writer.write("\n");

		writer.write("<optionalConditions>");
		writer.write("\n");
		for (int i = 0; i < optionalConditions_size(); i++) {
			writer.write("<OptionalConditionGroup>");
			writer.write("\n");
			getOptionalConditions(i).toSOAP(writer);
			writer.write("</OptionalConditionGroup>");
			writer.write("\n");
		}
		writer.write("</optionalConditions>");
		writer.write("\n");

		writer.write("<orderBy>");
		writer.write(StringUtil.escapeXML(this.getOrderBy(), false));
		writer.write("</orderBy>");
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
	 * Non-numeric int contents make parseInt throw.
	 */
	public void fromSOAP(TdiXmlNode beanNode) {
		TdiXmlNode node;
		TdiXmlNode[] arrayNodes;

		// A field is set only when its element exists and getContents returns non-null.
		node = beanNode.getFirstChildByName("baseNamespace");
		if (node != null && node.getContents() != null)
			setBaseNamespace(node.getContents());

		node = beanNode.getFirstChildByName("conditions");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("string");
			clearConditions();
			// A string child whose contents are null is skipped, so the rebuilt list can hold
			// fewer items than the element had children.
			for (int i = 0; i < arrayNodes.length; i++) {
				if (arrayNodes[i].getContents() != null)
					addConditions(arrayNodes[i].getContents());
			}
		}

		node = beanNode.getFirstChildByName("distinct");
		if (node != null && node.getContents() != null)
			setDistinct(Integer.parseInt(node.getContents()));

		node = beanNode.getFirstChildByName("limit");
		if (node != null && node.getContents() != null)
			setLimit(Integer.parseInt(node.getContents()));

		node = beanNode.getFirstChildByName("namespaces");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("Namespace");
			clearNamespaces();
			for (int i = 0; i < arrayNodes.length; i++) {
				// Each child element is parsed into a fresh bean through its own fromSOAP and then
				// appended.
				Namespace tmp = new Namespace();
				tmp.fromSOAP(arrayNodes[i]);
				addNamespaces(tmp);
			}
		}

		node = beanNode.getFirstChildByName("offset");
		if (node != null && node.getContents() != null)
			setOffset(Integer.parseInt(node.getContents()));

		node = beanNode.getFirstChildByName("optionalConditions");
		if (node != null && node.getContents() != null) {
			arrayNodes = node.getChildsByName("OptionalConditionGroup");
			clearOptionalConditions();
			for (int i = 0; i < arrayNodes.length; i++) {
				OptionalConditionGroup tmp = new OptionalConditionGroup();
				tmp.fromSOAP(arrayNodes[i]);
				addOptionalConditions(tmp);
			}
		}

		node = beanNode.getFirstChildByName("orderBy");
		if (node != null && node.getContents() != null)
			setOrderBy(node.getContents());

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

		// The pretty form indents each level by 4 spaces; the other form has no added whitespace.
		if (prettyPrint)
			return json.toString(4);
		else
			return json.toString();
	}

	/**
	 * Keys are written in the same order as the other formats and match those that fromJSON
	 * requires.
	 */
	public void toJSON(JSONObject json) throws JSONException {
		JSONArray jArray;

		json.put("baseNamespace", getBaseNamespace());

		jArray = new JSONArray();
		for (int i = 0; i < conditions_size(); i++)
			jArray.put(getConditions(i));
		json.put("conditions", jArray);

		json.put("distinct", getDistinct());
		json.put("limit", getLimit());

		jArray = new JSONArray();
		for (int i = 0; i < namespaces_size(); i++) {
			// Each nested bean fills its own new JSONObject, which then becomes one element of the
			// array.
			JSONObject jObj = new JSONObject();
			getNamespaces(i).toJSON(jObj);
			jArray.put(jObj);
		}
		json.put("namespaces", jArray);

		json.put("offset", getOffset());

		jArray = new JSONArray();
		for (int i = 0; i < optionalConditions_size(); i++) {
			JSONObject jObj = new JSONObject();
			getOptionalConditions(i).toJSON(jObj);
			jArray.put(jObj);
		}
		json.put("optionalConditions", jArray);

		json.put("orderBy", getOrderBy());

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

		// getString throws when the key is missing, and the exception leaves earlier fields
		// already set.
		setBaseNamespace(json.getString("baseNamespace"));

		jArray = json.getJSONArray("conditions");
		// Each list is cleared only after its array has been read, so a missing list key leaves
		// that list untouched.
		clearConditions();
		for (int i = 0; i < jArray.length(); i++)
			addConditions(jArray.getString(i));

		// getInt throws when the key is missing or its value cannot be read as a number.
		setDistinct(json.getInt("distinct"));
		setLimit(json.getInt("limit"));

		jArray = json.getJSONArray("namespaces");
		clearNamespaces();
		for (int i = 0; i < jArray.length(); i++) {
			Namespace tmp = new Namespace();
			// getJSONObject throws when an element is not an object, leaving the list holding the
			// items added before it.
			tmp.fromJSON(jArray.getJSONObject(i));
			addNamespaces(tmp);
		}

		setOffset(json.getInt("offset"));

		jArray = json.getJSONArray("optionalConditions");
		clearOptionalConditions();
		for (int i = 0; i < jArray.length(); i++) {
			OptionalConditionGroup tmp = new OptionalConditionGroup();
			tmp.fromJSON(jArray.getJSONObject(i));
			addOptionalConditions(tmp);
		}

		setOrderBy(json.getString("orderBy"));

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
		// arg is ignored; any observed list that changes reaches this method, which re-marks the
		// bean and then notifies every observer of the bean.
		this.setChanged();
		this.notifyObservers();
	}

	public void copyFrom(Object source) throws ClassCastException {
		// A null source fails the instanceof test, and the message's source.getClass() then throws
		// NullPointerException rather than ClassCastException.
		if (!(source instanceof ExecQuery_req))
			throw new ClassCastException(this.getClass().getName() + ".copyFrom() El objeto de copia es de la clase " + source.getClass().getName());
		ExecQuery_req bean = (ExecQuery_req) source;
		// All copying goes through set, so copyFrom and set leave the bean in the same state.
		this.set(bean);
	}

}
