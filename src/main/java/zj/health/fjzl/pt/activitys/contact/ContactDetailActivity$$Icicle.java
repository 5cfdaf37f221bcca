/*
 * Saves and restores the activity's contactmodel, type and id in a Bundle, using the same prefixed
 * keys in both directions so that restore reads exactly what save wrote.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.os.Bundle;

final class ContactDetailActivity$$Icicle {
  /**
   * Prefixing every key with the full class name keeps these entries apart from other keys in the
   * same Bundle.
   */
  private static final java.lang.String BASE_KEY = "zj.health.fjzl.pt.activitys.contact.ContactDetailActivity$$Icicle.";

  private ContactDetailActivity$$Icicle() {
  }

  public static void saveInstanceState(ContactDetailActivity target, Bundle state) {
    state.putParcelable(BASE_KEY + "contactmodel", target.contactmodel);
    state.putInt(BASE_KEY + "type", target.type);
    state.putLong(BASE_KEY + "id", target.id);
  }

  public static void restoreInstanceState(ContactDetailActivity target, Bundle state) {
    if (state == null) {
      // A null Bundle is the fresh-launch case, and returning here keeps whatever the fields
      // already hold.
      return;
    }
    // Missing keys read back as null, 0 and 0L respectively.
    target.contactmodel = (zj.health.fjzl.pt.db.ContactDB) state.getParcelable(BASE_KEY + "contactmodel");
    target.type = state.getInt(BASE_KEY + "type");
    target.id = state.getLong(BASE_KEY + "id");
  }
}
