/*
 * Hosts one level of the drug class tree. It takes a class id, relationId and name, shows the name
 * as the title and adds a DrugNextClassListFragment built from id and relationId. The three values
 * come from the intent on first creation and from the saved bundle after recreation.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 药品二级分类
 */
public class DrugNextClassListActivity extends BaseFragmentActivity {
    long id;
    long relationId;

    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.layout_list_fragment);
        // init runs before the title is set and before initUI, because both of them use the
        // fields.
        init(savedInstanceState);

        new HeaderView(this).setTitle(name);
        initUI();
    }

    private void initUI() {
        // Show the next-level drug class list.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DrugNextClassListFragment.newInstance(id, relationId)).commit();
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Absent extras default to 0 for id and relationId and to null for name.
            id = getIntent().getLongExtra("id", 0);
            relationId = getIntent().getLongExtra("relationId", 0);
            name = getIntent().getStringExtra("name");
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
