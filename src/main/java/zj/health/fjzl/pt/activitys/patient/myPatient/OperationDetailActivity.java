/*
 * Shows one operation list entry of type 4, 5 or 6. onCreate sets the layout, runs init and
 * BK.inject, and then initUI picks a header title from type and requests an OperationDetailTask
 * for content_id and type. onLoadFinish copies the loaded OperationModel's name, content and
 * create_time into the three TextViews.
 */
package zj.health.fjzl.pt.activitys.patient.myPatient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.OperationModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.OperationDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

public class OperationDetailActivity extends BaseLoadingActivity<OperationModel> {

    @InjectExtra("type")
    String type;
    @InjectExtra("content_id")
    long content_id;

    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.content)
    TextView content;
    @InjectView(R.id.create_time)
    TextView create_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_operation_detail);
        init(savedInstanceState);
        BK.inject(this);
        initUI();
    }

    private void initUI() {
        // Types "4", "5" and "6" select my_patient_operation_appiontment_type_1, _2 and _3; for
        // example "5" gives type_2. Any other type creates no HeaderView at all, yet the detail
        // request below is still sent.
        if ("4".equals(type)) {
            new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_1);
        } else if ("5".equals(type)) {
            new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_2);
        } else if ("6".equals(type)) {
            new HeaderView(this).setTitle(R.string.my_patient_operation_appiontment_type_3);
        }

        new OperationDetailTask(this, this).setParams(content_id, type).requestIndex();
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
    public void onLoadFinish(OperationModel t) {
        name.setText(t.name);
        content.setText(t.content);
        create_time.setText(t.create_time);
    }
}
