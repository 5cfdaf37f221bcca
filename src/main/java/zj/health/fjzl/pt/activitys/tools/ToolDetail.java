/*
 * Screen that shows the explanation and matching title for one of five calculators, chosen by the
 * "type" int extra. onCreate reads type and sets the body text, then initTextView creates the
 * header with the matching title.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.os.Bundle;
import android.widget.TextView;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

public class ToolDetail extends BaseActivity {

	private int type;
	private TextView detail;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_detail);
		// A missing extra falls back to 0, the same value ToolBMP sends.
		type = this.getIntent().getIntExtra("type", 0);
		detail = (TextView) findViewById(R.id.doctor_tool_detail);
		// A type outside 0–4 leaves the layout's own text in place and, in initTextView, creates
		// no HeaderView at all.
		switch (type) {
		case 0:
			detail.setText(R.string.bmp);
			break;
		case 1:
			detail.setText(R.string.people);
			break;
		case 2:
			detail.setText(R.string.na);
			break;
		case 3:
			detail.setText(R.string.yuzhouresut);
			break;
		case 4:
			detail.setText(R.string.neishengjiresult);
			break;
		}
		initTextView();
	}

	public void initTextView() {
		switch (type) {
		case 0:
			HeaderView headerView = new HeaderView(this);
			headerView.setTitle(R.string.tool_list_detail_tip_1);
			break;
		case 1:
			HeaderView headerView1 = new HeaderView(this);
			headerView1.setTitle(R.string.tool_list_detail_tip_2);
			break;
		case 2:
			HeaderView headerView2 = new HeaderView(this);
			headerView2.setTitle(R.string.tool_list_detail_tip_3);
			break;
		case 3:
			HeaderView headerView3 = new HeaderView(this);
			headerView3.setTitle(R.string.tool_list_detail_tip_4);
			break;
		case 4:
			HeaderView headerView4 = new HeaderView(this);
			headerView4.setTitle(R.string.tool_list_detail_tip_5);
			break;
		}
	}
}
