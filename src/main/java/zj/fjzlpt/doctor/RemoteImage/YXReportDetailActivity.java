package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteImage.Task.YXReportDetailTask;
import zj.fjzlpt.doctor.RemotePathology.Model.RPZDBGModel;
import zj.health.fjzl.pt.R;

public class YXReportDetailActivity extends Activity {

	private ProgressHUD phud;
	TextView gennerally_see;
	TextView diagnosis;
	TextView diagnosis_time;
	private String case_id;
	private RPZDBGModel report;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_yxreportdetails);
		gennerally_see = (TextView)findViewById(R.id.gennerally_see);
		diagnosis = (TextView)findViewById(R.id.diagnosis);
		diagnosis_time = (TextView)findViewById(R.id.diagnosis_time);
		case_id = getIntent().getStringExtra("case_id");
		
		// getData dismisses phud, so this request's result must not be delivered before phud is
		// assigned two lines below.
		new YXReportDetailTask(this,this).setClass(case_id).requestIndex();
		phud = new ProgressHUD(this);
		// The dialog returned by show() replaces the instance from the line above, and it is the
		// one getData dismisses.
		phud = ProgressHUD.show(this, "加载中", false, true, null);
	}
	
	/**
	 * Fills the three fields from the report and closes the loading dialog opened in onCreate.
	 */
	public void getData(RPZDBGModel report){
		this.report = report;
		gennerally_see.setText(report.gennerally_see);
		diagnosis.setText(report.diagnosis);
		diagnosis_time.setText(report.diagnosis_time);
		phud.dismiss();
	}

}
