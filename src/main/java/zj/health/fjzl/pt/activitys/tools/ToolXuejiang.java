/*
 * Combines four numeric inputs as 2 × (first + second) + third + fourth and shows the result. The
 * labels are Na and K (mmol/L) for the first two fields, with localized labels for the rest.
 * onCreate looks up the label views, then initCal wires the clear, hidden detail and calculate
 * buttons, then initText fills in the header and labels. Only the first three inputs must be
 * present; if one is missing, a toast replaces the calculation.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.Utils;

public class ToolXuejiang extends BaseActivity {

	private Context context;
	private Button btnClean, btnCalcule, btnResult;
	private EditText et_first, et_second, et_third, et_forth, doctor_tool_result;
	private TextView tv_doctor_tool_result, tv_first, tv_second, tv_third,
			tv_forth;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_xuejiang);

		// The label views are bound here, before initText runs, because initText writes to them;
		// reversing that order would hit null fields.
		tv_first = (TextView) findViewById(R.id.tv_doctor_tool_first);
		tv_second = (TextView) findViewById(R.id.tv_doctor_tool_second);
		tv_third = (TextView) findViewById(R.id.tv_doctor_tool_third);
		tv_forth = (TextView) findViewById(R.id.tv_doctor_tool_forth);
		tv_doctor_tool_result = (TextView) findViewById(R.id.tv_doctor_tool_result);
 
		context = this;
		initCal();
		initText();
	}

	/**
	 * Sets the header title and the five label texts; relies on the tv_ fields having been bound
	 * in onCreate.
	 */
	public void initText() {
		new HeaderView(this).setTitle(R.string.tool_list_xjsty);
		tv_first.setText(" Na（mmol / L）");
		tv_second.setText("K（mmol / L）");
		tv_third.setText(R.string.tool_list_xjsty_tip_1);
		tv_forth.setText(R.string.tool_list_xjsty_tip_2);
		tv_doctor_tool_result.setText(R.string.tool_list_xjsty_tip_3);
	}

	private void initCal() {
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		et_second = (EditText) findViewById(R.id.doctor_tool_second);
		et_third = (EditText) findViewById(R.id.doctor_tool_third);
		et_forth = (EditText) findViewById(R.id.doctor_tool_forth);
		doctor_tool_result = (EditText) findViewById(R.id.doctor_tool_result);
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
				doctor_tool_result.setText("-");
			}
		});

		// Hidden, so its ToolDetail launch with type 0 is not reachable from the visible screen.
		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 0);
				startActivity(intent);
			}
		});
		btnCalcule.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String first = StringUtil.getString(et_first);
				String second = StringUtil.getString(et_second);
				String third = StringUtil.getString(et_third);
				// Read like the others, but the null test below covers only first, second and
				// third; forth goes straight to Utils.toD.
				String forth = StringUtil.getString(et_forth);

				// Example: 140, 4, 5 and 5 give 2 × (140 + 4) + 5 + 5 = 298.
				if (first != null
						&& second != null
						&& third != null) {
					double fi = Utils.toD(first);
					double s = Utils.toD(second);
					double t = Utils.toD(third);
					double fo = Utils.toD(forth);
					String ho = Utils.formatD(2 * (fi + s) + t + fo);
					doctor_tool_result.setText(ho);

				} else {
					// Shown when any of the first three fields is missing; the previous result
					// text is left unchanged.
					Toaster.show(context, R.string.tool_list_zxs_tip_2);
				}

			}
		});
	}
}
