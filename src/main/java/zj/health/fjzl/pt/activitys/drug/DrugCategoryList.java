/*
 * Entry screen for drug browsing, made of a search box and a fixed two-row category list.
 * Searching opens DrugSearchListActivity with the typed text as the "keyword" extra. Tapping a row
 * opens either the first-level drug class list or the rescue list. The layout is set before
 * list_view is touched, because initList reads that view straight away.
 */
package zj.health.fjzl.pt.activitys.drug;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListIemCategoryAdapter;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.model.ListItemIcoCategoryModel;

/**
 * 药品分类
 */
public class DrugCategoryList extends BaseActivity implements CustomSearchView.OnSearchListener {

    @InjectView(R.id.list_view)
    ListView list_view;

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list);
        // Called after the layout is set and before initList uses list_view.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.user_info_drug);
        // 搜索
        searchView = new CustomSearchView(this);
        // The same string resource serves as both the empty message and the hint; this activity is
        // the listener, so search and verify below receive its events.
        searchView.setGoneButton(false).setEmpty(R.string.drug_search_tip).setOnSearchListener(this).setHint(R.string.drug_search_tip);
        // 分类
        initList();
    }

    private void initList() {
        // Rows use the single-text layout; the two category items are built after setAdapter and
        // handed over in one setItems call.
        ListIemCategoryAdapter adapter = new ListIemCategoryAdapter(this, R.layout.list_item_single_text);
        list_view.setAdapter(adapter);
        List<ListItemIcoCategoryModel> items = new ArrayList<ListItemIcoCategoryModel>();
        items.add(new ListItemIcoCategoryModel(getString(R.string.drug_class_1)));
        items.add(new ListItemIcoCategoryModel(getString(R.string.drug_class_2)));
        adapter.setItems(items);

        // Row order decides the target: index 0, the first drug class entry, opens the first-level
        // list, and any other index (only 1 exists here) opens the rescue list.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 一级
                if (position == 0) {
                    startActivity(new Intent(DrugCategoryList.this, DrugFirstClassListActivity.class));
                } else {
                    // 急救
                    startActivity(new Intent(DrugCategoryList.this, DrugRescueList.class));
                }
            }
        });
    }

    @Override
    public void search(String text) {
        // 搜索
        Intent intent = new Intent(this, DrugSearchListActivity.class);
        // The query text is passed on unchanged under the key "keyword".
        intent.putExtra("keyword", text);
        startActivity(intent);
    }

    @Override
    public boolean verify(String text) {
        // Returns true for every text, so no input is refused here.
        return true;
    }
}
