/*
 * Shows a stored notice: it reads the notice row by id from the local store, calls
 * UpdateNewsByRead for it, titles the screen from the row's accept_names and loads the row's
 * content into a WebView as a URL. The loading bar is hidden and the web view shown once page
 * progress reaches 100. Only id is carried in the saved-instance Bundle.
 */
package zj.health.fjzl.pt.activitys.news;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.util.ViewUtils;

public class NewsNoticeDetailActivity extends BaseActivity {

	private static final String TAG = "NewsNoticeDetailActivity";

	// 传进来的ID
	@InjectExtra("id")
	long id;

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

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initUI() {
		// The first row must exist; an empty result makes get(0) throw IndexOutOfBoundsException
		// before the title is set.
		List<NoticeDB> items = NoticeDB.queryNewsById(this, id,
				AppConfig.getInstance(this).getUserName());
		NoticeDB.UpdateNewsByRead(this, id,
				AppConfig.getInstance(this).getUserName());
		new HeaderView(this).setTitle(items.get(0).accept_names);
		// JavaScript is enabled for the loaded page, and UTF-8 is the default text encoding the
		// WebView uses to decode it.
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setDefaultTextEncodingName("UTF-8");
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Only the final progress value of 100 swaps the views; earlier values change
				// nothing.
				if (newProgress == 100) {
					ViewUtils.setGone(pb_loading, true);
					ViewUtils.setGone(webview, false);
				}
			}
		});

		if (AppConfig.DEBUG)
			Log.i(TAG, "url: " + items.get(0).content);

		// content is loaded as a URL, not as HTML text.
		webview.loadUrl(items.get(0).content);
	}

}
