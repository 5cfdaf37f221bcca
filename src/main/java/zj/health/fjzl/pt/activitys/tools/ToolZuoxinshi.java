/*
 * Calculates two indexed values: each of two entered readings is divided by a linear expression of
 * height and weight, and the two quotients are shown in result views. The coefficients of that
 * expression depend on the selected sex. onCreate styles the result labels, then initTwo wires the
 * sex buttons and initCal binds the inputs and buttons. The male and female buttons share one
 * selection state that the calculate handler reads, so the male coefficients apply only while the
 * male button is selected.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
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

public class ToolZuoxinshi extends BaseActivity implements View.OnClickListener{

	private Button male, female;

	private EditText tizhong,shengao,zuoxin1,zuoxin2;
	private TextView result1,result2;
	private Button btnClean, btnResult, btnCalcule;
	private TextView r1,r2;
	private SpannableString spanText;

	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_zuoxinshi);
		new HeaderView(this).setTitle(R.string.tool_list_zxs);

		context = this;
		r1 =(TextView)findViewById(R.id.tv_doctor_tool_result1);
		r2 =(TextView)findViewById(R.id.tv_doctor_tool_result2);

		// Each result label keeps its text from the layout, and the character just before the last
		// one is raised as a superscript. The text needs at least two characters; otherwise the
		// span start is negative and setSpan throws.
		String temp1=r1.getText().toString();

		String temp2=r2.getText().toString();

		spanText = new SpannableString(temp1);

		spanText.setSpan(new SuperscriptSpan(), temp1.length()-2, temp1.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		r1.setText(spanText);

		spanText = new SpannableString(temp2);

		spanText.setSpan(new SuperscriptSpan(), temp2.length()-2, temp2.length()-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		r2.setText(spanText);

		initTwo();

		initCal();


	}
	/**
	 * 初始化界面性别选择
	 */
	private void initTwo() {

		male = (Button) findViewById(R.id.condition_search_name);
		female = (Button) findViewById(R.id.condition_search_department);

		male.setOnClickListener(this);
		female.setOnClickListener(this);
		// Male is the default, and the calculation uses the female coefficients whenever male is
		// not selected.
		male.setSelected(true);

	}

	@Override
	public void onClick(View v) {
		// After any click on either button, only one of the two is left selected, so the
		// calculation's male check has a single answer.
		switch (v.getId()) {
		case R.id.condition_search_name:
			male.setSelected(true);
			female.setSelected(false);
			break;
		case R.id.condition_search_department:
			male.setSelected(false);
			female.setSelected(true);
		default:
			break;
		}

	}

	private void initCal() {

		tizhong = (EditText)findViewById(R.id.doctor_tool_tizhong);
		shengao = (EditText)findViewById(R.id.doctor_tool_shengao);
		zuoxin1 =  (EditText)findViewById(R.id.doctor_tool_zuoxin1);
		zuoxin2 = (EditText)findViewById(R.id.doctor_tool_zuoxin2);

		result1 = (TextView)findViewById(R.id.doctor_tool_result1);
		result2 = (TextView)findViewById(R.id.doctor_tool_result2);
		btnClean = (Button)findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button)findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button)findViewById(R.id.doctor_tool_calculate_btn);

		btnClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clears all four inputs and resets both results to the dash placeholder.
				tizhong.setText(null);
				shengao.setText(null);
				zuoxin1.setText(null);
				zuoxin2.setText(null);
				result1.setText("-");
				result2.setText("-");
			}
		});

		// The detail button starts hidden; its listener opens ToolDetail with type 1.
		btnResult.setVisibility(View.GONE);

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
				String zx1 = StringUtil.getString(zuoxin1);
				String zx2 = StringUtil.getString(zuoxin2);

				// A null from StringUtil.getString stops the calculation with a toast. The fields
				// are checked in this order, so only the first missing one is reported.
				if(zx1 == null) {
					Toaster.show(context,R.string.tool_list_zxs_tip_1);
					return;
				}
				if(zx2 == null) {
					Toaster.show(context,R.string.tool_list_zxs_tip_3);
					return;
				}
				if(s == null) {
					Toaster.show(context,R.string.tool_list_zxs_tip_6);
					return;
				}
				if(t == null) {
					Toaster.show(context,R.string.tool_list_zxs_tip_8);
					return;
				}

				String temp1, temp2;

				double sg = Utils.toD(s);
				double tz = Utils.toD(t);
				double z1 = Utils.toD(zx1);
				double z2 = Utils.toD(zx2);

				// Example with male selected, height 170 and weight 60: 0.00607*170 + 0.0127*60 -
				// 0.0698 = 1.7241, so a reading of 100 gives about 58.0 before formatD3 formats
				// it. The divisions are in double, so a zero divisor gives Infinity or NaN instead
				// of an exception.
				if(male.isSelected()) {
					temp1 = Utils.formatD3(z1/(0.00607 * sg + 0.0127 * tz - 0.0698));
					temp2 = Utils.formatD3(z2/(0.00607 * sg + 0.0127 * tz - 0.0698));
				}else {
					temp1 = Utils.formatD3(z1/(0.00586 * sg + 0.0126 * tz - 0.0461));
					temp2 = Utils.formatD3(z2/(0.00586 * sg + 0.0126 * tz - 0.0461));
				}

				result1.setText(temp1);
				result2.setText(temp2);

			}
		});


	}

}
