/*
 * Shows one exam record. The three header texts come straight from the launching extras, while the
 * result rows are requested from PatientJydDetailTask with bah and auto_id and then shown in
 * list_view when onLoadFinish receives them. The string fields are saved in onSaveInstanceState
 * and passed back in init through BI.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemPatientCheckJydMainListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.ListItemPatientFullcheckJyDetail;
import zj.health.fjzl.pt.activitys.patient.task.PatientJydDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.ScrollListView;

/**
 * 个人综合详情查看
 */
public class PatientFullCheckJyDetailActivity extends BaseLoadingActivity<ArrayList<ListItemPatientFullcheckJyDetail>> {

	/**
	 * The five string fields are required extras. Launching without any one of them makes extra
	 * injection throw IllegalStateException.
	 */
	@InjectExtra("auto_id")
	String auto_id;

	@InjectExtra("bah")
	String bah;

	@InjectExtra("examinaim")
	String examinaim;

	@InjectExtra("diagnistic")
	String diagnistic;

	@InjectExtra("check_time")
	String check_time;

	/**
	 * The three text views show examinaim, diagnistic and check_time in that order.
	 */
	@InjectView(R.id.report_patient_title)
	TextView report_patient_title;

	@InjectView(R.id.report_patient_content)
	TextView report_patient_content;

	@InjectView(R.id.report_patient_time)
	TextView report_patient_time;

	@InjectView(R.id.list_view)
	ScrollListView list_view;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.layout_working_patient_check_1_main);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.check_tip_25);
		// init and intDatas run last, after the layout is set, because intDatas writes into the
		// text views and starts the request.
		init(icicle);
		intDatas();
	}

	private void intDatas() {
		report_patient_title.setText(examinaim);
        report_patient_content.setText(diagnistic);
        report_patient_time.setText(check_time);

		// The task gets this activity for both arguments, with bah and then auto_id as its
		// parameters. requestIndex starts it.
		new PatientJydDetailTask(this, this).setParams(bah, auto_id).requestIndex();
	}

	private void init(Bundle icicle) {
		BI.restoreInstanceState(this, icicle);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// super runs first, so the base class writes its own state before these fields are added.
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	public void onLoadFinish(ArrayList<ListItemPatientFullcheckJyDetail> data) {
		// Every call builds and attaches a new adapter, so a repeated load replaces the shown rows
		// instead of adding to them.
		final ListItemPatientCheckJydMainListAdapter mAdapter = new ListItemPatientCheckJydMainListAdapter(this);
		list_view.setAdapter(mAdapter);
		mAdapter.setItems(data);
	}
}
