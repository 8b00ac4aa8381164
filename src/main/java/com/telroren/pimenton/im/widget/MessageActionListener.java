/*
 * Receives taps on parts of a chat message item, such as links, avatars, topics, mentions, names,
 * emoji, replies, retry, cards, voice-room invites and shares. Every method except onShareCard
 * receives the adapter position with the tapped view.
 */
package com.telroren.pimenton.im.widget;

import android.view.View;

import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;

public interface MessageActionListener {
    /**
     * 链接点击
     */
    void onLinkClickAlt(View view, int position, String key);

    /**
     * Unlike the link, topic and mention taps, this one passes the whole MessageInfo instead of a
     * string.
     */
    void onAvatarClickAlt(View view, int position,MessageInfo messageInfo);

    /**
     * 点开话题
     */
    void onTopicClickAlt(View view, int position, String topic);

    /**
     * 点开话题
     */
    void onMentionClickAlt(View view, int position, String topic);

    /**
     * 发送失败重试
     *
     * @param view     消息View
     * @param position 消息位置
     */
    void onRetryClickAlt(View view, int position,MessageInfo messageInfo);

    /**
     * The emoji is identified only by its name string.
     */
    void onEmojiClick(View view, int position, String name);

    void onNameClick(View view, int position, String name);

    /**
     * replySpan is the string taken from the tapped reply region.
     */
    void onReplyClick(View view, int position, String replySpan);

    /**
     * The card's fields arrive already split into separate strings next to the MessageInfo.
     */
    void onCustomCardClick(View view, int position, MessageInfo messageInfo, String avatar, String cardName, String gender, String roomId, String userId, String voiceType);


    /**
     * 点击voiceRoom邀请的消息
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息实体
     * @param bean        邀请的信息
     */
    void onVoiceRoomInvite(View view, int position, MessageInfo messageInfo, VoiceRoomMsgInfoBean bean);

    /**
     * Has no position parameter; the share data arrives as a CommonIMShareBean.
     */
    void onShareCard(View view, MessageInfo messageInfo, CommonIMShareBean requestBean);
    /**
     * 点开@
     */
    void onAtClickAlt(View view, int position,String topic);
}
