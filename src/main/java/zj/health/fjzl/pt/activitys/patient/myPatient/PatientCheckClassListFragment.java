/*
 * Lists the check classes page by page and starts PatientCheckBodyListActivity with the code of
 * the tapped class. The paging base fragment gets an empty list, a PatientCheckClassListTask
 * loader with no parameters and a ListItemMyPatientCheckClassListAdapter from the create methods.
 * This class itself only handles row clicks.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientCheckClassListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientCheckClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientCheckClassListFragment extends PagedItemFragment<ListItemCheckClass> {

    /**
     * No arguments are set, because the loader takes no parameters.
     */
    public static PatientCheckClassListFragment newInstance() {
        PatientCheckClassListFragment f = new PatientCheckClassListFragment();
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the restore call with the saved Bundle even though this class declares no fields
        // of its own.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected List<ListItemCheckClass> createListData() {
        return new ArrayList<ListItemCheckClass>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // There is no setParams call, so the request carries nothing from the caller.
        return new PatientCheckClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemCheckClass> createAdapter(List<ListItemCheckClass> items) {
        return new ListItemMyPatientCheckClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Skips navigation when isUsable() returns false.
        if (!isUsable()) {
            return;
        }
        ListItemCheckClass model = (ListItemCheckClass) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), PatientCheckBodyListActivity.class);
        // model.code becomes the required "code" extra of PatientCheckBodyListActivity, whose
        // injector casts it to Long, so it has to arrive as a long.
        intent.putExtra("code", model.code);
        startActivity(intent);
    }
}
