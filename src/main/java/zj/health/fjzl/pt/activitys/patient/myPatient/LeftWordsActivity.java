/*
 * Lets the user type a message for a patient and send it. Tapping submit posts a Message to
 * myhandler: what 1, for empty trimmed text, shows a toast, and what 2 starts LeftWordSendTask
 * with patient_id and the text. A TextWatcher enables submit while the field is non-empty, and
 * onLoadFinish closes the screen when the task reports back.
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
import zj.health.fjzl.pt.activitys.patient.myPatient.task.LeftWordSendTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;

@SuppressLint("HandlerLeak")
public class LeftWordsActivity extends BaseLoadingActivity<String> {
	@InjectView(R.id.submit)
	Button submit;
	@InjectView(R.id.word)
	EditText word;
	
	@InjectExtra("patient_id") long patient_id;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.layout_working_patient_manage_my_patient_left_word);
		// Views are bound here, before submit and word are used below.
		BK.inject(this);
			init(savedInstanceState);
			new HeaderView(this).setTitle(R.string.my_patient_action_3_6);
			submit.setOnClickListener(new View.OnClickListener() {
		        @Override
		        public void onClick(View arg0) {
		        	Message msg = new Message(); 
		        	// This check trims but loginEnabled does not. Text of only spaces therefore
		        	// enables the button, yet a tap sends what 1 and shows the toast instead of
		        	// sending.
		        	if(word.getText().toString().trim()==null||"".equals(word.getText().toString().trim())){
		    			msg.what = 1;
		    			myhandler.sendMessage(msg);
		    		}else{
		        		  msg.what = 2;
		        		  myhandler.sendMessage(msg);
		        	}
				}
		      });
			word.addTextChangedListener(login);
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this,savedInstanceState);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this,outState);
	}
	
	private TextWatcher login = new TextWatcherAdapter() {
		public void afterTextChanged(final Editable gitDirEditText) {
			submit.setEnabled(loginEnabled());
		}
	};
	@SuppressLint("HandlerLeak")
	Handler myhandler = new Handler(){
		public void handleMessage(Message msg) {  
			switch (msg.what) {  
			case 1:
				Toast.makeText(getApplicationContext(), R.string.user_info_setting_active_2_tip_1, Toast.LENGTH_LONG).show();
				break;
			case 2:
				// The text is sent untrimmed.
				new LeftWordSendTask(LeftWordsActivity.this,LeftWordsActivity.this).setParams(patient_id, word.getText().toString()).requestIndex();
				break;
			}
			super.handleMessage(msg);
		}
	 };
	// 判断是否可以登陆
	private boolean loginEnabled() {
		return !TextUtils.isEmpty(word.getText());
	}
	@Override
	public void onLoadFinish(String t) {
		// Any result finishes the activity; the string itself is not used.
		finish();
	}

}
