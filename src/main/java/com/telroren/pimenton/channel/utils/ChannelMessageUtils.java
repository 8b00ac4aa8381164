package com.telroren.pimenton.channel.utils;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.telroren.pimenton.channel.mic.pick.dialog.CommonPickMicDialog;
import com.telroren.pimenton.protocol.eventbus.RefreshUnReadDotEvent;
import com.telroren.pimenton.utils.EventBusUtils;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/**
 * Helpers of the room for the user's private messages and the mic queue.
 */
public class ChannelMessageUtils {

    private static int unreadCount;

    /**
     * The user's unread private messages over all conversations as last counted. The IM answers
     * the count later: when it differs, RefreshUnReadDotEvent is posted so the dot is redrawn.
     */
    public static int getUnreadCount() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE,
                new V2TIMValueCallback<V2TIMConversationResult>() {
                    @Override
                    public void onSuccess(V2TIMConversationResult result) {
                        int count = 0;
                        for (V2TIMConversation conversation : result.getConversationList()) {
                            count += conversation.getUnreadCount();
                        }
                        if (count != unreadCount) {
                            unreadCount = count;
                            EventBusUtils.postSticky(new RefreshUnReadDotEvent());
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        return unreadCount;
    }

    /**
     * Opens the room's mic queue: the queued users, where a manager picks one onto a free seat.
     */
    public static void showQueueDialog(Activity activity) {
        if (activity instanceof FragmentActivity) {
            new CommonPickMicDialog(-1).showDialog(activity, ((FragmentActivity) activity).getSupportFragmentManager());
        }
    }
}
