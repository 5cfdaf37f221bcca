/*
 * Lists the current user's system messages from the local store, opens the matching screen on tap,
 * and deletes a message after a long press and a dialog click. When started with a type extra, the
 * first onResume requests a news sync, and the list is built only when a NewsChangeEvent or
 * NewsChangeErrorEvent reaches the @Subscribe methods. Otherwise onResume builds the list at once.
 * Deletion runs as a chain: a long press stores the row id, the dialog click sends DeleteNewsTask,
 * and onLoadFinish removes the local row and refreshes.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsSystemListAdapter;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.pt.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.SystemMessagingDB;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class NewsSystemListActivity extends BaseLoadingActivity<String> implements DialogInterface.OnClickListener,
        AppContext.ActivityMessageLife {

    @InjectView(android.R.id.list)
    ListView listView;
    @InjectView(android.R.id.empty)
    TextView empty;
    @InjectView(R.id.pb_loading)
    ProgressBar pb_loading;
    /**
     * Created on the first initUI call. Whether it is null decides if initUI builds the list or
     * refreshes it.
     */
    ListItemNewsSystemListAdapter adapter;
    Dialog delete_dialog;

    @InjectExtra("type")
    @Optional
    String type;
    /**
     * Id of the record chosen by the last long press, later read by onClick and onLoadFinish. It
     * stays 0 until a row is long-pressed.
     */
    private long id;
    /**
     * Both item listeners read rows through this field, so refreshes refill this list object
     * rather than replacing it.
     */
    private List<SystemMessagingDB> items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_listview_header_list);
        init(savedInstanceState);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.news_title_activity_6);
        // One dialog is created per activity and reused for every long press. This activity, which
        // implements DialogInterface.OnClickListener, is passed in twice.
        delete_dialog = DialogHelper.deleteNews(this,this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.r(this);
        BusProvider.r(this);
        if(type==null){
            initUI();
        }else{
            // Opened with a type: sync the news first, the list is shown once the sync event arrives
            type=null;
            ViewUtils.setGone(pb_loading, false);
            ViewUtils.setGone(listView, true);
            SyncService.updateNews(this,"6");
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
    public void syncError(Events.NewsChangeErrorEvent event){
        Toaster.show(this, event.msg);
        initUI();
    }
    @Subscribe
    public void syncSuccess(Events.NewsChangeEvent event){
        initUI();
    }
    /**
     * On the first call, sets up the empty view, loads the user's rows, creates the adapter and
     * attaches both listeners. On later calls, re-queries, refills items in place and calls
     * notifyDataSetChanged, so the same adapter and listeners stay attached.
     */
    private void initUI() {
        if (adapter != null) {
            List<SystemMessagingDB> ds = SystemMessagingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            // Clearing and refilling keeps items as the same object passed to the adapter's
            // constructor, so the listeners index the same rows the list shows.
            items.clear();
            items.addAll(ds);
            adapter.notifyDataSetChanged();
        } else {
            empty.setText(R.string.list_empty);
            listView.setEmptyView(empty);
            ViewUtils.setGone(listView, true);
            ViewUtils.setGone(pb_loading, true);
            items = SystemMessagingDB.queryAll(this, AppConfig.getInstance(this).getUserName());
            adapter = new ListItemNewsSystemListAdapter(this, items);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // sys_type "2" opens the question-answer screen with target under "id". Any
                    // other value, including null, opens NewsSystemDetailActivity, which needs
                    // both "content" and "target" or its extra injection throws.
                    if("2".equals(items.get(position).sys_type)){
                        startActivity(new Intent(NewsSystemListActivity.this, AskOnlineDoctorQuestionAnswerActivity.class)
                                .putExtra("id", items.get(position).target));
                    }else {
                        Intent intent =  new Intent(NewsSystemListActivity.this, NewsSystemDetailActivity.class);
                        intent.putExtra("content", items.get(position).content.toString());
                        intent.putExtra("target",items.get(position).target);
                        startActivity(intent);
                    }

                }
            });
            listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                    delete_dialog.show();
                    // The listener's id parameter shadows the field, so the field is named through
                    // NewsSystemListActivity.this. It stores the record's id, not the list
                    // position. Returning true consumes the long press, so no item click follows
                    // it.
                    NewsSystemListActivity.this.id = items.get(position).id;
                    return true;
                }
            });
        }
    }



    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Sends a delete request for the id stored by the last long press. onLoadFinish later
        // reads the same field.
        new DeleteNewsTask(this,this).setParams(id).requestIndex();
    }

    @Override
    public void onLoadFinish(String result) {
        // The local record goes first; the rows are then read again from the local store, so the
        // row that leaves is the one with this id even if the list was reloaded meanwhile.
        SystemMessagingDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());
        initUI();
    }

    @Override
    public int getMessageType() {
        return 4;
    }

    @Override
    public long getMessageId() {
        return 0;
    }

    @Override
    public void load() {
        // Unlike the sync request in onResume, this call passes no type argument.
        SyncService.updateNews(this);
    }
}
