/*
 * Binds the view with id R.id.list_view to the target's list field and throws
 * IllegalStateException if it cannot be found. reset sets the field back to null.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ContactDeptSearchActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.ContactDeptSearchActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
  }

  /**
   * After this call the target no longer refers to the list view.
   */
  public static void reset(zj.health.fjzl.pt.activitys.contact.ContactDeptSearchActivity target) {
    target.list = null;
  }
}
