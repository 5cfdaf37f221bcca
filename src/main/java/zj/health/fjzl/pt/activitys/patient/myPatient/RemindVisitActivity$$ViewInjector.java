/*
 * Binds a RemindVisitActivity's submit Button and word EditText by id through the finder, and
 * reset clears both references. Each lookup that finds no view throws IllegalStateException before
 * the field is set, so the layout holding both ids must already be attached to source.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class RemindVisitActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, zj.health.fjzl.pt.activitys.patient.myPatient.RemindVisitActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view under this id is a Button; any other type throws
    // ClassCastException.
    target.submit = (android.widget.Button) view;
    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690140' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.word = (android.widget.EditText) view;
  }

  /**
   * Only the field references are nulled; the views themselves are untouched.
   */
  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.RemindVisitActivity target) {
    target.submit = null;
    target.word = null;
  }
}
