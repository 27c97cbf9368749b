/*
 * Stand-in for the bean generator runtime (not served by any registry): writes what a bean's
 * toRPC builds (Hashtable, Vector, String, Integer, Double, Boolean, byte[]) as an XML-RPC value.
 * Characters the named encoding cannot hold are written as numeric character references.
 */
package es.tid.serial;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import tdi.text.Base64Encoder;

public class XmlRpcWriter {
	private final StringBuffer out;
	private final CharsetEncoder encoder;

	public XmlRpcWriter(StringBuffer out, String encoding) {
		this.out = out;
		this.encoder = Charset.forName(encoding).newEncoder();
	}

	public void writeObject(Object value) {
		out.append("<value>");
		if (value instanceof Hashtable) {
			Hashtable struct = (Hashtable) value;
			out.append("<struct>");
			for (Enumeration keys = struct.keys(); keys.hasMoreElements();) {
				Object key = keys.nextElement();
				out.append("<member><name>");
				writeText(key.toString());
				out.append("</name>");
				writeObject(struct.get(key));
				out.append("</member>");
			}
			out.append("</struct>");
		} else if (value instanceof Vector) {
			out.append("<array><data>");
			for (Object element : (Vector) value) writeObject(element);
			out.append("</data></array>");
		} else if (value instanceof Integer) {
			out.append("<int>").append(value).append("</int>");
		} else if (value instanceof Double) {
			out.append("<double>").append(value).append("</double>");
		} else if (value instanceof Boolean) {
			out.append("<boolean>").append(((Boolean) value) ? "1" : "0").append("</boolean>");
		} else if (value instanceof byte[]) {
			out.append("<base64>").append(new Base64Encoder((byte[]) value).processString()).append("</base64>");
		} else if (value instanceof String) {
			out.append("<string>");
			writeText((String) value);
			out.append("</string>");
		} else {
			throw new IllegalArgumentException("XML-RPC cannot hold " + value);
		}
		out.append("</value>");
	}

	private void writeText(String s) {
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '<') out.append("&lt;");
			else if (c == '&') out.append("&amp;");
			else if (c == '>') out.append("&gt;");
			else if (encoder.canEncode(c)) out.append(c);
			else out.append("&#").append((int) c).append(';');
		}
	}
}
