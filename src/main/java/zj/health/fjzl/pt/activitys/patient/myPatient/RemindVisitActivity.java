/*
 * Sends a visit reminder for the patient given by the patient_id extra. Pressing submit posts a
 * Message to myhandler. Code 1, for blank text, shows a toast; code 2 runs RemindVisitSendTask
 * with patient_id and the typed text. onLoadFinish closes the screen. The login watcher enables
 * submit only while word is non-empty.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.annotation.SuppressLint;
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
import zj.health.fjzl.pt.activitys.patient.myPatient.task.RemindVisitSendTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

/**
 * 提醒就诊
 */
@SuppressLint("HandlerLeak")
public class RemindVisitActivity extends BaseLoadingActivity<String> {

	@InjectView(R.id.submit)Button submit;
	@InjectView(R.id.word)EditText word;
	@InjectExtra("patient_id")long patient_id;
	
	/**
	 * Runs after every edit, so submit keeps whatever enabled state the layout gives it until the
	 * first change to word.
	 */
	private  TextWatcher login = new TextWatcherAdapter() {
		public void afterTextChanged(Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};
	@SuppressLint("HandlerLeak")
	Handler myhandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// 1 means the trimmed text was empty, and 2 means it had content; other codes are
			// ignored.
			switch (msg.what){
				case 1:
					Toast.makeText(getApplicationContext(), R.string.user_info_setting_active_2_tip_1, Toast.LENGTH_LONG).show();
					break;
				case 2:
					// The text is read when the message is handled, not when it was clicked, and
					// is sent untrimmed with its surrounding spaces.
					new RemindVisitSendTask(RemindVisitActivity.this, RemindVisitActivity.this).setParams(patient_id,word.getText().toString()).requestIndex();
					break;
			}
			super.handleMessage(msg);
		}
		
	};
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_remind_visit);
		BK.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.my_patient_action_3_1);
		submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Message msg=new Message();
				// trim never returns null, so only the empty check decides. For example, "   "
				// trims to "" and takes code 1, even though submit is enabled for it.
				if(word.getText().toString().trim()==null||"".equals(word.getText().toString().trim())){
					msg.what=1;
					myhandler.sendMessage(msg);
				}else{
					msg.what=2;
					myhandler.sendMessage(msg);
				}
			}
		});
		word.addTextChangedListener(login);
		
	}
	
	private void init(Bundle savedInstanceState){
		BI.restoreInstanceState(this, savedInstanceState);
	}
	
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}
	
	/**
	 * TextUtils.isEmpty is false for whitespace-only text, so "  " enables submit.
	 */
	private boolean loginEnabled(){
		return !TextUtils.isEmpty(word.getText());
    }

	@Override
	public void onLoadFinish(String t) {
		finish();
	}
}
