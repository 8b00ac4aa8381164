package com.telroren.pimenton.im.widget;

import android.view.View;

import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldlib.imcommon.bean.ChatJumpCardBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonIMShareBean;
import com.telroren.pimenton.oldlib.imcommon.bean.CustomMsgDataBean;

/**
 * Click callbacks for a message row; position is the index of the message in the list.
 */
public interface MessageClickListener {
    /**
     * 链接点击
     */
    void onLinkClick(View view, int position, MessageInfo messageInfo, String key);

    /**
     * 图片头像点击
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息
     */
    void onAvatarClick(View view, int position, MessageInfo messageInfo);

    /**
     * 点开话题
     */
    void onMentionClick(View view, int position, MessageInfo messageInfo, String topic);

    /**
     * 点开话题
     */
    void onTopicClick(View view, int position, MessageInfo messageInfo);

    /**
     * 发送失败重试
     *
     * @param view        消息View
     * @param position    消息位置
     * @param messageInfo 消息实体
     */
    void onRetryClick(View view, int position, MessageInfo messageInfo);

    /**
     * 单击用户状态栏
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息实体
     */
    void onStatusClick(View view, int position, MessageInfo messageInfo, int status);

    /**
     * 长按消息
     *
     * @param view        消息View
     * @param position    消息位置
     * @param messageInfo 消息实体
     */
    void onCustomMsgLongClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean);
    /**
     * 自定义消息点击
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息实体
     */
    void onCustomMsgClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean);



    /**
     * This callback carries no position or message.
     */
    void onJumpCardClick(View view, ChatJumpCardBean chatJumpCardBean);

    /**
     * 删除消息
     */
    void onDeleteClick(View view, int position, MessageInfo messageInfo);

    /**
     * Fired when the user asks to withdraw a message that was already sent.
     */
    void onRecallClick(View view, int position, MessageInfo messageInfo);

  /**
     * 自定义消息双击
     *
     * @param view        消息View
     * @param position    消息的位置
     * @param messageInfo 消息实体
     */
    void onCustomMsgDoubleClick(View view, int position, MessageInfo messageInfo, CustomMsgDataBean customMsgDataBean);
    /**
     * 点开@
     */
    void onAtClick(View view, int position, MessageInfo messageInfo,String topic);

    /**
     * Fired from the follow action on a message.
     */
    void onFollowClick(View view, int position, MessageInfo messageInfo) ;

    /**
     * Fired from the like action on a message.
     */
    void onPraiseClick(View view, int position, MessageInfo messageInfo);

    /**
     * requestBean holds the content being shared.
     */
    void onShareClick(View view, MessageInfo messageInfo, CommonIMShareBean requestBean);
}
