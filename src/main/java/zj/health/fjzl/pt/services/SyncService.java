/*
 * Background service that starts contact and message syncs. The static update methods pack an
 * action and extras into an Intent and call startService. onStartCommand decodes them and launches
 * a ContactSyncListTask or NewsSyncListTask with the stored last-update time. The service
 * registers on the Otto bus in onCreate and unregisters in onDestroy. While registered it receives
 * the DeadEvents that Otto posts when a change event finds no subscriber, and turns them into
 * reload flags on AppContext.
 */
package zj.health.fjzl.pt.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.squareup.otto.DeadEvent;
import com.squareup.otto.Subscribe;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.services.task.ContactSyncListTask;
import zj.health.fjzl.pt.services.task.NewsSyncListTask;

public class SyncService extends Service {
	public static final String CONTACT_SYNC = "com.ucmed.contact.action.SYNC";
	public static final String NEWS_SYNC = "com.ucmed.news.action.SYNC";

	@Override
	public void onCreate() {
		super.onCreate();
		BusProvider.register(this);
	}

	public static void updateContact(Context context) {
		updateContact(context, -1);
	}

	/**
	 * A group_id of -1 means all groups. onStartCommand only starts a sync for -1, so any other id
	 * starts nothing.
	 */
	public static void updateContact(Context context, long group_id) {
		Intent i = new Intent(context, SyncService.class);
		i.setAction(CONTACT_SYNC);
		i.putExtra("group_id", group_id);
		context.startService(i);
	}

	public static void updateNews(Context context) {
		updateNews(context, null, -1L);
	}

	public static void updateNews(Context context, String type) {
		updateNews(context, type, -1L);
	}

	public static void updateNews(Context context, Long target_id) {
		updateNews(context, null, target_id);
	}

	public static void updateNews(Context context, String type, Long target_id) {
		Intent i = new Intent(context, SyncService.class);
		i.setAction(NEWS_SYNC);
		i.putExtra("type", type);
		i.putExtra("target_id", target_id);
		context.startService(i);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			String action = intent.getAction();
			if (CONTACT_SYNC.equals(action)) {
				long group_id = intent.getLongExtra("group_id", -1);
				if (group_id == -1) {
					new ContactSyncListTask(this, this)
							.setParams(UserUtils.contactUpdateTime())
							.requestIndex();
				}
			} else if (NEWS_SYNC.equals(action)) {
				// A missing target_id reads as -1, which NewsSyncListTask treats as no target. A
				// null type picks the overload that sends no type parameter.
				long target_id = intent.getLongExtra("target_id", -1);
				String type = intent.getStringExtra("type");
				if (type == null) {
					new NewsSyncListTask(this, this)
							.setParams(UserUtils.newsUpdateTime(), target_id)
							.requestIndex();
				} else {
					new NewsSyncListTask(this, this)
							.setParams(UserUtils.newsUpdateTime(), type, target_id)
							.requestIndex();
				}
			}
		} catch (Exception e) {

		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * Otto wraps any posted event that has no subscriber in a DeadEvent. Here a change that
	 * nothing received is remembered as a flag, so the screen can reload later.
	 */
	@Subscribe
	public void deadEvent(DeadEvent event) {
		// 延迟加载
		if (event != null && event.event instanceof Events.ContactChangeEvent) {
			AppContext.reloadContact = true;
		}

		if (event != null && event.event instanceof Events.NewsChangeEvent) {
			AppContext.reloadNews = true;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		BusProvider.unregister(this);
	}
}
