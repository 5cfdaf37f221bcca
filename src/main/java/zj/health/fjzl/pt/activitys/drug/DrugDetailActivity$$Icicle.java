/*
 * Saves and restores DrugDetailActivity's id and name in a Bundle, each under BASE_KEY followed by
 * the field name.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class DrugDetailActivity$$Icicle {
  private DrugDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.drug.DrugDetailActivity$$Icicle.";

  public static void saveInstanceState(DrugDetailActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(DrugDetailActivity target, Bundle state) {
    // With a null bundle both fields are left as they are; with a bundle lacking the keys, getLong
    // yields 0 and getString yields null.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.name = state.getString(BASE_KEY + "name");
  }
}
