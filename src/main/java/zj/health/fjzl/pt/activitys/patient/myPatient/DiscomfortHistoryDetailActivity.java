/*
 * Shows one discomfort record. onCreate binds the views, restores id, sets the title and starts
 * DiscomfortHistoryDetailTask for that id, and onLoadFinish fills the screen from the returned
 * DiscomfortModel. The time and detail text are set directly. The symptom and picture lists each
 * get an adapter when they have items, and show their message view instead when they are null or
 * empty.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemDiscomfortPictureListAdapter;
import zj.health.fjzl.pt.activitys.adapter.ListItemDiscomfortSymptonListAdapter;
import zj.health.fjzl.pt.activitys.patient.model.DiscomfortModel;
import zj.health.fjzl.pt.activitys.patient.myPatient.task.DiscomfortHistoryDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.ScrollListView;
import zj.health.fjzl.pt.util.ViewUtils;

public class DiscomfortHistoryDetailActivity extends BaseLoadingActivity<DiscomfortModel> {

    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.symptonListMsg)
    TextView symptonListMsg;
    @InjectView(R.id.detail)
    TextView detail;
    @InjectView(R.id.pictureListMsg)
    TextView pictureListMsg;
    @InjectView(R.id.symptonList)
    ScrollListView symptonList;
    @InjectView(R.id.pictureList)
    ScrollListView pictureList;

    /**
     * Record id that the list screen sends under the "id" extra; it is also saved and restored, so
     * a recreated activity requests the same record.
     */
    @InjectExtra("id")
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_my_patient_discomfort_detail);
        BK.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.my_patient_discomfort_item_1);
        initUI();
    }

    /**
     * Runs after init, so the task receives the restored id.
     */
    private void initUI() {
        new DiscomfortHistoryDetailTask(this, this).setParams(id).requestIndex();
    }

    private void init(Bundle savedInstanceState)
    {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        BI.saveInstanceState(this, outState);
    }

    @Override
    public void onLoadFinish(DiscomfortModel t) {
        time.setText(t.time);
        detail.setText(t.detail);
        // Checking null before size() avoids a NullPointerException when the model has no symptom
        // list. In either case symptonListMsg is shown and symptonList gets no adapter.
        if (t.discomfort_body_list == null || t.discomfort_body_list.size() == 0)
        {
            ViewUtils.setGone(symptonListMsg, false);
        }
        else
        {
            ListItemDiscomfortSymptonListAdapter symptonAdapter = new ListItemDiscomfortSymptonListAdapter(this, t.discomfort_body_list);
            symptonList.setAdapter(symptonAdapter);
        }
        if (t.picture_list == null || t.picture_list.size() == 0)
        {
            ViewUtils.setGone(pictureListMsg, false);
        }
        else
        {
            ListItemDiscomfortPictureListAdapter pictureAdapter = new ListItemDiscomfortPictureListAdapter(this, t.picture_list);
            pictureList.setAdapter(pictureAdapter);
        }

    }
}
