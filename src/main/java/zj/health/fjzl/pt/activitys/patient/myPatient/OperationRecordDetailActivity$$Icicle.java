/*
 * Saves the three input fields of OperationRecordDetailActivity into a Bundle and reads them back,
 * so they survive recreation. Every key is prefixed with BASE_KEY so it cannot clash with other
 * entries in the same Bundle.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

final class OperationRecordDetailActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.OperationRecordDetailActivity$$Icicle.";

  private OperationRecordDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.OperationRecordDetailActivity target, android.os.Bundle state) {
    state.putString(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "content_id", target.content_id);
    state.putString(BASE_KEY + "check_name_s", target.check_name_s);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.OperationRecordDetailActivity target, android.os.Bundle state) {
    // A null Bundle means there is no earlier instance, so the fields keep the values they already
    // hold.
    if (state == null) {
      return;
    }
    target.type = state.getString(BASE_KEY + "type");
    // Bundle.getLong yields 0 when the key was never written.
    target.content_id = state.getLong(BASE_KEY + "content_id");
    target.check_name_s = state.getString(BASE_KEY + "check_name_s");
  }
}
