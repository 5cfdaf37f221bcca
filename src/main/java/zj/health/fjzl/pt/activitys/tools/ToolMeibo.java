/*
 * Runs a set of two-input calculators on one screen, with the formula and the labels chosen by an
 * integer passed in the launching Intent. onCreate binds the three label views, then initCal wires
 * the clear, calculate and hidden detail buttons, and initTitle stores the selector in type and
 * sets the header title and label texts, adding subscript or superscript spans for a few kinds.
 * The calculate listener reads type only when clicked, so it sees the value initTitle stored even
 * though initCal runs first.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.SubscriptSpan;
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

public class ToolMeibo extends BaseActivity {

	private Context context;
	private Button btnResult;
	private Button btnCalcule;
	private EditText et_first, et_second, doctor_tool_result;
	/**
	 * Calculator kind from the launching Intent, 0 when absent; initTitle and the calculate
	 * listener both switch on it, and only 1 to 12 have formulas.
	 */
	private int type;
	private TextView tv_first, tv_second, tv_doctor_tool_result;
	private Button btnClean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_meibo);
		// The label views must be bound before initTitle, which writes into them and reads their
		// text back to place spans.
		tv_first = (TextView) findViewById(R.id.tv_doctor_tool_first);
		tv_second = (TextView) findViewById(R.id.tv_doctor_tool_second);
		tv_doctor_tool_result = (TextView) findViewById(R.id.tv_doctor_tool_result);
		context = this;
		initCal();
		initTitle();
	}

	/**
	 * Scratch holder reused for each styled label in initTitle; only its latest value is kept.
	 */
	private SpannableString spanText;

	/**
	 * 对应不同的计算界面
	 */
	public void initTitle() {
		// The extra is read under the key "tpye"; with no such extra type is 0, the default branch
		// sets only the header title, and the calculate switch has no case 0, so a click then
		// leaves the result as it was.
		type = getIntent().getIntExtra("tpye", 0);
		switch (type) {
		case 1:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_4);
			tv_first.setText(R.string.tool_list_meibo_tip_5);
			tv_second.setText(R.string.tool_list_meibo_tip_6);
			tv_doctor_tool_result
					.setText(R.string.tool_list_meibo_tip_7);
			break;
		case 2:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_8);
			tv_first.setText(R.string.tool_list_meibo_tip_9);
			tv_second.setText(R.string.tool_list_meibo_tip_10);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_11);
			break;
		case 3:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_12);
			tv_first.setText(R.string.tool_list_meibo_tip_13);
			tv_second.setText(R.string.tool_list_meibo_tip_14);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_15);
			break;
		case 4:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_16);
			tv_first.setText(R.string.tool_list_meibo_tip_17);
			tv_second.setText(R.string.tool_list_meibo_tip_18);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_19);
			// The labels are read back after setText so the spans lie over the resolved string
			// text; the first must have at least 3 characters and the second at least 2, or
			// setSpan throws IndexOutOfBoundsException.
			String temp1 = tv_first.getText().toString();
			String temp2 = tv_second.getText().toString();
			spanText = new SpannableString(temp1);
			// Subscripts the single character at index 2 of the first label; the second label gets
			// index 1.
			spanText.setSpan(new SubscriptSpan(), 2, 3,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_first.setText(spanText);
			spanText = new SpannableString(temp2);
			spanText.setSpan(new SubscriptSpan(), 1, 2,
					Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_second.setText(spanText);
			break;
		case 5:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_20);
			tv_first.setText(R.string.tool_list_meibo_tip_21);
			tv_second.setText(R.string.tool_list_meibo_tip_22);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_23);
			temp1 = tv_first.getText().toString();
			temp2 = tv_second.getText().toString();
			spanText = new SpannableString(temp1);
			// Offsets count from the end of the label: for a 20-character first label the spans
			// cover index 13 and indices 7 to 11. The first label needs at least 13 characters and
			// the second at least 7.
			spanText.setSpan(new SubscriptSpan(), temp1.length() - 7,
					temp1.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			spanText.setSpan(new SubscriptSpan(), temp1.length() - 13,
					temp1.length() - 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_first.setText(spanText);
			spanText = new SpannableString(temp2);
			spanText.setSpan(new SubscriptSpan(), temp2.length() - 7,
					temp2.length() - 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_second.setText(spanText);
			break;
		case 6:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_24);
			tv_first.setText(R.string.tool_list_meibo_tip_25);
			tv_second.setText(R.string.tool_list_meibo_tip_26);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_27);
			break;
		case 7:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_28);
			tv_first.setText(R.string.tool_list_meibo_tip_29);
			tv_second.setText(R.string.tool_list_meibo_tip_30);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_31);
			break;
		case 8:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_32);
			tv_first.setText(R.string.tool_list_meibo_tip_33);
			tv_second.setText(R.string.tool_list_meibo_tip_34);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_35);
			break;
		case 9:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_36);
			tv_first.setText(R.string.tool_list_meibo_tip_37);
			tv_second.setText(R.string.tool_list_meibo_tip_38);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_39);
			break;
		case 10:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_40);
			tv_first.setText(R.string.tool_list_meibo_tip_41);
			tv_second.setText(R.string.tool_list_meibo_tip_42);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_43);
			temp2 = tv_second.getText().toString();
			spanText = new SpannableString(temp2);
			// Raises the second-to-last character of the second label, such as index 8 of a
			// 10-character text.
			spanText.setSpan(new SuperscriptSpan(), temp2.length() - 2,
					temp2.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			tv_second.setText(spanText);
			break;
		case 11:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_44);
			tv_first.setText(R.string.tool_list_meibo_tip_45);
			tv_second.setText(R.string.tool_list_meibo_tip_46);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_47);
			break;
		case 12:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_48);
			tv_first.setText(R.string.tool_list_meibo_tip_49);
			tv_second.setText(R.string.tool_list_meibo_tip_50);
			tv_doctor_tool_result.setText(R.string.tool_list_meibo_tip_51);
			break;
		default:
			new HeaderView(this).setTitle(R.string.tool_list_meibo_tip_52);
			break;
		}
	}

	private void initCal() {
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		et_second = (EditText) findViewById(R.id.doctor_tool_second);
		doctor_tool_result = (EditText) findViewById(R.id.doctor_tool_result);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);

		btnClean.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clearing empties both inputs and resets the result to the "-" placeholder; type
				// and the labels are kept.
				et_first.setText(null);
				et_second.setText(null);
				doctor_tool_result.setText("-");
			}
		});

		// The detail button is hidden at once; its listener, which opens ToolDetail with type 0,
		// stays attached.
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

			@Override
			public void onClick(View v) {
				String first = StringUtil.getString(et_first);
				String second = StringUtil.getString(et_second);

				// A null from StringUtil.getString for either input stops the calculation with a
				// toast and leaves the previous result shown.
				if (first == null || second == null) {
					Toaster.show(context,
							R.string.tool_list_shenshuai_tip_2);
				} else {
					// With a divisor s of 0, the division cases give Infinity or NaN under double
					// arithmetic, which is passed to Utils.formatD as is.
					double f = Utils.toD(first);
					double s = Utils.toD(second);
					// each tool type has its own formula over the two inputs
					switch (type) {
					case 1:
					case 4:
					case 5:
					case 6:
						doctor_tool_result.setText(Utils.formatD(f / s));
						break;
					case 2:
						// Ratio as a percentage: f = 1 and s = 4 give 25 before formatting.
						doctor_tool_result.setText(Utils.formatD(f / s * 100));
						break;
					case 3:
						doctor_tool_result.setText(Utils.formatD(f + s));
						break;
					case 7:
						// Rounded up and shown by concatenating a double rather than through
						// formatD, so f = 150 and s = 0.5 give 8 * 0.5 * 4 = 16, shown as "16.0".
						doctor_tool_result.setText("" + Math.ceil((f - 142) * s
								* 4));
						break;
					case 8:
						doctor_tool_result.setText(Utils.formatD((f - s) * 0.2));
						break;
					case 9:
						doctor_tool_result.setText(Utils.formatD(f - s));
						break;
					case 10:
						// f = 173 and s = 2 give 200 before formatting.
						doctor_tool_result.setText(Utils.formatD(f * s / 1.73));
						break;
					case 11:
						doctor_tool_result.setText(Utils.formatD(f * s / 60));
						break;
					case 12:
						// Adds a third of the gap from f to s onto f: f = 80 and s = 110 give 30 /
						// 3 + 80 = 90.
						doctor_tool_result.setText(Utils.formatD((s - f) / 3 + f));
						break;
					}
				}
			}
		});
	}
}
