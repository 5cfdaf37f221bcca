package zj.health.fjzl.pt.util;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

/**
 * 录音工具: records the microphone to an AMR file with MediaRecorder.
 */
public class AudioRecordUtils {

	private static final String TAG = "AudioRecordUtils";

	private MediaRecorder recorder;

	/**
	 * Starts recording into dir/fileName, creating dir if needed. A recorder that fails to start
	 * is released and the failure only logged; getAmplitude then gives 0 and stop does nothing.
	 */
	public void start(String dir, String fileName) {
		if (recorder != null)
			return;
		File folder = new File(dir);
		if (!folder.exists())
			folder.mkdirs();
		MediaRecorder r = new MediaRecorder();
		try {
			r.setAudioSource(MediaRecorder.AudioSource.MIC);
			r.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			r.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			r.setOutputFile(new File(folder, fileName).getAbsolutePath());
			r.prepare();
			r.start();
			recorder = r;
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "start record failed", e);
			r.release();
		}
	}

	/**
	 * Stops and releases the recorder. MediaRecorder throws a RuntimeException when nothing was
	 * recorded yet; that reaches the caller after the release.
	 */
	public void stop() {
		MediaRecorder r = recorder;
		recorder = null;
		if (r == null)
			return;
		try {
			r.stop();
		} finally {
			r.release();
		}
	}

	/**
	 * Loudness since the last call, from 0 to about 12 (the recorder's 0..32767 over 2700); 0 when
	 * not recording.
	 */
	public double getAmplitude() {
		return recorder != null ? recorder.getMaxAmplitude() / 2700.0 : 0;
	}
}
