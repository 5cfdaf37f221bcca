/*
 * Shows one consultation case and lets the doctor approve it. onCreate binds the views, hides the
 * return-reason panel and one button, reads case_id from the launching intent, starts BCDetailTask
 * and shows a loading dialog. The task hands the parsed case to getData, which fills the fields,
 * picks the action panel from the case status, arms the approve button and closes the dialog. The
 * approve request goes through BCApproveTask, whose result comes back to getData2 and is shown as
 * a toast.
 */
package zj.fjzlpt.doctor.RemoteBUltrasound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import zj.fjzlpt.doctor.ProgressHUD;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCApproveModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.Model.BCDetailModel;
import zj.fjzlpt.doctor.RemoteBUltrasound.Task.BCApproveTask;
import zj.fjzlpt.doctor.RemoteBUltrasound.Task.BCDetailTask;
import zj.health.fjzl.pt.R;

public class BCDetailsActivity extends Activity{
	
	private TextView name;
	private TextView sex;
	private TextView age;
	private TextView phone;
	private TextView department;
	private TextView hospital;
	private TextView doctor;
	private TextView doctor_phone;
	private TextView apply_time;
	private TextView top_doctor;
	private TextView purpose;
	private TextView case_status;
	private TextView brief_history;
	private TextView admission_diagnosis;
	private TextView exam_item;
	private LinearLayout bcdilan;
	private Button bcty;
	private Button bcjj;
	private LinearLayout bcthyy;
	private TextView reason;
	private LinearLayout bcjrzbj;
	private Button btn_jrzbj;
	
	/**
	 * Set from the "case_id" extra put by the list adapter and reused by the approve request, so
	 * the approval targets the case on screen.
	 */
	private String case_id;
	private AlertDialog myDialog;
	private ProgressHUD phud;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_bcdetails);
		name=(TextView)findViewById(R.id.name);
		sex=(TextView)findViewById(R.id.sex);
		age=(TextView)findViewById(R.id.age);
		
		case_status=(TextView)findViewById(R.id.status);
		brief_history=(TextView)findViewById(R.id.brief_history);
		admission_diagnosis=(TextView)findViewById(R.id.admission_diagnosis);
		exam_item=(TextView)findViewById(R.id.exam_item);
		
		
		phone=(TextView)findViewById(R.id.phone);
		department=(TextView)findViewById(R.id.department);
		hospital=(TextView)findViewById(R.id.hospital);
		doctor=(TextView)findViewById(R.id.doctor);
		doctor_phone=(TextView)findViewById(R.id.doctor_phone);
		apply_time=(TextView)findViewById(R.id.apply_time);
		top_doctor=(TextView)findViewById(R.id.top_doctor);
		purpose=(TextView)findViewById(R.id.purpose);
		
		bcdilan=(LinearLayout)findViewById(R.id.bcdilan);
		bcty=(Button)findViewById(R.id.bcty);
		bcjj=(Button)findViewById(R.id.bcjj);
		bcthyy=(LinearLayout)findViewById(R.id.bcthyy);
		reason=(TextView)findViewById(R.id.reason);
		
		bcjrzbj=(LinearLayout)findViewById(R.id.bcjrzbj);
		btn_jrzbj=(Button)findViewById(R.id.btn_jrzbj);
		// Hidden before any response arrives, so the returned-reason panel does not show until
		// getData decides by status.
		bcthyy.setVisibility(View.GONE);
		btn_jrzbj.setVisibility(View.GONE);
		
		Intent intent=getIntent();
		case_id=intent.getStringExtra("case_id");
		new BCDetailTask(BCDetailsActivity.this,BCDetailsActivity.this).setClass(case_id).requestIndex();
		// The dialog is dismissed only at the end of getData, so it covers the whole wait for the
		// detail request.
		phud = new ProgressHUD(BCDetailsActivity.this);
		phud=phud.show(BCDetailsActivity.this,"加载中",false,false,null);
	}

	public void getData(final BCDetailModel info)
	{
		name.setText(info.patient.name);
		
		// Any value other than "M", including an empty one, is shown as female; a null sex would
		// throw.
		if(info.patient.sex.equals("M"))
		{
			sex.setText("男");
		}else
		{
			sex.setText("女");
			
		}
		
		age.setText(info.patient.age);
		
		String casestatus="";
		// Each known status shows one action area: 2 the approve panel, 3 the bcjrzbj area, 4 the
		// returned-reason panel with its text, 5 none. Any other code leaves the status label
		// empty and keeps the visibility set by the layout and onCreate.
		if(info.apply.case_status==2)
		{
			casestatus="未审批";
			
			bcdilan.setVisibility(View.VISIBLE);
			
			bcthyy.setVisibility(View.GONE);
			
			bcjrzbj.setVisibility(View.GONE);
		}else if(info.apply.case_status==3)
		{
			casestatus="待诊断";
			
			bcdilan.setVisibility(View.GONE);
			
			bcthyy.setVisibility(View.GONE);
			
			bcjrzbj.setVisibility(View.VISIBLE);
		}else if(info.apply.case_status==4)
		{
			casestatus="被退回";
			
			bcjrzbj.setVisibility(View.GONE);
			
			bcdilan.setVisibility(View.GONE);
			
			bcthyy.setVisibility(View.VISIBLE);
			
			reason.setText(info.apply.reason);
		}else if(info.apply.case_status==5)
		{
			casestatus="完成诊断";
			
			bcdilan.setVisibility(View.GONE);
			
			bcthyy.setVisibility(View.GONE);
			
			bcjrzbj.setVisibility(View.GONE);
		}
		
		case_status.setText(casestatus);
		brief_history.setText(info.apply.brief_history);
		admission_diagnosis.setText(info.apply.admission_diagnosis);
		exam_item.setText(info.apply.exam_item);
		
		phone.setText(info.patient.phone);
		department.setText(info.apply.department);
		hospital.setText(info.doctor.hospital);
		doctor.setText(info.doctor.doctor);
		doctor_phone.setText(info.doctor.doctor_phone);
		apply_time.setText(info.apply.apply_time);
		top_doctor.setText(info.doctor.top_doctor);
		purpose.setText(info.apply.purpose);
		
		// The listener is installed only after the details load, so a tap before then does
		// nothing; it sends case_id with 1 and an empty string, and the reply arrives in getData2.
		bcty.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View arg0) {
				new BCApproveTask(BCDetailsActivity.this,BCDetailsActivity.this).setClass(case_id, 1, "").requestIndex();
			}
		});
		
		phud.dismiss();
	}
	
	public void getData2(BCApproveModel info)
	{
		// ret_code 0 shows a fixed "submitted successfully" message; any other code shows the
		// server's ret_info text, and the details are not reloaded either way.
		if(info.ret_code==0)
		{
			Toast.makeText(getApplicationContext(), "提交成功", Toast.LENGTH_SHORT).show();
		}else
		{
			Toast.makeText(getApplicationContext(), info.ret_info, Toast.LENGTH_SHORT).show();
		}
	}

}
