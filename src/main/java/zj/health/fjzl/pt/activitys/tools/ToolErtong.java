/*
 * A fluid calculator that takes a single weight value and fills in two fields: a full-day volume
 * and an hourly volume. The calculate button first rejects a missing input or a weight below 3.5,
 * then builds the total tier by tier and divides it by 24. Clear empties the input and sets both
 * outputs to "-". The detail button is hidden as soon as it is set up.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.Utils;

/**
 * @ ClassName:ToolErtong
 * @ Description:儿童液体需要量，按体重计算全天量：
 *                  10kg以内部分：100ml/kg
 *                  10～20kg部分：50ml/kg
 *                  20kg以上部分：20ml/kg
 *                  每小时量为全天量/24（向上取整）
 */
public class ToolErtong extends BaseActivity{
	private Context context;
	private EditText et_first,doctor_tool_result1,doctor_tool_result2;
	private Button btnClean,btnCalcule,btnResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_ertong);
		new HeaderView(ToolErtong.this).setTitle(R.string.tool_list_toolertong_tip_3);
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
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				et_first.setText(null);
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
				if(fi < 3.5){
					Toaster.show(context, R.string.tool_list_toolertong_tip_4);//3.5kg以下的不适合用此方法计算
					return;
				}
				double result = 0;
				// The tiers join without gaps: exactly 10 gives 1000 and exactly 20 gives 1500
				// from either side. Example: 25 kg gives 1500 + 5×20 = 1600 in total, and 1600/24
				// = 66.67 per hour, which rounds up to 67.
				if(fi <= 10.0)
					result = 100*fi;
				else if(fi > 10.0 && fi <= 20.0)
					result = 1000+50*(fi-10.0);
				else if(fi > 20.0)
					result = 1500+(fi-20.0)*20.0;
					
				// Math.ceil returns a double, so joining it to "" shows text such as "67.0". The
				// total, by contrast, goes through Utils.formatD.
				doctor_tool_result1.setText(""+Math.ceil(result/24));
				doctor_tool_result2.setText(Utils.formatD(result));
			}
		});
		
	}
}
