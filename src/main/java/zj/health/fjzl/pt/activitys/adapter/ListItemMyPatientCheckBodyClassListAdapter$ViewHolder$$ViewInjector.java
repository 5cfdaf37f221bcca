/*
 * Binds the TextView field key of ListItemMyPatientCheckBodyClassListAdapter.ViewHolder to the
 * list_text view in source. It throws IllegalStateException if no such view exists and
 * ClassCastException if it is not a TextView; reset sets key back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemMyPatientCheckBodyClassListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemMyPatientCheckBodyClassListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemMyPatientCheckBodyClassListAdapter.ViewHolder target) {
    target.key = null;
  }
}
