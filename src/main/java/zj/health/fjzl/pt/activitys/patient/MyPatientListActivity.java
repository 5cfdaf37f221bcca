/*
 * Shows one fragment screen titled with the my-patient string, adding MyPatientListFragment to
 * list_container only on a fresh start. State is passed to BI when it is saved and when it is
 * restored.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class MyPatientListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.patient_my_patient);
        // On recreation the framework restores the fragment it already had, so this step is
        // skipped to avoid replacing it with a fresh instance.
        if (savedInstanceState == null) {
            initUI();
        }

    }

    private void initUI() {
        getSupportFragmentManager().beginTransaction().replace(
                R.id.list_container, MyPatientListFragment.newInstance())
                .commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass saves first, then the activity is handed to BI with the same bundle.
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

}
