/*
 * Shows a paged list of the beds in one ward. The ward id arrives under the "ward" key, is passed
 * to PatientBedTask through setParams, and rows are drawn by ListItemPatientBedListAdapter, which
 * is also handed to the host activity. Tapping a row opens PatientInfoMainActivity with that row's
 * model and flag 0.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.activitys.patient.task.PatientBedTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

@SuppressWarnings("rawtypes")
public class PatientBedListFragment extends PagedItemFragment<PatientBedModel> {

    /**
     * createLoader reads this field, so it must be filled before the base class asks for a loader.
     */
    @InjectExtra("ward")
    Long ward;
    public static PatientBedListFragment newInstance(Long ward) {
        PatientBedListFragment f = new PatientBedListFragment();
        Bundle args = new Bundle();
        // The argument key matches the "ward" extra key read by the extra injector. putLong
        // unboxes, so newInstance needs a non-null ward.
        args.putLong("ward", ward);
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
    protected List<PatientBedModel> createListData() {
        return new ArrayList<PatientBedModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader gets the ward id as its parameter, so each fragment instance loads the beds
        // of one ward.
        return new PatientBedTask(getActivity(), this).setParams(ward);
    }

    @Override
    protected FactoryAdapter<PatientBedModel> createAdapter(
            List<PatientBedModel> items) {
        // The adapter is handed to the host through a cast, so the host must be a
        // PatientBedMainActivity; any other host throws ClassCastException here.
        ListItemPatientBedListAdapter adapter = new ListItemPatientBedListAdapter(getActivity(), items);
        ((PatientBedMainActivity)getActivity()).setAdapter(adapter);

        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            PatientBedModel model = (PatientBedModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), PatientInfoMainActivity.class);
            // The whole row model is sent as an extra, together with flag 0.
            intent.putExtra("model", model);
            intent.putExtra("flag", 0);
            startActivity(intent);
        }
    }
}
