/*
 * Saves and restores DrugNextClassListFragment's class_id, relation_id and flag in a Bundle, each
 * under BASE_KEY plus the field name.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class DrugNextClassListFragment$$Icicle {
  private DrugNextClassListFragment$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.drug.DrugNextClassListFragment$$Icicle.";

  public static void saveInstanceState(DrugNextClassListFragment target, Bundle state) {
    state.putLong(BASE_KEY + "class_id", target.class_id);
    state.putLong(BASE_KEY + "relation_id", target.relation_id);
    state.putInt(BASE_KEY + "flag", target.flag);
  }

  public static void restoreInstanceState(DrugNextClassListFragment target, Bundle state) {
    // A null bundle keeps the current values; missing keys read as 0 for all three fields, not the
    // -1 that onCreate uses when there are no arguments.
    if (state == null) {
      return;
    }
    target.class_id = state.getLong(BASE_KEY + "class_id");
    target.relation_id = state.getLong(BASE_KEY + "relation_id");
    target.flag = state.getInt(BASE_KEY + "flag");
  }
}
