/*
 * onCreate sets a single-container layout, runs init, titles the header, and then places an
 * OperationListFragment for patient_id into list_container.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 文件描述: 手术记录
 */
public class OperationListActivity extends BaseFragmentActivity {

    @InjectExtra("patient_id")
    long patient_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_action_3_7);
        initUI();
    }

    private void initUI() {
        // Because replace is used, this swaps out whatever fragment list_container already holds;
        // the new fragment receives patient_id through its own arguments, not by reading this
        // activity's field.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, OperationListFragment.newInstance(patient_id))
                .commit();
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
