/*
 * Shows a doctor's profile header above a paged list of questions, and tapping a question opens
 * its answer screen. initUI starts DoctorQuestionAboutTask's first request. onLoadFinish then
 * builds the header, adapter and loading indicator from the first page, and loadMore appends later
 * pages to the same items list. onScroll decides when to ask the task for the next page. The
 * hasRunning flag is set in show and cleared in dismiss and loadMore, so onScroll issues no second
 * request while one is pending.
 */
package zj.health.fjzl.pt.activitys.askonline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemAskOnlineQuestionListAdapter;
import zj.health.fjzl.pt.activitys.askonline.model.DoctorAskOnlineModel;
import zj.health.fjzl.pt.activitys.askonline.model.ListItemQuestion;
import zj.health.fjzl.pt.activitys.askonline.task.DoctorQuestionAboutTask;
import zj.health.fjzl.pt.base.BaseLoadViewActivity;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 医生详细信息界面
 */
public class AskOnlineDoctorInfoMainActivity extends BaseLoadViewActivity<DoctorAskOnlineModel> implements View.OnClickListener, AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    private HeaderFooterListAdapter<ListItemAskOnlineQuestionListAdapter> adapter;
    private DoctorQuestionAboutTask loader;
    private boolean hasRunning;
    private ResourceLoadingIndicator loadingIndicator;
    /**
     * The backing list is shared with the wrapped adapter, so rows added by loadMore appear after
     * notifyDataSetChanged.
     */
    private ArrayList<ListItemQuestion> items;
    @InjectView(R.id.list_view)
    ListView list_view;
    @InjectView(R.id.list_empty_view)
    LinearLayout list_empty_view;
    @InjectView(R.id.header_title)
    TextView header_title;
    @InjectView(R.id.header_right_small)
    TextView header_right_small;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_working_doctor_online_main);
        BK.inject(this);
        header_title.setText(R.string.working_action_4);
        initUI();
    }

    @OnClick(R.id.header_left_small)
    public void back() {
        finish();
    }

    private void loading(final HeaderFooterListAdapter<ListItemAskOnlineQuestionListAdapter> adapter) {
        loadingIndicator = new ResourceLoadingIndicator(this, R.string.list_end_load_text);
        loadingIndicator.setList(adapter, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status "3" or "4" enables the apply button, and "0" shows it as in progress with no
        // click handler. Any other value, including null, leaves the button as it was.
        String status = AppConfig.getInstance(this).getDecrypt("status");
        if ("3".equals(status)
                || "4".equals(status)) {
            header_right_small.setOnClickListener(this);
            header_right_small.setText(R.string.online_main_apply);
        }

        if ("0".equals(status)) {
            header_right_small.setOnClickListener(null);
            header_right_small.setText(R.string.online_main_applying);
        }
    }

    private void initUI() {
        list_view.setEmptyView(list_empty_view);
        list_view.setOnScrollListener(this);
        loader = new DoctorQuestionAboutTask(this, this);
        loader.requestIndex();
    }

    @Override
    public void show() {
        super.show();
        ViewUtils.setGone(list_empty_view, true);
        hasRunning = true;
    }

    @Override
    public void dismiss(Message msg) {
        super.dismiss(msg);
        // Any result other than 200 shows the empty view again; for 200 it stays hidden, as show
        // left it.
        if (msg.what != 200) {
            ViewUtils.setGone(list_empty_view, false);
        }
        hasRunning = false;
    }

    @Override
    protected int loadResId() {
        return R.id.ico_pb_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.list_view;
    }

    @Override
    public void onLoadFinish(DoctorAskOnlineModel t) {
        // Clearing drops rows from an earlier first-page load so they are not kept.
        if (items == null) {
            items = new ArrayList<ListItemQuestion>();
        } else {
            items.clear();
        }
        items.addAll(t.questionList);
        DoctorAboutView aboutView = new DoctorAboutView(this);
        aboutView.setData(t);
        // The header is not selectable and takes list position 0, so questions sit at positions 1
        // and up, which getItemAtPosition accounts for.
        list_view.addHeaderView(aboutView.view, null, false);
        adapter = new HeaderFooterListAdapter<ListItemAskOnlineQuestionListAdapter>(list_view, new ListItemAskOnlineQuestionListAdapter(this, items));
        list_view.setAdapter(adapter);
        // The indicator needs the adapter, so it exists only after the first page. onScroll
        // reaches it only once items is non-null.
        loading(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                final ListItemQuestion item =
                        (ListItemQuestion) list_view.getItemAtPosition(position);
                startActivity(new Intent(AskOnlineDoctorInfoMainActivity.this, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", item.id));
            }
        });

    }

    public void loadMore(DoctorAskOnlineModel t) {
        hasRunning = false;
        // This relies on onLoadFinish having created items and adapter.
        items.addAll(t.questionList);
        adapter.getWrappedAdapter().notifyDataSetChanged();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Returns early while a request is pending, so repeated scroll events cannot request the
        // same page twice.
        if (hasRunning) {
            return;
        }
        // Paging is considered only from 20 items up; with 19 nothing happens. If the task has
        // more, the indicator is hidden; if not and it is hidden, it is shown. Only when it is
        // already showing and the last visible position reaches items.size() is requestNext
        // called. For example, with 20 items that position is 20, the last question, because the
        // header takes 0.
        if (!(items == null || items.size() < 20)) {
            if (loader.hasMore()) {
                loadingIndicator.setVisible(false);
            } else if (!loadingIndicator.isShow()) {
                loadingIndicator.setVisible(!loader.hasMore());
            } else {
                if (firstVisibleItem != 0 && list_view != null && list_view.getLastVisiblePosition() >= items.size()) {
                    hasRunning = true;
                    loader.requestNext();
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the right header button is handled, and it gets this listener only for status
            // "3" or "4".
            case R.id.header_right_small:
                startActivity(new Intent(this, AskOnlineDoctorApplyActivity.class));
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
