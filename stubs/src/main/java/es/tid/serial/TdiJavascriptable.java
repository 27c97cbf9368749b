/*
 * Stand-in for the bean generator runtime (not served by any registry): what can write itself as
 * JavaScript statements.
 */
package es.tid.serial;

public interface TdiJavascriptable {
	String toJS(boolean root, boolean create, String varName, int indents);
}
