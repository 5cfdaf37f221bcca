/*
 * Saves and restores DrugSearchListActivity's keyword and hospital_id in a Bundle, each stored
 * under BASE_KEY, the full class-name prefix, followed by the field name.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

final class DrugSearchListActivity$$Icicle {
  private DrugSearchListActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.drug.DrugSearchListActivity$$Icicle.";

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.drug.DrugSearchListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "keyword", target.keyword);
    outState.putLong(BASE_KEY + "hospital_id", target.hospital_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.drug.DrugSearchListActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves both fields untouched; a Bundle without the keys gives a null keyword
    // and a hospital_id of 0.
    if (savedInstanceState == null) {
      return;
    }
    target.keyword = savedInstanceState.getString(BASE_KEY + "keyword");
    target.hospital_id = savedInstanceState.getLong(BASE_KEY + "hospital_id");
  }
}
