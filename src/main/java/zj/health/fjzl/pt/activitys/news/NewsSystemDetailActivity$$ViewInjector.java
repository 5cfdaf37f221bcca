/*
 * Binds the content TextView of NewsSystemDetailActivity from its layout and clears the reference
 * again on reset.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsSystemDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.content);
    // A layout without R.id.content throws IllegalStateException here, instead of leaving a null
    // field that would fail later in setText.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689942' for field 'content' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.content = (TextView) view;
  }

  /**
   * After reset, any use of the content field throws NullPointerException.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity target) {
    target.content = null;
  }
}
