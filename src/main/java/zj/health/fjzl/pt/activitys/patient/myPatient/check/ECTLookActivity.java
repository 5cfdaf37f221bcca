/*
 * Shows the page at url under a header whose right button is labelled as history. That button
 * opens ECTHistoryListActivity with listurl as its page and hisurl as its link prefix, and the
 * left header button closes the screen. The page is loaded in onResume, not onCreate, so it
 * reloads whenever the screen returns to the front.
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
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.ViewUtils;

@SuppressLint("SetJavaScriptEnabled")
public class ECTLookActivity extends BaseActivity {

    @InjectView(R.id.header_title) TextView title;
    @InjectView(R.id.header_right_btn) Button btn;

    private WebView mWebView;
    private ProgressBar pb_loading;
    @InjectExtra("url") String url;
    @InjectExtra("listurl") String listurl;
    @InjectExtra("hisurl") String hisurl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web);
        BI.restoreInstanceState(this, savedInstanceState);
        BK.inject(this);
        title.setText(R.string.etc_title);
        ViewUtils.setInvisible(btn, false);
        btn.setBackgroundResource(R.drawable.btn_header_right_selector);
        btn.setText(R.string.history);

        pb_loading = (ProgressBar) findViewById(R.id.web_pb_loading);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // While a page loads, only the spinner is visible, and when it finishes, only the page is.
        mWebView.setWebViewClient(new WebViewClient () {
            @Override
            public void onPageFinished(WebView view, String url) {
                ViewUtils.setGone(pb_loading,true);
                ViewUtils.setGone(mWebView, false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                ViewUtils.setGone(pb_loading, false);
                ViewUtils.setGone(mWebView, true);
            }
        });
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.header_right_btn)
    public void history() {
        // ECTHistoryListActivity requires both the url and history extras, so a null listurl or
        // hisurl makes its injector throw.
        startActivity(new Intent(this, ECTHistoryListActivity.class).putExtra("url", listurl).putExtra("history", hisurl));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on first display and on every return, reloading url each time.
        mWebView.loadUrl(url);
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
