/*
 * Hosts PatientRecodeListFragment, built from the his_zyxh and bah fields, in the list_container
 * of a shared list layout. It passes those fields through BI when state is saved and restored.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class PatientRecodeListActivity extends BaseFragmentActivity {

    @InjectExtra("his_zyxh")
    String his_zyxh;
    @InjectExtra("bah")
    String bah;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // init runs before initUI, so anything BI.restoreInstanceState puts in the fields is
        // already there when newInstance reads them.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.patient_tip_26);
        initUI();

    }

    private void initUI() {
        // replace, rather than add, swaps out any fragment already in list_container instead of
        // stacking a second one on recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container,
                PatientRecodeListFragment.newInstance(bah, his_zyxh)).commit();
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
