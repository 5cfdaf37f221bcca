/*
 * Screen that computes a body mass index from weight and height fields. Calculate validates both
 * inputs, and Clean empties the fields and shows "-" as the result. The result button opens
 * ToolDetail with type 0 to show its explanatory text.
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

public class ToolBMP extends BaseActivity {

	private EditText tizhong, shengao, result;
	private Context context;
	private Button btnClean, btnResult, btnCalcule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_bmp);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.tool_list_bmi);
		context = this;
		initCal();
	}

	private void initCal() {
		tizhong = (EditText) findViewById(R.id.doctor_tool_tizhong);
		shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
		result = (EditText) findViewById(R.id.doctor_tool_result);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tizhong.setText(null);
				shengao.setText(null);
				result.setText("-");
			}
		});
		btnResult.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});
		btnCalcule.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String t = StringUtil.getString(tizhong);
				String s = StringUtil.getString(shengao);
				// Weight is checked first, so when both fields are empty only the weight message
				// shows.
				if (t == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_1);
				} else if (s == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_2);
				} else {
					double sg = Utils.toD(s);
					double tz = Utils.toD(t);
					// Weight is divided by height squared, with height scaled from centimetres: 70
					// and 175 give 700000 / 30625 ≈ 22.86 before formatD. If toD turns the height
					// into 0, double division gives Infinity instead of throwing.
					result.setText(Utils.formatD(tz * 10000 / (sg * sg)));
				}
			}
		});
	}
}
