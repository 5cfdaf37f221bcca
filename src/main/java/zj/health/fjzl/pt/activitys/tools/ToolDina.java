/*
 * A calculator screen that takes two numbers and shows (142 − first) × second × a coefficient. The
 * intent extra "tpye" sets the mode, and the mode picks the header, the labels and one of two
 * coefficient pairs. Two buttons act as a male/female toggle through their selected state, and
 * that state picks the coefficient within the pair. initTextView stores the mode in type, and the
 * calculate listener reads type again on every click. Clear empties both inputs, selects male
 * again and shows "-".
 */
package zj.health.fjzl.pt.activitys.tools;

import android.content.Context;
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

/**
 * @ ClassName:ToolDina
 * @ Description:按 (142-第一项)*第二项*系数 计算，系数由性别和类型决定
 *                  类型1：男 0.035，女 0.03
 *                  类型2：男 3.888，女 3.311
 */
public class ToolDina extends BaseActivity implements View.OnClickListener{
	private Context context;
	private EditText et_first,et_second;
	private Button btnClean,btnCalcule,btnResult;
	private Button male,female;
	private TextView doctor_tool_result;
	/**
	 * Set from the "tpye" extra in initTextView. Only 1 and 2 lead to a result; any other value
	 * leaves the calculate button with nothing to write.
	 */
	private int type;
	private TextView tv_first,tv_second,tv_doctor_tool_result;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_dina);
		context = this;
		// These label views must be found before initTextView runs, because initTextView writes
		// their text.
		tv_first = (TextView) findViewById(R.id.tv_doctor_tool_first);
		tv_second = (TextView) findViewById(R.id.tv_doctor_tool_second);
		tv_doctor_tool_result = (TextView) findViewById(R.id.tv_doctor_tool_result);
		initTwo();
		initCal();
		initTextView();
	}

	/**
	 * Modes 1 and 2 replace the title and all three labels. Any other mode only gets a generic
	 * title, so the labels keep the layout's text.
	 */
	public void initTextView() {
		type = getIntent().getIntExtra("tpye", 0);//未传入时type为0；
		switch(type){
		case 1:
			new HeaderView(ToolDina.this).setTitle(R.string.tool_list_tooldina_tip_1);
			tv_first.setText(R.string.tool_list_tooldina_tip_2);
			tv_second.setText(R.string.tool_list_tooldina_tip_3);
			tv_doctor_tool_result.setText(R.string.tool_list_tooldina_tip_4);
			break;
		case 2:
			new HeaderView(ToolDina.this).setTitle(R.string.tool_list_tooldina_tip_5);
			tv_first.setText(R.string.tool_list_tooldina_tip_6);
			tv_second.setText(R.string.tool_list_tooldina_tip_7);
			tv_doctor_tool_result.setText(R.string.tool_list_tooldina_tip_8);
			break;
		default:
			new HeaderView(ToolDina.this).setTitle(R.string.tool_list_tooldina_tip_9);
			break;
		}
	}


	private void initTwo() {
		male = (Button) findViewById(R.id.condition_search_name);
		female = (Button) findViewById(R.id.condition_search_department);
		male.setOnClickListener(this);
		female.setOnClickListener(this);
		// Male starts selected, so the male coefficients apply until female is tapped.
		male.setSelected(true);
	}

	/**
	 * Each branch clears one button while it sets the other, so exactly one stays selected and
	 * male.isSelected() alone decides the coefficient.
	 */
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
	private void initCal(){
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		et_second = (EditText) findViewById(R.id.doctor_tool_second);
		doctor_tool_result = (TextView) findViewById(R.id.doctor_tool_result);
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				et_first.setText(null);
				et_second.setText(null);
				// Clear returns to the same default that initTwo sets: male selected.
				male.setSelected(true);
				female.setSelected(false);
				doctor_tool_result.setText("-");
			}
		});
		btnResult.setVisibility(View.GONE);
		btnResult.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(context,ToolDetail.class);
				i.putExtra("type", 1);
				startActivity(i);
			}
		});
		btnCalcule.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String f = StringUtil.getString(et_first);
				String s = StringUtil.getString(et_second);
				// If either input reads as null, a toast is shown and nothing is parsed or
				// computed.
				if(f==null||s==null){
					Toaster.show(context, R.string.tool_list_shenshuai_tip_2);
					return;
				}
				double fi = Utils.toD(f);
				double se = Utils.toD(s);
				// Example with first 130 and second 10: mode 1 male gives (142−130)×10×0.035 =
				// 4.2, and mode 2 female gives 12×10×3.311 = 397.32.
				if(male.isSelected()){
					switch (type) {
					case 1:
						doctor_tool_result.setText(Utils.formatD((142-fi)*se*0.035));
						break;
					case 2:
						doctor_tool_result.setText(Utils.formatD((142-fi)*se*3.888));
						break;
					// With a mode other than 1 or 2, the result view keeps whatever it showed
					// before.
					default:
						break;
					}
				}else{
					switch (type) {
					case 1:
						doctor_tool_result.setText(Utils.formatD((142-fi)*se*0.03));
						break;
					case 2:
						doctor_tool_result.setText(Utils.formatD((142-fi)*se*3.311));
						break;
					default:
						break;
					}
				}
			}
		});
		
	}
}
