/*
 * Writes the fragment's flag and isLoad fields into a Bundle under keys prefixed with the class
 * name, and reads them back. Restoring from a null Bundle leaves both fields as they were.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;

final class ContactFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.ContactFragment$$Icicle.";

  private ContactFragment$$Icicle() {
  }

  public static void saveInstanceState(ContactFragment target, Bundle outState) {
    outState.putInt(BASE_KEY + "flag", target.flag);
    outState.putBoolean(BASE_KEY + "isLoad", target.isLoad);
  }

  public static void restoreInstanceState(ContactFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.flag = savedInstanceState.getInt(BASE_KEY + "flag");
    target.isLoad = savedInstanceState.getBoolean(BASE_KEY + "isLoad");
  }
}
