/*
 * Hosts a patient's record screen: a header with name, sex and age, and six fragment tabs switched
 * by six radio buttons rather than by the tab widget's own indicators. onCreate wires the buttons,
 * copies the patient extras into public static fields, builds the tabs and marks the first button
 * as selected. onClick maps the tapped button to a tab index, switches the FragmentTabHost and
 * disables that button. As a result, exactly one button is disabled, and it marks the current tab.
 */
package zj.fjzlpt.doctor.DZBL;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import zj.health.fjzl.pt.R;

public class DZBLActivity extends FragmentActivity implements View.OnClickListener {
    private FragmentTabHost mTabHost;
    RadioButton activity_1, activity_2, activity_3, activity_4, activity_5, activity_6;
    private TextView tv_name, tv_sex, tv_age;
    int position = 0;
    /**
     * These are static so other classes can read the current patient without the intent. Each
     * onCreate overwrites them, so they describe the most recently opened patient.
     */
    public static String name, sex, age, ucmed_clinic_id, case_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fjzl_dzbl);
        activity_1 = (RadioButton) findViewById(R.id.activity_1);
        activity_2 = (RadioButton) findViewById(R.id.activity_2);
        activity_3 = (RadioButton) findViewById(R.id.activity_3);
        activity_4 = (RadioButton) findViewById(R.id.activity_4);
        activity_5 = (RadioButton) findViewById(R.id.activity_5);
        activity_6 = (RadioButton) findViewById(R.id.activity_6);
        tv_name = (TextView) findViewById(R.id.name);
        tv_sex = (TextView) findViewById(R.id.sex);
        tv_age = (TextView) findViewById(R.id.age);
        activity_1.setOnClickListener(this);
        activity_2.setOnClickListener(this);
        activity_3.setOnClickListener(this);
        activity_4.setOnClickListener(this);
        activity_5.setOnClickListener(this);
        activity_6.setOnClickListener(this);



        Intent intent = getIntent();
        ucmed_clinic_id = intent.getStringExtra("ucmed_clinic_id");
        case_id = intent.getStringExtra("case_id");
        name = intent.getStringExtra("name");
        sex = intent.getStringExtra("sex");
        age = intent.getStringExtra("age");
        tv_name.setText(name);
        tv_sex.setText(sex);
        tv_age.setText(age);
        // initTab looks up the tab host, so it must run after setContentView. The first tab added
        // becomes current, which is why activity_1 is disabled right after.
        initTab();
        activity_1.setEnabled(false);
    }
    private void initTab() {

        mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must run before any addTab call; the selected fragment is placed in the
        // R.id.container view.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.container);

        // The order of these addTab calls defines the indices 0 to 5 that onClick uses: BC, YZ,
        // JY, BL, YX, SS, matching activity_1 to activity_6.
        mTabHost.addTab(mTabHost.newTabSpec("BCFragment")
                        .setIndicator("BCFragment"),
                BCFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("YZFragment")
                        .setIndicator("YZFragment"),
                YZFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("JYFragment")
                        .setIndicator("JYFragment"),
                JYFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("BLFragment")
                        .setIndicator("BLFragment"),
                BLFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("YXFragment")
                        .setIndicator("YXFragment"),
                YXFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("SSFragment")
                        .setIndicator("SSFragment"),
                SSFragment.class, null);
    }

    @Override
    public void onClick(View v) {
        // All buttons are re-enabled first, so the previously selected one becomes tappable again.
        activity_1.setEnabled(true);
        activity_2.setEnabled(true);
        activity_3.setEnabled(true);
        activity_4.setEnabled(true);
        activity_5.setEnabled(true);
        activity_6.setEnabled(true);
        // For example, tapping activity_4 sets position 3, which shows BLFragment, the fourth tab
        // added. An id outside the six keeps the previous position.
        switch (v.getId()) {
            case R.id.activity_1:
                position = 0;
                break;
            case R.id.activity_2:
                position = 1;
                break;
            case R.id.activity_3:
                position = 2;
                break;
            case R.id.activity_4:
                position = 3;
                break;
            case R.id.activity_5:
                position = 4;
                break;
            case R.id.activity_6:
                position = 5;
                break;
        }
        mTabHost.setCurrentTab(position);
        // The selected tab button stays disabled until another one is chosen
        v.setEnabled(false);
    }
}
