/*
 * Shows the education categories for one patient. onCreate sets the layout, restores patient_id
 * from any saved state, sets up the header and a search bar, and then places an
 * EducationClassListFragment built for patient_id in list_container. A search opens
 * EducationSearchListActivity with the keyword and the same patient_id. State saving keeps
 * patient_id across recreation.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 教育分类
 */
public class EducationClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    @InjectView(R.id.search)
    LinearLayout search;

    @InjectExtra("patient_id")
    long patient_id;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_list_fragment);
        BK.inject(this);
        // Restoring has to happen before initUI, because the fragment is built from patient_id.
        init(savedInstanceState);

        new HeaderView(this).setTitle(R.string.my_patient_action_3_education_send);
        ViewUtils.setGone(search, false);
        searchView = new CustomSearchView(this);
        // The activity is its own search listener, so search and verify below handle the bar's
        // input.
        searchView.setGoneButton(false).setHint(R.string.my_patient_operation_appiontment_type_1_search_tip).setOnSearchListener(this);

        initUI();
    }

    private void initUI() {
        // replace swaps out any fragment already in list_container, so every onCreate, including
        // one after recreation, installs a new fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.list_container, EducationClassListFragment.newInstance(patient_id)).commit();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }


    @Override
    public void search(String text) {
        // Passes patient_id along so the search results stay tied to the same patient.
        startActivity(new Intent(this, EducationSearchListActivity.class).putExtra("keyword", text).putExtra("patient_id", patient_id));
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
}
