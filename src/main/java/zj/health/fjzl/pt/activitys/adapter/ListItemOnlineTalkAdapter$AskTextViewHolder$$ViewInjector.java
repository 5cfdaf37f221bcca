/*
 * Binds the question text and time label of an ask-text row to AskTextViewHolder, which serves
 * view types 0 and 3. inject resolves each id from source through the finder, and reset nulls the
 * fields.
 */
package zj.health.fjzl.pt.activitys.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class ListItemOnlineTalkAdapter$AskTextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ListItemOnlineTalkAdapter.AskTextViewHolder target,
      Object source) {
    View view;
    view = finder.findById(source, R.id.online_ask_text);
    // An absent view throws IllegalStateException naming the field, before any field of this
    // holder is assigned.
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689508' for field 'text' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.text = (TextView) view;
    view = finder.findById(source, R.id.online_ask_time);
    if (view == null) {
      throw new IllegalStateException(
          "Required view with id '2131689509' for field 'time' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.time = (TextView) view;
  }

  public static void reset(ListItemOnlineTalkAdapter.AskTextViewHolder target) {
    target.text = null;
    target.time = null;
  }
}
