/*
 * Binds the password-setting screen's code field, both password fields and submit button from a
 * finder source onto the activity's fields, and routes submit clicks to the activity's submit
 * method. The views are bound in a fixed order. Any view missing by id stops binding with an
 * IllegalStateException. reset nulls the same four view fields.
 */
package zj.health.fjzl.pt.activitys.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

/**
 * Finds and fills {@link PasswordSettingActivity} views.
 */
public class PasswordSettingActivity$$ViewInjector {
  /**
   * Each lookup is checked before its cast, so a missing id fails here with a message naming the
   * field rather than as a NullPointerException later. Fields bound before the failing view stay
   * set.
   */
  public static void inject(ButterKnife.Finder finder, final PasswordSettingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.code);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690024' for field 'code' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.code = (EditText) view;
    view = finder.findById(source, R.id.password_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690025' for field 'password_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.password_1 = (EditText) view;
    view = finder.findById(source, R.id.password_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690026' for field 'password_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.password_2 = (EditText) view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689521' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    // The listener captures target directly, so it calls submit on that activity whatever the
    // view's later state.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the four view references are cleared; user_name and user_phone keep their values.
   */
  public static void reset(PasswordSettingActivity target) {
    target.code = null;
    target.password_1 = null;
    target.password_2 = null;
    target.submit = null;
  }
}
