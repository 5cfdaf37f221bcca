/*
 * Loads url in a WebView with JavaScript enabled and swaps a progress bar with the page while it
 * loads. Links of the form hwapp:ShowEcg:<param> open ECTHistoryDetailActivity, passing history
 * plus param as its url. Every other link gets the default WebViewClient handling.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class ECTHistoryListActivity extends BaseActivity {
    @InjectView(R.id.header_right_btn) Button btn;
    private WebView mWebView;
    private ProgressBar pb_loading;
    @InjectExtra("url") String url;
    @InjectExtra("history") String history;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        BI.restoreInstanceState(this, savedInstanceState);
        new HeaderView(this).setTitle(R.string.history);
        BK.inject(this);
        pb_loading = (ProgressBar) findViewById(R.id.web_pb_loading);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page finishes, the spinner is hidden and the WebView shown;
                // onPageStarted reverses this for each new load.
                ViewUtils.setGone(pb_loading, true);
                ViewUtils.setGone(mWebView, false);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.setGone(pb_loading, false);
                ViewUtils.setGone(mWebView, true);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String[] s = null;
                boolean result = false;
                // "hwapp:ShowEcg:<param>" opens the ECG detail page
                if (url != null && url.startsWith("hwapp:ShowEcg")) {
                    // For example, "hwapp:ShowEcg:42" splits into three parts and calls
                    // start("42"). A param containing ':' gives more than three parts, and
                    // "hwapp:ShowEcg:" gives two because trailing empty strings are dropped.
                    // Either way false is returned and the WebView loads the link itself.
                    s = url.split(":");
                    if (s.length != 3) {
                        result = false;
                    } else {
                        start(s[2]);
                        result = true;
                    }
                } else {
                    // Non-matching links, and a null url, use the base client's decision.
                    result = super.shouldOverrideUrlLoading(view, url);
                }
                return result;
            }
        });
        // The page is loaded once here, so returning to this screen does not reload it.
        mWebView.loadUrl(url);
    }

    public void start(String param) {
        // param is appended directly to history with no separator, so history must end exactly
        // where the parameter begins.
        startActivity(new Intent(this, ECTHistoryDetailActivity.class).putExtra("url", history + param));
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
