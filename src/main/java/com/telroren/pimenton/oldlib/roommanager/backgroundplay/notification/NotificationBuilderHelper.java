/*
 * Changes the given builder in place and returns nothing, so callers call adjust before build and
 * keep using their own builder.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification;

import androidx.core.app.NotificationCompat;

/**
 * Settings every background-play notification shares before it is posted.
 */
public class NotificationBuilderHelper {

    /**
     * The notification is reposted on each play/pause change; it alerts only the first time and
     * stays until the room stops it.
     */
    public static void adjust(NotificationCompat.Builder builder) {
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        // Marks the notification as belonging to a running background service.
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
    }
}
