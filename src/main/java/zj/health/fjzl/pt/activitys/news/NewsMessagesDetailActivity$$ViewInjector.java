/*
 * Looks up the four TextViews of the message detail layout on the given source and stores them in
 * the activity's fields, while reset clears the same four references. Lookups run in the order
 * name, date, content, accept_names. The first missing view ends the call with an
 * IllegalStateException, leaving the fields found before it set.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsMessagesDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsMessagesDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689757' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view with this id is a TextView; any other view type raises
    // ClassCastException.
    target.name = (TextView) view;
    view = finder.findById(source, R.id.date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689952' for field 'date' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.date = (TextView) view;
    view = finder.findById(source, R.id.content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
    view = finder.findById(source, R.id.accept_names);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689953' for field 'accept_names' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.accept_names = (TextView) view;
  }

  /**
   * Sets every field that inject fills back to null, so the activity stops holding those views.
   */
  public static void reset(NewsMessagesDetailActivity target) {
    target.name = null;
    target.date = null;
    target.content = null;
    target.accept_names = null;
  }
}
