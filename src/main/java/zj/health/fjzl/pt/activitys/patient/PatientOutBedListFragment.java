/*
 * Paged list of PatientBedModel rows fetched by a PatientOutBedTask that is given the name field.
 * newInstance puts name into the arguments Bundle under the "name" key, the same key the injected
 * field uses. The adapter is also handed to the hosting ManagePatientMainActivity. Tapping a row
 * opens PatientInfoMainActivity with that row as "model" and flag 1.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemLeavePatientBedListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.activitys.patient.task.PatientOutBedTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientOutBedListFragment extends PagedItemFragment<PatientBedModel>
{
    /**
     * createLoader reads name, so it must be set before the loader is created.
     */
    @InjectExtra("name") String name;

    public static PatientOutBedListFragment newInstance(String name)
    {
        PatientOutBedListFragment f = new PatientOutBedListFragment();

        Bundle args = new Bundle();
        // Fragments should be built through this factory so the "name" argument is present.
        args.putString("name", name);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<PatientBedModel> createListData()
    {
        return new ArrayList<PatientBedModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader()
    {
        // name is passed to setParams when the loader is created.
        return new PatientOutBedTask(getActivity(), this).setParams(name);
    }

    @Override
    protected FactoryAdapter<PatientBedModel> createAdapter(
            List<PatientBedModel> items)
    {
        ListItemLeavePatientBedListAdapter adapter = new ListItemLeavePatientBedListAdapter(
                getActivity(), (List<PatientBedModel>) items);
        ((ManagePatientMainActivity) getActivity()).setAdapter(adapter);
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id)
    {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            PatientBedModel object = (PatientBedModel) l
                    .getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),
                    PatientInfoMainActivity.class);
            intent.putExtra("model", object);
            // Every row opened from this list carries flag 1.
            intent.putExtra("flag", 1);
            startActivity(intent);
        }
    }

}
