/*
 * Hosts the body check list. It keeps the check class code it was given and places a
 * PatientCheckBodyListFragment built from that code into list_container under a title header. code
 * is restored from saved state before initUI builds the fragment, and it is saved again in
 * onSaveInstanceState.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 查体列表
 *
 */
public class PatientCheckBodyListActivity extends BaseFragmentActivity {

    @InjectExtra("code")
    long code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_check_body);
        initUI();
    }

    private void initUI() {
        // replace runs on every onCreate, so after recreation a new fragment built from the
        // current code takes over the container.
        getSupportFragmentManager().beginTransaction().replace(
                R.id.list_container, PatientCheckBodyListFragment.newInstance(code)).commit();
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
