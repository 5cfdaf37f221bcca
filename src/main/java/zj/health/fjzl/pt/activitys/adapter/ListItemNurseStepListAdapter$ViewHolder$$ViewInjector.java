/*
 * Binds the single key field of the nurse step row holder to the list_text view, throws
 * IllegalStateException if that view is missing, and clears the field in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemNurseStepListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemNurseStepListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690029"
          + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The field is named key although its id is list_text; the error message above reports the
    // field name.
    target.key = (TextView) view;
  }

  public static void reset(ListItemNurseStepListAdapter.ViewHolder target) {
    target.key = null;
  }
}
