/*
 * Per-resource callbacks keyed by resourceId: download progress as a Float, and pitch samples
 * paired with the current duration.
 */
package com.telroren.pimenton.audioplayer.api

interface IZegoCopyrightedMusicListener {

    /**
     * 下载进度
     */
    fun onDownloadProgressUpdate(resourceId: String, progressRate: Float)

    /**
     * 当前音调
     */
    fun onCurrentPitchValueUpdate(resourceId: String, currentDuration: Int, pitchValue: Int)
}
