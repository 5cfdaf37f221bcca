/*
 * Lists first-level drug classes, which a DrugFirstClassTask loads page by page and
 * ListItemDrugClassListAdapter draws. Tapping a class opens DrugNextClassListActivity with that
 * class's id, relationId and name. That activity reads the three values back under the same keys.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.activitys.drug.task.DrugFirstClassTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 药品一级分类
 */
public class DrugFirstClassListFragment extends PagedItemFragment<DrugClassModel> {

    /**
     * Takes no arguments, since the loader built in createLoader needs no parameters from this
     * fragment.
     */
    public static DrugFirstClassListFragment newInstance() {
        DrugFirstClassListFragment f = new DrugFirstClassListFragment();
        return f;
    }

    @Override
    protected List<DrugClassModel> createListData() {
        return new ArrayList<DrugClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DrugFirstClassTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<DrugClassModel> createAdapter(List<DrugClassModel> items) {
        return new ListItemDrugClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // Nothing is started when isUsable returns false. The clicked row is fetched by position
        // from the ListView, so the cast expects every row to hold a DrugClassModel.
        if (isUsable()) {
            DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DrugNextClassListActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("relationId", model.relationId);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }
}
