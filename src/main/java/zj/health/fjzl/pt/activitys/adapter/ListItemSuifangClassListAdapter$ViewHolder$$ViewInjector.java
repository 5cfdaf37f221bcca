/*
 * Binds the key field of the class row holder to the list_text view and clears it in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemSuifangClassListAdapter$ViewHolder$$ViewInjector {
  /**
   * A missing list_text view throws IllegalStateException naming the field key, and a view of
   * another type fails the cast to TextView.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemSuifangClassListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690029"
          + "' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemSuifangClassListAdapter.ViewHolder target) {
    target.key = null;
  }
}
