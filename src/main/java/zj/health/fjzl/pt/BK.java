/*
 * Static pass-through to ButterKnife for injecting and resetting views on a target, plus typed
 * view lookups on a view or an activity.
 */
package zj.health.fjzl.pt;

import android.app.Activity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Facade for butterknife
 */
public final class BK {
	private BK() {
		// Throwing keeps the class uninstantiable even through reflection, because it only holds
		// static helpers.
		throw new UnsupportedOperationException("unsupport constructor");
	}

	public static void inject(final Activity target) {
		ButterKnife.inject(target);
	}

	public static void inject(final View target) {
		ButterKnife.inject(target);
	}

	public static void inject(final Object target, final Activity source) {
		ButterKnife.inject(target, source);
	}

	public static void inject(final Object target, final View source) {
		ButterKnife.inject(target, source);
	}

	public static void reset(final Object target) {
		ButterKnife.reset(target);
	}

	public static <T extends View> T findById(final View view, int id) {
		// The cast is unchecked, so T comes from the caller's assignment; a wrong type fails with
		// ClassCastException where the result is used, and a missing id returns null.
		return (T) view.findViewById(id);
	}

	public static <T extends View> T findById(final Activity activity, int id) {
		return (T) activity.findViewById(id);
	}
}
