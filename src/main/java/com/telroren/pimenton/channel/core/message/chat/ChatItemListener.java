/*
 * Receives the user actions that ChatMsgHolder forwards from a message row, such as clicks on
 * names, avatars, rooms, messages and retry controls, plus system message details.
 */
package com.telroren.pimenton.channel.core.message.chat;

import androidx.annotation.Nullable;

import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;

public interface ChatItemListener {

    void onUserInfoClick(VoiceRoomMcInfoBean voiceChatterInfo);

    void onAvatarClick();

    void onRetryClick();

    void onNameClick(String uid, String userName);

    void onJoinMessageClick(String uid, ChatMessage<?> data);

    void onItemLongClick();

    void onMessageClick(String id, ChatMessage<?> data);

    void onContentClick();

    void onRoomClick(String roomId);

    /**
     * Both CharSequence arguments may be null.
     */
    void onSystemMessage(long timestamp,
                         @Nullable CharSequence linkUrl,
                         @Nullable CharSequence roomId,
                         int cardType,
                         int roomType, int gameType);
}
