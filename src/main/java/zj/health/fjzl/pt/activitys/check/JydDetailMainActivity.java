/*
 * Shows one JydModel, received as the "model" intent extra, as two labels for test name and sample
 * type plus a list of the model's list_model entries through ListItemCheckJydMainListAdapter.
 * onCreate inflates the layout and injects the views before init reads the model. putView runs
 * last because it needs both. The model is never fetched again on this screen; it comes whole from
 * the launching screen.
 */
package zj.health.fjzl.pt.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.fjzl.pt.activitys.check.model.JydModel;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.ui.ScrollListView;

//描述： 检测检查

public class JydDetailMainActivity extends BaseActivity {

	@InjectView(R.id.test_name)
	TextView test_name;
	@InjectView(R.id.sample_type)
	TextView sample_type;
	@InjectView(R.id.list_view)
	ScrollListView list_view;

	private JydModel model;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_working_check_1_main);
		BK.inject(this);
		init(savedInstanceState);

		new HeaderView(this).setTitle(R.string.check_tip_24);
		putView();

	}

	private void putView() {
		test_name.setText(model.test_name);
		sample_type.setText(model.sample_type);

		ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(
				this);
		// The adapter is created for this activity and attached to the list first, and then
		// setItems hands it model.list_model.
		list_view.setAdapter(adapter);
		adapter.setItems(model.list_model);
	}

	/**
	 * A fresh start reads the "model" extra put by CheckMainActivity.onLoadJydFinish. A recreation
	 * also calls BI.restoreInstanceState and reads the same extra again.
	 */
	private void init(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			BI.restoreInstanceState(this, savedInstanceState);
		}
		model = (JydModel) getIntent().getSerializableExtra("model");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveInstanceState(this, outState);
	}
}
