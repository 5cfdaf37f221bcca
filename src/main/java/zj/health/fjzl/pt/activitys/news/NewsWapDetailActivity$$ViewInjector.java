/*
 * Binds the WebView and progress bar of NewsWapDetailActivity and sets both to null on reset.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsWapDetailActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.webview);
    // A view missing from the layout throws IllegalStateException. The webview is checked first,
    // so if it is missing, pb_loading stays unset too.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.webview = (WebView) view;

    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
  }

  /**
   * Clears both references, which onPageFinished in NewsWapDetailActivity reads each time a page
   * finishes loading.
   */
  public static void reset(zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity target) {
    target.webview = null;
    target.pb_loading = null;
  }
}
