/*
 * Binds the poistion TextView found in source to a
 * ListItemAskOnlinePoistionListAdapter.ViewHolder, throwing IllegalStateException if it is absent.
 * reset nulls the field.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemAskOnlinePoistionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemAskOnlinePoistionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.poistion);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131690208' for field 'poistion' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.poistion = (TextView) view;
  }

  public static void reset(ListItemAskOnlinePoistionListAdapter.ViewHolder target) {
    target.poistion = null;
  }
}
