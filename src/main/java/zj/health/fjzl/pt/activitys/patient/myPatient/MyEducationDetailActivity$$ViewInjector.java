/*
 * Binds the detail layout's text view and submit button to fields of MyEducationDetailActivity and
 * wires two clicks: the submit view calls target.submit() and the header_left_small view calls
 * target.back(). Any lookup that finds no view throws IllegalStateException, so the layout must
 * hold all three ids. reset clears only the two fields, because the back view is never stored in a
 * field.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class MyEducationDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final MyEducationDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690144' for field 'text_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text_view = (TextView) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures the final target, so a click reaches the activity instance bound here.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
    // This view is looked up only to attach the back listener.
    view = finder.findById(source, R.id.header_left_small);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  public static void reset(MyEducationDetailActivity target) {
    target.text_view = null;
    target.submit = null;
  }
}
