/*
 * Counts how many of six checkboxes are ticked and shows that count as a score followed by 分, plus
 * a percentage chosen from three bands. onCreate sets the layout and header and stores the
 * context, then initCal binds the views and attaches the listeners. The mark fields are state
 * shared between calculate clicks. The calculate listener sets each mark to 1 for a ticked box,
 * sums them, picks the band, and then resets all of them to 0 for the next click.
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

public class ToolXiaXiaohua extends BaseActivity {
	private CheckBox tool_xiaxiao_cb1, tool_xiaxiao_cb2, tool_xiaxiao_cb3, tool_xiaxiao_cb4, tool_xiaxiao_cb5, tool_xiaxiao_cb6;// 多选
	/**
	 * One flag per checkbox, holding 0 or 1; mark6 relies on the default int value 0 where the
	 * others are initialized explicitly.
	 */
	private int mark1 = 0;
	private int mark2 = 0;
	private int mark3 = 0;
	private int mark4 = 0;
	private int mark5 = 0;
	private int mark6;

	private EditText result, result1;
	private Button btnCalcule, btnResult, btnClean;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_xiaxiaohua);
		HeaderView head = new HeaderView(this);
		head.setTitle(R.string.tool_list_xiaxiaohuadao);
		context = this;
		initCal();
	}

	private void initCal() {
		result = (EditText) findViewById(R.id.doctor_tool_result1);
		result1 = (EditText) findViewById(R.id.doctor_tool_result2);

		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		tool_xiaxiao_cb1 = (CheckBox) findViewById(R.id.tool_xiaxiao_cb1);
		tool_xiaxiao_cb2 = (CheckBox) findViewById(R.id.tool_xiaxiao_cb2);
		tool_xiaxiao_cb3 = (CheckBox) findViewById(R.id.tool_xiaxiao_cb3);
		tool_xiaxiao_cb4 = (CheckBox) findViewById(R.id.tool_xiaxiao_cb4);
		tool_xiaxiao_cb5 = (CheckBox) findViewById(R.id.tool_xiaxiao_cb5);
		tool_xiaxiao_cb6 = (CheckBox) findViewById(R.id.tool_xiaxiao_cb6);

		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tool_xiaxiao_cb1.setChecked(false);
				tool_xiaxiao_cb2.setChecked(false);
				tool_xiaxiao_cb3.setChecked(false);
				tool_xiaxiao_cb4.setChecked(false);
				tool_xiaxiao_cb5.setChecked(false);
				tool_xiaxiao_cb6.setChecked(false);
				result.setText("-");
				result1.setText("-");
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

				// Only ticked boxes set their flag, and unticked boxes leave it untouched, which
				// is why the reset after the switch is needed.
				if (tool_xiaxiao_cb1.isChecked()) {
					mark1 = 1;
				}
				if (tool_xiaxiao_cb2.isChecked()) {
					mark2 = 1;
				}
				if (tool_xiaxiao_cb3.isChecked()) {
					mark3 = 1;
				}
				if (tool_xiaxiao_cb4.isChecked()) {
					mark4 = 1;
				}
				if (tool_xiaxiao_cb5.isChecked()) {
					mark5 = 1;
				}
				if (tool_xiaxiao_cb6.isChecked()) {
					mark6 = 1;
				}
				int re = mark1 + mark2 + mark3 + mark4 + mark5 + mark6;
				result.setText(re + "分");
				// Band mapping: 0 ticks shows 9%, 1 to 3 ticks show 43%, and 4 to 6 ticks show
				// 84%. For example, ticking boxes 1, 2, 4 and 6 gives 4分 and 84%. The sum can only
				// range from 0 to 6, so the default branch never changes result1.
				switch (re) {
				case 0:
					result1.setText("9%");
					break;
				case 1:
				case 2:
				case 3:
					result1.setText("43%");
					break;
				case 4:
				case 5:
				case 6:
					result1.setText("84%");
					break;
				default:
					break;
				}
				// Without this reset, a box ticked on an earlier click and unticked since would
				// still count, inflating the score on every later click.
				mark1 = 0;
				mark2 = 0;
				mark3 = 0;
				mark4 = 0;
				mark5 = 0;
				mark6 = 0;

			}
		});
	}
}
