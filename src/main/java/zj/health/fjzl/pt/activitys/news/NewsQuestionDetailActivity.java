/*
 * Shows one question's message thread for the target passed in, loading it through
 * DoctorQuestionDetailTask and inserting each further page at the top. initUI starts the first
 * request and sets a ListViewScrollHeader over the task and a loading indicator as the scroll
 * listener. Each result reaches onLoadFinish, which marks the target read, prepends the rows and
 * either builds the adapter or keeps the scroll position. show chooses between the base display
 * and giving the task a time from time().
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.ArrayList;
import java.util.LinkedList;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.pt.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ListViewScrollHeader;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;

/**
 * 提问详情
 */
public class NewsQuestionDetailActivity extends BaseLoadingActivity<ArrayList<OnlineQuestionDetailModel>> implements AppContext.ActivityMessageLife {
    private ResourceLoadingIndicator indicator;
    private HeaderFooterListAdapter<ListItemOnlineTalkAdapter> adapter;
    /**
     * Null until the first onLoadFinish; later pages are inserted at index 0.
     */
    private LinkedList<OnlineQuestionDetailModel> items;

    @InjectView(R.id.list_view)
    ListView listview;

    @InjectExtra("target")
    long target;
    private DoctorQuestionDetailTask listTask;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
        setContentView(R.layout.layout_listview_no_search);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.news_title_activity_1);
        initUI();
    }

    private void initUI() {
        indicator = new ResourceLoadingIndicator(this, R.string.online_question_loading);
        // TRANSCRIPT_MODE_NORMAL makes the list follow rows added at the bottom only while it is
        // already scrolled to the bottom.
        listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listTask = new DoctorQuestionDetailTask(this, this).setParams(target);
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

    /**
     * When listTask.isIndex() is true the base show runs; otherwise the task receives time()
     * through setTime.
     */
    @Override
    public void show() {
        if (listTask.isIndex())
            super.show();
        else
            listTask.setTime(time());
    }

    // Time of the last loaded message, skipping a trailing message of type 2
    private long time() {
        // Example: times 100, 200, 300 with the last of msgType 2 give 200; a lone type-2 item
        // gives its own time; null items give 0.
        long time;
        if (items == null)
            time = 0;
        else {
            OnlineQuestionDetailModel last = items.getLast();
            if (last.msgType == 2 && items.size() > 1)
                time = items.get(items.size() - 2).time;
            else
                time = last.time;
        }
        return time;
    }

    @Override
    public void onLoadFinish(ArrayList<OnlineQuestionDetailModel> result) {
        // Runs for every result, even a null or empty one, so the target's record for this user is
        // updated each time a page arrives.
        ImageConsultingDB.UpdateNewsByRead(this, target, AppConfig.getInstance(this).getUserName());
        data();
        if (result != null && !result.isEmpty()) {
            items.addAll(0, result);
            // The count of new rows is also the index the old first row moves to.
            msg(result.size());
        }
    }

    private void data() {
        if (items == null) {
            items = new LinkedList<OnlineQuestionDetailModel>();
        }
    }

    private void msg(int position) {
        if (adapter == null) {
            adapter = new HeaderFooterListAdapter<ListItemOnlineTalkAdapter>(listview, new ListItemOnlineTalkAdapter(this, items));
            listview.setAdapter(adapter);
            // First page: jump to the last row.
            listview.setSelection(items.size() - 1);
            indicator.setList(adapter, false, false);
        } else {
            keepPosition(position);
        }
    }

    private void keepPosition(int position) {
        // Example: with the list at its first row, 12px above the top, 10 rows are prepended; that
        // row is now index 10, and setSelectionFromTop(10, -12) leaves it where it was on screen.
        View v = listview.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();
        adapter.getWrappedAdapter().notifyDataSetChanged();
        listview.setSelectionFromTop(position, top);
    }

    @Override
    public int getMessageType() {
        return 7;
    }

    @Override
    public long getMessageId() {
        return target;
    }

    @Override
    public void load() {

    }
}
