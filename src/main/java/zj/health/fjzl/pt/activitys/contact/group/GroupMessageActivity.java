/*
 * Runs a group chat screen. It loads the group's message history through listTask into listview
 * and sends text, cropped photos and recorded voice clips through messageTask, with onSendMessage
 * appending each sent message. Voice recording is driven by recorderTouchListener on talk_button,
 * which starts recordUtils on press and relies on two Handler runnables: one polls amplitude every
 * 300 ms, and one counts seconds into mediatime up to a 60-second cap. The shared flags
 * isRecording and IS_OVERTIME, together with the listener's state, decide whether a finished clip
 * is sent or deleted. A header menu opens member screens or leaves the group, and leaving ends in
 * deleteSuccess.
 */
package zj.health.fjzl.pt.activitys.contact.group;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.MediaStore;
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

import com.android.camera.Crop;
import com.f2prateek.dart.InjectExtra;
import com.f2prateek.dart.Optional;
import com.yaming.utils.PickUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.BusProvider;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.ListItemNewsInstantMessagingTalkAdapter;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupListDeleteTask;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupMessageDetailTask;
import zj.health.fjzl.pt.activitys.contact.group.task.GroupMessageSendTask;
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.DiscussionGroupDB;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ListViewScrollHeader;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.ActivityUtils;
import zj.health.fjzl.pt.util.AudioRecordUtils;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

/**
 * 即时通讯
 */
@SuppressLint("HandlerLeak")
public class GroupMessageActivity extends BaseLoadingActivity<ArrayList<InstantMessagingModel>> implements AppContext.ActivityMessageLife {

	private static final String TAG = "GroupMessageActivity";

	@InjectExtra("id")
	long id;// 群组ID

	/**
	 * Defaults to 0 when the extra is absent; only the value 1 changes what deleteSuccess does.
	 */
	@InjectExtra("type")
    @Optional
	int type;// 为1 时退出群组后跳转到群组列表

	@InjectExtra("position")
	int position;

	@InjectExtra("name")
	String name;

	/**
	 * Messages in display order, created lazily by data(); loaded batches are inserted at index 0
	 * and sent messages are appended at the end.
	 */
	private ArrayList<InstantMessagingModel> items;

	private HeaderFooterListAdapter<ListItemNewsInstantMessagingTalkAdapter> adapter;

	@InjectView(R.id.layout_contact_group_message_options)
	View view;// 设置

	@InjectView(R.id.list_view)
	ListView listview;// 聊天列表

	@InjectView(R.id.add_tool)
	Button add_tool;// 工具

	@InjectView(R.id.talk_edit)
	EditText input;// 编辑输入框

	@InjectView(R.id.talk_send)
	Button send;// 发送

	@InjectView(R.id.send_tool)
	LinearLayout send_tool;

	@InjectView(R.id.send_crama)
	ImageButton send_crama;// 相机

	@InjectView(R.id.send_picture)
	ImageButton send_picture;// 相册

	@InjectView(R.id.add_video)
	Button add_video;// 语音

	@InjectView(R.id.talk_button)
	Button talk_button;// 按住说话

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

	// 拍照后保存图片的地址
	@SuppressLint("SdCardPath")
	private static final String IMAGE_FILE_LOCATION = "file:///sdcard/temp.jpg";
	// 用于保存拍照的files的Uri
	private Uri imageUri;

	/**
	 * The clip from the last stopRecorder call; it becomes null after a failed stop, a cancel or a
	 * too-short clip, and the null stops the send paths from uploading.
	 */
	private File amrFile;

	// 图片存储目录
	private static final String path = AppConfig.UPDATE_DIR + File.separator;

	// 拍照
	public static final int TAKE_BIG_PICTURE = 1;
	public static final int TAKE_SMALL_PICTURE = 2;
	public static final int CROP_BIG_PICTURE = 3;
	public static final int CROP_SMALL_PICTURE = 4;
	public static final int CHOOSE_BIG_PICTURE = 5;
	public static final int CHOOSE_SMALL_PICTURE = 6;
	public static final int TUYA_PICTURE = 7;

	

	// 声音图片显示相关
	private static final int POLL_INTERVAL = 300;

	// 发送消息状态
	private static final byte TWEET_PUBING = 2;

	// 录音事件状态
	private static final byte RECORDER_STATE_CANALE = 3;
	private static final byte RECORDER_STATE_SHORT = 1;
	private static final byte RECORDER_STATE_RECARDING = 0;

	// 录音最大时长60秒
	private static final int RECORDER_TIME_MAXTIME = 60;
	private static final int RECORDER_TIME_MINTIME = 1;

	private AudioRecordUtils recordUtils;

	/**
	 * Length in seconds of the last finished clip, copied from mediatime by stopRecorder and sent
	 * as the voice message content.
	 */
	int voicetime = 0;
	/**
	 * Seconds elapsed in the current recording, advanced once per tick by mTimerTask and reset to
	 * 0 by stopRecorder or on reaching the cap.
	 */
	int mediatime = 0;
	private Handler mHandler;
    private ResourceLoadingIndicator indicator;
    private DisplayMetrics dm;

	private boolean isPush = false;// 是否是上拉加载更多

	/**
	 * Reposts itself every POLL_INTERVAL ms, so the volume icon keeps updating until stopRecorder
	 * removes the callback.
	 */
	private Runnable mPollTask = new Runnable() {
		public void run() {

			double amp = recordUtils.getAmplitude(); // 振幅
			updateDisplay(amp);
			mHandler.postDelayed(mPollTask, POLL_INTERVAL);
		}
	};

	/**
	 * Ticks once per second while isRecording is true, and stops rescheduling itself when
	 * recording has ended or the cap is reached.
	 */
	private Runnable mTimerTask = new Runnable() {

		public void run() {
			if (isRecording) {
				mediatime = mediatime + 1;
				// At the 60th tick the clip is marked overtime and the timer stops; the next touch
				// event on talk_button then ends the clip through the IS_OVERTIME branch of the
				// touch listener.
				if (mediatime == RECORDER_TIME_MAXTIME) {
					IS_OVERTIME = true;
					mediatime = 0;
				} else if (mediatime >= (RECORDER_TIME_MAXTIME - 10)) {
					// From tick 50 on, a toast shows the seconds left, for example 60 - 53 = 7 at
					// tick 53; the vibration happens only once, at exactly 50.
					if (mediatime == (RECORDER_TIME_MAXTIME - 10)) {
						Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
						vibrator.vibrate(300);
					}

					Toaster.show(GroupMessageActivity.this, getString(R.string.media_tip_5, RECORDER_TIME_MAXTIME - mediatime));
					mHandler.postDelayed(mTimerTask, 1 * 1000);

				} else {

					mHandler.postDelayed(mTimerTask, 1 * 1000);
				}

			}
		}

	};

	private String fileName;
	private String savePath = AppConfig.EXTERNAL_DIR + File.separator;

	/**
	 * 获取声音大小，音频处理
	 * 
	 * @param signalEMA
	 */
	private void updateDisplay(double signalEMA) {

		// Truncates the amplitude and maps each pair of values to an icon: 0–1 shows ico_amp1, 2–3
		// shows ico_amp2, and so on up to 10–11 for ico_amp6. A reading of 4.7 becomes 4 and shows
		// ico_amp3.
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
		// Any other value, such as 12 or more, shows ico_amp7.
		default:
			mvVolume.setImageResource(R.drawable.ico_amp7);
			break;
		}
	}

	private boolean isRecording = false;// 是否录音
	private boolean IS_OVERTIME = false;// 录音是否超过60秒

	/**
	 * Drives the press-and-hold recorder. state tracks whether the current gesture will be sent or
	 * cancelled, and both the normal and the overtime branch read and change it.
	 */
	private View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {

		long startVoiceT = 0, endVoiceT = 0;
		int startY = 0;

		// 当前语音状态 默认为录音
		byte state = RECORDER_STATE_RECARDING;

		@SuppressLint("SimpleDateFormat")
		public boolean onTouch(View v, MotionEvent event) {

			// While IS_OVERTIME is set, the switch below is skipped for every action, including
			// ACTION_DOWN. The flag clears at once if cancelled, otherwise on the first non-move action.
			if (IS_OVERTIME) {

				// voicetime is set after stopRecorder because stopRecorder copies mediatime, which
				// the timer already reset to 0 at the cap.
				if (isRecording) {
					isRecording = false;
					stopRecorder();
					voicetime = RECORDER_TIME_MAXTIME;
				}

				talk_button.setText(R.string.media_tip_1);
				if(state == RECORDER_STATE_CANALE){
					// 取消录音不需要录音信息
					deleteVoiceFile();
					amrFile = null;
					
					if (state == RECORDER_STATE_CANALE) {
						IS_OVERTIME = false;
					}
				}else if(state != TWEET_PUBING){
					state = TWEET_PUBING;
					if (amrFile != null) {
						messageTask.setContent(voicetime + "", "3").setFile(amrFile, "3");
						messageTask.requestIndex();
					}
				}
				if (event.getAction() != MotionEvent.ACTION_MOVE) {
					IS_OVERTIME = false;
					state = RECORDER_STATE_RECARDING;
				}
				
			} else {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					isRecording = true;

					ViewUtils.setGone(layout_media, false);

					SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
					String timeStamp = sdf.format(new Date());
					AppConfig config = AppConfig.getInstance(GroupMessageActivity.this);
					// The name joins the decrypted login name with a timestamp to the second and
					// the .amr extension; stopRecorder and deleteVoiceFile later reuse this same
					// fileName under savePath.
					fileName = config.getDecrypt("login_name") + "_" + timeStamp + ".amr";
					startRecorder(fileName);

					ViewUtils.setGone(recode_progress, true);
					ViewUtils.setGone(recode_layout, false);

					IS_OVERTIME = false;
					talk_button.setText(R.string.media_tip_6);
					startY = (int) event.getY();
					startVoiceT = System.currentTimeMillis();
					break;
				case MotionEvent.ACTION_MOVE:
					int tempY = (int) event.getY();
					// Cancelling needs a vertical drag of more than a third of the screen height,
					// for example over 640 px on a display 1920 px tall. Dragging back within that
					// range restores the recording state.
					if (Math.abs(startY - tempY) > dm.heightPixels / 3) {
						// 手指移动距离超过屏幕高度的1/3，取消录音
						state = RECORDER_STATE_CANALE;
						showRecarderStatus(RECORDER_STATE_CANALE);
					} else {
						state = RECORDER_STATE_RECARDING;
						showRecarderStatus(RECORDER_STATE_RECARDING);
					}
					break;
				case MotionEvent.ACTION_UP:
					isRecording = false;

					talk_button.setText(R.string.media_tip_3);

					endVoiceT = System.currentTimeMillis();
					long voiceT = endVoiceT - startVoiceT;
					stopRecorder();
					// Clips shorter than 1000 ms of wall time, and cancelled clips, are deleted
					// and amrFile is cleared, so the send below never fires for them.
					if (voiceT < 1000 || state == RECORDER_STATE_CANALE) {
						deleteVoiceFile();
						amrFile = null;

					}

					if (voiceT < 1000) {
						showRecarderStatus(RECORDER_STATE_SHORT);
					}

					if (state == RECORDER_STATE_CANALE) {
						break;
					} else {
						// Sending needs both a long enough press and a file that stopRecorder
						// could build. voicetime counts whole timer ticks, so a 1.5 s press sends
						// 1.
						if (voiceT >= 1000 && amrFile != null) {
							Log.v("aaaaaaa", amrFile.length() + "d");
							messageTask.setContent(voicetime + "", "3").setFile(amrFile, "3");
							messageTask.requestIndex();
						}
					}

					break;

				// A cancel from the system always discards the clip, whatever the drag state.
				case MotionEvent.ACTION_CANCEL:
					isRecording = false;
					talk_button.setText(R.string.media_tip_3);
					stopRecorder();
					deleteVoiceFile();
					amrFile = null;
					break;

				default:
					break;
				}
			}
			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
		}
	};

    private GroupMessageDetailTask listTask;

    private GroupMessageSendTask messageTask;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init(savedInstanceState);
		setContentView(R.layout.layout_contact_group_message);
		new HeaderView(this).goneRight(false).setTitle(name).setRightBackgroud(R.drawable.btn_header_more_selector);
		BK.inject(this);
		initUI();
		inView();

	}

	private void inView() {

		// dm, mHandler and recordUtils are created here and must exist before the first touch on
		// talk_button, since the listener reads all three.
		talk_button.setOnTouchListener(recorderTouchListener);
		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		mHandler = new Handler();
		recordUtils = new AudioRecordUtils();
        indicator=new ResourceLoadingIndicator(this,R.string.online_question_loading);
		 // TRANSCRIPT_MODE_NORMAL scrolls to newly added bottom rows only when the list is already
		 // showing its last row.
		 listview.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        listTask=new GroupMessageDetailTask(this,this).setParams(id);
        messageTask=new GroupMessageSendTask(this,this).setParams(id);

         // Scroll events go to a ListViewScrollHeader built from listTask and indicator, and the
         // first page is requested right after it is attached.
         ListViewScrollHeader listViewScrollHeader=new ListViewScrollHeader(listTask,indicator);
        listview.setOnScrollListener(listViewScrollHeader);
        listTask.requestIndex();
	}

	/**
	 * RECORDER_STATE_SHORT shows the too-short hint and schedules its own reset one second later.
	 * It then falls through to default, which does nothing.
	 */
	private void showRecarderStatus(byte type) {
		switch (type) {
		case RECORDER_STATE_RECARDING:

			talk_button.setText(R.string.media_tip_6);
			recode_tip.setText(R.string.media_tip_1);
			recode_layout.setVisibility(View.VISIBLE);
			cancel_image.setVisibility(View.GONE);
			break;
		case RECORDER_STATE_CANALE:
			talk_button.setText(R.string.media_tip_2);
			recode_tip.setText(R.string.media_tip_2);
			recode_layout.setVisibility(View.GONE);
			cancel_image.setVisibility(View.VISIBLE);
			break;
		case RECORDER_STATE_SHORT:
			recode_tip.setText(R.string.media_tip_4);
			layout_media.setVisibility(View.VISIBLE);
			short_image.setVisibility(View.VISIBLE);

			recode_layout.setVisibility(View.GONE);
			mHandler.postDelayed(new Runnable() {
				public void run() {

					layout_media.setVisibility(View.GONE);
					short_image.setVisibility(View.GONE);
					recode_layout.setVisibility(View.VISIBLE);
					recode_tip.setText(R.string.media_tip_1);

				}
			}, 1 * 1000);

		default:
			break;
		}

	}

	/**
	 * Both runnables are first posted with a delay, so the first volume update comes after 300 ms
	 * and the first tick after 1 s.
	 */
	private void startRecorder(String name) {
		if (!StringUtil.isEmpty(savePath)) {
			recordUtils.start(savePath, name);
			mHandler.postDelayed(mPollTask, POLL_INTERVAL);
			mHandler.postDelayed(mTimerTask, 1 * 1000);
		}
	}

	/**
	 * Both runnables are removed before mediatime is copied, so no late tick can change the length
	 * being saved. Any exception leaves amrFile null, which suppresses sending.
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
			amrFile = null;
		}

	}

	/**
	 * The path is built from the current fileName, so this must run before a new ACTION_DOWN
	 * replaces that name; the delete result is only logged.
	 */
	private void deleteVoiceFile() {
		File voiceFile = new File(savePath + fileName);
		boolean res = voiceFile.delete();
		Log.i(TAG, res + "");
	}

	private void init(Bundle savedInstanceState) {
		BI.restoreInstanceState(this, savedInstanceState);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		BI.saveInstanceState(this, outState);
	}

	private boolean sendEnabled() {
		return !TextUtils.isEmpty(input.getText());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registers with BusProvider's bus only while resumed; onPause unregisters, which keeps
		// the pair balanced.
		AppContext.r(this);
		BusProvider.getInstance().register(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AppContext.u();
		BusProvider.getInstance().unregister(this);
	}

	/**
	 * While a load started by load() is running, the base class's show() is skipped.
	 */
	@Override
	public void show() {
		
		if(!isPush){
			super.show();
		}
	}

	private void initUI() {
		// The camera writes to this Uri, and the crop step writes its result back to the same
		// file.
		imageUri = Uri.parse("file:///sdcard/temp.jpg");

		input.addTextChangedListener(sendWatch);
	}

	@OnClick(R.id.talk_send)
	public void send() {
		// Text is sent with content type "1"; elsewhere in this class images use "2" and voice
		// clips use "3".
		messageTask.setContent(input.getText().toString(), "1");
        ViewUtils.hideInputPanel(this);

		messageTask.requestIndex();
	}

	@OnClick(R.id.add_tool)
	public void add_tool() {
		if (send_tool.getVisibility() == View.GONE) {
			ViewUtils.setGone(send_tool, false);
		} else {
			ViewUtils.setGone(send_tool, true);
		}
	}

	@OnClick(R.id.add_video)
	public void add_video() {
		// Switches between text input and the hold-to-talk button. Entering voice mode clears the
		// text, which through sendWatch shows add_tool again and hides send.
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

	@OnClick(R.id.send_crama)
	public void send_crama() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		// 我们希望拍照后获得的原始图片保存到imageUri指定的路径中
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

		// 开启Activity
		startActivityForResult(intent, TAKE_BIG_PICTURE);

	}

	@OnClick(R.id.send_picture)
	public void send_picture() {
		PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// This request and result code pair reloads the message list, independently of the
		// RESULT_OK handling below.
		if (requestCode == 2222 && resultCode == 8888) {
			listTask.requestIndex();
		}

		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case TAKE_BIG_PICTURE:
				// The photo is cropped in place: source and output are both imageUri, limited to
				// 600 x 600.
				new Crop(imageUri).output(imageUri).withMazSize(600, 600).start(this);
				break;
			case CHOOSE_BIG_PICTURE:
				// 解析选中图片，获取路径
				Uri imageUri1 = data.getData();
				// The picked image is cropped from its resolved file path into imageUri, so camera
				// and gallery images end up in the same file.
				String path = PickUtils.getPath(this, imageUri1);
				new Crop(Uri.fromFile(new File(path))).output(imageUri).withMazSize(600, 600).start(this);
				break;

			case 10: // 从剪切图片返回的数据
				if (imageUri != null) {
					// The cropped file is decoded, written out again by drawable2file and sent as
					// type "2".
					Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());
					messageTask.setFile(drawable2file(bitmap), "2");
                    ViewUtils.hideInputPanel(this);
					messageTask.requestIndex();
				}
				break;
			}
		}
	}

	/**
	 * Every load marks the group's messages as read for the current user before the list is
	 * updated.
	 */
	@Override
	public void onLoadFinish(ArrayList<InstantMessagingModel> t) {
		DiscussionGroupDB.UpdateNewsByRead(this, id, AppConfig.getInstance(this).getUserName());

		// After a load started by load(), the old items are cleared before the new batch is
		// inserted at the front; isPush is reset whatever the result.
		if(isPush && items != null){
			items.clear();
		}
		isPush = false;
		data();
		if (t != null && !t.isEmpty()) {
			// For a null or empty batch nothing is inserted and the list is not redrawn.
			items.addAll(0, t);
			msg(t.size());
		}

	}

	private void data() {
		if (items == null) {
			items = new ArrayList<InstantMessagingModel>();
		}
	}

	/**
	 * The first call creates the adapter and jumps to the last message; later calls keep the
	 * current top row in place.
	 */
	private void msg(int position) {
        if(adapter == null) {
            adapter = new HeaderFooterListAdapter<ListItemNewsInstantMessagingTalkAdapter>(listview,
                    new ListItemNewsInstantMessagingTalkAdapter(this, items));
            listview.setAdapter(adapter);
			listview.setSelection(items.size() -1);
            indicator.setList(adapter, false, false);
		}else{
			keepPosition(position);
		}
	}

    /**
     * Records the pixel offset of the first visible row, refreshes the adapter, then selects
     * position at that offset. After 20 older messages are inserted at the front, passing 20 keeps
     * the previous top row where it was.
     */
    private void keepPosition(int position) {
        indicator.setVisible(false);
        View v = listview.getChildAt(0);
        int top = (v == null) ? 0 : v.getTop();
        adapter.getWrappedAdapter().notifyDataSetChanged();
        listview.setSelectionFromTop(position, top);
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops an unfinished recording so its Handler callbacks don't outlive the activity.
		if (isRecording) {
			isRecording = false;
			stopRecorder();
		}
		if(AppConfig.DEBUG)Log.d(TAG, "onDestroy");
	}

	/**
	 * The input is read before it is cleared, because type 3 messages take their content from the
	 * text field; type 5 messages take voicetime.
	 */
	public void onSendMessage(InstantMessagingModel t) {
		AppContext.NewsNeedUpdate = true;
		t.send_photo = AppConfig.getInstance(this).getDecrypt("photo");
		if (t.type == 3) {
			t.content = input.getText().toString();
		}
		if (t.type == 5) {
			t.voice_time = voicetime + "";
		}
		input.setText(null);
		data();
		items.add(t);
		// Passing items.size() to keepPosition aims the selection at the end of the list, where
		// the new message was appended.
		msg(items.size());
	}

	/**
	 * Writes the bitmap as JPEG at quality 90 into path when external storage is mounted, creating
	 * directories as needed. It returns null if the file can't be opened or written, and an opened
	 * stream is always closed in the finally block.
	 */
	private File drawable2file(Bitmap bitmap) {
		String stringDate = "";
		String folderPath = "";
		boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
		if (sdCardExist) {
			folderPath = path;
		}
		String fileName = stringDate + ".jpg";
		File fileDir = new File(folderPath);
		if (!fileDir.exists()) {
			fileDir.mkdirs();
		}
		File file = new File(folderPath + fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			try {
				if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)) {
					fos.flush();
				}
			} finally {
				fos.close();
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			file = null;
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}

	/**
	 * Shows send only while the input holds text, and shows add_tool otherwise.
	 */
	private TextWatcher sendWatch = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			if (sendEnabled()) {
				ViewUtils.setGone(add_tool, true);
				ViewUtils.setGone(send, false);
			} else {
				ViewUtils.setGone(add_tool, false);
				ViewUtils.setGone(send, true);
			}
		}
	};

	@OnClick(R.id.header_right_small)
	public void options() {
		// Toggles the options panel opened from the header's right button.
		if (view.getVisibility() == View.VISIBLE) {
			ViewUtils.setGone(view, true);
		} else {
			ViewUtils.setGone(view, false);
		}
	}

	@OnClick(R.id.layout_contact_group_message_options_view)
	public void close() {
		ViewUtils.setGone(view, true);
	}

	@OnClick(R.id.contact_group_users)
	public void delete() {
		ViewUtils.setGone(view, true);
		Intent intent = new Intent(this, GroupListUserActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("id", id);
		startActivity(intent);
	}

	@OnClick(R.id.contact_group_users_add)
	public void add() {
		ViewUtils.setGone(view, true);
		Intent intent = new Intent(this, GroupListAddUserActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("id", id);
		// Unlike delete(), this screen is started for a result, with request code 1001.
		startActivityForResult(intent, 1001);
	}

	@OnClick(R.id.contact_group_users_out)
	public void deleteUser() {
		ViewUtils.setGone(view, true);
		// Starts GroupListDeleteTask for this group; local cleanup and navigation happen in
		// deleteSuccess.
		new GroupListDeleteTask(this,this).setParams(id).requestIndex();
	}

	/**
	 * Removes the group's stored messages for the current user. It then opens GroupListActivity
	 * with position when type is 1, and otherwise just finishes.
	 */
	public void deleteSuccess() {
		DiscussionGroupDB.DeleteNewsByTarget(this, id, AppConfig.getInstance(this).getUserName());
		if (type == 1) {
			ActivityUtils.startActivity(this, GroupListActivity.class, new ActivityUtils.OnIntentPutListener() {
				@Override
				public void put(Intent intent) {
					intent.putExtra("position", position);
				}
			});
		} else {
			finish();
		}

	}


	@Override
	public int getMessageType() {
		return 9;
	}

	@Override
	public long getMessageId() {
		return id;
	}

	@Override
	public void load() {
		// Marks the request as a load of earlier messages before starting it; onLoadFinish and
		// show() both check this flag.
		isPush = true;
		listTask.requestIndex();
		
	}
}
