/*
 * Keeps the fragment's search string across recreation by writing it to a Bundle under a
 * class-prefixed key and reading it back. Restore returns early when there is no saved Bundle.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;

final class ContactUserSearchFragment$$Icicle {
  private static final String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.ContactUserSearchFragment$$Icicle.";

  private ContactUserSearchFragment$$Icicle() {
  }

  public static void saveInstanceState(ContactUserSearchFragment target, Bundle outState) {
    outState.putString(BASE_KEY + "search", target.search);
  }

  public static void restoreInstanceState(ContactUserSearchFragment target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.search = savedInstanceState.getString(BASE_KEY + "search");
  }
}
