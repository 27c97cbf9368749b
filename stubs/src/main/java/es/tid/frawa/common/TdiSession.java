/*
 * Stand-in for the service framework of the bean generator runtime (not served by any registry):
 * an HTTP session on the client side. It keeps the cookies a server sets and sends them back.
 */
package es.tid.frawa.common;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TdiSession {
	private final Map<String, String> cookies = new LinkedHashMap<String, String>();

	/** Adds a Cookie header with every cookie kept so far; none when there are none. */
	public synchronized void setCookies(HttpURLConnection connection) {
		if (cookies.isEmpty()) return;
		StringBuffer header = new StringBuffer();
		for (Map.Entry<String, String> cookie : cookies.entrySet()) {
			if (header.length() > 0) header.append("; ");
			header.append(cookie.getKey()).append('=').append(cookie.getValue());
		}
		connection.setRequestProperty("Cookie", header.toString());
	}

	/** Keeps the name and value of each Set-Cookie of the response; its attributes are dropped. */
	public synchronized void storeCookies(HttpURLConnection connection) {
		for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
			if (!"Set-Cookie".equalsIgnoreCase(field.getKey())) continue;
			for (String header : field.getValue()) {
				String pair = header.split(";", 2)[0];
				int eq = pair.indexOf('=');
				if (eq > 0) cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
			}
		}
	}
}
