/*
 * Reads three numeric entries, niaona, xuejigan and niaojigan, and on a calculate click shows
 * niaona times xuejigan divided by niaojigan in the result field. onCreate sets the layout and
 * header and stores the activity as the context before initCal looks up the views and attaches the
 * click listeners, so the listeners can rely on those fields being set. The clean button empties
 * the three inputs and puts a dash back in the result.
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

public class ToolShenshuai extends BaseActivity {
	private EditText niaona;// 尿钠
	private EditText xuejigan;// 血肌酐
	private EditText niaojigan;// 尿肌酐
	private EditText doctor_tool_result;
	private Button btnCalcule, btnResult, btnClean;
	/**
	 * Holds the activity itself; it is set in onCreate before initCal so the toasts and the intent
	 * inside the listeners have a context.
	 */
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_shenshuai);
		HeaderView head = new HeaderView(this);
		head.setTitle(R.string.tool_list_shenshuai);

		context = this;
		initCal();
	}

	private void initCal() {
		niaona = (EditText) findViewById(R.id.doctor_tool_niaona);
		xuejigan = (EditText) findViewById(R.id.doctor_tool_xuejigan);
		niaojigan = (EditText) findViewById(R.id.doctor_tool_niaojigan);
		doctor_tool_result = (EditText) findViewById(R.id.doctor_tool_result);

		btnClean = (Button) findViewById(R.id.doctor_tool_calculate_clean);
		btnResult = (Button) findViewById(R.id.doctor_tool_calculate_result);
		btnResult.setVisibility(View.GONE);
		btnCalcule = (Button) findViewById(R.id.doctor_tool_calculate_btn);

		btnClean.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				niaona.setText(null);
				xuejigan.setText(null);
				niaojigan.setText(null);
				// A dash rather than empty text marks the result as not yet calculated, the same
				// convention the other tool screens use.
				doctor_tool_result.setText("-");
			}
		});

		btnResult.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent it = new Intent(context, ToolDetail.class);
				it.putExtra("type", 0);
				startActivity(it);
			}
		});

		btnCalcule.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String tNiaona = StringUtil.getString(niaona);
				String tXuejigan = StringUtil.getString(xuejigan);
				String tNiaojigan = StringUtil.getString(niaojigan);
				// The checks run in field order, so only the first missing entry is reported, and
				// nothing is calculated until all three give a non-null string.
				if (tNiaona == null) {
					Toaster.show(context, R.string.tool_list_shenshuai_tip_6);
				} else if (tXuejigan == null) {
					Toaster.show(context, R.string.tool_list_shenshuai_tip_7);
				} else if (tNiaojigan == null) {
					Toaster.show(context, R.string.tool_list_shenshuai_tip_8);
				} else {
					double dx = Utils.toD(tXuejigan);
					double dNaona = Utils.toD(tNiaona);
					double dNiaojigan = Utils.toD(tNiaojigan);

					// Example: niaona 100, xuejigan 80 and niaojigan 4000 give 100 × 80 / 4000 =
					// 2. This is double arithmetic, so a zero niaojigan yields Infinity or NaN
					// rather than an exception.
					double result = (dNaona * dx) / dNiaojigan;

					doctor_tool_result.setText(Utils.formatD(result));
				}
			}
		});
	}
}
