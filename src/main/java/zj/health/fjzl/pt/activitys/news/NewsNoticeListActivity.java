/*
 * Shows the current user's stored notices, opens a notice's detail on tap and deletes one after a
 * long press and a dialog click. onResume either fills the list straight from NoticeDB or, when a
 * type extra arrived, starts a SyncService news update and leaves the filling to the
 * NewsChangeEvent or NewsChangeErrorEvent subscriber. Deletion runs DeleteNewsTask for the
 * long-pressed id, and onLoadFinish removes that record locally and refreshes. initUI is the only
 * place the list is built or refreshed.
 */
package zj.health.fjzl.pt.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.squareup.otto.Subscribe;

import java.util.List;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsNoticeListAdapter;
import zj.health.fjzl.pt.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 公告列表
 */
public class NewsNoticeListActivity extends BaseLoadingActivity<String> implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

    /**
     * Optional; a non-null value makes the next onResume sync instead of reading the store.
     */
    @InjectExtra("type")
    @Optional
    String type;

    @InjectView(android.R.id.list)
    ListView listView;

    @InjectView(android.R.id.empty)
    TextView empty;

    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;

    /**
     * Created by the first initUI call and handed to the adapter; later refreshes refill this same
     * list object instead of replacing it.
     */
    private List<NoticeDB> items;
    ListItemNewsNoticeListAdapter adapter;
    /**
     * Id of the last long-pressed row. The delete dialog and onLoadFinish both act on it.
     */
    private long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview_header_list);
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.news_title_activity_4);
        // Built once, with this activity as its click listener, so its clicks land in onClick.
        delete_dialog = DialogHelper.deleteNews(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.r(this);
        BusProvider.r(this);
        // Without a type the list comes straight from the local store; with one, the list stays
        // untouched until a sync event or onLoadFinish calls initUI.
        if (type == null) {
            initUI();
        } else {
            // Cleared before syncing, so a later resume, such as returning from the detail screen,
            // reads the store instead of syncing again.
            type = null;
            ViewUtils.setGone(pb_loading, false);
            ViewUtils.setGone(listView, true);
            SyncService.updateNews(this, "5");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AppContext.u();
        BusProvider.u(this);
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Subscribe
    public void syncError(Events.NewsChangeErrorEvent event) {
        Toaster.show(this, event.msg);
        initUI();
    }

    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event) {
        initUI();
    }

    private void initUI() {
        // After the first build only the data changes: the user's rows are queried again, copied
        // into items and the adapter is told to redraw, so listeners are never attached twice.
        if (adapter != null) {
            final List<NoticeDB> ds = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            items.clear();
            items.addAll(ds);
            adapter.notifyDataSetChanged();
        } else {
            // First build: wires the empty view, passes true to ViewUtils.setGone for both views,
            // creates the adapter over items and attaches the tap and long-press handlers.
            empty.setText(R.string.list_empty);
            listView.setEmptyView(empty);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(pb_loading, true);
            items = NoticeDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsNoticeListAdapter(this, items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(NewsNoticeListActivity.this, NewsNoticeDetailActivity.class).putExtra("id", items.get(position).id));
                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    delete_dialog.show();
                    // The row is remembered before the user confirms. onLoadFinish deletes
                    // it by this id.
                    NewsNoticeListActivity.this.id = items.get(position).id;
                    return true;
                }
            });
        }
    }

    Dialog delete_dialog;

    /**
     * Starts DeleteNewsTask for the remembered id; which is not consulted, so the buttons that
     * reach here are the ones DialogHelper.deleteNews wires to this listener.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DeleteNewsTask(this, this).setParams(id).requestIndex();
    }

    /**
     * Runs after the delete task finishes.
     */
    @Override
    public void onLoadFinish(String result) {
        // The local record goes first; the rows are then read again from the local store, so the
        // row that leaves is the one with this id even if the list was reloaded meanwhile.
        NoticeDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());
        initUI();
    }

    /**
     * Constant reported through AppContext.ActivityMessageLife; getMessageId pairs it with 0,
     * whereas NewsQuestionDetailActivity reports 7 with its target.
     */
    @Override
    public int getMessageType() {
        return 4;
    }

    @Override
    public long getMessageId() {
        return 0;
    }

    /**
     * Syncs without a type argument, unlike onResume's call with "5"; nothing here refreshes the
     * list directly.
     */
    @Override
    public void load() {
        SyncService.updateNews(this);
    }
}
