/*
 * Shows one record. onCreate loads the layout, calls init and BK.inject, then starts a
 * PatientRecodeDetailTask with bah and auto_id. When onLoadFinish receives the PatientRecodeModel,
 * its name becomes the header title and its bcjl, sxgh and sxsj fill the three text views.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.patient.model.PatientRecodeModel;
import zj.health.fjzl.pt.activitys.patient.task.PatientRecodeDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;

public class PatientRecodeDetailActivity extends
        BaseLoadingActivity<PatientRecodeModel> {

    @InjectExtra("auto_id")
    String auto_id;

    @InjectExtra("bah")
    String bah;

    @InjectView(R.id.bcjl)
    TextView bcjl;

    @InjectView(R.id.sxgh)
    TextView sxgh;

    @InjectView(R.id.sxsj)
    TextView sxsj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_working_patient_manage_remark_info);
        init(savedInstanceState);
        BK.inject(this);
        initUI();
    }

    private void initUI() {
        // bah and auto_id must be set before this runs; the request starts again on every
        // onCreate, including after recreation.
        new PatientRecodeDetailTask(this, this).setParams(bah, auto_id)
                .requestIndex();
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
    public void onLoadFinish(PatientRecodeModel data) {
        // The header is created per result, so the title is set only once a load finishes.
        HeaderView headerView = new HeaderView(this);
        headerView.setTitle(data.name);
        bcjl.setText(data.bcjl);
        sxgh.setText(data.sxgh);
        sxsj.setText(data.sxsj);
    }

}
