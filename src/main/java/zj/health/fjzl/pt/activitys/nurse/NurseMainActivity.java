/*
 * Hosts two pages in one container, NurseSearchListFragment and NurseStepFragment, switched by the
 * activity_1 and activity_3 buttons. A FragmentPagerAdapter is driven by hand, without a
 * ViewPager: each switch calls instantiateItem, setPrimaryItem and finishUpdate itself. The
 * adapter's setMenuVisibility calls let each fragment hide its view when it is not primary.
 * onCreate picks the starting page from the decrypted role. When the role lacks "2", only the step
 * page is used, and frame_layout_1 and button_line are hidden.
 */
package zj.health.fjzl.pt.activitys.nurse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class NurseMainActivity extends BaseFragmentActivity{
	@InjectView(R.id.activity_1)
	Button activity_1;
	@InjectView(R.id.activity_3)
	Button activity_3;
	@InjectView(R.id.activity_1_view)
	View activity_1_view;
	@InjectView(R.id.activity_3_view)
	View activity_3_view;
	@InjectView(R.id.list_container)
	FrameLayout mContainer;
	@InjectView(R.id.button_line)
	View button_line;
	@InjectView(R.id.frame_layout_1)
	FrameLayout frame_layout_1;
	@InjectView(R.id.frame_layout_2)
	FrameLayout frame_layout_2;
	
	/**
	 * FragmentPagerAdapter tags each fragment by container id and position. instantiateItem
	 * therefore reuses a fragment already in the FragmentManager, and getItem runs only when none
	 * exists.
	 */
	private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(
			getSupportFragmentManager()) {

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			// Positions other than 0 and 1 yield null.
			switch (position) {
			case 0:
				fragment = new NurseSearchListFragment();
				break;
			case 1:
				fragment = new NurseStepFragment();
				break;
			}
			return fragment;

		}

		@Override
		public int getCount() {
			return 2;
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_working_nurse_main);
		BK.inject(this);
		init(savedInstanceState);
		
		new HeaderView(this).setTitle(R.string.working_action_5);
		 // Example: a role of "12" contains "2", so the search page opens first; a role of "1"
		 // alone leads to the step page.
		 if (AppConfig.getInstance(this).getDecrypt("role").contains("2")) {
			 activity_1.setSelected(true);
			 ViewUtils.setGone(activity_1_view, false);
			 if (savedInstanceState != null) {
				 // A restored step fragment would otherwise stay attached above the search page.
				 Fragment step = (Fragment) mFragmentPagerAdapter.instantiateItem(
				 mContainer, 1);
				 mFragmentPagerAdapter.destroyItem(mContainer, 1, step);
			 }
			 // instantiateItem only adds or reattaches the fragment in a pending transaction;
			 // finishUpdate commits it.
			 Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(
			 mContainer, 0);
			 mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
			 mFragmentPagerAdapter.finishUpdate(mContainer);
		 }else {
			 activity_1.setSelected(false);
			 activity_3.setSelected(true);
			 ViewUtils.setGone(frame_layout_1, true);
			 ViewUtils.setGone(button_line, true);
			 ViewUtils.setGone(activity_3_view, false);
			 Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(
			 mContainer, 1);
			 mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
			 mFragmentPagerAdapter.finishUpdate(mContainer);
		 }
	}
	
	private void init(Bundle savedInstanceState){
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		BI.saveInstanceState(this, outState);
	}
	
	@OnClick(R.id.activity_1)
	public void activity_1(){
		activity_1.setSelected(true);
		activity_3.setSelected(false);
		ViewUtils.setGone(activity_1_view, false);
		ViewUtils.setGone(activity_3_view, true);
		
		// Switching back reuses the fragment already added, so its loaded list is kept, and
		// setPrimaryItem hides the other page.
		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(
				mContainer, 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
	
	@OnClick(R.id.activity_3)
	public void activity_3(){
		activity_1.setSelected(false);
		activity_3.setSelected(true);
		ViewUtils.setGone(activity_1_view, true);
		ViewUtils.setGone(activity_3_view, false);
		
		// The step fragment loads in onActivityCreated. When the search page was shown first, the
		// first tap here is what starts that request.
		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(
				mContainer, 1);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}
}
