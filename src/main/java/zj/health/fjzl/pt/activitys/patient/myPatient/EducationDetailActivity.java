/*
 * Shows one education item for a patient and lets the user send it or copy it into an editable
 * version. onCreate restores saved state, sets the header title to name, relabels the header's
 * right button, and starts EducationNextDetailTask for id and is_next. onLoadFinish keeps the
 * returned content and shows it. Submit sends the item's id with patient_id through
 * EducationSendTask, and onSendFinish closes the screen. The header's right button opens
 * MyEducationEditActivity filled with content and name.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;

import org.json.JSONArray;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.ListItemEducationClass;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationNextDetailTask;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.EducationSendTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

/**
 * 教育详情
 */
public class EducationDetailActivity extends BaseLoadingActivity<ListItemEducationClass> {

    @InjectExtra("patient_id")
    long patient_id;

    @InjectExtra("id")
    long id;

    @InjectExtra("name")
    String name;

    @InjectExtra("is_next")
    String is_next;

    @InjectView(R.id.text_view)
    TextView text_view;

    @InjectView(R.id.submit)
    Button submit;

    @InjectView(R.id.header_title)
    TextView title;

    @InjectView(R.id.header_right_small)
    Button create;

    /**
     * Set only by onLoadFinish or by restored state, and null until one of them runs.
     */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_working_patient_manage_my_patient_my_education_detail);
        init(savedInstanceState);
        BK.inject(this);

        title.setText(name);
        create.setBackgroundResource(R.drawable.btn_header_right_selector);
        create.setText(R.string.my_patient_action_3_my_education_store);

        initUI();

    }

    private void initUI() {
        new EducationNextDetailTask(this, this).setParams(id, is_next).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    @OnClick(R.id.header_right_small)
    public void create() {
        // If the button is pressed before the detail has loaded, content is still null and is
        // passed on as null.
        startActivity(new Intent(this, MyEducationEditActivity.class)
                .putExtra("id", -2L)
                .putExtra("content", content)
                .putExtra("title", name)
                .putExtra("patient_id", patient_id));
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The single id goes into a one-element array; for example, id 7 becomes [7].
        JSONArray array = new JSONArray();
        array.put(id);
        new EducationSendTask(this, this).setParams(patient_id, array).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(ListItemEducationClass t) {
        // Keeping content lets create() pass the loaded text to the edit screen.
        content = t.content;
        text_view.setText(t.content);
    }

    public void onSendFinish(String t) {
        // Closes the screen whatever t holds.
        finish();
    }
}
