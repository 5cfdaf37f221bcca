/*
 * Displays one education item's content and, on submit, sends that item to the patient. onCreate
 * sets the layout, restores saved state, sets the header title to the item name and then shows the
 * content. initUI reads text_view, so it runs after the view binding. Submit wraps the item id in
 * a JSONArray and starts EducationSendTask with the patient id, and onSendFinish closes the
 * screen.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import org.json.JSONArray;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

public class MyEducationDetailActivity extends BaseLoadingActivity<ListItemEducationClass> {

	@InjectExtra("patient_id")
	long patient_id;
	@InjectExtra("id")
	long id;
	@InjectExtra("name")
	String name;
	@InjectExtra("content")
	String content;

	@InjectView(R.id.text_view)
	TextView text_view;
	@InjectView(R.id.submit)
	Button submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_my_education);
		init(savedInstanceState);
		BK.inject(this);
		// The title comes from the "name" extra or from restored state.
		new HeaderView(this).setTitle(name);
		initUI();
	}

	@OnClick(R.id.header_left_small)
	public void back() {
		finish();
	}

	@OnClick(R.id.submit)
	public void submit() {
		// This is a one-element array; for example, id 42 becomes [42].
		JSONArray array = new JSONArray();
		array.put(id);
		new EducationSendTask(this, this).setParams(patient_id, array).requestIndex();
	}

	/**
	 * Left empty; completion of the send is handled in onSendFinish instead.
	 */
	@Override
	public void onLoadFinish(ListItemEducationClass data) {

	}

	public void onSendFinish(String data) {
		this.finish();
	}

	private void initUI() {
		text_view.setText(content);
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
}
