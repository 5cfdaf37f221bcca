/*
 * Singleton that records microphone audio to AMR-NB files under a 60-second countdown and plays
 * audio files while animating a list row's indicator. record sets up a MediaRecorder and starts a
 * thread that sends REC_TIME messages to the caller's Handler once a second, then calls stop when
 * the time runs out. stop releases the recorder and returns the recorded file. play toggles
 * playback by URL: the URL already playing stops, and any other URL replaces the current sound.
 * All state lives in the one shared instance, so record and stop are synchronized on it.
 */
package zj.health.fjzl.pt.activitys.adapter.utils;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.io.IOException;

import zj.health.fjzl.pt.activitys.adapter.MediaFactoryAdapter;

/**
 * 多媒体工具类
 * 
 * 
 */
public class MediaUtil {
    
    public static final String TAG  = "MediaUtil";
    
    public final static boolean DEBUG = true;
    
    /**
     * Message.what value for countdown ticks; arg1 carries the seconds left.
     */
    public static final int REC_TIME = 100;
    
    /**
     * Created eagerly; getInstance always returns this same object.
     */
    private static MediaUtil mediaUtil = new MediaUtil();
    
    private MediaRecorder mMediaRecorder;
    
    private File saveFile;
    
    /**
     * isRunning and countdown together tell a countdown thread whether it is still current; both
     * are volatile because the thread reads them outside the lock.
     */
    private volatile boolean isRunning = false;
    
    private volatile Thread countdown;
    
    private MediaPlayer mediaPlayer;
    
    private View view;
    
    /**
     * URL that play last started, used to detect a second tap on the same item.
     */
    private String playurl;
    
    private AnimationDrawable animationDrawable;
    
    /**
     * 私有化构造函数
     */
    private MediaUtil() {
        
    }
    
    /**
     * 获取实例
     */
    public static MediaUtil getInstance() {
        return mediaUtil;
    }
    
    /**
     * 开始录音
     * @param path
     *            录音文件全路径
     * @param h
     *            用于更新时间
     */
    public synchronized void record(String path, final Handler h) {
        if (path == null || h == null) {
            throw new RuntimeException("path or handler is null");
        }
        // A reused recorder must be reset before the source, format and encoder are set again,
        // because MediaRecorder accepts these only in its initial state.
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
        } else {
            mMediaRecorder = new MediaRecorder();
        }
        mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mMediaRecorder.setAudioSamplingRate(8000);
        mMediaRecorder.setAudioChannels(1);
        // Any existing file at the path is deleted and recreated empty before recording starts.
        saveFile = new File(path);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        try {
            saveFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mMediaRecorder.setOutputFile(saveFile.getAbsolutePath());
        // A failure here (no microphone, for example) releases the recorder, and no countdown
        // starts.
        try {
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            stop();
            return;
        }
        isRunning = true;
        // Assigning a new countdown makes a thread left from an earlier recording leave its loop,
        // since each thread checks countdown == this.
        countdown = new Thread() {
            
            // 剩余录音秒数
            private volatile int times = 60;
            
            public void run() {
                while (isRunning && countdown == this) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The check is repeated under the instance lock because stop or a new record
                    // call may have run during the sleep; calling stop while holding this lock
                    // works because the monitor is reentrant.
                    synchronized (mediaUtil) {
                        if (isRunning && countdown == this) {
                            Message m = h.obtainMessage();
                            m.what = REC_TIME;
                            // times starts at 60, so the first tick sends 59; the sixtieth tick,
                            // about 60 s in, decrements to 0, calls stop and sends arg1 0.
                            if ((--times) < 1) {
                                mediaUtil.stop();
                            }
                            m.arg1 = times;
                            h.sendMessage(m);
                        }
                    }
                }
            };
        };
        countdown.start();
    }
    
    /**
     * 停止录音
     */
    public synchronized File stop() {
        // Clearing isRunning first stops the countdown thread from sending messages;
        // MediaRecorder.stop throws a RuntimeException when nothing was recorded, and catching it
        // lets release still run.
        isRunning = false;
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        // Returns the last saveFile even when no recording was active.
        return saveFile;
    }
    
    public File getFile() {
        return saveFile;
    }
    
    public void cancle() {
        File f = this.stop();
        f.delete();
    }
    
    /**
     * Halts only a sound that is playing and keeps the player object for the next play call.
     */
    public void stopMedia() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
    }
    
   /**
    * 播放音频
    * @param playFilePath 音频文件全路径
    * @param holder 用于控制音频条播放动画
    * @param url
    */
    public void play(final String playFilePath, final MediaFactoryAdapter.MediaViewHolder<?> holder, final String url) {
        try {
            // A tap on the URL that is playing stops playback and its animation and returns
            // without starting anything.
            if (playurl != null && url.equals(playurl)) {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    view = holder.getCacheAnimationView(url);
                    animationDrawable = (AnimationDrawable) view.getBackground();
                    holder.removeCacheAnimation(url);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    holder.stopAnimation(view);
                    return;
                }
            }
            // Otherwise the previous view's animation is stopped, the player is stopped and reset
            // or newly created, and the new URL's animation view becomes current.
            holder.stopAnimation(view);
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    holder.removeCacheAnimation(playurl);// 释放之前动画容器
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
            } else {
                mediaPlayer = new MediaPlayer();
            }
            playurl = url;
            view = holder.getCacheAnimationView(url);
            animationDrawable = (AnimationDrawable) view.getBackground();
            animationDrawable.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.setDataSource(playFilePath);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // On completion the player is released and cleared, so the next play call creates a
            // new one.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    holder.stopAnimation(holder.getCacheAnimationView(url));
                    holder.removeCacheAnimation(url);
                    animationDrawable = null;
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
            });
        } catch (IllegalArgumentException e) {
            // Every failure to load or start the file goes to playFailed, which clears playurl so
            // the next tap on that URL starts playback afresh.
            e.printStackTrace();
            playFailed(holder, url);
        } catch (SecurityException e) {
            e.printStackTrace();
            playFailed(holder, url);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            playFailed(holder, url);
        } catch (IOException e) {
            e.printStackTrace();
            playFailed(holder, url);
        }
    }
    
    private void playFailed(MediaFactoryAdapter.MediaViewHolder<?> holder, String url) {
        holder.stopAnimation(view);
        holder.removeCacheAnimation(url);
        playurl = null;
    }
    
    /**
     * Releases the player entirely, unlike stopMedia; does nothing when no player exists.
     */
    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
