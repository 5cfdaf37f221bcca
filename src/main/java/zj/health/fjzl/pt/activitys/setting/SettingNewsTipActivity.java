/*
 * Shows and changes three notification settings stored in AppConfig as "is_push", "is_sound" and
 * "is_disturb". getView sets the switches from the stored values on creation. Each click asks
 * UserSettingTask to change one setting and puts the switch back. onLoadOnlineFinish applies a
 * returned value, selected by setting number. While push is off, the activite_2 and activite_4
 * rows are hidden.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class SettingNewsTipActivity extends BaseLoadingActivity<String> {

	@InjectView(R.id.toggleButton_1)
	ToggleButton toggleButton_1;
	@InjectView(R.id.toggleButton_2)
	ToggleButton toggleButton_2;
	@InjectView(R.id.toggleButton_4)
	ToggleButton toggleButton_4;
	@InjectView(R.id.activite_1)
	RelativeLayout activite_1;
	@InjectView(R.id.activite_2)
	RelativeLayout activite_2;
	@InjectView(R.id.activite_4)
	RelativeLayout activite_4;
	private AppConfig config;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_setting_news_tip);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.setting);
		config = AppConfig.getInstance(this);
		getView();
	}

	/**
	 * Each switch is on only for the exact stored string "1". When push is not "1" the two
	 * dependent rows are also hidden; for "1" they keep their layout visibility.
	 */
	private void getView() {
		// 是否接收提醒
		if ("1".equals(config.getDecrypt("is_push"))) {
			toggleButton_1.setChecked(true);
		} else {
			toggleButton_1.setChecked(false);
			ViewUtils.setGone(activite_2, true);
			ViewUtils.setGone(activite_4, true);
		}

		// 新消息通知声音
		if ("1".equals(config.getDecrypt("is_sound"))) {
			toggleButton_2.setChecked(true);
		} else {
			toggleButton_2.setChecked(false);
		}

		// 务扰
		if ("1".equals(config.getDecrypt("is_disturb"))) {
			toggleButton_4.setChecked(true);
		} else {
			toggleButton_4.setChecked(false);
		}
	}

	@OnClick(R.id.toggleButton_1)
	public void toggleButton1() {
		// The ToggleButton has already flipped when this runs, so isChecked() is the requested
		// state; it is flipped back and that state is sent as "1" or "0". Example: push is on and
		// the user taps, so isChecked() is false; the switch returns to on and "0" is sent.
		if (toggleButton_1.isChecked()) {
			toggleButton_1.setChecked(false);
			new UserSettingTask(this, this).setIs_push("1").requestIndex();
		} else {
			toggleButton_1.setChecked(true);
			new UserSettingTask(this, this).setIs_push("0").requestIndex();
		}
	}

	@OnClick(R.id.toggleButton_2)
	public void toggleButton2() {
		if (toggleButton_2.isChecked()) {
			toggleButton_2.setChecked(false);
			new UserSettingTask(this, this).setIs_sound("1").requestIndex();
		} else {
			toggleButton_2.setChecked(true);
			new UserSettingTask(this, this).setIs_sound("0").requestIndex();
		}
	}

	@OnClick(R.id.toggleButton_4)
	public void toggleButton() {
		// The same pattern applies to the disturb setting, which onLoadOnlineFinish handles as
		// number 4.
		if (toggleButton_4.isChecked()) {
			toggleButton_4.setChecked(false);
			new UserSettingTask(this, this).setIs_disturb("1").requestIndex();
		} else {
			toggleButton_4.setChecked(true);
			new UserSettingTask(this, this).setIs_disturb("0").requestIndex();
		}
	}

	@Override
	public void onLoadFinish(String t) {
	}
	/**
	 * id picks the setting: 1 is push, 2 is sound and 4 is disturb; any other id changes nothing.
	 * t is stored as given, and only "1" turns the switch on.
	 */
	public void onLoadOnlineFinish(int id, String t) {
		if (id == 1) {
			// 推送开关
			config.storeEncrypt("is_push", t);
			if ("1".equals(t)) {
				// Push turning on shows the two rows again, undoing the hiding done in getView or
				// by an earlier off result.
				ViewUtils.setGone(activite_2, false);
				ViewUtils.setGone(activite_4, false);
				toggleButton_1.setChecked(true);
			} else {
				toggleButton_1.setChecked(false);
				ViewUtils.setGone(activite_2, true);
				ViewUtils.setGone(activite_4, true);
			}
		} else if (id == 2) {
			// 新消息通知声音
			config.storeEncrypt("is_sound", t);
			if ("1".equals(t)) {
				toggleButton_2.setChecked(true);
			} else {
				toggleButton_2.setChecked(false);
			}
		} else if (id == 4) {
			// 务扰
			config.storeEncrypt("is_disturb", t);
			if ("1".equals(t)) {
				toggleButton_4.setChecked(true);
			} else {
				toggleButton_4.setChecked(false);
			}
		}
	}
}
