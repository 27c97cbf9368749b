/*
 * Stand-in for the bean generator runtime's JSON package (not served by any registry): a JSON
 * array, handed on to org.json.
 */
package es.tid.serial.json;

public class JSONArray {
	final org.json.JSONArray array;

	public JSONArray() {
		array = new org.json.JSONArray();
	}

	JSONArray(org.json.JSONArray array) {
		this.array = array;
	}

	public int length() {
		return array.length();
	}

	/** Nested JSONObject and JSONArray values are stored as the org.json objects they wrap. */
	public JSONArray put(Object value) {
		if (value instanceof JSONObject) value = ((JSONObject) value).json;
		if (value instanceof JSONArray) value = ((JSONArray) value).array;
		array.put(value);
		return this;
	}

	public String getString(int index) throws JSONException {
		try {
			return array.getString(index);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public int getInt(int index) throws JSONException {
		try {
			return array.getInt(index);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public double getDouble(int index) throws JSONException {
		try {
			return array.getDouble(index);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public JSONObject getJSONObject(int index) throws JSONException {
		try {
			return new JSONObject(array.getJSONObject(index));
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	public String toString() {
		return array.toString();
	}
}
