/*
 * Posts a system notification for an incoming message, and tapping it sends a broadcast to
 * CusNotificationClickReceiver with the sender as chatId. showMessageNotification delegates to
 * showNotification. On Android 8.0 and later, showNotification first makes sure the channel
 * exists, then builds the PendingIntent, then builds the notification with the platform builder;
 * below 8.0 it uses NotificationCompat. isAppForeground is a separate check that compares the
 * package of the top task's activity with this app's package.
 */
package com.telroren.pimenton.im;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.telroren.pimenton.im.conversation.MessageInfo;

import java.util.List;

/**
 * 通知栏帮助类
 */
public class NotificationHelper {

    /**
     * The same id goes to channel creation and to the 8.0+ builder, so the two must stay equal for
     * notifications to land in the channel that was created.
     */
    private static final String CHANNEL_ID = "cus_channel_id";
    public static final String CHANNEL_NAME = "cus_chanel_name";

    /**
     * 判断是否app在前台运行。
     *
     * @param context 上下文
     * @return true-app在前台，false-app没在前台。
     */
    public static boolean isAppForeground (Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for at most one task, the topmost; an empty list falls through to false.
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);

        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            String packageName = topActivity.getPackageName();
            if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public static void showNotification(Context context , MessageInfo info) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        Notification notification = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = CHANNEL_ID;
            String channelName = CHANNEL_NAME;
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // Runs on every notification; creating a channel whose id already exists does not
            // reset settings the user changed for it.
            createNotificationChannel(notificationManager, channelId, channelName, importance);
        }

        // The cast keeps only the low 32 bits of the millisecond clock, so the id may be negative.
        // Calls made in different milliseconds get different ids, so each message gets its own
        // notification and PendingIntent request code instead of replacing an earlier one.
        int notificationId = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, CusNotificationClickReceiver.class);
        // The sender becomes chatId, and the receiver launches the app only when it is non-empty.
        intent.putExtra("chatId", info.getFromUser());

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same
        // request code, which happens only when two calls share a millisecond value.
        PendingIntent contentIntent = PendingIntent.getBroadcast(context,
                notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder_upper = new Notification.Builder(context, CHANNEL_ID);
            builder_upper.setSmallIcon(R.mipmap.gj_res_ic_app_logo)
                    .setContentTitle("通知")
                    .setContentText(info.getContent().toString())
                    .setWhen(System.currentTimeMillis())
                    .setColor(Color.parseColor("#FEDA26"))
                    .setTicker("巴士门")
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent);
            notification = builder_upper.build();
        } else {
            builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.gj_res_ic_app_logo)
                    .setContentTitle("通知栏标题")
                    .setContentText(info.getContent().toString())
                    .setWhen(System.currentTimeMillis())
                    .setColor(Color.parseColor("#FEDA26"))
                    .setTicker("巴士门")
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent);
            notification = builder.build();
        }
        notificationManager.notify(notificationId, notification);
    }

    private static void createNotificationChannel(NotificationManager notificationManager, String channelId,
                                                  String channelName, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(false);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void showMessageNotification (Context context , MessageInfo info) {
        showNotification(context , info);
    }
}
