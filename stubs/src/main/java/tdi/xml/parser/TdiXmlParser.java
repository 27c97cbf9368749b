/*
 * Stand-in for the bean generator runtime (not served by any registry): parses an XML text with
 * the JDK's parser (namespace aware, no DTDs or external entities) into TdiXmlNode.
 */
package tdi.xml.parser;

import java.io.IOException;
import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class TdiXmlParser {
	private final Document document;

	public TdiXmlParser(Reader reader) throws IOException, SAXException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			factory.setExpandEntityReferences(false);
			document = factory.newDocumentBuilder().parse(new InputSource(reader));
		} catch (ParserConfigurationException e) {
			throw new SAXException(e);
		}
	}

	/** The root element, or null for a document without one. */
	public TdiXmlNode getTree() {
		return document.getDocumentElement() == null ? null : new TdiXmlNode(document.getDocumentElement());
	}
}
