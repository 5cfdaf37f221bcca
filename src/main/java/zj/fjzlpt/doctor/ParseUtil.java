package zj.fjzlpt.doctor;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds models through their public (JSONObject) constructor.
 */
public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * Appends one model per element of array to list and returns list. A null list is replaced by
	 * a new one and a null array adds nothing, so the result is never null.
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> c) {
		if (list == null) {
			list = new ArrayList<T>();
		}
		if (array != null) {
			for (int i = 0; i < array.length(); i++) {
				list.add(parse(array.optJSONObject(i), c));
			}
		}
		return list;
	}

	/**
	 * A missing object (null) gives a model built from an empty object, whose text fields are "",
	 * so the screens can show it without a null check.
	 */
	public static <T> T parse(JSONObject json, Class<T> c) {
		if (json == null) {
			json = new JSONObject();
		}
		try {
			return c.getConstructor(JSONObject.class).newInstance(json);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new RuntimeException(e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(c.getName() + " has no public (JSONObject) constructor", e);
		}
	}
}
