/*
 * Stand-in for the bean generator runtime (not served by any registry): the bytes of a Base64
 * text, on java.util.Base64. Line breaks and spaces in the text are passed over.
 */
package tdi.text;

import java.util.Base64;

public class Base64Decoder {
	private final String text;

	public Base64Decoder(String text) {
		this.text = text;
	}

	public byte[] processBytes() {
		return Base64.getMimeDecoder().decode(text);
	}
}
