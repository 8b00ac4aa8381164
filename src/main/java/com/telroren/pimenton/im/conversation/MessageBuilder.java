package com.telroren.pimenton.im.conversation;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.userinfo.api.IUserModule;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns IM SDK messages into the MessageInfo the chat and conversation screens show, and builds
 * the messages the user sends.
 */
public class MessageBuilder {

    /**
     * The MessageInfo of an SDK message. Text, image, sound and face messages get their TUIKit
     * type (0, 32, 48, 112) and a custom message the custom type (128) with its JSON as content;
     * a revoked message gets the revoked type (275, as MessageCache.markInvoked sets it).
     */
    public static MessageInfo build(V2TIMMessage message) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setId(message.getMsgID());
        info.setMsgId(message.getMsgID());
        info.setFromUser(message.getSender());
        info.setSelf(message.isSelf());
        info.setRead(message.isRead());
        info.setPeerRead(message.isPeerRead());
        info.setMsgTime(message.getTimestamp());
        info.setGroup(message.getGroupID() != null && !message.getGroupID().isEmpty());
        info.setStatus(message.getStatus());
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                info.setMsgType(MessageInfo.MSG_TYPE_0x00);
                info.setContent(message.getTextElem().getText());
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                info.setMsgType(MessageInfo.MSG_TYPE_0x20);
                info.setDataPath(message.getImageElem().getPath());
                info.setContent("[图片]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                info.setMsgType(MessageInfo.MSG_TYPE_0x30);
                info.setDataPath(message.getSoundElem().getPath());
                info.setContent("[语音]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_FACE:
                info.setMsgType(MessageInfo.MSG_TYPE_0x70);
                info.setContent("[表情]");
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                info.setMsgType(MessageInfo.MSG_TYPE_0x80);
                info.setContent(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                break;
            default:
                info.setContent("");
                break;
        }
        if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            info.setMsgType(MessageInfo.MSG_TYPE_0x113);
            info.setStatus(MessageInfo.MSG_TYPE_0x113);
        }
        return info;
    }

    /**
     * Like build, but null for a message without content (nothing to show).
     */
    public static MessageInfo buildMessageInfo(V2TIMMessage message) {
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_NONE) {
            return null;
        }
        return build(message);
    }

    /**
     * The MessageInfos of a page of SDK messages in the same order; messages without content are
     * left out.
     */
    public static List<MessageInfo> buildMessageInfoList(List<V2TIMMessage> messages, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        for (V2TIMMessage message : messages) {
            MessageInfo info = buildMessageInfo(message);
            if (info != null) {
                info.setGroup(isGroup);
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * A text message of the logged-in user, ready for C2CChatManager.sendMessage.
     */
    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(V2TIMManager.getMessageManager().createTextMessage(text));
        info.setMsgType(MessageInfo.MSG_TYPE_0x00);
        info.setContent(text);
        info.setSelf(true);
        info.setFromUser(ServiceCenter.getService(IUserModule.class).getUserId());
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }
}
