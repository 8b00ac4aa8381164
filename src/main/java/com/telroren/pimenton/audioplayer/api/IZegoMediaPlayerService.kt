package com.telroren.pimenton.audioplayer.api

import kotlinx.coroutines.flow.StateFlow

interface IZegoMediaPlayerService {

    /**
     * Read-only StateFlow, so collectors can observe the current track index but not change it;
     * setAudioTrackIndex is the member that takes a new index.
     */
    val audioTrackIndex: StateFlow<Int>

    /**
     * 设置循环
     */
    fun enableRepeat(enable: Boolean)

    /**
     * 开启辅助通道
     */
    fun enableAux(enable: Boolean)

    /**
     * 设置音量
     */
    fun setVolume(volume: Int)

    /**
     * 设置本地音量
     */
    fun setPlayVolume(volume: Int)

    /**
     * 获取本地音量
     */
    fun getPlayVolume(): Int

    /**
     * 设置推流音量
     */
    fun setPublishVolume(volume: Int)


    /**
     * 加载资源
     */
    fun loadResource(path: String, onSuccess: (() -> Unit)?, onFailure: ((exc: Throwable) -> Unit)?)

    /**
     * 加载歌曲
     */
    fun loadCopyrightedMusicResourceWithPosition(
        resourceId: String,
        startPosition: Long,
        needScope: Boolean = false,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((exc: Throwable) -> Unit)? = null
    )


    /**
     * 播放开始
     */
    fun start()

    /**
     * 播放结束
     */
    fun stop()

    /**
     * 暂停
     */
    fun pause()

    /**
     * 播放继续
     */
    fun resume()

    /**
     * 拖动进度
     */
    fun seekTo(position: Long)

    /**
     * 添加zego播放回调
     */
    fun addOnMediaPlayerListener(listener: IZegoMediaPlayerListener)

    /**
     * 移除播放回调
     */
    fun removeOnMediaPlayerListener(listener: IZegoMediaPlayerListener)

    fun setAudioTrackIndex(index: Int)

    /**
     * 销毁
     */
    fun destroy()
}
