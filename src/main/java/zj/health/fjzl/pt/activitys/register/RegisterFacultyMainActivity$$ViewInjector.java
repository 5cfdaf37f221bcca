/*
 * Binds each view field of RegisterFacultyMainActivity to the view found by id in source. It also
 * attaches click listeners that call target.submit and target.get_captcha. Every lookup is
 * required: a missing view throws an IllegalStateException naming the field, so fields bound
 * before it stay set and later ones are left untouched. reset sets all ten view fields back to
 * null, so the activity no longer holds those views.
 */
package zj.health.fjzl.pt.activitys.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class RegisterFacultyMainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final RegisterFacultyMainActivity target, Object source) {
    // One local is reused for each lookup, and it is reassigned before every null check.
    View view;
    view = finder.findById(source, R.id.faculty_time_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690184' for field 'faculty_time_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view at this id is a TextView; any other type throws
    // ClassCastException.
    target.faculty_time_2 = (TextView) view;

    view = finder.findById(source, R.id.faculty_time_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690183' for field 'faculty_time_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.faculty_time_1 = (TextView) view;

    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target, so clicks always reach the activity passed to inject.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });

    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689623' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (EditText) view;

    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690056' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = (EditText) view;

    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689770' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (EditText) view;

    view = finder.findById(source, R.id.captcha);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690185' for field 'captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.captcha = (EditText) view;

    view = finder.findById(source, R.id.get_captcha);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690186' for field 'get_captcha' and method 'get_captcha' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.get_captcha = (Button) view;
    // As with submit, the listener is attached right after the field is set, so get_captcha works
    // only once binding reaches this view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.get_captcha();
        }
      });

    view = finder.findById(source, R.id.radio1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689674' for field 'radio1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio1 = (RadioButton) view;

    view = finder.findById(source, R.id.radio2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689675' for field 'radio2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.radio2 = (RadioButton) view;

  }

  /**
   * Only the fields are cleared; listeners already set on the views stay attached.
   */
  public static void reset(RegisterFacultyMainActivity target) {
    target.faculty_time_2 = null;
    target.faculty_time_1 = null;
    target.submit = null;
    target.user_name = null;
    target.user_card = null;
    target.phone = null;
    target.captcha = null;
    target.get_captcha = null;
    target.radio1 = null;
    target.radio2 = null;
  }
}
