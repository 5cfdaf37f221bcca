/*
 * Binds SettingActivity's views by resource id. inject looks each view up in source through the
 * finder, stores the toggle in its field, and attaches click listeners that forward to the
 * activity's same-named methods. reset clears the stored field. Any missing view stops inject with
 * an IllegalStateException and leaves the later views unbound, so it must run once the activity's
 * layout is in place.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class SettingActivity$$ViewInjector {
  /**
   * target is final so each anonymous listener below can capture it. Every listener calls back
   * into target at click time, not during inject.
   */
  public static void inject(ButterKnife.Finder finder, final SettingActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.toggleButton);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690028" + "' for field 'toggleButton' and method 'toggleButton' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field is assigned before the listener is attached, so by the time a click reaches
    // target.toggleButton() that method can read this field.
    target.toggleButton = (ToggleButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.toggleButton();
        }
      });
    // The remaining five views are only wired to click handlers and are not stored in fields. Each
    // follows the same steps: find the view, check it is present, attach the listener.
    view = finder.findById(source, R.id.activite_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690030" + "' for method 'activite_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.activite_2();
        }
      });
    view = finder.findById(source, R.id.activite_5);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690036" + "' for method 'activite_5' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.activite_5();
        }
      });
    view = finder.findById(source, R.id.activite_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690033" + "' for method 'activite_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.activite_4();
        }
      });
    view = finder.findById(source, R.id.activite_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690039" + "' for method 'activite_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.activite_3();
        }
      });
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689521" + "' for method 'submit' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
            android.view.View p0
        ) {
          target.submit();
        }
      });
  }

  /**
   * Only the toggleButton field is cleared; the listeners attached in inject stay on their views.
   */
  public static void reset(SettingActivity target) {
    target.toggleButton = null;
  }
}
