/*
 * Stand-in for the bean generator runtime (not served by any registry): Base64 of a text (its
 * UTF-8 bytes) or of bytes, on java.util.Base64.
 */
package tdi.text;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Encoder {
	private final byte[] data;

	public Base64Encoder(String text) {
		data = text.getBytes(StandardCharsets.UTF_8);
	}

	public Base64Encoder(byte[] data) {
		this.data = data;
	}

	public String processString() {
		return Base64.getEncoder().encodeToString(data);
	}
}
