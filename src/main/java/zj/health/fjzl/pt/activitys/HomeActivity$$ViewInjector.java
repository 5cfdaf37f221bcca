/*
 * Binds HomeActivity's four tab radio buttons and its fragment container. Each view id is looked
 * up through the ButterKnife finder, which searches the given source, and the view is cast to the
 * field's type and assigned. reset sets the same fields back to null so the views are no longer
 * referenced.
 */
package zj.health.fjzl.pt.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class HomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.HomeActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.activity_1);
    // Every binding is required: the first id not found throws IllegalStateException, which leaves
    // the fields bound so far set and the later ones untouched.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_1 + "' for field 'activity_1' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the layout puts a different view type under this id.
    target.activity_1 = (RadioButton) view;
    view = finder.findById(source, R.id.activity_2);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_2 + "' for field 'activity_2' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_2 = (RadioButton) view;
    view = finder.findById(source, R.id.activity_3);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_3 + "' for field 'activity_3' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_3 = (RadioButton) view;
    view = finder.findById(source, R.id.activity_4);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.activity_4 + "' for field 'activity_4' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.activity_4 = (RadioButton) view;
    view = finder.findById(source, R.id.container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.container + "' for field 'mContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mContainer = (FrameLayout) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.HomeActivity target) {
    target.activity_1 = null;
    target.activity_2 = null;
    target.activity_3 = null;
    target.activity_4 = null;
    target.mContainer = null;
  }
}
