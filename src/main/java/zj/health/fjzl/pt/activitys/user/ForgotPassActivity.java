/*
 * Asks for a phone number for a given user name and sends both through ForgotPassTask; when the
 * task finishes, it opens PasswordSettingActivity with the same name and phone. The user name
 * comes from the launching intent or, after recreation, from the saved state, and
 * onSaveInstanceState writes it out again. A text watcher enables the submit button only while the
 * phone field is non-empty, and submit checks the number format before starting the request.
 */
package zj.health.fjzl.pt.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.user.task.ForgotPassTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ValidUtils;

public class ForgotPassActivity extends BaseLoadingActivity<String> {

    String user_name;

    @InjectView(R.id.user_phone)
    EditText phone;
    @InjectView(R.id.submit)
    Button submit;

    private TextWatcher login = new TextWatcherAdapter() {

	@Override
	public void afterTextChanged(Editable s) {
	    submit.setEnabled(loginEnabled());
	}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_user_forgot_pass);
	BK.inject(this);
	init(savedInstanceState);
	// The presence of a flag extra, whatever its value, switches the header to a different title.
	if (getIntent().hasExtra("flag")) {
	    new HeaderView(this).setTitle(R.string.user_info_setting_active_3);
	} else {
	    new HeaderView(this).setTitle(R.string.forgot_pass);
	}
	
	phone.addTextChangedListener(login);
    }

    private void init(Bundle savedInstanceState) {
	// A null bundle means a fresh start, so the name is read from the intent; getStringExtra
	// returns null if the caller sent none.
	if (savedInstanceState == null) {
	    user_name = getIntent().getStringExtra("user_name");
	} else {
	    BI.restoreInstanceState(this, savedInstanceState);
	}
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	BI.saveInstanceState(this, outState);
    }

    private boolean loginEnabled() {
	return !TextUtils.isEmpty(phone.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
	if (!ValidUtils.isValidPhoneNumber(phone.getText().toString())) {
	    Toaster.show(this, R.string.valid_phone);
	} else {
	    login();
	}
    }

    @Override
    public void onLoadFinish(String t) {
	// The task's result string is ignored, and the phone extra is read from the field when loading
	// finishes, not when the request was sent.
	ActivityUtils.startActivity(this, PasswordSettingActivity.class, new ActivityUtils.OnIntentPutListener() {

	    @Override
	    public void put(Intent intent) {
		intent.putExtra("user_name", user_name);
		intent.putExtra("user_phone", phone.getText().toString());
	    }
	});
    }

    private void login() {
	ForgotPassTask loginTask = new ForgotPassTask(this, this);
	loginTask.setClass(user_name, phone.getText().toString());
	loginTask.requestIndex();
    }
}
