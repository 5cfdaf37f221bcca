/*
 * Main settings screen for the logged-in user. It shows the online-question switch from AppConfig
 * and sends switch changes through UserSettingTask. It also opens the skill, notification, patient
 * and password screens, and logs out through LoginOutTask. onLoadOnlineFinish stores a returned
 * online value and sets the switch from it. onLoadFinish marks the login as ended and returns to
 * HomeActivity.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.setting.task.LoginOutTask;
import zj.health.fjzl.pt.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.pt.activitys.user.ForgotPassActivity;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.Toaster;

public class SettingActivity extends BaseLoadingActivity<String> {

	@InjectView(R.id.toggleButton)
	ToggleButton toggleButton;

	private AppConfig config;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_setting);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.setting);
		config = AppConfig.getInstance(this);

		// Only the exact string "1" counts as on; null or any other stored value shows the switch
		// off.
		if ("1".equals(config.getDecrypt("question_online"))) {
			toggleButton.setChecked(true);
		} else {
			toggleButton.setChecked(false);
		}
	}

	@OnClick(R.id.toggleButton)
	public void toggleButton() {
		// A ToggleButton has already flipped when its click handler runs, so isChecked() is the
		// state the user asked for. The code flips it back and sends that request, leaving
		// onLoadOnlineFinish to move the switch. Example: the switch is off and the user taps it,
		// so isChecked() is true; the switch is reset to off and "1" is sent.
		if ("1".equals(config.getDecrypt("status"))
				|| "2".equals(config.getDecrypt("status"))) {
			if (toggleButton.isChecked()) {
				toggleButton.setChecked(false);
				new UserSettingTask(this, this).setQuestion_online("1")
						.requestIndex();
			} else {
				toggleButton.setChecked(true);
				new UserSettingTask(this, this).setQuestion_online("0")
						.requestIndex();
			}
		} else if ("0".equals(config.getDecrypt("status"))) {
			// With status "0" the switch is forced off and a tip is shown instead of a request;
			// status "3" below does the same with another tip.
			toggleButton.setChecked(false);
			Toaster.show(SettingActivity.this,
					R.string.user_info_setting_active_1_tip_1);
		} else if ("3".equals(config.getDecrypt("status"))) {
			toggleButton.setChecked(false);
			Toaster.show(SettingActivity.this,
					R.string.user_info_setting_active_1_tip_2);
		}
	}

	@OnClick(R.id.activite_2)
	public void activite_2() {
		startActivity(new Intent(this, SettingGoodatActivity.class));
	}

	@OnClick(R.id.activite_5)
	public void activite_5() {
		startActivity(new Intent(this, SettingNewsTipActivity.class));
	}

	@OnClick(R.id.activite_4)
	public void activite_4() {
		String status = config.getDecrypt("chronic_online");
		// The values "0" and "2" of chronic_online block the patient screen with a tip; any other
		// value, including null, opens it.
		if ("0".equals(status) || "2".equals(status)) {
			Toaster.show(this, R.string.user_info_setting_active_4_tip_1);
		} else {
			startActivity(new Intent(this, SettingMyPatientActivity.class));
		}
	}

	@OnClick(R.id.activite_3)
	public void activite_3() {
		startActivity(new Intent(this, ForgotPassActivity.class)
				.putExtra("flag", "setting").putExtra("user_name",
						config.getDecrypt("login_name")));
	}

	@OnClick(R.id.submit)
	public void submit() {
		// The push service is stopped with an explicit action limited to this app's package before
		// the logout request is sent.
		stopService(new Intent("com.ucmed.push.client.PushServiceOne").setPackage(getPackageName()));
		String user_id = config.getDecrypt("login_id");
		new LoginOutTask(this, this).setClass(user_id).requestIndex();
	}

	@Override
	public void onLoadFinish(String t) {
		// The login status is stored as "0" before HomeActivity is opened with the exit extra and
		// this screen is closed.
		config.storeEncrypt("login_status", "0");
		ActivityUtils
				.startActivity(
						this,
						HomeActivity.class,
						new ActivityUtils.OnIntentPutListener() {

							@Override
							public void put(Intent intent) {
								intent.putExtra("exit", true);
							}
						});
		this.finish();
	}

	public void onLoadOnlineFinish(String t) {
		config.storeEncrypt("question_online", t);
		if ("1".equals(t)) {
			toggleButton.setChecked(true);
		} else {
			toggleButton.setChecked(false);
		}
	}
}
