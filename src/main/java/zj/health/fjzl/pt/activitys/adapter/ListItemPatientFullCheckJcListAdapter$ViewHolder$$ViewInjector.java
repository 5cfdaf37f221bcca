/*
 * Binds the list_text and list_date text views of the examination-list ViewHolder by id, and
 * clears them again. inject throws IllegalStateException naming the field whose id is missing from
 * source, and otherwise casts each view to TextView. reset nulls both fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientFullCheckJcListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientFullCheckJcListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Only two fields are bound, so this holder leaves any other views in the row untouched.
    target.list_text = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690241' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_date = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientFullCheckJcListAdapter.ViewHolder target) {
    target.list_text = null;
    target.list_date = null;
  }
}
