/*
 * Stand-in for the service framework of the bean generator runtime (not served by any registry):
 * the SOAP 1.1 envelope around a message, and the first element inside the Body of a reply.
 */
package es.tid.frawa.service.servlet;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;

import org.xml.sax.SAXException;

import tdi.xml.parser.TdiXmlNode;
import tdi.xml.parser.TdiXmlParser;

public class SOAPUtils {
	public static void writeSOAPHeader(PrintWriter output) {
		output.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		output.println("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\">");
		output.println("<soapenv:Body>");
	}

	public static void writeSOAPTail(PrintWriter output) {
		output.println("</soapenv:Body>");
		output.println("</soapenv:Envelope>");
	}

	/** The first element inside the Body: the operation, its response, or a Fault. */
	public static TdiXmlNode getSOAPContentsNode(Reader input) throws IOException, SAXException {
		TdiXmlNode envelope = new TdiXmlParser(input).getTree();
		TdiXmlNode body = envelope == null ? null : envelope.getFirstChildByName("Body");
		if (envelope == null || !envelope.getTag().equals("Envelope") || body == null)
			throw new SAXException("No SOAP Envelope with a Body");
		TdiXmlNode contents = body.getFirstChild();
		if (contents == null) throw new SAXException("Empty SOAP Body");
		return contents;
	}
}
