/*
 * Binds the content TextView of ListItemMyEducationListAdapter.ViewHolder to the list_text view in
 * source. It throws IllegalStateException if the view is missing and ClassCastException if it is
 * not a TextView, and reset clears the field.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMyEducationListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyEducationListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  public static void reset(ListItemMyEducationListAdapter.ViewHolder target) {
    target.content = null;
  }
}
