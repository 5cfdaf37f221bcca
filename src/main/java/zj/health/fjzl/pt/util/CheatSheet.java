/*
 * Shows a long-press toast holding a view's label, placed just above or below the view and centred
 * on it horizontally. Each setup overload installs a long-click listener whose text comes from the
 * content description, a string resource or a fixed sequence. Calling remove clears that listener.
 */
package zj.health.fjzl.pt.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public class CheatSheet {

	/**
	 * This is converted to pixels with the screen density to decide whether a toast fits above the
	 * view.
	 */
	private  static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

	public static void setup(final View view) {
		view.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						return CheatSheet.showCheatSheet(view,
								view.getContentDescription());
					}
				});
	}

	public static void setup(final View view, final int textResId) {
		view.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						return showCheatSheet(view, view.getContext()
								.getString(textResId));
					}
				});
	}

	public static void setup(final View view, final CharSequence text) {
		view.setOnLongClickListener(new View.OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						return showCheatSheet(view, text);
					}
				});
	}

	public static void remove(View view) {
		view.setOnLongClickListener(null);
	}

	private static boolean showCheatSheet(View view, CharSequence text) {
		// Returning false leaves the long click unconsumed.
		if (android.text.TextUtils.isEmpty(text)) {
			// If no text, then do nothing...
			return false;
		}

		int[] screenPos = new int[2]; // origin is device display
		Rect displayFrame = new Rect(); // includes decorations (e.g. status
										// bar)
		view.getLocationOnScreen(screenPos);
		view.getWindowVisibleDisplayFrame(displayFrame);

		Context context = view.getContext();
		int viewWidth = view.getWidth();
		int viewHeight = view.getHeight();
		int viewCenterX = screenPos[0] + viewWidth / 2;
		int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

		int estimatedToastHeight = (int) (ESTIMATED_TOAST_HEIGHT_DIPS * context
				.getResources().getDisplayMetrics().density);

		Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		// With density 2 the estimate is 96 px, so a view whose top sits at y=50 gets its toast
		// below it.
		boolean showBelow = screenPos[1] < estimatedToastHeight;
		if (showBelow) {
			// Show below
			// Offsets are after decorations (e.g. status bar) are factored in
			cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
					viewCenterX - screenWidth / 2, screenPos[1]
							- displayFrame.top + viewHeight);
		} else {
			// Show above
			// Offsets are after decorations (e.g. status bar) are factored in
			cheatSheet.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
					viewCenterX - screenWidth / 2, displayFrame.bottom
							- screenPos[1]);
		}
		cheatSheet.show();
		return true;
	}

}
