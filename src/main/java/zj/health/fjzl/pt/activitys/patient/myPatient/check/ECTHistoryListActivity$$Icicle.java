/*
 * Stores history and url as strings under BASE_KEY-prefixed keys and restores them; a null Bundle
 * leaves both fields as they are.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import android.os.Bundle;

final class ECTHistoryListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTHistoryListActivity$$Icicle.";

  private ECTHistoryListActivity$$Icicle() {
  }

  public static void saveInstanceState(ECTHistoryListActivity target, Bundle state) {
    state.putString(BASE_KEY + "history", target.history);
    state.putString(BASE_KEY + "url", target.url);
  }

  public static void restoreInstanceState(ECTHistoryListActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    // A missing key in a non-null Bundle sets the field to null.
    target.history = state.getString(BASE_KEY + "history");
    target.url = state.getString(BASE_KEY + "url");
  }
}
