/*
 * Receives reports from the audio layer about channel membership, role and broadcaster status,
 * speaking volumes, mixing, player and connection state, network quality, engine reset and audio
 * events. Implementers register through registerAudioListener on the player or module interfaces
 * and are removed with the matching unregister call. Several events come in similar pairs with
 * matching parameters, so a listener may need to override both methods of a pair to catch an event
 * whichever form is sent.
 */
package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.event.ZegoEvent;
import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;

/**
 * Every method has an empty default, so an implementer overrides only what it handles.
 */
public interface AudioEventListener {

    /**
     * Has no arguments, unlike onJoinChannelSuccess, which also reports channel name, uid and
     * elapsed.
     */
    default void onJoinedChannel() {}

    /**
     * 已离开频道
     */
    default void onLeftChannel() {}

    /**
     * 角色变更
     */
    default void onRoleChanged(int oldRole, int newRole) {}

    /**
     * 主播状态变更
     */
    default void onBroadcasterState(boolean isBroadcaster) {}

    /**
     * 音量信息
     */
    default void onAudioVolumeInfo(AudioVolumeInfo audioVolumeInfo) {}

    /**
     * 警告
     */
    default void onWarningOccurred(String channelId, int uid, int warningCode) {}

    /**
     * 音频混音状态改变
     */
    default void onAudioMixingStateChanged(int status, int errorCode) {}

    /**
     * 音量回调
     */
    default void onAudioVolumeIndication(final int userId, final int audioVolume, final int vad) {}

    /**
     * 音频流播放进度变化
     * @param progress : 当前进度
     */
    default void onMediaPlayerPlayingProgress(long progress) {}

    /**
     * 加入频道成功
     */
    default void onJoinChannelSuccess(String channel, int uid, int elapsed) {}

    /**
     * 离开频道
     */
    default void onLeaveChannel() {}

    /**
     * 房间连接状态改变 (AudioConstants.NetworkStatusCodes)
     */
    default void onRtcStateChanged(int state, int reason) {}

    /**
     * Takes the same state and reason pair as onRtcStateChanged.
     */
    default void onConnectionStateChanged(int state, int reason) {}

    /**
     * 播放器状态改变 (state: AudioConstants.NetworkStatusCodes, reason: AudioConstants.MediaPlayerState)
     */
    default void onPlayerStateChanged(int state, int reason) {}

    default void onLocalAudioStateChanged(int state, int reason) {}

    /**
     * 引擎失效，需要重新进房
     */
    default void onAudioReset() {}

    /**
     * 网络质量
     */
    default void onNetworkQuality(int uid, int txQuality, int rxQuality) {}

    /**
     * 播放器开始/停止播放
     */
    default void onPlayingChanged(boolean playing) {}

    /**
     * Takes the same boolean as onPlayingChanged; which of the two fires is decided by the code
     * invoking the listener.
     */
    default void onPlayStateChanged(boolean playing) {}

    /**
     * 资源已加载
     */
    default void onAudioPrepared() {}

    /**
     * Separate from onAudioPrepared, which reports a loaded resource.
     */
    default void onAudioReady() {}

    /**
     * 说话音量
     */
    default void onAudioVolumeIndication(AudioVolumeInfo audioVolumeInfo) {}

    /**
     * Zego事件
     */
    default void onAudioEvent(ZegoEvent audioEvent) {}
}
