/*
 * Converts between IM SDK V2TIMMessage objects and the app's MessageInfo. Incoming messages go
 * through build, which copies the common fields and then picks a type and a display text by
 * element type. buildMessageInfoList applies build to a page, skipping messages that have no
 * element. The build*Message methods create SDK messages through V2TIMManager's message manager
 * and wrap them with own, which marks them as the logged-in user's, stamped with the current time.
 */
package com.telroren.pimenton.im.conversation;

import android.content.Context;
import android.net.Uri;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.photopicker.utils.UriUtils;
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
        // The SDK message id fills both id and msgId.
        info.setId(message.getMsgID());
        info.setMsgId(message.getMsgID());
        info.setFromUser(message.getSender());
        info.setSelf(message.isSelf());
        info.setRead(message.isRead());
        info.setPeerRead(message.isPeerRead());
        // The SDK timestamp is in seconds, matching own's currentTimeMillis / 1000.
        info.setMsgTime(message.getTimestamp());
        // A message counts as a group message when it has a non-empty group id.
        // buildMessageInfoList overrides this with its isGroup argument.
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
                // Media rows carry a bracketed placeholder as content, which text-only lists show
                // in place of the media.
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
                // The custom payload bytes are decoded as UTF-8, the same charset
                // buildCustomMessage encodes with.
                info.setContent(new String(message.getCustomElem().getData(), StandardCharsets.UTF_8));
                break;
            default:
                // Other element types get empty content and keep the message type a new
                // MessageInfo starts with.
                info.setContent("");
                break;
        }
        // Checked after the switch, so the revoked type replaces the element type. The status is
        // set to the same value.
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
        // Messages with no element are skipped. build would otherwise give them empty content.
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
                // The caller's flag overrides the group flag from build for every message in the
                // page.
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
        return own(V2TIMManager.getMessageManager().createTextMessage(text), MessageInfo.MSG_TYPE_0x00, text);
    }

    /** A text message of the user in a group, shown under the user's name card there. */
    public static MessageInfo buildGroupTextMessage(String text, String nameCard) {
        MessageInfo info = buildTextMessage(text);
        // Only the display nickname changes. The SDK message is the same plain text message.
        info.setFromNickName(nameCard);
        return info;
    }

    /** A custom message (JSON data) that the lists show as its text. */
    public static MessageInfo buildCustomMessage(String data, String text) {
        // The data is sent as UTF-8 bytes, and text is only the local display content.
        return own(V2TIMManager.getMessageManager().createCustomMessage(data.getBytes(StandardCharsets.UTF_8)),
                MessageInfo.MSG_TYPE_0x80, text);
    }

    public static MessageInfo buildGroupCustomMessage(String data, String text, String nameCard) {
        MessageInfo info = buildCustomMessage(data, text);
        info.setFromNickName(nameCard);
        return info;
    }

    /** A voice message from a recorded file; duration in milliseconds, sent in seconds. */
    public static MessageInfo buildAudioMessage(String path, int duration) {
        // Integer division: 2500 ms becomes 2 seconds, and anything under 1000 ms becomes 0.
        MessageInfo info = own(V2TIMManager.getMessageManager().createSoundMessage(path, duration / 1000),
                MessageInfo.MSG_TYPE_0x30, "[语音]");
        info.setDataPath(path);
        return info;
    }

    /** An image message from a picked photo; null when the photo has no file path. */
    public static MessageInfo buildImageMessage(Uri uri, Context context) {
        // A Uri without a resolvable file path returns null, so callers must check before sending.
        String path = UriUtils.getPath(context, uri);
        if (path == null) {
            return null;
        }
        MessageInfo info = own(V2TIMManager.getMessageManager().createImageMessage(path), MessageInfo.MSG_TYPE_0x20, "[图片]");
        info.setDataPath(path);
        return info;
    }

    /** A face of a face package, sent by its code. */
    public static MessageInfo buildFaceMessage(int packageIndex, String faceCode) {
        // The face code is sent as UTF-8 bytes together with the package index.
        return own(V2TIMManager.getMessageManager().createFaceMessage(packageIndex, faceCode.getBytes(StandardCharsets.UTF_8)),
                MessageInfo.MSG_TYPE_0x70, "[表情]");
    }

    /**
     * Marks the message as the user's own, taking the logged-in user id from IUserModule. No ids
     * or status are set here.
     */
    private static MessageInfo own(V2TIMMessage message, int type, String content) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(message);
        info.setMsgType(type);
        info.setContent(content);
        info.setSelf(true);
        info.setFromUser(ServiceCenter.getService(IUserModule.class).getUserId());
        // Seconds, to match getTimestamp in build. For example, 12345678 ms becomes 12345.
        info.setMsgTime(System.currentTimeMillis() / 1000);
        return info;
    }
}
