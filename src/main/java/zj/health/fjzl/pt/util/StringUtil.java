/*
 * Thin string helpers that delegate to EditUtils and TextUtils.
 */
package zj.health.fjzl.pt.util;

import android.text.TextUtils;
import android.widget.EditText;

public final class StringUtil {

	public static String getString(EditText edit) {
		return EditUtils.getString(edit);
	}

	/**
	 * True for null or "".
	 */
	public static boolean isEmpty(String text) {
		// Whitespace counts as content, so " " is not empty.
		return TextUtils.isEmpty(text);
	}

}
