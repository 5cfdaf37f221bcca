/*
 * Saves and restores the screen's day, bah, leave_time and phone fields in a Bundle, under keys
 * that all start with BASE_KEY.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.os.Bundle;

/**
* Generated code from Icepick. Do not modify!
*/
final class SuifangSettingActivity$$Icicle {
  /**
   * The class-qualified prefix keeps these four keys apart from other keys in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity$$Icicle.";

  private SuifangSettingActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity target, Bundle state) {
    state.putInt(BASE_KEY + "day", target.day);
    state.putString(BASE_KEY + "bah", target.bah);
    state.putString(BASE_KEY + "leave_time", target.leave_time);
    state.putString(BASE_KEY + "phone", target.phone);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity target, Bundle state) {
    // A null Bundle means there is no saved state, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // If the key was never saved, getInt returns 0, which replaces the default day of 7.
    target.day = state.getInt(BASE_KEY + "day");
    target.bah = state.getString(BASE_KEY + "bah");
    target.leave_time = state.getString(BASE_KEY + "leave_time");
    target.phone = state.getString(BASE_KEY + "phone");
  }
}
