/*
 * Saves and restores the type and content_id fields of an OperationAppiontmentDetailActivity under
 * keys prefixed with BASE_KEY. A null Bundle is ignored on restore. If a non-null Bundle lacks the
 * content_id key, getLong returns 0, and that value overwrites the field.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class OperationAppiontmentDetailActivity$$Icicle {
  private OperationAppiontmentDetailActivity$$Icicle() {
  }

  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.OperationAppiontmentDetailActivity$$Icicle.";

  public static void saveInstanceState(OperationAppiontmentDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "type", target.type);
    outState.putLong(BASE_KEY + "content_id", target.content_id);
  }

  public static void restoreInstanceState(OperationAppiontmentDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.type = savedInstanceState.getString(BASE_KEY + "type");
    target.content_id = savedInstanceState.getLong(BASE_KEY + "content_id");
  }
}
