/*
 * Logs a user in with a name and password and, on success, stores the returned UserModel and
 * either returns to the caller or opens HomeActivity. On creation, the from value comes from the
 * intent or saved state, and the form is prefilled from AppConfig with the name, the remember flag
 * and the decrypted password. submit validates the password, saves the name and starts LoginTask.
 * onLoadFinish then keeps or clears the saved password depending on the checkbox. Back is consumed
 * and sends the user to the home screen instead of closing the activity.
 */
package zj.health.fjzl.pt.activitys.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.io.UnsupportedEncodingException;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.user.model.UserModel;
import zj.health.fjzl.pt.activitys.user.task.LoginTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.AesUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ValidUtils;

public class LoginActivity extends BaseLoadingActivity<UserModel> {

    private LoginTask loginTask;

    @InjectView(R.id.user_name)
    EditText name;
    @InjectView(R.id.user_pass)
    EditText pass;
    @InjectView(R.id.submit)
    Button submit;
    @InjectView(R.id.check_item_check)
    CheckBox rember;
    @InjectView(R.id.login_scrollview)
    ScrollView scrollView;
    /**
     * Nonzero when the caller expects a result: after login the activity then sets result 8888
     * instead of opening HomeActivity.
     */
    int from;

    private TextWatcher login = new TextWatcherAdapter() {

	@Override
	public void afterTextChanged(Editable s) {
	    submit.setEnabled(loginEnabled());
	}
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.layout_fjzllogin);
	BK.inject(this);
	init(savedInstanceState);
    }

    private void init(Bundle savedInstanceState) {
	if (savedInstanceState == null) {
	    from = getIntent().getIntExtra("from", 0);
	} else {
	    BI.restoreInstanceState(this, savedInstanceState);
	}
	// The watchers are attached before the fields are filled, so the setText calls below already
	// update the submit button's enabled state.
	name.addTextChangedListener(login);
	pass.addTextChangedListener(login);
	AppConfig config = AppConfig.getInstance(this);
	String r = config.get("re_pass");
	String n = config.get("user_name");
	name.setText(n);
	// Only the stored value "1" restores the password. It is decrypted with the saved user name
	// passed as the first argument, and on an encoding error pass is not set.
	if("1".equals(r)) {
	    rember.setChecked(true);
		try {
			pass.setText(AesUtils.decrypt(n, config.get("pass_word")));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
	super.onSaveInstanceState(outState);
	BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
	super.onNewIntent(intent);
	AppConfig config = AppConfig.getInstance(this);
	// A new intent refreshes the name from AppConfig and clears the password, so it must be
	// entered again.
	name.setText(config.get("user_name"));
	pass.setText(null);
    }

    private void login() {
	loginTask = new LoginTask(this, this);
	loginTask.setClass(name.getText().toString(), pass.getText().toString());
	loginTask.requestIndex();
    }

    private boolean loginEnabled() {
	return !TextUtils.isEmpty(name.getText()) && !TextUtils.isEmpty(pass.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
	// Only the password format is checked here; the watchers enable the button only when both
	// fields have text. The name is written to AppConfig and UserUtils before the request, so it
	// is kept even if login fails.
	if (!ValidUtils.isValidPass(pass.getText().toString())) {
	    Toaster.show(this, R.string.valid_pass);
	} else {
	    AppConfig config = AppConfig.getInstance(this);
	    String n = name.getText().toString();
	    config.setUserName(n);
	    UserUtils.setUserName(n);
	    login();
	}
    }

    @OnClick(R.id.user_get_password)
    public void pass() {
	if (TextUtils.isEmpty(name.getText())) {
	    Toaster.show(this, R.string.valid_name);
	} else {
	    startActivity(new Intent(this, ForgotPassActivity.class).putExtra("user_name", name.getText().toString()));
	}
    }

    @OnClick(R.id.check_item_check)
    public void rember() {
	// The click has already toggled the checkbox, and this keeps that state, which onLoadFinish
	// reads to decide whether to save the password.
	if (!rember.isChecked()) {  
		rember.setChecked(false);
	} else {
		rember.setChecked(true);
	}  
    }

    @Override
    public void onLoadFinish(UserModel t) {
	UserModel user = t;
	user.store(this);
	AppConfig config = AppConfig.getInstance(this);
	String n = name.getText().toString();
	// With remember checked, re_pass becomes "1" and the password is stored encrypted with the
	// name, which init reads back on the next launch; otherwise both are cleared.
	if(rember.isChecked()) {
	    config.set("re_pass", "1");
	    config.set("pass_word",AesUtils.encryptPass(n,pass.getText().toString()));
	} else {
	    config.set("re_pass", "0");
	    config.set("pass_word", "");
	}
	if (from != 0) {
	    setResult(8888);
	} else {
	    startActivity(new Intent(this, HomeActivity.class));
	}
	finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

	// Back is consumed: a HOME intent in a new task puts the app in the background, leaving this
	// activity and the login form in place.
	if (keyCode == KeyEvent.KEYCODE_BACK) {
	    Intent i = new Intent(Intent.ACTION_MAIN);
	    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    i.addCategory(Intent.CATEGORY_HOME);
	    startActivity(i);
	    return true;
	}
	return super.onKeyDown(keyCode, event);
    }

}
