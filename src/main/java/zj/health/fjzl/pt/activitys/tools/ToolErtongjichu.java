/*
 * A calculator that multiplies one input by two factors taken from the chosen radio band (A, B or
 * C) and shows both products. The factors are picked at click time from the buttons' checked
 * state, so the same input can be recomputed under another band. Clear empties the input, checks A
 * again and sets both results to "-". The detail button is hidden as soon as it is set up.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.Utils;

/**
 * @ ClassName:ToolErtongjichu
 * @ Description:输入值分别乘以所选档位的两个系数得出两个结果
 *                  档位A：230、55
 *                  档位B：184、44
 *                  档位C：126、30
 */
public class ToolErtongjichu extends BaseActivity{
	private Context context;
	private EditText et_first,doctor_tool_result1,doctor_tool_result2;
	private Button btnClean,btnCalcule,btnResult;
	private RadioButton radioButtonA,radioButtonB,radioButtonC;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_ertongjichu);
		new HeaderView(ToolErtongjichu.this).setTitle(R.string.tool_list_ertongjc_tip_6);
		context = this;
		initCal();
	}
	private void initCal(){
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		doctor_tool_result1 = (EditText) findViewById(R.id.doctor_tool_result1);
		doctor_tool_result2 = (EditText) findViewById(R.id.doctor_tool_result2);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		radioButtonA = (RadioButton) findViewById(R.id.radio1);
		radioButtonB = (RadioButton) findViewById(R.id.radio2);
		radioButtonC = (RadioButton) findViewById(R.id.radio3);
		
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				et_first.setText(null);
				// Clear makes A the chosen band again.
				radioButtonA.setChecked(true);
				doctor_tool_result1.setText("-");
				doctor_tool_result2.setText("-");
			}
		});
		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context,ToolDetail.class);
				i.putExtra("type", 0);
				startActivity(i);
			}
		});
		btnCalcule.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String f = StringUtil.getString(et_first);
				if(f==null){
					Toaster.show(context, R.string.tool_list_bmi_msg_1);
					return;
				}
				double fi = Utils.toD(f);
				// Both factors start at 0, so if no radio button reports checked, both results
				// come out as 0.
				int result1 = 0;
				int result2 = 0;
				// These are three separate ifs, not an else chain. If more than one button reports
				// checked, the later one wins, so C overrides B and B overrides A.
				if(radioButtonA.isChecked()){
					result1 = 230;
					result2 = 55;
				}
				if(radioButtonB.isChecked()){
					result1 = 184;
					result2 = 44;
				}
				if(radioButtonC.isChecked()){
					result1 = 126;
					result2 = 30;
				}
					
				// The int factor is widened to double before multiplying. Example: input 12 with
				// band B gives 184×12 = 2208 and 44×12 = 528.
				doctor_tool_result1.setText(Utils.formatD(result1*fi));
				doctor_tool_result2.setText(Utils.formatD(result2*fi));
			}
		});
		
	}
}
