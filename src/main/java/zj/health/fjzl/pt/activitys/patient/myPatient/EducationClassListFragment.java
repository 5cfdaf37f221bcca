/*
 * Lists the education categories for one patient in a paged list. newInstance packs patient_id
 * into the fragment's arguments, the loader fetches items for that patient through
 * EducationClassListTask, and ListItemMyPatientEducationClassListAdapter renders them. A tap on an
 * item with a non-zero id opens EducationNextClassListActivity for that category, and an item with
 * id 0 opens MyEducationClassListActivity instead. patient_id is saved and restored with the
 * fragment's state.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientEducationClassListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class EducationClassListFragment extends PagedItemFragment<ListItemEducationClass> {

    @InjectExtra("patient_id")
    long patient_id;

    public static EducationClassListFragment newInstance(long patient_id) {
        EducationClassListFragment f = new EducationClassListFragment();
        Bundle args = new Bundle();
        args.putLong("patient_id", patient_id);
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
    protected List<ListItemEducationClass> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {

        // patient_id must already hold its value when the loader is created, because the task
        // receives it once through setParams.
        return new EducationClassListTask(getActivity(), this).setParams(patient_id);
    }

    @Override
    protected FactoryAdapter<ListItemEducationClass> createAdapter(List<ListItemEducationClass> items) {

        return new ListItemMyPatientEducationClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Nothing happens on a tap while isUsable() returns false.
        if (isUsable()) {
            ListItemEducationClass model = (ListItemEducationClass) l.getItemAtPosition(position);
            // For example, an item with id 12 opens the next-level list for category 12 with its
            // is_next and name, while an item with id 0 opens the patient's own education list
            // with only patient_id passed.
            if (model.id != 0) {
                Intent intent = new Intent(getActivity(), EducationNextClassListActivity.class);
                intent.putExtra("id", model.id);
                intent.putExtra("is_next", model.is_next);
                intent.putExtra("name", model.name);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            } else {

                Intent intent = new Intent(getActivity(), MyEducationClassListActivity.class);
                intent.putExtra("patient_id", patient_id);
                startActivity(intent);
            }

        }
    }
}
