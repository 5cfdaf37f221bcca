/*
 * Lists the current user's news discussion groups from DiscussionGroupDB, opens a group's message
 * screen on tap, and deletes a group after a long press and a dialog. A non-null type, taken from
 * the extra or from saved state, makes the next resume show the loading bar and start a news sync;
 * a NewsChangeEvent received over the bus then rebuilds the list. A confirmed deletion runs
 * DeleteNewsTask with the stored id, and onLoadFinish then removes the local record and reloads
 * the list.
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
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsDiscussionGroupListAdapter;
import zj.health.fjzl.pt.activitys.contact.group.GroupMessageActivity;
import zj.health.fjzl.pt.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 资讯讨论组列表
 */
public class NewsDiscussionGroupListActivity extends
		BaseLoadingActivity<String> implements DialogInterface.OnClickListener,
		AppContext.ActivityMessageLife {
	@InjectView(android.R.id.list)
	ListView listView;
	@InjectView(android.R.id.empty)
	TextView empty;
	@InjectView(R.id.pb_loading)
	ProgressBar pb_loading;

	/**
	 * Null until the first initUI builds it; whether it exists decides between building the list
	 * and refreshing the items list in place.
	 */
	ListItemNewsDiscussionGroupListAdapter adapter;
	@InjectExtra("type")
	@Optional
	String type;
	Dialog delete_dialog;
	/**
	 * The id of the last long-pressed row, read later by onClick and onLoadFinish.
	 */
	private long id;
	private List<DiscussionGroupDB> items;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview_header_list);
		init(savedInstanceState);
		BK.inject(this);
		new HeaderView(this)
				.setTitle(R.string.news_title_activity_2);
		delete_dialog = DialogHelper.deleteNews(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppContext.r(this);
		BusProvider.register(this);
		// type is cleared before the sync starts, so only the first resume after it is set
		// triggers a sync; later resumes read the local store directly.
		if (type == null) {
			initUI();
		} else {
			type = null;
			ViewUtils.setGone(pb_loading, false);
			ViewUtils.setGone(listView, true);
			SyncService.updateNews(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppContext.u();
		// This matches the registration in onResume, so bus events are delivered only between
		// onResume and onPause.
		BusProvider.unregister(this);
	}

	@Subscribe
	public void syncSuccess(Events.NewsChangeEvent event) {
		initUI();
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	private void initUI() {

		// Refresh path: the existing items list is cleared and refilled from a fresh query, which
		// keeps the same list object that was handed to the adapter; the adapter is then told the
		// data changed.
		if (adapter != null) {
			List<DiscussionGroupDB> ds = DiscussionGroupDB.queryAll(this,
					AppConfig.getInstance(this).getUserName());
			items.clear();
			items.addAll(ds);
			adapter.notifyDataSetChanged();
		} else {
			empty.setText(R.string.list_empty);
			listView.setEmptyView(empty);
			ViewUtils.setGone(pb_loading, true);
			items = DiscussionGroupDB.queryAll(this, AppConfig.getInstance(this).getUserName());
			adapter = new ListItemNewsDiscussionGroupListAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(android.widget.AdapterView<?> parent,
						View view, int position, long id) {
					// Positions index straight into items, so a tap passes that group's target as
					// "id", its accept_names as "name", and the row position.
					startActivity(new Intent(NewsDiscussionGroupListActivity.this, GroupMessageActivity.class)
					.putExtra("id", items.get(position).target)
					.putExtra("name", items.get(position).accept_names)
					.putExtra("position", position)
							);
				}
				
			});
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

				@Override
				public boolean onItemLongClick(AdapterView<?> parent,
						View view, int position, long id) {
					delete_dialog.show();
					// Stores the chosen record so the dialog's answer knows what to
					// delete.
					NewsDiscussionGroupListActivity.this.id = items.get(position).id;
					return true;
				}
			});
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index in which is not checked, so every click routed here starts deletion of
		// the stored id.
		new DeleteNewsTask(this, this).setParams(id)
				.requestIndex();

	}

	@Override
	public void onLoadFinish(String result) {
		// The local record goes first; the rows are then read again from the local store, so the
		// row that leaves is the one with this id even if the list was reloaded meanwhile.
		DiscussionGroupDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());
		initUI();
	}


	@Override
	public int getMessageType() {
		return 9;
	}

	@Override
	public long getMessageId() {
		return 0;
	}

	@Override
	public void load() {
		// A reload asks SyncService for fresh news instead of reading the local store; the list
		// changes when a NewsChangeEvent reaches syncSuccess.
		SyncService.updateNews(this);
	}

}
