/*
 * Stand-in for the bean generator runtime (not served by any registry): one element of a parsed
 * XML document, named by its local name (no namespace prefix).
 */
package tdi.xml.parser;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class TdiXmlNode {
	private final Element element;

	public TdiXmlNode(Element element) {
		this.element = element;
	}

	public String getTag() {
		String name = element.getLocalName();
		return name != null ? name : element.getTagName();
	}

	/** All the text inside the element; "" for an empty one. */
	public String getContents() {
		return element.getTextContent();
	}

	public String getAttribute(String name) {
		return element.getAttribute(name);
	}

	/** The first direct child element, or null. */
	public TdiXmlNode getFirstChild() {
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) return new TdiXmlNode((Element) n);
		return null;
	}

	/** The first direct child element with that name, or null. */
	public TdiXmlNode getFirstChildByName(String name) {
		TdiXmlNode[] children = getChildsByName(name);
		return children.length > 0 ? children[0] : null;
	}

	/** The direct child elements with that name, in order; an empty array if there are none. */
	public TdiXmlNode[] getChildsByName(String name) {
		List<TdiXmlNode> found = new ArrayList<TdiXmlNode>();
		for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				TdiXmlNode child = new TdiXmlNode((Element) n);
				if (child.getTag().equals(name)) found.add(child);
			}
		}
		return found.toArray(new TdiXmlNode[0]);
	}
}
