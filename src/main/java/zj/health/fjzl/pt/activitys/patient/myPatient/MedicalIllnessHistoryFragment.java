/*
 * Shows detail rows for one bah value through the ItemListMultiTypeFragment hooks. createListData
 * supplies an empty list, createLoader supplies an IllnessHistoryDetailTask keyed by bah, and
 * createAdapter supplies a DetailAdapter over that list. bah is saved with the fragment state and
 * restored in onCreate.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.view.View;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.DetailAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DetailModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.IllnessHistoryDetailTask;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.ui.ItemListMultiTypeFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class MedicalIllnessHistoryFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel> {

    @InjectExtra("bah")
    String bah;

    /**
     * Stores bah in the new fragment's arguments under the same 'bah' key that the annotated field
     * reads.
     */
    public MedicalIllnessHistoryFragment newInstance(String bah) {
        MedicalIllnessHistoryFragment list = new MedicalIllnessHistoryFragment();
        Bundle args = new Bundle();
        args.putString("bah", bah);
        list.setArguments(args);
        return list;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // A FragmentPagerAdapter calls setMenuVisibility(false) on fragments that are not primary.
        // Hiding the view then stops fragments that share one container from showing together.
        // getView() is null until the view exists.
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
    protected List<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // bah must already hold its value when the loader is created, because it is passed to the
        // task here.
        return new IllnessHistoryDetailTask(getActivity(), this).setClass(bah);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> data) {
        return new DetailAdapter(getActivity(), data);
    }

}
