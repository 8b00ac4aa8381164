package com.telroren.pimenton.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 点击通知处理
 */
public class CusNotificationClickReceiver extends BroadcastReceiver {

    private static final String PACKAGE_NAME = AppUtils.getAppPackageName();

    /**
     * Opens the app's launcher activity for a notification carrying a non-empty chatId; nothing
     * else in the intent, including the action, is used.
     */
    @Override
    public void onReceive (Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        String chatId = bundle.getString("chatId");
        if(!TextUtils.isEmpty(chatId)){
            // The package comes from AppUtils.getAppPackageName() once at class load; a launcher intent is needed for
            // this to start anything.
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
            // NEW_TASK is required because a receiver context has no activity task of its own.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        }
    }
}
