/*
 * Computes an amount for one of five preparations listed in a dialog, from two entered values and
 * one of two coefficient sets picked by a pair of toggle buttons. onCreate builds the option list
 * before initTwo and initCal bind the views. Tapping the method label opens the dialog, which
 * stores the picked index in type and shows that option's text. The calculate button checks both
 * inputs, then passes type, or type + 5 when the second toggle is selected, to calculeate, which
 * writes a method label and the result with its unit.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class ToolNa extends BaseActivity implements View.OnClickListener {

	private Context context;
	private Button btnResult;
	private Button btnCalcule;
	private EditText tizhong, shengao, result;
	private Button searchName, searchDepart;
	private TextView method;
	private Button btnClean;
	/**
	 * Index of the picked option, 0 to 4; it starts at 0, so calculating without opening the
	 * dialog uses the first option.
	 */
	private int type = 0;
	private TextView addMethod;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_na);
		context = this;
		new HeaderView(this).setTitle(R.string.tool_list_buna);

		// Must exist before the dialog opens; the third entry comes from a string resource, the
		// others are fixed text.
		value = new CharSequence[] { "Na+", "NaCl", getString(R.string.tool_list_buna_tip_6),
				"3%NaCl", "5%NaCl" };
		context = this;
		initTwo();
		initCal();
	}

	private CharSequence[] value = null;

	/**
	 * 选择方法
	 */
	private void showMethod() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.tool_list_buna_tip_3);

		builder.setItems(value, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// which is the tapped row's position, so it indexes value directly and stays
				// within 0 to 4.
				ToolNa.this.type = which;
				method.setText(value[which]);
			}
		});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	private void initTwo() {
		searchName = (Button) findViewById(R.id.condition_search_name);
		searchDepart = (Button) findViewById(R.id.condition_search_department);
		searchName.setOnClickListener(this);
		searchDepart.setOnClickListener(this);
		// The first toggle starts selected, so the first coefficient set applies until the other
		// is tapped.
		searchName.setSelected(true);
	}

	@Override
	public void onClick(View v) {
		// The two buttons act as a pair: selecting one deselects the other, and the calculate
		// listener reads only searchName's state.
		switch (v.getId()) {
		case R.id.condition_search_name:
			searchName.setSelected(true);
			searchDepart.setSelected(false);
			break;
		case R.id.condition_search_department:
			searchName.setSelected(false);
			searchDepart.setSelected(true);
			break;
		}
	}

	private void initCal() {
		tizhong = (EditText) findViewById(R.id.doctor_tool_tizhong);
		shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
		result = (EditText) findViewById(R.id.doctor_tool_result);
		method = (TextView) findViewById(R.id.doctor_tool_na);
		addMethod = (TextView) findViewById(R.id.doctor_tool_add_method);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);

		btnClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				tizhong.setText(null);
				shengao.setText(null);
				// Clearing resets the inputs and the result but keeps the picked option, the
				// toggle state and the method label text.
				result.setText("-");
			}
		});

		method.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showMethod();
			}
		});

		btnResult.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, ToolDetail.class);
				intent.putExtra("type", 2);
				startActivity(intent);
			}
		});

		btnCalcule.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String t = StringUtil.getString(tizhong);
				String s = StringUtil.getString(shengao);
				// The inputs are checked in turn, tizhong first, and the first missing one shows
				// its own toast.
				if (t == null) {
					Toaster.show(context, R.string.tool_list_bmi_msg_1);
					return;
				}
				if (s == null) {
					Toaster.show(context, R.string.tool_list_buna_tip_2);
					return;
				}
				// The tizhong value goes to calculeate as ti and the shengao value as xue.
				double hei = Utils.toD(s);
				double ti = Utils.toD(t);
				// the second option uses the coefficient set at offset 5
				if (searchName.isSelected()) {
					calculeate(type, ti, hei);
				} else {
					calculeate(type+5, ti, hei);
				}
			}
		});
	}

	/**
	 * The parameter type shadows the field: it is 0 to 4 under the first toggle and 5 to 9 under
	 * the second, and each case pairs a coefficient with a unit. For ti = 60 and xue = 130, temp
	 * is 12 * 60 = 720, so case 0 gives 432 and case 5 gives 360; an xue above 142 makes every
	 * result negative.
	 */
	private void calculeate(int type, double ti, double xue) {
		// (142 - measured sodium) * weight, scaled by each method's coefficient
		double temp = (142 - xue) * ti;
		switch (type) {
		case 0:
			addMethod.setText(R.string.tool_list_buna_tip_5);
			result.setText(Utils.formatD3(temp * 0.6) + " mL");
			break;
		case 1:
			addMethod.setText(R.string.tool_list_buna_tip_7);
			result.setText(Utils.formatD3(temp * 0.035) + " g");
			break;
		// Cases 2 and 7 show the same label, the one also used for the third dialog entry.
		case 2:
			addMethod.setText(R.string.tool_list_buna_tip_6);
			result.setText(Utils.formatD3(temp * 3.896) + " mL");
			break;
		case 3:
			addMethod.setText(R.string.tool_list_buna_tip_8);
			result.setText(Utils.formatD3(temp * 1.169) + " mL");
			break;
		case 4:
			addMethod.setText(R.string.tool_list_buna_tip_9);
			result.setText(Utils.formatD3(temp * 0.701) + " mL");
			break;
		case 5:
			addMethod.setText(R.string.tool_list_buna_tip_10);
			result.setText(Utils.formatD3(0.5 * temp) + " mL");
			break;
		case 6:
			addMethod.setText(R.string.tool_list_buna_tip_11);
			result.setText(Utils.formatD3(0.029 * temp) + " g");
			break;
		case 7:
			addMethod.setText(R.string.tool_list_buna_tip_6);
			result.setText(Utils.formatD3(3.247 * temp) + " mL");
			break;
		case 8:
			addMethod.setText(R.string.tool_list_buna_tip_8);
			result.setText(Utils.formatD3(0.974 * temp) + " mL");
			break;
		case 9:
			addMethod.setText(R.string.tool_list_buna_tip_9);
			result.setText(Utils.formatD3(0.584 * temp) + " mL");
			break;
		}
	}
}
