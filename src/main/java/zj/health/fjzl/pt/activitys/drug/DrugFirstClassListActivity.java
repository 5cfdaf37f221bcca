/*
 * Shows the first-level drug class list under a fixed title, after changing settings on the HTTP
 * client obtained from the application context.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 药品一级分类
 */
public class DrugFirstClassListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        new HeaderView(this).setTitle(R.string.drug_class_1);
        // Both client settings are applied before initUI adds DrugFirstClassListFragment; the
        // client is obtained through AppContext, not created by this activity.
        AppContext.getAppContext().getHttpClient().updateDebug("https://drug-api.example/api/exec.htm");
        AppContext.getAppContext().getHttpClient().changeMode = false;
        initUI();
    }

    private void initUI() {
        // Show the first-level drug class list.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DrugFirstClassListFragment.newInstance()).commit();
    }

}
