/*
 * Shows one operation record. It takes the record type, content id and check name passed in,
 * requests the record with OperationRecordDetailTask, and fills four TextViews from the model that
 * onLoadFinish receives. The three input fields are restored from a saved Bundle in onCreate
 * before initUI builds the request, and they are written back in onSaveInstanceState, so a
 * recreated activity asks for the same record.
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
import zj.health.fjzl.pt.activitys.patient.model.OperationRecordModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.OperationRecordDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

/**
 * 手术记录详情
 *
 */
public class OperationRecordDetailActivity extends BaseLoadingActivity<OperationRecordModel> {

    @InjectView(R.id.check_name)
    TextView check_name;

    @InjectView(R.id.fee)
    TextView fee;

    @InjectView(R.id.pay_statue)
    TextView pay_statue;

    @InjectView(R.id.create_time)
    TextView create_time;

    @InjectExtra("type")
    String type;

    @InjectExtra("content_id")
    long content_id;

    @InjectExtra("check_name")
    String check_name_s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because the four TextView fields refer to views inside it.
        setContentView(R.layout.layout_working_patient_manage_my_patient_operation_record_detail);
        // Runs before initUI so that values restored from savedInstanceState are in place when
        // content_id, type and check_name_s go to the task.
        init(savedInstanceState);
        BK.inject(this);
        initUI();
    }

    private void initUI() {
        HeaderView _title = new HeaderView(this);
        _title.setTitle(R.string.working_action_6);
        // The request is sent once for each onCreate, so a recreated activity loads the record
        // again.
        new OperationRecordDetailTask(this, this).setParams(content_id, type, check_name_s).requestIndex();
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
    public void onLoadFinish(OperationRecordModel model) {
        this.check_name.setText(model.check_name);
        // Calling equals on the literal keeps a null pay_statue from throwing. Only "0", "1" and
        // "2" map to text, and any other value leaves the current text unchanged.
        if ("0".equals(model.pay_statue)) {
            this.pay_statue.setText(R.string.register_tip_40);
        } else if ("1".equals(model.pay_statue)) {
            this.pay_statue.setText(R.string.register_tip_41);
        } else if ("2".equals(model.pay_statue)) {
            this.pay_statue.setText(R.string.register_tip_42);
        }
        this.create_time.setText(model.create_time);
        // model.fee is inserted into the register_tip_35 format string, so that resource's
        // placeholder decides how the fee appears.
        this.fee.setText(getString(R.string.register_tip_35, model.fee));
    }


}
