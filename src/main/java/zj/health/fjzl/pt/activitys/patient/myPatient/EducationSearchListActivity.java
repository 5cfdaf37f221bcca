/*
 * Searches education classes by keyword for one patient and sends the ids of the checked results.
 * onCreate places an EducationSearchListFragment built from keyword and patient_id and keeps a
 * reference to it. It then builds a CustomSearchView prefilled with keyword that reports back
 * through search. search stores the new text and gives it to both the fragment and its
 * EducationSearchListTask loader before forcing a refresh. The result list is stored only through
 * setList, which submit reads to collect the checked ids. When a send completes, onSendFinish
 * opens MyPatientMainActivity.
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
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationSearchListTask;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.pt.base.BaseLoadingFragmentActivity;
import zj.health.fjzl.pt.util.IntentUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class EducationSearchListActivity extends
		BaseLoadingFragmentActivity<String> implements CustomSearchView.OnSearchListener {

	/**
	 * Remains null until setList is called.
	 */
	private List<ListItemEducationClass> items;
	/**
	 * Replaced on each submit, so it holds only the ids chosen in the latest press.
	 */
	private JSONArray json = new JSONArray();

	@InjectExtra("patient_id")
	long patient_id;
	@InjectExtra("keyword")
	String keyword;
	private CustomSearchView searchView;
	@InjectView(R.id.submit)
	Button submit;
	/**
	 * Kept so that search can reach the fragment's keyword and loader without looking it up again.
	 */
	private EducationSearchListFragment fragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment_search_bottom_button);
		init(savedInstanceState);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.my_patient_action_3_education_search);
		initUI();

		// The search view is created after initUI, so fragment is already set when the first
		// search callback can arrive.
		searchView = new CustomSearchView(this);
		searchView.setGoneButton(false).setText(keyword)
				.setHint(R.string.my_patient_operation_appiontment_type_1_search_tip)
				.setOnSearchListener(this);
	}

	public void setList(List<ListItemEducationClass> items) {
		this.items = items;
		// This matches the nested list screen: the first item with is_next "0" triggers
		// ViewUtils.setGone(submit, false), and the loop then stops.
		for (int i = 0; i < items.size(); i++) {
			if ("0".equals(items.get(i).is_next)) {
				ViewUtils.setGone(submit, false);
				break;
			}
		}
	}

	private void initUI() {
		// The fragment starts with the current keyword, which after a restore is the last searched
		// text.
		fragment = EducationSearchListFragment.newInstance(keyword, patient_id);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container, fragment).commit();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@OnClick(R.id.submit)
	public void submit() {
		// collect only the currently checked items for this submission
		json = new JSONArray();
		// Each checked item adds its id. For example, two checked items out of five give a
		// two-entry array.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).is_check) {
				json.put(items.get(i).id);
			}
		}

		// An empty selection shows a toast and sends no request.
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
	 * The result text is not used. Every finished send leads to the patient main screen.
	 */
	public void onSendFinish(String str) {
		IntentUtils.startActivity(this, MyPatientMainActivity.class);
	}

	/**
	 * This override does nothing. The list data comes through setList instead.
	 */
	@Override
	public void onLoadFinish(String items) {
	}

	@Override
	public void search(String text) {
		// If a search arrives before the fragment exists, nothing is done.
		if (null == fragment) {
			return;
		}

		// Running the same text again does not reload. For example, with keyword "abc", searching
		// "abc" returns here.
		if (keyword.equals(text)) {
			return;
		}

		// The fragment and the loader both get the new text before forceRefresh, so the refresh
		// queries the new keyword and not the old one.
		keyword = text;
		fragment.setKeyword(keyword);
		((EducationSearchListTask) fragment.getLoader()).setParams(keyword);
		fragment.forceRefresh();
	}

	@Override
	public boolean verify(String text) {
		return true;
	}

}
