/*
 * Saves and restores the activity's id and name in a Bundle so they survive recreation. The keys
 * are prefixed with this class's full name.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.os.Bundle;

final class SuifangContentListActivity$$Icicle {

  /**
   * The prefix keeps these keys apart from others in the same Bundle; for example, id is stored
   * under BASE_KEY + "id".
   */
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.suifang.SuifangContentListActivity$$Icicle.";

  private SuifangContentListActivity$$Icicle() { }

  public static void saveInstanceState(SuifangContentListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(SuifangContentListActivity target, Bundle state) {
    // A null bundle, as on a first launch, leaves both fields unchanged.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
