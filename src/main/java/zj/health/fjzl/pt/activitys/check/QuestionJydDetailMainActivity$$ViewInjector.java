/*
 * Finds the three views the activity needs by resource id in the source, casts each one to its
 * field type and assigns it. It throws IllegalStateException as soon as one view is missing. reset
 * sets the same three fields back to null so the views are no longer referenced.
 */
package zj.health.fjzl.pt.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ScrollListView;

public class QuestionJydDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity target, Object source) {
    View view;
    // Each lookup reuses the single view variable. The null check has to come before the cast and
    // assignment, or a missing view would leave its field silently null.
    view = finder.findById(source, R.id.test_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689858' for field 'test_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.test_name = (TextView) view;
    view = finder.findById(source, R.id.sample_type);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689857' for field 'sample_type' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sample_type = (TextView) view;
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ScrollListView) view;
  }

  /**
   * Clears exactly the three fields that inject sets, so after reset the activity holds no view
   * references until inject runs again.
   */
  public static void reset(zj.health.fjzl.pt.activitys.check.QuestionJydDetailMainActivity target) {
    target.test_name = null;
    target.sample_type = null;
    target.list_view = null;
  }
}
