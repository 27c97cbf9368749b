/*
 * Stand-in for the service framework of the bean generator runtime (not served by any registry):
 * a fault answered by a service, read from a SOAP Fault or from a JSON fault object.
 */
package es.tid.frawa.service.servlet;

import es.tid.serial.json.JSONException;
import es.tid.serial.json.JSONObject;
import tdi.xml.parser.TdiXmlNode;

public class TdiServiceException extends Exception {
	private String faultcode = "";
	private String faultstring = "";
	private String details = "";

	public TdiServiceException() {
	}

	public TdiServiceException(String faultcode, String faultstring, String details) {
		this.faultcode = faultcode;
		this.faultstring = faultstring;
		this.details = details;
	}

	/** Reads faultcode, faultstring and detail from a SOAP 1.1 Fault element. */
	public void fromSOAP(TdiXmlNode fault) {
		faultcode = text(fault, "faultcode");
		faultstring = text(fault, "faultstring");
		details = text(fault, "detail");
	}

	public void fromJSON(JSONObject json) throws JSONException {
		faultcode = json.getString("faultcode");
		faultstring = json.getString("faultstring");
		details = json.getString("details");
	}

	public String getFaultcode() {
		return faultcode;
	}

	public String getFaultstring() {
		return faultstring;
	}

	public String getDetails() {
		return details;
	}

	public String getMessage() {
		return faultcode + ": " + faultstring;
	}

	private static String text(TdiXmlNode parent, String name) {
		TdiXmlNode node = parent.getFirstChildByName(name);
		return node == null ? "" : node.getContents();
	}
}
