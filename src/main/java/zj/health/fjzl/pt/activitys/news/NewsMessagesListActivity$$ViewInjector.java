/*
 * Looks up the list, the empty-state text and the loading bar of the message list layout and
 * stores them in NewsMessagesListActivity, while reset nulls the same three fields. The first two
 * ids come from android.R, so the layout must use the platform list and empty ids. Any missing
 * view stops the call with an IllegalStateException.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsMessagesListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsMessagesListActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    // pb_loading must be a ProgressBar; a view of another type with this id fails the cast.
    target.pb_loading = (ProgressBar) view;
  }

  public static void reset(NewsMessagesListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
