/*
 * Saves flag_id into a Bundle under a key prefixed with BASE_KEY and reads it back; restore leaves
 * the field unchanged when there is no saved state.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.os.Bundle;

final class AskOnlineDoctorApplyActivity$$Icicle {
  /**
   * The prefix keeps this entry apart from other keys in the same Bundle.
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorApplyActivity$$Icicle.";

  private AskOnlineDoctorApplyActivity$$Icicle() {
  }

  public static void saveInstanceState(AskOnlineDoctorApplyActivity target, Bundle outState) {
    outState.putLong(BASE_KEY + "flag_id", target.flag_id);
  }

  public static void restoreInstanceState(AskOnlineDoctorApplyActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.flag_id = savedInstanceState.getLong(BASE_KEY + "flag_id");
  }
}
