/*
 * Lists a patient's medication records page by page. newInstance stores the patient id in the
 * arguments, onCreate reads it back, and createLoader hands it to MedicationHistoryListTask. The
 * remaining overrides give PagedItemFragment an empty list to fill and the adapter that draws each
 * record.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemMedicationHistoryListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.MedicationHistoryModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.MedicationHistoryListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * Paged list of a patient's medication records. Rows have no detail screen.
 */
public class MedicationHistoryListFragment extends PagedItemFragment<MedicationHistoryModel> {

    public static MedicationHistoryListFragment newInstance(long patient_id) {
        MedicationHistoryListFragment f = new MedicationHistoryListFragment();
        Bundle args = new Bundle();
        args.putLong("patient_id", patient_id);
        f.setArguments(args);
        return f;
    }

    /**
     * Stays 0 when the fragment was made without arguments, and getLong also gives 0 when the key
     * is absent, so the task is then asked for patient 0.
     */
    long patient_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are kept by the fragment manager, so they also serve after recreation.
        if (getArguments() != null)
            patient_id = getArguments().getLong("patient_id");
    }

    @Override
    protected List<MedicationHistoryModel> createListData() {
        return new ArrayList<MedicationHistoryModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task itself, so the task that reaches the fragment as its loader
        // already carries the patient id.
        return new MedicationHistoryListTask(getActivity(), this).setParams(patient_id);
    }

    @Override
    protected FactoryAdapter<MedicationHistoryModel> createAdapter(List<MedicationHistoryModel> items) {
        return new ListItemMedicationHistoryListAdapter(getActivity(), items);
    }
}
