/*
 * Shows one JcdModel, received as the "model" intent extra, in five text fields: examination id,
 * item name, check date, result and conclusion. onCreate must inflate and inject the layout and
 * then read the model in init, because putView uses both the views and the model. Reversing that
 * order would call methods on null fields. No request is made here; the data comes whole from
 * CheckMainActivity.onLoadJcdFinish.
 */
package zj.health.fjzl.pt.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.check.model.JcdModel;
import zj.health.fjzl.pt.base.BaseActivity;

//描述： 检测检查

public class JcdDetailMainActivity extends BaseActivity {

	@InjectView(R.id.examination_id)
	TextView examination_id;
	@InjectView(R.id.item_name)
	TextView item_name;
	@InjectView(R.id.check_date)
	TextView check_date;
	@InjectView(R.id.result)
	TextView result;
	@InjectView(R.id.conclusion)
	TextView conclusion;

	private JcdModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_working_check_2_main);
		BK.inject(this);
		init(savedInstanceState);

		new HeaderView(this).setTitle(R.string.check_tip_24);
		putView();
	}

	private void putView() {
		// Appending "" turns examination_id into a String, so setText shows its text form whatever
		// its type; the other fields are passed as they are.
		examination_id.setText(model.examination_id + "");
		item_name.setText(model.item_name);
		check_date.setText(model.check_date);
		result.setText(model.result);
		conclusion.setText(model.conclusion);

	}

	/**
	 * A fresh start reads the "model" extra put by CheckMainActivity. A recreation calls
	 * BI.restoreInstanceState and reads the extra again, since the intent is kept.
	 */
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			BI.restoreInstanceState(this, savedInstanceState);
		}
		model = (JcdModel) getIntent().getSerializableExtra("model");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveInstanceState(this, outState);
	}
}
