/*
 * Stand-in for the bean generator runtime's JSON package (not served by any registry): the error of
 * a malformed text or a missing or mistyped key. It hands on to org.json, whose errors it carries.
 */
package es.tid.serial.json;

public class JSONException extends RuntimeException {
	public JSONException(String message) {
		super(message);
	}
}
