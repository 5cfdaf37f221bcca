/*
 * Lists the top-level follow-up classes from SuifangClassListTask, which takes no parameters, so
 * newInstance needs no arguments. Tapping a class starts SuifangNextClassListActivity with that
 * class's id and name, the second step of the follow-up class lists.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.fjzl.pt.activitys.patient.suifang.task.SuifangClassListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 随访一级分类 (departments). A tap opens the department's templates.
 */
public class SuifangFirstClassListFragment extends PagedItemFragment<ListItemClassModel> {

    public static SuifangFirstClassListFragment newInstance() {
        return new SuifangFirstClassListFragment();
    }

    @Override
    protected List<ListItemClassModel> createListData() {
        return new ArrayList<ListItemClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // No id is set on the task, unlike the second-level list, so every instance loads the same
        // list.
        return new SuifangClassListTask(getActivity(), this);
    }

    @Override
    protected FactoryAdapter<ListItemClassModel> createAdapter(List<ListItemClassModel> items) {
        return new ListItemSuifangClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemClassModel model = (ListItemClassModel) l.getItemAtPosition(position);
            // The extras take model.id and model.name from the tapped class; the id parameter of
            // this method is not used.
            Intent intent = new Intent(getActivity(), SuifangNextClassListActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }
}
