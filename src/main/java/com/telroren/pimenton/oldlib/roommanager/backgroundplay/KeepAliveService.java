/*
 * Started service that hosts the background-play notification. It attaches itself to the
 * dispatcher on creation, forwards each start intent to it, and stops playback when the app's task
 * is removed. onBind returns null, so it cannot be bound.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.telroren.wtp.log.Logger;

public class KeepAliveService extends Service {

    private static final String TAG = "KeepAliveService";

    /**
     * The single id for every startForeground call, so each post replaces the previous one.
     */
    public static final int NOTIFICATION_ID = 1001;

    public KeepAliveService() {
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Logger.info(TAG, "enter onCreate");
        super.onCreate();
        try {
            BackgroundActionDispatcher.INSTANCE.attachService(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Logger.info(TAG, "enter onDestroy");
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.infoFormat(TAG, "enter onStartCommand, flags=%d, startId=%d", flags, startId);
        // The system passes a null intent when it restarts a sticky service, and there is nothing
        // to dispatch.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        try {
            // Exceptions from the helpers are printed here so that one bad command does not crash
            // the service.
            BackgroundActionDispatcher.INSTANCE.dispatch(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The base implementation returns START_STICKY, which is why the null intent case above
        // can occur.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger.info(TAG, "onTaskRemoved");
        try {
            // Stops playback through the helper, which acts only if a listener is still set.
            BackgroundActionDispatcher.INSTANCE.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
