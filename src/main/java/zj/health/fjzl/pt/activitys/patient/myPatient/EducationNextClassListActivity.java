/*
 * Hosts a paged list of education classes for one patient, with a bottom button that sends the ids
 * of the checked classes. onCreate sets the layout and the header title from name, then places an
 * EducationNextClassListFragment built from id, is_next and patient_id. When the fragment finishes
 * loading, it passes its items back through setList, and submit later reads that stored list. So a
 * load must have completed before the button is pressed. When a send finishes, onSendFinish opens
 * MyPatientMainActivity.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import org.json.JSONArray;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.IntentUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class EducationNextClassListActivity extends BaseFragmentActivity {

	/**
	 * Holds the list passed to setList and stays null until the fragment's first load reaches
	 * setList.
	 */
	private List<ListItemEducationClass> items;
	/**
	 * Rebuilt from scratch on each submit, so ids from an earlier press are never sent again.
	 */
	private JSONArray json = new JSONArray();

	@InjectExtra("name")
	String name;
	@InjectExtra("id")
	long id;
	@InjectExtra("patient_id")
	long patient_id;
	@InjectExtra("is_next")
	String is_next;
	@InjectView(R.id.submit)
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment_bottom_button);
		init(savedInstanceState);
		BK.inject(this);
		new HeaderView(this).setTitle(name);
		initUI();
	}

	public void setList(List<ListItemEducationClass> items) {
		this.items = items;
		// The loop stops at the first entry whose is_next is "0". For is_next values "1","0","1"
		// it calls ViewUtils.setGone once, at index 1. When there is no "0" entry, the button's
		// visibility is left unchanged.
		for (int i = 0; i < items.size(); i++) {
			if ("0".equals(items.get(i).is_next)) {
				ViewUtils.setGone(submit, false);
				break;
			}
		}
	}

	private void initUI() {
		// replace swaps out whatever fragment sits in list_container. The new fragment uses this
		// activity's current id, is_next and patient_id.
		getSupportFragmentManager()
				.beginTransaction()
				.replace(R.id.list_container,
						EducationNextClassListFragment.newInstance(id, is_next, patient_id))
				.commit();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@OnClick(R.id.submit)
	public void submit() {
		// collect only the currently checked items for this submission
		json = new JSONArray();
		// Only items flagged is_check add their id. For three items where only the first and third
		// are checked, json ends with those two ids.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).is_check) {
				json.put(items.get(i).id);
			}
		}

		// With nothing checked, the user gets a toast and no request is made.
		if (json.length() == 0) {
			Toaster.show(this, R.string.my_patient_action_3_education_send_msg);
		} else {
			new EducationSendTask(this, this).setParams(patient_id, json)
					.requestIndex();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	/**
	 * The response string is ignored. Any finished send leads to MyPatientMainActivity.
	 */
	public void onSendFinish(String str) {
		IntentUtils.startActivity(this, MyPatientMainActivity.class);
	}

}
