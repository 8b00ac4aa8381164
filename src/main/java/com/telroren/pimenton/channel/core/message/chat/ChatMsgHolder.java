/*
 * View holder base that forwards user actions from a chat row to the ChatItemListener set by the
 * adapter during binding. Each forwarding method does nothing while the listener is null.
 */
package com.telroren.pimenton.channel.core.message.chat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

public class ChatMsgHolder extends RecyclerView.ViewHolder {
    private ChatItemListener listener;

    public ChatMsgHolder(View itemView) {
        super(itemView);
    }


    public void showUserInfo(VoiceRoomMcInfoBean text) {
        if (listener != null) {
            listener.onUserInfoClick(text);
        }

    }

    public void avatarClicked() {
        if (listener != null) {
            listener.onAvatarClick();
        }
    }

    public void retryClicked() {
        if (listener != null) {
            listener.onRetryClick();
        }
    }

    public void nameClicked(String uid, String name) {
        if (listener != null) {
            listener.onNameClick(uid, name);
        }
    }

    public void joinMessageClicked(String messageId, ChatMessage<?> data) {
        if (listener != null) {
            listener.onJoinMessageClick(messageId, data);
        }
    }

    public void itemLongPressed() {
        if (listener != null) {
            listener.onItemLongClick();
        }
    }

    public void messageClicked(String messageId, ChatMessage<?> data) {
        if (listener != null) {
            listener.onMessageClick(messageId, data);
        }
    }

    /**
     * Looks up a view by id in the row and casts it to the caller's type; a missing id gives null,
     * and a wrong type surfaces as a ClassCastException where the result is assigned.
     */
    protected <T> T findView(int id) {
        View view = itemView.findViewById(id);
        if (view == null) {
            return null;
        }
        return (T) view;
    }

    public void contentClicked() {
        if (listener != null) {
            listener.onContentClick();
        }
    }

    public void roomClicked(String roomId) {
        if (listener != null) {
            listener.onRoomClick(roomId);
        }
    }

    /**
     * ChatListView's adapter calls this before each full bind, so a recycled holder points at the
     * current listener.
     */
    public void setListener(ChatItemListener listener) {
        this.listener = listener;
    }
}
