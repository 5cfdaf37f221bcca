/*
 * Lets the user enter a name and a card value, or scan the card value with BarCodeActivity, then
 * runs one of two lookups depending on which tab button is selected. With action_1 selected,
 * submit runs JydDetailTask; otherwise it runs JcdDetailTask, and each task receives this activity
 * as a parameter. onLoadJydFinish and onLoadJcdFinish open the matching detail screen and pass it
 * a result model as the "model" extra. The selected state of action_1 and action_2 is the only
 * record of the chosen mode, and both carmera and login read it.
 */
package zj.health.fjzl.pt.activitys.check;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.yaming.zxing.BarCodeActivity;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.check.model.JcdModel;
import zj.health.fjzl.pt.activitys.check.model.JydModel;
import zj.health.fjzl.pt.activitys.check.task.JcdDetailTask;
import zj.health.fjzl.pt.activitys.check.task.JydDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

//描述： 检测检查

public class CheckMainActivity extends BaseLoadingActivity<String> implements
		View.OnClickListener {

	@InjectView(R.id.user_name)
	EditText user_name;
	@InjectView(R.id.user_card)
	EditText user_card;
	@InjectView(R.id.submit)
	Button submit;

	@InjectView(R.id.carmera)
	Button carmera;

	@InjectView(R.id.action_1)
	Button action_1;
	@InjectView(R.id.action_2)
	Button action_2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_working_check_main);
		BK.inject(this);

		new HeaderView(this).setTitle(R.string.working_action_3);

		// initTwo selects action_1, so a fresh screen starts in the first mode.
		initTwo();

		// Both fields share one watcher, which runs only after an edit, so before any typing the
		// submit button's enabled state comes from the layout.
		user_name.addTextChangedListener(login);
		user_card.addTextChangedListener(login);
	}

	private void initTwo() {
		action_1.setOnClickListener(this);
		action_2.setOnClickListener(this);
		action_1.setSelected(true);
	}

	@OnClick(R.id.carmera)
	public void carmera() {
		// The "type" extra passes the active mode to the scanner: 1 when action_1 is selected,
		// otherwise 2.
		Intent toCodeIntent = new Intent(this, BarCodeActivity.class);

		if (action_1.isSelected()) {
			toCodeIntent.putExtra("type", 1);
		} else {
			toCodeIntent.putExtra("type", 2);
		}

		// onActivityResult matches request code 100 to accept the scanned text.
		startActivityForResult(toCodeIntent, 100);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 100 with result code 200 copies the "content" extra into user_card, and
		// that edit triggers the watcher so submit is re-evaluated; request 100 with any other
		// result code leaves the field unchanged, and any other request code finishes the
		// activity.
		if (requestCode == 100) {
			if (resultCode == 200) {
				user_card.setText(data.getStringExtra("content"));
			}
		} else {
			this.finish();
		}
	}

	private TextWatcher login = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(final Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};

	/**
	 * For example, name "A" with an empty card gives false; TextUtils.isEmpty also counts null
	 * text as empty.
	 */
	private boolean loginEnabled() {
		return !TextUtils.isEmpty(user_name.getText())
				&& !TextUtils.isEmpty(user_card.getText());
	}

	@OnClick(R.id.submit)
	public void submit() {
		login();
	}

	private void login() {
		// Both tasks get the raw field texts in the same order, name then card; nothing is
		// trimmed, so a lone space counts as filled.
		if (action_1.isSelected()) {
			new JydDetailTask(this, this).setClass(user_name.getText().toString(), user_card.getText().toString())
					.requestIndex();
		} else {
			new JcdDetailTask(this, this).setClass(user_name.getText().toString(), user_card.getText().toString())
					.requestIndex();
		}
	}

	@Override
	public void onLoadFinish(String t) {

	}

	@Override
	public void onClick(View v) {
		// Selecting one tab deselects the other, so after a click on either tab exactly one is
		// selected; other ids change nothing.
		switch (v.getId()) {
		case R.id.action_1:
			action_1.setSelected(true);
			action_2.setSelected(false);
			break;
		case R.id.action_2:
			action_1.setSelected(false);
			action_2.setSelected(true);
			break;
		}
	}

	/**
	 * The model travels as the "model" extra, which JcdDetailMainActivity reads back with
	 * getSerializableExtra.
	 */
	public void onLoadJcdFinish(JcdModel t) {
		startActivity(new Intent(CheckMainActivity.this,
				JcdDetailMainActivity.class).putExtra("model", t));
	}

	public void onLoadJydFinish(JydModel t) {
		startActivity(new Intent(CheckMainActivity.this,
				JydDetailMainActivity.class).putExtra("model", t));
	}
}
