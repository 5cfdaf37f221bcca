/*
 * Shows a patient's medical history as two tab buttons over one FrameLayout. There is no
 * ViewPager: the activity calls the FragmentPagerAdapter's instantiateItem, setPrimaryItem and
 * finishUpdate on mContainer itself. onCreate selects the first tab, and each button's click
 * handler swaps the selection, the indicator views and the shown fragment. bah and patient_id are
 * saved in onSaveInstanceState and restored in onCreate, and patient_id is handed to the first
 * tab's fragment.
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

public class MedicalHistoryMainActivity extends BaseFragmentActivity {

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

    @InjectView(R.id.line)
    View line;

    @InjectView(R.id.frame_2)
    FrameLayout frame_2;

    @InjectExtra("bah")
    String bah;
    @InjectExtra("patient_id")
    long patient_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_medical_history);
        BK.inject(this);
        // init runs before the first adapter call, because getItem(0) reads patient_id when the
        // adapter first creates that fragment.
        init(savedInstanceState);
        ViewUtils.setGone(line, true);
        ViewUtils.setGone(frame_2, true);
        new HeaderView(this).setTitle(R.string.my_patient_action_2_1_title);
        activity_1.setSelected(true);
        ViewUtils.setGone(activity_1_view, false);
        // instantiateItem reuses a fragment the FragmentManager already holds for this position,
        // for example after recreation, or else asks getItem for a new one. finishUpdate commits
        // the pending transaction, so the fragment is actually attached to mContainer.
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
        // Position 1 builds or reuses the second page in the same container as the first.
        Fragment fragment = (Fragment) mFragmentPagerAdapter.instantiateItem(mContainer, 1);
        mFragmentPagerAdapter.setPrimaryItem(mContainer, 0, fragment);
        mFragmentPagerAdapter.finishUpdate(mContainer);
    }

    /**
     * The anonymous adapter reads patient_id only when getItem runs, not when this field is
     * initialised, so it uses the value set later in onCreate.
     */
    private FragmentPagerAdapter mFragmentPagerAdapter =
            new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    Fragment fragment = null;
                    // Positions other than 0 and 1 return null; this class only asks for 0 and 1,
                    // which matches getCount() of 2.
                    switch (position) {
                        case 0:
                            fragment = new MedicalHistoryFragment().setPatient(patient_id);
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
}
