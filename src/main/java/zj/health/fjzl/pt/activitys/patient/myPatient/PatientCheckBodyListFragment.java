/*
 * Pages through the body check classes for one check class code and opens the item list for the
 * row the user taps. newInstance puts the code into the fragment arguments, createLoader builds a
 * PatientCheckBodyClassListTask with that code, and the adapter renders the rows. A tap passes the
 * code and the row's body_id on to PatientCheckItemListActivity. When a load returns no rows, the
 * fragment skips itself: it opens the item list with body_id 0 and finishes its host activity.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemMyPatientCheckBodyClassListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckBodyClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientCheckBodyClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientCheckBodyListFragment extends PagedItemFragment<ListItemCheckBodyClass> {

    @InjectExtra("code")
    long code;

    public static PatientCheckBodyListFragment newInstance(long id) {
        PatientCheckBodyListFragment f = new PatientCheckBodyListFragment();
        Bundle b = new Bundle();
        b.putLong("code", id);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores code from a previous instance when a Bundle was saved.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemCheckBodyClass> createListData() {
        // Returns a new, empty, mutable list on each call.
        return new ArrayList<ListItemCheckBodyClass>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The task receives the current code, so code must already be set when the loader is
        // created.
        return new PatientCheckBodyClassListTask(getActivity(), this).setParams(code);
    }

    @Override
    protected FactoryAdapter<ListItemCheckBodyClass> createAdapter(List<ListItemCheckBodyClass> items) {
        return new ListItemMyPatientCheckBodyClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Returns without navigating when isUsable() is false.
        if (!isUsable()) {
            return;
        }
        // The cast assumes every row of the list holds a ListItemCheckBodyClass.
        ListItemCheckBodyClass model = (ListItemCheckBodyClass) l.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), PatientCheckItemListActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("body_id", model.body_id);
        startActivity(intent);
    }

    @Override
    public void onLoadFinish(List<ListItemCheckBodyClass> datas) {
        // The base class handles the data first, and only then does the empty check run.
        super.onLoadFinish(datas);
        // This check runs on every load result, and null counts as empty. Example: a class with no
        // body entries returns an empty list, so the user goes straight to the item list with
        // body_id 0, and this screen is finished so Back does not return to an empty list.
        if (datas == null || datas.size() == 0) {
            Intent intent = new Intent(getActivity(), PatientCheckItemListActivity.class);
            intent.putExtra("code", code);
            // 0L rather than 0 keeps the extra a long, which the item list's injector casts to
            // Long.
            intent.putExtra("body_id", 0L);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
