/*
 * Collects a refusal reason for one case and submits it with the case_id passed in by the caller.
 * An empty reason is rejected with a toast before any request is made. getData reads the reply
 * text: the exact success message opens a new case list and closes this screen, and anything else
 * asks the user to retry.
 */
package zj.fjzlpt.doctor.RemoteImage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.fjzlpt.doctor.RemoteImage.Task.YXJJBLTask;
import zj.health.fjzl.pt.R;

//***************************************************
//拒绝该病例：这里写病例拒绝理由
//***************************************************

public class YXJJBLActivity extends Activity {
	// 病例拒绝理由，编号，提交按钮，
	private EditText text_jjbl;
	private String case_id;
	private Button btn_tijiao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_yx_jjbl);

		text_jjbl = (EditText) findViewById(R.id.text_jjly);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		// 病例编号
		case_id = getIntent().getStringExtra("case_id");

		btn_tijiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String refuse_reason = text_jjbl.getText().toString();
				// Only an empty string is blocked here; text made only of spaces passes the check.
				if (refuse_reason == null || refuse_reason.equals("")) {
					Toast.makeText(YXJJBLActivity.this, "请填写拒绝理由", Toast.LENGTH_SHORT).show();
				} else  {

					// 执行“GetData”方法
					new YXJJBLTask(YXJJBLActivity.this,
							YXJJBLActivity.this).setClass(case_id,refuse_reason).requestIndex();
					
				} 

			}
		});

	}
	
	
	public void getData(String result){
		// Success is recognised only by this exact string; any other reply counts as a failure.
		if(result.equals("成功拒绝病例申请")){
			Toast.makeText(YXJJBLActivity.this, result, Toast.LENGTH_SHORT).show();	
			// 跳转到病例列表，实现列表数据刷新
			Intent intent = new Intent();
			// Starts a new list instance, whose onCreate resets page and asks for page 1 with no
			// filters.
			intent.setClass(this, RemoteImageActivity.class);
			startActivity(intent);
			this.finish();
		}else{
			Toast.makeText(YXJJBLActivity.this, "报告提交失败，请重试", Toast.LENGTH_SHORT).show();
		}
		
	}
}
