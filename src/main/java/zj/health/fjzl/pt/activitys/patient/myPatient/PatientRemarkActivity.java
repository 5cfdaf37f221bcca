/*
 * Lets the user edit a remark for one patient. The current mark arrives as an extra and fills the
 * text field, and submit is enabled only while the field has text. A click goes through myhandler:
 * blank input after trimming shows a toast, otherwise a PatientRemarkSendTask sends patient_id and
 * the text. When onLoadFinish runs, the edited text goes back to the caller under "content" with
 * RESULT_OK. Both fields are also passed to BI's save and restore calls with the state bundle.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientRemarkSendTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

/**
 * Mark:用户备注
 */
@SuppressLint("HandlerLeak")
public class PatientRemarkActivity extends BaseLoadingActivity<String> {
	 	@InjectExtra("patient_id") long patient_id;
		@InjectView(R.id.submit) Button submit;
		@InjectView(R.id.word)  EditText word;
		@InjectExtra("user_mark") String user_mark;
		

	    //  输入变化监听器
	    private TextWatcher login = new TextWatcherAdapter() {

	        @Override
	        public void afterTextChanged(Editable s) {
	            submit.setEnabled(loginEnabled());
	        }
	    };
	@Override	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_remark);
		BK.inject(this);
		
		init(savedInstanceState);  
		
		//初始化一级头部
		new HeaderView(this).setTitle(R.string.my_patient_action_2_remark);
		
		//提交备注
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Message msg = new Message();
				// trim() turns an all-space entry such as "   " into "", which sends what 1 (the
				// toast); any other text sends what 2.
				if(null==word.getText().toString().trim() || "".equals(word.getText().toString().trim())){
					msg.what = 1;
					myhandler.sendMessage(msg);
				}else{
					msg.what = 2;
					myhandler.sendMessage(msg);
				}
			}
		});
		
		//监听输入框输入变化
		word.addTextChangedListener(login);
		
		// This runs after the watcher is attached, so setting the initial mark already updates the
		// button: an empty user_mark leaves submit disabled.
		word.setText(user_mark);
	}
	//处理提交：空内容提示，否则发送备注
	@SuppressLint("HandlerLeak")
    Handler myhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
				case 1:
					Toast.makeText(getApplicationContext(),R.string.user_info_setting_active_2_tip_1,
							Toast.LENGTH_LONG).show();
					break;
				case 2:
					// The text is sent untrimmed, so leading or trailing spaces reach the task as
					// typed.
					new PatientRemarkSendTask(PatientRemarkActivity.this,PatientRemarkActivity.this) 
					.setParams(patient_id,word.getText().toString()).requestIndex();
					break;
            }
            super.handleMessage(msg);
        }
    };
	// 恢复状态
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

    // 保存按钮是否可用
    private boolean loginEnabled() {
        // Spaces count as text here, so an all-space entry enables the button, and the click path
        // then shows the empty-content toast.
        return !TextUtils.isEmpty(word.getText());
    }

    @Override
    public void onLoadFinish(String result) {
    		//返回结果
    		Intent intent = new Intent();
    		// Returns the field's current text, not the result string.
    		intent.putExtra("content", word.getText().toString());
    		setResult(RESULT_OK, intent);
    		finish();
    }
    

}
