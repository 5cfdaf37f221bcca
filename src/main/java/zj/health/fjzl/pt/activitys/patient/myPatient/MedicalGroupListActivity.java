/*
 * Hosts MedicalGroupListFragment in R.id.list_container under a titled header, and passes saved
 * state through BI in onCreate and onSaveInstanceState. initUI replaces the container's fragment
 * on every onCreate, including after recreation.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

public class MedicalGroupListActivity extends BaseFragmentActivity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment_bottom_button);
		// State is restored before BK.inject and before the fragment transaction.
		init(savedInstanceState);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.my_patient_bed_group_title);
		initUI();
	}
	
	private void initUI() { 
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.list_container,
						MedicalGroupListFragment.newInstance())
				.commit();
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this,savedInstanceState);
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this,outState);
	}
}
