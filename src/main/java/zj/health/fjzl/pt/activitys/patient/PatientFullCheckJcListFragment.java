/*
 * Lists the examination records for one bah value. The paged base class gets an empty list, a
 * PatientJcdTask loader parameterised by bah, and an adapter over the items. newInstance stores
 * bah in the arguments under the same key the extra injector reads, and bah is kept across
 * recreation through onSaveInstanceState and onCreate. Tapping a row opens
 * PatientFullCheckJcDetailActivity, passing that record's fields as extras.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientFullCheckJcListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJc;
import zj.health.fjzl.pt.activitys.patient.task.PatientJcdTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 检查记录列表
 */
public class PatientFullCheckJcListFragment extends PagedItemFragment<ListItemPatientFullcheckJc> {

    @InjectExtra("bah")
    String bah;

    /**
     * Create the fragment through this factory rather than the constructor, so that the arguments
     * carry the bah key.
     */
    public static PatientFullCheckJcListFragment newInstance(String bah) {
        PatientFullCheckJcListFragment f = new PatientFullCheckJcListFragment();
        Bundle args = new Bundle();
        args.putString("bah", bah);
        f.setArguments(args);
        return f;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Shows or hides the whole fragment view along with its menu visibility. Before
        // onCreateView there is no view yet, so only the menu flag changes.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // bah is restored here, before the base class can ask createLoader for a loader that reads
        // it.
        super.onCreate(savedInstanceState);
        //读取缓存数据
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected List<ListItemPatientFullcheckJc> createListData() {
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader captures bah when it is created, so bah must already be set by injection or
        // restore at that point.
        return new PatientJcdTask(getActivity(), this)
                .setParams(bah);
    }

    @Override
    protected FactoryAdapter<ListItemPatientFullcheckJc> createAdapter(List<ListItemPatientFullcheckJc> items) {
        // The adapter wraps the list it is given and uses the hosting activity as its context.
        return new ListItemPatientFullCheckJcListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // Nothing happens when isUsable returns false.
        if (isUsable()) {
            // getItemAtPosition counts any header rows the ListView has, so position is taken from
            // the list itself, not from the backing data.
            ListItemPatientFullcheckJc m = (ListItemPatientFullcheckJc)l.getItemAtPosition(position);
            // 查看详情
            Intent intent = new Intent(getActivity(),
                    PatientFullCheckJcDetailActivity.class);
            // The detail activity requires id, studiesmodalities, resultsbodiesalias,
            // resultsexaminealias, reportsconclusion, reportsevidences and approvedate.
            // patientsalias, patientsid and admissionlocation are sent along as well.
            intent.putExtra("id", m.id);
            intent.putExtra("patientsalias", m.patientsalias);
            intent.putExtra("patientsid", m.patientsid);
            intent.putExtra("studiesmodalities", m.studiesmodalities);
            intent.putExtra("resultsbodiesalias", m.resultsbodiesalias);
            intent.putExtra("resultsexaminealias", m.resultsexaminealias);
            intent.putExtra("reportsconclusion", m.reportsconclusion);
            intent.putExtra("reportsevidences", m.reportsevidences);
            intent.putExtra("admissionlocation", m.admissionlocation);
            intent.putExtra("approvedate", m.approvedate);
            startActivity(intent);
        }

    }
}
