/*
 * Binds the five views of the question screen to the activity's fields by resource id and routes
 * clicks on the submit button to the activity's submit method. Each lookup throws an
 * IllegalStateException naming the field when its view is absent, so binding stops at the first
 * missing id and later fields stay unset. reset sets all five fields back to null so the activity
 * no longer holds the views.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class PatientLockingQuestionActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final PatientLockingQuestionActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view with this id of another type fails here with ClassCastException.
    target.submit = (Button) view;
    // The listener captures target, so each click calls submit on the same activity instance that
    // was bound here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690069' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
    view = finder.findById(source, R.id.answer);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690068' for field 'answer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.answer = (EditText) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.question);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690067' for field 'question' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.question = (LinearLayout) view;
  }

  /**
   * Only the field references are cleared; the click listener set in inject stays on the button.
   */
  public static void reset(PatientLockingQuestionActivity target) {
    target.submit = null;
    target.list = null;
    target.answer = null;
    target.content = null;
    target.question = null;
  }
}
