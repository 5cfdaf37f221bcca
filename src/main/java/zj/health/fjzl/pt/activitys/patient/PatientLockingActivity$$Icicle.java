/*
 * Saves and restores three int fields of PatientLockingActivity (lock_flag, lock_setting,
 * password_error) in a Bundle, so the lock screen's setup stage and remaining attempts survive
 * recreation.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

/**
 * Dead simple auto-generated class to create simple instance state code from the
 * Icicle annotation
 */
final class PatientLockingActivity$$Icicle {
	/**
	 * Prefix for every key this helper writes; each field name is added to it, which keeps these
	 * entries apart from other keys in the same Bundle.
	 */
	private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientLockingActivity$$Icicle.";

	private PatientLockingActivity$$Icicle() {} // Uninstantiable
	
	public static void saveInstanceState(PatientLockingActivity target, Bundle state) {
		state.putInt(BASE_KEY + "lock_flag", target.lock_flag);
		 state.putInt(BASE_KEY + "lock_setting", target.lock_setting);
		 state.putInt(BASE_KEY + "password_error", target.password_error);
	}
	
	/**
	 * A null Bundle means there is no saved state, so the fields keep their initial values (1, 0
	 * and 5).
	 */
	public static void restoreInstanceState(PatientLockingActivity target, Bundle state) {
		if (state == null) {
			return;
		}
		target.lock_flag = state.getInt(BASE_KEY + "lock_flag");
		 target.lock_setting = state.getInt(BASE_KEY + "lock_setting");
		 target.password_error = state.getInt(BASE_KEY + "password_error");
	}
}
