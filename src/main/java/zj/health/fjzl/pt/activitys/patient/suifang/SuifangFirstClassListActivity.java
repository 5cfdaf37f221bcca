/*
 * Shows the top-level follow-up class list. It sets a fixed header title from a string resource
 * and places a SuifangFirstClassListFragment into list_container. It holds no fields, so nothing
 * is saved or restored.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.os.Bundle;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class SuifangFirstClassListActivity extends BaseFragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);

        new HeaderView(this).setTitle(R.string.patient_main_info_active_6_faculty);
        initUI();
    }

    private void initUI() {
        // replace swaps out any fragment already in the container, so only one list is shown.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, SuifangFirstClassListFragment.newInstance()).commit();
    }
}
