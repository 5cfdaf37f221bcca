/*
 * Runs a one-to-one chat screen with the peer given by target. It loads message history in pages
 * through a list task, and it sends text, photos and held-to-record voice clips through one shared
 * send task. Loaded pages are put in front of items and sent messages are added at the end; the
 * list adapter is created on the first result. Voice recording is driven by the talk button's
 * touch listener and by two Handler runnables. One updates the volume icon every 300 ms and the
 * other counts seconds toward a 60-second limit. load asks for the first page again and, through
 * isPush, makes onLoadFinish replace the list rather than add to it.
 */
package zj.health.fjzl.pt.activitys.news;

import android.annotation.SuppressLint;
import android.content.Context;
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
import android.widget.AbsListView;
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
import zj.health.fjzl.pt.activitys.news.model.InstantMessagingModel;
import zj.health.fjzl.pt.activitys.news.task.InstantMessagingDetailTask;
import zj.health.fjzl.pt.activitys.news.task.SendSingleInstantMessageTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.db.InstantMessagingDB;
import zj.health.fjzl.pt.ui.HeaderFooterListAdapter;
import zj.health.fjzl.pt.ui.ListViewScrollHeader;
import zj.health.fjzl.pt.ui.ResourceLoadingIndicator;
import zj.health.fjzl.pt.ui.TextWatcherAdapter;
import zj.health.fjzl.pt.util.AudioRecordUtils;
import zj.health.fjzl.pt.util.StringUtil;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

@SuppressLint("HandlerLeak")
public class NewsInstantMessagingTalkActivity extends
        BaseLoadingActivity<ArrayList<InstantMessagingModel>> implements
        AppContext.ActivityMessageLife {
    /**
     * Peer id from the required "target" extra. It binds both tasks and is used for the read
     * marking and for getMessageId.
     */
    @InjectExtra("target")
    long target;
    /**
     * Required extra, shown as the header title in onCreate.
     */
    @InjectExtra("name")
    String name;

    /**
     * Injected view fields are package-private so the injector in this package can assign them
     * directly.
     */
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

    /**
     * Folder for the JPEGs written by drawable2file; it is used only when external storage is
     * mounted.
     */
    private static final String path = AppConfig.UPDATE_DIR + File.separator;
    /**
     * Request code for camera capture in send_crama. On RESULT_OK the photo is cropped to at most
     * 600 by 600 into imageUri.
     */
    public static final int TAKE_BIG_PICTURE = 1;
    public static final int CROP_BIG_PICTURE = 3;
    public static final int TAKE_SMALL_PICTURE = 2;
    public static final int CROP_SMALL_PICTURE = 4;
    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "file:///sdcard/temp.jpg";// 临时头像位置
    /** 选择本地图库头像标识 */
    public static final int CHOOSE_BIG_PICTURE = 5;
    public static final int CHOOSE_SMALL_PICTURE = 6;
    public static final int TUYA_PICTURE = 7;
    // 音量采样间隔（毫秒）
    private static final int POLL_INTERVAL = 300;


    /**
     * Values for the touch listener's state byte. TWEET_PUBING is set only when the 60-second
     * limit stops a recording while the finger is still down.
     */
    private static final byte RECORDER_STATE_CANALE = 3;// 取消
    private static final byte RECORDER_STATE_RECARDING = 0;// 开始录音
    private static final byte RECORDER_STATE_SHORT = 1;// 录音时间过短
    private static final byte TWEET_PUBING = 2;// 上传中
    /**
     * mTimerTask counts mediatime up to this value, and its warning toasts start 10 seconds before
     * it.
     */
    private static final int RECORDER_TIME_MAXTIME = 60;// 录音时间轴
    /**
     * Seconds; ACTION_UP multiplies it by 1000 to compare it with the measured hold time in
     * milliseconds.
     */
    private static final int RECORDER_TIME_MINTIME = 1;// 录音时间轴
    /**
     * Set by stopRecorder to the recorded file, or to null when stopping throws. A null value
     * makes a release discard the clip instead of sending it.
     */
    private File amrFile;
    private InstantMessagingDetailTask listTask;
    private ArrayList<InstantMessagingModel> items;
    private HeaderFooterListAdapter<ListItemNewsInstantMessagingTalkAdapter> adapter;
    private ResourceLoadingIndicator indicator;
    private static final String TAG = "NewsQuestionTalkActivity";
    /**
     * True from load until the next onLoadFinish. While set, it skips super.show, and it makes
     * onLoadFinish clear items before refilling them.
     */
    private boolean isPush = false;
    /**
     * mediatime is the running second count while recording. stopRecorder copies it into
     * voicetime, which is sent as the clip length and written into sent voice models.
     */
    int voicetime = 0;// 语音时长
    int mediatime = 0;// 录音时长

    private AudioRecordUtils recordUtils;// 录音
    private Handler mHandler;// handler
    /**
     * Reads the recorder's amplitude, maps it to a volume icon, and reposts itself every
     * POLL_INTERVAL until stopRecorder removes it.
     */
    private Runnable mPollTask = new Runnable() {// 音量
        public void run() {
            double amp = recordUtils.getAmplitude();
            updateDisplay(amp);
            mHandler.postDelayed(mPollTask, POLL_INTERVAL);
        }
    };
    /**
     * Runs once a second while recording. For example, ticks 50 to 59 each show a toast with the
     * seconds left (10 down to 1), and tick 50 also vibrates for 300 ms. Tick 60 sets IS_OVERTIME,
     * resets the count and stops reposting, which leaves the touch listener to finish the clip on
     * its next event.
     */
    private Runnable mTimerTask = new Runnable() {

        public void run() {
            if (isRecording) {
                // 录音时间
                mediatime++;
                if (mediatime == RECORDER_TIME_MAXTIME) {
                    IS_OVERTIME = true;
                    // Reset here because stopRecorder, which the touch listener calls later,
                    // copies mediatime into voicetime; the listener then overwrites voicetime with
                    // the maximum.
                    mediatime = 0;
                } else {
                    if (mediatime >= RECORDER_TIME_MAXTIME - 10) {
                        if (mediatime == RECORDER_TIME_MAXTIME - 10) {
                            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(300);
                        }
                        Toaster.show(
                                NewsInstantMessagingTalkActivity.this,
                                getString(
                                        R.string.media_tip_5,
                                        RECORDER_TIME_MAXTIME
                                                - mediatime));
                    }
                    mHandler.postDelayed(mTimerTask, 1000);
                }
            }
        }
    };
    /**
     * Screen metrics; a drag longer than a third of heightPixels turns the gesture into a cancel.
     */
    private DisplayMetrics dm;// 获取屏幕分辨率

    /**
     * Folder for recordings. startRecorder, stopRecorder and deleteVoiceFile all build the clip's
     * path from this plus fileName.
     */
    private String savePath = AppConfig.RECODE_DIR
            + File.separator;

    private boolean isRecording = false;// 录音线程控制标记
    private boolean IS_OVERTIME = false;//是否超过60秒
    /**
     * Name of the current clip, set on each ACTION_DOWN. Both deleting and sending rely on it
     * still naming the latest clip.
     */
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_news_message_talk);
        BK.inject(this);
        init(savedInstanceState);
        new HeaderView(this).setTitle(name);
        // initUI sets imageUri, which every photo action needs. inView reads talk_button and
        // listview, so it must run after those fields are set.
        initUI();
        this.inView();
    }

    /**
     * 初始化界面
     */
    private void inView() {
        // Recording follows raw touch events on talk_button rather than clicks.
        this.talk_button.setOnTouchListener(recorderTouchListener);
        dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mHandler = new Handler();
        recordUtils = new AudioRecordUtils();
        this.indicator = new ResourceLoadingIndicator(this,
                R.string.online_question_loading);
        // TRANSCRIPT_MODE_NORMAL scrolls to rows added at the end only while the list is already
        // at its bottom.
        this.listview.setTranscriptMode(AbsListView.TRANSCRIPT_MODE_NORMAL);
        // Both tasks are bound to target. messageTask is reused for every send and is reconfigured
        // with setContent or setFile before each requestIndex.
        listTask = new InstantMessagingDetailTask(this, this).setParams(
                this.target);

        messageTask = new SendSingleInstantMessageTask(this, this).setParams(
                this.target);
        ListViewScrollHeader listViewScrollHeader = new ListViewScrollHeader(
                this.listTask, this.indicator);
        this.listview.setOnScrollListener(listViewScrollHeader);
        // Requests the first page; its result arrives in onLoadFinish.
        listTask.requestIndex();

    }

    /**
     * Wall-clock times of ACTION_DOWN and ACTION_UP. Their difference, not the timer's second
     * count, decides whether a clip is too short.
     */
    long startVoiceT = 0, endVoiceT = 0;// 录音开始时间

    /**
     * Keeps startY and state across the events of one gesture; ACTION_DOWN resets both.
     */
    private View.OnTouchListener recorderTouchListener = new View.OnTouchListener() {

        int startY = 0;
        byte state = 0;// 录音状态 3 取消 0开始录音

        @SuppressLint("SimpleDateFormat")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // While IS_OVERTIME is set, every touch event ends in this block and the switch below
            // is skipped. The first such event stops the recorder and, unless cancelling, marks
            // state TWEET_PUBING. Release sends the voice file, a cancel state or cancelled
            // gesture deletes it, and both clear IS_OVERTIME.
            if (IS_OVERTIME) {
                if (isRecording) {
                    isRecording = false;
                    stopRecorder();
                    // The timer has already reset mediatime, so stopRecorder copied 0, and the
                    // clip length is set to the full limit here.
                    voicetime = RECORDER_TIME_MAXTIME;
                    talk_button.setText(R.string.media_tip_1);
                    // A gesture already dragged into cancel stays cancelled.
                    if (state != RECORDER_STATE_CANALE) {
                        state = TWEET_PUBING;
                    }
                }
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP
                        || action == MotionEvent.ACTION_CANCEL) {
                    IS_OVERTIME = false;
                    talk_button.setText(R.string.media_tip_3);
                    if (state == RECORDER_STATE_CANALE
                            || action == MotionEvent.ACTION_CANCEL || amrFile == null) {
                        deleteVoiceFile();
                        amrFile = null;
                    } else {
                        // Voice sends pass "3" for both the content and the file, with voicetime
                        // as the content text.
                        messageTask.setContent(voicetime + "", "3").setFile(amrFile,"3");
                        messageTask.requestIndex();
                    }
                }
                return false;
            }
            switch (event.getAction()) {

                case MotionEvent.ACTION_DOWN:// 开始录音
                    isRecording = true;
                    state = RECORDER_STATE_RECARDING;
                    ViewUtils.setGone(layout_media, false);
                    // Each clip gets a new name made of the decrypted login name and a timestamp
                    // to the second, with the .amr extension.
                    String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss")
                            .format(new Date());
                    AppConfig config = AppConfig.getInstance(NewsInstantMessagingTalkActivity.this);
                    fileName = config.getDecrypt("login_name") + "_" + timeStamp + ".amr";
                    startRecorder(fileName);
                    ViewUtils.setGone(recode_progress, true);
                    ViewUtils.setGone(recode_layout, false);
                    // Clears any overtime flag left over from a previous clip.
                    IS_OVERTIME = false;
                    talk_button.setText(R.string.media_tip_6);
                    startY = (int) event.getY();
                    startVoiceT = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:// 手指移动
                    int tempY = (int) event.getY();
                    // Example: on a screen 1920 pixels tall the threshold is 640. A drag of 700
                    // pixels either way marks cancel, and moving back to within 640 resumes
                    // recording.
                    if (Math.abs(startY - tempY) > dm.heightPixels / 3) {
                        state = RECORDER_STATE_CANALE;
                        showRecarderStatus(RECORDER_STATE_CANALE);
                    } else {
                        state = RECORDER_STATE_RECARDING;
                        showRecarderStatus(RECORDER_STATE_RECARDING);
                    }
                    break;
                case MotionEvent.ACTION_UP:// 手指放开，结束录音
                    isRecording = false;
                    talk_button.setText(R.string.media_tip_3);
                    endVoiceT = System.currentTimeMillis();
                    long voiceT = (endVoiceT - startVoiceT);
                    try {
                        stopRecorder();
                    } catch (Exception e) {
                    }

                    // Example: a 700 ms hold is under 1000, so the file is deleted and the
                    // too-short tip shows for one second. A release in the cancel state deletes
                    // the file without that tip unless the hold was also short.
                    if (voiceT < 1000
                            || state == RECORDER_STATE_CANALE || amrFile == null) {// 如果手指已经移动到取消状态,或者录音时间小于1秒 //结束

                        deleteVoiceFile();
                        amrFile = null;
                        if (voiceT < RECORDER_TIME_MINTIME * 1000) {
                            showRecarderStatus(RECORDER_STATE_SHORT);
                        }
                        if (state == RECORDER_STATE_CANALE) {
                            return false;
                        } else {
                            return false;
                        }
                    }

                    // voicetime is the whole-second count copied by stopRecorder, so a 2.5-second
                    // hold sends "2".
                    messageTask.setContent(voicetime + "", "3").setFile(amrFile,"3");
                    messageTask.requestIndex();
                    break;
                case MotionEvent.ACTION_CANCEL:// 手势被取消，丢弃录音
                    isRecording = false;
                    talk_button.setText(R.string.media_tip_3);
                    stopRecorder();
                    deleteVoiceFile();
                    amrFile = null;
                    break;
                default:
                    break;
            }
            // Returning false lets the Button's own touch handling run, and that keeps later
            // events of the gesture coming to this listener.
            return false;
        }
    };

    /**
     * 界面录音提示
     *
     * @param recorderState
     */
    private void showRecarderStatus(byte recorderState) {
        // Only the three listed states change the UI; any other byte, such as TWEET_PUBING, does
        // nothing.
        switch (recorderState) {
            case RECORDER_STATE_RECARDING:// 继续录音
                talk_button.setText(R.string.media_tip_6);
                recode_tip.setText(R.string.media_tip_1);
                recode_layout.setVisibility(View.VISIBLE);
                cancel_image.setVisibility(View.GONE);
                break;
            case RECORDER_STATE_CANALE:// 取消
                talk_button.setText(R.string.media_tip_2);
                recode_tip.setText(R.string.media_tip_2);
                recode_layout.setVisibility(View.GONE);
                cancel_image.setVisibility(View.VISIBLE);
                break;
            case RECORDER_STATE_SHORT:// 时间过短
                recode_tip.setText(R.string.media_tip_4);
                layout_media.setVisibility(View.VISIBLE);
                short_image.setVisibility(View.VISIBLE);
                recode_layout.setVisibility(View.GONE);
                // After one second the too-short image is hidden and the recording overlay and tip
                // are restored for the next hold.
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        layout_media.setVisibility(View.GONE);
                        short_image.setVisibility(View.GONE);
                        recode_layout.setVisibility(View.VISIBLE);
                        recode_tip.setText(R.string.media_tip_1);
                    }
                }, 1000);
                break;
        }
    }

    // 开始录音
    private void startRecorder(String fileName) {
        // When savePath is empty, neither the recorder nor the two timers start.
        if (!StringUtil.isEmpty(savePath)) {
            recordUtils.start(savePath, fileName);
            // mHandler is created in inView on the main thread, so both runnables can change views
            // directly.
            mHandler.postDelayed(mPollTask, POLL_INTERVAL);
            mHandler.postDelayed(mTimerTask, 1000);
        }
    }

    // 结束录音
    private void stopRecorder() {
        // Removes both runnables before stopping the recorder, then passes the second count from
        // mediatime to voicetime and resets mediatime for the next clip. Any exception in these
        // steps leaves amrFile null.
        try {
            layout_media.setVisibility(View.GONE);
            mHandler.removeCallbacks(mPollTask);
            mHandler.removeCallbacks(mTimerTask);
            voicetime = mediatime;
            mediatime = 0;
            recordUtils.stop();
            amrFile = new File(savePath, fileName);
            // Resets the volume icon to its lowest level for the next clip.
            mvVolume.setImageResource(R.drawable.ico_amp1);
        } catch (Exception e) {
            amrFile = null;
        }
    }

    // 删除语音文件
    private void deleteVoiceFile() {
        // The path is built from savePath and fileName rather than amrFile, so it works even when
        // amrFile is null. The result of the delete is only logged.
        File newPath = new File(savePath + fileName);
        boolean res = newPath.delete();
        Log.i(NewsInstantMessagingTalkActivity.TAG, res + "");
    }

    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }

    private boolean sendEnabled() {
        // True when the input holds at least one character; whitespace alone counts.
        return !TextUtils.isEmpty(this.input.getText());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AppContext.r(this);
        // Bus registration is paired with the unregister in onPause, so this screen is registered
        // only while resumed.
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
        // The base show is skipped while isPush is set, so a refresh started by load does not
        // trigger it.
        if (!isPush) {
            super.show();
        }
    }

    private void initUI() {
        // imageUri is fixed for the whole life of the activity; camera output, crop output and the
        // image read after cropping all use it.
        imageUri = Uri.parse(IMAGE_FILE_LOCATION);
        input.addTextChangedListener(sendWatch);
    }

    private TextWatcher sendWatch = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            // Swaps add_tool and send as the input becomes non-empty or empty.
            if (sendEnabled()) {
                ViewUtils.setGone(add_tool, true);
                ViewUtils.setGone(send, false);
            } else {
                ViewUtils.setGone(add_tool, false);
                ViewUtils.setGone(send, true);
            }
        }
    };
    private SendSingleInstantMessageTask messageTask;

    @OnClick(R.id.talk_send)
    public void send() {
        // Text sends use kind "1". The input is not cleared here; onSendMessage clears it.
        messageTask.setContent(input.getText().toString(), "1");
        ViewUtils.hideInputPanel(this);
        messageTask.requestIndex();
    }

    @OnClick(R.id.add_tool)
    public void add_tool() {
        if (this.send_tool.getVisibility() == View.GONE) {
            ViewUtils.setGone(send_tool, false);
        } else {
            ViewUtils.setGone(send_tool, true);
        }

    }

    private Uri imageUri;

    @OnClick(R.id.send_crama)
    public void send_crama() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // With EXTRA_OUTPUT the camera writes the full photo to imageUri, and onActivityResult
        // then crops that file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, TAKE_BIG_PICTURE);
    }

    @OnClick(R.id.add_video)
    public void add_video() {
        // Switching to voice input clears the typed text, and through sendWatch that also puts
        // add_tool back in place of send.
        if (this.talk_button.getVisibility() == View.GONE) {
            add_video
                    .setBackgroundResource(R.drawable.btn_news_send_keyboard_selector);
            this.input.setText("");

            ViewUtils.setGone(talk_button, false);
            ViewUtils.setGone(input, true);
        } else {
            add_video
                    .setBackgroundResource(R.drawable.btn_news_send_video_selector);
            ViewUtils.setGone(input, false);
            ViewUtils.setGone(talk_button, true);
        }
    }

    @OnClick(R.id.send_picture)
    public void send_picture() {
        PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked apart from the RESULT_OK switch below; this pair of codes only asks for the
        // history again.
        if (requestCode == 2222 && resultCode == 8888) {
            listTask.requestIndex();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_BIG_PICTURE:
                    // Crops the captured photo back onto the same file, capped at 600 by 600.
                    new Crop(imageUri).output(imageUri).withMazSize(600, 600)
                            .start(this);
                    break;
                case CHOOSE_BIG_PICTURE:
                    Uri pickedUri = data.getData();
                    // The gallery Uri is resolved to a file path so Crop can read it as a file
                    // Uri; the output again goes to imageUri.
                    String path = PickUtils.getPath(this, pickedUri);
                    new Crop(Uri.fromFile(new File(path))).output(imageUri)
                            .withMazSize(600, 600).start(this);
                    break;
                case 10:// 裁剪完成
                    if (imageUri != null) {
                        // Decodes the cropped file and writes it out as a JPEG through
                        // drawable2file; picture sends pass "2".
                        Bitmap bitmap = BitmapFactory.decodeFile(imageUri
                                .getPath());
                        messageTask.setFile(this.drawable2file(bitmap),"2");
                        ViewUtils.hideInputPanel(this);
                        messageTask.requestIndex();
                    }
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onLoadFinish(ArrayList<InstantMessagingModel> models) {
        // Each finished load first marks the peer's messages as read for the current user.
        InstantMessagingDB.UpdateNewsByRead(NewsInstantMessagingTalkActivity.this,
                target, AppConfig.getInstance(NewsInstantMessagingTalkActivity.this)
                        .getUserName());
        // A refresh from load replaces the list: items are cleared and the new page fills it from
        // the start.
        if (this.isPush && items != null) {
            items.clear();
        }
        this.isPush = false;
        data();
        if (models != null && !models.isEmpty()) {
            // Each page goes in front of the rows already shown, and msg gets the page size to
            // keep the view steady. Example: 20 older rows arrive while row 0 is at the top, so
            // the selection moves to row 20 and the same message stays in view.
            items.addAll(0, models);
            msg(models.size());
        } else {
            this.indicator.setVisible(false);
        }

    }

    private void data() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
    }

    private void msg(int position) {
        // The first result creates the adapter over the shared items list and jumps to the last
        // row. Later calls only notify it, because it wraps that same list.
        if (null == this.adapter) {
            this.adapter = new HeaderFooterListAdapter<>(this.listview,
                    new ListItemNewsInstantMessagingTalkAdapter(this, this.items));
            this.listview.setAdapter(this.adapter);
            listview.setSelection(this.items.size() - 1);
            this.indicator.setList(this.adapter, false, false);
        } else {
            this.keepPosition(position);
        }
    }

    private void keepPosition(int position) {
        this.indicator.setVisible(false);
        View first = this.listview.getChildAt(0);
        // Keeps the pixel offset of the first visible child so the list does not jump; it is 0
        // when the list has no children.
        int top = (first == null) ? 0 : first.getTop();
        this.adapter.getWrappedAdapter().notifyDataSetChanged();
        this.listview.setSelectionFromTop(
                position,
                top);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AppConfig.DEBUG) {
            Log.d(TAG, "onDestroy");
        }
    }


    public void onSendMessage(InstantMessagingModel model) {

        AppContext.NewsNeedUpdate = true;
        // For type 3 the content is taken from the input box, and for type 5 voice_time is taken
        // from voicetime, before the input is cleared below.
        if (model.type == 3) {
            model.content = input.getText().toString();
        }
        if (model.type == 5) {
            model.voice_time = voicetime + "";
        }
        model.send_photo = AppConfig.getInstance(this).getDecrypt("photo");
        this.input.setText(null);
        data();
        // Sent messages are added at the end, after any history already in items.
        items.add(model);
        msg(items.size());
    }

    /**
     * 存储图片文件
     */
    private File drawable2file(Bitmap bitmap) {
        // Writes the bitmap as a JPEG at quality 90. It returns the file, or null when opening or
        // writing the file throws.
        String stringDate = "";
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        String folderPath = "";
        if (sdCardExist)
            folderPath = path;
        String fileName = stringDate + ".jpg";
        File fileDir = new File(folderPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        File file = new File(folderPath + fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                // flush runs only after a successful compress, and close runs either way.
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    out.flush();
                }
            } finally {
                out.close();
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

    @Override
    public int getMessageType() {
        return 8;
    }

    @Override
    public long getMessageId() {
        // Reports the peer id as this screen's message id.
        return target;
    }

    @Override
    public void load() {
        // Marks the next load as a refresh, so onLoadFinish replaces items and show is skipped
        // until then.
        this.isPush = true;
        this.listTask.requestIndex();
    }

    private void updateDisplay(double amp) {
        // The amplitude is cut to an int and mapped two levels per icon. Example: 4.8 becomes 4,
        // which gives ico_amp3; 12 or more falls to ico_amp7.
        switch ((int) amp) {
            case 0:
            case 1:
                this.mvVolume.setImageResource(R.drawable.ico_amp1);
                break;
            case 2:
            case 3:
                this.mvVolume.setImageResource(R.drawable.ico_amp2);

                break;
            case 4:
            case 5:
                this.mvVolume.setImageResource(R.drawable.ico_amp3);
                break;
            case 6:
            case 7:
                this.mvVolume.setImageResource(R.drawable.ico_amp4);
                break;
            case 8:
            case 9:
                this.mvVolume.setImageResource(R.drawable.ico_amp5);
                break;
            case 10:
            case 11:
                this.mvVolume.setImageResource(R.drawable.ico_amp6);
                break;

            default:
                this.mvVolume.setImageResource(R.drawable.ico_amp7);
                break;
        }
    }
}
