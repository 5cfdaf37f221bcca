/*
 * Computes a value from height, weight and age using a sex-specific constant: 2 × (age − 5) ×
 * (weight / (k × height/100) − height/100). k is 14.3 when the male button is selected and 13.2
 * otherwise. initTwo sets up the male/female toggle with the activity as its listener and male as
 * the default. initCal wires the clear, hidden detail and calculate buttons. Clearing also returns
 * the toggle to male.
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
 * 血糖
 */
public class ToolYidao extends BaseActivity implements View.OnClickListener {
	/**
	 * Reuse the generic condition_search_name/department button ids as a sex toggle; only
	 * male.isSelected() decides the constant.
	 */
	private Button male, female;
	private EditText shengao, tizhong, nianling, doctor_tool_result1;
	private Button btnClean, btnResult, btnCalcule;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_yidao);
		new HeaderView(this).setTitle(R.string.tool_list_xuetang_tip_3);
		context = this;
		initTwo();
		initCal();
	}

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
		// Each branch selects one button and deselects the other, so exactly one stays selected.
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

		btnClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shengao.setText(null);
				tizhong.setText(null);
				nianling.setText(null);
				doctor_tool_result1.setText("-");
				// Restores the default toggle state set in initTwo, along with emptying the
				// inputs.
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

		btnCalcule.setOnClickListener(new android.view.View.OnClickListener() {
			// Holds the formatted result between the branch that computes it and the setText that
			// shows it; it belongs to this listener instance.
			private String temp;

			@Override
			public void onClick(View arg0) {
				String sg = StringUtil.getString(shengao);
				String tz = StringUtil.getString(tizhong);
				String nl = StringUtil.getString(nianling);
				// Inputs are checked in the order height, weight, age, and the handler stops at
				// the first missing one with its own toast.
				if (sg == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_2);
					return;
				}
				if (tz == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_1);
					return;
				}
				if (nl == null) {
					Toaster.show(context, R.string.tool_list_xuetang_tip_4);
					return;
				}
				double ssg = Utils.toD(sg);
				double ttz = Utils.toD(tz);
				double nnl = Utils.toD(nl);
				// Example (male): height 170, weight 70, age 30: 14.3 × 1.7 = 24.31, 70 / 24.31 ≈
				// 2.8795, minus 1.7 ≈ 1.1795, times 2 × 25 ≈ 58.97 before formatting.
				if (male.isSelected()) {
					temp = Utils.formatD(2 * (nnl - 5)
							* (ttz / (14.3 * ssg / 100.0) - (ssg / 100.0)));
				} else {
					temp = Utils.formatD(2 * (nnl - 5)
							* (ttz / (13.2 * ssg / 100.0) - (ssg / 100.0)));
				}
				doctor_tool_result1.setText(temp);
			}
		});
	}
}
