package zj.health.fjzl.pt.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.activitys.adapter.ListItemDrugClassListAdapter;
import zj.health.fjzl.pt.activitys.drug.model.DrugClassModel;
import zj.health.fjzl.pt.activitys.drug.task.DrugSearchListTask;
import zj.health.fjzl.pt.adapter.FactoryAdapter;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;
import zj.health.fjzl.pt.ui.PagedItemFragment;

/**
 * 药品搜索结果. A new keyword comes through setKeyword, after which the activity sets it on the
 * loader and forces a refresh. A tap opens the drug's detail.
 */
public class DrugSearchListFragment extends PagedItemFragment<DrugClassModel> {

    public static DrugSearchListFragment newInstance(long hospital_id, String keyword) {
        DrugSearchListFragment f = new DrugSearchListFragment();
        // api.drug.search takes only the keyword, so hospital_id is not kept.
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        f.setArguments(args);
        return f;
    }

    String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity builds a new fragment from its saved keyword, so the arguments
        // suffice here.
        if (getArguments() != null)
            keyword = getArguments().getString("keyword");
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected List<DrugClassModel> createListData() {
        return new ArrayList<DrugClassModel>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        return new DrugSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<DrugClassModel> createAdapter(List<DrugClassModel> items) {
        return new ListItemDrugClassListAdapter(getActivity(), items);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        if (isUsable()) {
            DrugClassModel model = (DrugClassModel) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DrugDetailActivity.class);
            intent.putExtra("id", model.id);
            intent.putExtra("name", model.name);
            startActivity(intent);
        }
    }
}
