/*
 * Stand-in for the bean generator runtime (not served by any registry): the observable list that
 * backs a bean's array field. Every change notifies the observers (the owning bean).
 */
package es.tid.serial;

import java.util.Arrays;
import java.util.Observable;
import java.util.Vector;

public class ObjectVector extends Observable {
	private final Vector items;

	public ObjectVector(int capacity) {
		items = new Vector(capacity);
	}

	public ObjectVector(Object[] values) {
		items = new Vector(Arrays.asList(values));
	}

	public int size() {
		return items.size();
	}

	public Object elementAt(int position) {
		return items.elementAt(position);
	}

	public void addElement(Object value) {
		items.addElement(value);
		changed();
	}

	public void setElementAt(Object value, int position) {
		items.setElementAt(value, position);
		changed();
	}

	/** False when position lies outside the list. */
	public boolean remove(int position) {
		if (position < 0 || position >= items.size()) return false;
		items.remove(position);
		changed();
		return true;
	}

	public void clear() {
		items.clear();
		changed();
	}

	public Object[] toArray(Object[] array) {
		return items.toArray(array);
	}

	private void changed() {
		setChanged();
		notifyObservers();
	}
}
