/*
 * Binds ContactDutyListActivity's single required ListView, throwing IllegalStateException if the
 * id is missing; reset clears it again.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.view.View;

import butterknife.ButterKnife;

public class ContactDutyListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.ContactDutyListActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131689498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (android.widget.ListView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.contact.ContactDutyListActivity target) {
    // Only list is nulled, since it is the one field that inject sets.
    target.list = null;
  }
}
