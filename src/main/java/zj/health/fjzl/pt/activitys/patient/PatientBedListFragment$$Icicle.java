/*
 * Writes the fragment's ward id into a Bundle as a long and reads it back under a key made of a
 * class-path prefix plus the field name.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/* package */final class PatientBedListFragment$$Icicle {

	private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientBedListFragment$$Icicle.";

	private PatientBedListFragment$$Icicle() {}

	/**
	 * Save icicle store.
	 */
	public static void saveInstanceState(final zj.health.fjzl.pt.activitys.patient.PatientBedListFragment target, final Bundle outState) {
		// ward is a Long that putLong unboxes, so it must be non-null by the time state is saved.
		outState.putLong(BASE_KEY + "ward", target.ward);
	}

	/**
	 * Restore icicle store.
	 */
	public static void restoreInstanceState(final zj.health.fjzl.pt.activitys.patient.PatientBedListFragment target, final Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			return;
		}

	  	// If the key is absent, Bundle.getLong returns 0, which replaces any ward value already
	  	// set.
	  	target.ward = savedInstanceState.getLong(BASE_KEY + "ward");
	}
}
