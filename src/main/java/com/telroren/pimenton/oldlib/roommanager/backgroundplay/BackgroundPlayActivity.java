/*
 * Uses the package's own launcher intent, flagged NEW_TASK because it starts from outside an
 * existing task. It calls finish whether or not that intent exists, so nothing of this activity
 * stays behind.
 */
package com.telroren.pimenton.oldlib.roommanager.backgroundplay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened by a tap on the background-play notification: brings the app's task, with the room
 * still in it, back to the front and closes itself.
 */
public class BackgroundPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(launch);
        }
        finish();
    }
}
