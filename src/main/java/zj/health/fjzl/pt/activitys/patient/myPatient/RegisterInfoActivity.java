/*
 * Collects a registration for the patient held in AppContext.patient_model, prefilling name,
 * phone, card and sex. The user picks a faculty through RegisterFirstFacultyActivity, and the
 * returned faculty id starts RegisterFacultyTimeListTask. Times that arrive through
 * onLoadFacultyTimeFinish feed a list dialog, and the chosen time fills gh_time. Submit stays
 * enabled only while faculty, time, name, card and phone all have text. submit() checks the phone,
 * builds a RegisterInfoModel and sends it with RegisterSubmitTask, and onLoadFinish closes the
 * screen.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.MyPatientModel;
import zj.health.fjzl.pt.activitys.patient.model.RegisterInfoModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.RegisterFacultyTimeListTask;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.RegisterSubmitTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ValidUtils;

public class RegisterInfoActivity extends BaseLoadingActivity<String> implements android.content.DialogInterface.OnClickListener{
	@InjectView(R.id.gh_time) TextView gh_time;
	@InjectView(R.id.date_select) ImageView date_select;
	@InjectView(R.id.radio_am) RadioButton radio_am;
	@InjectView(R.id.radio_pm) RadioButton radio_pm;
	@InjectView(R.id.faculty_layout) LinearLayout faculty_layout;
	@InjectView(R.id.faculty_name) TextView faculty_name;
	@InjectView(R.id.user_name) EditText user_name;
	@InjectView(R.id.radio1) RadioButton radio1;
	@InjectView(R.id.radio2) RadioButton radio2;
	@InjectView(R.id.user_card) EditText user_card;
	@InjectView(R.id.phone) EditText phone;
	@InjectView(R.id.submit) Button submit;
	/**
	 * Stays 0 until a faculty is chosen, and is also 0 when the picker's reply carries no
	 * faculty_id extra.
	 */
	long faculty_id;//科室id
	/**
	 * Saved and restored through the state bundle; submit sets the model's schedul_type and
	 * gh_type itself instead of reading these.
	 */
	String schedul_type="1";
	String gh_type="1";
	DatePickerDialog dialog;
	/**
	 * Taken from AppContext.patient_model in initUI; submit reads its zyyyId.
	 */
	public MyPatientModel patient_model;

	//  输入变化监听器
    private TextWatcher login = new TextWatcherAdapter() {

        // All five watched fields share this watcher, so any edit re-evaluates the whole rule in
        // loginEnabled.
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_register_info);
		BK.inject(this);
		
		init(savedInstanceState);  
		
		//初始化一级头部
		new HeaderView(this).setTitle(R.string.my_patient_action_3_4);
		
		initUI();
	}
	/**
	 * Holds the choices for the time dialog and is replaced by onLoadFacultyTimeFinish; onClick
	 * indexes into this same array.
	 */
	private CharSequence[] laterDateArr;
	//构建一个Dialog  
	private void initDialog(){  
	    AlertDialog.Builder b = new AlertDialog.Builder(this); 
	    b.setTitle(R.string.my_patient_action_3_4_time);  
	    b.setItems(laterDateArr, this);  
	    b.create().show();  
	}
	/**
	 * which is the position in laterDateArr, so tapping the second item puts laterDateArr[1] into
	 * gh_time, and the watcher then rechecks the button.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		gh_time.setText(laterDateArr[which]);
	} 
	private void initUI(){
		//取到全局变量
		patient_model = AppContext.patient_model;
		user_name.setText(patient_model.name);
		phone.setText(patient_model.phone);
		user_card.setText(patient_model.treate_card);
		// Any sex value other than "1", including null, selects radio2.
		if("1".equals(patient_model.sex)){
			radio1.setChecked(true);
		}else{
			radio2.setChecked(true);
		}
		
		//监听科室、预约时间、常用就诊人姓名，就诊/医保卡，手机号码 变化
		faculty_name.addTextChangedListener(login); 
		gh_time.addTextChangedListener(login);
		user_name.addTextChangedListener(login);
		user_card.addTextChangedListener(login);
		phone.addTextChangedListener(login);
		
	}
	//获取预约时间
	@OnClick(R.id.date_select)
	public void date_select(){
		// Times are offered only once a faculty name is shown; otherwise a toast asks for the
		// faculty first.
		if(TextUtils.isEmpty(faculty_name.getText()))
			Toaster.show(this, R.string.my_patient_action_3_4_faculty);
		else{
			initDialog();
		}
	}
	//获取科室
	@OnClick(R.id.faculty_layout)
	public void getFaculty(){
		//页面跳转
		startActivityForResult(new Intent(this, RegisterFirstFacultyActivity.class),1001);
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
        	//赋值科室名称
        	String faculty = data.getStringExtra("faculty_name");
        	//科室id
        	faculty_id = data.getLongExtra("faculty_id", 0);
        	//科室名称
        	faculty_name.setText(faculty);
        	// Clearing the old time disables submit until a time for the new faculty is chosen,
        	// because the watcher sees gh_time empty.
        	gh_time.setText("");
        	//获取预约时间段
    		new RegisterFacultyTimeListTask(this,this) 
    		.setParams(faculty_id).requestIndex();
        } 
    }
    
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
    	// Example: with faculty, time, name and card filled but phone empty, the last test fails
    	// and submit stays disabled.
    	return !TextUtils.isEmpty(faculty_name.getText().toString()) && !TextUtils.isEmpty(gh_time.getText().toString()) 
    			&& !TextUtils.isEmpty(user_name.getText().toString()) && !TextUtils.isEmpty(user_card.getText().toString())
    			&& !TextUtils.isEmpty(phone.getText().toString()); 
    }

    //确认提交
	@OnClick(R.id.submit)  public void submit(){
    	// A non-blank phone that fails ValidUtils' check stops submission with a toast; a phone
    	// that trims to empty skips the check.
    	if(phone.getText().toString().trim().length()>0 && !ValidUtils.isValidPhoneNumber(phone.getText().toString())){
    		Toaster.show(this, R.string.valid_phone);
    		return;
        }

    	//构建model
    	RegisterInfoModel model = new RegisterInfoModel();
    	model.zyyyId = patient_model.zyyyId;
    	model.faculty_id = faculty_id;
    	//预约时间
    	if(gh_time.getText().toString().trim().length()>9){
    		// Runs when the trimmed time is longer than 9 characters and keeps the first 10, so a
    		// 16-character entry sends 10 characters; shorter entries are sent as typed.
    		model.gh_time = gh_time.getText().toString().substring(0,10);
    	}else{
    		model.gh_time = gh_time.getText().toString();
    	}
    	
    	//可预约时间段
    	if(radio_am.isChecked())
    		model.schedul_type = "1";
    	else
    		model.schedul_type = "2";
    	
    	//可预约类型
    	model.gh_type = "1";
    	//就诊人
    	model.name = user_name.getText().toString();
    	//性别
    	if(radio1.isChecked())
			model.sex = "1";
		else
			model.sex = "2";
    	//电话
    	model.phone = phone.getText().toString();
    	//就诊卡
    	model.treate_card = user_card.getText().toString();
    	
    	//提交预约
    	new RegisterSubmitTask(this,this) 
		.setParams(model).requestIndex();
    }
    /**
     * Closes the form once the load reports back; the result string isn't read.
     */
    @Override
    public void onLoadFinish(String result) { 
    		finish();
    }
    
	/**
	 * Stores the time choices that initDialog lists the next time date_select opens it.
	 */
	public void onLoadFacultyTimeFinish(CharSequence[] times) {
		this.laterDateArr = times;
	}
}
