/*
 * Shows a paged list of exam records for one bah. The overrides createListData, createLoader and
 * createAdapter supply an empty list, a PatientJydTask set with bah, and a
 * ListItemPatientFullCheckJyListAdapter. Tapping a row opens PatientFullCheckJyDetailActivity with
 * the row's id as auto_id, plus its examinaim, diagnistic and check_time and this fragment's bah.
 * Those are exactly the five extras that activity requires.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientFullCheckJyListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJy;
import zj.health.fjzl.pt.activitys.patient.task.PatientJydTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class PatientFullCheckJyListFragment extends PagedItemFragment<ListItemPatientFullcheckJy> {

    @InjectExtra("bah")
    String bah;

    public static PatientFullCheckJyListFragment newInstance(String bah) {
        PatientFullCheckJyListFragment fragment = new PatientFullCheckJyListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("bah", bah);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 设定fragment是否应该显示menu项
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // getView is null when no view exists, so visibility changes only while one does. GONE
        // makes the hidden fragment take no layout space.
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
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
    protected List<ListItemPatientFullcheckJy> createListData() {
        // Returns a new empty ArrayList on each call.
        return new ArrayList<>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // bah is the only parameter sent with the task, so it must be set before this runs. A null
        // bah is passed on unchanged.
        return new PatientJydTask(getActivity(), this).setParams(bah);
    }

    @Override
    protected FactoryAdapter<ListItemPatientFullcheckJy> createAdapter(
            List<ListItemPatientFullcheckJy> ds) {
        return new ListItemPatientFullCheckJyListAdapter(getActivity(), ds);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // When isUsable is false, the click does nothing beyond the base handling.
        if (isUsable()) {
            // The cast assumes every row item from the list is a ListItemPatientFullcheckJy.
            final ListItemPatientFullcheckJy model = (ListItemPatientFullcheckJy) l
                    .getItemAtPosition(position);

            Intent intent = new Intent(getActivity(),
                    PatientFullCheckJyDetailActivity.class);
            // The row's id travels as auto_id, while bah comes from this fragment, not from the
            // row. If any of these five keys is missing, the detail activity throws when it
            // starts.
            intent.putExtra("auto_id", model.id);
            intent.putExtra("bah", bah);
            intent.putExtra("examinaim", model.examinaim);
            intent.putExtra("diagnistic", model.diagnistic);
            intent.putExtra("check_time", model.check_time);
            startActivity(intent);
        }
    }
}
