package zj.health.fjzl.pt.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 视图显示与输入法工具. A null view is left alone.
 */
public final class ViewUtils {

	private ViewUtils() {
	}

	/**
	 * GONE when gone is true, else VISIBLE.
	 */
	public static void setGone(View view, boolean gone) {
		if (view != null)
			view.setVisibility(gone ? View.GONE : View.VISIBLE);
	}

	/**
	 * INVISIBLE when invisible is true, else VISIBLE.
	 */
	public static void setInvisible(View view, boolean invisible) {
		if (view != null)
			view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * Hides the soft keyboard of the activity's window.
	 * 
	 * @return true if the keyboard was shown and is now hidden
	 */
	public static boolean hideInputPanel(Activity activity) {
		View focus = activity.getCurrentFocus();
		View view = focus != null ? focus : activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		return imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
