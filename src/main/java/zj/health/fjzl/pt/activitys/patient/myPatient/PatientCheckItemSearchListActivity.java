/*
 * Lets the user search check items, tick results and submit the choice. A CustomSearchView calls
 * search(), which creates a PatientCheckItemSearchListFragment on the first query and forwards
 * later queries to it. The fragment reports each loaded list through setList, which stores the
 * items and shows submit only when there is at least one. submit() collects the ticked items and,
 * depending on flag, either hands their codes to PatientCheckSendActivity through its static
 * diagnosis_list or returns their names to the caller.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import org.json.JSONArray;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.CustomSearchView;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemCheckClass;
import zj.health.fjzl.pt.base.BaseFragmentActivity;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * PatientCheckItemSearchListActivity
 */
public class PatientCheckItemSearchListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener{

    private CustomSearchView searchView;
    @InjectView(R.id.search_edit)
    EditText input;
    @InjectView(R.id.submit)
    Button submit;
    @InjectExtra("flag")
     int flag;
    /**
     * Holds the last list passed in by the fragment. submit() reads the is_check flags that the
     * fragment's row taps set on these same objects.
     */
    public List<ListItemCheckClass> items;
    private JSONArray json = new JSONArray();
    /**
     * Stays null until the first search. After that, every query goes through this same fragment
     * instead of replacing it.
     */
    PatientCheckItemSearchListFragment fragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list_fragment_search_bottom_button);
        init(savedInstanceState);
        BK.inject(this);
        //设置页头
        new HeaderView(this)
                .setTitle(R.string.my_patient_check_item_search);
        //初始化搜索
        searchView = new CustomSearchView(this);
        searchView.setGoneButton(false).setHint(R.string.my_patient_check_item_search_send_tip);
        searchView.setOnSearchListener(this);
    }

    public void setList(List<ListItemCheckClass> items) {
        this.items=items;
        // A null or empty list hides the button. For example, a search with no matches leaves
        // nothing to submit.
        if(items != null && items.size() >0) {
            ViewUtils.setGone(submit,false);
        } else {
            ViewUtils.setGone(submit,true);
        }
    }

    @OnClick(R.id.submit)
    public void submit() {
        // A fresh array on each tap keeps codes from an earlier submit out of this one.
        json = new JSONArray();
        String diagnosis = "";
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).is_check) {
                json.put(items.get(i).code);
                // Names are joined with a trailing ';', so ticking A and then B gives "A;B;".
                diagnosis += items.get(i).name + ";";
            }
        }
        // With nothing ticked, only a toast is shown and the screen stays open.
        if (json.length() == 0) {
            Toaster.show(this, R.string.my_patient_check_item_search_send_msg);

        } else {
            // A flag of 0 passes the codes through a static field of PatientCheckSendActivity,
            // which that screen's submit reads. A flag of 1 returns the names in the "diagnosis"
            // extra with RESULT_OK and closes. Any other value does nothing.
            if(flag==0) {
                //提交检验
                PatientCheckSendActivity.diagnosis_list = json;
                startActivity(new Intent(this, PatientCheckSendActivity.class));
            } else if(flag==1) {
                Intent intent = new Intent();
                intent.putExtra("diagnosis", diagnosis);
                setResult(RESULT_OK, intent);
                finish();
            }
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

    @Override
    public void search(String e) {
        // On the first query the new fragment receives the text as its "search" argument, so no
        // separate search call is made, and the keyboard is hidden here explicitly.
        if(fragment == null) {
            fragment = PatientCheckItemSearchListFragment.newInstance(e);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.list_container, fragment)
                    .commit();
            /*强制隐藏*/
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(input.getWindowToken(),0);
        } else {
            fragment.search(e);
        }

    }

    /**
     * Accepts every query without checking it.
     */
    @Override
    public boolean verify(String e) {
        return true;
    }
}
