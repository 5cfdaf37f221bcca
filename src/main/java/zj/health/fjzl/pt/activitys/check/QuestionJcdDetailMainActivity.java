/*
 * Loads one JcdModel by the "id" extra and shows it in the same five-field layout that
 * JcdDetailMainActivity uses. onCreate inflates and injects the views and restores state in init.
 * putView then starts QuestionJcdDetailTask for id, and onLoadFinish fills the fields from a
 * loaded model. Nothing arrives whole in the intent, so the text fields show only the layout's
 * content until a model is delivered.
 */
package zj.health.fjzl.pt.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.check.model.JcdModel;
import zj.health.fjzl.pt.activitys.check.task.QuestionJcdDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

//描述： 检测检查

public class QuestionJcdDetailMainActivity extends BaseLoadingActivity<JcdModel> {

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

	@InjectExtra("id")
	String id;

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
		new QuestionJcdDetailTask(this, this).setClass(id).requestIndex();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(JcdModel t) {
		// The first field shows barcode here, while JcdDetailMainActivity shows examination_id in
		// the same view.
		examination_id.setText(t.barcode);
		item_name.setText(t.item_name);
		check_date.setText(t.check_date);
		result.setText(t.result);
		conclusion.setText(t.conclusion);
	}
}
