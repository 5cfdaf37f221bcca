/*
 * Binds the image and two text fields of the record row holder to views found by id, and clears
 * them in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientRecodeListAdapter$ViewHolder$$ViewInjector {
  /**
   * Binds front_list_item_image, list_text and list_date in that order; the first missing id
   * throws IllegalStateException naming its field, so fields bound before the failure stay set,
   * and a view of the wrong type fails its cast.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientRecodeListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.front_list_item_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690243"
          + "' for field 'front_list_item_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.front_list_item_image = (ImageView) view;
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

  /**
   * Nulls all three fields so the holder stops referencing the row's views; inject has to run
   * again before the holder is used.
   */
  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientRecodeListAdapter.ViewHolder target) {
    target.front_list_item_image = null;
    target.list_text = null;
    target.list_date = null;
  }
}
