/*
 * Binds the list_view view from source to NewsQuestionDetailActivity.listview, throwing
 * IllegalStateException that names the field when the layout lacks that id; reset nulls the field
 * again.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class NewsQuestionDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsQuestionDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, zj.health.fjzl.pt.R.id.list_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131689498" + "' for field 'listview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.listview = (android.widget.ListView) view;
  }

  /**
   * After reset, listview must be injected again before use.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsQuestionDetailActivity target) {
    target.listview = null;
  }
}
