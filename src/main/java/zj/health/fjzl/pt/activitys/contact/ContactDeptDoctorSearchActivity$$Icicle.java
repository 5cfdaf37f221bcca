/*
 * Saves the activity's flag and content_id into a Bundle and reads them back. Each key is BASE_KEY
 * plus the field name, so both methods must use matching suffixes.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;

final class ContactDeptDoctorSearchActivity$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.ContactDeptDoctorSearchActivity$$Icicle.";

  private ContactDeptDoctorSearchActivity$$Icicle() {
  }

  public static void saveInstanceState(zj.health.fjzl.pt.activitys.contact.ContactDeptDoctorSearchActivity target, android.os.Bundle state) {
    state.putInt(BASE_KEY + "flag", target.flag);
    state.putLong(BASE_KEY + "content_id", target.content_id);
  }

  public static void restoreInstanceState(zj.health.fjzl.pt.activitys.contact.ContactDeptDoctorSearchActivity target, android.os.Bundle state) {
    // A null bundle means there is no saved state, so the fields keep their current values.
    if (state == null) {
      return;
    }
    // Bundle.getInt and getLong return 0 when a key is missing.
    target.flag = state.getInt(BASE_KEY + "flag");
    target.content_id = state.getLong(BASE_KEY + "content_id");
  }
}
