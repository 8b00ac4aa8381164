/*
 * The static launcher puts the room id, the dialog-style flag and the notice type into the intent.
 * onCreate only sets the content view.
 */
package com.telroren.pimenton.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telroren.pimenton.im.R;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * Page of the interaction notices: "-3" who saw me, "-2" who liked me.
 */
public class InteractMessageActivity extends BaseActivity {

    public static void startActivity(Context context, String voiceRoomId, boolean isDialogStyle, String type) {
        Intent intent = new Intent(context, InteractMessageActivity.class)
                .putExtra("voice_room_id", voiceRoomId)
                .putExtra("isDialogStyle", isDialogStyle)
                .putExtra("type", type);
        // Starting from a context that is not an activity needs FLAG_ACTIVITY_NEW_TASK, because
        // otherwise startActivity throws, having no task to join.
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
