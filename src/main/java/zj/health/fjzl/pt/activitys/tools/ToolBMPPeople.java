/*
 * Screen that estimates body surface area from weight and height using one of two linear formulas,
 * chosen by which of two toggle buttons is selected. initTwo makes the buttons an exclusive pair
 * with condition_search_name selected first. initCal wires Clean, Calculate and the detail button,
 * which opens ToolDetail with type 1. The result shows as a number followed by " m2" with the 2
 * raised.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.SuperscriptSpan;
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

public class ToolBMPPeople extends BaseActivity implements View.OnClickListener {

	private EditText tizhong, shengao;
	private TextView result;
	private Context context;
	private Button btnClean, btnResult, btnCalcule, searchName, searchDepart;
	private SpannableString spanText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_people);
		HeaderView headerView = new HeaderView(this);
		headerView.setTitle(R.string.tool_list_tibiao);
		initTwo();
		initCal();
		// This assignment can come after initCal because the listeners read context only when
		// clicked, after onCreate has returned.
		context = this;
	}

	private void initTwo() {
		searchName = (Button) findViewById(R.id.condition_search_name);
		searchDepart = (Button) findViewById(R.id.condition_search_department);
		searchName.setOnClickListener(this);
		searchDepart.setOnClickListener(this);
		searchName.setSelected(true);
	}

	/**
	 * Selecting either button deselects the other, so isSelected on condition_search_name alone
	 * decides the formula in Calculate.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.condition_search_name:
			searchName.setSelected(true);
			searchDepart.setSelected(false);
			break;
		case R.id.condition_search_department:
			searchName.setSelected(false);
			searchDepart.setSelected(true);
			break;
		default:
			break;
		}
	}

	private void initCal() {
		tizhong = (EditText) findViewById(R.id.doctor_tool_tizhong);
		shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
		result = (TextView) findViewById(R.id.doctor_tool_result);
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
				intent.putExtra("type", 1);
				startActivity(intent);
			}
		});
		btnCalcule.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String t = StringUtil.getString(tizhong);
				String s = StringUtil.getString(shengao);
				if (t == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_1);
				} else if (s == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_2);
				} else {
					double sg = Utils.toD(s);
					double tz = Utils.toD(t);
					String temp = "";
					// For weight 70 and height 175, the first formula gives 0.889 + 1.06225 −
					// 0.0698 = 1.88145 and the second gives 0.882 + 1.0255 − 0.0461 = 1.8614, each
					// then passed to formatD3.
					if (searchName.isSelected()) {
						temp = Utils.formatD3(0.0127 * tz + 0.00607 * sg
								- 0.0698);
					} else {
						temp = Utils.formatD3(0.0126 * tz + 0.00586 * sg
								- 0.0461);
					}
					temp += " m2";
					spanText = new SpannableString(temp);
					// The span runs from just past the first "m" to the end, so in a result such
					// as "1.881 m2" only the "2" is raised.
					spanText.setSpan(new SuperscriptSpan(),
							temp.indexOf("m") + 1, temp.length(),
							Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					result.setText(spanText);
				}
			}
		});
	}
}
