/*
 * Finds the web view and the loading bar of the notice layout and stores them in
 * NewsNoticeDetailActivity, throwing an IllegalStateException for the first one missing; reset
 * sets both fields back to null.
 */
package zj.health.fjzl.pt.activitys.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import zj.health.fjzl.pt.R;

public class NewsNoticeDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, NewsNoticeDetailActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.webview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689523' for field 'webview' was not found. If this view is optional add '@Optional' annotation.");
    }
    // A view with this id that is not a WebView fails the cast.
    target.webview = (WebView) view;
    view = finder.findById(source, R.id.pb_loading);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131689512' for field 'pb_loading' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.pb_loading = (ProgressBar) view;
  }

  public static void reset(NewsNoticeDetailActivity target) {
    target.webview = null;
    target.pb_loading = null;
  }
}
