/*
 * Shows the remote imaging case list with two filter spinners (hospital and case status) above a
 * paged XListView. onCreate asks for page 1 with no filters and a page size of 20, and shows a
 * loading HUD. getData builds the adapter, fills the hospital spinner once and hooks both
 * spinners, which ask for page 1 again with the chosen filters. Pull-to-refresh and load-more send
 * their own requests; getData2 replaces the rows and getData3 appends them. All these requests
 * share the filter ids and the static page counter.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import xlistview.view.XListView;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteImage.Adapter.RemoteImageAdapter;
import zj.fjzlpt.doctor.RemoteImage.Model.RemoteImageModel;
import zj.fjzlpt.doctor.RemoteImage.Model.YXlistModel;
import zj.fjzlpt.doctor.RemoteImage.Task.RemoteImageTask;
import zj.fjzlpt.doctor.RemoteImage.Task.RemoteImageTask2;
import zj.fjzlpt.doctor.RemoteImage.Task.RemoteImageTask3;
import zj.health.fjzl.pt.R;

//***************************************************
//本类用来显示远程影像病例列表
//实现了IXListViewListener接口，实现手机上的刷新，加载更多的方法
//***************************************************

public class RemoteImageActivity extends Activity implements XListView.IXListViewListener {

    private NiceSpinner spinner_hospital;
    private NiceSpinner spinner_status;

    // 数据源
    public ArrayList<YXlistModel> list_case;
    // 列表显示
    private XListView list_caselist;
    private RemoteImageAdapter adapter;
    // 系统加载界面
    ProgressHUD phud;
    RemoteImageTask remoteImageTask;
    // 读取第几页的全局变量，每一页为20条数据
    private static int page = 1;
    private List<String> data_list1;
    private List<String> data_list2;
    /**
     * Hospital ids kept in the same order as the names in data_list1, so one spinner position
     * indexes both lists; position 0 holds "0" for all hospitals.
     */
    private List<String> data_list3;

    private ArrayAdapter<String> arr_adapter1;
    private ArrayAdapter<String> arr_adapter2;

    /**
     * True until the first getData runs, so the hospitals from the server are added to the spinner
     * only once, not on every reload.
     */
    private boolean first = true;
    // 记录医院id
    private int int_hospital_id = 0;
    // 病例状态
    private int int_status = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_image);
        spinner_hospital = (NiceSpinner) findViewById(R.id.spinner_hospital);
        spinner_status = (NiceSpinner) findViewById(R.id.spinner_status);

        //下拉刷新、翻页、刷过后自动有数据显示
        list_caselist = (XListView) findViewById(R.id.list_caselist2);
        list_caselist.setPullLoadEnable(true);
        list_caselist.setXListViewListener(RemoteImageActivity.this);

        // Reset here because a value left by an earlier instance of this activity would otherwise
        // carry over.
        page = 1;
        // 执行“GetData”方法
        new RemoteImageTask(
                RemoteImageActivity.this, RemoteImageActivity.this).setClass(FJZL_AppConfig.Token,int_hospital_id,int_status,page,20).requestIndex();
        phud = new ProgressHUD(RemoteImageActivity.this);
        // The HUD stays on screen until getData dismisses it after the first result.
        phud = ProgressHUD.show(RemoteImageActivity.this, "加载中", false, false,
                null);

        data_list1 = new ArrayList<>();
        data_list1.add("全部医院");
        data_list3 = new ArrayList<>();
        // Pairs with "全部医院" at index 0, so picking all hospitals sends hospital id 0.
        data_list3.add("0");
        data_list2 = new ArrayList<>();
        data_list2.add("全部");
        data_list2.add("未审批");
        data_list2.add("待诊断");
        data_list2.add("被退回");
        data_list2.add("已诊断");

        arr_adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_list1);
        arr_adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, data_list2);

        //设置下拉列表的样式(列表形式)
        arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

        spinner_hospital.setAdapter(arr_adapter1);
        spinner_status.setAdapter(arr_adapter2);

    }


    /**
     * Makes a new adapter over the returned cases and keeps list_case pointing at that same list,
     * so getData2 and getData3 can change it in place and just notify the adapter.
     */
    public void getData(RemoteImageModel model) {
        list_case = model.list_case;
        adapter = new RemoteImageAdapter(RemoteImageActivity.this,
                model.list_case);
        list_caselist.setAdapter(adapter);

        if (first) {
            first = false;
            // Appends each hospital's name and id at the same index, keeping data_list1 and
            // data_list3 parallel.
            for (int i = 0; i < model.list_hospital.size(); i++) {
                data_list1.add(model.list_hospital.get(i).hospital_name);
                data_list3.add(model.list_hospital.get(i).hospital_id);
            }
            arr_adapter1.notifyDataSetChanged();
        }
        phud.dismiss();

        // Listeners are attached only once data has arrived; each pick resets page to 1 and asks
        // for the first 20 cases with both current filters.
        spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String str = data_list3.get(position);
                // Turns the id stored at the picked position into the filter value; position 0
                // gives 0.
                int_hospital_id = Integer.parseInt(str);
                page = 1;
                new RemoteImageTask(RemoteImageActivity.this,
                        RemoteImageActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1, 20).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 下拉第1项起对应病例状态2起，第0项为全部
                if (position >= 1) {
                    // Example: position 2 (待诊断) gives status 3 and position 4 (已诊断) gives 5, while
                    // position 0 gives 0, meaning no status filter.
                    int_status = position + 1;
                } else {
                    int_status = 0;
                }
                page = 1;

                new RemoteImageTask(RemoteImageActivity.this,
                        RemoteImageActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1, 20).requestIndex();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    public void getData2(RemoteImageModel model) {
        // Ends the pull-to-refresh animation before the rows are replaced with the first page.
        list_caselist.stopRefresh();
        list_case.clear();
        list_case.addAll(model.list_case);
        adapter.notifyDataSetChanged();
        // Resetting here means the next load-more asks for page 2.
        page = 1;

    }

    /**
     * Ends the load-more footer and appends the next page's cases below the current rows without
     * rebuilding the adapter.
     */
    public void getData3(RemoteImageModel model) {
        list_caselist.stopLoadMore();
        list_case.addAll(model.list_case);
        adapter.notifyDataSetChanged();

    }


    //刷新方法
    @Override
    public void onRefresh() {
        // Refresh asks for page 1 with the current filters; page itself is reset only when
        // getData2 applies the result.
        new RemoteImageTask2(RemoteImageActivity.this,
                RemoteImageActivity.this).setClass(FJZL_AppConfig.Token,int_hospital_id,int_status,1,20).requestIndex();
    }

    //加载更多方法
    @Override
    public void onLoadMore() {
        // Incremented before the request: from page 1, the first load-more asks for page 2, the
        // second page of 20.
        page = page + 1;
        new RemoteImageTask3(RemoteImageActivity.this,
                RemoteImageActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, page, 20).requestIndex();

    }


}
