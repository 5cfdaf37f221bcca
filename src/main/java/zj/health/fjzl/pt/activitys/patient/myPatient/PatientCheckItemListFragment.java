/*
 * Shows a paged, checkable list of check items for one patient, loaded by a
 * PatientCheckItemClassListTask built from code and body_id. newInstance puts both ids in the
 * arguments bundle, and onCreate and onSaveInstanceState carry them across recreation. Tapping a
 * row flips the item's is_check flag and its radio button's selected state. Each finished load
 * goes to the hosting activity before the base class handles it, so the host must be a
 * PatientCheckItemListActivity.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientCheckItemListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckItemClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientCheckItemClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientCheckItemListFragment extends PagedItemFragment<ListItemCheckItemClass>   {
    @InjectExtra("code")
    long code;
    @InjectExtra("body_id")
    long body_id;

    public static PatientCheckItemListFragment newInstance(long code, long body_id) {
        PatientCheckItemListFragment f = new PatientCheckItemListFragment();

        Bundle args = new Bundle();
        args.putLong("code", code);
        args.putLong("body_id", body_id);
        f.setArguments(args);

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

    @Override
    protected List<ListItemCheckItemClass> createListData() {
        return new ArrayList<ListItemCheckItemClass>();
    }


    /**
     * A body_id of 0 selects the code-only request. For example, code 12 with body_id 0 calls
     * setCode(12), while body_id 5 calls setParams(12, 5).
     */
    @Override
    protected ListPagerRequestListener createLoader() {
        return body_id == 0 ?
                new PatientCheckItemClassListTask(getActivity(), this).setCode(code) :
                new PatientCheckItemClassListTask(getActivity(), this).setParams(code, body_id);
    }

    @Override
    protected FactoryAdapter<ListItemCheckItemClass> createAdapter(List<ListItemCheckItemClass> items) {
        return new ListItemMyPatientCheckItemListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if(!isUsable()) {
            return;
        }
        // The checked state is stored on the model object, and the radio view only mirrors it for
        // the tapped row.
        ListItemCheckItemClass model = (ListItemCheckItemClass) l.getItemAtPosition(position);
        Button radio = (Button) v.findViewById(R.id.radio);
        if(model.is_check) {
            radio.setSelected(false);
            model.is_check=false;
        } else {
            radio.setSelected(true);
            model.is_check=true;
        }
    }

    @Override
    public void onLoadFinish(List<ListItemCheckItemClass> t) {
        // getActivity() returns null once the fragment is detached, so the list is passed on only
        // while it is attached.
        PatientCheckItemListActivity activity = (PatientCheckItemListActivity) getActivity();
        if(activity != null){
            activity.setList(t);
        }
        super.onLoadFinish(t);

    }
}
