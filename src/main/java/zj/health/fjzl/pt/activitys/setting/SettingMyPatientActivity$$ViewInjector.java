/*
 * Binds SettingMyPatientActivity's submit button, with a click listener calling target.submit(),
 * and its ListView, which uses the platform id android.R.id.list rather than an app resource. A
 * missing view raises IllegalStateException, and reset clears both fields.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class SettingMyPatientActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final SettingMyPatientActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689521" + "' for field 'submit' and method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.submit();
        }
      });
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908298" + "' for field 'list' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list = (ListView) view;
  }

  public static void reset(SettingMyPatientActivity target) {
    target.submit = null;
    target.list = null;
  }
}
