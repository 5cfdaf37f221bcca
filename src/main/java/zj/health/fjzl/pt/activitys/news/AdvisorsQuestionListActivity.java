/*
 * Hosts the advisors' question list. It sets the shared list layout, titles the header and places
 * a new AdvisorsQuestionListFragment into the list container, while its own saved state passes
 * through BI on save and restore.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class AdvisorsQuestionListActivity extends BaseFragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        new HeaderView(this)
                .setTitle(R.string.news_title_activity_5);
        initUI();
    }

    /**
     * The fragment is replaced rather than added, so after the commit the container holds only
     * this one list fragment.
     */
    private void initUI() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container,
                        AdvisorsQuestionListFragment.newInstance()).commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
