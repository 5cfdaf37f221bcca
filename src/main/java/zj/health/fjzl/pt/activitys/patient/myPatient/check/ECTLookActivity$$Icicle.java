/*
 * Saves url, listurl and hisurl under BASE_KEY-prefixed keys and restores all three. Restore
 * returns early on a null Bundle and keeps the field values already set.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import android.os.Bundle;

final class ECTLookActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.check.ECTLookActivity$$Icicle.";

  private ECTLookActivity$$Icicle() {
  }

  public static void saveInstanceState(ECTLookActivity target, Bundle state) {
    state.putString(BASE_KEY + "url", target.url);
    state.putString(BASE_KEY + "listurl", target.listurl);
    state.putString(BASE_KEY + "hisurl", target.hisurl);
  }

  public static void restoreInstanceState(ECTLookActivity target, Bundle state) {
    if (state == null) {
      return;
    }
    target.url = state.getString(BASE_KEY + "url");
    target.listurl = state.getString(BASE_KEY + "listurl");
    target.hisurl = state.getString(BASE_KEY + "hisurl");
  }
}
