/*
 * Shows one course record: the "time" extra as plain text, and the "url" extra, which
 * BCLISTAdapter fills with course_content, rendered as HTML in a WebView.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

public class BCXQActivity extends Activity {
    TextView tv_time;
    WebView webView;
    String time, url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_dzbl_bcxq);
        tv_time = (TextView) findViewById(R.id.time);
        webView = (WebView) findViewById(R.id.webView);

        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        url = intent.getStringExtra("url");

        tv_time.setText(time);
        // The explicit UTF-8 encoding lets non-ASCII text in the markup render
        // correctly.
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);


    }
}
