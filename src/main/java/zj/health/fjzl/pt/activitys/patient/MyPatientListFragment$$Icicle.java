/*
 * Writes the fragment's urls array into a Bundle and reads it back under a key made of a
 * class-path prefix plus the field name. Restore does nothing when the bundle is null.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/* package */final class MyPatientListFragment$$Icicle {

	private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.MyPatientListFragment$$Icicle.";

	private MyPatientListFragment$$Icicle() {}

	/**
	 * Save icicle store.
	 */
	public static void saveInstanceState(final zj.health.fjzl.pt.activitys.patient.MyPatientListFragment target, final Bundle outState) {
		outState.putStringArray(BASE_KEY + "urls", target.urls);
	}

	/**
	 * Restore icicle store.
	 */
	public static void restoreInstanceState(final zj.health.fjzl.pt.activitys.patient.MyPatientListFragment target, final Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}

	  	// When the key is absent, Bundle.getStringArray returns null, so urls becomes null rather
	  	// than keeping its old value.
	  	target.urls = savedInstanceState.getStringArray(BASE_KEY + "urls");
	}
}
