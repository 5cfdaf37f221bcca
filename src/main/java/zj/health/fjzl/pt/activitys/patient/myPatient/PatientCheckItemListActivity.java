/*
 * Lets the user pick check items for one check class code and body_id, then passes the picks on.
 * onCreate restores code and body_id, titles the screen and places a PatientCheckItemListFragment
 * built from them. setList takes the item list and reveals submit once it has entries. submit
 * collects the item_code of each checked item into a JSONArray, stores it in the static
 * PatientCheckSendActivity.item_list and opens PatientCheckItemSearchListActivity.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import org.json.JSONArray;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckItemClass;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 查体项目列表
 *
 */
public class PatientCheckItemListActivity extends BaseFragmentActivity {

    @InjectExtra("code")
    long code;
    @InjectExtra("body_id")
    long body_id;

    /**
     * This field is set only through setList and read by submit.
     */
    private List<ListItemCheckItemClass> items;
    /**
     * A new array replaces this one on every submit, so picks from an earlier tap do not carry
     * over.
     */
    private JSONArray json = new JSONArray();

    @InjectView(R.id.submit)
    Button submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_bottom_button);
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.my_patient_check_item);
        initUI();
    }

    public void setList(List<ListItemCheckItemClass> items) {
        this.items = items;
        // A null or empty list leaves the button's visibility as it was.
        if (items != null && items.size() > 0) {
            ViewUtils.setGone(submit, false);
        }
    }

    private void initUI() {
        // The button text is set here whether or not the button is shown yet.
        submit.setText(R.string.dialog_ok);
        getSupportFragmentManager().beginTransaction().replace(
                R.id.list_container, PatientCheckItemListFragment.newInstance(code, body_id)).commit();
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Example: three items with is_check true, false and true give a two-element array holding
        // the first and third item_code, in list order.
        json = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).is_check) {
                json.put(items.get(i).item_code);
            }
        }
        // An empty selection only shows a toast, and no screen is started.
        if (json.length() == 0) {
            Toaster.show(this, R.string.my_patient_check_item_send_msg);
        } else {
            // The selection goes through a static field rather than the Intent, so it stays there
            // after this activity ends.
            PatientCheckSendActivity.item_list = json;
            startActivity(new Intent(this, PatientCheckItemSearchListActivity.class).putExtra("flag", 0));
        }
    }


    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
}
