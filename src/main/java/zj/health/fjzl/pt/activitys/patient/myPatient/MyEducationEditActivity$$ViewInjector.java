/*
 * Binds the edit layout's views to MyEducationEditActivity: R.id.submit to submit, R.id.content to
 * content_edit and R.id.title to title_edit. A click on submit calls target.submit(). A missing
 * view throws IllegalStateException, and reset sets all three fields back to null.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class MyEducationEditActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MyEducationEditActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener is set on the view just found, the submit button.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content_edit = (EditText) view;
    view = finder.findById(source, R.id.title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689573' for field 'title_edit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.title_edit = (EditText) view;
  }

  public static void reset(MyEducationEditActivity target) {
    target.submit = null;
    target.content_edit = null;
    target.title_edit = null;
  }
}
