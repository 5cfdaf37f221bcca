/*
 * Shows a web page in a WebView under a header titled with illness_name, hiding a progress bar and
 * showing the WebView once a page finishes loading. url and illness_name are written in
 * onSaveInstanceState and read back in init, so a recreated activity keeps them.
 */
package zj.health.fjzl.pt.activitys.nurse;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class NurseStepMainActivity extends BaseActivity{
	private ProgressBar pb_loading;
	@InjectExtra("url")
	String url;
	@InjectExtra("illness_name")
	String illness_name;
	
	private WebView mWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about_law);
		BK.inject(this);
		// init runs after BK.inject and before illness_name and url are read below, so restored
		// values are in place when the title is set and the page loads.
		init(savedInstanceState);
		new HeaderView(this).setTitle(illness_name);
		
		//loading
		pb_loading=(ProgressBar) findViewById(R.id.pb_loading);
		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.loadUrl(url);
		mWebView.setWebViewClient(new WebViewClient(){

			@Override
			public void onPageFinished(WebView view, String url) {
				ViewUtils.setGone(pb_loading, true);
				ViewUtils.setGone(mWebView, false);
				super.onPageFinished(view, url);
			}
			
		});
		
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this,savedInstanceState);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this,outState);
	}
	
	
}
