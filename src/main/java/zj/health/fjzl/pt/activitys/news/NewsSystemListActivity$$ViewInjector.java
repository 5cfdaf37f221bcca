/*
 * Binds the list, its empty-text view and the loading progress bar of NewsSystemListActivity, and
 * clears all three on reset. Views are looked up in a fixed order. The first missing one throws
 * IllegalStateException and leaves the fields after it unset.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsSystemListActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsSystemListActivity target, Object source) {
    View view;
    // The list and empty views are found by the platform ids android.R.id.list and
    // android.R.id.empty, so the layout must declare those exact ids.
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
    target.pb_loading = (ProgressBar) view;
  }

  /**
   * After reset, initUI and the sync branch of onResume would throw NullPointerException on these
   * fields.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsSystemListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
