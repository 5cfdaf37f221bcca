/*
 * Shows a bed-appointment form pre-filled from the patient held in AppContext.patient_model. The
 * submit button is enabled only while all four text fields hold text. On submit, the edited values
 * and a sex code from the radio buttons go to AppiontmentBedInfoActivity as intent extras.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

public class AppiontmentBedMainActivity extends BaseActivity {

	@InjectView(R.id.user_name) EditText user_name;

	@InjectView(R.id.user_age) EditText user_age;

	@InjectView(R.id.user_bah) EditText user_bah;

	@InjectView(R.id.user_card) EditText user_card;

	@InjectView(R.id.submit) Button submit;

    @InjectView(R.id.radio1) RadioButton radio1;

    @InjectView(R.id.radio2) RadioButton radio2;

	public MyPatientModel patient_model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_working_patient_manage_my_patient_appointment_beds_main);

		BK.inject(this);

		new HeaderView(this).setTitle(R.string.my_patient_action_3_5);

		initUI();
	}

	private void initUI() {

		patient_model = AppContext.patient_model;

		// The watcher is attached before the fields are pre-filled, so each setText below runs
		// afterTextChanged and sets the button state from the loaded data; attached afterwards,
		// the button would keep its layout state until the user typed.
		user_name.addTextChangedListener(login);
		user_age.addTextChangedListener(login);
		user_bah.addTextChangedListener(login);
		user_card.addTextChangedListener(login);

		user_name.setText(patient_model.name);
		// Concatenation turns the age value into text before it is shown.
		user_age.setText(patient_model.age + "");
		user_bah.setText(patient_model.treate_card);
		user_card.setText(patient_model.id_card);

        // Only a sex value of exactly "1" selects radio1; any other value, including null, selects
        // radio2.
        if("1".equals(patient_model.sex)) {
            radio1.setChecked(true);
        } else {
            radio2.setChecked(true);
        }
	}

	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};

	/**
	 * True only when every field is non-empty; for example, clearing the card field alone disables
	 * submit.
	 */
	private boolean loginEnabled() {
		return !TextUtils.isEmpty(user_name.getText())
				&& !TextUtils.isEmpty(user_age.getText())
				&& !TextUtils.isEmpty(user_bah.getText())
				&& !TextUtils.isEmpty(user_card.getText());
	}

	@OnClick(R.id.submit) public void submit() {
		// Age goes to the next screen as a long, parsed from the field's text, while the other
		// fields go as strings.
		startActivity(new Intent(this, AppiontmentBedInfoActivity.class)
				.putExtra("name", user_name.getText().toString())
				.putExtra("age", Long.parseLong(user_age.getText().toString()))
				.putExtra("treate_card", user_bah.getText().toString())
				.putExtra("id_card", user_card.getText().toString())
                .putExtra("sex", radio1.isChecked()?"1":"2")
		);
	}

}
