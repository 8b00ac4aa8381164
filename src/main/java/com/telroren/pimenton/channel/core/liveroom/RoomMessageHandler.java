/*
 * Receives room IM messages from EventBus on the main thread, filters them through acceptsMessage,
 * and dispatches each one on its vcType to update the AbsRoomModel that ILiveModuleService
 * resolves for the activity. Depending on the type, it also shows toasts or tips, quits the IM
 * group, or leaves the channel. After the type switch, updateMicFromMsg runs for every dispatched
 * message, so any mic seat payload is applied whatever the type. Subclasses supply handleVoiBlock
 * and may override acceptsMessage, and setRoomModel changes which model later messages write to.
 */
package com.telroren.pimenton.channel.core.liveroom;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.channel.core.data.bean.MicInfo;
import com.telroren.pimenton.channel.core.event.MessageEvents;
import com.telroren.pimenton.channel.core.message.EventTransmitter;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveChatService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.CollectionUtils;
import com.telroren.pimenton.oldlib.Utils.TipDialogUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.CommonWeddingImBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VcBossSeatBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VcSwitchLoveBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiBlockBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiceLockRoomIMBean;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.BackgroundPlayModule;
import com.telroren.pimenton.protocol.bean.VoiceRoomMicSeatInfoBaen;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.wtp.log.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 房间消息分发传输器
 */
public abstract class RoomMessageHandler extends EventTransmitter {

    /**
     * Log tag shared by every log line in this class.
     */
    private static final String TAG = "MajorTransmitter";

    /**
     * Activity the handler was built for; it is passed to leaveChannel when the room is blocked or
     * no longer exists.
     */
    protected FragmentActivity activity;
    /**
     * The model that every handler writes to. It starts as the one resolved for the activity and
     * setRoomModel can replace it.
     */
    protected AbsRoomModel roomModel;

    public RoomMessageHandler(FragmentActivity activity) {
        this.activity = activity;
        // The model is looked up through ILiveModuleService for this activity, once, at
        // construction.
        roomModel = ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(activity);
    }

    /**
     * 更新麦位类型
     *
     * @param infoBean 消息
     */
    private void changeMicType(VoiceRoomMsgInfoBean infoBean) {
        // A null or non-numeric micrNumber lands in the catch and leaves the mic number unchanged;
        // "8" sets 8.
        try {
            int micrNumber = Integer.parseInt(infoBean.getMicrNumber());
            roomModel.setMicNumber(micrNumber);
        } catch (Exception e) {
            LogUtil.error(TAG, "changeMicType e" + e);
        }
    }

    private void enterNormalMode() {
        roomModel.setUpMicType(1);
    }

    private void updateWeddingState(int vcType, String dataContent) {
        CommonWeddingImBean weddingInfo = CommonWeddingImBean.getMsgInfo(dataContent);
        // A content string that fails to parse yields null and the message is ignored. Type 62
        // sets the wedding switch, 63 the marry type, and other types do nothing.
        if (weddingInfo != null) {
            switch (vcType) {
                case 62:
                    roomModel.setWeddingSwitch(weddingInfo.isPowerSwitch());
                    break;
                case 63:
                    roomModel.setMarryType(weddingInfo.getMarryType());
                    break;
            }
        }
    }

    /**
     * Mics in the message replace the whole list. Without mics, micLoves only patch love values on
     * the current list, matched by user id.
     */
    private void updateMicFromMsg(VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen, int vcType) {
        //1、先判断消息中是否有麦位信息
        if (voiceRoomMicSeatInfoBaen != null && voiceRoomMicSeatInfoBaen.getCustom() != null) {
            //1.1、有麦位信息 直接用麦位信息更新麦位
            if (!CollectionUtils.isEmpty(voiceRoomMicSeatInfoBaen.getCustom().getMics())) {
                // setValue must run on the main thread, which the MAIN thread mode of
                // onMessageEvent provides for messages delivered through it.
                roomModel.getMicListLiveData().setValue(voiceRoomMicSeatInfoBaen.getCustom().getMics());
                LogUtil.log("updateMicFromMsg vcType:" + vcType);
            } else if (!CollectionUtils.isEmpty(voiceRoomMicSeatInfoBaen.getCustom().getMicLoves())) {
                //1.2 没有麦位信息但有 micLoves 时，只更新对应用户的爱心值
                List<VoiceRoomMcInfoBean> mList = roomModel.getMicList();
                if (CollectionUtils.isEmpty(mList)) {
                    LogUtil.warn("updateMicFromMsg MicList is empty vcType:" + vcType);
                    return;
                }
                // Each seat is compared with every love entry, so if two entries share a user id
                // the later one wins. For example, seat user "7" with loves ("7",10) then ("7",12)
                // ends at 12.
                for (VoiceRoomMcInfoBean voiceRoomMcInfoBean : mList) {
                    for (VoiceRoomMicSeatInfoBaen.CustomBean.MicLoves loves : voiceRoomMicSeatInfoBaen.getCustom().getMicLoves()) {
                        if (TextUtils.equals(voiceRoomMcInfoBean.getUserId(), loves.getUserId())) {
                            voiceRoomMcInfoBean.setLoveValue(loves.getLoveValue());
                        }
                    }
                }
                // The same list instance is set back so that observers are notified of the changed
                // love values.
                roomModel.getMicListLiveData().setValue(mList);
                LogUtil.log("updateMicFromMsg vcType:" + vcType);
            }

            LogUtil.log("updateMicFromMsg not update vcType:" + vcType);
        }
    }

    /**
     * 更新麦位列表
     *
     * @param voiceRoomMicSeatInfoBaen 消息中的 麦位信息
     */
    private void updateMicList(VoiceRoomMicSeatInfoBaen voiceRoomMicSeatInfoBaen) {
        // A message carrying mics is used directly; otherwise the list is requested from the
        // network for the current room id.
        if (voiceRoomMicSeatInfoBaen != null && voiceRoomMicSeatInfoBaen.getCustom() != null && !CollectionUtils.isEmpty(voiceRoomMicSeatInfoBaen.getCustom().getMics())) {
            // postValue hands the list to the main thread to be delivered later, unlike the
            // setValue calls in updateMicFromMsg.
            roomModel.getMicListLiveData().postValue(voiceRoomMicSeatInfoBaen.getCustom().getMics());
            LogUtil.info(TAG, "updateMicList from msg");
        } else {
            LogUtil.info(TAG, "updateMicList from network");
            roomModel.requestMicList(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
        }
    }

    /**
     * Play state "1" is set when play stops (vcType 2), while vcType 1 sets "2"; the background
     * notification is stopped as well.
     */
    protected void resetPlayState() {
        roomModel.setPlayState("1");
        BackgroundPlayModule.getInstance().stopNotification();
    }

    /**
     * 处理房间封停消息
     *
     * @param infoBean 消息体
     */
    protected void onRoomBlocked(VoiceRoomMsgInfoBean infoBean) {
        // The IM group is quit only if this user is the message's target.
        quitGroupIfTargeted(infoBean);
        // Ownership is read before leaveChannel runs, so the tip reflects the role the user had in
        // the blocked room.
        boolean isOwner = roomModel.isRoomOwner();
        ServiceCenter.getService(IChannelJoinService.class).leaveChannel(activity, roomModel);
        // This local shadows the field: leaveChannel gets the handler's activity, while the tip
        // goes on whichever activity is on top afterwards.
        Activity activity = ActivityUtils.getTopActivity();
        if (isOwner) {
            TipDialogUtils.showTip(activity, "你的房间涉嫌违规已被冻结，如有\n疑问请联系客服~", "好的");
        } else {
            TipDialogUtils.showTip(activity, "房间涉嫌违规已被冻结，先去其\n他房间逛逛吧~", "好的");
        }
    }

    /**
     * Both ids go through String.valueOf before comparing, so user id 1001 matches a targetUid of
     * "1001". On a match, the group of toRoomId is quit.
     */
    protected void quitGroupIfTargeted(VoiceRoomMsgInfoBean vcInfos) {
        String toRoomId = vcInfos.getToRoomId();
        String mUserId = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        String targetId = String.valueOf(vcInfos.getTargetUid());
        if (mUserId.equals(targetId)) {
            ServiceCenter.getService(ILiveChatService.class).quitGroup(toRoomId);
        }
    }

    /**
     * Called for vcType 160 with whatever VoiBlockBean.getParam parsed from the data content.
     */
    protected abstract void handleVoiBlock(VoiBlockBean voiBlockBean);

    @Override
    public void onMessageReceived(MessageInfo message) {
        // Messages without a room message payload are dropped before any model update, including
        // the mic update at the end.
        if (message == null || message.getVoiceRoomMsgInfoBean() == null) return;
        VoiceRoomMsgInfoBean infoBean = message.getVoiceRoomMsgInfoBean();
        int vcType = infoBean.getVcType();
        LogUtil.infoFormat(TAG, "onAboutMsgNotify vcType: %d", vcType);
        // Types not listed here skip the switch and only reach updateMicFromMsg below.
        switch (vcType) {
            case 14:
                onRoomBlocked(infoBean);
                break;
            case 1:
                // Type 1 marks play state "2", sets the mic number if it parses, then reloads
                // seats for the current room.
                roomModel.setPlayState( "2");
                try {
                    int i = Integer.parseInt(infoBean.getMicrNumber());
                    roomModel.setMicNumber(i);
                } catch (Exception exception) {
                    LogUtil.exception(TAG, exception);
                }
                roomModel.reloadMicSeats(ServiceCenter.getService(ILiveModuleService.class).getRoomId(), false, true);
                break;
            case 2:
                resetPlayState();
                break;
            case 23:
            case 82:
                roomModel.requestMicList(ServiceCenter.getService(ILiveModuleService.class).getRoomId());
                break;
            case 4:
                // Types 4 and 5 only touch this user's own seat, setting status 1 or 2. They act
                // only when the target id equals this user's id and a seat is held.
                if (TextUtils.equals(roomModel.getMyUserId(), infoBean.getTargetUid())) {
                    VoiceRoomMcInfoBean gjCurrentMicInfoBean = roomModel.getMyMicInfo();
                    if (gjCurrentMicInfoBean != null) {
                        gjCurrentMicInfoBean.setMcStatus(1);
                    }
                }
                break;
            case 5:
                if (TextUtils.equals(roomModel.getMyUserId(), infoBean.getTargetUid())) {
                    VoiceRoomMcInfoBean gjCurrentMicInfoBean = roomModel.getMyMicInfo();
                    if (gjCurrentMicInfoBean != null) {
                        gjCurrentMicInfoBean.setMcStatus(2);
                    }
                }
                break;
            case 62:
            case 63:
                updateWeddingState(vcType, infoBean.getDataContent());
                break;
            case 19: //设置爱心开关
                VcSwitchLoveBean vcInfos = VcSwitchLoveBean.switchLoveParm(infoBean.getDataContent());
                if (vcInfos != null) {
                    roomModel.setLoveStatus(vcInfos.getLoveStatus());
                }
                break;
            case 81:
                // Types 81, 85 and 93 all set room state 0, while 87 sets 1.
                roomModel.setRoomState(0);
                break;
            case 18:
                // After the room type changes, the skin is remapped. A VIP room on skin "5" or "6"
                // moves to "3", a non-VIP room on "3" moves to "5", and other skins stay.
                roomModel.setRoomType(infoBean.getContent());
                if (roomModel.isVipRoom()) {
                    if (TextUtils.equals(roomModel.getRoomSkin(), "6") || TextUtils.equals(roomModel.getRoomSkin(), "5")) {
                        roomModel.setRoomSkin("3");
                    }
                } else {
                    if (TextUtils.equals(roomModel.getRoomSkin(), "3")) {
                        roomModel.setRoomSkin("5");
                    }
                }
                break;
            case 33:
                // Type 33 sets the mic number, updates the list from the message or the network,
                // then reloads seats. The message's mic list is applied again by updateMicFromMsg
                // below.
                changeMicType(infoBean);
                updateMicList(message.getVoiceRoomMicSeatInfoBaen());
                roomModel.reloadMicSeats(ServiceCenter.getService(ILiveModuleService.class).getRoomId(), false, true);
                break;
            case 36:
                ToastUtils.showShort("进入结算中，此时送礼将不计入战力值");
                break;
            case 100:
                VcBossSeatBean vcBossSeatBean = VcBossSeatBean.bossSeatParm(infoBean.getDataContent());
                roomModel.setBossSeat(vcBossSeatBean.isBossSeat());
                break;
            //锁房间消息
            case 51:
                VoiceLockRoomIMBean voiceLockRoomIMBean = VoiceLockRoomIMBean.getlockroominfo(infoBean.getDataContent());
                int privateRoom = voiceLockRoomIMBean.getPrivateRoom();
                // privateRoom is written into the cached enter-room data in place, without setting
                // the value back on the LiveData.
                EnterVoiceRoomResponse value = roomModel.getEnterRoomData().getValue();
                if (value!=null && value.getRoomInfo()!=null) {
                    value.getRoomInfo().setPrivateRoom(privateRoom);
                }
                if (privateRoom == 0) {
                    // The toast appears only for the user who sent the lock change: 0 reports an
                    // unlocked room and any other value a locked one.
                    if (TextUtils.equals(infoBean.getFromUid(), ServiceCenter.getService(IUserModule.class).getUserId())) {
                        ToastUtils.showShort("已成功解锁房间");
                    }
                } else {
                    if (TextUtils.equals(infoBean.getFromUid(), ServiceCenter.getService(IUserModule.class).getUserId())) {
                        ToastUtils.showShort("锁房成功");
                    }
                }
                break;
            case 55:
                MicInfo micInfo = new MicInfo().parse(infoBean.getDataContent());
                // A null parse result leaves the up-mic type unchanged.
                if (micInfo != null)
                    roomModel.setUpMicType(micInfo.getUpMicType());
                break;
            case 93:
            case 85:
                roomModel.setRoomState(0);
                break;
            case 87:
                roomModel.setRoomState(1);
                break;
            case 17:
                ToastUtils.showShort("房间已不存在，去其他房间逛逛吧！");
                // For a room that no longer exists, the user is told and the channel is left using
                // the handler's activity.
                ServiceCenter.getService(IChannelJoinService.class).leaveChannel(activity, roomModel);
                break;
            case 160:
                VoiBlockBean voiBlockBean = VoiBlockBean.getParam(infoBean.getDataContent());
                handleVoiBlock(voiBlockBean);
                break;
            case 12:
            case 9:
                // Types 12 and 9 only quit the IM group, and only when this user is the target.
                quitGroupIfTargeted(infoBean);
                break;
        }
        // Runs after every dispatched message whatever its type, so any message carrying mic seat
        // info refreshes the seat list.
        updateMicFromMsg(message.getVoiceRoomMicSeatInfoBaen(), vcType);
    }

    /**
     * 设置房间数据模型.
     */
    public void setRoomModel(AbsRoomModel roomModel) {
        // Later messages update this model instead of the one found at construction.
        this.roomModel = roomModel;
    }

    /**
     * Priority 1000 puts this subscriber ahead of lower-priority subscribers in the same thread
     * mode, and MAIN delivers on the main thread.
     */
    @Subscribe(priority = 1000, threadMode = ThreadMode.MAIN)
    @Override
    public void onMessageEvent(MessageEvents.NewMessageEvent event) {
        // Only messages that pass acceptsMessage are dispatched.
        if (acceptsMessage(event.msgInfo)) {
            onMessageReceived(event.msgInfo);
        }
    }

    @Override
    public boolean acceptsMessage(MessageInfo event) {
        // Accepts every message; a subclass filters events by overriding this.
        return true;
    }
}
