/*
 * Starts the check flow. It shows a title header and places a PatientCheckClassListFragment into
 * list_container. The fragment gets no arguments because the class list does not depend on an
 * earlier choice.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 诊疗单类型列表
 *
 */
public class PatientCheckClassListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_check_class);
        initUI();
    }

    private void initUI() {
        // replace runs on each onCreate, so recreation swaps in a new fragment instead of keeping
        // the old one.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.list_container, PatientCheckClassListFragment.newInstance()).commit();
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
