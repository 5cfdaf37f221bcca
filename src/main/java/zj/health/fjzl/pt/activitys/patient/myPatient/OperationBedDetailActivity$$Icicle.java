/*
 * Saves and restores an OperationBedDetailActivity's type and content_id in a Bundle, under keys
 * prefixed with the class's full name so they stay apart from other entries in the same Bundle.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationBedDetailActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.OperationBedDetailActivity$$Icicle.";

  private OperationBedDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(OperationBedDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "content_id", target.content_id);
  }

  public static void restoreInstanceState(OperationBedDetailActivity target, Bundle savedInstanceState) {
    // A null Bundle, as on a fresh start, leaves the fields untouched, but a Bundle lacking these
    // keys sets type to null and content_id to 0.
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getString(BASE_KEY + "type");
    target.content_id = savedInstanceState.getLong(BASE_KEY + "content_id");
  }
}
