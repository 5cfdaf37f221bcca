/*
 * Binds the room number and room name fields of the room row holder to views found by id, and
 * clears them in reset.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemPatientRoomListAdapter$ViewHolder$$ViewInjector {
  /**
   * room_number is bound before room_name; either id missing throws IllegalStateException naming
   * the field, and a view that is not a TextView fails the cast.
   */
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.adapter.ListItemPatientRoomListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.room_number);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690244"
          + "' for field 'room_number' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.room_number = (TextView) view;
    view = finder.findById(source, R.id.room_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "2131690245"
          + "' for field 'room_name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.room_name = (TextView) view;
  }

  /**
   * Drops both view references so the holder no longer holds the row's views until inject runs
   * again.
   */
  public static void reset(zj.health.fjzl.pt.activitys.adapter.ListItemPatientRoomListAdapter.ViewHolder target) {
    target.room_number = null;
    target.room_name = null;
  }
}
