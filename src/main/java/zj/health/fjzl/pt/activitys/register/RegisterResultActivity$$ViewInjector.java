/*
 * Binds RegisterResultActivity's button and four text views from a source by id through a
 * ButterKnife finder, and wires the button's click to the activity's Back method. Every lookup is
 * required: a missing view throws IllegalStateException naming the id and field. Views found
 * before the failure stay assigned. reset clears the same five fields so the views are no longer
 * referenced after unbinding.
 */
package zj.health.fjzl.pt.activitys.register;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class RegisterResultActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.register.RegisterResultActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.submit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.submit + "' for field 'submit' and method 'Back' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.submit = (android.widget.Button) view;
    // The anonymous listener captures target, which is why the parameter is final. Each click on
    // the submit button calls Back with no arguments.
    view.setOnClickListener(new android.view.View.OnClickListener() {
      public void onClick(
        android.view.View p0) {
        target.Back(
          );
      }
    });
    // The single view variable is reused for each lookup. A widget of another type under this id
    // makes the TextView cast throw ClassCastException.
    view = finder.findById(source, R.id.user_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_name + "' for field 'user_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_name = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_card);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_card + "' for field 'user_card' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_card = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_data);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_data + "' for field 'user_data' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_data = (android.widget.TextView) view;
    view = finder.findById(source, R.id.user_time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.user_time + "' for field 'user_time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.user_time = (android.widget.TextView) view;
  }

  /**
   * Nulls exactly the five view fields that inject assigns and leaves the string extras untouched.
   */
  public static void reset(zj.health.fjzl.pt.activitys.register.RegisterResultActivity target) {
    target.submit = null;
    target.user_name = null;
    target.user_card = null;
    target.user_data = null;
    target.user_time = null;
  }
}
