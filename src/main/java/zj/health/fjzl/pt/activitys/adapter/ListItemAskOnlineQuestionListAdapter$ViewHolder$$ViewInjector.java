/*
 * Binds four required views found in source to a ListItemAskOnlineQuestionListAdapter.ViewHolder:
 * the phone, content and time TextViews and the status ImageView. Any missing id raises
 * IllegalStateException naming its field. The lookups run in that order, so fields after a missing
 * view stay unassigned. reset nulls all four fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemAskOnlineQuestionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlineQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.phone);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689770' for field 'phone' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.phone = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.time);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689843' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
    // status is cast to ImageView, so a different view type under that id throws
    // ClassCastException.
    view = finder.findById(source, R.id.status);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689760' for field 'status' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.status = (ImageView) view;
  }

  public static void reset(ListItemAskOnlineQuestionListAdapter.ViewHolder target) {
    target.phone = null;
    target.content = null;
    target.time = null;
    target.status = null;
  }
}
