/*
 * Binds the chinese_name, test_result and unit text views of
 * ListItemPatientCheckJydMainListAdapter.ViewHolder by id, and clears them again. inject throws
 * IllegalStateException naming the first field whose id the finder cannot find in source, and
 * casts each view it finds to TextView. reset returns all three fields to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientCheckJydMainListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckJydMainListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.chinese_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690238' for field 'chinese_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.chinese_name = (TextView) view;
    view = finder.findById(source, R.id.test_result);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690239' for field 'test_result' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.test_result = (TextView) view;
    // Fields found before a missing id stay set when the exception is thrown.
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690240' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckJydMainListAdapter.ViewHolder target) {
    target.chinese_name = null;
    target.test_result = null;
    target.unit = null;
  }
}
