/*
 * Binds the name and date text views of an operation-list row to
 * ListItemOperationListAdapter.ViewHolder. inject finds each id in source through the finder and
 * throws IllegalStateException at the first missing one, and reset nulls both fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemOperationListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOperationListAdapter.ViewHolder target,
      Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131690029' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field named key receives the list_text view, which the holder fills with the item name.
    target.key = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131690241' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
  }

  public static void reset(ListItemOperationListAdapter.ViewHolder target) {
    target.key = null;
    target.date = null;
  }
}
