/*
 * Binds the views of AskOnlineDoctorInfoMainActivity from a source through a ButterKnife finder,
 * and reset unbinds them. inject looks up each id in turn, casts the view to the field's widget
 * type and stores it on the target. A missing view throws an IllegalStateException at once, so
 * fields assigned before the failure stay set and later ones are not touched.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.view.View;

import butterknife.ButterKnife;

public class AskOnlineDoctorInfoMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity target, Object source) {
    View view;
    view = finder.findById(source, 2131689498);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (android.widget.ListView) view;
    view = finder.findById(source, 2131689751);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689751' for field 'list_empty_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_empty_view = (android.widget.LinearLayout) view;
    view = finder.findById(source, 2131689488);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689488' for field 'header_title' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_title = (android.widget.TextView) view;
    view = finder.findById(source, 2131689487);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689487' for field 'header_right_small' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.header_right_small = (android.widget.TextView) view;
    view = finder.findById(source, 2131689484);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689484' for method 'back' was not found. If this view is optional add '@Optional' annotation.");
    }
    // This last view is not stored in a field; it only gets a click listener that forwards every
    // click to target.back().
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.back();
        }
      });
  }

  /**
   * Clears the four view fields but leaves the click listener on the back view in place.
   */
  public static void reset(zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity target) {
    target.list_view = null;
    target.list_empty_view = null;
    target.header_title = null;
    target.header_right_small = null;
  }
}
