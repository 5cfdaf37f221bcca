/*
 * Writes the activity's int flag into a Bundle and reads it back, under a key built from a fixed
 * class-path prefix plus the field name, so the selected list mode survives recreation. Save and
 * restore must use the same prefix and field name.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/* package */final class ManagePatientMainActivity$$Icicle {

	private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.ManagePatientMainActivity$$Icicle.";

	private ManagePatientMainActivity$$Icicle() {}

	/**
	 * Save icicle store.
	 */
	public static void saveInstanceState(final zj.health.fjzl.pt.activitys.patient.ManagePatientMainActivity target, final Bundle outState) {
		outState.putInt(BASE_KEY + "flag", target.flag);
	}

	/**
	 * Restore icicle store.
	 */
	public static void restoreInstanceState(final zj.health.fjzl.pt.activitys.patient.ManagePatientMainActivity target, final Bundle savedInstanceState) {
		// A null bundle means a fresh start, so flag keeps whatever value the activity already
		// holds.
		if (savedInstanceState == null) {
			return;
		}

	  	// If the key is absent, Bundle.getInt returns 0, which matches neither the discharged mode
	  	// (2) nor the own-patient mode (3).
	  	target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
	}
}
