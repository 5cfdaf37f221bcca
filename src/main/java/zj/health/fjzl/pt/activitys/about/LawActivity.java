/*
 * Loads a fixed web page into a WebView under a header, with a progress bar. Once a page finishes
 * loading, the bar is hidden and the WebView is shown.
 */
package zj.health.fjzl.pt.activitys.about;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class LawActivity extends BaseActivity {

    private WebView mWebView;

    private ProgressBar pb_loading;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about_law);
        new HeaderView(this).setTitle(R.string.about_law);

        pb_loading = (ProgressBar) findViewById(R.id.pb_loading);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.loadUrl("http://wap.health.example/zyyyHospital.htm?action=doctorDisclaimer");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes, including later navigation inside the
                // WebView, and each time hides the bar and shows the WebView.
                ViewUtils.setGone(pb_loading, true);
                ViewUtils.setGone(mWebView, false);
                super.onPageFinished(view, url);
            }
        });

    }
}
