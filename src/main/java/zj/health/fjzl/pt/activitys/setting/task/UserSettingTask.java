/*
 * Posts profile and notification changes to api.doctor.update, optionally with one photo file, and
 * routes the completion to the screen that created the task. Each setter adds one request
 * parameter, and several also record the value they sent in a field. result reports those
 * remembered values rather than server data, except for the photo, which parse reads from the
 * response. result picks its action from the runtime class of the target.
 */
package zj.health.fjzl.pt.activitys.setting.task;

import android.app.Activity;

import com.yaming.httpclient.adapter.AppHttpFileRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.io.File;

import org.json.JSONObject;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.RequestCallBackAdapter;
import zj.health.fjzl.pt.activitys.setting.SettingActivity;
import zj.health.fjzl.pt.activitys.setting.SettingGoodatActivity;
import zj.health.fjzl.pt.activitys.setting.SettingNewsTipActivity;
import zj.health.fjzl.pt.activitys.user.UserFragment;
import zj.health.fjzl.pt.ui.ListPagerRequestListener;

public class UserSettingTask extends RequestCallBackAdapter<String> implements
		ListPagerRequestListener {

	private AppHttpFileRequest<String> appHttpPageRequest;
	/**
	 * Copies of the last skill and question_online values sent; result reads them back because the
	 * response only supplies a photo field.
	 */
	private String good_at, online;
	/**
	 * type codes the notification setting being changed (1 push, 2 sound, 3 vibrate, 4 disturb)
	 * and status holds the value sent for it. When several setters are chained, all their
	 * parameters are sent, but only the last call's pair is reported.
	 */
	private int type;
	private String status;

	public UserSettingTask(Activity mActivity, Object mTarget) {
		super(mActivity, mTarget);
		appHttpPageRequest = new AppHttpFileRequest<String>(mActivity, this);
		appHttpPageRequest.setApiName("api.doctor.update");
	}

	public UserSettingTask setIs_push(String is_push) {
		type = 1;
		status = is_push;
		appHttpPageRequest.add("is_push", is_push);
		return this;
	}

	public UserSettingTask setIs_sound(String is_sound) {
		type = 2;
		status = is_sound;
		appHttpPageRequest.add("is_sound", is_sound);
		return this;
	}

	public UserSettingTask setIs_vibrate(String is_vibrate) {
		type = 3;
		status = is_vibrate;
		appHttpPageRequest.add("is_vibrate", is_vibrate);
		return this;
	}

	public UserSettingTask setIs_disturb(String is_disturb) {
		type = 4;
		status = is_disturb;
		appHttpPageRequest.add("is_disturb", is_disturb);
		return this;
	}

	public UserSettingTask setSkill(String skill) {
		good_at = skill;
		appHttpPageRequest.add("skill", skill);
		return this;
	}

	public UserSettingTask setQuestion_online(String question_online) {
		online = question_online;
		appHttpPageRequest.add("question_online", question_online);
		return this;
	}

	public UserSettingTask setPhoto(File file) {
		// file_count goes out as "1" together with the single file attached on the next line.
		appHttpPageRequest.add("file_count", "1");
		appHttpPageRequest.addFile(file);
		return this;
	}

	@Override
	public int getSuccess() {
		return -1;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpPageRequest.request();
	}

	@Override
	public void requestNext() {
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	@Override
	public void result(String data) {
		// A target of any other class gets no callback. In this branch the photo value returned by
		// parse is stored in encrypted config before the fragment is notified.
		if (getTarget() instanceof UserFragment) {
			AppConfig config = AppConfig.getInstance(mActivity);
			config.storeEncrypt("photo", data);
			UserFragment uf = (UserFragment) getTarget();
			uf.onLoadFinish(data);
		} else if (getTarget() instanceof SettingGoodatActivity) {
			// Stores the skill this task sent, not a value from the server, then closes the
			// activity.
			AppConfig config = AppConfig.getInstance(mActivity);
			config.storeEncrypt("skill", good_at);
			mActivity.finish();
		} else if (getTarget() instanceof SettingActivity) {
			SettingActivity settingActivity = (SettingActivity) getTarget();
			settingActivity.onLoadOnlineFinish(online);
		} else if (getTarget() instanceof SettingNewsTipActivity) {
			SettingNewsTipActivity tip = (SettingNewsTipActivity) getTarget();
			tip.onLoadOnlineFinish(type, status);
		}
	}

	@Override
	public String parse(JSONObject obj) throws AppPaserException {
		// optString returns an empty string when the response has no "photo" key.
		String photo = obj.optString("photo");
		return photo;
	}

}
