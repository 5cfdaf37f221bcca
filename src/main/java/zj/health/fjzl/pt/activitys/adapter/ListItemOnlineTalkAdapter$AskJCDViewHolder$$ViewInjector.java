/*
 * Binds the content text, time label and frame layout of the row shown by AskJCDViewHolder. inject
 * casts each view found through the finder and throws IllegalStateException at the first absent
 * id, and reset nulls all three.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemOnlineTalkAdapter$AskJCDViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder,
      final ListItemOnlineTalkAdapter.AskJCDViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689942' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689509' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    // online_ask_frame is the view whose click opens the detail screen, so binding fails without
    // it even when the row is only displayed.
    view = finder.findById(source, R.id.online_ask_frame);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689504' for field 'online_ask_frame' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.online_ask_frame = (LinearLayout) view;
  }

  /**
   * Nulls the three fields so the holder drops its references to the row's views.
   */
  public static void reset(ListItemOnlineTalkAdapter.AskJCDViewHolder target) {
    target.text = null;
    target.time = null;
    target.online_ask_frame = null;
  }
}
