/*
 * Shows one news item whose id arrives as the "id" intent extra. NewsDetailTask loads the item and
 * passes it to getData, which fills in the title and time, renders the HTML body in the WebView,
 * hides the image view and closes the progress dialog.
 */
package zj.fjzlpt.doctor;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import zj.fjzlpt.doctor.News.Model.NewsDetailModel;
import zj.fjzlpt.doctor.News.Task.NewsDetailTask;
import zj.health.fjzl.pt.R;

public class NewsDetailActivity extends Activity {
    TextView title;
    TextView time;
    ImageView ima;
    WebView text;
    String id;
    ProgressHUD phud;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_xinwenxiangxi);
        title = (TextView) this.findViewById(R.id.title);
        time = (TextView) this.findViewById(R.id.time);
        ima = (ImageView) this.findViewById(R.id.xinwentupian);
        text = (WebView) this.findViewById(R.id.xwxx_web);
        // If the extra is absent, id is null and is still passed on to the task.
        id = getIntent().getStringExtra("id");
        new NewsDetailTask(this, this).setClass(id).requestIndex();
        new ProgressHUD(this);
        phud = ProgressHUD.show(this, "加载中", false, false, null);
    }
    public void getData(NewsDetailModel model) {
        title.setText(model.title);
        time.setText(model.time);
        ima.setVisibility(View.GONE);
        // With a base URL, relative links and images in the HTML resolve against that site, and
        // the mime type makes the WebView read the body as UTF-8.
        text.loadDataWithBaseURL("http://www.news-site.example", model.text, "text/html; charset=UTF-8", null, null);
        phud.dismiss();
    }
}
