/*
 * Callbacks from the one-to-one chat list to its screen, one for each kind of tap. Most pass the
 * tapped view, the row's position and its message. Some also pass a payload bean (share, link,
 * gift, custom data or jump card) or a tag string taken with the message.
 */
package com.telroren.pimenton.im.widget;

import android.view.View;

import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatJumpCardBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CustomMsgDataBean;

/**
 * What a tap on a row of the one-to-one chat list asks the chat screen to do.
 */
public interface ChatListEvent {

    /**
     * Carries no position, only the view, the message and its share payload.
     */
    void onShareCardClick(View view, MessageInfo messageInfo, CommonIMShareBean shareBean);

    void onIntimateAcceptClick(View view, int position, MessageInfo messageInfo, String tag);

    void onApplyClick(View view, int position, MessageInfo messageInfo);

    void onGameInviteClick(View view, int position, MessageInfo messageInfo, String tag);

    void onRefuseClick(View view, int position, MessageInfo messageInfo);

    void onEnterRoomClick(View view, int position, MessageInfo messageInfo);

    void onAvatarClick(View view, int position, MessageInfo messageInfo, int who);

    void onLinkClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean);

    void onGiftClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean);

    /**
     * Carries neither a position nor a message, only the card bean.
     */
    void onJumpCardClick(View view, ChatJumpCardBean jumpCard);

    void onAcceptClick(View view, int position, MessageInfo messageInfo);

    /**
     * A long press on a message row, kept apart from onMessageClick, which handles a plain tap.
     */
    void onMessageLongClick(View view, int position, MessageInfo messageInfo);

    void onCustomMessageClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean);

    void onIntimateRefuseClick(View view, int position, MessageInfo messageInfo, String tag);

    void onRemindClick(View view, int position, MessageInfo messageInfo);

    void onMessageClick(View view, int position, MessageInfo messageInfo);
}
