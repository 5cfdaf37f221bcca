/*
 * Shows a web page in a WebView under a header title, both taken from the optional url and title
 * fields. onCreate calls BK.inject, restores saved state and then builds the UI, so url and title
 * come from the saved Bundle when one exists. A WebViewClient switches the progress bar and
 * WebView visibility once a page finishes loading.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.InjectView;
import butterknife.Optional;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class NewsWapDetailActivity extends BaseActivity {

    @Optional @InjectExtra("url")
    String url;

    @Optional @InjectExtra("title")
    String title;

    @InjectView(R.id.webview)
    WebView webview;

    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_news_notice_detail);
        BK.inject(this);

        init(savedInstanceState);
        initUI();
    }
    private void init(Bundle savedInstanceState){
        BI.restoreInstanceState(this, savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
    private void initUI(){
        // Either field may be null here, because both extras are optional and saved keys may be
        // absent.
        new HeaderView(this).setTitle(title);
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, including later navigations inside the WebView, so
                // these visibility calls repeat each time.
                ViewUtils.setGone(pb_loading, true);
                ViewUtils.setGone(webview, false);
                super.onPageFinished(view, url);
            }
        });
    }
}
