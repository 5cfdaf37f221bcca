/*
 * Shows one assay report. The activity takes a report id, requests the report through
 * QuestionJydDetailTask, and when the result arrives fills the name and sample-type labels and a
 * list of result rows. onCreate sets the content view, then calls BK.inject and restores saved
 * state before it starts the request, so the request uses the id as it stands after both steps.
 * The id is also written to the saved-state bundle, so it survives recreation.
 */
package zj.health.fjzl.pt.activitys.check;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemCheckJydMainListAdapter;
import zj.health.fjzl.pt.activitys.check.model.JydModel;
import zj.health.fjzl.pt.activitys.check.task.QuestionJydDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.ScrollListView;

/**
 * 常规检验主界面
 */
public class QuestionJydDetailMainActivity extends BaseLoadingActivity<JydModel> {
    @InjectExtra("id")
    String id;

    @InjectView(R.id.test_name)
    TextView test_name;

    @InjectView(R.id.sample_type)
    TextView sample_type;

    @InjectView(R.id.list_view)
    ScrollListView list_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_check_1_main);
        BK.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(R.string.check_tip_24);
        putView();
    }

    private void putView() {
        // setClass sends the id as the request's "id" parameter. The result comes back through
        // onLoadFinish because the task casts its target to this activity.
        new QuestionJydDetailTask(this, this).setClass(id).requestIndex();
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Builds a fresh adapter on every call and gives it the parsed list_model, so each load
     * replaces the whole list.
     */
    @Override
    public void onLoadFinish(JydModel t) {
        test_name.setText(t.test_name);
        sample_type.setText(t.sample_type);

        ListItemCheckJydMainListAdapter adapter = new ListItemCheckJydMainListAdapter(this);
        list_view.setAdapter(adapter);
        adapter.setItems(t.list_model);
    }
}
