/*
 * Binds the submit Button and the word EditText of LeftWordsActivity by id through a
 * ButterKnife.Finder, throwing IllegalStateException if either view is missing. reset nulls both
 * fields so the activity no longer holds the views.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class LeftWordsActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.patient.myPatient.LeftWordsActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The casts expect a Button at R.id.submit and an EditText at R.id.word; a view of another
    // type throws ClassCastException.
    target.submit = (Button)view;
    view = finder.findById(source, R.id.word);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690140' for field 'word' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.word = (EditText)view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.patient.myPatient.LeftWordsActivity target) {
    target.submit = null;
    target.word = null;
  }
}
