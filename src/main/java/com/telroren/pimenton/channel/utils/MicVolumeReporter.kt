/*
 * Buffers integer samples and flushes them every 10 seconds on the Android main thread while the
 * role is broadcaster. A switch to broadcaster clears the buffer and starts the interval. A switch
 * away flushes once, then cancels it. A flush empties the buffer and logs the values only when
 * AppContextHolder reports debug. The other audio callbacks do nothing.
 */
package com.telroren.pimenton.channel.utils

import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 麦克风音量数据上报
 */
class MicVolumeReporter(private val roomId: String) : com.telroren.pimenton.audioplayer.api.IAudioListener {

    companion object {
        private const val TAG = "MicVolumeReporter"
    }

    private var mBroadcaster = false

    private var mReportTimer: Disposable? = null

    /**
     * Nulling the handle after disposing makes later calls log and do nothing else.
     */
    private fun stopReportPcmTimer() {
        Logger.info(TAG, "stopReportPcmTimer")
        mReportTimer?.let {
            it.dispose()
            mReportTimer = null
        }
    }

    private val mPCMs = ArrayList<Int>()

    /**
     * Copying before clearing means each flush logs only the values gathered since the previous
     * one.
     */
    private fun reportPcmData() {
        val list = ArrayList(mPCMs)
        mPCMs.clear()

        if (AppContextHolder.instance.isDebug) {
            Logger.info(TAG, "pcms: " + list.map { it.toString() }.joinToString(separator = ","))
        }
    }

    private fun startReportPcmTimer() {
        Logger.info(TAG, "startReportPcmTimer")
        // Disposing any earlier interval first stops a repeated broadcaster event from leaving two
        // timers running.
        mReportTimer?.dispose()
        mPCMs.clear()

        // 每 10 秒在主线程上报一次
        mReportTimer = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    reportPcmData()
                }
    }

    fun stop() {
        Logger.info(TAG, "stop")
        stopReportPcmTimer()
    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onTokenExpired() {
    }

    override fun onDisconnected() {

    }

    override fun onAudioMixingStateChanged(state: Int, reason: Int) {

    }

    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {

    }

    override fun onRoleChanged(isBroadcaster: Boolean) {
        Logger.infoFormat(TAG, "onRoleChanged isBroadcaster=%b", isBroadcaster)
        if (isBroadcaster) {
            this.mBroadcaster = true
            //主播 开启
            startReportPcmTimer()
        } else {
            this.mBroadcaster = false
            //停止
            // 这里是切换主播到观众的第一个时机，这时应该上报
            reportPcmData()
            // Runs after the flush above, so values buffered since the last tick are still logged
            // before the timer ends.
            stopReportPcmTimer()
        }
    }

}
