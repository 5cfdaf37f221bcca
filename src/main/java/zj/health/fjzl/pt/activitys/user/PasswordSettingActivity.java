/*
 * Lets the user set a new password with a verification code. A shared text watcher enables submit
 * only while all three fields are non-empty. submit checks each password with ValidUtils, then
 * checks that the two match, and only then sends the request through PasswordSettingTask. On
 * success the user name is stored, the saved password is blanked, and the login screen replaces
 * this one. user_name and user_phone come from the launching intent on a fresh start and are
 * carried across recreation in the saved-state bundle.
 */
package zj.health.fjzl.pt.activitys.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.user.model.UserModel;
import zj.health.fjzl.pt.activitys.user.task.PasswordSettingTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ValidUtils;

public class PasswordSettingActivity extends BaseLoadingActivity<UserModel> {
    @InjectView(R.id.code)
    EditText code;
    @InjectView(R.id.password_1)
    EditText password_1;
    @InjectView(R.id.password_2)
    EditText password_2;

    @InjectView(R.id.submit)
    Button submit;
    String user_name;
    String user_phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_user_password_setting);
        BK.inject(this);
        // This must run before login reads user_name and user_phone. On a fresh start the intent
        // extras are null if the caller did not pass them; otherwise the saved bundle is handed to
        // BI.
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.setting_pass);

        // The same watcher sits on all three fields, so editing any one of them re-evaluates the
        // button against all three.
        code.addTextChangedListener(login);
        password_1.addTextChangedListener(login);
        password_2.addTextChangedListener(login);
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            user_name = getIntent().getStringExtra("user_name");
            user_phone = getIntent().getStringExtra("user_phone");
        } else {
            BI.restoreInstanceState(this, savedInstanceState);
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {

            submit.setEnabled(loginEnabled());
        }
    };

    private boolean loginEnabled() {
        return !TextUtils.isEmpty(code.getText())
                && !TextUtils.isEmpty(password_1.getText())
                && !TextUtils.isEmpty(password_2.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The first password is checked before the second, and both before the equality test. An
        // invalid first entry therefore shows valid_pass even when the two entries differ.
        if(!ValidUtils.isValidPass(password_1.getText().toString())){
            Toaster.show(this, R.string.valid_pass);
            return;
        }
        if(!ValidUtils.isValidPass(password_2.getText().toString())){
            Toaster.show(this, R.string.valid_pass);
            return;
        }
        if(!password_1.getText().toString().equals(password_2.getText().toString())){
            Toaster.show(this, R.string.login_user_set_password_msg_1);
            return;
        }
        login();
    }

    @Override
    public void onLoadFinish(UserModel userModel) {
        AppConfig config = AppConfig.getInstance(this);
        config.set("user_name", user_name);
        config.set("pass_word", "");
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    private void login() {
        PasswordSettingTask task = new PasswordSettingTask(this, this);
        AppConfig config = AppConfig.getInstance(this);
        // password_2 is sent as the new password, which submit has already required to equal
        // password_1. The session id is read from AppConfig at send time.
        task.setClass(user_name, user_phone, code.getText().toString(), password_2.getText().toString(), config.get("session_id"));
        task.requestIndex();
    }
}
