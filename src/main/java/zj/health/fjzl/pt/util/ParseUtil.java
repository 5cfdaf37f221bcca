package zj.health.fjzl.pt.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

/**
 * JSON 解析工具
 */
public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * Appends one clazz(JSONObject) per object of array to list and returns list. A null list is
	 * replaced by a new one; a null array adds nothing; entries that are not objects are skipped.
	 * 
	 * @throws IllegalArgumentException
	 *             when clazz has no constructor taking a JSONObject or that constructor throws
	 */
	public static <T> ArrayList<T> parseList(ArrayList<T> list, JSONArray array, Class<T> clazz) {
		if (list == null)
			list = new ArrayList<T>();
		if (array == null)
			return list;
		Constructor<T> constructor;
		try {
			constructor = clazz.getDeclaredConstructor(JSONObject.class);
			constructor.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(clazz.getName() + " has no (JSONObject) constructor", e);
		}
		for (int i = 0; i < array.length(); i++) {
			JSONObject object = array.optJSONObject(i);
			if (object == null)
				continue;
			try {
				list.add(constructor.newInstance(object));
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException("cannot build " + clazz.getName(), e);
			}
		}
		return list;
	}
}
