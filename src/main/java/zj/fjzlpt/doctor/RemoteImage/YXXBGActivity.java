package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.fjzlpt.doctor.FJZL_AppConfig;
import zj.fjzlpt.doctor.RemoteImage.Task.YXFSYZMTask;
import zj.fjzlpt.doctor.RemoteImage.Task.YXTJBGTask;
import zj.health.fjzl.pt.R;

/**
 * Report screen for one case: fetch a verification code, then submit findings and expert opinion
 * with that code.
 */
public class YXXBGActivity extends Activity {

	private EditText gennerally_see;
	private EditText diagnosis;
	private Button btn_hqyzm;
	private EditText fjzl_bl_yzm;
	private String case_id;
	private Button btn_tijiao;
	private String doctorid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_yx_xbg);
		gennerally_see = (EditText) findViewById(R.id.gennerally_see);
		diagnosis = (EditText) findViewById(R.id.diagnosis);
		fjzl_bl_yzm = (EditText) findViewById(R.id.fjzl_bl_yzm);
		btn_hqyzm = (Button) findViewById(R.id.btn_hqyzm);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		case_id =  getIntent().getStringExtra("case_id");
		btn_tijiao.setText("提交");
		// doctorid is read once at creation, and both requests send this value.
		doctorid = FJZL_AppConfig.DoctorId;
		btn_hqyzm.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// YXFSYZMTask parses case_id and doctorid with Integer.parseInt, so both must be
				// numeric strings, or the click throws NumberFormatException.
				new YXFSYZMTask(YXXBGActivity.this,YXXBGActivity.this).setClass(case_id,doctorid).requestIndex();
			}
		});
		
		btn_tijiao.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String gennerallysee = gennerally_see.getText().toString();
				String diagnosiss = diagnosis.getText().toString();
				String fjzlblyzm = fjzl_bl_yzm.getText().toString();
				// Checks run in a fixed order (code, findings, opinion), and only the first empty
				// field is reported. Nothing is sent until all three are non-empty.
				if(fjzlblyzm==null||fjzlblyzm.equals("")){
					Toast.makeText(YXXBGActivity.this, "请填写验证码", Toast.LENGTH_SHORT).show();
				}else if(gennerallysee==null||gennerallysee.equals("")){
					Toast.makeText(YXXBGActivity.this, "请填写镜下所见", Toast.LENGTH_SHORT).show();
				}else if(diagnosiss==null||diagnosiss.equals("")){
					Toast.makeText(YXXBGActivity.this, "请填写专家意见", Toast.LENGTH_SHORT).show();
				}else{
					new YXTJBGTask(YXXBGActivity.this,YXXBGActivity.this).setClass(case_id,doctorid,diagnosiss,gennerallysee,
							fjzlblyzm).request();
				}
				
			}
		});
	}
	
	/**
	 * "0" means the report was accepted. The case list screen is then started. Any other value
	 * only shows a retry message.
	 */
	public void getData(String str){
		if(str.equals("0")){
			Toast.makeText(this, "报告提交成功", Toast.LENGTH_SHORT).show();
			startActivity(new Intent(this, RemoteImageActivity.class));
		}else{
			Toast.makeText(this, "报告提交失败，请重试", Toast.LENGTH_SHORT).show();
		}
		
		
	}
	
	/**
	 * Receives the string from YXFSYZMTask.parse. A missing ret_code also arrives here as "0",
	 * since optInt defaults to 0.
	 */
	public void getData2(String str){
		if(str.equals("0")){
			Toast.makeText(this, "验证码发送成功", Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(this, "验证码发送失败，请重试", Toast.LENGTH_SHORT).show();
		}
		
		
	}
	

}
