/*
 * Hosts a MedicationHistoryListFragment for one patient in R.id.list_container under a titled
 * header. BI.restoreInstanceState runs before the fragment is built from patient_id, and the value
 * is saved again in onSaveInstanceState.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class MedicationHistoryListActivity extends BaseFragmentActivity {

    @InjectExtra("patient_id")
    long patient_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_action_2_3);
        initUI();
    }

    private void initUI() {
        Fragment fragment = MedicationHistoryListFragment.newInstance(patient_id);
        // replace runs on every onCreate, so after recreation a new fragment takes the place of
        // any fragment the FragmentManager put back in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, fragment).commit();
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
