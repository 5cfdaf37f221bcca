/*
 * Shows a paged list of MyPatientModel rows. The PagedItemFragment base gets an empty list, a
 * MyPatientListTask loader and a ListItemWorkingMyPatientAdapter from the create methods. Tapping
 * a row puts the patient's identifiers into static fields of PatientCheckSendActivity and then
 * opens PatientCheckClassListActivity. urls is set from outside through setUrls and is handed to
 * BI with the bundle on save and restore.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemWorkingMyPatientAdapter;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckClassListActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.PatientCheckSendActivity;
import zj.health.fjzl.pt.activitys.patient.task.MyPatientListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 病人Fragment
 */
@SuppressWarnings("rawtypes")
public class MyPatientListFragment extends PagedItemFragment<MyPatientModel> {
    /**
     * This array is written through setUrls; it is null until set, and it is the field the
     * matching state class stores.
     */
    String[] urls;
    public static MyPatientListFragment newInstance() {
        MyPatientListFragment f = new MyPatientListFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);

    }
    public void setUrls(String[] urls){
        this.urls = urls;
    }
    @Override
    protected List<MyPatientModel> createListData() {
        // Each call returns a new, empty ArrayList, so no rows are shared between list instances.
        return new ArrayList<MyPatientModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task receives both the host activity and this fragment.
        return new MyPatientListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<MyPatientModel> createAdapter(
            List<MyPatientModel> items) {
        ListItemWorkingMyPatientAdapter adapter = new ListItemWorkingMyPatientAdapter(getActivity(), items);

        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Without the isUsable check, a tap is ignored, so no static fields change and no screen
        // opens.
        if (isUsable()) {
            MyPatientModel model = (MyPatientModel) l.getItemAtPosition(position);
            // The values travel in static fields rather than the intent, so they must be set
            // before startActivity, and a later tap overwrites them for every reader. This row
            // sets type 0 together with its id_card and zyyyId.
            PatientCheckSendActivity.type = 0;
            PatientCheckSendActivity.id_card = model.id_card;
            PatientCheckSendActivity.zyyy_id = model.zyyyId;
            Intent intent = new Intent(getActivity(), PatientCheckClassListActivity.class);
            startActivity(intent);
        }
    }
}
