/*
 * Writes the edit activity's id, patient_id, content and title to a Bundle, each under BASE_KEY
 * plus the field name, and reads them back the same way. Only these extras-based fields are kept;
 * the text typed into the two EditTexts is not among them.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

final class MyEducationEditActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.patient.myPatient.MyEducationEditActivity$$Icicle.";

  private MyEducationEditActivity$$Icicle() {
  }

  public static void saveInstanceState(MyEducationEditActivity target, Bundle state) {
    state.putLong(BASE_KEY + "id", target.id);
    state.putLong(BASE_KEY + "patient_id", target.patient_id);
    state.putString(BASE_KEY + "content", target.content);
    state.putString(BASE_KEY + "title", target.title);
  }

  public static void restoreInstanceState(MyEducationEditActivity target, Bundle state) {
    // A null Bundle on first creation leaves the fields untouched.
    if (state == null) {
      return;
    }
    target.id = state.getLong(BASE_KEY + "id");
    target.patient_id = state.getLong(BASE_KEY + "patient_id");
    target.content = state.getString(BASE_KEY + "content");
    target.title = state.getString(BASE_KEY + "title");
  }
}
