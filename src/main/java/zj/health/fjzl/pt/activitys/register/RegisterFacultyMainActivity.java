/*
 * Booking form for one department's schedule. onCreate fills id and name, binds the views and
 * requests the schedule through RegisterFacultyInfoTask, and onLoadFinish takes the returned model
 * and decides which of the morning and afternoon slots can be picked. The four text fields and
 * submit_flag together gate the submit button. The captcha button requests a code, and
 * onGetCaptchaFinish starts a 60-second countdown that blocks the button. submit sends the chosen
 * slot, sex and form fields through RegisterFacultySubmitTask, and onSubmitFinish opens
 * RegisterResultActivity with the booking it gets back.
 */
package zj.health.fjzl.pt.activitys.register;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.register.model.RegisterFacultyModel;
import zj.health.fjzl.pt.activitys.register.model.RegisterSubmitModel;
import zj.health.fjzl.pt.activitys.register.task.RegisterFacultyInfoTask;
import zj.health.fjzl.pt.activitys.register.task.RegisterFacultySubmitTask;
import zj.health.fjzl.pt.activitys.register.task.RegisterGetCaptchaTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ValidUtils;

/**
 * 预约信息
 */
public class RegisterFacultyMainActivity
		extends
			BaseLoadingActivity<RegisterFacultyModel>
		implements
			View.OnClickListener {

	@InjectView(R.id.faculty_time_2)
	TextView faculty_time_2;
	@InjectView(R.id.faculty_time_1)
	TextView faculty_time_1;
	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.user_name)
	EditText user_name;
	@InjectView(R.id.user_card)
	EditText user_card;
	@InjectView(R.id.phone)
	EditText phone;
	@InjectView(R.id.captcha)
	EditText captcha;
	@InjectView(R.id.get_captcha)
	Button get_captcha;

	@InjectView(R.id.radio1)
	RadioButton radio1;
	@InjectView(R.id.radio2)
	RadioButton radio2;

	long id;
	String name;
	/**
	 * Starts true and is set false only when neither slot is open; after that, submit stays
	 * disabled whatever is typed.
	 */
	boolean submit_flag = true;

	private TimeCount timer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_register_info);
		// Views must be bound before initUI adds text watchers, or those fields would still be
		// null.
		BK.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(name);
		initUI();
		// 60000 ms in total with 1000 ms ticks gives a 60-second countdown whose label updates
		// once a second.
		timer = new TimeCount(60000, 1000);
	}

	private void initUI() {
		new RegisterFacultyInfoTask(this, this).setParams(id).requestIndex();
		user_name.addTextChangedListener(login);
		user_card.addTextChangedListener(login);
		phone.addTextChangedListener(login);
		captcha.addTextChangedListener(login);
	}

	/**
	 * One watcher is shared by all four fields, so any edit recomputes whether submit is enabled.
	 */
	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			submit.setEnabled(loginEnabled());
		}
	};

	/**
	 * True only when name, card, captcha and phone are all non-empty and submit_flag is still
	 * true; a fully filled form with no open slot stays disabled.
	 */
	private boolean loginEnabled() {
		return !TextUtils.isEmpty(user_name.getText())
				&& !TextUtils.isEmpty(user_card.getText())
				&& !TextUtils.isEmpty(captcha.getText())
				&& !TextUtils.isEmpty(phone.getText()) && submit_flag;
	}

	private void init(Bundle savedInstanceState) {
		if (savedInstanceState == null) {
			id = getIntent().getLongExtra("id", 0);
			name = getIntent().getStringExtra("name");
		} else {
			BI.restoreInstanceState(this, savedInstanceState);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops ticks that would otherwise keep changing get_captcha after the activity
		// is gone.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@OnClick(R.id.get_captcha)
	public void get_captcha() {
		// The phone number is checked before any request; an invalid number only shows a toast.
		if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else {
			getCaptcha();
		}
	}

	// 请求验证码
	private void getCaptcha() {
		new RegisterGetCaptchaTask(this, this)
				.setParams(phone.getText().toString()).requestIndex();
	}

	@OnClick(R.id.submit)
	public void submit() {
		if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
			Toaster.show(this, R.string.valid_phone);
		} else {
			login();
		}
	}

	private void login() {
		// Both values default to 1. schedul_date becomes 2 only while the afternoon label is
		// selected, and sex becomes 2 only while radio2 is checked.
		String schedul_date = "1";
		String sex = "1";
		if (faculty_time_2.isSelected()) {
			schedul_date = "2";
		}
		if (radio2.isChecked()) {
			sex = "2";
		}
		new RegisterFacultySubmitTask(this, this).setParams(id, schedul_date,
				user_name.getText().toString(), sex,
				user_card.getText().toString(), phone.getText().toString(),
				captcha.getText().toString()).requestIndex();
	}

	@Override
	public void onLoadFinish(RegisterFacultyModel t) {
		faculty_time_1.setText(t.m_time + "  "
				+ getString(R.string.register_tip_25));
		faculty_time_2.setText(t.a_time + "  "
				+ getString(R.string.register_tip_26));
		// Morning closed: its label is disabled and afternoon is preselected. Afternoon closed:
		// both labels are unselected. Both closed: submit is also disabled and submit_flag
		// cleared. Both open: morning starts selected and both labels get click listeners. For
		// example, morning=false and afternoon=true leaves only faculty_time_2 selected, with no
		// listeners set.
		if (!t.morning) {
			faculty_time_1.setEnabled(false);
			faculty_time_2.setSelected(true);
		}
		if (!t.afternoon) {
			faculty_time_2.setEnabled(false);
			faculty_time_1.setSelected(false);
			faculty_time_2.setSelected(false);
		}
		if (!t.morning && !t.afternoon) {
			faculty_time_1.setEnabled(false);
			faculty_time_2.setEnabled(false);
			submit.setEnabled(false);
			submit_flag = false;
		}
		if (t.morning && t.afternoon) {
			faculty_time_1.setSelected(true);
			faculty_time_2.setSelected(false);
			faculty_time_1.setOnClickListener(this);
			faculty_time_2.setOnClickListener(this);
		}

	}

	public void onSubmitFinish(RegisterSubmitModel t) {
		// The extras name, card, date and time carry the returned booking to the result screen.
		startActivity(new Intent(this, RegisterResultActivity.class).putExtra(
				"name", t.name).putExtra("card", t.treatement_card).putExtra(
				"date", t.schedul_date).putExtra("time", t.time));
	}

	@Override
	public void onClick(View v) {
		// Keeps exactly one slot label selected; login reads whether faculty_time_2 is selected to
		// choose the date value.
		switch (v.getId()) {
			case R.id.faculty_time_1 :
				faculty_time_1.setSelected(true);
				faculty_time_2.setSelected(false);
				break;
			case R.id.faculty_time_2 :
				faculty_time_2.setSelected(true);
				faculty_time_1.setSelected(false);
				break;
			default :
				break;
		}
	}

	public void onGetCaptchaFinish(String t) {
		Toaster.show(RegisterFacultyMainActivity.this, R.string.register_tip_27);
		// The countdown starts only once the code request reports back, not when the button is
		// tapped.
		timer.start();
	}

	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}
		@Override
		public void onFinish() {// 计时完毕时触发
			// Re-enables the button and resets its label once the 60 seconds run out.
			get_captcha.setEnabled(true);
			get_captcha.setText(getString(R.string.register_tip_23));
		}
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			get_captcha.setEnabled(false);
			// Shows whole seconds left; for example, 42500 ms remaining becomes 42500/1000 = 42,
			// shown as (42).
			get_captcha.setText(getString(R.string.register_tip_29) + "("
					+ millisUntilFinished / 1000 + ')');
		}
	}

}
