/*
 * Saves and restores the second-level list activity's id and name in a Bundle so they survive
 * recreation. The keys are prefixed with this class's full name.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangNextClassListActivity$$Icicle {

  /**
   * The prefix keeps these keys apart from those of other screens in the same Bundle; for example,
   * name is stored under BASE_KEY + "name".
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.suifang.SuifangNextClassListActivity$$Icicle.";

  private SuifangNextClassListActivity$$Icicle() { }

  public static void saveInstanceState(SuifangNextClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(SuifangNextClassListActivity target, Bundle state) {
    // A null bundle, as on a first launch, leaves both fields unchanged.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
