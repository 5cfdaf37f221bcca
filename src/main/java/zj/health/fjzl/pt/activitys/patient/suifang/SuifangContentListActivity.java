/*
 * Shows the follow-up content list for one id. It restores saved state, sets the header title to
 * name, and places a SuifangContentListFragment built from id into list_container. The current id
 * and name are written out again in onSaveInstanceState.
 */
package zj.health.fjzl.pt.activitys.patient.suifang;

import android.os.Bundle;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.base.BaseFragmentActivity;

/**
 * 随访内容选择
 */
public class SuifangContentListActivity extends BaseFragmentActivity {
    @InjectExtra("id")
    long id;
    @InjectExtra("name")
    String name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment);
        // Runs before the header and fragment read name and id, so any restored values are the
        // ones used.
        init(savedInstanceState);

        new HeaderView(this).setTitle(name);
        initUI();
    }

    private void initUI() {
        // replace rather than add, so after recreation the container still holds a single list
        // fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.list_container, SuifangContentListFragment.newInstance(id)).commit();
    }


    //恢复保存的数据
    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Called after super so this activity's id and name go into the same outState the
        // framework hands back on recreation.
        BI.saveInstanceState(this, outState);
    }


}
