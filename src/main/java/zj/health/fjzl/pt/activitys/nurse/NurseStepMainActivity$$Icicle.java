package zj.health.fjzl.pt.activitys.nurse;

import android.os.Bundle;

/**
 * Saves NurseStepMainActivity's url and illness_name to a state Bundle under keys prefixed by
 * BASE_KEY, so they stay apart from other entries in the same Bundle, and reads them back.
 */
final class NurseStepMainActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.nurse.NurseStepMainActivity$$Icicle.";

  private NurseStepMainActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.nurse.NurseStepMainActivity target, Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
    state.putString(BASE_KEY + "illness_name", target.illness_name);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.nurse.NurseStepMainActivity target, Bundle state) {
    // On a first launch there is no saved state, so the fields keep the values they already hold.
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
    target.illness_name = state.getString(BASE_KEY + "illness_name");
  }
}
