/*
 * Stand-in for the bean generator runtime (not served by any registry): reads back, in order, what
 * TdiOutputSerializer wrote.
 */
package es.tid.serial;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class TdiInputSerializer {
	private final DataInputStream in;

	public TdiInputSerializer(byte[] data) {
		in = new DataInputStream(new ByteArrayInputStream(data));
	}

	public int extract_int() throws IOException {
		return in.readInt();
	}

	public byte extract_byte() throws IOException {
		return in.readByte();
	}

	public double extract_double() throws IOException {
		return in.readDouble();
	}

	public String extract_String() throws IOException {
		int len = in.readInt();
		if (len < 0) return null;
		byte[] b = new byte[len];
		in.readFully(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	/** Fills the given bean in place from the stream. */
	public void extract_object(TdiBean bean) throws Exception {
		bean.deserialize(this);
	}
}
