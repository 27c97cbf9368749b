/*
 * Stand-in for the bean generator runtime (not served by any registry): the binary stream that a
 * bean's serialize appends its fields to, read back in the same order by TdiInputSerializer.
 */
package es.tid.serial;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class TdiOutputSerializer {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);

	public void append(int value) {
		try { out.writeInt(value); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void append(byte value) {
		try { out.writeByte(value); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void append(double value) {
		try { out.writeDouble(value); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/** A string as its UTF-8 length and bytes; null is written as length -1. */
	public void append(String value) {
		if (value == null) { append(-1); return; }
		byte[] b = value.getBytes(StandardCharsets.UTF_8);
		append(b.length);
		bytes.write(b, 0, b.length);
	}

	/** A nested bean appends its own fields in place. */
	public void append(TdiBean bean) {
		bean.serialize(this);
	}

	public byte[] toByteArray() {
		return bytes.toByteArray();
	}
}
