/*
 * Stand-in for the bean generator runtime (not served by any registry): text escaping for the
 * beans' XML and XML-RPC forms.
 */
package tdi.text;

public class StringUtil {
	/**
	 * Escapes the five XML special characters. With unicode true, characters past ISO-8859-1 are
	 * also written as numeric character references.
	 */
	public static String escapeXML(String s, boolean unicode) {
		if (s == null) return "";
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default: sb.append(c);
			}
		}
		return unicode ? sustituyeUnicode(sb.toString()) : sb.toString();
	}

	/** Replaces each character past ISO-8859-1 by its numeric character reference. */
	public static String sustituyeUnicode(String s) {
		if (s == null) return null;
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c > 0xFF) sb.append("&#").append((int) c).append(';');
			else sb.append(c);
		}
		return sb.toString();
	}
}
