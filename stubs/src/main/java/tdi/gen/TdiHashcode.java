/*
 * Stand-in for the bean generator runtime (not served by any registry): folds one field into a
 * running hash code, the way the beans' hashCode chains their fields.
 */
package tdi.gen;

public class TdiHashcode {
	public static int concat(int code, int value) {
		return 31 * code + value;
	}

	public static int concat(int code, double value) {
		return concat(code, Double.hashCode(value));
	}

	/** A null value counts as 0. */
	public static int concat(int code, Object value) {
		return concat(code, value == null ? 0 : value.hashCode());
	}
}
