/*
 * Stand-in for the bean generator runtime (not served by any registry): text helpers of the
 * generated beans.
 */
package es.tid.serial;

public class TdiSerialUtil {
	/** One tab per level; nothing for a level of 0 or less. */
	public static String indentar(int level) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < level; i++) sb.append('\t');
		return sb.toString();
	}

	/** Escapes a value for a single- or double-quoted JavaScript string literal. */
	public static String escapaJavascript(String s) {
		if (s == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\'': sb.append("\\'"); break;
			case '"': sb.append("\\\""); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
				else sb.append(c);
			}
		}
		return sb.toString();
	}
}
