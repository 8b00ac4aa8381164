/*
 * Keeps the room's audio engine in step with room data and room IM messages. When enter-room data
 * arrives it checks the token, room status and engine type, switches the engine, joins the
 * channel, and only after a successful switch starts observing the mic list. Mic-list changes and
 * IM messages both end in updatePushStream, which decides whether the local stream is pushed.
 * Actions that need the microphone are queued in pendingTasks and run once RECORD_AUDIO is
 * granted. The container registers itself as the audio listener in initView and unregisters in
 * onDestroy.
 */
package com.telroren.pimenton.channel.container;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.telroren.oak.componentkit.service.ServiceCenter;
import com.telroren.pimenton.audioplayer.api.AudioEventDispatch;
import com.telroren.pimenton.audioplayer.api.AudioEventListener;
import com.telroren.pimenton.audioplayer.api.AudioSwitchCallback;
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule;
import com.telroren.pimenton.audioplayer.config.RTCEngineType;
import com.telroren.pimenton.channel.api.Constants;
import com.telroren.pimenton.channel.core.base.container.BaseContainer;
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel;
import com.telroren.pimenton.channel.core.service.api.IChannelJoinService;
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService;
import com.telroren.pimenton.channel.core.sessesion.MicSessionManager;
import com.telroren.pimenton.channel.service.IMicModuleService;
import com.telroren.pimenton.im.conversation.MessageInfo;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldlib.Utils.TipDialogUtils;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiMicRoleCallBackBean;
import com.telroren.pimenton.oldlib.roommanager.backgroundplay.BackgroundPlayModule;
import com.telroren.pimenton.permission.ActivityPermissionKt;
import com.telroren.pimenton.permission.PermissionChecker;
import com.telroren.pimenton.protocol.bean.VoiceRoomMsgInfoBean;
import com.telroren.pimenton.report.EventReportBuilder;
import com.telroren.pimenton.report.RoomMicReporter;
import com.telroren.pimenton.report.UmengEventReporter;
import com.telroren.pimenton.userinfo.api.IUserModule;
import com.telroren.pimenton.utils.constants.PermissionTips;
import com.telroren.wtp.log.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * @Description: 房间底层音视频控制
 */

public class VoiceTalkContainer extends BaseContainer<AbsRoomModel, ViewDataBinding> implements AudioEventListener {

    private static final String TAG = "VoiceTalkContainer";
    /**
     * Created in the constructor but attached only in switchEngineAndJoin, after the first
     * successful engine switch.
     */
    private final Observer<List<VoiceRoomMcInfoBean>> micObserver;
    /**
     * Set once the mic list is observed. Later enter-room emissions that switch the engine again
     * then do not attach micObserver a second time.
     */
    private boolean observing;
    /**
     * Work that must wait for the RECORD_AUDIO permission, such as joining as role 1 or setting
     * role 1. Lambdas compare by identity, so each queued call is kept even if it repeats earlier
     * work. HashSet iteration order is unspecified, so two queued tasks run in no fixed order.
     */
    private final Set<Runnable> pendingTasks;

    public VoiceTalkContainer(View view, LifecycleOwner owner) {
        super(view, owner);
        observing = false; // 标记是否已经开始观察，避免重复订阅observe
        // 本地麦位信息
        micObserver = (Observer<List<VoiceRoomMcInfoBean>>) voiceRoomMcList -> initMicListData(voiceRoomMcList);
        pendingTasks = new HashSet<>();
    }

    @Override
    protected boolean isMessageEnabled() {
        return true;
    }

    @Override
    protected boolean onInterceptMessage(MessageInfo message) {
        return true;
    }

    /**
     * 处理房间IM消息：按消息类型刷新本地推流状态、处理麦位变化和被踢出房间
     */
    @Override
    protected void onMessage(MessageInfo message) {

        // A message without a voice-room payload carries nothing to act on, so it is dropped
        // before the type switch.
        if (message == null || message.getVoiceRoomMsgInfoBean() == null) {
            return;
        }
        VoiceRoomMsgInfoBean info = message.getVoiceRoomMsgInfoBean();
        switch (info.getVcType()) {
            case 1:
            case 2:
                // Types 1 and 2 recompute push state for any user. Most other cases act only when
                // the current user is the sender or the target.
                updatePushStream(viewModel.getMyMicInfo());
                break;
            case 4:
            case 5:
                // -----禁言
                Logger.debug("房间状态变化-----禁言");
                if (TextUtils.equals(viewModel.getMyUserId(), info.getTargetUid())) {
                    updatePushStream(viewModel.getMyMicInfo());
                }
                break;
            case 23:
                // Type 23 stops the local push only when the current user is the sender. It does
                // not go through updatePushStream, so mic-open and mute state are not checked.
                if (TextUtils.equals(viewModel.getMyUserId(), info.getFromUid())) {
                    ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream(); // 停止推流
                }
                break;
            case 59:
                leaveIfNotInvolved(info);
                break;
            case 8:
                // Besides refreshing the push state, the mic event id from the payload's data
                // content is stored on the view model.
                if (TextUtils.equals(viewModel.getMyUserId(), info.getTargetUid())) { // 自己
                    // 上麦可说
                    updatePushStream(viewModel.getMyMicInfo());
                    VoiMicRoleCallBackBean eventParm = VoiMicRoleCallBackBean.getEventParm(info.getDataContent());
                    viewModel.setMicEventId(eventParm.getEventId());
                }
                break;
            case 10:
                if (TextUtils.equals(viewModel.getMyUserId(), info.getTargetUid())) { // 自己
                    updatePushStream(viewModel.getMyMicInfo());
                    // The event id is stored only when the readable content contains the given
                    // text. Otherwise a type 10 message for this user only refreshes push state.
                    if (info.getContent().contains("下了")) {
                        VoiMicRoleCallBackBean eventParm = VoiMicRoleCallBackBean.getEventParm(info.getDataContent());
                        viewModel.setMicEventId(eventParm.getEventId());
                    }
                }
                break;
            case 9:
                if (TextUtils.equals(viewModel.getMyUserId(), info.getTargetUid())) {
                    String content = info.getDataContent();
                    String roomId = "";
                    // A missing or malformed JSON payload is swallowed, and roomId stays an empty
                    // string. The leave and the tip still run because the target uid already
                    // matched.
                    if (!TextUtils.isEmpty(content)) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(content);
                            roomId = jsonObject.getString("roomId");

                        } catch (Exception ignored) {
                        }
                    }

                    // The channel is left before the tip dialog is shown. The dialog uses the top
                    // activity rather than this container's context.
                    ServiceCenter.getService(IChannelJoinService.class).leaveChannel(getContext(), viewModel); // 离开房间
                    TipDialogUtils.showTip(ActivityUtils.getTopActivity(),
                            String.format("您已被踢出房间\n【ID：%s】", viewModel.getRoomInfo().getRoomNumber()),
                            "好的");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提供房间数据
     *
     * @param context Activity上下文
     */
    @Override
    protected AbsRoomModel createViewModel(Context context) {
        // The context argument is ignored. The shared room model is looked up for the hosting
        // activity, so this container works on the same model as the rest of the room.
        return ServiceCenter.getService(ILiveModuleService.class).getRoomViewModel(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void bindRoot(View root) {

    }

    @Override
    protected void initView() {
        // Registration comes before the room data is observed, so callbacks such as
        // onJoinChannelSuccess can reach this container once the join starts from initRoomInfo.
        ServiceCenter.getService(IAudioPlayModule.class).registerAudioListener(this);
        viewModel.getEnterRoomData().observe(getLifecycleOwner(),
                enterVoiceRoomResponse -> initRoomInfo(enterVoiceRoomResponse));
    }

    /**
     * 加入房间成功回调 接口
     *
     * @param channel channelId
     * @param uid     用户id
     * @param elapsed 耗时
     */
    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        // 控制是否开启推流 但是拉流都不会受影响
        updatePushStream(viewModel.getMyMicInfo());
        //开启接收所有用户（流）,自己拉取远端视频流不受影响
        ServiceCenter.getService(IAudioPlayModule.class).setEnableReceiveAllRemoteStream(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registerAudioListener call in initView. Without it the audio module
        // would keep calling into a destroyed container.
        ServiceCenter.getService(IAudioPlayModule.class).unregisterAudioListener(this);
        Logger.info(TAG, "onDestroy");
    }

    @Override
    public void onRtcStateChanged(int state, int reason) {
    }

    @Override
    public void onPlayerStateChanged(int state, int reason) {
        // Only this one state and reason pair moves the background music on. The next track plays
        // only when the user may set background music and the mic is open.
        if (state == 714 && reason == 701) {
            if (ServiceCenter.getService(ILiveModuleService.class).hasPermission(Constants.Permission.ROOM_SET_BG_MUSIC) && viewModel.isMicOpen()) {
                com.telroren.pimenton.channel.core.service.MusicManager.getInstance().playNext();
            }
        }
    }

    @Override
    public void onMediaPlayerPlayingProgress(long progress) {
        AudioEventDispatch.onMediaPlayerPlayingProgress(this, progress);
    }

    @Override
    public void onAudioReset() {
        // Used both for engine resets and as the failure path of switchEngineAndJoin. In each case
        // the user sees a toast and leaves the channel.
        Logger.info(TAG, "RoomAct_agoraCallback|加入频道失败");
        ToastUtils.showShort("频道失联了，请重试");
        ServiceCenter.getService(IChannelJoinService.class).leaveChannel(getContext(), viewModel);
    }

    /**
     * rtc返回的通话质量
     *
     * @param uid       用户id
     * @param txQuality 上行质量
     * @param rxQuality 下行质量
     */
    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        // 不用处理
    }

    @Override
    public void onPlayingChanged(boolean playing) {
        AudioEventDispatch.onPlayingChanged(this, playing);
    }

    @Override
    public void onAudioPrepared() {
    }

    @Override
    public void onAudioEvent(com.telroren.pimenton.audioplayer.event.ZegoEvent audioEvent) {
        AudioEventDispatch.onAudioEvent(this, audioEvent);
    }

    // 发送者和目标都不是自己时离开房间
    private void leaveIfNotInvolved(VoiceRoomMsgInfoBean vcMsgInfo) {
        // The uid fields are joined with an empty string before comparing, so a null uid becomes
        // "null" and never matches. Example: current user 1001, sender 1002, target 1003, so the
        // user leaves.
        String mainUid = String.valueOf(ServiceCenter.getService(IUserModule.class).getUserId());
        if (!mainUid.equals(vcMsgInfo.getFromUid() + "") && !mainUid.equals(vcMsgInfo.getTargetUid() + "")) {
            ServiceCenter.getService(IChannelJoinService.class).leaveChannel(getContext(), viewModel);
        }
    }

    private void initAudioToken(String token) {
        // Without a token neither join path can run, so push state and remote-stream receiving are
        // left unchanged as well.
        if (TextUtils.isEmpty(token)) {
            Logger.warn(TAG, "initAudioToken token is empty");
            return;
        }
        // 在麦上时需先获得录音权限，再以角色1加入频道
        boolean selfOnMic = viewModel.isSelfOnMic();
        // A user on the mic joins as role 1 only after the permission check. The task runs at once
        // if the permission is already granted, otherwise after the request. A listener joins
        // right away as role 0.
        if (selfOnMic) {
            Runnable task = () -> joinChannelWithToken(token);
            pendingTasks.add(task);
            runPendingWithRecordPermission();
        } else {
            Logger.info(TAG, "joinChannel");
            ServiceCenter.getService(IAudioPlayModule.class)
                    .joinChannel(viewModel.getMyUserId(), ServiceCenter.getService(ILiveModuleService.class).getRoomId(), 0, token);
        }
        // This runs even while a queued join is still waiting for permission. The push state is
        // therefore computed before the channel join completes.
        updatePushStream(viewModel.getMyMicInfo());
        //开启接收所有用户（流）,自己拉取远端视频流不受影响
        ServiceCenter.getService(IAudioPlayModule.class).setEnableReceiveAllRemoteStream(true);
    }

    private void syncRecordState() {
        //如果是开麦状态 创建后台推流通知
        if (viewModel.isMicOpen()) {
            // The background-play notification follows the mic-open flag only. Mic position and
            // mute state are not considered.
            BackgroundPlayModule.getInstance().showNotification(viewModel.getRoomName(), ServiceCenter.getService(ILiveModuleService.class).getRoomId(), viewModel.getRoomCover());
        } else {
            BackgroundPlayModule.getInstance().stopNotification();
        }
    }

    private void initMicListData(List<VoiceRoomMcInfoBean> voiceRoomMcList) {
        // 查询本地麦位信息 如果存在 上麦
        VoiceRoomMcInfoBean voiceRoomMcInfoBean;
        // A null or empty list returns early, leaving role, mic index and push state as they were.
        // A non-empty list is used only as a signal; the user's own entry comes from the view
        // model.
        if (voiceRoomMcList != null && voiceRoomMcList.size() > 0) {
            voiceRoomMcInfoBean = viewModel.getMyMicInfo();
        } else {
            Logger.warn(TAG, "initMicListData micData is empty");
            return;
        }
        if (voiceRoomMcInfoBean != null) {
            // Going up records the mic index and reports it. Setting role 1 is queued behind the
            // microphone permission, while role 0 on the other branch is applied immediately.
            MicSessionManager.getInstance().setMicIndex(String.valueOf(voiceRoomMcInfoBean.getIndex()));
            RoomMicReporter.getInstance().onMicUp(String.valueOf(voiceRoomMcInfoBean.getIndex()));
            // 1.标记自己上麦，可授权

            Runnable task = () -> ServiceCenter.getService(IAudioPlayModule.class).setRole(1);
            pendingTasks.add(task);
            runPendingWithRecordPermission();
        } else {
            MicSessionManager.getInstance().clearMicIndex();
            RoomMicReporter.getInstance().onMicDown();
            //1. 自己没上麦，不可授权
            ServiceCenter.getService(IAudioPlayModule.class).setRole(0);
        }
        // 开启/关闭音频推流
        updatePushStream(voiceRoomMcInfoBean);
    }

    private void initRoomInfo(EnterVoiceRoomResponse enterVoiceRoomResponse) {
        Logger.info(TAG, "initRoomInfo enterVoiceRoomResponse");
        // Each early return below leaves the channel unjoined and the mic list unobserved, since
        // both happen only in switchEngineAndJoin.
        if (enterVoiceRoomResponse == null) {
            Logger.warn(TAG, "initRoomInfo enterVoiceRoomResponse is null");
            return;
        }
        String token = enterVoiceRoomResponse.getToken();
        if (TextUtils.isEmpty(token)) {
            Logger.warn(TAG, "initRoomInfo enterVoiceRoomResponse token is empty");
            return;
        }
        // 房间冻结了
        if (enterVoiceRoomResponse.getRoomInfo().getRoomStatus().equals("2")) {
            ServiceCenter.getService(IChannelJoinService.class).leaveChannel(getContext(), viewModel);
            ToastUtils.showShort("该房间已被冻结，暂不可进入");
            return;
        }
        RTCEngineType type;
        int rtcType = enterVoiceRoomResponse.getRtcType();
        // Only 1 (Agora) and 2 (Zego) are accepted. Any other value returns silently, so no
        // report, join or notification happens.
        switch (rtcType) {
            case 1:
                Logger.info(TAG, "Agora rtc engine.");
                type = RTCEngineType.Agora;
                break;
            case 2:
                Logger.info(TAG, "Zego rtc engine.");
                type = RTCEngineType.Zego;
                break;
            default:
                return;
        }
        //进房间上报
        EventReportBuilder.newInstance().withRoomId(ServiceCenter.getService(ILiveModuleService.class).getRoomId()).withMicNumber(viewModel.getMicNumber()).sendEvent("voiRoom/record");

        UmengEventReporter.reportSimpleEvent("submit_room_enter");
        Logger.verbose("initRoomInfo token received");
        // The engine switch is asynchronous, so syncRecordState runs right after it starts and may
        // run before the join finishes.
        switchEngineAndJoin(type, token);
        syncRecordState();
    }

    private void switchEngineAndJoin(RTCEngineType rtcType, String token) {
        ServiceCenter.getService(IAudioPlayModule.class).switchEngine(rtcType, new AudioSwitchCallback() {
            @Override
            public void onSuccess() {
                // The join must happen inside onSuccess. Joining before the switch completes would
                // use the old engine.
                initAudioToken(token);

                if (!observing) {
                    viewModel.getMicListLiveData().observe(getLifecycleOwner(), micObserver);
                    observing = true;
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                onAudioReset();
            }
        });
    }

    /**
     * Queued by initAudioToken for users on the mic, so role 1 is used only after the microphone
     * permission has been checked.
     */
    private void joinChannelWithToken(String token) {
        Logger.info(TAG, "joinChannel");
        ServiceCenter.getService(IAudioPlayModule.class)
                .joinChannel(viewModel.getMyUserId(), ServiceCenter.getService(ILiveModuleService.class).getRoomId(), 1, token);
    }

    /**
     * Queued tasks run in the calling thread and are cleared only after the loop. If permission is
     * missing they stay queued until handleMicPermissionResult runs.
     */
    public void runPendingWithRecordPermission() {

        boolean hasPermission = ActivityPermissionKt.checkPermission(getActivity(), Manifest.permission.RECORD_AUDIO);
        if (hasPermission) {
            Logger.info(TAG, "startPushLocalStreamWithPermission has Permission");
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        } else {
            PermissionChecker.requestPermissionsWithHint(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO}, false, PermissionTips.RECORD_AUDIO_TIP,
                    isGrant -> handleMicPermissionResult(isGrant));
        }
    }

    private void handleMicPermissionResult(boolean isGrant) {
        // When the permission is denied the user is dropped from the mic and the queued tasks are
        // not cleared. They run at the next successful permission pass.
        if (isGrant) {
            for (Runnable task : pendingTasks) {
                task.run();
            }
            pendingTasks.clear();
        } else {
            //麦位取消申请
            ServiceCenter.getService(IMicModuleService.class).dropMic(viewModel.getMyUserId(), getActivity());
        }
    }

    /**
     * The local stream is pushed only when all of these hold: the mic is open, the user has a mic
     * entry, the audio module allows pushing, and mcStatus is not 2. Example: mic open, on the
     * mic, mcStatus 2 leads to a stop. Every other combination also stops the push.
     */
    private void updatePushStream(VoiceRoomMcInfoBean voiceRoomMcInfoBean) {
        if (viewModel.isMicOpen()) {//如果开麦
            if (voiceRoomMcInfoBean != null) {// 上麦
                //可以说话 个人禁麦和房间禁听
                if (ServiceCenter.getService(IAudioPlayModule.class).getEnablePushStream() && voiceRoomMcInfoBean.getMcStatus() != 2) {
                    ServiceCenter.getService(IAudioPlayModule.class).startPushLocalStream();//开启推流
                } else {// 禁麦
                    // 停止推流
                    ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream();
                }
            } else {// 下麦
                // 停止推流
                ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream();
            }
        } else {// 自己禁麦
            //停止推流
            ServiceCenter.getService(IAudioPlayModule.class).stopPushLocalStream();
        }
    }
}
