/*
 * Saves and restores the activity's his_zyxh and bah fields in a Bundle. Each key is prefixed with
 * BASE_KEY so it cannot clash with other entries in the same Bundle.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

// Generated code. Do not modify!
final class PatientRecodeListActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.PatientRecodeListActivity$$Icicle.";

  private PatientRecodeListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.PatientRecodeListActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "his_zyxh", target.his_zyxh);
    outState.putString(BASE_KEY + "bah", target.bah);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.PatientRecodeListActivity target, Bundle savedInstanceState) {
    // A null Bundle leaves whatever the fields already hold untouched.
    if (savedInstanceState == null) {
      return;
    }
    // getString yields null for an absent key, so a Bundle saved without these keys sets the
    // fields to null.
    target.his_zyxh = savedInstanceState.getString(BASE_KEY + "his_zyxh");
    target.bah = savedInstanceState.getString(BASE_KEY + "bah");
  }
}
