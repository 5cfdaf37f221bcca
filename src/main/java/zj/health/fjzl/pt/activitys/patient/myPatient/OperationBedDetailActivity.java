/*
 * Shows the details of one bed entry from a patient's operation list. onCreate sets the layout,
 * runs init and BK.inject, and then initUI sets the header title and starts an
 * OperationBedDetailTask with content_id and type. onLoadFinish writes the fields of the loaded
 * OperationBedModel into the five TextViews, turning the status code into a string resource.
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
import zj.health.fjzl.pt.activitys.patient.model.OperationBedModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.OperationBedDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

public class OperationBedDetailActivity extends BaseLoadingActivity<OperationBedModel> {

    /**
     * OperationBedDetailActivity$$ExtraInjector assigns these fields from the "type" and
     * "content_id" extras, and the Icicle class saves and restores them across recreation.
     */
    @InjectExtra("type")
    String type;
    @InjectExtra("content_id")
    long content_id;


    @InjectView(R.id.faculty)
    TextView faculty;
    @InjectView(R.id.bed_type)
    TextView bed_type;
    @InjectView(R.id.checkin_time)
    TextView checkin_time;
    @InjectView(R.id.pre_day)
    TextView pre_day;
    @InjectView(R.id.status)
    TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_operation_beds_detail);
        init(savedInstanceState);
        BK.inject(this);
        initUI();
    }


    private void initUI() {
        new HeaderView(this).setTitle(R.string.my_patient_action_3_5);
        // content_id and type must hold their final values by this point, because they are passed
        // to the task as its request parameters.
        new OperationBedDetailTask(this, this).setParams(content_id, type).requestIndex();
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
    public void onLoadFinish(OperationBedModel t) {
        faculty.setText(t.faculty);
        // Status codes "1", "2" and "3" select register_tip_43, 44 and 45; for example "2" shows
        // register_tip_44. Any other value, null included, leaves the status view's text as it
        // was.
        if ("1".equals(t.status)) {
            status.setText(R.string.register_tip_43);
        } else if ("2".equals(t.status)) {
            status.setText(R.string.register_tip_44);
        } else if ("3".equals(t.status)) {
            status.setText(R.string.register_tip_45);
        }
        bed_type.setText(t.bed_type);
        checkin_time.setText(t.checkin_time);
        pre_day.setText(t.pre_day + getString(R.string.my_patient_appointment_beds_info_tip_10));
    }
}
