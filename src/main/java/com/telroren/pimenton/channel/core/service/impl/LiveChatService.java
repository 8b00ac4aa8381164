/*
 * A single listener registered with the IM message manager keeps only messages of the current
 * group and turns them into NewMessageEvents on the event bus: text elements become chat lines,
 * and custom elements are read from UTF-8 JSON into the room message and seat beans. joinGroup and
 * quitGroup keep groupId and the listener registration in step. The listener reads groupId on
 * every message, so a message of any other group is dropped.
 */
package com.telroren.pimenton.channel.core.service.impl;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.telroren.oak.componentkit.service.AbsXService;
import com.telroren.pimenton.channel.core.event.MessageEvents;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.im.bean.MessageInfo1;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.protocol.bean.VoiceRoomMicSeatInfoBaen;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.log.Logger;
import com.telroren.wtp.utils.json.JsonUtils;

import java.nio.charset.StandardCharsets;

/**
 * The room's IM group (its id is the room id). A room message is a custom message whose data is
 * the JSON of the room message (vcType, sender, target, content, dataContent) and, under
 * "custom", the seat list it carries; a user's chat line is a text message. Each one of the joined
 * group is posted as a MessageEvents.NewMessageEvent (a MessageInfo1, the room's message info).
 */
public class LiveChatService extends AbsXService implements ILiveChatService {

    private static final String TAG = "LiveChatService";

    /**
     * The group whose messages are posted; null while no group is joined, and then the listener
     * drops everything.
     */
    private String groupId;

    /**
     * One instance for the service's whole life, so remove and add always refer to the same
     * listener.
     */
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Messages of other groups, and all messages while groupId is null, are dropped; e.g.
            // after joining group 12, a message from group 7 is ignored.
            if (groupId == null || !groupId.equals(msg.getGroupID())) {
                return;
            }
            if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                // A user's chat line in the room.
                MessageInfo1 info = new MessageInfo1();
                info.setTimMessage(msg);
                info.setMsgType(MessageInfo.MSG_TYPE_0x00);
                info.setContent(msg.getTextElem().getText());
                info.setFromUid(msg.getSender());
                EventBusUtils.post(new MessageEvents.NewMessageEvent(info));
                return;
            }
            // Any element type other than text and custom is not posted.
            if (msg.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return;
            }
            // The custom data is raw bytes, read as UTF-8 JSON.
            String json = new String(msg.getCustomElem().getData(), StandardCharsets.UTF_8);
            try {
                MessageInfo info = new MessageInfo1();
                info.setTimMessage(msg);
                // The same JSON string is parsed twice, once for each bean.
                info.setVoiceRoomMsgInfoBean(JsonUtils.fromJson(json, VoiceRoomMsgInfoBean.class));
                info.setVoiceRoomMicSeatInfoBaen(JsonUtils.fromJson(json, VoiceRoomMicSeatInfoBaen.class));
                EventBusUtils.post(new MessageEvents.NewMessageEvent(info));
            } catch (Exception e) {
                Logger.error(TAG, "room message not readable: " + json, e);
            }
        }
    };

    @Override
    public void joinGroup(String groupId) {
        // Joining the group already joined does nothing, not even a new IM join; TextUtils.equals
        // also counts two nulls as equal.
        if (TextUtils.equals(this.groupId, groupId)) {
            return;
        }
        // Set before the IM join answers, so the group's messages are accepted at once; a failed
        // join is only logged and groupId stays set.
        this.groupId = groupId;
        // Removed first so the listener stays registered once, however many groups are joined in
        // turn.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        // Joining another group does not quit the previous one; that group's messages are filtered
        // out by groupId.
        V2TIMManager.getInstance().joinGroup(groupId, "", new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.info(TAG, "joinGroup " + groupId);
            }

            @Override
            public void onError(int code, String desc) {
                Logger.warn(TAG, "joinGroup failed " + code + " " + desc);
            }
        });
    }

    @Override
    public void quitGroup(String groupId) {
        // Only quitting the current group clears groupId and the listener; quitting any other id
        // still tells the IM to quit it.
        if (TextUtils.equals(this.groupId, groupId)) {
            this.groupId = null;
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        }
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.info(TAG, "quitGroup " + groupId);
            }

            @Override
            public void onError(int code, String desc) {
                Logger.warn(TAG, "quitGroup failed " + code + " " + desc);
            }
        });
    }
}
