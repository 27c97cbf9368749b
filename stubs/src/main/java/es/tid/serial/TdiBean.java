/*
 * Stand-in for the bean generator runtime (not served by any registry): the common type of the
 * generated beans. Beans observe their nested beans and lists, so a bean is an Observer.
 */
package es.tid.serial;

import java.util.Observer;

public interface TdiBean extends TdiJavascriptable, Observer {
	void serialize(TdiOutputSerializer output);

	void deserialize(TdiInputSerializer input) throws Exception;

	void copyFrom(Object source) throws ClassCastException;
}
