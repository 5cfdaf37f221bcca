/*
 * Lets the doctor write the findings and expert-opinion fields of a report for one case, confirmed
 * by a verification code. The get-code button sends the case id and FJZL_AppConfig.DoctorId
 * through RPFSYZMTask, and getData2 shows that outcome. The submit button validates the three
 * fields, then the "is_estimate" extra picks the route. "1" forwards everything to RPZLPJActivity
 * for a quality rating and closes this screen. "0" submits at once through RPTJBG2Task, and
 * getData shows the outcome.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.RemotePathology.Task.RPFSYZMTask;
import zj.fjzlpt.doctor.RemotePathology.Task.RPTJBG2Task;
import zj.health.fjzl.pt.R;

public class RPXBGActivity extends Activity {

	private EditText gennerally_see;
	private EditText diagnosis;
	private EditText fjzl_bl_yzm;
	private Button btn_hqyzm;
	private Button btn_tijiao;
	private String is_estimate;
	private String case_id;
	private String doctorid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_bl_xbg);
		gennerally_see = (EditText) findViewById(R.id.gennerally_see);
		diagnosis = (EditText) findViewById(R.id.diagnosis);
		fjzl_bl_yzm = (EditText) findViewById(R.id.fjzl_bl_yzm);
		btn_hqyzm = (Button) findViewById(R.id.btn_hqyzm);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		Intent intent = getIntent();
		case_id = intent.getStringExtra("case_id");
		is_estimate = intent.getStringExtra("is_estimate");
		// For "0" this screen submits directly, so the button gets the submit label; otherwise it
		// keeps the text from the layout.
		if (is_estimate.equals("0")) {
			btn_tijiao.setText("提交");
		}
		doctorid = FJZL_AppConfig.DoctorId;
		btn_hqyzm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new RPFSYZMTask(RPXBGActivity.this, RPXBGActivity.this)
						.setClass(case_id, doctorid).requestIndex();
			}
		});
		btn_tijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String txgennerally_see = gennerally_see.getText().toString();
				String txdiagnosis = diagnosis.getText().toString();
				String txfjzl_bl_yzm = fjzl_bl_yzm.getText().toString();

				// Checks run code first, then findings, then opinion, so each tap reports only the
				// first empty field.
				if (txfjzl_bl_yzm == null || txfjzl_bl_yzm.equals("")) {
					Toast.makeText(RPXBGActivity.this, "请填写验证码",
							Toast.LENGTH_SHORT).show();
				} else if (txgennerally_see == null
						|| txgennerally_see.equals("")) {
					Toast.makeText(RPXBGActivity.this, "请填写镜下所见",
							Toast.LENGTH_SHORT).show();
				} else if (txdiagnosis == null || txdiagnosis.equals("")) {
					Toast.makeText(RPXBGActivity.this, "请填写专家意见",
							Toast.LENGTH_SHORT).show();
				} else {
					if(is_estimate.equals("1")){
						Intent intent = new Intent();
						intent.setClass(RPXBGActivity.this,RPZLPJActivity.class);
						intent.putExtra("case_id", case_id);
						intent.putExtra("gennerally_see", txgennerally_see);
						intent.putExtra("diagnosis", txdiagnosis);
						intent.putExtra("fjzl_bl_yzm", txfjzl_bl_yzm);
						startActivity(intent);
						// After finish, Back from the rating screen does not return to this form;
						// the typed text then exists only in the extras.
						RPXBGActivity.this.finish();
					}else if(is_estimate.equals("0")){
						new RPTJBG2Task(RPXBGActivity.this,RPXBGActivity.this).setClass(case_id, doctorid, txdiagnosis, txgennerally_see, txfjzl_bl_yzm).request();
					}
				}
			}
		});
	}

	/**
	 * Only the string "0" counts as success; success opens RemotePathologyActivity without
	 * finishing this screen.
	 */
	public void getData(String result) {
		if (result.equals("0")) {
			Toast.makeText(this, "报告提交成功", Toast.LENGTH_SHORT).show();
			Intent intent = new Intent(this,RemotePathologyActivity.class);
			this.startActivity(intent);
		} else {
			Toast.makeText(this, "报告提交失败，请重试", Toast.LENGTH_SHORT).show();
		}
	};

	public void getData2(String result) {
		if (result.equals("0")) {
			Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}
}
