/*
 * Lists the user's sent messages from the local store, opens a detail screen on tap and deletes a
 * message after a long press and a dialog confirmation. onResume either fills the list directly
 * or, when a type extra was passed, first starts a sync and lets the bus event handlers rebuild
 * the list. Bus registration and AppContext.r last only from onResume to onPause. The chosen
 * message id is held in a field from the long press, through the dialog click, to the delete
 * reply, where the local row is removed and the list is read again.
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
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsMessagesListAdapter;
import zj.health.fjzl.pt.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.services.SyncService;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

public class NewsMessagesListActivity extends BaseLoadingActivity<String>
		implements DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

	@InjectView(android.R.id.list)
	ListView listView;

	@InjectView(android.R.id.empty)
	TextView empty;

	@InjectExtra("type")
	@Optional
	String type;

	@InjectView(R.id.pb_loading)
	ProgressBar pb_loading;

	private List<MessagesSentDB> items;
	ListItemNewsMessagesListAdapter adapter;

	private long id;
	Dialog delete_dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_listview_header_list);
		init(savedInstanceState);
		BK.inject(this);
		new HeaderView(this).setTitle(R.string.news_title_activity_3);
		// The dialog is built once and reused for every long press; this activity, which
		// implements DialogInterface.OnClickListener, is passed as the second argument.
		delete_dialog = DialogHelper.deleteNews(this, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BusProvider.register(this);
		AppContext.r(this);
		// type is cleared after its first use, so a later resume goes straight to initUI instead
		// of syncing again. While the sync runs, the loading bar is shown and the list hidden, and
		// syncSuccess or syncError later calls initUI.
		if (type == null) {
			initUI();
		} else {
			type = null;
			ViewUtils.setGone(pb_loading, false);
			ViewUtils.setGone(listView, true);
			SyncService.updateNews(this, "2");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// This pairs with the registration in onResume, so the @Subscribe methods only run while
		// the screen is resumed.
		AppContext.u();
		BusProvider.unregister(this);
	}

	@Subscribe
	public void syncError(Events.NewsChangeErrorEvent event) {
		// A failed sync still shows the event's message and then rebuilds the list from whatever
		// is stored locally.
		Toaster.show(this, event.msg);
		initUI();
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

	/**
	 * The first call builds the adapter and listeners. Later calls keep the same items list object
	 * the adapter was given and replace its contents in place before notifyDataSetChanged, so the
	 * adapter sees the new rows.
	 */
	private void initUI() {
		if (adapter != null) {
			List<MessagesSentDB> ds = MessagesSentDB.queryAll(NewsMessagesListActivity.this,
					AppConfig.getInstance(this).getUserName());
			items.clear();
			items.addAll(ds);
			adapter.notifyDataSetChanged();
		} else {
			empty.setText(R.string.list_empty);
			listView.setEmptyView(empty);
			ViewUtils.setGone(pb_loading, true);
			items = MessagesSentDB.queryAll(this, AppConfig.getInstance(this)
					.getUserName());
			adapter = new ListItemNewsMessagesListAdapter(this, items);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int position, long arg3) {
					// The row's id, target and accept_names become the detail screen's id, target
					// and ss_name extras, all of which that screen requires.
					MessagesSentDB item = (MessagesSentDB) listView.getItemAtPosition(position);
					startActivity(new Intent(NewsMessagesListActivity.this,
							NewsMessagesDetailActivity.class)
							.putExtra("id", item.id)
							.putExtra("target", item.target)
							.putExtra("ss_name", item.accept_names));
				}
			});
			listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
				@Override
				public boolean onItemLongClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// id is stored when the dialog opens and read later in onClick, so it names
					// the last long-pressed row; items is the same list the adapter shows, so arg2
					// indexes it directly.
					delete_dialog.show();
					id = items.get(arg2).id;
					return true;
				}
			});
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The button index is not inspected; the server delete uses the id saved by the last long
		// press.
		new DeleteNewsTask(this, this).setParams(id).requestIndex();
	}

	@Override
	public void onLoadFinish(String t) {
		// The local record goes first; the rows are then read again from the local store, so the
		// row that leaves is the one with this id even if the list was reloaded meanwhile.
		MessagesSentDB.DeleteNewsById(this, id, AppConfig.getInstance(this).getUserName());
		initUI();
	}

	/**
	 * getMessageType and getMessageId answer AppContext.ActivityMessageLife with the fixed values
	 * 3 and 0.
	 */
	@Override
	public int getMessageType() {
		return 3;
	}

	@Override
	public long getMessageId() {
		return 0;
	}

	@Override
	public void load() {
		// Starts a news sync with no second argument, unlike the "2" passed in onResume.
		SyncService.updateNews(NewsMessagesListActivity.this);
	}

}
