/*
 * Channel is a plain holder of an id, a name and a description. getChannelId registers it as a
 * system channel on Android 8 and later and returns the id on every version. Callers can therefore
 * pass the result straight to a notification builder.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.telroren.wtp.app.AppContextHolder;

/**
 * Notification channels: from Android 8 a notification must name a channel that exists.
 */
public class NotificationChannelHelper {

    public static class Channel {
        public final String id;
        public final String name;
        public final String description;

        public Channel(String id, String name, String description) {
            this.id = id;
            this.name = name;
            this.description = description;
        }
    }

    /**
     * Creates the channel if it does not exist yet (low importance: no sound for every update)
     * and returns its id.
     */
    public static String getChannelId(Channel channel) {
        // Below Android 8 there are no channels, so the id comes back without any system call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses the app-wide context from AppContextHolder, so callers need not pass one.
            NotificationManager manager = (NotificationManager) AppContextHolder.instance.getContext()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            // An existing channel is left untouched, so a changed name or description in Channel
            // does not reach users who already have the channel.
            if (manager.getNotificationChannel(channel.id) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channel.id, channel.name,
                        NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setDescription(channel.description);
                manager.createNotificationChannel(notificationChannel);
            }
        }
        return channel.id;
    }
}
