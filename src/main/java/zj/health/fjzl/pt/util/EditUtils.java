/*
 * Reads an EditText and treats null fields and blank text as absent.
 */
package zj.health.fjzl.pt.util;

import android.widget.EditText;

public final class EditUtils {

	public static String getString(EditText edit) {
		if (edit == null) {
			return null;
		}
		String text = edit.getText().toString();
		// Text such as "  a " is returned untrimmed, while "   " gives null.
		if (text.trim().length() == 0) {
			// 空字符串
			return null;
		}
		return text;
	}

}
