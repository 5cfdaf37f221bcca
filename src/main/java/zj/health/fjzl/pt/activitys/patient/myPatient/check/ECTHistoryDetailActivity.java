/*
 * Opens one ECG record in a WebView with JavaScript enabled, inside the shared web layout under
 * the etc_title header. The client's two callbacks swap the progress bar and the page at every
 * page start and finish, so links followed inside the page repeat the swap, not only the first
 * load.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * Shows one ECG record page, whose address ECTHistoryListActivity passes as "url". The progress
 * bar replaces the page while it loads.
 */
public class ECTHistoryDetailActivity extends BaseActivity {
    private WebView mWebView;
    private ProgressBar pb_loading;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        new HeaderView(this).setTitle(R.string.etc_title);
        // The history button of the shared layout leads nowhere from a single record.
        ViewUtils.setGone(findViewById(R.id.header_right_btn), true);
        pb_loading = (ProgressBar) findViewById(R.id.web_pb_loading);
        mWebView = (WebView) findViewById(R.id.webview);
        // The record page runs with its scripts; the SuppressLint annotation only silences the
        // lint warning about enabling JavaScript.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps followed links inside this WebView, and it is set before
        // loadUrl so that the first load already reports onPageStarted.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                ViewUtils.setGone(pb_loading, true);
                ViewUtils.setGone(mWebView, false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.setGone(pb_loading, false);
                ViewUtils.setGone(mWebView, true);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
