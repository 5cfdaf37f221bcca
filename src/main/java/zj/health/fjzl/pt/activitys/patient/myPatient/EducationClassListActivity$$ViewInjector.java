/*
 * Binds the R.id.search view to the activity's search field, and reset clears that field again.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class EducationClassListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EducationClassListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.search);
    // A layout without R.id.search fails here with IllegalStateException instead of leaving the
    // field null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689914' for field 'search' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.search = (LinearLayout) view;
  }

  /**
   * Only the reference is dropped; the view itself is not changed.
   */
  public static void reset(EducationClassListActivity target) {
    target.search = null;
  }
}
