/*
 * Helper used on non-Google ROMs. It posts a plain notification with title, text, app icon, tap
 * intent and channel, and keeps the service in the foreground with it. Pre-start is handed to
 * NotificationPreStartHelper. A play/pause update needs both remoteViews and builder to be set and
 * returns without posting otherwise. showNotification and updatePausePlay are synchronized, so a
 * rebuild and a repost don't interleave.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.app.Notification;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.telroren.pimenton.oldlib.R;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationBuilderHelper;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationChannelHelper;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification.NotificationPreStartHelper;
import com.telroren.wtp.app.AppContextHolder;
import com.telroren.wtp.log.Logger;

public class CustomMediaNotificationHelper extends AbsMediaNotificationHelper {

    private static final String TAG = "CustomMediaNotificationHelper";

    private RemoteViews remoteViews;

    public CustomMediaNotificationHelper() {
    }

    private void postNotification(NotificationCompat.Builder builder) {
        try {
            // The notification is built before NotificationBuilderHelper.adjust runs, so changes
            // adjust makes to the builder appear only in later builds.
            final Notification notification = builder.build();
            NotificationBuilderHelper.adjust(builder);
            // Reusing NOTIFICATION_ID replaces the shown notification; any failure is logged
            // rather than thrown.
            service.startForeground(KeepAliveService.NOTIFICATION_ID, notification);
        } catch (Exception e) {
            Logger.logException(TAG, e);
        }
    }

    private synchronized void updateNotification(boolean hasPauseMedia) {
        Logger.infoFormat(TAG, "updateNotification hasPauseMedia=%b", hasPauseMedia);
        if (remoteViews == null) {
            return;
        }
    }

    @Override
    public synchronized void updatePauseAction(boolean needPauseAction) {

    }

    @Override
    public void onPreStart() {
        try {
            NotificationPreStartHelper.preStart(AppContextHolder.instance.getContext());
        } catch (Exception e) {
            Logger.error(TAG, "onPreStart error", e);
        }
    }

    @Override
    public synchronized void showNotification(final String title, final String content, NotificationChannelHelper.Channel channel) {
        // A fresh builder on each show, so no settings from the previous notification carry over.
        builder = new NotificationCompat.Builder(service);
        builder.setWhen(System.currentTimeMillis());
        builder
                .setContentTitle(title)
                .setContentText(content);
        builder.setSmallIcon(R.mipmap.gj_res_ic_app_logo);
        builder.setContentIntent(createContentIntent());
        builder.setChannelId(NotificationChannelHelper.getChannelId(channel));
        // Must run before posting so that a sound default lands on this build.
        updateDefaults();
        postNotification(builder);
    }

    @Override
    public synchronized void updatePausePlay(boolean hasPauseMedia) {
        Logger.infoFormat(TAG, "showPausePlayNotification hasPauseMedia=%b", hasPauseMedia);
        if (remoteViews == null) {
            return;
        }
        if (builder == null) {
            return;
        }
        updateNotification(hasPauseMedia);
        postNotification(builder);
    }

    @Override
    public void handleMediaButton(Intent intent) {

    }
}
