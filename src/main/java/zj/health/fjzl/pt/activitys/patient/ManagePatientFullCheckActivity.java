/*
 * Shows two lists for one bah value in a single container, switched by the patient and out_patient
 * buttons, and closes on the header's back button. A FragmentPagerAdapter drives the container
 * directly without a ViewPager. Each switch calls instantiateItem, setPrimaryItem and finishUpdate
 * on mContainer, so a position's fragment is created on first use and found again through the
 * fragment manager later. Position 0 is PatientFullCheckJyListFragment and position 1 is
 * PatientFullCheckJcListFragment.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.ui.PagedItemFragment;

public class ManagePatientFullCheckActivity extends BaseFragmentActivity {
	
	@InjectExtra("bah")
	String bah;
	
	@InjectView(R.id.patient)
	Button patient;
	@InjectView(R.id.out_patient)
	Button out_patient;
	
	@InjectView(R.id.header_left_small)
	ImageButton header_left_small;
	@InjectView(R.id.list_container)
	FrameLayout mContainer;
	
	PatientFullCheckJcListFragment patientFullCheckJcListFragment;
	PatientFullCheckJyListFragment patientFullCheckJyListFragment;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_fullcheck);

		BK.inject(this);
		init(savedInstanceState);
		
		// Marks the first button selected to match position 0, the fragment attached just below.
		patient.setSelected(true);
		
		//默认界面
		Fragment f= (Fragment)mFragmentPagerAdapter.instantiateItem(mContainer, 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, f);
		// finishUpdate commits the fragment transaction that instantiateItem began; without it the
		// fragment is not attached to mContainer.
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
	
	
	/**
	 * 返回
	 */
	@OnClick(R.id.header_left_small)
	public void header_left_small(){
		this.finish();
		
	}
	
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this,savedInstanceState);
    }
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this,outState);
	}
	
	/**
	 * 检验
	 */
	@OnClick(R.id.patient)
	public void patient(){
		// Flips the selected state of both buttons so only the tapped one appears selected.
		patient.setSelected(true);
		out_patient.setSelected(false);
		
		//界面
		Fragment f= (Fragment)mFragmentPagerAdapter.instantiateItem(mContainer, 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, f);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
	
	/**
	 * 检查
	 */
	@OnClick(R.id.out_patient)
	public void out_patient(){
		patient.setSelected(false);
		out_patient.setSelected(true);
		
		//界面
		Fragment f= (Fragment)mFragmentPagerAdapter.instantiateItem(mContainer, 1);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, f);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
	
	/**
	 * Built as a field initializer, but getItem reads bah only when instantiateItem needs a new
	 * fragment, which happens after onCreate's init call.
	 */
	private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(
			getSupportFragmentManager()) {

		@Override
		public int getCount() {
			return 2;
		}

		@Override
		public Fragment getItem(int i) {
			PagedItemFragment fragment = null;

			switch (i) {
			case 0:
				fragment = PatientFullCheckJyListFragment.newInstance(bah);
				break;
			case 1:
				fragment = PatientFullCheckJcListFragment.newInstance(bah);
				break;
			}

			// getCount is 2, so only positions 0 and 1 are requested; any other position would
			// return null.
			return fragment;
		}
	};
}
