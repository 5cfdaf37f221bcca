/*
 * Binds the activity's list, empty-text and loading-bar fields to the views found in the source,
 * and reset clears all three again.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsDiscussionGroupListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    // Each of the three views is required: a missing one stops injection with an
    // IllegalStateException naming the field, so the fields after it stay unset.
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (android.widget.ProgressBar) view;
  }

  /**
   * Nulling the fields drops the references to the views, so any code that uses them after reset
   * meets null.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
