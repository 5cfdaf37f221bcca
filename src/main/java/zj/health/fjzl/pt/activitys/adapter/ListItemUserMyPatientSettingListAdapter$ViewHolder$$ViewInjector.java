/*
 * Binds the three row views of ListItemUserMyPatientSettingListAdapter's ViewHolder. inject looks
 * up list_button, list_image and list_text in the source through the ButterKnife finder and casts
 * each one into the matching holder field. It throws IllegalStateException at the first id it
 * cannot find, so any later fields stay unset. reset sets the same three fields back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemUserMyPatientSettingListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemUserMyPatientSettingListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.list_button);
    // Every lookup here is required, so a layout that lacks any of these ids fails the bind
    // instead of leaving a null field behind.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690211' for field 'list_button' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_button = (Button) view;
    view = finder.findById(source, R.id.list_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690212' for field 'list_image' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_image = (ImageView) view;
    view = finder.findById(source, R.id.list_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690029' for field 'list_text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.list_text = (TextView) view;
  }

  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemUserMyPatientSettingListAdapter.ViewHolder target) {
    target.list_button = null;
    target.list_image = null;
    target.list_text = null;
  }
}
