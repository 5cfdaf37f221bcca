/*
 * Shows the messages of one question as a list, with further pages inserted at the top. The
 * question id comes from the intent extra or from saved state, and DoctorQuestionDetailTask
 * fetches pages for it while ListViewScrollHeader watches scrolling. Each page is prepended to one
 * LinkedList shared with the adapter. The first page creates the adapter and jumps to the bottom;
 * later pages keep the viewed row in place.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.pt.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.SystemMessagingDB;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ListViewScrollHeader;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;

public class AskOnlineDoctorQuestionAnswerActivity extends BaseLoadingActivity<ArrayList<OnlineQuestionDetailModel>> {
    @InjectExtra("id")
    long id;
    private LinkedList<OnlineQuestionDetailModel> items;
    private HeaderFooterListAdapter<ListItemOnlineTalkAdapter> adapter;
    private ResourceLoadingIndicator indicator;
    private DoctorQuestionDetailTask listTask;
    @InjectView(R.id.list_view)
    ListView listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs before initUI so a restored id is in place when the task is built with
        // setParams(id).
        init(savedInstanceState);
        setContentView(R.layout.layout_listview_no_search);
        BK.inject(this);
        new HeaderView(this)
                .setTitle(R.string.online_question_title);


        initUI();
    }

    private void initUI() {
        indicator = new ResourceLoadingIndicator(this, R.string.online_question_loading);
        // TRANSCRIPT_MODE_NORMAL scrolls to the bottom on data changes only when the list is
        // already showing its bottom.
        listview.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        listTask = new DoctorQuestionDetailTask(this, this).setParams(id);

        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(listTask, indicator);
        listview.setOnScrollListener(listViewScrollHeader);
        listTask.requestIndex();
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
    public void show() {
        // On the first request the base loading view is shown. Later requests skip it and instead
        // hand the task the value of time().
        if (listTask.isIndex()) {
            super.show();
        } else {
            listTask.setTime(time());
        }
    }

    /**
     * Returns 0 while nothing is loaded. When the last message has msgType 2 and a message comes
     * before it, the time of that earlier message is used.
     */
    private long time() {
        return items == null || items.isEmpty() ? 0 : (items.getLast().msgType == 2 && items.size() > 1 ? items.get(items.size() - 2).time : items.getLast().time);
    }

    @Override
    public void onLoadFinish(ArrayList<OnlineQuestionDetailModel> t) {
        // Calls UpdateSystemNewsByRead with this question id and the user name on every load, even
        // for an empty page.
        SystemMessagingDB.UpdateSystemNewsByRead(this, id, AppConfig.getInstance(this).getUserName());
        data();
        if (t != null && !t.isEmpty()) {
            // Each page goes before the rows already held, so the old first row moves to position
            // t.size(). For example, 10 held rows plus a 5-row page put it at 5.
            items.addAll(0, t);
            msg(t.size());
        }
    }

    private void data() {
        if (items == null) {
            this.items = new LinkedList<OnlineQuestionDetailModel>();
        }
    }

    private void msg(int position) {
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter<ListItemOnlineTalkAdapter>(listview, new ListItemOnlineTalkAdapter(this, items));
            listview.setAdapter(adapter);
            // On the first page the list jumps to the last row.
            listview.setSelection(items.size() - 1);
            this.indicator.setList(adapter, false, false);

        } else {
            keepPosition(position);
        }
    }

    private void keepPosition(int position) {
        this.indicator.setVisible(false);
        // When the list is scrolled to its top, child 0 is the old first row. Its top offset y is
        // reapplied after the data change so that row stays at the same pixel position at its new
        // index.
        View headerView = listview.getChildAt(0);
        int y = 0;
        if (headerView != null) {
            y = headerView.getTop();
        }
        adapter.getWrappedAdapter().notifyDataSetChanged();
        listview.setSelectionFromTop(position, y);
    }
}
