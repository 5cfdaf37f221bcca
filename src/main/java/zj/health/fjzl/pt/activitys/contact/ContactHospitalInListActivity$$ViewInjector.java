/*
 * Finds the list_view view for the hospital list activity and casts it into the list field,
 * throwing IllegalStateException if the layout lacks it; reset clears the field again.
 */
package zj.health.fjzl.pt.activitys.contact;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ContactHospitalInListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.contact.ContactHospitalInListActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689498" + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.contact.ContactHospitalInListActivity target) {
    target.list = null;
  }
}
