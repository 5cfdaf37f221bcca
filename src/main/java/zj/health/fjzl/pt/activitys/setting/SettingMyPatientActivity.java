/*
 * Lets the user pick one entry from a list loaded by MyPatientGetTask and save it with
 * MyPatientSettingTask. The current choice is kept in id and name, which are marked for state
 * saving, and is mirrored in the items' flag fields. onLoadSettingFinish stores the chosen name in
 * AppConfig, sets RESULT_OK and closes the screen.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.InjectView;
import butterknife.OnClick;

import icepick.Icicle;

import java.util.ArrayList;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemUserMyPatientSettingListAdapter;
import zj.health.fjzl.pt.activitys.setting.task.MyPatientGetTask;
import zj.health.fjzl.pt.activitys.setting.task.MyPatientSettingTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.model.ListItemClassModel;

@SuppressLint("HandlerLeak")
public class SettingMyPatientActivity extends BaseLoadingActivity<ArrayList<ListItemClassModel>> {

	@InjectView(R.id.submit)
	Button submit;
	@InjectView(android.R.id.list)
	ListView list;

	private ListItemUserMyPatientSettingListAdapter adapter;
	@Icicle
	long id;
	@Icicle
	String name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_setting);
		BK.inject(this);
		new HeaderView(this)
				.setTitle(R.string.patient_main_my_patient_setting_title);
		getData();
	}

	private void getData() {
		new MyPatientGetTask(this, this).requestIndex();
	}

	@OnClick(R.id.submit)
	public void submit() {
		new MyPatientSettingTask(this, this).setParams(id).requestIndex();
	}

	@Override
	public void onLoadFinish(final ArrayList<ListItemClassModel> t) {
		if (t != null) {
			if (t.size() > 0) {
				// The first item's flag is taken as the chosen id; item clicks below set every
				// flag to the same value. -1 means nothing is chosen, leaving submit as the layout
				// set it.
				id = t.get(0).flag;
				if (id != -1l) {
					submit.setEnabled(true);
				}
				for (int i = 0; i < t.size(); i++) {
					// The chosen entry is the one whose id equals its flag. If several match, the
					// last one wins; if none does, name keeps its previous value.
					if (t.get(i).flag == t.get(i).id) {
						name = t.get(i).name;
					}
				}
			}
		}
		// The adapter is built even when t is null or empty.
		adapter = new ListItemUserMyPatientSettingListAdapter(this, t);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int i,
					long arg3) {
				ListItemClassModel item = (ListItemClassModel) t.get(i);
				for (int j = 0; j < t.size(); j++) {
					// Every item's flag is set to the clicked id so the adapter's data records the
					// choice before notifyDataSetChanged redraws the rows. Example: clicking an
					// item with id 7 sets all flags to 7 and id to 7, then enables submit.
					t.get(j).flag = item.id;
				}
				id = item.id;
				name = item.name;
				submit.setEnabled(true);
				adapter.notifyDataSetChanged();
			}
		});
	}

	public void onLoadSettingFinish(String t) {
		AppConfig config = AppConfig.getInstance(this);
		config.storeEncrypt("flag", "1");
		config.storeEncrypt("chronic_name", name);
		setResult(Activity.RESULT_OK);
		this.finish();
	}
}
