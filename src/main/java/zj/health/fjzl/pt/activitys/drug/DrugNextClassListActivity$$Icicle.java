/*
 * Saves and restores DrugNextClassListActivity's id, relationId and name in a Bundle, keyed as
 * BASE_KEY plus the field name, for example BASE_KEY + "relationId".
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

@SuppressWarnings("ALL")
final class DrugNextClassListActivity$$Icicle {
  private DrugNextClassListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.drug.DrugNextClassListActivity$$Icicle.";

  public static void saveInstanceState(DrugNextClassListActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putLong(BASE_KEY + "relationId", target.relationId);
    state.putString(BASE_KEY + "name", target.name);
  }

  public static void restoreInstanceState(DrugNextClassListActivity target, Bundle state) {
    // A null bundle leaves all three fields untouched; absent keys read back as 0 for the two
    // longs and as null for name.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.relationId = state.getLong(BASE_KEY + "relationId");
    target.name = state.getString(BASE_KEY + "name");
  }
}
