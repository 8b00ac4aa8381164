package com.telroren.pimenton.im.widget;

import android.view.View;

import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

/**
 * Long-press counterparts to the click callbacks, carrying the pressed text.
 */
public interface MessageItemListener {
    /**
     * name is the emoji text that was pressed.
     */
    void onEmojiLongClick(View view, int position, String name);

    /**
     * name is the sender-name text that was pressed.
     */
    void onNameLongClick(View view, int position, String name);

    /**
     * replySpan is the text of the reply span that was pressed.
     */
    void onReplyLongClick(View view, int position, String replySpan);


    /**
     * 链接长按
     */
    void onLinkLongClick(View view, int position, String key);


    /**
     * 图片头像长按
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息
     */
    void onAvatarLongClick(View view, int position, MessageInfo messageInfo);

    /**
     * 点开话题长按
     */
    void onMentionLongClick(View view, int position, String mention);

    /**
     * 点开话题长按
     */
    void onTopicLongClick(View view, int position, String topic);

    /**
     * 发送失败重试长按
     *
     * @param view     消息View
     * @param position 消息位置
     */
    void onRetryLongClick(View view, int position, String retry);

    /**
     * 长按点击voiceRoom邀请的消息
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息实体
     * @param bean        消息体
     */
    void onVoiceRoomInviteLongClick(View view, int position, MessageInfo messageInfo, VoiceRoomMsgInfoBean bean);

    /**
     * 点开@长按
     */
    void onAtLongClick(View view, int position, String topic);
}
