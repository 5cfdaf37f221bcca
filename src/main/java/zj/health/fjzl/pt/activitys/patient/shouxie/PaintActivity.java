/*
 * Hosts two drawing screens as tabs of a TabHost: TuyaFingerActivity in the first tab and
 * TuyaPanActivity in the second. Each tab is launched with the same bah and activity_flag extras
 * read from the incoming intent. Two layout buttons switch tabs, and onClick selects tab 0 or 1
 * and moves the selected state so that exactly one button shows as selected. getTabItemView
 * inflates the indicator view for each tab.
 */
package zj.health.fjzl.pt.activitys.patient.shouxie;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TabHost;

import zj.health.fjzl.pt.R;

public class PaintActivity extends TabActivity implements View.OnClickListener {
    private LayoutInflater mLayoutInflater;
    private TabHost tabHost;
    /**
     * Read from the incoming intent and passed unchanged to both tab activities.
     */
    private String bah;
    /**
     * Defaults to 0 when the incoming intent lacks the extra.
     */
    private int activity_flag;
    private Button left,right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题栏
        setContentView(R.layout.layout_working_patient_manage_tuya_paint);

        bah = getIntent().getStringExtra("bah");
        activity_flag = getIntent().getIntExtra("activity_flag", 0);
        // Must be set before the getTabItemView calls below, which inflate with it.
        mLayoutInflater = LayoutInflater.from(this);
        tabHost = getTabHost();
        /** 直接加载的方式： */
        Intent intent = new Intent(this, TuyaFingerActivity.class).putExtra("bah", bah).
                putExtra(
                "activity_flag", activity_flag);
        TabHost.TabSpec spec = tabHost.newTabSpec("tab1")
                .setIndicator(getTabItemView(0))
                .setContent(intent);
        tabHost.addTab(spec);

        // Reuses the variable for a new Intent; the first tab keeps the intent object it was
        // given.
        intent = new Intent(this, TuyaPanActivity.class).putExtra("bah", bah).putExtra(
                "activity_flag", activity_flag);
        spec = tabHost.newTabSpec("tab2")
                .setIndicator(getTabItemView(1))
                .setContent(intent);
        tabHost.addTab(spec);
        // Tab 0 is shown first, which matches the left button being marked selected below.
        tabHost.setCurrentTab(0);

        left = (Button) findViewById(R.id.patient);
        left.setSelected(true);
        left.setOnClickListener(this);
        right = (Button) findViewById(R.id.out_patient);
        right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two buttons match no case, so nothing changes.
        switch (v.getId()) {
            case R.id.patient:
                tabHost.setCurrentTab(0);
                left.setSelected(true);
                right.setSelected(false);
                break;
            case R.id.out_patient:
                tabHost.setCurrentTab(1);
                left.setSelected(false);
                right.setSelected(true);
                break;
        }
    }

    /**
     * Index 0 picks the left indicator layout and 1 the right; any other index returns null.
     */
    private View getTabItemView(int index) {
        View view = null;
        if (index == 0)
            view = mLayoutInflater.inflate(R.layout.layout_tuya_tab_item_view_left, null);
        else if (index == 1) {
            view = mLayoutInflater.inflate(R.layout.layout_tuya_tab_item_view_right, null);
        }
        return view;
    }
}
