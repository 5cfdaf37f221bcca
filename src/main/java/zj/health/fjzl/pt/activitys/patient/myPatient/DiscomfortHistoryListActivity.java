/*
 * Hosts the paged discomfort history list for one patient. onCreate restores patient_id, sets the
 * title and places a DiscomfortHistoryListFragment built for that id into list_container;
 * onSaveInstanceState saves patient_id again.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class DiscomfortHistoryListActivity extends BaseFragmentActivity {

    @InjectExtra("patient_id")
    long patient_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_action_2_4);
        initUI();
    }

    private void initUI() {
        // replace removes any fragment already in list_container, so once the commit runs the
        // container holds only the new list fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, DiscomfortHistoryListFragment.newInstance(patient_id)).commit();
    }

    private void init(Bundle savedInstanceState)
    {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveInstanceState(this, outState);
    }
}
