/*
 * A three-input calculator serving seven modes, chosen by the intent extra "tpye". initText stores
 * the mode in type, sets the header and labels, and in modes 1, 2, 4 and 7 restyles single
 * characters of the label text as subscript or superscript. The calculate listener switches on the
 * same type field to choose one formula and writes it into the result field. onCreate finds the
 * label views before initText runs, because initText writes to them. Clear empties the three
 * inputs and shows "-".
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

/**
 * @ ClassName:ToolFeishunying
 * @ Description:呼吸相关的三项输入计算，标题、提示文字和公式由传入的类型（1～7）决定
 */
public class ToolFeishunying extends BaseActivity{
	private Context context;
	private EditText et_first,et_second,et_third,doctor_tool_result;
	private Button btnClean,btnCalcule,btnResult;
	private TextView tv_first, tv_second, tv_third, tv_doctor_tool_result;
	/**
	 * A scratch span string reused across labels. A new SpannableString is built for each label
	 * before it is set.
	 */
	private SpannableString spanText;

	private int type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_feishunying);
		context = this;

		tv_first = (TextView) findViewById(R.id.tv_doctor_tool_first);
		tv_second = (TextView) findViewById(R.id.tv_doctor_tool_second);
		tv_third = (TextView) findViewById(R.id.tv_doctor_tool_third);
		tv_doctor_tool_result = (TextView) findViewById(R.id.tv_doctor_tool_result);
		initCal();
		initText();
	}

	public void initText(){
		type = getIntent().getIntExtra("tpye", 0);//初始化为0；
		// These hold label text read back from the views after setText. The spans are placed by
		// positions within that text.
		String firstText = null, secondText = null, thirdText = null, fourthText = null;
		switch(type){
			case 1:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_1);

				tv_first.setText(R.string.tool_list_fxyx_tip_2);
				tv_second.setText(R.string.tool_list_fxyx_tip_3);
				tv_third.setText(R.string.tool_list_fxyx_tip_4);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_5);

				// Reading the text back gives the resolved resource string. Its length is what
				// places the spans counted from the end.
				secondText = tv_second.getText().toString();
				thirdText = tv_third.getText().toString();
				fourthText = tv_doctor_tool_result.getText().toString();

				spanText = new SpannableString(secondText);
				// length−3 to length−2 covers exactly one character, the third from the end. For a
				// 10-character label that is index 7. Each label must have at least 3 characters,
				// or setSpan throws.
				spanText.setSpan(new SubscriptSpan(), secondText.length() - 3, secondText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_second.setText(spanText);

				spanText = new SpannableString(thirdText);
				spanText.setSpan(new SubscriptSpan(), thirdText.length() - 3, thirdText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_third.setText(spanText);

				spanText = new SpannableString(fourthText);
				spanText.setSpan(new SubscriptSpan(), fourthText.length() - 3, fourthText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_doctor_tool_result.setText(spanText);
				break;
			case 2:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_6);

				tv_first.setText(R.string.tool_list_fxyx_tip_7);
				tv_second.setText(R.string.tool_list_fxyx_tip_8);
				tv_third.setText(R.string.tool_list_fxyx_tip_9);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_10);

				firstText = tv_first.getText().toString();
				secondText = tv_second.getText().toString();
				fourthText = tv_doctor_tool_result.getText().toString();

				spanText = new SpannableString(firstText);
				spanText.setSpan(new SubscriptSpan(), firstText.length() - 3, firstText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				// This second span uses fixed indexes 6 to 10 counted from the start, which makes
				// characters 6 to 9 subscript. The label must therefore have at least 10
				// characters.
				spanText.setSpan(new SubscriptSpan(), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_first.setText(spanText);

				spanText = new SpannableString(secondText);
				spanText.setSpan(new SubscriptSpan(), secondText.length() - 3, secondText.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				spanText.setSpan(new SubscriptSpan(), 6, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_second.setText(spanText);

				spanText = new SpannableString(fourthText);
				// The result label gets a fixed subscript at index 8, not a position counted from
				// the end.
				spanText.setSpan(new SubscriptSpan(), 8, 9, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_doctor_tool_result.setText(spanText);
				break;
			case 3:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_11);

				tv_first.setText(R.string.tool_list_fxyx_tip_12);
				tv_second.setText(R.string.tool_list_fxyx_tip_13);
				tv_third.setText(R.string.tool_list_fxyx_tip_14);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_15);
				break;
			case 4:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_16);

				tv_first.setText(R.string.tool_list_fxyx_tip_17);
				tv_second.setText(R.string.tool_list_fxyx_tip_18);
				tv_third.setText(R.string.tool_list_fxyx_tip_19);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_20);

				fourthText = tv_doctor_tool_result.getText().toString();
				spanText = new SpannableString(fourthText);
				// A superscript, not a subscript, on the second-to-last character of the result
				// label.
				spanText.setSpan(new SuperscriptSpan(), fourthText.length() - 2, fourthText.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_doctor_tool_result.setText(spanText);
				break;
			case 5:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_21);

				tv_first.setText(R.string.tool_list_fxyx_tip_22);
				tv_second.setText(R.string.tool_list_fxyx_tip_23);
				tv_third.setText(R.string.tool_list_fxyx_tip_24);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_25);
				break;
			case 6:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_26);

				tv_first.setText(R.string.tool_list_fxyx_tip_27);
				tv_second.setText(R.string.tool_list_fxyx_tip_28);
				tv_third.setText(R.string.tool_list_fxyx_tip_29);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_30);
				break;
			case 7:
				new HeaderView(ToolFeishunying.this).setTitle(R.string.tool_list_fxyx_tip_31);

				tv_first.setText(R.string.tool_list_fxyx_tip_32);
				tv_second.setText(R.string.tool_list_fxyx_tip_33);
				tv_third.setText(R.string.tool_list_fxyx_tip_34);
				tv_doctor_tool_result.setText(R.string.tool_list_fxyx_tip_35);

				secondText = tv_second.getText().toString();
				thirdText = tv_third.getText().toString();
				fourthText = tv_doctor_tool_result.getText().toString();

				spanText = new SpannableString(secondText);
				// Mode 7 shifts the span one place further left, length−4 to length−3, which marks
				// the fourth character from the end.
				spanText.setSpan(new SubscriptSpan(), secondText.length() - 4, secondText.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_second.setText(spanText);

				spanText = new SpannableString(thirdText);
				spanText.setSpan(new SubscriptSpan(), thirdText.length() - 4, thirdText.length() - 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_third.setText(spanText);

				spanText = new SpannableString(fourthText);
				spanText.setSpan(new SubscriptSpan(), 9, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//申明角标属性，文字范围",范围包含开始位置"
				tv_doctor_tool_result.setText(spanText);
				break;
			default:
				// For an unknown mode the labels keep the layout text, and the calculate button
				// writes nothing.
				new HeaderView(ToolFeishunying.this).setTitle(R.string.user_info_tool);
				break;
		}
	}

	
	private void initCal(){
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		et_second = (EditText) findViewById(R.id.doctor_tool_second);
		et_third = (EditText) findViewById(R.id.doctor_tool_third);
		doctor_tool_result = (EditText) findViewById(R.id.doctor_tool_result);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				et_first.setText(null);
				et_second.setText(null);
				et_third.setText(null);
				doctor_tool_result.setText("-");
			}
		});
		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context,ToolDetail.class);
				i.putExtra("type", 0);
				startActivity(i);
			}
		});
		btnCalcule.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String f = StringUtil.getString(et_first);
			    String s = StringUtil.getString(et_second);
				String t = StringUtil.getString(et_third);
				// If any of the three inputs reads as null, a toast is shown and nothing is
				// computed.
				if(f==null||s==null||t==null){
					Toaster.show(context, R.string.tool_list_shenshuai_tip_2);
					return;
				}
				double fi = Utils.toD(f);
				double se = Utils.toD(s);
				double th = Utils.toD(t);

				// Each formula works in doubles, so a zero divisor gives Infinity or NaN, which is
				// passed to Utils.formatD rather than throwing. Example for mode 1: 10/(5−3) = 5.
				// Example for mode 2: (10−4)/2 = 3.
				switch(type){
					case 1:
						doctor_tool_result.setText(Utils.formatD(fi/(se-th)));
						break;
					case 2:
						doctor_tool_result.setText(Utils.formatD((fi-se)/th));
						break;
					case 3:
						// Example: 4.6×(10−4)+2 = 29.6.
						doctor_tool_result.setText(Utils.formatD(4.6*(fi-se)+th));
						break;
					case 4:
						// Example: 2×3×4/2 = 12.
						doctor_tool_result.setText(Utils.formatD(fi*se*th/2));
						break;
					case 5:
						// This evaluates left to right as (fi/se)×th, so 6/3×4 = 8, not 0.5.
						doctor_tool_result.setText(Utils.formatD(fi/se*th));
						break;
					case 6:
						// This groups as ((fi−se)/fi)×70×th. Example: (100−60)/100×70×2 = 56.
						doctor_tool_result.setText(Utils.formatD((fi-se)/fi*70.0*th));
						break;
					case 7:
						// Example: fi 50, se 20, th 80 gives (80−20)×50/100 = 30.
						doctor_tool_result.setText(Utils.formatD((th-se)*fi/100));
						break;
					default:
						break;
				}
			}
		});
		
	}
}
