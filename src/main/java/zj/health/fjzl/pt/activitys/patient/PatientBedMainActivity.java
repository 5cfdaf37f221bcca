/*
 * Shows the beds of one ward. onCreate restores saved fields, titles the header with room_name,
 * builds a search box and places a PatientBedListFragment for ward into list_container. Searching
 * goes through the adapter handed to setAdapter, so setAdapter must run before any search text
 * arrives. room_name and ward are saved in onSaveInstanceState and read back in init.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientBedListAdapter;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 病房床位列表
 */
public class PatientBedMainActivity extends BaseFragmentActivity
        implements CustomSearchView.OnSearchListener {

    /**
     * Filled from the launching intent's extras. ward is later passed to the list fragment and
     * room_name becomes the header title.
     */
    @InjectExtra("room_name")
    String room_name;
    @InjectExtra("ward")
    Long ward;

    private CustomSearchView searchView;
    private ListItemPatientBedListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_search_list_fragment);
        // 绑定butterknife
        BK.inject(this);
        // 初始化资源
        init(savedInstanceState);

        //初始化标题
        new HeaderView(this).setTitle(room_name);
        // 初始化搜索组件
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(true)
                .setHint(R.string.patient_tip_14)
                .setOnSearchListener(this);

        //初始化请求数据
        intDatas();
    }

    /**
     * Keeps the adapter for later searches and gives its filter to the search view. This needs
     * searchView, which onCreate builds before loading the list.
     */
    public void setAdapter(ListItemPatientBedListAdapter adapter) {
        this.adapter = adapter;
        searchView.setFilter(this.adapter.getFilter());
    }

    /**
     * 初始化请求数据
     */
    private void intDatas() {
        // replace swaps out any fragment already in list_container, including one the
        // FragmentManager restored during recreation, for a fresh one built from ward.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container,
                        PatientBedListFragment.newInstance(ward))
                .commit();
    }

    /**
     * 初始化资源
     *
     * @param savedInstanceState
     */
    private void init(Bundle savedInstanceState) {
        // 读取缓存数据
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存数据
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void search(String text) {
        // Filter.filter runs the filtering asynchronously on the typed text. adapter must already
        // have been set through setAdapter.
        adapter.getFilter().filter(text);
    }

    @Override
    public boolean verify(String text) {
        // Returns true for any text, including an empty one, so this check never blocks a search.
        return true;
    }
}
