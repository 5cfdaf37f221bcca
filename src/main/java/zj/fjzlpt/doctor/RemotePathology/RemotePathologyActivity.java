/*
 * Shows a pageable list of remote pathology cases, twenty per request, filtered by a hospital
 * spinner and a status spinner. onCreate sends the first RemotePathologyTask and shows a progress
 * HUD. When getData receives a result, it builds the case adapter, fills the hospital choices,
 * dismisses the HUD and only then attaches both spinner listeners. Pull-to-refresh uses
 * RemotePathologyTask2 with getData2, which replaces the rows in place, and load-more uses
 * RemotePathologyTask3 with getData3, which appends rows. All requests share int_hospital_id,
 * int_status and page.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import xlistview.view.XListView;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemotePathology.Adapter.RemotePathologyAdapter;
import zj.fjzlpt.doctor.RemotePathology.Model.RPlistModel;
import zj.fjzlpt.doctor.RemotePathology.Model.RemotePathologyModel;
import zj.fjzlpt.doctor.RemotePathology.Task.RemotePathologyTask;
import zj.fjzlpt.doctor.RemotePathology.Task.RemotePathologyTask2;
import zj.fjzlpt.doctor.RemotePathology.Task.RemotePathologyTask3;
import zj.health.fjzl.pt.R;

public class RemotePathologyActivity extends Activity  implements XListView.IXListViewListener{
	private Context context;
	private NiceSpinner spinner_hospital;
	private NiceSpinner spinner_status;
	private XListView list_caselist;
	private List<String> data_list1;
	private List<String> data_list2;
	private List<String> data_list3;
	private ArrayAdapter<String> arr_adapter1;
	private ArrayAdapter<String> arr_adapter2;
	private TextView text_grzx;
	private ProgressHUD phud;
	/**
	 * 0 is the id paired with the all-hospitals entry in data_list3, and status 2 matches spinner
	 * index 1, which onCreate selects.
	 */
	private int int_hospital_id = 0;
	private int int_status = 2;
	public ArrayList<RPlistModel> list_case;
	private RemotePathologyAdapter adapter;
	/**
	 * page is static, so every instance of this activity shares it; onCreate resets it to 1 before
	 * the first request.
	 */
	private static int page=1;
	RemotePathologyTask task;
	private boolean first = true;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_pathology);
		context = this;
		page=1;
		spinner_hospital = (NiceSpinner) findViewById(R.id.spinner_hospital);
		spinner_status = (NiceSpinner) findViewById(R.id.spinner_status);
		list_caselist = (XListView) findViewById(R.id.list_caselist1);
		list_caselist.setPullLoadEnable(true);
		list_caselist.setXListViewListener(this);
		new RemotePathologyTask(this, RemotePathologyActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, page, 20).requestIndex();
		new ProgressHUD(this);
		phud = ProgressHUD.show(this, "加载中", false, true, null);
		data_list1 = new ArrayList<>();
		data_list1.add("全部医院");
		data_list3 = new ArrayList<>();
		data_list3.add("0");
		data_list2 = new ArrayList<>();
		data_list2.add("全部");
		data_list2.add("未审批");
		data_list2.add("待诊断");
		data_list2.add("被退回");
		data_list2.add("已诊断");
		arr_adapter1 = new ArrayAdapter<String>(RemotePathologyActivity.this, android.R.layout.simple_spinner_item, data_list1);
		arr_adapter2 = new ArrayAdapter<String>(RemotePathologyActivity.this, android.R.layout.simple_spinner_item, data_list2);
		arr_adapter1.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		arr_adapter2.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
		spinner_hospital.setAdapter(arr_adapter1);
		spinner_status.setAdapter(arr_adapter2);
		spinner_status.setSelectedIndex(1);
	}

	/**
	 * list_case becomes the adapter's backing list, and getData2 and getData3 later modify this
	 * same list, so they rely on getData having run first.
	 */
	public void getData(RemotePathologyModel t) {
			list_case = t.list_case;
			adapter = new RemotePathologyAdapter(this, list_case);
			list_caselist.setAdapter(adapter);

		// data_list1 (names) and data_list3 (ids) stay index-aligned. When no hospitals are
		// returned, they hold only the all-hospitals entry and id "0"; otherwise the placeholder
		// is dropped and they hold only the returned hospitals.
		if (t.list_hospital.size() == 0) {
			data_list1.removeAll(data_list1);
			data_list1.add("全部医院");
			data_list3.removeAll(data_list3);
			data_list3.add("0");
		}
		else {
			data_list1.removeAll(data_list1);
			data_list3.removeAll(data_list3);
		}
		for (int i = 0; i < t.list_hospital.size(); i++) {
			data_list1.add(t.list_hospital.get(i).hospital_name);
			data_list3.add(t.list_hospital.get(i).hospital_id);
		}
		arr_adapter1.notifyDataSetChanged();
		phud.dismiss();

		spinner_hospital.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// The spinner position indexes data_list3 directly, so each id string must parse
				// as an integer. page is reset so that a later load-more continues from the first
				// page of the new filter.
				String str = data_list3.get(position);
				int_hospital_id = Integer.parseInt(str);
				page=1;
				new RemotePathologyTask(RemotePathologyActivity.this, RemotePathologyActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1, 20).requestIndex();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {
				// Maps list position to a server status: position 0 (all) sends 0, and positions 1
				// to 4 send 2 to 5. For example, position 3 sends 4, matching the label
				// RemotePathologyAdapter shows for "4".
				if (position >= 1) {
					int_status = position + 1;
				}
				else {
					int_status = 0;
				}
				page=1;
				new RemotePathologyTask(RemotePathologyActivity.this, RemotePathologyActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1, 20).requestIndex();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
	}

	public void getData2(RemotePathologyModel t) {
		list_caselist.stopRefresh();
		// Clearing and refilling list_case, rather than replacing it, keeps the adapter pointed at
		// the list it already holds.
		list_case.clear();
		list_case.addAll(t.list_case);
		adapter.notifyDataSetChanged();
		page=1;
	}

	public void getData3(RemotePathologyModel t) {
		list_caselist.stopLoadMore();
		list_case.addAll(t.list_case);
		adapter.notifyDataSetChanged();
	}


	@Override
	public void onRefresh() {
		// Refresh always asks for page 1 with the current filters, and getData2 resets page to
		// match.
		new RemotePathologyTask2(this, RemotePathologyActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, 1, 20).requestIndex();
	}

	@Override
	public void onLoadMore() {
		// page is advanced before the request, so the first load-more after a reset asks for page
		// 2.
		page++;
			new RemotePathologyTask3(this, RemotePathologyActivity.this).setClass(FJZL_AppConfig.Token, int_hospital_id, int_status, page, 20).requestIndex();

	}
}
