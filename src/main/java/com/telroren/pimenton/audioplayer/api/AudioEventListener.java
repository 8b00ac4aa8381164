package com.telroren.pimenton.audioplayer.api;

import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo;

/**
 * All nine methods are abstract, so every implementer must provide each one.
 */
public interface AudioEventListener {

    /**
     * Called after joining the channel.
     */
    void onJoinedChannel();

    /**
     * 已离开频道
     */
    void onLeftChannel();

    /**
     * 角色变更
     */
    void onRoleChanged(int oldRole, int newRole);

    /**
     * 主播状态变更
     */
    void onBroadcasterState(boolean isBroadcaster);

    /**
     * 音量信息
     */
    void onAudioVolumeInfo(AudioVolumeInfo audioVolumeInfo);

    /**
     * 警告
     */
    void onWarningOccurred(String channelId, int uid, int warningCode);

    /**
     * 音频混音状态改变
     */
    void onAudioMixingStateChanged(int status, int errorCode);

    /**
     * 音量回调
     */
    void onAudioVolumeIndication(final int userId, final int audioVolume, final int vad);

    /**
     * 音频流播放进度变化
     * @param progress : 当前进度
     */
    void onMediaPlayerPlayingProgress(long progress);
}
