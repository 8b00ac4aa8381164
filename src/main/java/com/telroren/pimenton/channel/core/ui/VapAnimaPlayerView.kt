/*
 * Extends the VAP AnimView in two ways: a listener interface of its own, fed by an adapter over
 * VAP's listener, and playback by url that looks the file up in the gift resource cache. A missing
 * file is queued for download and reported as a failure with ERROR_NOT_DOWNLOADED.
 */
package com.telroren.pimenton.channel.core.ui

import android.content.Context
import android.util.AttributeSet
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.resinfo.ILiveResModule
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener as VapListener

/**
 * VAP player of the room's animations: plays an animation by its url from the downloaded gift
 * resources and tells its listener when it starts, ends or fails.
 */
open class VapAnimaPlayerView(context: Context, set: AttributeSet?, defStyleAttr: Int) : AnimView(context, set, defStyleAttr) {

    interface IAnimListener {
        fun onVideoSizeChanged(width: Int, height: Int)
        fun onAnimStart()
        fun onAnimEnd(hasLastFrame: Boolean)
        fun onFailed(errorType: Int, errorMsg: String?)
    }

    private var animListener: IAnimListener? = null

    fun setIAnimListener(listener: IAnimListener?) {
        // The adapter reads animListener when each event fires; passing null leaves the adapter
        // installed but silent.
        animListener = listener
        setAnimListener(object : VapListener {
            override fun onVideoStart() {
                animListener?.onAnimStart()
            }

            override fun onVideoComplete() {
                // VAP's completion is always reported with hasLastFrame true.
                animListener?.onAnimEnd(true)
            }

            override fun onVideoDestroy() {}

            override fun onFailed(errorType: Int, errorMsg: String?) {
                animListener?.onFailed(errorType, errorMsg)
            }
        })
    }

    /**
     * Plays the animation downloaded from url; one not downloaded yet is queued for download and
     * reported as failed.
     */
    fun startPlay(url: String?) {
        val resModule = ServiceCenter.getService(ILiveResModule::class.java)
        val file = resModule.getFileByGiftResUrl(url)
        // A file that is returned but absent on disk counts as not downloaded.
        if (file != null && file.exists()) {
            // The File overload of AnimView, not this method again.
            startPlay(file)
        } else {
            resModule.downloadGiftResUrl(url)
            // Playback is not retried here; a later startPlay, once the download has finished,
            // plays the animation.
            animListener?.onFailed(ERROR_NOT_DOWNLOADED, "not downloaded: $url")
        }
    }

    companion object {
        const val ERROR_NOT_DOWNLOADED = -1
    }
}
