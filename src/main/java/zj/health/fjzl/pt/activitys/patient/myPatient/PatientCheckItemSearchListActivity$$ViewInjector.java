/*
 * Binds the search input and submit button of a PatientCheckItemSearchListActivity by view id and
 * routes submit clicks to the activity's submit() method. The first missing view stops binding
 * with IllegalStateException, leaving any earlier field already set. reset clears both references.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class PatientCheckItemSearchListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.search_edit);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689977' for field 'input' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.input = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (null == view) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so each tap calls submit() on the activity that was bound,
    // even after reset nulls the field.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.submit();
        }
      }
    );
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemSearchListActivity target) {
    target.input = null;
    target.submit = null;
  }
}
