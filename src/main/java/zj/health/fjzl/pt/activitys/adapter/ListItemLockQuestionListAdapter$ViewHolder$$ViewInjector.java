/*
 * Fills and clears the key field of the lock-question row holder. The view comes from the content
 * id, not one named key, and a missing view throws instead of leaving key null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

// Generated code from Butter Knife. Do not modify!
public class ListItemLockQuestionListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemLockQuestionListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'key' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.key = (TextView) view;
  }

  public static void reset(ListItemLockQuestionListAdapter.ViewHolder target) {
    target.key = null;
  }
}
