/*
 * Binds the date, content and status text fields of the Suifang row holder to views found by id,
 * and clears them in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemSuifangListAdapter$ViewHolder$$ViewInjector {
  /**
   * Binds date, content and status in that order; the first missing id throws
   * IllegalStateException naming its field, leaving earlier fields set, and a view that is not a
   * TextView fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemSuifangListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689952"
          + "' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689942"
          + "' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131689760"
          + "' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (TextView) view;
  }

  /**
   * Clears all three view references; inject must run again before init can use the holder.
   */
  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemSuifangListAdapter.ViewHolder target) {
    target.date = null;
    target.content = null;
    target.status = null;
  }
}
