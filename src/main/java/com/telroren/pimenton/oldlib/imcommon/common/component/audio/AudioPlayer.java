/*
 * Records microphone audio as AAC in an MPEG-4 file in the app cache, through one shared instance.
 * startRecord first ends any recording in progress, and stopRecord stops, times and frees the
 * recorder. Both paths end in release, which hands the outcome to that recording's callback once;
 * read getPath and getDuration after the callback.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.audio;

import android.media.MediaRecorder;
import android.os.SystemClock;

import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.io.File;

/**
 * Records voice into a file of the cache directory: startRecord, stopRecord, then the file's
 * path and its length in milliseconds.
 */
public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaRecorder recorder;
    private Callback recordCallback;
    private String path;
    private long startTime;
    private int duration;

    public interface Callback {
        void onCompletion(Boolean success);
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void startRecord(Callback callback) {
        // Ending the running recording before recordCallback is replaced lets the old callback
        // hear its own result; in the other order the new callback would get the old recording's
        // outcome.
        stopRecord();
        recordCallback = callback;
        path = new File(AppContextHolder.getContext().getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        duration = 0;
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            Logger.error(TAG, "startRecord failed", e);
            release(false);
        }
    }

    public void stopRecord() {
        if (recorder == null) {
            return;
        }
        boolean success = true;
        try {
            recorder.stop();
        } catch (Exception e) {
            Logger.error(TAG, "stopRecord failed", e);
            success = false;
        }
        // Example: started at 10000 and stopped at 13500 on the elapsed clock, the recording is
        // 3500 ms long. The length is measured even when stop failed.
        duration = (int) (SystemClock.elapsedRealtime() - startTime);
        release(success);
    }

    private void release(boolean success) {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // Taking the callback out before calling it makes each recording report once; a second
        // release finds null and says nothing.
        Callback callback = recordCallback;
        recordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
