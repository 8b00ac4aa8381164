/*
 * preStart registers the fixed kiwi_default_channel id, with a localized name and description from
 * string resources, and discards the returned id. It relies on NotificationChannelHelper skipping
 * channels that already exist, so repeated calls create the channel only once.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay.notification;

import android.content.Context;

import com.telroren.pimenton.oldlib.R;

/**
 * Prepares the background-play notification before the room asks for it.
 */
public class NotificationPreStartHelper {

    /**
     * Creates the default channel, so the first notification can be posted at once.
     */
    public static void preStart(Context context) {
        NotificationChannelHelper.getChannelId(new NotificationChannelHelper.Channel("kiwi_default_channel",
                context.getString(R.string.notification_channel_name_default),
                context.getString(R.string.notification_channel_desc_default)));
    }
}
