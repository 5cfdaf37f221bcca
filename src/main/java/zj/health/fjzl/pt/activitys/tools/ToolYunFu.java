/*
 * Displays a fixed screen: it inflates the yunfu layout and sets the header title, with no inputs,
 * listeners or calculation wired in this code.
 */
package zj.health.fjzl.pt.activitys.tools;

import android.os.Bundle;

import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

public class ToolYunFu extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_tool_yunfu);
		new HeaderView(this).setTitle(R.string.tool_list_yunfu);
	}
}
