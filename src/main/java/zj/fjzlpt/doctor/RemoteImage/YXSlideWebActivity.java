package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import zj.health.fjzl.pt.R;

public class YXSlideWebActivity extends Activity {
	private WebView web_qiepian;
	private String pacs_url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_yxslideweb);
		web_qiepian = (WebView)findViewById(R.id.web_qiepian);
		pacs_url = getIntent().getStringExtra("pacs_url");
		web_qiepian.loadUrl(pacs_url);
		// Loading the URL in the same view and returning true keeps every link navigation inside
		// this WebView.
		web_qiepian.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url){
				view.loadUrl(url);
				return true;
			}
		});
		WebSettings webSettings = web_qiepian.getSettings();
		// Pages loaded in web_qiepian run with JavaScript on.
		webSettings.setJavaScriptEnabled(true);
	}
	public void getData(){
	}

}
