/*
 * Looks up the list, empty-text and progress views in source and assigns them to
 * NewsQuestionListActivity's fields, in that order. The first id that finds no view throws
 * IllegalStateException naming its field, leaving the later fields unassigned; reset nulls all
 * three.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class NewsQuestionListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsQuestionListActivity target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "16908298" + "' for field 'listView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listView = (android.widget.ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "16908292" + "' for field 'empty' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.empty = (android.widget.TextView) view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689512" + "' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (android.widget.ProgressBar) view;
  }

  /**
   * After reset, any use of listView, empty or pb_loading needs inject to run again first.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsQuestionListActivity target) {
    target.listView = null;
    target.empty = null;
    target.pb_loading = null;
  }
}
