/*
 * Stand-in for the bean generator runtime (not served by any registry): the observable byte list
 * that backs a bean's byte[] field. Every change notifies the observers (the owning bean).
 */
package es.tid.serial;

import java.util.Arrays;
import java.util.Observable;

public class ByteVector extends Observable {
	private byte[] items;
	private int size;

	public ByteVector(int capacity) {
		items = new byte[Math.max(capacity, 1)];
	}

	public ByteVector(byte[] values) {
		items = Arrays.copyOf(values, Math.max(values.length, 1));
		size = values.length;
	}

	public int size() {
		return size;
	}

	public byte elementAt(int position) {
		if (position >= size) throw new ArrayIndexOutOfBoundsException(position);
		return items[position];
	}

	public void addElement(byte value) {
		if (size == items.length) items = Arrays.copyOf(items, size * 2);
		items[size++] = value;
		changed();
	}

	public void setElementAt(byte value, int position) {
		if (position >= size) throw new ArrayIndexOutOfBoundsException(position);
		items[position] = value;
		changed();
	}

	/** False when position lies outside the list. */
	public boolean remove(int position) {
		if (position < 0 || position >= size) return false;
		System.arraycopy(items, position + 1, items, position, size - position - 1);
		size--;
		changed();
		return true;
	}

	public void clear() {
		size = 0;
		changed();
	}

	public byte[] toArray() {
		return Arrays.copyOf(items, size);
	}

	private void changed() {
		setChanged();
		notifyObservers();
	}
}
