/*
 * Entry screen offering three department categories; each button opens
 * RegisterFacultyClassListActivity with its own flag, id and name, and the header title is set
 * from a string resource.
 */
package zj.health.fjzl.pt.activitys.register;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseActivity;

/**
 * 
 * 预约就诊
 * 
 */

public class RegisterMainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_register_main);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.working_action_2);
	}

	@OnClick(R.id.fauculty_nk)
	public void fauculty_nk() {
		// The l suffix makes id a long extra, which getLongExtra on the list screen needs; an int
		// extra would read back as the default 0. The ids are 1, 2 and 4, while flag runs 0, 1 and
		// 2.
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 0)
				.putExtra("id", 1l)
				.putExtra("name", getString(R.string.register_tip_6)));
	}

	@OnClick(R.id.fauculty_wk)
	public void fauculty_wk() {
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 1)
				.putExtra("id", 2l)
				.putExtra("name", getString(R.string.register_tip_7)));
	}

	@OnClick(R.id.fauculty_qt)
	public void fauculty_qt() {
		startActivity(new Intent(this, RegisterFacultyClassListActivity.class)
				.putExtra("flag", 2)
				.putExtra("id", 4l)
				.putExtra("name", getString(R.string.register_tip_8)));
	}
}
