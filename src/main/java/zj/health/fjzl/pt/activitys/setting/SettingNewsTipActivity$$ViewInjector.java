/*
 * Binds SettingNewsTipActivity's three switches and three rows by id. Each switch also gets a
 * click listener that calls the activity's handler. Each missing view aborts inject with
 * IllegalStateException and leaves the later views unbound. reset nulls all six fields.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class SettingNewsTipActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can capture it; they call back into the activity
   * only when clicked.
   */
  public static void inject(ButterKnife.Finder finder, final SettingNewsTipActivity target, Object source) {
    View view;
    // Each switch is stored before its listener is attached, so the handler can read the field on
    // the first click.
    view = finder.findById(source, R.id.toggleButton_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690043" + "' for field 'toggleButton_1' and method 'toggleButton1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.toggleButton_1 = (ToggleButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.toggleButton1();
        }
      });
    view = finder.findById(source, R.id.toggleButton_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690044" + "' for field 'toggleButton_2' and method 'toggleButton2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.toggleButton_2 = (ToggleButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.toggleButton2();
        }
      });
    view = finder.findById(source, R.id.toggleButton_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690045" + "' for field 'toggleButton_4' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    // toggleButton_4 is wired to the method toggleButton(), not a numbered name, so renaming that
    // method means changing this call.
    target.toggleButton_4 = (ToggleButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.toggleButton();
        }
      });
    // The three rows are stored as fields without listeners; the activity shows or hides some of
    // them itself.
    view = finder.findById(source, R.id.activite_1);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690027" + "' for field 'activite_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activite_1 = (RelativeLayout) view;
    view = finder.findById(source, R.id.activite_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690030" + "' for field 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activite_2 = (RelativeLayout) view;
    view = finder.findById(source, R.id.activite_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690033" + "' for field 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activite_4 = (RelativeLayout) view;
  }

  /**
   * Only fields are cleared; the listeners set in inject remain on the switches.
   */
  public static void reset(SettingNewsTipActivity target) {
    target.toggleButton_1 = null;
    target.toggleButton_2 = null;
    target.toggleButton_4 = null;
    target.activite_1 = null;
    target.activite_2 = null;
    target.activite_4 = null;
  }
}
