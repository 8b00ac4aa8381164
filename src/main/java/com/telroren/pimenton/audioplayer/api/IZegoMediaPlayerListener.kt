/*
 * Listener for a media player: state changes with an error code, playback progress as a Long, and
 * ZegoEvent notifications.
 */
package com.telroren.pimenton.audioplayer.api

import com.telroren.pimenton.audioplayer.event.ZegoEvent
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

interface IZegoMediaPlayerListener {

    /**
     * MediaPlayer的状态回调
     */
    fun onMediaPlayerStateUpdate(mediaPlayerState: ZegoMediaPlayerState, errorCode: Int)

    /**
     * MediaPlayer当前播放进度
     */
    fun onMediaPlayerPlayingProgress(progress: Long)

    /**
     * 收到事件回调
     */
    fun onZegoEvent(zegoEvent: ZegoEvent)

}
