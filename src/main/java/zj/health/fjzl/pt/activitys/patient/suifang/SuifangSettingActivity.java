/*
 * A form that lets the user pick a follow-up interval in days and enter content text, then sends
 * both with the bah, leave_time and phone extras. The seven radio buttons act as one exclusive
 * choice through onClick: each of the first six maps to a fixed day count, and the seventh reads a
 * custom count from radio_7_edit. A text watcher and onClick both re-check whether submit should
 * be enabled: content must be non-empty, and if the custom option is chosen its field must be too.
 * After the request, onLoadFinish returns the created record's fields as a RESULT_OK result and
 * closes the screen.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.pt.activitys.patient.suifang.task.SuifangSettingTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

public class SuifangSettingActivity extends BaseLoadingActivity<PatientSuifangModel> implements
		View.OnClickListener {

	@InjectExtra("bah")
	String bah;
	@InjectExtra("leave_time")
	String leave_time;
	@InjectExtra("phone")
	String phone;
	@InjectView(R.id.header_title)
	TextView title;
	@InjectView(R.id.header_right_small)
	Button create;

	@InjectView(R.id.radio_1)
	RadioButton radio_1;
	@InjectView(R.id.radio_2)
	RadioButton radio_2;
	@InjectView(R.id.radio_3)
	RadioButton radio_3;
	@InjectView(R.id.radio_4)
	RadioButton radio_4;
	@InjectView(R.id.radio_5)
	RadioButton radio_5;
	@InjectView(R.id.radio_6)
	RadioButton radio_6;
	@InjectView(R.id.radio_7)
	RadioButton radio_7;
	@InjectView(R.id.radio_7_edit)
	EditText radio_7_edit;

	@InjectView(R.id.content)
	EditText content;

	@InjectView(R.id.submit)
	Button submit;

	/**
	 * The position in this array is the index into RadioDay. Indexes 0 to 5 line up with
	 * RadioDay's six entries, and index 6 (radio_7) has no preset value.
	 */
	int[] RadioGroup = { R.id.radio_1, R.id.radio_2, R.id.radio_3,
			R.id.radio_4, R.id.radio_5, R.id.radio_6, R.id.radio_7, };
	/**
	 * For example, clicking radio_4 (index 3) sets day to 91.
	 */
	int[] RadioDay = { 7, 15, 30, 91, 182, 365, };
	/**
	 * The default of 7 matches radio_1, the first preset.
	 */
	int day = 7;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_suifang_setting);
		BK.inject(this);
		init(savedInstanceState);
		title.setText(R.string.patient_main_info_active_6);
		create.setBackgroundResource(R.drawable.btn_header_right_selector);
		create.setText(R.string.patient_main_info_active_6_content_select);
		inutView();
	}

	@OnClick(R.id.header_left_small)
	public void back() {
		finish();
	}

	@OnClick(R.id.submit)
	public void submit() {
		// The custom field is read again here because typing in it only toggles the submit button
		// and never updates day. For example, with radio_7 checked and "10" typed in, 10 is sent.
		// If radio_7 is not checked, the last preset chosen in onClick is sent.
		if (radio_7.isChecked()) {
			day = Integer.parseInt(radio_7_edit.getText().toString());
		}
		new SuifangSettingTask(this, this).setClass(bah, leave_time, day,
				phone, content.getText().toString()).requestIndex();
	}

	@OnClick(R.id.header_right_small)  
	public void add() {
		Intent intent = new Intent(this, SuifangFirstClassListActivity.class);
		startActivity(intent);
	}

	private void inutView() {
		radio_1.setOnClickListener(this);
		radio_2.setOnClickListener(this);
		radio_3.setOnClickListener(this);
		radio_4.setOnClickListener(this);
		radio_5.setOnClickListener(this);
		radio_6.setOnClickListener(this);
		radio_7.setOnClickListener(this);
		content.addTextChangedListener(login);
		radio_7_edit.addTextChangedListener(login);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Setting the text fires the content watcher, so submit is re-enabled when the returned
		// text is non-empty.
		if (intent.hasExtra("content")) {
			content.setText(intent.getStringExtra("content"));
		}
	}

	// Activity life cycle
	// -------------------------------------------------------------------------------------------

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(PatientSuifangModel model) {
		Intent intent = new Intent();
		intent.putExtra("content", model.content);
		intent.putExtra("id", model.id);
		intent.putExtra("create_time", model.create_time);
		intent.putExtra("status", model.status);
		setResult(RESULT_OK, intent);
		finish();
	}

	// Methods

	@Override
	public void onClick(View arg0) {
		// Works as a manual exclusive group: the clicked button is checked and each other id in
		// RadioGroup is found and unchecked.
		for (int i = 0; i < RadioGroup.length; i++) {
			if (arg0.getId() == RadioGroup[i]) {
				((RadioButton) arg0).setChecked(true);
				if (i < 6) {
					day = RadioDay[i];
				} else {
					// If the custom option is clicked while its field is empty, day becomes 0.
					// That state is harmless, because daySelect keeps submit disabled until the
					// field has text.
					if (radio_7_edit.getText().toString() != null
							&& radio_7_edit.getText().toString().trim().length() > 0) {
						day = Integer.parseInt(radio_7_edit.getText()
								.toString());
					} else {
						day = 0;
					}
				}
			} else {
				RadioButton radio = (RadioButton) findViewById(RadioGroup[i]);
				radio.setChecked(false);
			}
		}
		// Re-checked after every radio click, because switching to or from radio_7 changes whether
		// the custom field must be filled.
		submit.setEnabled(loginEnabled());
	}

	/**
	 * The same watcher is attached to both content and radio_7_edit, so an edit to either one
	 * updates the submit button.
	 */
	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(final Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};

	private boolean loginEnabled() {
		// For example, with content "x", radio_7 checked and an empty custom field, this returns
		// false.
		return !TextUtils.isEmpty(content.getText()) && daySelect();
	}

	private boolean daySelect() {
		// True when a preset is in use, or when the custom option has a non-empty count.
		return !radio_7.isChecked() || !TextUtils.isEmpty(radio_7_edit.getText());
	}
}
