/*
 * Works out three infusion figures from yaowuliang, rongyeliang and yizhuyaosu plus a choice among
 * three radio buttons, and shows each one rounded up. onCreate sets the layout and header and
 * stores the context before initCal binds the views and wires the clean and calculate buttons. The
 * calculate listener first picks a divisor from the checked radio, then validates the three inputs
 * in order, then computes resultFen, from which resultQi and resultDi are both derived by
 * division.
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

public class ToolShuye extends BaseActivity {
	private EditText yaowuliang;// 药物量
	private EditText rongyeliang;// 溶液量
	private EditText yizhuyaosu;// 医嘱药速
	private EditText doctor_tool_result1, doctor_tool_result2, doctor_tool_result3;
	private Button btnCalcule, btnResult, btnClean;
	private Context context;
	private RadioButton radioButtonA, radioButtonB, radioButtonC;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_shuye);
		HeaderView head = new HeaderView(this);
		head.setTitle(R.string.tool_list_shuye);

		context = this;
		initCal();
	}

	private void initCal() {
		yaowuliang = (EditText) findViewById(R.id.doctor_tool_yaowuliang);
		rongyeliang = (EditText) findViewById(R.id.doctor_tool_rongyeliang);
		yizhuyaosu = (EditText) findViewById(R.id.doctor_tool_yizhuyaosu);
		doctor_tool_result1 = (EditText) findViewById(R.id.doctor_tool_result1);
		doctor_tool_result2 = (EditText) findViewById(R.id.doctor_tool_result2);
		doctor_tool_result3 = (EditText) findViewById(R.id.doctor_tool_result3);

		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnResult.setVisibility(View.GONE);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		radioButtonA = (RadioButton) findViewById(R.id.radio1);
		radioButtonB = (RadioButton) findViewById(R.id.radio2);
		radioButtonC = (RadioButton) findViewById(R.id.radio3);
		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				yaowuliang.setText(null);
				rongyeliang.setText(null);
				yizhuyaosu.setText(null);
				// Clean restores radio A as the selection, so the next calculation divides by 6
				// unless the user picks another option.
				radioButtonA.setChecked(true);
				doctor_tool_result1.setText("-");
				doctor_tool_result2.setText("-");
				doctor_tool_result3.setText("-");
			}
		});

		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it = new Intent(context, ToolDetail.class);
				it.putExtra("type", 0);
				startActivity(it);
			}
		});

		btnCalcule.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// drop stays 1 only if no radio is checked; the three checks are independent ifs,
				// so with a single selection exactly one of them overrides the starting value.
				int drop = 1;
				if (radioButtonA.isChecked()) {
					drop = 6;
				}
				if (radioButtonB.isChecked()) {
					drop = 4;
				}
				if (radioButtonC.isChecked()) {
					drop = 3;
				}

				String tYaowuliang = StringUtil.getString(yaowuliang);
				String tRongyeliang = StringUtil.getString(rongyeliang);
				String tYizhuyaosu = StringUtil.getString(yizhuyaosu);
				// Inputs are checked in order and only the first missing one is reported; no
				// result field changes when a check fails.
				if (tYaowuliang == null) {
					Toaster.show(context, R.string.tool_list_shuye_tip_12);
				} else if (tRongyeliang == null) {
					Toaster.show(context, R.string.tool_list_shuye_tip_13);
				} else if (tYizhuyaosu == null) {
					Toaster.show(context, R.string.tool_list_shuye_tip_14);
				} else {
					double dYaowuliang = Utils.toD(tYaowuliang);
					double dRongyeliang = Utils.toD(tRongyeliang);
					double dYizhuyaosu = Utils.toD(tYizhuyaosu);

					// yaowuliang / rongyeliang is evaluated first, and yizhuyaosu × 60 is divided
					// by that ratio. Example: yaowuliang 100, rongyeliang 50 and yizhuyaosu 10
					// give 600 / 2 = 300; resultQi is 300 / 60 = 5, and with radio A resultDi is
					// 300 / 6 = 50. A zero yaowuliang makes the ratio 0 and the result Infinity.
					double resultFen = dYizhuyaosu * 60
							/ (dYaowuliang / dRongyeliang);
					double resultQi = resultFen / 60;
					double resultDi = resultFen / drop;
					// Math.ceil returns a double, so the concatenation shows text such as 300.0
					// rather than an integer, and every figure is rounded up, with 4.2 becoming
					// 5.0.
					doctor_tool_result1.setText("" + Math.ceil(resultFen));
					doctor_tool_result2.setText("" + Math.ceil(resultQi));
					doctor_tool_result3.setText("" + Math.ceil(resultDi));
				}
			}
		});
	}
}
