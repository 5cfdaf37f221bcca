/*
 * Binds the two text views and two image views of the check-history ViewHolder to views found by
 * id, and clears them again. inject checks each lookup in turn and throws IllegalStateException
 * naming the first missing field. It casts list_text and list_date to TextView and stats and photo
 * to ImageView. reset sets all four fields back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientCheckHistoryListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckHistoryListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_text = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690241' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_date = (TextView) view;
    view = finder.findById(source, R.id.stats);
    if (view == null) {
      // stats and photo must resolve to ImageView; a view of any other type under these ids makes
      // the cast throw ClassCastException.
      throw new IllegalStateException("Required view with id '2131690213' for field 'stats' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.stats = (ImageView) view;
    view = finder.findById(source, R.id.photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690127' for field 'photo' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.photo = (ImageView) view;
  }

  /**
   * After this call the holder keeps no view references until inject runs again.
   */
  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckHistoryListAdapter.ViewHolder target) {
    target.list_text = null;
    target.list_date = null;
    target.stats = null;
    target.photo = null;
  }
}
