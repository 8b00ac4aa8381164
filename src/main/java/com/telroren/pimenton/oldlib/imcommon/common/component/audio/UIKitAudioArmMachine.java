/*
 * Records one voice clip at a time as AAC in an MPEG-4 cache file and plays clips back, through
 * one shared instance. startRecord lets failures reach the caller, while stopRecord always frees
 * the recorder and sets the length, even when stop throws. Playback keeps at most one MediaPlayer,
 * because each playRecord releases the previous one first.
 */
package com.telroren.pimenton.oldlib.imcommon.common.component.audio;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.telroren.pimenton.utils.BaseApp;

import java.io.File;

/**
 * Records one voice message at a time into the app's cache; keeps the file and the length of the
 * last recording for the message that is sent from it.
 */
public class UIKitAudioArmMachine {

    private static final UIKitAudioArmMachine INSTANCE = new UIKitAudioArmMachine();

    private MediaRecorder recorder;
    private String recordAudioPath;
    private long startTime;
    private long duration;

    public static UIKitAudioArmMachine getInstance() {
        return INSTANCE;
    }

    public void startRecord() throws Exception {
        recordAudioPath = new File(BaseApp.application.getCacheDir(), "record_" + System.currentTimeMillis() + ".m4a").getPath();
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordAudioPath);
        recorder.prepare();
        recorder.start();
        // This is wall-clock time, so a clock change during recording shifts the measured length.
        startTime = System.currentTimeMillis();
    }

    public void stopRecord() {
        if (recorder != null) {
            try {
                recorder.stop();
            } finally {
                recorder.release();
                recorder = null;
                duration = System.currentTimeMillis() - startTime;
            }
        }
    }

    public String getRecordAudioPath() {
        return recordAudioPath;
    }

    public long getDuration() {
        return duration;
    }

    private MediaPlayer player;

    /** Plays a voice clip (a URL or a file path); onComplete runs when it has played to its end. */
    public void playRecord(String path, Runnable onComplete) {
        stopPlayRecord();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // The player is released before onComplete runs, so the callback can start a new clip
            // at once.
            player.setOnCompletionListener(mp -> {
                stopPlayRecord();
                onComplete.run();
            });
            // prepareAsync returns at once and playback starts only when preparation ends. A
            // failure in setDataSource releases the player, and onComplete never runs.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            stopPlayRecord();
        }
    }

    public void stopPlayRecord() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
