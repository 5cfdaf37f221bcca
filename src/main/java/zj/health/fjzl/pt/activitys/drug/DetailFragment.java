/*
 * Shows the detail of one drug as a multi-type list. The drug id held in the id field is handed to
 * a DrugDetailTask loader, whose results fill a list of DetailModel items drawn by DetailAdapter.
 * The id is written out in onSaveInstanceState and read back in onCreate, so a recreated fragment
 * loads the same drug.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.activitys.adapter.DetailAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DetailModel;
import zj.health.fjzl.pt.activitys.drug.task.DrugDetailTask;
import zj.health.fjzl.pt.adapter.MultiTypeFactoryAdapter;
import zj.health.fjzl.pt.ui.ItemListMultiTypeFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

/**
 * 药品详情页
 */
public class DetailFragment extends ItemListMultiTypeFragment<List<DetailModel>, DetailModel> {
    @InjectExtra("id")
    long id;

    /**
     * Stores the id in the arguments bundle under "id"; the id field itself is not set by this
     * method.
     */
    public static DetailFragment newInstance(long id) {
        DetailFragment f = new DetailFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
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
    protected List<DetailModel> createListData() {
        return new ArrayList<DetailModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The loader gets this fragment as its listener and the id value the field holds at the
        // moment the loader is built.
        return new DrugDetailTask(getActivity(), this).setClass(id);
    }

    @Override
    public int getLoadingText() {
        return 0;
    }

    @Override
    protected MultiTypeFactoryAdapter<DetailModel> createAdapter(List<DetailModel> items) {
        return new DetailAdapter(getActivity(), items);
    }
}
