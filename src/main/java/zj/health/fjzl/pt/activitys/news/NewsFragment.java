package zj.health.fjzl.pt.activitys.news;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.OnLoadingDialogListener;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.UserUtils;
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsAdapter;
import zj.health.fjzl.pt.activitys.news.model.ListItemTotleNewsModel;
import zj.health.fjzl.pt.activitys.news.task.DeleteNewsTask;
import zj.health.fjzl.pt.activitys.news.task.NewsListTask;
import zj.health.fjzl.pt.base.BaseFragment;
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.db.InstantMessagingDB;
import zj.health.fjzl.pt.db.MessagesSentDB;
import zj.health.fjzl.pt.db.NoticeDB;
import zj.health.fjzl.pt.db.SystemMessagingDB;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * Messages overview, the first tab of HomeActivity. The first SIZE rows are one per message kind
 * (latest entry and unread count from the local news tables) and open that kind's list; every
 * row after them is one single chat. NewsListTask syncs the tables and the bus's news events
 * rebuild the rows. A long press on a chat row deletes it.
 */
public class NewsFragment extends BaseFragment implements OnLoadingDialogListener<String>,
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener,
		DialogInterface.OnClickListener {

	// Number of message-kind rows at the top of the list
	private static final int SIZE = 6;

	Button header_left_small;
	TextView header_title;
	ProgressBar header_progress;
	ListView listView;

	/**
	 * Kept while the tab is switched away, so a rebuilt view shows the same rows.
	 */
	private ArrayList<ListItemTotleNewsModel> items;
	private ListItemNewsAdapter adapter;
	private Dialog delete_dialog;
	/**
	 * Entry id of the last long-pressed chat, asked for in the delete dialog.
	 */
	private long id;
	/**
	 * Entry id of the last confirmed delete, deleted locally by loadDeleteFinish.
	 */
	private long delete_id;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_news_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		header_left_small = (Button) view.findViewById(R.id.header_left_small);
		header_title = (TextView) view.findViewById(R.id.header_title);
		header_progress = (ProgressBar) view.findViewById(R.id.header_progress);
		listView = (ListView) view.findViewById(R.id.list_view);
		header_title.setText(R.string.news_title_activity_3);
		header_left_small.setText(R.string.news_get);
		header_left_small.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sync();
			}
		});
		listView.setOnItemClickListener(this);
		listView.setOnItemLongClickListener(this);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		delete_dialog = DialogHelper.deleteNews(getActivity(), this);
		// The first show syncs once; a rebuilt view only reuses the rows, which onResume reloads.
		if (items == null) {
			items = new ArrayList<ListItemTotleNewsModel>();
			adapter = new ListItemNewsAdapter(getActivity(), items);
			sync();
		}
		listView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		BusProvider.r(this);
		// A screen that changed messages on the server asks for a new sync.
		if (AppContext.NewsNeedUpdate) {
			AppContext.NewsNeedUpdate = false;
			sync();
		}
		// The rows are read again on every resume: the list screens mark entries read locally
		// without an event, and reloadNews says a sync finished while no one listened.
		AppContext.reloadNews = false;
		load();
	}

	@Override
	public void onPause() {
		super.onPause();
		BusProvider.u(this);
	}

	private void sync() {
		new NewsListTask(getActivity(), this).setParams(UserUtils.newsUpdateTime()).requestIndex();
	}

	@Subscribe
	public void syncSuccess(Events.NewsChangeEvent event) {
		load();
	}

	@Subscribe
	public void syncError(Events.NewsChangeErrorEvent event) {
		Toaster.show(getActivity(), event.msg);
		load();
	}

	/**
	 * Rebuilds every row from the local tables of the current user.
	 */
	private void load() {
		String user = UserUtils.getUserName();
		items.clear();

		List<ImageConsultingDB> question = ImageConsultingDB.queryAll(getActivity(), user);
		// The icons are the app's existing placeholder shapes, one colour per kind.
		ListItemTotleNewsModel m = kind(R.drawable.ico_news_question_1, R.string.news_title_activity_1,
				size(ImageConsultingDB.queryAllByUnRead(getActivity(), user)));
		if (size(question) > 0) {
			m.content = new SpannableString(question.get(0).content == null ? "" : question.get(0).content);
			m.date = question.get(0).date;
		}

		List<DiscussionGroupDB> discuss = DiscussionGroupDB.queryAll(getActivity(), user);
		m = kind(R.drawable.ico_contact_discuss, R.string.news_title_activity_2,
				size(DiscussionGroupDB.queryAllByUnRead(getActivity(), user)));
		if (size(discuss) > 0) {
			m.content = new SpannableString(discuss.get(0).content == null ? "" : discuss.get(0).content);
			m.date = discuss.get(0).date;
		}

		List<MessagesSentDB> messages = MessagesSentDB.queryAll(getActivity(), user);
		m = kind(R.drawable.ico_contact_notice, R.string.news_title_activity_3,
				size(MessagesSentDB.queryAllByUnRead(getActivity(), user)));
		if (size(messages) > 0) {
			m.content = new SpannableString(messages.get(0).content == null ? "" : messages.get(0).content);
			m.date = messages.get(0).date;
		}

		// A notice's content is the address of its page, so its title is shown instead.
		List<NoticeDB> notice = NoticeDB.queryAll(getActivity(), user);
		m = kind(R.drawable.ico_contact_worker_tel, R.string.news_title_activity_4,
				size(NoticeDB.queryAllByUnRead(getActivity(), user)));
		if (size(notice) > 0) {
			m.content = new SpannableString(notice.get(0).accept_names == null ? "" : notice.get(0).accept_names);
			m.date = notice.get(0).date;
		}

		// Advisor-group questions are fetched by their own screen and kept in no table.
		kind(R.drawable.ico_news_question_2, R.string.news_title_activity_5, 0);

		List<SystemMessagingDB> system = SystemMessagingDB.queryAll(getActivity(), user);
		m = kind(R.drawable.ico_news_question_3, R.string.news_title_activity_6,
				size(SystemMessagingDB.queryAllByUnRead(getActivity(), user)));
		if (size(system) > 0) {
			m.content = new SpannableString(system.get(0).content == null ? "" : system.get(0).content);
			m.date = system.get(0).date;
		}

		// One row per single chat, newest first; resId 0 shows the partner's photo.
		List<InstantMessagingDB> talks = InstantMessagingDB.queryAll(getActivity(), user);
		if (talks != null) {
			for (InstantMessagingDB t : talks) {
				ListItemTotleNewsModel c = new ListItemTotleNewsModel();
				c.id = t.id;
				c.target = t.target;
				c.title = t.accept_names;
				c.content = new SpannableString(t.content == null ? "" : t.content);
				c.date = t.date;
				c.photo_path = t.photo;
				c.type = t.type;
				c.sys_type = t.sys_type;
				c.count = "1".equals(t.enable) ? 1 : 0;
				items.add(c);
			}
		}
		adapter.notifyDataSetChanged();
	}

	private ListItemTotleNewsModel kind(int resId, int title, int count) {
		ListItemTotleNewsModel m = new ListItemTotleNewsModel();
		m.resId = resId;
		m.title = getString(title);
		m.count = count;
		items.add(m);
		return m;
	}

	/**
	 * The table queries return null after a database error.
	 */
	private static int size(List<?> list) {
		return list == null ? 0 : list.size();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// These cases follow the order in which load() adds the message-kind rows.
		switch (position) {
			case 0:
				startActivity(new Intent(getActivity(), NewsQuestionListActivity.class));
				break;
			case 1:
				startActivity(new Intent(getActivity(), NewsDiscussionGroupListActivity.class));
				break;
			case 2:
				startActivity(new Intent(getActivity(), NewsMessagesListActivity.class));
				break;
			case 3:
				startActivity(new Intent(getActivity(), NewsNoticeListActivity.class));
				break;
			case 4:
				startActivity(new Intent(getActivity(), AdvisorsQuestionListActivity.class));
				break;
			case 5:
				startActivity(new Intent(getActivity(), NewsSystemListActivity.class));
				break;
			default:
				ListItemTotleNewsModel m = items.get(position);
				startActivity(new Intent(getActivity(), NewsInstantMessagingTalkActivity.class)
						.putExtra("target", m.target).putExtra("name", m.title));
				break;
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Only single chats are entries of their own; the message-kind rows cannot be deleted.
		if (position < SIZE)
			return false;
		this.id = items.get(position).id;
		delete_dialog.show();
		return true;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		delete_id = id;
		new DeleteNewsTask(getActivity(), this).setParams(delete_id).requestIndex();
	}

	/**
	 * Called by DeleteNewsTask once the server has deleted the entry: drops the local copy and
	 * rebuilds the rows, which may have been reloaded since the long press.
	 */
	public void loadDeleteFinish() {
		InstantMessagingDB.DeleteNewsById(getActivity(), delete_id, UserUtils.getUserName());
		load();
	}

	@Override
	public void show() {
		ViewUtils.setGone(header_progress, false);
	}

	@Override
	public void dismiss(Message msg) {
		ViewUtils.setGone(header_progress, true);
	}

	@Override
	public int getLoadingText() {
		return 0;
	}

	@Override
	public void onLoadFinish(String t) {
	}
}
