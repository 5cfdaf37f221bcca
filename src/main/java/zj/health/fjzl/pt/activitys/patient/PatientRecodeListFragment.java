/*
 * Shows a paged list of PatientRecodeModel items for one (bah, his_zyxh) pair and opens
 * PatientRecodeDetailActivity for a tapped item. newInstance stores both values as arguments, and
 * BI carries the fields across save and restore. The three create hooks give the base
 * PagedItemFragment an empty backing list, a PatientRecodeTask that carries both fields, and the
 * row adapter.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientRecodeListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.pt.activitys.patient.task.PatientRecodeTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientRecodeListFragment extends PagedItemFragment<PatientRecodeModel> {

    @InjectExtra("his_zyxh")
    String his_zyxh;
    @InjectExtra("bah")
    String bah;

    public static PatientRecodeListFragment newInstance(String bah, String his_zyxh) {
        PatientRecodeListFragment f = new PatientRecodeListFragment();
        Bundle args = new Bundle();
        // The argument keys match the @InjectExtra keys on the fields below.
        args.putString("bah", bah);
        args.putString("his_zyxh", his_zyxh);
        f.setArguments(args);
        return f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BI restores only after super.onCreate has run, so the base setup happens first.
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
    @Override
    protected List<PatientRecodeModel> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader takes bah and his_zyxh at the moment it is created. Values set on the fields
        // afterwards do not reach this task.
        return new PatientRecodeTask(getActivity(), this).setParams(bah, his_zyxh);
    }

    @Override
    protected FactoryAdapter<PatientRecodeModel> createAdapter(List<PatientRecodeModel> items) {
        return new ListItemPatientRecodeListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            // getItemAtPosition reads through the ListView's adapter, so position is counted as
            // the list counts it, header rows included.
            PatientRecodeModel model = (PatientRecodeModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(),PatientRecodeDetailActivity.class);
            // The detail screen gets the item's id under auto_id, plus this fragment's bah.
            // his_zyxh is not forwarded.
            intent.putExtra("auto_id",model.id);
            intent.putExtra("bah",bah);
            startActivity(intent);
        }
    }
}
