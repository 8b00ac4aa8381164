/*
 * Base class for the helpers that build the foreground playback notification, driven by the
 * dispatcher from inside the keep-alive service. buildNotification reads the title, room id and
 * cover from the start intent and keeps the room id for the tap intent. It then passes them to the
 * subclass's showNotification. Play, pause and stop are forwarded to the registered listener.
 * setService must come first, because createContentIntent and stopForeground use the service. The
 * last-sound time is static, so the five-second gap is shared by every helper instance.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.RomUtils;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.listener.BackgroundPlayListener;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannelHelper;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

import java.lang.reflect.Method;
import java.util.Calendar;

public abstract class AbsMediaNotificationHelper {

    private static final String TAG = "AbsMediaNotificationHelper";

    protected KeepAliveService service;
    private String roomId;

    /**
     * Wall-clock millis of the last time sound defaults were set on a builder; static, so
     * throttling spans all instances.
     */
    protected static long lastDefaultsTime;
    /**
     * Minimum gap between two sounding notifications: 5 * 1000 = 5000 ms.
     */
    protected static long minDefaultsInterval = 5 * 1000;

    /**
     * Builder of the current notification; subclasses replace it in showNotification, and it stays
     * null until the first one.
     */
    protected NotificationCompat.Builder builder;
    /**
     * Receives play, pause and stop; when null, handlePause and handlePlay only log, and stop
     * skips its whole teardown.
     */
    protected BackgroundPlayListener backgroundListener;

    /**
     * 关闭状态栏
     */
    private void collapseStatusBar(Context context) {
        // Any reflection failure is printed and swallowed, so stop still goes on to notify the
        // listener.
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            if (statusBarManager == null) {
                Logger.warn(TAG, "statusBarManager == null");
                return;
            }
            Method collapse;
            // Uses collapse on API 16 and below and collapsePanels above.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 剪切图片，返回正方形图片
     *
     * @param originBitmap 原始图片
     */
    private Bitmap cropToSquare(Bitmap originBitmap) {
        int height = originBitmap.getHeight();
        int width = originBitmap.getWidth();
        if (width == height) {
            return originBitmap;
        }
        // Example: a 300 x 200 bitmap gives size 200, a left offset of (300 - 200) / 2 = 50 and a
        // top offset of 0, so the middle square is kept.
        int size = height;
        if (width < height) {
            size = width;
        }
        try {
            Bitmap result = Bitmap.createBitmap(originBitmap, (width - size) / 2, (height - size) / 2, size, size);
            // The original is recycled once the crop succeeds, so callers must not touch
            // originBitmap afterwards; if createBitmap throws, null is returned and the original
            // is left alone.
            if (!originBitmap.isRecycled()) {
                originBitmap.recycle();
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public void setService(@NonNull KeepAliveService service) {
        this.service = service;
    }

    public abstract void handleMediaButton(Intent intent);

    protected PendingIntent createContentIntent() {
        // The tap opens BackgroundPlayActivity for the room id stored by buildNotification;
        // SINGLE_TOP reuses an instance already on top.
        Intent delIntent = new Intent(AppContextHolder.instance.getContext(), BackgroundPlayActivity.class);
        delIntent.putExtra(BackgroundActionDispatcher.EXTRA_ROOM_ID, roomId);
        delIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // A fixed request code with FLAG_UPDATE_CURRENT means each call overwrites the extras of
        // the same pending intent, so a tap opens the latest room.
        return PendingIntent.getActivity(service, BackgroundActionDispatcher.REQUEST_CODE_CONTENT, delIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void stopForeground() {
        // On LG ROMs a failing stopForeground is caught and printed; elsewhere the exception
        // reaches dispatch, where KeepAliveService catches it.
        if(RomUtils.isLg()) {
            try {
                service.stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            service.stopForeground(true);
        }
    }

    void updateDefaults() {
        // Example: at 22:30 with the last sound 6000 ms ago, the sound is set; a call 3000 ms
        // later is silent; at 23:00 it is silent whatever the gap.
        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // 仅在白天且距上次超过最小间隔时才设置提示音
        if (8 <= currentHour && currentHour <= 22 && System.currentTimeMillis() - lastDefaultsTime > minDefaultsInterval) {
            lastDefaultsTime = System.currentTimeMillis();
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }
    }

    public abstract void onPreStart();

    public void handlePause() {
        Logger.info(TAG, "onPause");
        if (backgroundListener != null) {
            backgroundListener.onPause();
        }
    }

    public void handlePlay() {
        Logger.info(TAG, "onPlay");
        if (backgroundListener != null) {
            backgroundListener.onPlay();
        }
    }

    public abstract void updatePausePlay(boolean pause);

    public void setListener(BackgroundPlayListener listener) {
        this.backgroundListener = listener;
    }

    /**
     * Teardown order: collapse the panel, tell the listener, clear the playing flag, then
     * stopNotification. That last step sends ACTION_REMOVE and sets the listener to null through
     * the dispatcher, so a second stop only logs.
     */
    public void stop() {
        Logger.debug(TAG, "notification helper [stop]");
        if (backgroundListener != null) {
            Logger.info(TAG, "onStop");
            // 关闭状态栏
            collapseStatusBar(AppContextHolder.instance.getContext());
            backgroundListener.onStop();
            BackgroundPlayModule.getInstance().setBackgroundPlaying(false);
            BackgroundPlayModule.getInstance().stopNotification();
        }
    }

    /**
     * The room id is stored before showNotification so that createContentIntent, called from the
     * subclass, sees it; the title extra fills the content slot and the title slot gets an empty
     * string.
     */
    public void buildNotification(Intent intent, NotificationChannelHelper.Channel channel) {
        String title = intent.getStringExtra(BackgroundActionDispatcher.EXTRA_TITLE);
        String roomId = intent.getStringExtra(BackgroundActionDispatcher.EXTRA_ROOM_ID);
        String cover = intent.getStringExtra(BackgroundActionDispatcher.EXTRA_LARGE_ICON);
        this.roomId = roomId;
        Logger.infoFormat(TAG, "buildNotification, title=%s, roomId=%s, cover=%s", title, roomId, cover);
        showNotification("", title, channel);
        loadLargeIcon(cover);
    }

    protected abstract void showNotification(String title, String content, NotificationChannelHelper.Channel channel);

    private void loadLargeIcon(String cover) {
    }

    public abstract void updatePauseAction(boolean needPauseAction);
}
