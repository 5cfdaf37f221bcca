/*
 * Converts an amount between two options picked from an eight-item list. tizhong holds the option
 * the amount is given in, yuchan the option to convert to, and shengao the amount. Each option
 * label stores its list index as its tag, and showMethod changes label and tag together. Calculate
 * scales the amount by the ratio of the two options' factors in types. Clean empties the amount
 * and resets the result to "-".
 */
package zj.health.fjzl.pt.activitys.tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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

public class ToolJiSuHuanSuan extends BaseActivity {

	private Context context;
	
	private TextView tizhong;
	private EditText shengao;
	private TextView yuchan;
	private TextView yuzhou;
	
	private Button btnResult;
	private Button btnCalcule;
	private Button btnClean;
	
	/**
	 * Filled in onCreate before initCal runs, because initCal reads value[0] to label both
	 * pickers.
	 */
	private CharSequence[] value = null;
	
	// 换算系数，下标与 value 中的选项一一对应
	private final double[] types = {25, 20, 5, 5, 4, 4, 0.75, 0.75};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_jisuhuansuan);
		new HeaderView(this).setTitle(R.string.tool_list_jisu);
		context = this;
		
		value = new CharSequence[] { getString(R.string.tool_list_jisu_tip_6), getString(R.string.tool_list_jisu_tip_7),
				getString(R.string.tool_list_jisu_tip_8), getString(R.string.tool_list_jisu_tip_9),
				getString(R.string.tool_list_jisu_tip_10), getString(R.string.tool_list_jisu_tip_11),
				getString(R.string.tool_list_jisu_tip_12), getString(R.string.tool_list_jisu_tip_13)};
		
		initCal();
	}
	
	// 初始化
	private void initCal() {
		tizhong = (TextView) findViewById(R.id.doctor_tool_tizhong);
		shengao = (EditText) findViewById(R.id.doctor_tool_shengao);
		yuchan = (TextView) findViewById(R.id.doctor_tool_yucahnq);
		yuzhou = (TextView) findViewById(R.id.doctor_tool_yuzhou);
		
		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);

		tizhong.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMethod(tizhong);
			}
		});
		yuchan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMethod(yuchan);
			}
		});
		// Tags start at 0 so the Integer casts in the Calculate handler never meet a missing tag.
		yuchan.setText(value[0]);
		yuchan.setTag(0);
		tizhong.setText(value[0]);
		tizhong.setTag(0);
		
		btnClean.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shengao.setText(null);
				yuzhou.setText("-");
			}
		});

		btnResult.setVisibility(View.GONE);

		btnCalcule.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String jiliang =  StringUtil.getString(shengao);
				
				// A null from StringUtil.getString shows a prompt toast and skips the calculation.
				if(jiliang == null){
					Toaster.show(context, R.string.tool_list_jisu_tip_3);
				} else {
					double ji = Utils.toD(jiliang);
					// Result is types[target] / types[source] × amount. Example: source index 0
					// (25), target index 2 (5) and amount 10 give 5 / 25 × 10 = 2.
					yuzhou.setText(Utils.formatD(types[(Integer) yuchan.getTag()] / types[(Integer) tizhong.getTag()] * ji));
				}
			}
		});
	}
	
	private void showMethod(final TextView tv){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setItems(value, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Tag and text are set together, so the index used in the ratio always matches the
				// label shown.
				tv.setTag(which);
				tv.setText(value[which]);
			}
		});
		builder.create().show();
	}
}
