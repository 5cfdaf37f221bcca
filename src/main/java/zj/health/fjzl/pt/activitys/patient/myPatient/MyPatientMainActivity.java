/*
 * Hosts three tabbed pages for one patient in a single FrameLayout, with the header titled by the
 * name in the static AppContext.patient_model. The layout is set before injection so the views can
 * be found, and then saved state is restored. The first tab is selected and its page attached
 * during onCreate. Each tab click updates the selected state of the three buttons and their
 * indicator views. It then asks the pager adapter to instantiate the chosen page, mark it primary
 * and commit the fragment transaction with finishUpdate.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 我的患者
 */
public class MyPatientMainActivity extends BaseFragmentActivity {

	@InjectView(R.id.activity_1)
	Button activity_1;

	@InjectView(R.id.activity_1_view)
	View activity_1_view;

	@InjectView(R.id.activity_2)
	Button activity_2;

	@InjectView(R.id.activity_2_view)
	View activity_2_view;

	@InjectView(R.id.activity_3)
	Button activity_3;

	@InjectView(R.id.activity_3_view)
	View activity_3_view;

	@InjectView(R.id.list_container)
	FrameLayout mContainer;
	/**
	 * The adapter is used without a ViewPager and builds pages on demand. instantiateItem reuses a
	 * page already added under the same container id and position instead of creating a second
	 * one.
	 */
	private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = null;
			switch (position) {
				case 0:
					fragment = new MyPatient1AndroidChartsMainFragment();
					break;
				case 1:
					fragment = new MyPatient2NotesMainFragment();
					break;
				case 2:
					fragment = new MyPatient3OperateMainFragment();
					break;
				// Positions outside 0 to 2 yield null; every call in this class passes 0, 1 or 2.
				default:
					break;
			}
			return fragment;
		}

		@Override
		public int getCount() {
			return 3;
		}
	};

	@InjectExtra("urls")
	String[] urls;

	@InjectExtra(value = "mark")
	String mark;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_working_patient_manage_my_patient_main);
		BK.inject(this);
		init(savedInstanceState);
		new HeaderView(this).setTitle(AppContext.patient_model.name);
		activity_1.setSelected(true);
		ViewUtils.setGone(activity_1_view, false);

		// instantiateItem only queues the add. setPrimaryItem makes this page the visible one, and
		// finishUpdate commits the pending transaction.
		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}


	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	/**
	 * The tab handlers share one shape: select one button, show its indicator, hide the other two,
	 * then switch the page. setPrimaryItem tells the previous primary page that it is no longer
	 * visible.
	 */
	@OnClick(R.id.activity_1)
	public void activity_1() {
		activity_1.setSelected(true);
		activity_2.setSelected(false);
		activity_3.setSelected(false);

		ViewUtils.setGone(activity_1_view, false);
		ViewUtils.setGone(activity_2_view, true);
		ViewUtils.setGone(activity_3_view, true);

		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}

	@OnClick(R.id.activity_2)
	public void activity_2() {
		activity_1.setSelected(false);
		activity_2.setSelected(true);
		activity_3.setSelected(false);

		ViewUtils.setGone(activity_1_view, true);
		ViewUtils.setGone(activity_2_view, false);
		ViewUtils.setGone(activity_3_view, true);

		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}

	@OnClick(R.id.activity_3)
	public void activity_3() {
		activity_1.setSelected(false);
		activity_2.setSelected(false);
		activity_3.setSelected(true);

		ViewUtils.setGone(activity_1_view, true);
		ViewUtils.setGone(activity_2_view, true);
		ViewUtils.setGone(activity_3_view, false);

		Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 2);
		mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
		mFragmentPagerAdapter.finishUpdate(mContainer);
	}

}
