/*
 * Edits the user's skill text. The field is filled from the stored "skill" value, and the submit
 * button is enabled only while the text is non-empty. A submit click posts a message to myhandler,
 * which either shows a tip or sends the text through UserSettingTask.
 */
package zj.health.fjzl.pt.activitys.setting;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.setting.task.UserSettingTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class SettingGoodatActivity extends BaseLoadingActivity<String> {

	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.goodat)
	EditText goodat;

	private TextWatcher login = new TextWatcherAdapter() {
		public void afterTextChanged(Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_user_setting_goodat);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.user_info_setting_active_2_title);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Message msg = new Message();
				// The emptiness test uses trimmed text, so whitespace-only input such as "  " goes
				// to case 1 and shows the tip. The message is handled later on the main thread,
				// after onClick returns.
				if (goodat.getText().toString().trim() != null
						&& !"".equals(goodat.getText().toString().trim())) {
					msg.what = 2;
					myhandler.sendMessage(msg);
				} else {
					msg.what = 1;
					myhandler.sendMessage(msg);
				}
			}
		});
		AppConfig config = AppConfig.getInstance(this);
		// The stored value is set before the watcher is added, so this initial fill does not
		// change the button's enabled state.
		goodat.setText(config.getDecrypt("skill"));
		goodat.addTextChangedListener(login);
	}

	private boolean loginEnabled() {
		// Whitespace counts as text here, so "  " enables the button.
		return !TextUtils.isEmpty(goodat.getText());
	}

	@SuppressLint("HandlerLeak")
	Handler myhandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				Toast.makeText(getApplicationContext(), R.string.user_info_setting_active_2_tip_1,
						Toast.LENGTH_LONG).show();
				break;
			case 2:
				// Case 2 sends the untrimmed text, so surrounding spaces are kept in the request.
				new UserSettingTask(SettingGoodatActivity.this,
						SettingGoodatActivity.this).setSkill(
						goodat.getText().toString()).requestIndex();
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onLoadFinish(String t) {

	}
}
