/*
 * Converts a single numeric entry into a result with the linear formula 28.7 × value − 46.7 and
 * shows it as formatted by Utils.formatD. onCreate sets the layout and header and stores the
 * context before initCal binds the input, the result field and the buttons. The clean button
 * empties the input and resets the result to a dash.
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

public class ToolTanghua extends BaseActivity {
	private EditText et_first;
	private EditText doctor_tool_result1;
	private Button btnCalcule, btnResult, btnClean;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_tanghua);
		HeaderView head = new HeaderView(this);
		head.setTitle(R.string.tool_list_tanghua_tip_4);

		context = this;
		initCal();

	}

	private void initCal() {
		et_first = (EditText) findViewById(R.id.doctor_tool_first);
		doctor_tool_result1 = (EditText) findViewById(R.id.doctor_tool_result);

		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				et_first.setText(null);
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
				String first = StringUtil.getString(et_first);
				// A null string from StringUtil.getString stops the calculation with a toast and
				// leaves the previous result on screen.
				if (first == null) {
					Toaster.show(context, R.string.tool_list_tanghua_tip_2);
				} else {
					double firstD = Utils.toD(first);
					// Example: 6 gives 28.7 × 6 − 46.7 = 172.2 − 46.7 = 125.5. Inputs below about
					// 1.63 give a negative result, which is displayed without any range check.
					double result = 28.7 * firstD - 46.7;
					doctor_tool_result1.setText(Utils.formatD(result));
				}

			}
		});
	}
}
