/*
 * Binds the time and date TextViews found in source to a
 * GridItemPatientMedioListAdapter.ViewHolder. Each is required and raises IllegalStateException
 * naming the field if absent. reset nulls both fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class GridItemPatientMedioListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GridItemPatientMedioListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689843' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    // time is resolved first, so if it is missing the exception is thrown before date is looked
    // up.
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689952' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  public static void reset(GridItemPatientMedioListAdapter.ViewHolder target) {
    target.time = null;
    target.date = null;
  }
}
