/*
 * Hosts two tabs in a FragmentTabHost: TurnInFragment at index 0 and TurnOutFragment at index 1.
 * Two radio buttons switch between them. The button for the visible tab is disabled, so only the
 * other button can be pressed, and each click moves to its tab and swaps which button is disabled.
 */
package zj.fjzlpt.doctor.TwoWayReferral;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.RadioButton;

import zj.health.fjzl.pt.R;

public class TwoWayReferralActivity extends FragmentActivity implements View.OnClickListener
{
    private FragmentTabHost mTabHost;
    RadioButton activity_1,activity_2;
    /**
     * This is the tab index passed to setCurrentTab, either 0 or 1.
     */
    int position = 0;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_twowayreferral);

        activity_1 = (RadioButton)findViewById(R.id.activity_1);
        activity_2 = (RadioButton)findViewById(R.id.activity_2);
        activity_1.setOnClickListener(this);
        activity_2.setOnClickListener(this);

        initTab();
        // The first tab is shown at start, so its button starts disabled.
        activity_1.setEnabled(false);
    }
    private void initTab()
    {
        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // The tab fragments are placed inside R.id.container.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.container);
        // The order of addTab sets the tab indexes that onClick uses. The tag and indicator
        // strings only label the tabs.
        mTabHost.addTab(mTabHost.newTabSpec("NewsFragment").setIndicator(
                "NewsFragment"), TurnInFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("UserFragment").setIndicator(
                "UserFragment"), TurnOutFragment.class, null);
    }

    @Override
    public void onClick(View v)
    {
        // Both buttons are enabled first, then the clicked one is disabled below. An unmatched
        // view id keeps the previous position.
        activity_1.setEnabled(true);
        activity_2.setEnabled(true);
        switch (v.getId())
        {
            case R.id.activity_1:
                position = 0;
                break;
            case R.id.activity_2:
                position = 1;
                break;
        }
        mTabHost.setCurrentTab(position);
        v.setEnabled(false);
    }

}
