/*
 * Opens the one-to-one chat in its own activity. start packs the peer id, the chat name and the
 * display flags into extras, and onCreate hands those same extras to a Page fragment as its
 * arguments. The isTop extra is also copied into isFromChat. Page is the shared chat fragment with
 * showEmpty turned into a no-op, and SingleChatDialogActivity reuses it.
 */
package com.telroren.pimenton.im.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telroren.pimenton.im.R;
import com.telroren.pimenton.im.chat.chatsingle.SingleChatFragment;
import com.telroren.pimenton.ui.BaseActivity;

/**
 * Full-screen host of the one-to-one chat with the user in the INTENT_DATA extra. Its extras are
 * the chat screen's arguments.
 */
@Route(path = "/message/SingleChatActivity")
public class SingleChatActivity extends BaseActivity {

    /** The pin state of the conversation the chat was opened with, handed on to the chat settings. */
    public boolean isFromChat;

    public static void start(Context context, boolean isTop, String userId, String chatName, boolean sendCard,
                             boolean isDialogStyle, String lastReferrer, String accType, String newLabel) {
        Intent intent = new Intent(context, SingleChatActivity.class)
                .putExtra("isTop", isTop)
                .putExtra("INTENT_DATA", userId)
                .putExtra("INTENT_CHAT_NAME", chatName)
                .putExtra("INTENT_CHAT_SEND_CARD", sendCard)
                .putExtra("isDialogStyle", isDialogStyle)
                .putExtra("last_referrer", lastReferrer)
                .putExtra("ACC_TYPE", accType)
                .putExtra("NEW_LABEL", newLabel);
        // Starting an activity from a non-Activity context, such as an Application or a Service,
        // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws. From an Activity the new screen
        // simply joins the caller's task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gj_res_activity_single_chat);
        // This is false when the extra is absent, for example when the screen is opened by route
        // without isTop.
        isFromChat = getIntent().getBooleanExtra("isTop", false);
        // After a configuration change or a restore, the fragment manager re-creates the Page
        // itself. Adding one here again would stack two chat fragments in fl_content.
        if (savedInstanceState == null) {
            Page page = new Page();
            // Every extra passed to start, including INTENT_DATA and isDialogStyle, becomes a
            // fragment argument under the same key.
            page.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commit();
        }
    }

    /** The chat screen as this activity shows it. */
    public static class Page extends SingleChatFragment {
        /**
         * With no body, whatever SingleChatFragment does in showEmpty does not happen on these
         * screens.
         */
        @Override
        public void showEmpty() {
        }
    }
}
