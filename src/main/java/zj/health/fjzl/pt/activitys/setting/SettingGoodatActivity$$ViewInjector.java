/*
 * Binds SettingGoodatActivity's submit button and skill text field by id, throwing
 * IllegalStateException if either view is absent. No click listeners are attached here, since the
 * activity sets its own in onCreate. reset clears both fields.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class SettingGoodatActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, SettingGoodatActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689521" + "' for field 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view = finder.findById(source, R.id.goodat);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690042" + "' for field 'goodat' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.goodat = (EditText) view;
  }

  public static void reset(SettingGoodatActivity target) {
    target.submit = null;
    target.goodat = null;
  }
}
