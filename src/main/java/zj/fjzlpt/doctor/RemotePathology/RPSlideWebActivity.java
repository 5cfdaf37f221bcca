/*
 * Shows the slide page at the URL from the "slide_url" extra in a WebView with JavaScript on, and
 * keeps any link the page follows inside this same WebView.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.fjzl.pt.R;

public class RPSlideWebActivity extends Activity {
	private WebView web_qiepian;
	private String slide_url;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_blslideweb);
		web_qiepian = (WebView) findViewById(R.id.web_qiepian);
		Intent intent = getIntent();
		slide_url = intent.getStringExtra("slide_url");
		web_qiepian.loadUrl(slide_url);
		web_qiepian.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL here and returning true marks the navigation as handled, so the
				// page stays in this activity.
				view.loadUrl(url);
				return true;
			}
		});
		web_qiepian.getSettings().setJavaScriptEnabled(true);  
	}

	public void getData() {
	}
}
