/*
 * Lists the current user's stored questions from ImageConsultingDB, opens a screen on tap and
 * deletes a question after a long press and a dialog click. A row's status picks both: "0" leads
 * to NewsQuestionTalkActivity and the close-and-delete dialog, anything else to
 * NewsQuestionDetailActivity and the plain delete dialog. onResume either lists the stored rows
 * or, with a type extra, syncs and leaves the listing to the NewsChangeEvent or
 * NewsChangeErrorEvent subscriber. DeleteNewsTask's result ends in onLoadFinish, which removes the
 * local record and lists again.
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
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsQuestionListAdapter;
import zj.health.fjzl.pt.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 提问记录
 */
public class NewsQuestionListActivity extends BaseLoadingActivity<String> implements DialogInterface.OnClickListener {

    /**
     * Optional extra. When it is set, onResume runs one sync with "4" and clears it; otherwise the
     * stored records are shown.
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
     * Replaced by a fresh query on each initUI call; the click handlers read whichever list the
     * field holds at click time.
     */
    private List<ImageConsultingDB> items;
    ListItemNewsQuestionListAdapter adapter;
    /**
     * id, target and delete_type record the last long-pressed row; onClick sends all three to
     * DeleteNewsTask, and onLoadFinish deletes by id.
     */
    private long id;
    private long target;
    private String delete_type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview_header_list);
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.news_title_activity_1);
        delete_dialog = DialogHelper.deleteNews(this, this);
        // Both dialogs take this activity as listener, so clicks from either one land in the same
        // onClick.
        delete_close_dialog = DialogHelper.closeAndDeleteNews(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.r(this);
        if (type == null) {
            initUI();
        } else {
            // Cleared before syncing, so later resumes list the store instead of syncing again.
            type = null;
            ViewUtils.setGone(pb_loading, false);
            ViewUtils.setGone(listView, true);
            SyncService.updateNews(this, "4");
        }
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.u(this);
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    /**
     * Unlike the notice list, every call rebuilds the adapter and attaches both handlers again,
     * replacing items with a new query.
     */
    private void initUI() {
        empty.setText(R.string.list_empty);
        listView.setEmptyView(empty);
        ViewUtils.setGone(pb_loading, true);
        items = ImageConsultingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
        adapter = new ListItemNewsQuestionListAdapter(this, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status "0" opens the talk screen with flag 0; any other status opens the detail
                // screen. Both get the row's id and target as extras.
                if (items.get(position).status.equals("0")) {
                    startActivity(new Intent(NewsQuestionListActivity.this, NewsQuestionTalkActivity.class)
                            .putExtra("id", items.get(position).id)
                            .putExtra("target", items.get(position).target)
                            .putExtra("flag", 0));
                } else {
                    startActivity(new Intent(NewsQuestionListActivity.this, NewsQuestionDetailActivity.class)
                            .putExtra("id", items.get(position).id)
                            .putExtra("target", items.get(position).target));
                }
            }
        });

        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                if (items.get(position).status.equals("0")) {
                    delete_close_dialog.show();
                } else {
                    delete_dialog.show();
                }
                // The row is stored in the same handler that shows the dialog, so it is set before
                // any dialog click can reach onClick.
                NewsQuestionListActivity.this.id = items.get(position).id;
                NewsQuestionListActivity.this.target = items.get(position).target;
                NewsQuestionListActivity.this.delete_type = items.get(position).type;
                return true;
            }
        });
    }

    Dialog delete_dialog;
    Dialog delete_close_dialog;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked; the three values come from the last long press, whichever dialog
        // was shown.
        new DeleteNewsTask(this, this).setParams(id, target, delete_type).requestIndex();
    }

    /**
     * Runs after the delete task finishes.
     */
    @Override
    public void onLoadFinish(String result) {
        // The local record goes first; the rows are then read again from the local store, so the
        // row that leaves is the one with this id even if the list was reloaded meanwhile.
        ImageConsultingDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());
        initUI();
    }
}
