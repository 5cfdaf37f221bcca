/*
 * Binds the submit Button of PatientCheckItemListActivity and sends its clicks to target.submit().
 * reset clears the field again.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

public class PatientCheckItemListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.submit);
    // A missing view throws IllegalStateException before any listener is attached.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689521" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The anonymous listener refers to target, which is why target is declared final.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.submit();
        }
      });
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckItemListActivity target) {
    // Only the field is cleared, and the click listener set on the view stays attached.
    target.submit = null;
  }
}
