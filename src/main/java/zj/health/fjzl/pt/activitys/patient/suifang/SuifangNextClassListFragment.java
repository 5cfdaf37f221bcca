/*
 * Lists the second-level follow-up classes under one parent class. The parent id goes from
 * newInstance into the arguments, onCreate reads it, and createLoader passes it to
 * SuifangSecondListTask. Tapping an entry starts SuifangContentListActivity with that entry's own
 * id and name.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemSuifangClassListAdapter;
import zj.health.fjzl.pt.activitys.patient.suifang.task.SuifangSecondListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.model.ListItemClassModel;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 随访二级分类 (templates of one department). A tap opens the template's contents.
 */
public class SuifangNextClassListFragment extends PagedItemFragment<ListItemClassModel> {

    public static SuifangNextClassListFragment newInstance(long id) {
        SuifangNextClassListFragment f = new SuifangNextClassListFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        f.setArguments(args);
        return f;
    }

    /**
     * Stays 0 when no arguments were set, and also when the "id" key is missing, since getLong
     * then returns 0.
     */
    long id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            id = getArguments().getLong("id");
    }

    @Override
    protected List<ListItemClassModel> createListData() {
        return new ArrayList<ListItemClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // setParams returns the task, so the loader is created with the parent id already set.
        return new SuifangSecondListTask(getActivity(), this).setParams(id);
    }

    @Override
    protected FactoryAdapter<ListItemClassModel> createAdapter(List<ListItemClassModel> items) {
        return new ListItemSuifangClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // Inside this method the id parameter hides the parent id field. The extras take model.id,
        // the tapped entry's id, and neither of the other two.
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            ListItemClassModel model = (ListItemClassModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), SuifangContentListActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }
}
