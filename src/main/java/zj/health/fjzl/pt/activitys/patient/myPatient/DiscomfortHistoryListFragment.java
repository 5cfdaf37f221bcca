/*
 * Lists a patient's discomfort records as a paged list by overriding PagedItemFragment's three
 * factory hooks. They supply an empty backing list, a DiscomfortHistoryListTask loader for
 * patient_id, and a ListItemDiscomfortListAdapter, which is also kept in adapter. Tapping a row
 * sets its is_update to "0", redraws the list and opens DiscomfortHistoryDetailActivity for that
 * record.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemDiscomfortListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemDiscomfort;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.DiscomfortHistoryListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class DiscomfortHistoryListFragment extends PagedItemFragment<ListItemDiscomfort> {

    public static DiscomfortHistoryListFragment newInstance(long patient_id) {
        DiscomfortHistoryListFragment f = new DiscomfortHistoryListFragment();
        Bundle args = new Bundle();
        args.putLong("patient_id", patient_id);
        f.setArguments(args);
        return f;
    }

    @InjectExtra("patient_id")
    long patient_id;

    ListItemDiscomfortListAdapter adapter;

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
    protected List<ListItemDiscomfort> createListData() {
        return new ArrayList<ListItemDiscomfort>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DiscomfortHistoryListTask(getActivity(), this).setParams(patient_id);
    }

    @Override
    protected FactoryAdapter<ListItemDiscomfort> createAdapter(List<ListItemDiscomfort> items) {
        adapter = new ListItemDiscomfortListAdapter(getActivity(), items);
        return adapter;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // The item comes from l.getItemAtPosition, which accounts for any header rows. Setting
        // is_update to "0" and then calling notifyDataSetChanged lets the list redraw that row.
        // adapter must already have been set by createAdapter.
        if(isUsable()) {
            ListItemDiscomfort model = (ListItemDiscomfort) l.getItemAtPosition(position);
            model.is_update = "0";
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(getActivity(), DiscomfortHistoryDetailActivity.class);
            // The "id" extra is the key DiscomfortHistoryDetailActivity declares for its record
            // id.
            intent.putExtra("id", model.id);
            startActivity(intent);
        }
    }
}
