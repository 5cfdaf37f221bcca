/*
 * Fills and clears the two text fields of the discomfort-symptom row holder, body_name first and
 * then sympton, looking each view up by id in the given source.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemDiscomfortSymptonListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemDiscomfortSymptonListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.body_name);
    // Each lookup throws when its view is absent. Because body_name is checked first, a layout
    // lacking both ids reports body_name.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690248' for field 'body_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.body_name = (TextView) view;
    view = finder.findById(source, R.id.sympton);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690249' for field 'sympton' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.sympton = (TextView) view;
  }

  public static void reset(ListItemDiscomfortSymptonListAdapter.ViewHolder target) {
    target.body_name = null;
    target.sympton = null;
  }
}
