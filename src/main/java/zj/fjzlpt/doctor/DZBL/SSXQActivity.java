/*
 * Shows one operation entry: the "time" extra, which SSLISTAdapter fills with operation_name, as
 * text, and the "url" extra, filled with operation_diagnosis, rendered as HTML in a WebView with
 * UTF-8 encoding and no base URL.
 */
package zj.fjzlpt.doctor.DZBL;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

public class SSXQActivity extends Activity {
    TextView tv_time;
    WebView webView;
    String time, url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_dzbl_ssxq);
        tv_time = (TextView) findViewById(R.id.time);
        webView = (WebView) findViewById(R.id.webView);

        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        url = intent.getStringExtra("url");

        tv_time.setText(time);
        webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
    }
}
