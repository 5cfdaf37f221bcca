/*
 * Scales a dose value by the age entered, with two modes picked by radio buttons. Radio A takes
 * months and uses (3 + age) × 0.01 × dose; radio B takes years and uses (2 + age) × 0.05 × dose.
 * onCreate binds most views itself and registers the group listener that relabels the age field;
 * initCal then attaches the clean and calculate listeners, so it must run after those lookups.
 * Inputs are checked in order, and the month range is enforced only in mode A.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.Utils;

public class ToolXiaoer extends BaseActivity {
	private EditText jiliang;// 计量
	private EditText yueling;// 月龄
	private TextView tv_yueling;
	private EditText doctor_tool_result1;
	private Button btnCalcule, btnResult, btnClean;
	private Context context;
	private RadioButton radioButtonA, radioButtonB;
	private RadioGroup group;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_xiaoer);
		HeaderView head = new HeaderView(this);
		head.setTitle(R.string.tool_list_xrywjs);
		context = this;

		jiliang = (EditText) findViewById(R.id.doctor_tool_jiliang);
		yueling = (EditText) findViewById(R.id.doctor_tool_yueling);
		tv_yueling = (TextView) findViewById(R.id.tv_doctor_tool_yueling);

		doctor_tool_result1 = (EditText) findViewById(R.id.doctor_tool_result1);

		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnResult.setVisibility(View.GONE);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		radioButtonA = (RadioButton) findViewById(R.id.radio1);
		radioButtonB = (RadioButton) findViewById(R.id.radio2);
		group = (RadioGroup) findViewById(R.id.RadioGroup1);
		// This listener only changes the label text. The calculate listener reads the radio state
		// on its own, so the label and the formula stay in step only through the shared checked
		// state.
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup arg0, int id) {
				if (id == radioButtonA.getId()) {
					tv_yueling.setText("月龄（月）");
				} else if (id == radioButtonB.getId()) {
					tv_yueling.setText("年龄（岁）");
				}
			}
		});

		initCal();
	}

	private void initCal() {
		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				jiliang.setText(null);
				yueling.setText(null);
				// When B was selected, checking radio A here also fires the group listener, so the
				// label returns to the month wording.
				radioButtonA.setChecked(true);
				doctor_tool_result1.setText("-");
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
				// x = 1 and y = 0 are the values left when neither radio is checked, giving a
				// result of 0. Each branch replaces them, together with the error message for a
				// missing age.
				int x = 1;
				double y = 0;
				String err = getString(R.string.tool_list_xrywjs_tip_4);
				if (radioButtonA.isChecked()) {
					x = 3;
					y = 0.01;
					err = getString(R.string.tool_list_xrywjs_tip_9);
				}
				if (radioButtonB.isChecked()) {
					x = 2;
					y = 0.05;
					err = getString(R.string.tool_list_jcxh_tip_1);
				}

				String tJiliang = StringUtil.getString(jiliang);
				String tYueling = StringUtil.getString(yueling);
				if (tJiliang == null) {
					Toaster.show(context, R.string.tool_list_xrywjs_tip_3);
				} else if (tYueling == null) {
					// err depends on the checked mode, so modes A and B show different string
					// resources when the age is missing.
					Toaster.show(context, err);
				} else {
					double djiliang = Utils.toD(tJiliang);
					double dyueling = Utils.toD(tYueling);
					// month age must lie within 0..12
					if (radioButtonA.isChecked() && (dyueling < 0 || dyueling > 12)) {
						Toaster.show(context, R.string.tool_list_xrywjs_tip_8);
					} else {
						// Example: in mode A, dose 100 and age 6 give (3 + 6) × 0.01 × 100 = 9. In
						// mode B, dose 100 and age 4 give (2 + 4) × 0.05 × 100 = 30. Mode B has no
						// range check, so any age reaches this line.
						double resultQi = (x + dyueling) * y * djiliang;
						doctor_tool_result1.setText(Utils.formatD(resultQi));
					}

				}
			}
		});
	}
}
