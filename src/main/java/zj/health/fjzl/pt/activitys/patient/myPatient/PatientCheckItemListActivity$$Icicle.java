/*
 * Writes the code and body_id of PatientCheckItemListActivity to a Bundle under BASE_KEY-prefixed
 * keys and reads them back. After recreation the item list therefore opens with the same code and
 * body_id.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

final class PatientCheckItemListActivity$$Icicle {
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListActivity$$Icicle.";

  private PatientCheckItemListActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListActivity target, android.os.Bundle state) {
    state.putLong(BASE_KEY + "code", target.code);
    state.putLong(BASE_KEY + "body_id", target.body_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListActivity target, android.os.Bundle state) {
    // Without saved state nothing is read, and both fields keep their values.
    if (state == null) {
      return;
    }
    target.code = state.getLong(BASE_KEY + "code");
    target.body_id = state.getLong(BASE_KEY + "body_id");
  }
}
