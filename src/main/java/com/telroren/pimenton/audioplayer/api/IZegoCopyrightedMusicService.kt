package com.telroren.pimenton.audioplayer.api

import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData

/**
 * Suspend members return Result, so callers inspect the failure case rather than rely on a
 * callback; destroy takes no resourceId.
 */
interface IZegoCopyrightedMusicService {

    /**
     * 下载歌曲
     */
    suspend fun download(resourceId: String): Result<Unit>

    /**
     * 开始计算分数音调
     */
    fun startScope(resourceId: String, pitchValueInterval: Int = 60)

    /**
     * 停止计算分数音调(保留之前算出的scope)
     */
    fun stopScope(resourceId: String)

    /**
     * 销毁 scope数据 并且结束计算
     */
    fun resetScope(resourceId: String)

    /**
     * 获取scope
     */
    fun getAverageScore(resourceId: String): Int

    /**
     * 添加Zego低层回调
     */
    fun addZegoCopyrightedMusicListener(listener: IZegoCopyrightedMusicListener)

    /**
     * 移除Zego低层回调
     */
    fun removeZegoCopyrightedMusicListener(listener: IZegoCopyrightedMusicListener)

    /**
     * 销毁
     */
    fun destroy()

    /**
     * 申请分享长串码伴奏(短串码)
     */
    suspend fun requestSharedSong(shareToken: String): Result<SharedSongData>

    /**
     * 申请伴唱（翻唱）加载地址(短串码)
     */
    suspend fun requestAccompanimentClip(songId : String): Result<AccompanimentClipData>
}
