/*
 * Main screen: a FragmentTabHost with four fragments switched by four radio buttons, where the
 * current tab's button is disabled so it reads as selected. position holds the current tab index
 * (0 to 3); onClick sets it and switches tabs, and it is saved with the instance state so that
 * enable can reselect the right button after recreation. Intents carry a type code and a target
 * id, and intent() opens the matching screen both at creation and in onNewIntent; an exit flag
 * instead sends the user to login.
 */
package zj.health.fjzl.pt.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.InjectView;

import com.yaming.httpclient.client.HttpConstants;

import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.fjzl.pt.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.fjzl.pt.activitys.contact.ContactFragment;
import zj.health.fjzl.pt.activitys.news.AdvisorsQuestionListActivity;
import zj.health.fjzl.pt.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.fjzl.pt.activitys.news.NewsFragment;
import zj.health.fjzl.pt.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.fjzl.pt.activitys.news.NewsMessagesListActivity;
import zj.health.fjzl.pt.activitys.news.NewsNoticeListActivity;
import zj.health.fjzl.pt.activitys.news.NewsQuestionListActivity;
import zj.health.fjzl.pt.activitys.news.NewsQuestionTalkActivity;
import zj.health.fjzl.pt.activitys.news.NewsSystemDetailActivity;
import zj.health.fjzl.pt.activitys.news.NewsWapDetailActivity;
import zj.health.fjzl.pt.activitys.user.LoginActivity;
import zj.health.fjzl.pt.activitys.user.UserFragment;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * 新问题
	 */
	public static final int NEWS_QUESTION = 1;
	/**
	 * 讨论组
	 */
	public static final int NEWS_DISCUSS = 2;
	/**
	 * 消息组
	 */
	public static final int NEWS_GROUP = 3;
	/**
	 * 通知
	 */
	public static final int NEWS_NOTICE = 4;
	/**
	 * 在线申请
	 */
	public static final int ONLINE_APPLY = 5;
	/**
	 * 在线历史
	 */
	public static final int ONLINE_HISTORY = 6;
	/**
	 * 在线回复
	 */
	public static final int ONLINE_REPLY = 7;
	/**
	 * 单聊
	 */
	public static final int TALK_SINGLE = 8;
	/**
	 * 讨论组
	 */
	public static final int TALK_DISCUSS = 9;
	/**
	 * 系统消息
	 */
	public static final int SYSTEM_NEWS = 10;
	/**
	 * 网页消息
	 */
	public static final int WAP_NEWS = 11;
	
	/**
	 * 医生组消息
	 */
	public static final int DOCTOR_GROUP_NEWS = 12;
	
	/**
	 * Index of the selected tab, 0 to 3, in the order initTab adds the tabs; it is the only field
	 * kept across recreation.
	 */
	int position;
	
	

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
		setContentView(R.layout.layout_fjzlhome);
		BK.inject(this);
		// The newer screens leave the shared client on their own server; the older ones expect the main API.
		AppContext.getAppContext().getHttpClient().updateDebug(HttpConstants.API_URL);
		AppContext.getAppContext().getHttpClient().changeMode = false;
		// Checks for an app update without showing the loading dialog.
		UpdateUitl.update(this, false);
		activity_1.setOnClickListener(this);
		activity_2.setOnClickListener(this);
		activity_3.setOnClickListener(this);
		activity_4.setOnClickListener(this);
		initTab();
		// Marks the first button as selected, matching the tab host's initial tab and the default
		// position 0.
		activity_1.setEnabled(false);
		// Handled after initTab because some types switch tabs through the buttons.
		intent(getIntent());
	}

	private void initTab() {
		// The order of addTab defines the position indices: 0 news, 1 contacts, 2 working, 3 user,
		// matching activity_1 to activity_4.
		mTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
		mTabHost.setup(this, getSupportFragmentManager(), R.id.container);
		mTabHost.addTab(mTabHost.newTabSpec("NewsFragment").setIndicator("NewsFragment"), NewsFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("ContactFragment").setIndicator("ContactFragment"), ContactFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("WorkingFragment").setIndicator("WorkingFragment"), WorkingFragment.class, null);
		mTabHost.addTab(mTabHost.newTabSpec("UserFragment").setIndicator("UserFragment"), UserFragment.class, null);
	}

	private void intent(Intent intent) {
		if (intent == null) return;
		// A type of 0, the default when the extra is missing, means a plain launch with nothing to
		// open.
		int t = intent.getIntExtra("type", 0);
		if (t == 0) return;
		// target defaults to 0 when absent; depending on the case, it is passed on as a chat
		// target, question id or message target.
		long target = intent.getLongExtra("target", 0);
		switch (t) {
			case NEWS_GROUP:// 消息组
				startActivity(new Intent(this, NewsMessagesListActivity.class).putExtra("type", "type"));
				break;
			case TALK_SINGLE:// 单聊
				// Goes through onClick first, so the news tab is showing when the user comes back
				// from the chat.
				activity_1.performClick();
				String name = intent.getStringExtra("name");
				startActivity(new Intent(this, NewsInstantMessagingTalkActivity.class).putExtra("target", target).putExtra("name", name));
				break;
			case NEWS_QUESTION:
				startActivity(new Intent(this, NewsQuestionListActivity.class));
				break;
			case NEWS_DISCUSS:
				startActivity(new Intent(this, NewsDiscussionGroupListActivity.class).putExtra("type", "type"));
				break;
			case NEWS_NOTICE:
				startActivity(new Intent(this, NewsNoticeListActivity.class).putExtra("type", "type"));
				break;
			case ONLINE_APPLY:
				startActivity(new Intent(this, AskOnlineDoctorInfoMainActivity.class));
				break;
			case ONLINE_HISTORY:
				startActivity(new Intent(this, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", target));
				break;
			case ONLINE_REPLY:
				startActivity(new Intent(this, NewsQuestionTalkActivity.class).putExtra("target", target).putExtra("flag", 0));
				break;
			case SYSTEM_NEWS:
				startActivity(new Intent(this, NewsSystemDetailActivity.class).putExtra("content", intent.getStringExtra("content")).putExtra("target", target));
				break;
			case WAP_NEWS:
				startActivity(new Intent(this, NewsWapDetailActivity.class).putExtra("url", intent.getStringExtra("url")).putExtra("title", intent.getStringExtra("title")));
				break;
			case DOCTOR_GROUP_NEWS:
				startActivity(new Intent(this, AdvisorsQuestionListActivity.class));
				break;
			default:
				break;
		}
	}

	@InjectView(R.id.activity_1) RadioButton activity_1;
	@InjectView(R.id.activity_2) RadioButton activity_2;
	@InjectView(R.id.activity_3) RadioButton activity_3;
	@InjectView(R.id.activity_4) RadioButton activity_4;
	@InjectView(R.id.container) FrameLayout mContainer;
	private FragmentTabHost mTabHost;
	public CompoundButton currentButtonView;

	/**
	 * Re-enables every button, then disables the one for position, so exactly one looks selected;
	 * a value outside 0 to 3 leaves all four enabled.
	 */
	private void enable() {
		activity_1.setEnabled(true);
		activity_2.setEnabled(true);
		activity_3.setEnabled(true);
		activity_4.setEnabled(true);
		switch (position) {
			case 0:
				activity_1.setEnabled(false);
				break;
			case 1:
				activity_2.setEnabled(false);
				break;
			case 2:
				activity_3.setEnabled(false);
				break;
			case 3:
				activity_4.setEnabled(false);
				break;
			default:
				break;
		}
	}

	@Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		BI.restoreInstanceState(this, savedInstanceState);
		// Brings the buttons in line with the restored position, because onCreate always disabled
		// the first one.
		enable();
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// The exit flag comes from UpdateUitl's exit listener, whose CLEAR_TOP and SINGLE_TOP
		// intent delivers it here; the home screen is then replaced by the login screen.
		if (intent.getBooleanExtra("exit", false)) {
			startActivity(new Intent(this, LoginActivity.class));
			finish();
		}
		else {
			intent(intent);
		}
	}

	@Override public void onClick(View v) {
		// All buttons are re-enabled before the clicked one is disabled, so the previously
		// selected tab becomes clickable again.
		activity_1.setEnabled(true);
		activity_2.setEnabled(true);
		activity_3.setEnabled(true);
		activity_4.setEnabled(true);
		switch (v.getId()) {
			case R.id.activity_1:
				position = 0;
				break;
			case R.id.activity_2:
				position = 1;
				break;
			case R.id.activity_3:
				position = 2;
				break;
			case R.id.activity_4:
				position = 3;
				break;
		}
		// An unrecognized view id leaves position unchanged, so the current tab is simply set
		// again.
		mTabHost.setCurrentTab(position);
		v.setEnabled(false);
	}
}
