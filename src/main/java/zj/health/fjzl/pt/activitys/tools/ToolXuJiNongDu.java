/*
 * Computes a rate in mL/min as factor × (140 − ssg) × tti / xxue from three text fields. The
 * factor is 1.23 when the first of two toggle buttons is selected and 1.03 otherwise. initTwo
 * builds the toggle and makes the activity its click listener. initCal wires the clear button, the
 * detail button (ToolDetail with type 4) and the calculate button. The calculate handler shows a
 * toast and stops at the first input that fails its check.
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

public class ToolXuJiNongDu extends BaseActivity implements View.OnClickListener {
	/**
	 * Two buttons used as a mutually exclusive toggle; only searchName.isSelected() is read, to
	 * choose the coefficient.
	 */
	private Button searchName;
	private Button searchDepart;
	private EditText tizhong, shengao, result, xuejinongdu;
	private Button btnClean, btnResult, btnCalcule;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_neishengji);
		new HeaderView(this).setTitle(R.string.tool_list_neishengji);
		context = this;
		initCal();
		// The calculate handler dereferences searchName when clicked, so initTwo must have run
		// before any click; calling it here inside onCreate guarantees that.
		initTwo();
	}

	private void initCal() {
		tizhong = (EditText) findViewById(R.id.doctor_tool_tizhong);
		shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
		result = (EditText) findViewById(R.id.doctor_tool_result);
		xuejinongdu = (EditText) findViewById(R.id.doctor_tool_xuejinong);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);

		btnClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tizhong.setText(null);
				shengao.setText(null);
				xuejinongdu.setText(null);
				result.setText("-");
			}
		});

		btnResult.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 4);
				startActivity(intent);
			}
		});

		btnCalcule.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// The three checks below run in a fixed order, so only the first failing field's
				// toast is shown.
				String ti = StringUtil.getString(tizhong);
				String sg = StringUtil.getString(shengao);
				String xue = StringUtil.getString(xuejinongdu);
				if (ti == null) {
					Toaster.show(context, R.string.tool_list_neishengji_tip_2);
					return;
				}
				double ssg = Utils.toD(sg);
				// Values of 140 or more would make (140 − ssg) zero or negative, so they are
				// rejected before any result is formed.
				if (ssg >= 140) {
					Toaster.show(context, R.string.tool_list_neishengji_tip_6);
					return;
				}
				if (sg == null) {
					Toaster.show(context, R.string.tool_list_neishengji_tip_4);
					return;
				}
				if (xue == null) {
					Toaster.show(context, R.string.tool_list_neishengji_tip_5);
					return;
				}
				double tti = Utils.toD(ti);
				double xxue = Utils.toD(xue);
				// Example: ssg 60, tti 70, xxue 80 gives 1.23 × 80 × 70 / 80 = 86.1 mL/min when
				// searchName is selected, or 72.1 with 1.03.
				if (searchName.isSelected()) {
					result.setText(Utils.formatD(1.23 * (140.0 - ssg) * tti
							/ xxue)
							+ " mL/min");
				} else {
					result.setText(Utils.formatD(1.03 * (140.0 - ssg) * tti
							/ xxue)
							+ " mL/min");
				}
			}
		});

	}

	private void initTwo() {
		searchName = (Button) findViewById(R.id.condition_search_name);
		searchDepart = (Button) findViewById(R.id.condition_search_department);
		searchName.setOnClickListener(this);
		searchDepart.setOnClickListener(this);
		// Defaults the toggle to the first button, so the 1.23 coefficient applies until the user
		// switches.
		searchName.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		// Selecting one button always deselects the other, keeping exactly one selected for the
		// coefficient choice.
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
}
