/*
 * Binds JydDetailMainActivity's test_name and sample_type labels and its ScrollListView to views
 * found in source through the ButterKnife finder. The first id that yields no view stops inject
 * with IllegalStateException, so later fields are not set. reset clears all three fields.
 */
package zj.health.fjzl.pt.activitys.check;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.ui.ScrollListView;

public class JydDetailMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final JydDetailMainActivity target, Object source) {
    View view;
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
    // list_view is cast to the app's ScrollListView, so the view with this id in the layout must
    // be of that type or the cast throws ClassCastException.
    view = finder.findById(source, R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689498' for field 'list_view' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_view = (ScrollListView) view;
  }

  public static void reset(JydDetailMainActivity target) {
    target.test_name = null;
    target.sample_type = null;
    target.list_view = null;
  }
}
