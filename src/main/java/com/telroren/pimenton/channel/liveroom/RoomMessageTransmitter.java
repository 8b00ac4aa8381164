/*
 * Extends RoomMessageHandler for the voice room. After the base handler processes each incoming
 * message, a few vcType values toggle chat, forward gift messages or show a seat invitation. A
 * block notice shows a dialog that leaves the channel when dismissed, and resetting play state
 * also resets the gift record. The activity and roomModel used here come from the base class.
 */
package com.telroren.pimenton.channel.liveroom;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.liveroom.RoomMessageHandler;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.sessesion.InviteUpmicPopup;
import com.telroren.pimenton.channel.widget.dialog.RoomBlockDialog;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiBlockBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiMessagesCloseStatus;
import com.telroren.pimenton.protocol.bean.SendGiftMessage;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.utils.EventBusUtils;
import com.telroren.wtp.utils.json.JsonUtils;
import com.telroren.wtp.log.Logger;

/**
 * 音频房消息转发
 */
public class RoomMessageTransmitter extends RoomMessageHandler {

    private static final String TAG = "MajorTransmitter";

    public RoomMessageTransmitter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    protected void resetPlayState() {
        super.resetPlayState();
        // Hands null to the same gift record that messages of type 176 and 40 fill in below,
        // replacing the last message passed there.
        ServiceCenter.getService(ILiveModuleService.class).updateSendGiftRecordMsg(null);
    }

    @Override
    protected void handleVoiBlock(VoiBlockBean info) {
        if (info == null) {
            return;
        }
        // Users holding ROOM_START_LIVE get the owner title and message, with false as the second
        // dialog argument; everyone else gets the other title and message with true. Both branches
        // leave the channel with a null room once the dialog is dismissed, so closing the notice
        // always exits.
        if (ServiceCenter.getService(ILiveModuleService.class)
                .hasPermission(Constants.Permission.ROOM_START_LIVE)) { //拥有开播权限的用户
            RoomBlockDialog.show(activity, false, info.getOwnerTitle(), info.getOwnerMessage(), info.unfreezeTime)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ServiceCenter.getService(IChannelJoinService.class).leaveChannel(activity, null);
                        }
                    });
        } else { //其他用户
            RoomBlockDialog.show(activity, true, info.getOtherTitle(), info.getOtherMessage(), info.unfreezeTime)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            ServiceCenter.getService(IChannelJoinService.class).leaveChannel(activity, null);
                        }
                    });
        }
    }

    @Override
    public void onMessageReceived(MessageInfo message) {
        // The base handler runs first for every message, including ones this override then ignores
        // because the bean is missing.
        super.onMessageReceived(message);
        if (message == null || message.getVoiceRoomMsgInfoBean() == null) {
            return;
        }
        VoiceRoomMsgInfoBean msgInfoBean = message.getVoiceRoomMsgInfoBean();
        int vcType = msgInfoBean.getVcType();
        Logger.info(TAG, "onAboutMsgNotify vcType=%d", vcType);
        // Type values without a case pass through the switch with no effect here.
        switch (vcType) {
            case 173:
                String dataContent = msgInfoBean.getDataContent();
                if (!TextUtils.isEmpty(dataContent)) {
                    VoiMessagesCloseStatus status = GsonUtils.fromJson(dataContent, VoiMessagesCloseStatus.class);
                    if (status == null) {
                        break;
                    }
                    // The parsed flag says sending is allowed, so it is inverted into the model's
                    // disabled flag. An empty payload or a null parse result leaves the setting
                    // unchanged.
                    roomModel.setMsgDisabled(!status.sendMsgStatus);
                }
                break;
            case 176:
                // The record is updated before the payload is parsed, so even a payload that fails
                // to parse still reaches the live module service.
                ServiceCenter.getService(ILiveModuleService.class).updateSendGiftRecordMsg(msgInfoBean);
                String content = msgInfoBean.getDataContent();
                if (!TextUtils.isEmpty(content)) {
                    // A parse failure is caught and logged with the raw content, so a malformed
                    // payload does not break message handling; only a successfully parsed
                    // SendGiftMessage is posted sticky.
                    try {
                        //json转换成我们所定義的 JavaBean
                        SendGiftMessage sendGiftMessage = JsonUtils.fromJson(content, SendGiftMessage.class);
                        EventBusUtils.postSticky(sendGiftMessage);
                    } catch (Exception e) {
                        Logger.error(TAG, "onAboutMsgNotify error, vcType=%d dataContent=%s", vcType, content);
                    }
                }
                break;
            // An invitation onto a seat, shown to the invited user only.
            case 20:
                if (TextUtils.equals(roomModel.getMyUserId(), msgInfoBean.getTargetUid())) {
                    // The popup takes its room id from the live module service, not from the
                    // message bean.
                    new InviteUpmicPopup(activity, msgInfoBean, ServiceCenter.getService(ILiveModuleService.class).getRoomId()).showPopupWindow();
                }
                break;
            case 40:
                // Unlike 176, this type only updates the gift record, with no payload parsing and
                // no event.
                ServiceCenter.getService(ILiveModuleService.class).updateSendGiftRecordMsg(msgInfoBean);
                break;
        }
    }
}
