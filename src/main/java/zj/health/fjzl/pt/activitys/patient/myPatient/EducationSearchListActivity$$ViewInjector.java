/*
 * Finds the submit button, stores it in the search activity, and routes its clicks to the
 * activity's submit method. reset clears only the stored field.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class EducationSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener calls target.submit(), which reads the activity's items list. The outcome of a
    // click therefore depends on whether setList has already run.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.EducationSearchListActivity target) {
    target.submit = null;
  }
}
