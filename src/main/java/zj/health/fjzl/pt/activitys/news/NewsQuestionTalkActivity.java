/*
 * Runs a consultation conversation screen: it loads the messages of conversation target into a
 * ListView and sends text or press-and-hold voice messages through SendMessageTask. onLoadFinish
 * receives the loaded list, refills the shared items list and refreshes the adapter through msg,
 * while success handles a SendSuccessEvent from the bus by appending one message. The touch
 * listener on talk_button drives recording, with Handler runnables polling the level every 300 ms
 * and counting seconds up to a 60 second cap. Bus events are received only between onResume and
 * onPause, and closing goes through a confirmation dialog and CloseTalkTask.
 */
package zj.health.fjzl.pt.activitys.news;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.f2prateek.dart.InjectExtra;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.Events;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemOnlineTalkAdapter;
import zj.health.fjzl.pt.activitys.askonline.model.OnlineQuestionDetailModel;
import zj.health.fjzl.pt.activitys.askonline.task.DoctorQuestionDetailTask;
import zj.health.fjzl.pt.activitys.news.task.CloseTalkTask;
import zj.health.fjzl.pt.activitys.news.task.SendMessageTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.ImageConsultingDB;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ResourceHistoryIndicator;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.AudioRecordUtils;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 网上咨询 - 会话详情
 */
public class NewsQuestionTalkActivity extends BaseLoadingActivity<ArrayList<OnlineQuestionDetailModel>> implements
		DialogInterface.OnClickListener, AppContext.ActivityMessageLife {

	/**
	 * Conversation id; it keys both tasks, the close request, the detail screen extra and the
	 * database updates, and getMessageId returns it.
	 */
	@InjectExtra("target")
	long target;

	/**
	 * When 1, onCreate calls goneRight(true) on the header, and each successful send calls
	 * goneRight(false) and sets AppContext.NewsNeedUpdate.
	 */
	@InjectExtra("flag")
	int flag;

	@InjectView(R.id.list_view)
	ListView listview;

	@InjectView(R.id.add_tool)
	Button add_tool;

	@InjectView(R.id.talk_edit)
	EditText input;

	@InjectView(R.id.talk_send)
	Button send;

	@InjectView(R.id.send_tool)
	LinearLayout send_tool;

	@InjectView(R.id.send_crama)
	ImageButton send_crama;

	@InjectView(R.id.send_picture)
	ImageButton send_picture;

	@InjectView(R.id.add_video)
	Button add_video;

	@InjectView(R.id.talk_button)
	Button talk_button;

	@InjectView(R.id.recode_progress)
	ProgressBar recode_progress;

	@InjectView(R.id.layout_media)
	RelativeLayout layout_media;

	@InjectView(R.id.mvVolume)
	ImageView mvVolume;

	@InjectView(R.id.recode_layout)
	LinearLayout recode_layout;

	@InjectView(R.id.cancel_image)
	ImageView cancel_image;

	@InjectView(R.id.short_image)
	ImageView short_image;

	@InjectView(R.id.recode_tip)
	TextView recode_tip;

	private DoctorQuestionDetailTask listTask;

	private HeaderFooterListAdapter<ListItemOnlineTalkAdapter> adapter;

	private SendMessageTask messageTask;

	// 语音
	int voicetime = 0; // 语言录制时间
	/**
	 * mediatime is the running second count of the current recording, incremented by mTimerTask;
	 * stopRecorder moves it into voicetime, which is the length sent with a voice message.
	 */
	int mediatime = 0;

	private Handler mHandler;

	private DisplayMetrics dm;

	private static final int POLL_INTERVAL = 300;

	// 状态机
	private static final byte RECORDER_STATE_RECARDING = 0x00;
	private static final byte RECORDER_STATE_SHORT = 0x01;
	private static final byte TWEET_PUBING = 0x02;
	private static final byte RECORDER_STATE_CANALE = 0x03;

	private static final int RECORDER_TIME_MINTIME = 1;		// 录音最小时间
	/**
	 * Cap in seconds: mTimerTask warns from second 50 and sets IS_OVERTIME when it reaches this
	 * value.
	 */
	private static final int RECORDER_TIME_MAXTIME = 60;	// 录音最大时间

	private AudioRecordUtils recordUtils;

	/**
	 * The finished recording, or null after a failed stop or a discard; both send paths require it
	 * to be non-null.
	 */
	private File amrFile;

	private ResourceHistoryIndicator indicator;

	/**
	 * Set by load and cleared by onLoadFinish; while it is set, show does not call the base class
	 * show.
	 */
	private boolean isPush;

	private static final String TAG = "NewsQuestionTalkActivity";

	private HeaderView headerView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_news_question_talk);
		init(savedInstanceState);

		ViewUtils.setGone(findViewById(R.id.online_input_layout), false);

		headerView = new HeaderView(this);

		// inject
		BK.inject(this);

		headerView.setTitle(R.string.online_question_title);

		headerView.setRightBackgroud(R.drawable.btn_news_question_close_selector);

		initUI();

		inView();
	}

	/**
	 * Attaches the recorder touch listener and creates the screen metrics, Handler and recorder
	 * that the listener and runnables use, so all of them exist before the first touch.
	 */
	private void inView() {
		ViewUtils.setGone(add_tool, true);

		ViewUtils.setGone(send, false);

		if (1 == flag) {
			headerView.goneRight(true);
		}

		talk_button.setOnTouchListener(recorderTouchListener);

		dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);

		mHandler = new Handler();

		recordUtils = new AudioRecordUtils();

	}

	/**
	 * ActivityMessageLife pair: a fixed type of 7 and the conversation id target.
	 */
	@Override
	public int getMessageType() {
		return 7;
	}

	@Override
	public long getMessageId() {
		return target;
	}

	/**
	 * Reloads the list with isPush set, so show skips the base class show until onLoadFinish
	 * clears the flag.
	 */
	@Override
	public void load() {
		isPush = true;
		listTask.requestIndex();
	}

	/**
	 * Reads the recorder amplitude, updates the level image and reposts itself every 300 ms; the
	 * loop ends only when stopRecorder removes the callback.
	 */
	private Runnable mPollTask = new Runnable() {
		public void run() {
			double amp = recordUtils.getAmplitude();
			updateDisplay(amp);
			mHandler.postDelayed(mPollTask, POLL_INTERVAL);
		}
	};

	/**
	 * Ticks once a second while isRecording is true. At 60 it sets IS_OVERTIME, zeroes mediatime
	 * and stops reposting; the recorder keeps running until the next touch event handles the
	 * overtime. From 50 to 59 it shows the seconds left (55 shows 5), and it vibrates once at 50.
	 */
	private Runnable mTimerTask = new Runnable() {
		@Override
		public void run() {
			if (isRecording) {
				mediatime++;
				if (mediatime == RECORDER_TIME_MAXTIME) {
					IS_OVERTIME = true;
					mediatime = 0;
				} else {
					if (mediatime >= 50) {
						if (mediatime == 50) {
							Vibrator vibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
							vibrator.vibrate(300);
						}
						Toaster.show(NewsQuestionTalkActivity.this,
								getString(R.string.media_tip_5, (RECORDER_TIME_MAXTIME - mediatime)));
					}
					mHandler.postDelayed(mTimerTask, 1000);
				}
			}
		}
	};

	/**
	 * Switches the overlay between the recording, too-short and cancel views. The too-short case
	 * shows its image for 1000 ms, then a delayed runnable restores the recording layout; other
	 * values change nothing.
	 */
	private void showRecarderStatus(byte status) {
		switch (status) {
			case RECORDER_STATE_RECARDING: {
				talk_button.setText(R.string.media_tip_6);
				recode_tip.setText(R.string.media_tip_1);
				recode_layout.setVisibility(View.VISIBLE);
				cancel_image.setVisibility(View.GONE);
				break;
			}
			case RECORDER_STATE_SHORT: {
				recode_tip.setText(R.string.media_tip_4);
				layout_media.setVisibility(View.VISIBLE);
				short_image.setVisibility(View.VISIBLE);
				recode_layout.setVisibility(View.GONE);
				mHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						layout_media.setVisibility(View.GONE);
						short_image.setVisibility(View.GONE);
						recode_layout.setVisibility(View.VISIBLE);
						recode_tip.setText(R.string.media_tip_1);
					}
				}, 1000);
				break;
			}
			case RECORDER_STATE_CANALE: {
				talk_button.setText(R.string.media_tip_2);
				recode_tip.setText(R.string.media_tip_2);
				recode_layout.setVisibility(View.GONE);
				cancel_image.setVisibility(View.VISIBLE);
				break;
			}
		}
	}

	/**
	 * savePath ends with a separator, so savePath + fileName in deleteVoiceFile names the same
	 * file as new File(savePath, fileName) in stopRecorder.
	 */
	private String savePath = AppConfig.RECODE_DIR + File.separator;

	private String fileName;

	/**
	 * Set on press and cleared on release, cancel or overtime. mTimerTask stops counting once it
	 * is false, and onDestroy uses it to stop a recording still in progress.
	 */
	private boolean isRecording = false;

	/**
	 * Set by mTimerTask at the 60 second cap; while it is true, onTouch sends every event to its
	 * overtime branch.
	 */
	private boolean IS_OVERTIME = false;

	/**
	 * Starts recording to file under savePath and posts the first level poll after 300 ms and the
	 * first second tick after 1000 ms. With an empty savePath nothing starts and no runnables are
	 * posted.
	 */
	private void startRecorder(String file) {
		if (!StringUtil.isEmpty(savePath)) {
			recordUtils.start(savePath, file);
			mHandler.postDelayed(mPollTask, POLL_INTERVAL);
			mHandler.postDelayed(mTimerTask, 1 * 1000);
		}
	}

	/**
	 * Removes both runnables, then moves mediatime into voicetime and zeroes it for the next
	 * press. For example, a release just after the second tick leaves voicetime at 2. If anything
	 * in the block throws, amrFile becomes null, so the send paths delete the file instead of
	 * sending it.
	 */
	private void stopRecorder() {
		try {
			layout_media.setVisibility(View.GONE);
			mHandler.removeCallbacks(mPollTask);
			mHandler.removeCallbacks(mTimerTask);
			voicetime = mediatime;
			mediatime = 0;
			recordUtils.stop();
			amrFile = new File(savePath, fileName);
			mvVolume.setImageResource(R.drawable.ico_amp1);
		} catch (Exception e) {
			Log.e(TAG, "stopRecorder", e);
			amrFile = null;
		}
	}

	/**
	 * Deletes the file named by fileName under savePath and logs the result; a file that does not
	 * exist just logs false.
	 */
	private void deleteVoiceFile() {
		File newPath = new File(savePath + fileName);
		boolean res = newPath.delete();
		Log.i(TAG, res + "");
	}

	private View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {

		// These fields live in the listener and persist across gestures. state is reset when a
		// normal press starts.
		long startVoiceT = 0;

		long endVoiceT = 0;

		int startY = 0;

		byte state = 0;

		@Override
		@SuppressLint("SimpleDateFormat")
		public boolean onTouch(View v, MotionEvent event) {
			// Once the time limit has passed, every touch event goes here and the normal
			// down/up/move handling is bypassed. The first such event stops the recorder; release
			// sends the 60 s file unless in the cancel zone, a cancelled gesture deletes it, and
			// both reset IS_OVERTIME.
			if (IS_OVERTIME) {
				if (isRecording) {
					isRecording = false;
					stopRecorder();
					// stopRecorder copied a mediatime that the timer had already zeroed, so the
					// length is set to the 60 second cap here.
					voicetime = RECORDER_TIME_MAXTIME;
				}
				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					IS_OVERTIME = false;
					talk_button.setText(R.string.media_tip_3);
					if (event.getAction() == MotionEvent.ACTION_UP && state != RECORDER_STATE_CANALE && amrFile != null) {
						messageTask.setContent("" + voicetime, "05").setFile(amrFile, "05");
						messageTask.requestIndex();
					} else {
						deleteVoiceFile();
						amrFile = null;
					}
				}
			} else {
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN: {
						isRecording = true;
						state = RECORDER_STATE_RECARDING;
						ViewUtils.setGone(layout_media, false);
						// The name combines the decrypted login name with a second-resolution
						// timestamp, so two presses within the same second reuse one name.
						String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
						AppConfig config = AppConfig.getInstance(NewsQuestionTalkActivity.this);
						fileName = config.getDecrypt("login_name") + "_" + name + ".amr";
						startRecorder(fileName);
						ViewUtils.setGone(recode_progress, true);
						ViewUtils.setGone(recode_layout, false);
						IS_OVERTIME = false;
						talk_button.setText(R.string.media_tip_6);
						startY = (int) event.getY();
						startVoiceT = System.currentTimeMillis();
						break;
					}
					case MotionEvent.ACTION_UP: {
						isRecording = false;
						talk_button.setText(R.string.media_tip_3);
						endVoiceT = System.currentTimeMillis();
						// Press length in milliseconds, checked against 1000. The seconds value
						// actually sent is voicetime from the timer: a 2.5 s press gets ticks at 1
						// s and 2 s, so it sends "2".
						long voiceT = endVoiceT - startVoiceT;
						stopRecorder();
						// Sent as type "05" only when the press lasted at least 1000 ms, the
						// finger did not end in the cancel zone and the recorder stopped cleanly.
						// Otherwise the file is deleted.
						if (voiceT >= 1000 && state != RECORDER_STATE_CANALE && amrFile != null) {
							// 语音model
							messageTask.setContent("" + voicetime, "05").setFile(amrFile, "05");
							messageTask.requestIndex();
						} else {
							deleteVoiceFile();
							amrFile = null;
							if (voiceT < 1000) {
								showRecarderStatus(RECORDER_STATE_SHORT);
							}
							if (state == RECORDER_STATE_CANALE) {
							}
						}
						break;
					}
					case MotionEvent.ACTION_CANCEL: {
						// A cancelled gesture (e.g. the screen is left) drops the recording.
						isRecording = false;
						talk_button.setText(R.string.media_tip_3);
						stopRecorder();
						deleteVoiceFile();
						amrFile = null;
						break;
					}
					case MotionEvent.ACTION_MOVE: {
						int tempY = (int) event.getY();
						// A drag of more than a third of the screen height from the press point,
						// up or down, enters the cancel state. On a 1920-pixel screen the
						// threshold is 640, so a 700-pixel drag cancels and moving back within 640
						// pixels resumes recording.
						if (Math.abs(startY - tempY) > dm.heightPixels / 3) {
							state = RECORDER_STATE_CANALE;
							showRecarderStatus(RECORDER_STATE_CANALE);
						} else {
							state = RECORDER_STATE_RECARDING;
							showRecarderStatus(RECORDER_STATE_RECARDING);
						}
						break;
					}
				}
			}
			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
		}
	};

	/**
	 * Truncates the amplitude to an int and maps each pair of values from 0 to 11 to one of six
	 * level images; 12 and above, and -1 or below, fall to ico_amp7. For example, 4.9 becomes 4
	 * and shows ico_amp3.
	 */
	private void updateDisplay(double signalEMA) {
		switch ((int) signalEMA) {
			case 0:
			case 1:
				mvVolume.setImageResource(R.drawable.ico_amp1);
				break;
			case 2:
			case 3:
				mvVolume.setImageResource(R.drawable.ico_amp2);
				break;
			case 4:
			case 5:
				mvVolume.setImageResource(R.drawable.ico_amp3);
				break;
			case 6:
			case 7:
				mvVolume.setImageResource(R.drawable.ico_amp4);
				break;
			case 8:
			case 9:
				mvVolume.setImageResource(R.drawable.ico_amp5);
				break;
			case 10:
			case 11:
				mvVolume.setImageResource(R.drawable.ico_amp6);
				break;
			default:
				mvVolume.setImageResource(R.drawable.ico_amp7);
				break;
		}
	}

	/**
	 * Restores saved fields before both tasks are keyed on target, so a recreated activity uses
	 * the saved id; then it starts the first list request.
	 */
	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
		listTask = new DoctorQuestionDetailTask(this, this).setParams(target);
		messageTask = new SendMessageTask(this, this).setParams(target);
		listTask.requestIndex();
	}

	/**
	 * True when the text box holds at least one character; whitespace counts.
	 */
	private boolean sendEnabled() {
		return !TextUtils.isEmpty(input.getText());
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the request and result pair 2222 and 8888 reloads the conversation; any other
		// result is ignored.
		if (requestCode == 2222 && resultCode == 8888) {
			listTask.requestIndex();
		}
	}

	/**
	 * Refreshes the send button from the current text and registers for bus events. onPause
	 * unregisters, so success and closeTalk run only while the screen is resumed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// 获取消息id、类型
		AppContext.r(this);

		send.setEnabled(sendEnabled());
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppContext.u();
		BusProvider.getInstance().unregister(this);
	}

	@Override
	public void show() {
		if (!isPush) {
			super.show();
		}
	}

	/**
	 * Hooks the send-button watcher and sets the history indicator to open
	 * NewsQuestionDetailActivity with this conversation's target as an extra.
	 */
	private void initUI() {
		indicator = new ResourceHistoryIndicator(this);
		input.addTextChangedListener(sendWatch);
		indicator.setClass(NewsQuestionDetailActivity.class, new ResourceHistoryIndicator.OnIntentHistoryPutListener() {
			@Override
			public void put(Intent detailIntent) {
				detailIntent.putExtra("target", target);
			}
		});
	}

	/**
	 * For type 4 the content is read from the text box, and for type 6 from voicetime; this must
	 * happen before the box is cleared. data() makes sure items exists even if no load has
	 * finished, and msg appends the message and scrolls to it.
	 */
	@Subscribe
	public void success(Events.SendSuccessEvent event) {
		if (1 == flag) {
			AppContext.NewsNeedUpdate = true;
			headerView.goneRight(false);
		}
		if (4 == event.t.msgType) {
			event.t.content = input.getText().toString();
		}
		if (6 == event.t.msgType) {
			event.t.content = voicetime + "";
		}

		input.setText(null);
		data();
		items.add(event.t);
		msg();
	}

	/**
	 * Marks the conversation closed in the local database for the current user, then finishes the
	 * screen.
	 */
	@Subscribe
	public void closeTalk(Events.CloseSuccessEvent event) {
		ImageConsultingDB.UpdateCloseQuestion(NewsQuestionTalkActivity.this, target, AppConfig.getInstance(
				NewsQuestionTalkActivity.this)
				.getUserName());
		finish();
	}

	/**
	 * 发送消息
	 */
	@OnClick(R.id.talk_send)
	public void send() {
		messageTask.setContent(input.getText().toString(), "00");
		ViewUtils.hideInputPanel(this);
		messageTask.requestIndex();
	}

	/**
	 * 录音动作
	 */
	@OnClick(R.id.add_video)
	public void add_video() {
		if (talk_button.getVisibility() == View.GONE) {
			add_video.setBackgroundResource(R.drawable.btn_news_send_keyboard_selector);
			input.setText("");
			ViewUtils.setGone(talk_button, false);
			ViewUtils.setGone(input, true);
		} else {
			add_video.setBackgroundResource(R.drawable.btn_news_send_video_selector);
			ViewUtils.setGone(input, false);
			ViewUtils.setGone(talk_button, true);
		}

	}

	/**
	 * Marks the conversation read, clears isPush, and replaces the contents of items in place
	 * before refreshing. The indicator is made visible only when listTask.isFrist() is false.
	 */
	@Override
	public void onLoadFinish(ArrayList<OnlineQuestionDetailModel> t) {
		ImageConsultingDB.UpdateNewsByRead(NewsQuestionTalkActivity.this, target, AppConfig.getInstance(
				NewsQuestionTalkActivity.this).getUserName());

		// update
		isPush = false;
		data();
		clean();
		items.addAll(t);
		msg();
		if (!listTask.isFrist()) {
			indicator.setVisible(true);
		}
	}

	/**
	 * Created lazily by data(); clean and msg assume it exists, so data() is called before them.
	 */
	private ArrayList<OnlineQuestionDetailModel> items;

	private void data() {
		if (null == items) {
			items = new ArrayList<OnlineQuestionDetailModel>();
		}
	}

	private void clean() {
		items.clear();
	}

	/**
	 * On first use it creates the wrapped adapter and hooks up the indicator; later calls only
	 * notify the inner adapter. Either way it scrolls to the last item, so 12 items select
	 * position 11.
	 */
	private void msg() {
		if (null == adapter) {
			adapter = new HeaderFooterListAdapter<ListItemOnlineTalkAdapter>(listview, new ListItemOnlineTalkAdapter(this,
					items));
			listview.setAdapter(adapter);
			indicator.setList(adapter, false);
		} else {
			adapter.getWrappedAdapter().notifyDataSetChanged();
		}

		listview.setSelection(items.size() - 1);
	}

	private TextWatcher sendWatch = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			send.setEnabled(sendEnabled());
		}
	};

	/**
	 * 关闭会话
	 */
	@OnClick(R.id.header_right_small)
	public void close() {
		DialogHelper.closeTalk(this, this).show();
	}

	/**
	 * Dialog callback: starts the close request for target without checking which button was
	 * pressed.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		new CloseTalkTask(this, NewsQuestionTalkActivity.this).setParams(target).requestIndex();
	}

	/**
	 * A recording still in progress is stopped first so that its poll and timer runnables are
	 * removed from the Handler.
	 */
	@Override
	protected void onDestroy() {
		if (isRecording) {
			isRecording = false;
			stopRecorder();
		}
		super.onDestroy();
		if (AppConfig.DEBUG) {
			Log.d(TAG, "onDestroy");
		}
	}

}
