/*
 * Callback contract for the real-time audio room: sound levels for remote streams and for the
 * local capture, room state changes with an error code and optional JSON extra data, and per-user
 * upstream and downstream quality.
 */
package com.telroren.pimenton.audioplayer.api

import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo

import org.json.JSONObject

/**
 * extraData is nullable, so handlers must allow for it being absent.
 */
interface IZegoExpressListener {

    /**
     * 远端声音音量
     */
    fun onRemoteSoundLevelInfoUpdate(soundLevelInfoMap: HashMap<String, ZegoSoundLevelInfo>)

    /**
     * 本地声音音量
     */
    fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo)

    /**
     * 房间状态改变
     */
    fun onRoomStateChanged(
        roomId: String,
        roomStateChangedReason: ZegoRoomStateChangedReason,
        errorCode: Int,
        extraData: JSONObject?
    )

    /**
     * 网络状态回调，远端端内流的上下行质量
     */
    fun onNetworkQuality(userId: String, upstreamQuality: ZegoStreamQualityLevel, downstreamQuality: ZegoStreamQualityLevel)

}
