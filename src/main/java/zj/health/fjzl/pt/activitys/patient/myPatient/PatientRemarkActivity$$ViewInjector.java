/*
 * Binds the submit button and word text field of a PatientRemarkActivity by looking up each id
 * through the finder and casting the view, throwing if either view is missing. reset clears both
 * fields.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Injector for zj.health.fjzl.pt.activitys.patient.myPatient.PatientRemarkActivity
// Generated code. Do not modify!
public class PatientRemarkActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PatientRemarkActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout's submit view is a Button; any other widget type there fails
    // with ClassCastException.
    target.submit = 
        (android.widget.Button) view
    ;
    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690140' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.word = 
        (android.widget.EditText) view
    ;
  }

  /**
   * Drops both view references so the activity no longer holds them.
   */
  public static void reset(PatientRemarkActivity target) {
    target.submit = null;
    target.word = null;
  }
}
