/*
 * Hosts a DetailFragment for one drug and uses the drug name as the screen title. On first
 * creation id and name come from the launching intent. On recreation they come from the saved
 * bundle instead, and onSaveInstanceState writes them out again.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * Drug detail screen.
 */
public class DrugDetailActivity extends BaseFragmentActivity {
    long id;

    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.layout_list_fragment);

        // init must come before initUI and the header, because both read id and name.
        init(savedInstanceState);
        initUI();
        new HeaderView(this).setTitle(name);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A missing "id" extra gives 0 and a missing "name" extra gives null.
            id = getIntent().getLongExtra("id", 0);
            name = getIntent().getStringExtra("name");
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void initUI() {
        // Show the drug detail fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DetailFragment.newInstance(id)).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
