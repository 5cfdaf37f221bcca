/*
 * Collects three free-text findings and submits them with patient and item data through a
 * PatientCheckSubmitTask. The patient ids and the item and diagnosis arrays are static fields
 * assigned from outside before this screen is used; the search screen, for example, sets
 * diagnosis_list. They are read at submit time. One text watcher shared by all three fields
 * enables submit only when none of them is empty. When the task finishes, the static type decides
 * whether the home screen or the patient list opens.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

import butterknife.InjectView;
import butterknife.OnClick;

import org.json.JSONArray;

import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.HomeActivity;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.PatientCheckSubmitTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.IntentUtils;

/**
 * PatientCheckSendActivity
 */
public class PatientCheckSendActivity extends BaseLoadingActivity<String> {
    /**
     * Static and shared by every instance. A value of 0 routes to HomeActivity after submit, 1
     * routes to MyPatientMainActivity, and any other value routes to neither.
     */
    public static int type = 0;

    @InjectView(R.id.disease_history)
    EditText disease_history;
    @InjectView(R.id.physical_check)
    EditText physical_check;
    @InjectView(R.id.assistant_check)
    EditText assistant_check;
    @InjectView(R.id.submit)
    Button submit;
    public static long zyyy_id;
    public static String id_card;
    /**
     * These arrays are static, so their values stay set between openings of the screen until
     * another screen assigns them.
     */
    public static JSONArray item_list = new JSONArray();
    public static JSONArray diagnosis_list = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_check_send);
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this)
                .setTitle(R.string.working_action_6);
        //edittext输入监听
        disease_history.addTextChangedListener(login);
        physical_check.addTextChangedListener(login);
        assistant_check.addTextChangedListener(login);
    }

    /**
     * 初始化
     */
    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    private TextWatcher login = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            submit.setEnabled(loginEnabled());
        }
    };

    /**
     * 验证
     */
    private boolean loginEnabled() {
        // TextUtils.isEmpty only checks for null or zero length, so a field holding a single space
        // counts as filled.
        return !TextUtils.isEmpty(disease_history.getText())
                && !TextUtils.isEmpty(physical_check.getText())
                && !TextUtils.isEmpty(assistant_check.getText());
    }

    /**
     * Sends the current text of all three fields together with the static ids and both static
     * arrays.
     */
    @OnClick(R.id.submit)
    public void submit() {
        //提交
        new PatientCheckSubmitTask(this,this).setParams(zyyy_id,id_card,
                disease_history.getText().toString(),physical_check.getText().toString(),
                assistant_check.getText().toString(),item_list,diagnosis_list).requestIndex();
    }

    @Override
    public void onLoadFinish(String t) {
        // The static type is read at finish time, so whatever value it holds then decides where
        // the user lands.
        if(type ==0) {
            IntentUtils.startActivity(this, HomeActivity.class);//进入首页
        } else if(type==1) {
            IntentUtils.startActivity(this, MyPatientMainActivity.class);
        }
    }
}
