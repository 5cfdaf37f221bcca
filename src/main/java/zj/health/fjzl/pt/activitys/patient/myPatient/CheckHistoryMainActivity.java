/*
 * Shows a patient's check history as two tabs that share mContainer: the first hosts
 * CheckHistoryFragment for patient_id and the second hosts FragmentTest. A FragmentPagerAdapter
 * without a pager serves as the fragment source. Each tab click marks its button selected, flips
 * the two indicator views, and asks the adapter to instantiate, mark primary and commit that tab's
 * fragment. bah and patient_id are carried across recreation through BI in onSaveInstanceState and
 * init.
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

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.FragmentTest;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.ViewUtils;

public class CheckHistoryMainActivity extends BaseFragmentActivity {

    @InjectExtra("bah")
    String bah;

    @InjectExtra("patient_id")
    long patient_id;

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
    /**
     * getItem runs only when instantiateItem finds no fragment already added for that position, so
     * patient_id is read at that moment, after onCreate has restored it. Positions other than 0
     * and 1 yield null, but getCount keeps the range to two.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter = new FragmentPagerAdapter(
            getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new CheckHistoryFragment().setPatient(patient_id);
                    break;
                case 1:
                    fragment = new FragmentTest();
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
        setContentView(R.layout.layout_working_patient_manage_my_patient_medical_history);
        BK.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_action_2_2_title);
        activity_1.setSelected(true);
        ViewUtils.setGone(activity_1_view, false);
        // The first tab is shown on start the same way activity_1() shows it. After recreation,
        // instantiateItem reuses the fragment the manager already holds for position 0 instead of
        // building a new one.
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        // finishUpdate commits the transaction that instantiateItem opened; without it the
        // fragment would not be added to mContainer.
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    private void init(Bundle savedInstanceState)
    {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveInstanceState(this, outState);
    }

    @OnClick(R.id.activity_1)
    public void activity_1() {
        activity_1.setSelected(true);
        activity_3.setSelected(false);
        ViewUtils.setGone(activity_1_view, false);
        ViewUtils.setGone(activity_3_view, true);
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 0);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    @OnClick(R.id.activity_3)
    public void activity_3() {
        activity_1.setSelected(false);
        activity_3.setSelected(true);
        ViewUtils.setGone(activity_1_view, true);
        ViewUtils.setGone(activity_3_view, false);
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }
}
