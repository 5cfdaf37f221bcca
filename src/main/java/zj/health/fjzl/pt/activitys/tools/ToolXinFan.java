/*
 * Scores a five-item checklist: each checked box adds a fixed weight, with the first four worth 1
 * and the fifth worth 2. The calculate button writes the total, followed by a localized suffix
 * string, into the result field. The clear button unchecks every box and shows "-". The detail
 * button is hidden. The mark fields are scratch state shared across clicks and are zeroed after
 * each calculation.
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

public class ToolXinFan extends BaseActivity {

	private Context context;
	private Button btnClean, btnCalcule, btnResult;
	private EditText result;
	private CheckBox tool_fubu_cb1, tool_fubu_cb2, tool_fubu_cb3,
			tool_fubu_cb4, tool_fubu_cb5;
	/**
	 * Per-box weights written only by the calculate handler; each is 0 unless its box was checked
	 * on the current click.
	 */
	int mark1 = 0, mark2 = 0, mark3 = 0, mark4 = 0, mark5 = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_xinfan);
		new HeaderView(this).setTitle(R.string.tool_list_xinfang_tip_7);
		context = this;
		initCal();
	}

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

		// Hidden at startup, so the ToolDetail launch below cannot be reached from the screen as
		// laid out.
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
			public void onClick(View arg0) {
				if (tool_fubu_cb1.isChecked()) {
					mark1 = 1;
				}

				if (tool_fubu_cb2.isChecked()) {
					mark2 = 1;
				}

				if (tool_fubu_cb3.isChecked()) {
					mark3 = 1;
				}

				if (tool_fubu_cb4.isChecked()) {
					mark4 = 1;
				}

				if (tool_fubu_cb5.isChecked()) {
					// The fifth box counts double: with boxes 1 and 5 checked the total is 1 + 2 =
					// 3, and with all five checked it is 6.
					mark5 = 2;
				}

				// Java evaluates + left to right, so the five ints are summed first (0 to 6) and
				// only then joined to the suffix string.
				result.setText(mark1 + mark2 + mark3 + mark4 + mark5
						+ getString(R.string.tool_list_xinfang_tip_8));

				// reset the marks for the next calculation
				mark1 = 0;
				mark2 = 0;
				mark3 = 0;
				mark4 = 0;
				mark5 = 0;

			}
		});
	}

}
