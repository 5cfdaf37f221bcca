/*
 * Binds the two TextView fields of the check-list row holder to views found by id in a source
 * object, and clears them again in reset, so inject has to run before the holder's init reads the
 * fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientFullCheckJyListAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up list_text and then list_date through finder; a missing id throws
   * IllegalStateException naming the field, leaving any field bound before it already set, and a
   * view of another type fails the cast to TextView.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientFullCheckJyListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690029"
          + "' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_text = (TextView) view;
    view = finder.findById(source, R.id.list_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690241"
          + "' for field 'list_date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_date = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientFullCheckJyListAdapter.ViewHolder target) {
    target.list_text = null;
    target.list_date = null;
  }
}
