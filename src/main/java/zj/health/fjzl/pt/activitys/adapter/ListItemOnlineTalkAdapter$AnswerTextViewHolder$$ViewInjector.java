/*
 * Binds the two text views of an answer-text row to AnswerTextViewHolder and clears them again.
 * inject looks up each id in source through the finder, casts the view and stores it, while reset
 * sets both fields back to null.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemOnlineTalkAdapter$AnswerTextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder,
      final ListItemOnlineTalkAdapter.AnswerTextViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.online_answer_text);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689502' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_answer_time);
    // If this lookup fails, text is already set and time stays unassigned, because the views are
    // bound one after another.
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689503' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AnswerTextViewHolder target) {
    target.text = null;
    target.time = null;
  }
}
