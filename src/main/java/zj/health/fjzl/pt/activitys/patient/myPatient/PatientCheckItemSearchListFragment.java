/*
 * Shows a paged, checkable list of check items matching a text query, loaded by a
 * PatientCheckItemSearchClassListTask. newInstance stores the query as the "search" argument, and
 * the search field that holds it drives createLoader for the first load. search() swaps in a
 * loader for a later query and forces a refresh. Row taps flip is_check on the item and its radio
 * button, and every finished load goes to the hosting PatientCheckItemSearchListActivity so its
 * submit button tracks the result.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientCheckItemSearchListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientCheckItemSearchClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * PatientCheckItemSearchListFragment
 */
public class PatientCheckItemSearchListFragment extends PagedItemFragment<ListItemCheckClass> {
    @InjectExtra("search")
    String search;
    private PatientCheckItemSearchClassListTask searchTask;

    public static PatientCheckItemSearchListFragment newInstance(String search) {
        PatientCheckItemSearchListFragment f = new PatientCheckItemSearchListFragment();

        Bundle args = new Bundle();
        args.putString("search", search);
        f.setArguments(args);

        return f;
    }

    /**
     * The parameter shadows the field, so only the new loader sees the query. The loader is
     * replaced before forceRefresh so that the reload uses the new text.
     */
    public void search(String search){
        if(searchTask == null) {
            ViewUtils.hideInputPanel(getActivity());
            loader = new PatientCheckItemSearchClassListTask(getActivity(), this).setParams(search);
            forceRefresh();
        }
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
    protected List<ListItemCheckClass> createListData() {
        return new ArrayList<ListItemCheckClass>();
    }


    /**
     * Builds the loader from the search field, which holds the query from the arguments or from a
     * restored state.
     */
    @Override
    protected ListPagerRequestListener createLoader() {
        return new PatientCheckItemSearchClassListTask(getActivity(), this).setParams(search);
    }

    /**
     * Starts a separate task with requestIndex without replacing loader, so later refreshes still
     * use the loader's query.
     */
    protected void SearchTask(String search){
        new PatientCheckItemSearchClassListTask(getActivity(), this).setParams(search).requestIndex();
    }

    @Override
    protected FactoryAdapter<ListItemCheckClass> createAdapter(List<ListItemCheckClass> items) {
        return new ListItemMyPatientCheckItemSearchListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if(!isUsable()) {
            return;
        }
        // The checked state lives on the model object, and the activity's submit() reads it from
        // there. The radio view only mirrors it.
        ListItemCheckClass model = (ListItemCheckClass) l.getItemAtPosition(position);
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
    public void onLoadFinish(List<ListItemCheckClass> t) {
        // Passing each load to the activity keeps its items and submit visibility in step with the
        // list. The null check covers a detached fragment.
        PatientCheckItemSearchListActivity activity = (PatientCheckItemSearchListActivity) getActivity();
        if(activity != null){
            activity.setList(t);
        }
        super.onLoadFinish(t);

    }
}
