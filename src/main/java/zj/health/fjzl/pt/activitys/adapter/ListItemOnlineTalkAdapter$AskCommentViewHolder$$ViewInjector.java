/*
 * Binds the rating bar and comment text of an ask-comment row to AskCommentViewHolder. inject
 * finds each id in source through the finder and casts it, and reset nulls both fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemOnlineTalkAdapter$AskCommentViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder,
      final ListItemOnlineTalkAdapter.AskCommentViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_ratingbar);
    // Binding stops at the first missing view with IllegalStateException, so a layout without the
    // rating bar leaves both fields unset.
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131690232' for field 'bar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.bar = (RatingBar) view;
    view = finder.findById(source, R.id.online_ask_text);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689508' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AskCommentViewHolder target) {
    target.bar = null;
    target.text = null;
  }
}
