/*
 * Creates an education item or edits one's title and content, then reports the outcome. The id
 * extra selects the mode: -1 and -2 create a new item, so only title and content go to
 * EducationEditTask; any other id updates that item. When the task finishes, mode -2 opens
 * MyEducationClassListActivity for patient_id and closes this screen. Every other mode returns the
 * saved id, name and content with RESULT_OK, which the list fragment uses for request 1001.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationEditTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

public class MyEducationEditActivity extends BaseLoadingActivity<ListItemEducationClass> {

	@InjectExtra("id")
	long id;
	/**
	 * Used only by the -2 flow when it opens the list screen; if the extra is absent, the field
	 * stays 0.
	 */
	@InjectExtra("patient_id")
	@Optional
	long patient_id;
	@InjectExtra("content")
	String content;
	@InjectExtra("title")
	String title;

	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.content)
	EditText content_edit;
	@InjectView(R.id.title)
	EditText title_edit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_education_edit);
		init(savedInstanceState);
		BK.inject(this);
		initUI();
	}

	@OnClick(R.id.submit)
	public void submit() {
		// For example, id -2 calls setParams(title, content) with no id, while id 57 calls
		// setParams(57, title, content).
		if (id == -1 || id == -2) {
			new EducationEditTask(this, this).setParams(title_edit.getText().toString(), content_edit.getText().toString()).requestIndex();

		} else {
			new EducationEditTask(this, this).setParams(id, title_edit.getText().toString(), content_edit.getText().toString()).requestIndex();
		}
	}

	@Override
	public void onLoadFinish(ListItemEducationClass data) {
		// With -2 the list screen is started with patient_id instead of returning a result to the
		// caller.
		if (id == -2) {
			startActivity(new Intent(this, MyEducationClassListActivity.class).putExtra("patient_id", patient_id));
			this.finish();
		} else {
			Intent intent = new Intent();
			intent.putExtra("id", data.id);
			intent.putExtra("name", data.name);
			intent.putExtra("content", data.content);
			setResult(RESULT_OK, intent);
			this.finish();
		}
	}

	private void initUI() {
		// Only -1 shows the create title and leaves title_edit empty; -2 and existing ids use the
		// title extra for the header and prefill title_edit with it.
		if (id == -1) {
			new HeaderView(this).setTitle(R.string.my_patient_action_3_my_education_create);

		} else {
			new HeaderView(this).setTitle(title);
			title_edit.setText(title);
		}
		// Content is prefilled from the extra in every mode.
		content_edit.setText(content);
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
