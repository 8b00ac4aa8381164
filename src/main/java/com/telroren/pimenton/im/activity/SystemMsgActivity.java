/*
 * The static launcher passes only the dialog-style flag. onCreate sets the single chat layout as
 * the content view.
 */
package com.telroren.pimenton.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * Page of the official messages (conversation "10000"), full screen or, in a voice room, in the
 * dialog style.
 */
public class SystemMsgActivity extends BaseActivity {

    public static void start(Context context, boolean isDialogStyle) {
        Intent intent = new Intent(context, SystemMsgActivity.class).putExtra("isDialogStyle", isDialogStyle);
        // A context that is not an activity, such as the application, has no task of its own, so
        // the activity is started in a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_single_chat);
    }
}
