/*
 * Shows the text of one system message and records it as read for the current user when the screen
 * is built. onCreate sets the layout, calls BK.inject, restores saved state, sets the header title
 * and then fills the view. Because initUI runs after the restore, content_st and target hold their
 * restored values whenever a saved Bundle exists.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.db.SystemMessagingDB;

public class NewsSystemDetailActivity extends BaseActivity {

    @InjectView(R.id.content)
    TextView content;

    @InjectExtra("content")
    String content_st;
    @InjectExtra("target")
    long target;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_news_system_detail);
        BK.inject(this);
        // A non-null saved Bundle overwrites whatever content_st and target held after BK.inject.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.news_title_activity_6);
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

    /**
     * Runs on every onCreate, including recreation, so the read update repeats each time for the
     * same target.
     */
    private void initUI() {
        // Mark this message as read for the current user
        SystemMessagingDB.UpdateNewsByRead(this,target,AppConfig.getInstance(this).getUserName());
        content.setText(content_st);
    }

}
