/*
 * Shows the same Page chat fragment as SingleChatActivity, fed by the same extras plus
 * voice_room_id, in an activity that closes with a slide-out animation. Unlike
 * SingleChatActivity.start, start here takes an Activity, so no new-task flag is needed. It passes
 * no ACC_TYPE or NEW_LABEL extras.
 */
package com.telroren.pimenton.im.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * Bottom-sheet host of the one-to-one chat inside a voice room (voice_room_id extra); it closes
 * sliding out to the bottom.
 */
@Route(path = "/message/SingleChatDialogActivity")
public class SingleChatDialogActivity extends BaseActivity {

    public static void start(Activity activity, String voiceRoomId, boolean isTop, String userId, String chatName,
                             boolean sendCard, boolean isDialogStyle, String lastReferrer) {
        activity.startActivity(new Intent(activity, SingleChatDialogActivity.class)
                .putExtra("voice_room_id", voiceRoomId)
                .putExtra("isTop", isTop)
                .putExtra("INTENT_DATA", userId)
                .putExtra("INTENT_CHAT_NAME", chatName)
                .putExtra("INTENT_CHAT_SEND_CARD", sendCard)
                .putExtra("isDialogStyle", isDialogStyle)
                .putExtra("last_referrer", lastReferrer));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_single_chat);
        // The Page is added only on first creation. A restored activity gets its Page back from
        // the fragment manager.
        if (savedInstanceState == null) {
            SingleChatActivity.Page page = new SingleChatActivity.Page();
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commit();
        }
    }

    /** Whether a touch outside the sheet closes the chat (not while a panel of the input is open). */
    public void setClickOutsideClose(boolean close) {
        // With true, a touch outside the window's bounds calls finish, which then plays the
        // slide-out set below.
        setFinishOnTouchOutside(close);
    }

    @Override
    public void finish() {
        // overridePendingTransition has to follow finish to replace the exit animation. The 0
        // means the screen underneath gets no enter animation.
        super.finish();
        overridePendingTransition(0, R.anim.gj_res_anim_slide_out_bottom);
    }
}
