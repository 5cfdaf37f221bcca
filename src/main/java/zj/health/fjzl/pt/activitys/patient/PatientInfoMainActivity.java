/*
 * Shows one patient's bed record with lists of photos, voice notes, drawn remarks and, when flag
 * is 1, follow-up entries. onCreate restores saved fields, sets the layout, binds the views, fills
 * the header from model and starts PatientMainFileTask for model.bah. onLoadFinish, the
 * BaseLoadingActivity callback typed to PatientFileList, refills the lists; on first use it
 * creates the adapters and wires tap and long-press handlers. A long-press stores a position and
 * shows a confirm dialog. Confirming sets delete_flag and starts a delete task, and onDeleteFinish
 * or onSuifangDeleteFinish then removes the item at that stored position. Photos go from camera or
 * gallery through a crop to an upload; voice notes are recorded in a dialog, uploaded, and played
 * back through a single MediaPlayer tracked by medio_flag.
 */
package zj.health.fjzl.pt.activitys.patient;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import java.util.ArrayList;

import zj.health.fjzl.pt.AppConfig;
import zj.health.fjzl.pt.AppContext;
import zj.health.fjzl.pt.BI;
import zj.health.fjzl.pt.BK;
import zj.health.fjzl.pt.HeaderView;
import zj.health.fjzl.pt.R;
import zj.health.fjzl.pt.activitys.adapter.GridItemPatientMedioListAdapter;
import zj.health.fjzl.pt.activitys.adapter.GridItemPatientPictureListAdapter;
import zj.health.fjzl.pt.activitys.adapter.GridItemPatientRemarkListAdapter;
import zj.health.fjzl.pt.activitys.adapter.ListItemSuifangListAdapter;
import zj.health.fjzl.pt.activitys.adapter.utils.MediaUtil;
import zj.health.fjzl.pt.activitys.patient.model.PatientBedModel;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileList;
import zj.health.fjzl.pt.activitys.patient.model.PatientFileModel;
import zj.health.fjzl.pt.activitys.patient.model.PatientSuifangModel;
import zj.health.fjzl.pt.activitys.patient.shouxie.PaintActivity;
import zj.health.fjzl.pt.activitys.patient.suifang.SuifangSettingActivity;
import zj.health.fjzl.pt.activitys.patient.suifang.task.SuifangDeleteTask;
import zj.health.fjzl.pt.activitys.patient.task.PatientMainFileAddTask;
import zj.health.fjzl.pt.activitys.patient.task.PatientMainFileDeleteTask;
import zj.health.fjzl.pt.activitys.patient.task.PatientMainFileTask;
import zj.health.fjzl.pt.base.BaseLoadingActivity;
import zj.health.fjzl.pt.ui.ScrollGridView;
import zj.health.fjzl.pt.ui.ScrollListView;
import zj.health.fjzl.pt.util.DialogHelper;
import zj.health.fjzl.pt.util.Toaster;
import zj.health.fjzl.pt.util.ViewUtils;

@SuppressLint("HandlerLeak")
public class PatientInfoMainActivity extends BaseLoadingActivity<PatientFileList> implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, DialogInterface.OnClickListener,
View.OnClickListener {
    /**
     * View fields are package-private so the injector class in this package can assign them
     * directly; that injector throws if any of these ids is missing from the layout.
     */
    @InjectView(R.id.patient_name)TextView patient_name;
    @InjectView(R.id.sex_man)ImageView sex_man;
    @InjectView(R.id.sex_women)ImageView sex_women;
    @InjectView(R.id.age)TextView age;
    @InjectView(R.id.bah)TextView bah;
    @InjectView(R.id.dname)TextView dname;
    @InjectView(R.id.diag_name)TextView diag_name;
    @InjectView(R.id.admiss_date)TextView admiss_date;
    @InjectView(R.id.detail_type1)LinearLayout detail_type1;
    @InjectView(R.id.detail_type2)LinearLayout detail_type2;
    @InjectView(R.id.detail_type3)LinearLayout detail_type3;
    @InjectView(R.id.detail_type4)LinearLayout detail_type4;
    @InjectView(R.id.detail_type5)LinearLayout detail_type5;
    @InjectView(R.id.detail_type6)LinearLayout detail_type6;
    @InjectView(R.id.myphotoview)ScrollGridView myphotoview;
    @InjectView(R.id.mymedioview)ScrollListView mymedioview;
    @InjectView(R.id.myremarkview)ScrollGridView myremarkview;
    @InjectView(R.id.mysuifangview)ScrollListView mysuifangview;
    private GridItemPatientPictureListAdapter photo_adapter;
    private Dialog photo_dialog;
    private Dialog photo_add_dialog;
    /**
     * List position from the last long-press on the photo grid. It is read both when the confirm
     * button is pressed and when the delete result arrives, so the list order must not change in
     * between; the other *_delete fields work the same way for their lists.
     */
    private int photo_delete;
    private GridItemPatientMedioListAdapter medio_adapter;
    private int medio_delete;
    private Dialog medio_dialog;
    private GridItemPatientRemarkListAdapter remark_adapter;
    private int remark_delete;
    private Dialog remark_dialog;
    private ListItemSuifangListAdapter follow_adapter;
    private int follow_delete;
    private Dialog follow_dialog;
    /**
     * These lists back the adapters. They are cleared and refilled in place rather than replaced,
     * so every adapter built on them keeps pointing at the current data.
     */
    private ArrayList<PatientFileModel> photo_datas = new ArrayList<PatientFileModel>();
    private ArrayList<PatientFileModel> medio_datas = new ArrayList<PatientFileModel>();
    private ArrayList<PatientFileModel> remark_datas = new ArrayList<PatientFileModel>();
    ArrayList<PatientSuifangModel> follow_datas = new ArrayList<PatientSuifangModel>();
    /**
     * Required extras: model supplies bah and the header fields, and a flag of 1 turns on the
     * follow-up section in both initView and onLoadFinish.
     */
    @InjectExtra("model") PatientBedModel model;
    @InjectExtra("flag") int flag;
    /**
     * Folder that drawable2file writes the photo into before upload; it is used only when external
     * storage is mounted.
     */
    private static final String path = AppConfig.UPDATE_DIR + File.separator;
    private MediaUtil mediaUtil;
    private File voiceDir;
    private Dialog media_add_dialog;
    private TextView times;
    private Button sendMedia;
    private String mediaPath;
    /**
     * Records which list the pending delete targets: 0 photo, 1 voice, 2 remark, 3 follow-up.
     * onDeleteFinish branches on 0 to 2; follow-up deletes finish in onSuifangDeleteFinish
     * instead.
     */
    private int delete_flag;
    /**
     * Request codes passed to startActivityForResult, and in the gallery case to
     * PickUtils.pickImage, and then matched in onActivityResult.
     */
    public final static int TAKE_BIG_PICTURE = 1;//调用摄像头
    public final static int TAKE_SMALL_PICTURE = 2;//调用摄像头
    public final static int CROP_BIG_PICTURE = 3;//裁剪图片
    public final static int CROP_SMALL_PICTURE = 4;//裁剪图片
    public final static int CHOOSE_BIG_PICTURE = 5;//选择图片
    public final static int CHOOSE_SMALL_PICTURE = 6;//选择图片
    public final static int TUYA_PICTURE = 7;//涂鸦图片
    public final static int SUIFANG = 8;//随访设置
    @SuppressLint("SdCardPath")
    private static final String IMAGE_FILE_LOCATION = "file:///sdcard/temp.jpg";
    private Uri imageUri;
    /**
     * Seconds recorded so far. The recording handler updates it and the voice upload sends it; it
     * is also one of the three fields that PatientInfoMainActivity$$Icicle saves and restores.
     */
    int voicetime;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved fields are restored before the layout exists, so initView below already sees the
        // restored values.
        init(savedInstanceState);
        setContentView(R.layout.layout_working_patient_manage_patient_main);
        // Views must be bound before initView and the list callbacks use them. model has to be set
        // by now, because the task and initView below both read it.
        BK.inject(this);
        // Must be set before any photo button runs, since the camera intent and every crop read
        // imageUri.
        imageUri = Uri.parse(IMAGE_FILE_LOCATION);
        new HeaderView(this).setTitle(R.string.patient_tip_15);
        new PatientMainFileTask(this, this).setParams(model.bah).requestIndex();
        initView();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Releases any playing voice note and sets the rows back to the play icon. Without this,
        // audio would keep playing off screen and medio_flag would still point at a row.
        stop();
        resetMedioRows();
    }

    @OnClick(R.id.detail_type1) public void detail_type1(){
        startActivity(new Intent(PatientInfoMainActivity.this, ManagePatientFullCheckActivity.class)
        .putExtra("bah", model.bah));
    }
    @OnClick(R.id.detail_type2) public void detail_type2(){
        Intent intent = new Intent(PatientInfoMainActivity.this, PatientRecodeListActivity.class);
        intent.putExtra("bah", model.bah);
        intent.putExtra("his_zyxh", model.hiszyxh);
        startActivity(intent);
    }
    @OnClick(R.id.detail_type3) public void detail_type3(){
        // initPhotoDialog builds a new dialog on every tap instead of reusing the old one.
        initPhotoDialog();
        photo_add_dialog.show();
    }
    @OnClick(R.id.detail_type4) public void detail_type4(){
        initMediaDialog();
    }
    @OnClick(R.id.detail_type5) public void detail_type5(){
        Intent intent = new Intent(PatientInfoMainActivity.this, PaintActivity.class)
                .putExtra("bah", model.bah)
                .putExtra("activity_flag", 0);
        startActivityForResult(intent, TUYA_PICTURE);
    }
    @OnClick(R.id.detail_type6) public void detail_type6(){
        // Follow-up setup needs a phone number; a null, empty or whitespace-only phone shows a
        // toast and stops here.
        if(model.phone == null || model.phone.trim().length() == 0){
            Toaster.show(this, R.string.patient_tip_38);
            return;
        }
        Intent intent = new Intent(this, SuifangSettingActivity.class)
                .putExtra("bah", model.bah)
                .putExtra("leave_time", model.cysj)
                .putExtra("phone", model.phone);
        startActivityForResult(intent, SUIFANG);
    }
    public MediaPlayer mediaPlayer;
    /**
     * Builds the recording dialog once and keeps it. On later calls it resets the timer text and
     * the send button label before showing it again. onClick(View) treats that label as the
     * record/send state, so the reset makes the next press start a fresh recording.
     */
    private void initMediaDialog() {
        mediaUtil = MediaUtil.getInstance();
        voiceDir = AppContext.getAppContext().getRecordDir();
        if (media_add_dialog != null) {
            times.setText(R.string.patient_tip_22);
            sendMedia.setText(R.string.patient_tip_21);
            media_add_dialog.show();
        } else {
            media_add_dialog = new Dialog(this, R.style.Media_Dialog);
            media_add_dialog.setContentView(R.layout.layout_media_dialog);
            // With setCancelable(false), back cannot dismiss the dialog. A recording therefore
            // ends only through the cancel or send buttons, and both of them stop mediaUtil.
            media_add_dialog.setCancelable(false);
            Button mediaCancel = (Button) media_add_dialog.findViewById(R.id.media_cancel);
            sendMedia = (Button) media_add_dialog.findViewById(R.id.media_send);
            times = (TextView) media_add_dialog.findViewById(R.id.media_text);
            mediaCancel.setOnClickListener(this);
            sendMedia.setOnClickListener(this);
            media_add_dialog.show();
        }
    }
    /**
     * Builds a dialog as wide as the screen and anchored to the bottom, whose take_pic and
     * choose_pic buttons are handled by onClick(View).
     */
    public void initPhotoDialog(){
        photo_add_dialog = new Dialog(this, R.style.PhotoDialog);
        View take_picture =
                LayoutInflater.from(this)
                .inflate(R.layout.layout_take_picture, null);
        Button take_pic = (Button) take_picture.findViewById(R.id.take_pic);
        take_pic.setOnClickListener(this);
        Button choose_pic = (Button) take_picture.findViewById(R.id.choose_pic);
        choose_pic.setOnClickListener(this);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;
        photo_add_dialog.setContentView(take_picture, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        photo_add_dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = photo_add_dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
    }
    private void initView() {
        patient_name.setText(model.patient_name);
        age.setText(model.age);
        bah.setText(model.bah);
        dname.setText(model.dname);
        diag_name.setText(model.ryzd);
        admiss_date.setText(model.zysj);
        // Only "1" shows the male icon and any other value shows the female one; model.sex must be
        // non-null because equals is called on it.
        if(model.sex.equals("1")){
            sex_man.setVisibility(View.VISIBLE);
        }else{
            sex_women.setVisibility(View.VISIBLE);
        }
        // flag decides whether the follow-up row is visible, matching onLoadFinish, which fills
        // follow-up data only when flag is 1.
        if(flag == 1){
            ViewUtils.setGone(detail_type6, false);
        }else{
            ViewUtils.setGone(detail_type6, true);
        }
    }
    private void init(Bundle savedInstanceState) {
        BI.restoreInstanceState(this, savedInstanceState);
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveInstanceState(this, outState);
    }
    @Override
    public void onLoadFinish(PatientFileList fileList) {
        if(photo_datas != null){
            photo_datas.clear();
        }
        photo_datas.addAll(fileList.photo_datas);
        if(medio_datas != null){
            medio_datas.clear();
        }
        medio_datas.addAll(fileList.medio_datas);
        if(remark_datas != null){
            remark_datas.clear();
        }
        remark_datas.addAll(fileList.remark_datas);
        if(photo_adapter == null){
            photo_adapter = new GridItemPatientPictureListAdapter(this, photo_datas);
            myphotoview.setAdapter(photo_adapter);
            // Wiring the handlers together with the adapter means each is set once on load;
            // uploads call PhotoFunction and MedioFunction again to rebind.
            PhotoFunction();
        }
        if(medio_adapter == null){
            medio_adapter = new GridItemPatientMedioListAdapter(this, medio_datas);
            mymedioview.setAdapter(medio_adapter);
            MedioFunction();
        }
        if(remark_adapter == null){
            remark_adapter = new GridItemPatientRemarkListAdapter(this, remark_datas);
            myremarkview.setAdapter(remark_adapter);
            RemarkFunction();
        }
        // Follow-up data is read from the result only when flag is 1, the same condition under
        // which its row is visible.
        if(flag == 1){
            if(follow_datas != null){
                follow_datas.clear();
            }
            follow_datas.addAll(fileList.follow_datas);
            if(follow_adapter == null){
                follow_adapter = new ListItemSuifangListAdapter(this, follow_datas);
                mysuifangview.setAdapter(follow_adapter);
                SuifangFunction();
            }
        }
    }
    /**
     * A long-press stores the position and shows the confirm dialog. onClick(DialogInterface, int)
     * recognises the answer by comparing against follow_dialog, so the dialog shown must be the
     * very object stored in that field.
     */
    private void SuifangFunction() {
        follow_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_16_), this);
        mysuifangview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                follow_delete = position;
                follow_dialog.show();
                return true;
            }
        });
    }
    /**
     * A tap opens ImageShowActivity with the photo's path. A long-press stores photo_delete and
     * shows a confirm dialog. Each call replaces photo_dialog and both listeners with new ones.
     */
    private void PhotoFunction() {
        myphotoview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(PatientInfoMainActivity.this, ImageShowActivity.class)
                .putExtra("img_url", photo_datas.get(position).path));
            }
        });
        photo_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_16), this);
        myphotoview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                photo_delete = position;
                photo_dialog.show();
                return true;
            }
        });
    }
    /**
     * Same pattern as PhotoFunction, applied to the remark grid with remark_datas, remark_delete
     * and remark_dialog.
     */
    private void RemarkFunction() {
        myremarkview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(PatientInfoMainActivity.this, ImageShowActivity.class)
                        .putExtra("img_url", remark_datas.get(position).path));
            }
        });
        remark_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_17), this);
        myremarkview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                remark_delete = position;
                remark_dialog.show();
                return true;
            }
        });
    }
    /**
     * A tap toggles playback, with medio_flag holding the playing position or -1. Example: with
     * nothing playing, tapping row 2 shows the stop icon, sets medio_flag to 2 and plays row 2.
     * Tapping row 2 again shows the play icon, sets -1 and stops. Tapping row 4 while row 2 plays
     * first resets row 2's icon and then plays row 4.
     */
    private void MedioFunction() {
        mymedioview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(medio_flag == -1){
                    ImageView ico = (ImageView)view.findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_stop);
                    medio_flag = position;
                    // stop releases any old player before begin creates a new one, so only one
                    // MediaPlayer is alive at a time.
                    stop();
                    begin();
                    playUrl(medio_datas.get(position).path);
                }else if(medio_flag == position){
                    ImageView ico = (ImageView)view.findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_play);
                    medio_flag = -1;
                    stop();
                }else{
                    ImageView ico1 = (ImageView)parent.getChildAt(medio_flag).findViewById(R.id.ico);
                    ico1.setImageResource(R.drawable.btn_patient_medio_play);
                    ImageView ico = (ImageView)view.findViewById(R.id.ico);
                    ico.setImageResource(R.drawable.btn_patient_medio_stop);
                    medio_flag = position;
                    stop();
                    begin();
                    playUrl(medio_datas.get(position).path);
                }
            }
        });
        medio_dialog = DialogHelper.alert(this, getString(R.string.patient_tip_18), this);
        mymedioview.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                medio_delete = position;
                medio_dialog.show();
                return true;
            }
        });
    }
    /**
     * -1 means no voice note is playing; any other value is the list position of the one that is.
     */
    private int medio_flag = -1;
    /**
     * Creates a new player on the music stream with this activity as its prepared and completion
     * listener. playUrl calls methods on mediaPlayer, so begin must run before it.
     */
    public void begin(){
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }
    public void play(){
        mediaPlayer.start();
    }
    /**
     * Preparation errors are printed, the player is released and the rows return to idle.
     */
    public void playUrl(String videoUrl){
        try {
            // reset lets the player take a new source. prepare is the synchronous call, so it
            // blocks the calling thread until the source is ready or fails.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepare();//进行缓冲
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (IllegalStateException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        } catch (IOException e) {
            e.printStackTrace();
            releaseFailedPlayer();
        }
    }
    /**
     * Releases the player and sets it to null so that a later stop() skips it, then resets the
     * rows so no row keeps its stop icon.
     */
    private void releaseFailedPlayer(){
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        resetMedioRows();
    }
    /**
     * Sets medio_flag to -1 and sets the same adapter again, which makes the list rebuild its rows
     * from the adapter and drops the icons set directly on row views. The item listeners belong to
     * the list view, so they stay in place.
     */
    private void resetMedioRows(){
        medio_flag = -1;
        if(medio_adapter != null){
            mymedioview.setAdapter(medio_adapter);
        }
    }
    /**
     * 暂停播放
     */
    public void pause(){
        mediaPlayer.pause();
    }
    /**
     * 停止播放
     */
    public void stop(){
        // Does nothing when no player exists. Otherwise it stops, releases and nulls the player,
        // so begin must run again before the next playUrl.
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(dialog == follow_dialog && which == DialogInterface.BUTTON_POSITIVE){
            delete_flag = 3;
            new SuifangDeleteTask(this, this).setParams(follow_datas.get(follow_delete).id).requestIndex();
        }
        if(dialog == photo_dialog && which == DialogInterface.BUTTON_POSITIVE){
            delete_flag = 0;
            new PatientMainFileDeleteTask(this, this).setParams(photo_datas.get(photo_delete).id).requestIndex();
        }
        if(dialog == medio_dialog && which == DialogInterface.BUTTON_POSITIVE){
            delete_flag = 1;
            new PatientMainFileDeleteTask(this, this).setParams(medio_datas.get(medio_delete).id).requestIndex();
        }
        if(dialog == remark_dialog && which == DialogInterface.BUTTON_POSITIVE){
            delete_flag = 2;
            new PatientMainFileDeleteTask(this, this).setParams(remark_datas.get(remark_delete).id).requestIndex();
        }
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        mymedioview.setAdapter(medio_adapter);
        MedioFunction();
        medio_flag = -1;
    }
    /**
     * Removes the item at the position saved by the long-press, in the list named by delete_flag.
     * For voice notes it also stops playback and resets the rows, because every position after the
     * removed one moves down by one and medio_flag would no longer match.
     */
    public void onDeleteFinish(String result) {
        if(delete_flag == 0){
            photo_datas.remove(photo_delete);
            photo_adapter.notifyDataSetChanged();
        }else if(delete_flag == 1){
            medio_datas.remove(medio_delete);
            medio_adapter.notifyDataSetChanged();
            stop();
            resetMedioRows();
        }else if(delete_flag == 2){
            remark_datas.remove(remark_delete);
            remark_adapter.notifyDataSetChanged();
        }
    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                // recording progress: arg1 is the remaining seconds
                case 100:
                    // Example: arg1 = 45 seconds remaining gives voicetime = 60 − 45 = 15, the
                    // length sent with the upload.
                    voicetime = 60 - msg.arg1;
                    String s = getString(R.string.patient_tip_23, msg.arg1);
                    times.setText(s);
                    break;
            }
        }
    };
    @Override
    @SuppressLint("HandlerLeak")
    public void onClick(View v) {
        // Handles the buttons of both the recording dialog and the photo-source dialog, which both
        // pass this activity as their listener.
        switch(v.getId()){
            // Stops recording and closes the dialog without uploading anything.
            case R.id.media_cancel:
                mediaUtil.stop();
                if(media_add_dialog != null && media_add_dialog.isShowing()){
                    media_add_dialog.dismiss();
                }
                break;
            case R.id.media_send:
                // The send button's label holds the state. When it shows patient_tip_25 a
                // recording is running, so a press stops it and uploads the file at mediaPath with
                // voicetime and type "1". Otherwise the press relabels the button, shows 60
                // seconds and starts recording.
                if(sendMedia.getText().toString().equals(getString(R.string.patient_tip_25))){
                    mediaUtil.stop();
                    new PatientMainFileAddTask(this, this).setParams(model.bah, voicetime+"", "1", new File(mediaPath)).requestIndex();
                    if(media_add_dialog != null && media_add_dialog.isShowing()){
                        media_add_dialog.dismiss();
                    }
                }else{
                    sendMedia.setText(getString(R.string.patient_tip_25));
                    String s = getString(R.string.patient_tip_23, 60);
                    times.setText(s);
                    // The same file name is used on every press, so each new recording overwrites
                    // the previous one.
                    mediaPath = voiceDir + "/temp.amr";
                    mediaUtil.record(mediaPath, handler);
                }
                break;
            case R.id.choose_pic:
                PickUtils.pickImage(this, CHOOSE_BIG_PICTURE);
                if(photo_add_dialog != null && photo_add_dialog.isShowing()){
                    photo_add_dialog.dismiss();
                }
                break;
            case R.id.take_pic:
                // The camera writes the full-size photo to imageUri, and its result comes back
                // under TAKE_BIG_PICTURE.
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, TAKE_BIG_PICTURE);
                if(photo_add_dialog != null && photo_add_dialog.isShowing()){
                    photo_add_dialog.dismiss();
                }
                break;
        }
    }
    @SuppressWarnings("resource")
    private File drawable2file(Bitmap bitmap){
        String stringDate = "";
        String folderPath = "";
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED); // 判断sd卡是否存在
        if (sdCardExist) {
            folderPath = path;
        }
        String fileName = stringDate + ".jpg";
        File fileDir = new File(folderPath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        // 在SD卡上创建文件
        File file = new File(folderPath + fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                if(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)){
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_BIG_PICTURE:
                    new Crop(imageUri).output(imageUri).withMazSize(600, 600).start(this);
                    break;
                case CHOOSE_BIG_PICTURE: {
                    // This local variable shadows the field, so the crop output below has to name
                    // this.imageUri explicitly.
                    Uri imageUri = data.getData();
                    final String path = PickUtils.getPath(this, imageUri);
                    new Crop(Uri.fromFile(new File(path))).output(this.imageUri).withMazSize(600, 600).start(this);
                    break;
                }
                // result of the crop started above
                case 10:
                    if(imageUri!=null){
                        // Decodes the cropped image from the shared path, writes it through
                        // drawable2file and uploads it as type "0", which onAddFileFinish adds to
                        // the photos.
                        Bitmap bitmap = BitmapFactory.decodeFile(imageUri.getPath());//解析图片
                        ViewUtils.hideInputPanel(this);
                        new PatientMainFileAddTask(this, this).setParams(model.bah, "", "0", drawable2file(bitmap)).requestIndex();
                    }
                    break;
                case TUYA_PICTURE:
                    PatientFileModel file = new PatientFileModel();
                    // A missing "id" extra gives 0.
                    file.id = data.getLongExtra("id", 0);
                    file.path = data.getStringExtra("path");
                    file.create_time = data.getStringExtra("create_time");
                    remark_datas.add(0, file);
                    remark_adapter.notifyDataSetChanged();
                    break;
                case SUIFANG:
                    PatientSuifangModel suifang = new PatientSuifangModel();
                    suifang.content = data.getStringExtra("content");
                    suifang.id = data.getLongExtra("id", 0);
                    suifang.create_time = data.getStringExtra("create_time");
                    suifang.status = data.getStringExtra("status");
                    follow_datas.add(0, suifang);
                    follow_adapter.notifyDataSetChanged();
                    break;
            }
        }
    }
    /**
     * Puts the new file at the front of the list that matches its type: "1" for voice, "0" for
     * photos. type must be non-null. For voice it also stops playback and resets the rows, because
     * positions have moved. Calling MedioFunction or PhotoFunction again rebinds the handlers and
     * makes a new confirm dialog.
     */
    public void onAddFileFinish(PatientFileModel file) {
        Toaster.show(this, R.string.patient_tip_34);
        if(file.type.equals("1")){
            medio_datas.add(0, file);
            medio_adapter.notifyDataSetChanged();
            stop();
            resetMedioRows();
            MedioFunction();
        }
        if(file.type.equals("0")){
            photo_datas.add(0, file);
            photo_adapter.notifyDataSetChanged();
            PhotoFunction();
        }
    }
    /**
     * Removes the entry at follow_delete, the position stored by the last long-press; the result
     * string is not read.
     */
    public void onSuifangDeleteFinish(String result) {
        follow_datas.remove(follow_delete);
        follow_adapter.notifyDataSetChanged();
    }
}
