/*
 * Lists a patient's education classes in a fragment placed in R.id.list_container, under a header.
 * The header's right button opens MyEducationEditActivity for a new class, and the left button or
 * the Back key returns to EducationClassListActivity. setAdapter stores the list adapter and gives
 * its filter to the search view. search() and onActivityResult both use that stored adapter, so
 * setAdapter must have been called before either runs.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyEducationListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class MyEducationClassListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {

    @InjectExtra("patient_id")
    long patient_id;

    @InjectView(R.id.header_title)
    TextView title;
    @InjectView(R.id.header_right_small)
    Button create;

    private ListItemMyEducationListAdapter adapter;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_my_education_list);
        init(savedInstanceState);
        BK.inject(this);
        title.setText(R.string.my_patient_action_3_my_education);
        create.setBackgroundResource(R.drawable.btn_header_right_selector);
        create.setText(R.string.my_patient_action_3_my_education_create);
        // searchView must exist before setAdapter is called, because setAdapter calls
        // searchView.setFilter.
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.my_patient_operation_appiontment_type_1_search_tip)
                .setOnSearchListener(this);
        initUI();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens EducationClassListActivity with patient_id, then this activity finishes. With
        // CLEAR_TOP and SINGLE_TOP, an instance already in the task is reused and the activities
        // above it are closed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, EducationClassListActivity.class)
                    .putExtra("patient_id", patient_id)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            finish();
        }
        return false;
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        startActivity(new Intent(this, EducationClassListActivity.class)
                .putExtra("patient_id", patient_id)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @OnClick(R.id.header_right_small)
    public void edit() {
        Intent intent = new Intent(this, MyEducationEditActivity.class);
        // id -1, empty content and an empty title are the values sent when the header button
        // starts a new class. Request code 1000 matches the check in onActivityResult.
        intent.putExtra("id", -1L);
        intent.putExtra("content", "");
        intent.putExtra("title", "");
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1000 adds a row, built from the returned id, name and
        // content; a missing id becomes 0.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            ListItemEducationClass model = new ListItemEducationClass();
            model.id = data.getLongExtra("id", 0);
            model.name = data.getStringExtra("name");
            model.content = data.getStringExtra("content");
            adapter.addModel(model);
        }
    }

    public void setAdapter(ListItemMyEducationListAdapter adapter) {
        this.adapter = adapter;
        searchView.setFilter(adapter.getFilter());
    }

    private void initUI() {
        Fragment fragment = MyEducationClassListFragment.newInstance(patient_id);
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

    @Override
    public void search(String key) {
        // Each search key is handed to the stored adapter's filter, which narrows the rows it
        // shows.
        adapter.getFilter().filter(key);
    }

    @Override
    public boolean verify(String text) {
        return true;
    }
}
