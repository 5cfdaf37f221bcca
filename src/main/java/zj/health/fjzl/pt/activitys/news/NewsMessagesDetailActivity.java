/*
 * Shows one sent group message in two passes: it first fills date, content and recipients from the
 * local store, then asks the server for the same message and overwrites them when the reply
 * reaches onLoadFinish. The id extra selects the local row, while target is what the remote task
 * receives. On reply, MessagesSentDB.UpdateNewsByRead is called for the local row. The three
 * extra-backed fields are also written to and read back from the saved-instance Bundle.
 */
package zj.health.fjzl.pt.activitys.news;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.InjectView;

import com.f2prateek.dart.InjectExtra;

import java.util.List;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.news.model.GroupMessagesModel;
import zj.health.fjzl.pt.activitys.news.task.MessagesDetailTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.MessagesSentDB;

public class NewsMessagesDetailActivity extends BaseLoadingActivity<GroupMessagesModel> {

	@InjectView(R.id.name)
	TextView name;

	@InjectView(R.id.date)
	TextView date;

	@InjectView(R.id.content)
	TextView content;

	@InjectView(R.id.accept_names)
	TextView accept_names;

	// 传进来的消息ID
	@InjectExtra("id")
	long id;
	@InjectExtra("target")
	long target;
	@InjectExtra("ss_name")
	String accect_name;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_messages_detail);
		BK.inject(this);
		// init runs after BK.inject(this), so values restored from savedInstanceState are applied
		// last and win over earlier ones.
		init(savedInstanceState);
		new HeaderView(this).setTitle(R.string.news_title_activity_3);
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
		// The remote request is keyed by target, while the local query below uses id; local values
		// show at once and are replaced when onLoadFinish runs.
		new MessagesDetailTask(this, this).setParams(target).requestIndex();
		List<MessagesSentDB> items = MessagesSentDB.queryNewsById(this, id,
				AppConfig.getInstance(this).getUserName());
		// Only the first row of the query is used, and it must exist: an empty list makes get(0)
		// throw IndexOutOfBoundsException. name is not set here; it is filled only in
		// onLoadFinish.
		date.setText(items.get(0).getShowTime());
		content.setText(items.get(0).content);
		accept_names.setText(items.get(0).accept_names);
	}

	@Override
	public void onLoadFinish(GroupMessagesModel t) {
		MessagesSentDB.UpdateNewsByRead(this, id,
				AppConfig.getInstance(this).getUserName());
		// TextUtils.isEmpty covers both null and "", so for example a send_name of "" shows the
		// ss_name extra instead.
		name.setText(TextUtils.isEmpty(t.send_name) ? accect_name : t.send_name);
		date.setText(t.send_data);
		content.setText(t.content);
		accept_names.setText(t.user);
	}
}
