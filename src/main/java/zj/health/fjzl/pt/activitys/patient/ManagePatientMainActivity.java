/*
 * Hosts a three-tab patient screen with ward, discharged-patient and own-patient tabs. Each tab
 * handler swaps the fragment in list_container and toggles button selection, the indicator views,
 * the search bar and the submit button. The int flag decides which adapter receives search text: 2
 * sends it to the discharged-patient adapter, and any other value sends it to the own-patient
 * adapter. Adapters arrive through setAdapter and setMyPatientAdapter, which also point the search
 * view's filter at them. The chronic_online and flag settings in AppConfig decide what the
 * own-patient tab shows.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientListAdapter;
import zj.health.fjzl.pt.activitys.patient.myPatient.AddPatientMainActivity;
import zj.health.fjzl.pt.activitys.setting.SettingMyPatientActivity;
import zj.health.fjzl.pt.base.BaseLoadingFragmentActivity;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class ManagePatientMainActivity extends
        BaseLoadingFragmentActivity<String> implements CustomSearchView.OnSearchListener {
    /**
     * This is the adapter searched while flag is 2; it stays null until setAdapter is called.
     */
    private ListItemLeavePatientBedListAdapter adapter;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.patient)
    Button patient;
    @InjectView(R.id.out_patient)
    Button out_patient;
    @InjectView(R.id.my_patient)
    Button my_patient;
    @InjectView(R.id.out_patient_view)
    View out_patient_view;
    @InjectView(R.id.patient_view)
    View patient_view;
    @InjectView(R.id.my_patient_view)
    View my_patient_view;
    @InjectView(R.id.search)
    LinearLayout search;
    @InjectView(R.id.search_edit)
    EditText input;
    private ListItemMyPatientListAdapter my_patient_adapter;
    private CustomSearchView searchView;
    /**
     * Starts at 2, the discharged-list mode, so search routes to adapter until an own-patient list
     * sets it to 3.
     */
    int flag = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_main);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.working_action_1);
        // searchView is created here, so setAdapter and setMyPatientAdapter may only be called
        // after onCreate, or they dereference null.
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true).setHint(R.string.patient_tip_14)
                .setOnSearchListener(this);
        // The screen opens on the ward tab: search is hidden, the patient button is selected and
        // its indicator is passed false while the other indicators are left as laid out.
        search.setVisibility(View.GONE);
        // 默认显示
          patient.setSelected(true);
        ViewUtils.setGone(patient_view, false);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        PatientRoomListFragment.newInstance()).commit();
    }
    @OnClick(R.id.header_left_small)
    public void back(){
        finish();
    }
    @OnClick(R.id.submit)
    public void add(){
        // Putting the literal first means a null setting falls to the else branch. For example,
        // chronic_online "0" shows a toast, while "2" or null opens AddPatientMainActivity.
        String n = AppConfig.getInstance(this).getDecrypt("chronic_online");
        if ("0".equals(n)){
            Toaster.show(this,R.string.patient_main_my_patient_msg);
        }else {
            startActivity(new Intent(this,AddPatientMainActivity.class));
        }
    }
    /**
     * Called with a new adapter, this replaces the search view's filter, so the last call among
     * setAdapter and setMyPatientAdapter wins.
     */
    public void setAdapter(ListItemLeavePatientBedListAdapter adapter) {
        this.adapter = adapter;
        searchView.setFilter(adapter.getFilter());
    }
    // 设置我的病人初始数据
      public void setMyPatientAdapter(ListItemMyPatientListAdapter adapter) {
              this.my_patient_adapter = adapter;
            searchView.setFilter(adapter.getFilter());
          }
    @OnClick(R.id.patient)
    public void patient() {
        patient.setSelected(true);
        out_patient.setSelected(false);
        my_patient.setSelected(false);
        // In each tab handler the selected tab's indicator gets false and the other two get true.
        // This handler does not change flag, so search routing keeps its previous mode while the
        // search bar is hidden.
        ViewUtils.setInvisible(submit, true);
        ViewUtils.setGone(patient_view, false);
        ViewUtils.setGone(out_patient_view, true);
        ViewUtils.setGone(my_patient_view, true);
        ViewUtils.setGone(search, true);
        // A new PatientRoomListFragment replaces the container on every tap, even when the ward
        // tab is already shown.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        PatientRoomListFragment.newInstance()).commit();
    }

    @OnClick(R.id.out_patient)
    public void out_patient() {
        // Setting flag to 2 makes search() filter through adapter for this tab.
        flag = 2;
        patient.setSelected(false);
        out_patient.setSelected(true);
        my_patient.setSelected(false);
        ViewUtils.setInvisible(submit, true);
        ViewUtils.setGone(patient_view, true);
        ViewUtils.setGone(out_patient_view, false);
        ViewUtils.setGone(my_patient_view, true);
        ViewUtils.setGone(search, false);
        input.setHint(R.string.patient_tip_14);
        // The stored login_name is passed to the discharged-patient fragment as its argument.
        String n = AppConfig.getInstance(this).getDecrypt("login_name");
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        PatientOutBedListFragment.newInstance(n)).commit();
    }

    @OnClick(R.id.my_patient)
    public void my_patient() {
        // The branches are picked in this order. chronic_online "0" shows the open fragment with
        // 0, and "2" shows it with 1. Otherwise a flag setting of "0" opens the settings screen
        // for result 1000, and anything else shows the own-patient list with flag 3. Example:
        // chronic_online "1" and flag "0" start the settings screen.
        AppConfig config = AppConfig.getInstance(this);
        String f = config.getDecrypt("flag");
        String n = config.getDecrypt("chronic_online");
        patient.setSelected(false);
        out_patient.setSelected(false);
        my_patient.setSelected(true);
        ViewUtils.setGone(patient_view, true);
        ViewUtils.setGone(out_patient_view, true);
        ViewUtils.setGone(my_patient_view, false);
        ViewUtils.setGone(search, true);
        // Only the last branch changes flag and submit, so the first three leave both as the
        // previous tab set them.
        if ("0".equals(n)){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.list_container,
                            PatientMyPatientOpenFragment.newInstance(0)).commit();
        }else if ("2".equals(n)){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.list_container,
                            PatientMyPatientOpenFragment.newInstance(1)).commit();
        }else if("0".equals(f)){
            // In this branch the tab is already marked selected, but the previous fragment stays
            // in the container until onActivityResult replaces it.
            startActivityForResult(new Intent(this, SettingMyPatientActivity.class), 1000);
        }else {
            flag = 3;
            ViewUtils.setInvisible(submit, false);
            ViewUtils.setGone(search, false);
            input.setHint(R.string.patient_my_patient_tip_1);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.list_container,
                            new PatientMyPatientListFragment()).commit();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request 1000 repeats the final else branch of my_patient(). Any other
        // request code, or a cancelled result, leaves the screen unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            flag = 3;
            patient.setSelected(false);
            out_patient.setSelected(false);
            my_patient.setSelected(true);
            ViewUtils.setInvisible(submit, false);
            ViewUtils.setGone(patient_view, true);
            ViewUtils.setGone(out_patient_view, true);
            ViewUtils.setGone(my_patient_view, false);
            search.setVisibility(View.VISIBLE);
            input.setHint(R.string.patient_my_patient_tip_1);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.list_container,
                            new PatientMyPatientListFragment()).commit();
        }
    }

    @Override
    public void search(String text) {
        // For example, flag 3 after the own-patient list is shown sends the text to
        // my_patient_adapter's filter.
        if (2 == flag){
            adapter.getFilter().filter(text);
        }else {
            my_patient_adapter.getFilter().filter(text);
        }

    }

    @Override
    public boolean verify(String text) {
        // Accepts every text, including empty text, so search() is never blocked.
        return true;
    }

    @Override
    public void onLoadFinish(String t) {
        // Storing "2" means a later my_patient() takes the newInstance(1) branch; the same
        // fragment is shown right away.
        AppConfig.getInstance(this).storeEncrypt("chronic_online","2");

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        PatientMyPatientOpenFragment.newInstance(1)).commit();
    }


}
