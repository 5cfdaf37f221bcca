/*
 * Screen that computes a figure from height, weight and age, with a separate formula for each of
 * two toggle buttons, and scales the age term by a factor from three radio buttons. initTwo makes
 * male and female an exclusive pair, starting on male. The detail button is hidden, so only Clean
 * and Calculate are usable. Clean restores the defaults: empty fields, radio A checked, male
 * selected and "-" as the result.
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

public class ToolChuangshang extends BaseActivity implements View.OnClickListener {

	private EditText shengao, tizhong, nianling, doctor_tool_result1;
	private RadioButton radioButtonA, radioButtonB, radioButtonC;
	private Context context;
	private Button btnClean, btnResult, btnCalcule, male, female;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_chuangshang);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.tool_list_chuangshang_tip_6);
		context = this;
		initTwo();
		initCal();
	}

	/**
	 * The button ids are the ones ToolBMPPeople uses for its pair; here the first stands for male
	 * and the second for female.
	 */
	private void initTwo() {
		male = (Button) findViewById(R.id.condition_search_name);
		female = (Button) findViewById(R.id.condition_search_department);
		male.setOnClickListener(this);
		female.setOnClickListener(this);
		male.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.condition_search_name:
			male.setSelected(true);
			female.setSelected(false);
			break;
		case R.id.condition_search_department:
			male.setSelected(false);
			female.setSelected(true);
			break;
		default:
			break;
		}
	}

	private void initCal() {
		shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
		tizhong = (EditText) findViewById(R.id.doctor_tool_tizhong);
		nianling = (EditText) findViewById(R.id.doctor_tool_nianling);
		doctor_tool_result1 = (EditText) findViewById(R.id.doctor_tool_result1);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnResult.setVisibility(View.GONE);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		radioButtonA = (RadioButton) findViewById(R.id.radio1);
		radioButtonB = (RadioButton) findViewById(R.id.radio2);
		radioButtonC = (RadioButton) findViewById(R.id.radio3);

		btnClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				shengao.setText(null);
				tizhong.setText(null);
				nianling.setText(null);
				radioButtonA.setChecked(true);
				doctor_tool_result1.setText("-");
				male.setSelected(true);
				female.setSelected(false);
			}
		});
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
			// temp is a field of the listener, so it outlives a click, but each successful click
			// overwrites it before it is used.
			private String temp;

			@Override
			public void onClick(View v) {
				// r stays 0 when no radio button is checked, which drops the age term entirely.
				// The checks run A, B, C in that order, so if more than one were checked the last
				// would win.
				float r = 0;
				if (radioButtonA.isChecked())
					r = 1;
				if (radioButtonB.isChecked())
					r = (float) 1.2;
				if (radioButtonC.isChecked())
					r = (float) 1.4;
				String s = StringUtil.getString(shengao);
				String t = StringUtil.getString(tizhong);
				String n = StringUtil.getString(nianling);
				// Validation runs weight, height, then age, so only the first missing field's
				// message shows, even though height is read first.
				if (t == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_1);
				} else if (s == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_2);
				} else if (n == null) {
					Toaster.show(context, R.string.tool_list_jcxh_tip_2);
				} else {
					double sg = Utils.toD(s);
					double tz = Utils.toD(t);
					double nl = Utils.toD(n);
					if (male.isSelected()) {
						// Example with weight 70, height 175, age 30 and r 1: 66 + 959 + 875 − 204
						// = 1696. The female branch gives 655 + 672 + 297.5 − 141 = 1483.5.
						temp = Utils.formatD(66 + (13.7 * tz) + (5 * sg)
								- (6.8 * nl * r));
					} else {
						temp = Utils.formatD(655 + (9.6 * tz) + (1.7 * sg)
								- (4.7 * nl * r));
					}
					doctor_tool_result1.setText(temp);
				}
			}
		});
	}
}
