/*
 * Collects a refusal reason for the case whose id comes in the "case_id" extra and submits both
 * through RPJJBLTask, which receives this activity twice. getData gets a result string: only the
 * exact success text returns the user to RemotePathologyActivity and closes this screen. Any other
 * text keeps the form open for another try.
 */
package zj.fjzlpt.doctor.RemotePathology;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import zj.fjzlpt.doctor.RemotePathology.Task.RPJJBLTask;
import zj.health.fjzl.pt.R;

public class RPJJBLActivity extends Activity{

	private Button btn_tijiao;
	private EditText text_jjbl;
	private String case_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_fjzl_bl_jjbl);
		text_jjbl = (EditText) findViewById(R.id.text_jjly);
		btn_tijiao = (Button) findViewById(R.id.btn_tijiao);
		Intent intent = getIntent();
		case_id = intent.getStringExtra("case_id");
		btn_tijiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String reason_refuse = text_jjbl.getText().toString();
				// toString() on the field text gives a string, so in practice this rejects only an
				// empty field; whitespace-only input still passes.
				if(reason_refuse!=null&&!reason_refuse.equals("")){
					new RPJJBLTask(RPJJBLActivity.this,RPJJBLActivity.this).setClass(case_id, reason_refuse).requestIndex();
				}else{
					Toast.makeText(RPJJBLActivity.this, "请填写拒绝理由", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	public void getData(String result) {
		if (result.equals("成功拒绝病例申请")) {
			Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
			Intent intent = new Intent();
			intent.setClass(this, RemotePathologyActivity.class);
			this.startActivity(intent);
			this.finish();
		} else {
			Toast.makeText(this, "报告提交失败，请重试", Toast.LENGTH_SHORT).show();

		}
	}
}
