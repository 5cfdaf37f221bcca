/*
 * Scores a five-item checklist in which each checked box counts one point. Calculate writes the
 * total, followed by 分, into the result field. Clean unchecks every box and shows "-". The
 * listeners share the activity's mark fields, which hold the per-item points only during one
 * calculation.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

public class ToolFuBu extends BaseActivity {

	private Context context;
	
	private EditText result;
	private Button btnResult;
	private Button btnCalcule;
	private Button btnClean;
	
	private CheckBox tool_fubu_cb1;
	private CheckBox tool_fubu_cb2;
	private CheckBox tool_fubu_cb3;
	private CheckBox tool_fubu_cb4;
	private CheckBox tool_fubu_cb5;
	/**
	 * Per-item points, 0 or 1. They are set during a Calculate click and put back to 0 at its end.
	 */
	int mark1 = 0;
	int mark2 = 0;
	int mark3 = 0;
	int mark4 = 0;
	int mark5 = 0;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_fubu);
		new HeaderView(this).setTitle(R.string.tool_list_fubu);
		context = this;
		initCal();
	}

	
	// 初始化
	private void initCal() {
		result = (EditText) findViewById(R.id.doctor_tool_result1);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		
		tool_fubu_cb1 = (CheckBox) findViewById(R.id.tool_fubu_cb1);
		tool_fubu_cb2 = (CheckBox) findViewById(R.id.tool_fubu_cb2);
		tool_fubu_cb3 = (CheckBox) findViewById(R.id.tool_fubu_cb3);
		tool_fubu_cb4 = (CheckBox) findViewById(R.id.tool_fubu_cb4);
		tool_fubu_cb5 = (CheckBox) findViewById(R.id.tool_fubu_cb5);
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tool_fubu_cb1.setChecked(false);
				tool_fubu_cb2.setChecked(false);
				tool_fubu_cb3.setChecked(false);
				tool_fubu_cb4.setChecked(false);
				tool_fubu_cb5.setChecked(false);
				result.setText("-");
			}
		});

		// Hidden with GONE, so its click handler below does not fire unless something makes the
		// button visible again.
		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});

		btnCalcule.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//选中得一分
				if(tool_fubu_cb1.isChecked()){
					mark1 = 1;
				}
				
				if(tool_fubu_cb2.isChecked()){
					mark2 = 1;
				}
				
				if(tool_fubu_cb3.isChecked()){
					mark3 = 1;
				}
				
				if(tool_fubu_cb4.isChecked()){
					mark4 = 1;
				}
				
				if(tool_fubu_cb5.isChecked()){
					mark5 = 1;
				}
				
				// The five ints are added before the text is appended, because evaluation runs
				// left to right, so the field shows one number from 0 to 5 rather than the digits
				// side by side.
				result.setText(mark1+mark2+mark3+mark4+mark5+"分");
				
				//计算结束，清空，方便下次计算
				mark1=0;
				mark2=0;
				mark3=0;
				mark4=0;
				mark5=0;
			}
		});
	}
}
