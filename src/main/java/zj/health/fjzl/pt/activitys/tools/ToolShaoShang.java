/*
 * Computes eight volume figures from four entered numbers on one screen. The calculate button
 * needs all four inputs, then derives most results from one base total, f * s * 2 + 2000, by
 * halving it, subtracting fo or spreading it over hours. Clear empties the inputs and resets every
 * result to "-", and the detail button is hidden.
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
 * 烧伤
 * 
 */
public class ToolShaoShang extends BaseActivity {

	private Context context;
	private Button btnResult;
	private Button btnCalcule;
	private EditText et_first, et_second, et_third, et_forth, doctor_tool_result1, doctor_tool_result2,
			doctor_tool_result3, doctor_tool_result4, doctor_tool_result5, doctor_tool_result6, 
			doctor_tool_result7, doctor_tool_result8;
	private Button btnClean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_shaoshang);
		new HeaderView(this).setTitle(R.string.tool_list_shaoshang_tip_15);
		context = this;
		initCal();
	}

	private void initCal() {
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		et_second = (EditText) findViewById(R.id.doctor_tool_second);
		et_third = (EditText) findViewById(R.id.doctor_tool_third);
		et_forth = (EditText) findViewById(R.id.doctor_tool_forth);
		doctor_tool_result1 = (EditText) findViewById(R.id.doctor_tool_result1);
		doctor_tool_result2 = (EditText) findViewById(R.id.doctor_tool_result2);
		doctor_tool_result3 = (EditText) findViewById(R.id.doctor_tool_result3);
		doctor_tool_result4 = (EditText) findViewById(R.id.doctor_tool_result4);
		doctor_tool_result5 = (EditText) findViewById(R.id.doctor_tool_result5);
		doctor_tool_result6 = (EditText) findViewById(R.id.doctor_tool_result6);
		doctor_tool_result7 = (EditText) findViewById(R.id.doctor_tool_result7);
		doctor_tool_result8 = (EditText) findViewById(R.id.doctor_tool_result8);

		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);

		btnClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				et_first.setText(null);
				et_second.setText(null);
				et_third.setText(null);
				et_forth.setText(null);
				doctor_tool_result1.setText("-");
				doctor_tool_result2.setText("-");
				doctor_tool_result3.setText("-");
				doctor_tool_result4.setText("-");
				doctor_tool_result5.setText("-");
				doctor_tool_result6.setText("-");
				doctor_tool_result7.setText("-");
				doctor_tool_result8.setText("-");
			}
		});

		// Hidden at once; its listener, which opens ToolDetail with type 0, stays attached.
		btnResult.setVisibility(View.GONE);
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
				String first = StringUtil.getString(et_first);
				String second = StringUtil.getString(et_second);
				String third = StringUtil.getString(et_third);
				String forth = StringUtil.getString(et_forth);

				// If any of the four inputs is missing, one toast is shown and all previous
				// results stay.
				if (first == null || second == null || third == null
						|| forth == null) {
					Toaster.show(context,
							R.string.tool_list_shenshuai_tip_2);
				} else {
					// Worked example: f = 60 and s = 30 give f * s = 1800 and a total of 5600, so
					// results 2 and 3 are 2700 and 900, result 7 is 2800 and result 8 is 175.
					// Math.ceil returns a double, so each figure shows a trailing ".0", as in
					// "5600.0".
					double f = Utils.toD(first);
					double s = Utils.toD(second);
					double t = Utils.toD(third);
					double fo = Utils.toD(forth);
					// total volume is f * s * 2 + 2000; the later results split half of it
					doctor_tool_result1.setText(""
							+ Math.ceil(f * s * 2 + 2000));
					// Results 2 and 3 take three quarters and one quarter of f * s * 2, leaving
					// out the 2000.
					doctor_tool_result2.setText(""
							+ Math.ceil(f * s * 1.5));
					doctor_tool_result3.setText(""
							+ Math.ceil(f * s * 0.5));
					// Result 4 is the fixed 2000 that is added into the total, whatever the
					// inputs.
					doctor_tool_result4.setText("2000");
					// Result 5 subtracts fo from the half-volume. With the example above and fo =
					// 800 it is 2000, and result 6 with t = 3 is 2000 / 5 = 400. With t of 8 or
					// more no hours remain, so result 6 shows "-".
					doctor_tool_result5.setText("" + Math.ceil((f * s * 2 + 2000)
							/ 2 - fo));
					// remaining half-volume spread over the rest of the first 8 hours
					doctor_tool_result6.setText(t >= 8 ? "-" : ""
							+ Math.ceil(((f * s * 2 + 2000) / 2 - fo)
									/ (8 - t)));
					// Result 7 is half the total, the amount that results 5 and 8 also start from.
					doctor_tool_result7.setText(""
							+ Math.ceil((f * s * 2 + 2000) / 2));
					// other half spread over 16 hours
					doctor_tool_result8.setText(""
							+ Math.ceil((f * s * 2 + 2000) / 2 / 16));
				}
			}
		});
	}
}
