package zj.health.fjzl.pt.util;

import android.widget.EditText;

public final class StringUtil {

	/**
	 * A null view or whitespace-only text gives null; any other text is returned as typed.
	 */
	public static String getString(EditText edit) {
		if (edit == null) {
			return null;
		}
		String text = edit.getText().toString();
		if (text.trim().length() == 0) {
			// 空字符串
			return null;
		}
		return text;
	}

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

}
