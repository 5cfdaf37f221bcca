/*
 * Binds the name, value and unit text views of the check-detail ViewHolder by id, and clears them
 * again. inject looks up each id through the finder in source, throws IllegalStateException naming
 * the first missing field, and casts each view it finds to TextView. reset nulls all three fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientCheckHistoryDetailItemListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    // A missing id stops injection here and leaves the later fields unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (TextView) view;
    view = finder.findById(source, R.id.value);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690247' for field 'value' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.value = (TextView) view;
    view = finder.findById(source, R.id.unit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690240' for field 'unit' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.unit = (TextView) view;
  }

  /**
   * Leaves the holder without view references until inject runs again.
   */
  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckHistoryDetailItemListAdapter.ViewHolder target) {
    target.name = null;
    target.value = null;
    target.unit = null;
  }
}
