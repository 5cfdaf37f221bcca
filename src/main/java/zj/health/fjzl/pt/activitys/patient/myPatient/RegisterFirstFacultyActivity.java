/*
 * Offers three faculty choices, each opening RegisterNextFacultyClassListActivity for a result
 * under request code 1001 with its own flag, id and display name. A RESULT_OK reply is handed
 * straight back to this screen's caller and this screen finishes; any other result keeps it open.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

public class RegisterFirstFacultyActivity extends BaseLoadingActivity<String> {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_register_faculty);
		init(savedInstanceState);
		BK.inject(this); 
		
		//初始化一级头部
		new HeaderView(this).setTitle(R.string.register_tip_34);
	}
	
	/**
	 * Sends flag 0 with id 1; the other two buttons send flag 1 with id 2, and flag 2 with id 4.
	 */
	@OnClick(R.id.faculty_nk)  public void fauculty_nk(){
		//页面跳转
		startActivityForResult(new Intent(this, RegisterNextFacultyClassListActivity.class)
		.putExtra("flag", 0).putExtra("id", 1l).putExtra("name", getString(R.string.register_tip_6)),1001);
	}
	
	@OnClick(R.id.faculty_wk) public void fauculty_wk(){
		//页面跳转
		startActivityForResult(new Intent(this, RegisterNextFacultyClassListActivity.class)
		.putExtra("flag", 1).putExtra("id", 2l).putExtra("name", getString(R.string.register_tip_7)),1001);
	}
	
	@OnClick(R.id.faculty_qt) public void fauculty_qt(){
		//页面跳转
		startActivityForResult(new Intent(this, RegisterNextFacultyClassListActivity.class)
		.putExtra("flag", 2).putExtra("id", 4l).putExtra("name", getString(R.string.register_tip_8)),1001);
	}
	
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards any OK result with its data unchanged, whatever the request code; a cancel
        // leaves the choices shown.
        if (resultCode == RESULT_OK) {
        	//将选择结果返回给上一页
        	setResult(RESULT_OK,data);
    		finish();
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
	
    /**
     * Left empty, since this screen starts no load of its own.
     */
    @Override
    public void onLoadFinish(String result) { 
    }
}
