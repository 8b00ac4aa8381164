/*
 * Routes each audio call to one swappable RTC engine held in _audioPlayer, and returns fallback
 * values when no engine is held. Listener registrations, the volume-indication flag and the mic
 * flag are cached here, so createEngine can replay them onto each new engine. switchEngine and
 * destroy tear the engine down asynchronously and park a CountDownLatch. awaitAudioPlayer makes
 * callers block on that latch until the teardown callback fires, then read whatever engine is set.
 * joinChannel builds an engine when none is held.
 */
package com.telroren.pimenton.audioplayer

import android.os.Handler
import android.os.Looper
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.audioplayer.api.AudioEventListener
import com.telroren.pimenton.audioplayer.api.IAudioFrameListener
import com.telroren.pimenton.audioplayer.api.AudioSwitchCallback
import com.telroren.pimenton.audioplayer.api.Callback
import com.telroren.pimenton.audioplayer.api.IAudioPlayModule
import com.telroren.pimenton.audioplayer.config.RTCEngineType
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData
import com.telroren.pimenton.audioplayer.zego.ZegoService
import com.telroren.wtp.log.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@Service
class AudioPlayModule : AbsXService(), IAudioPlayModule {

    /**
     * 可选的rtc引擎
     */
    private var rtcEngineType: RTCEngineType = RTCEngineType.Agora

    /**
     * 所有的事件监听都托管在这
     */
    private val listeners = CopyOnWriteArraySet<AudioEventListener>()

    /**
     * Volatile so an engine set or cleared on a callback thread is seen by callers on other
     * threads. Null means none has been built, it was destroyed, or a switch is in progress.
     */
    @Volatile
    private var _audioPlayer: IAudioPlayer? = null

    //是否开启音量显示
    private var isEnableVolumeIndication = false

    //是否开启推流
    private var enableOpenMic = false

    /**
     * 锁
     */
    @Volatile
    private var countDownLatch: CountDownLatch? = null


    /**
     * 创建不同的引擎
     */
    private fun createEngine(rtcEngineType: RTCEngineType) {
        this.rtcEngineType = rtcEngineType
        // The when has only an else branch, so any type builds a ZegoService. rtcEngineType is
        // assigned first, so switchEngine's same-type check matches afterwards.
        _audioPlayer = when (rtcEngineType) {
            else -> {
                ZegoService().apply {
                    //注册监听器
                    listeners.forEach { registerAudioListener(it) }
                    // Replays the cached flags so a rebuilt engine keeps the volume indication and
                    // push-stream state the caller last chose.
                    if (isEnableVolumeIndication) enableVolumeIndication()
                    enableOpenMic(enableOpenMic)
                }
            }
        }
    }

    //引擎正在切换时，等待切换完成后再获取播放器
    private fun awaitAudioPlayer(): IAudioPlayer? {
        // A held engine returns at once without touching the latch. Otherwise the call blocks on
        // any pending latch set by destroy or switchEngine and reads the field after it opens.
        // With no latch and no engine, this yields null.
        return _audioPlayer ?: try {
            countDownLatch?.await()
            _audioPlayer
        } catch (e: Exception) {
            // An interrupted wait is logged and treated as having no engine.
            Logger.e("AudioPlayModule", e.message ?: "Unknown Error.")
            null
        } finally {
            // Clearing the latch lets later calls skip waiting once it has opened.
            countDownLatch = null
        }
    }

    override fun adjustAudioMixingVolume(volume: Int) {
        awaitAudioPlayer()?.adjustAudioMixingVolume(volume)
    }

    override fun destroy() {
        awaitAudioPlayer()?.let {
            // The latch is published before the field is cleared, so callers arriving during
            // teardown wait for the engine's callback and then get null.
            val latch = CountDownLatch(1)
            countDownLatch = latch
            it.destroy(object : AudioSwitchCallback {
                override fun onSuccess() {
                    latch.countDown()
                }

                override fun onFailure(e: Throwable?) {
                    latch.countDown()
                }
            })
        }
        _audioPlayer = null
    }

    override fun disableAudio(): Int {
        // -1 is the result when no engine is available; the other int-returning mixing and stream
        // calls below use the same value.
        return awaitAudioPlayer()?.disableAudio() ?: -1
    }

    override fun disableVolumeIndication() {
        awaitAudioPlayer()?.disableVolumeIndication()
        isEnableVolumeIndication = false
    }

    override fun downloadMusic(resourceId: String?, callback: Callback<String>?) {
        awaitAudioPlayer()?.downloadMusic(resourceId, callback)
    }

    override fun enableAudio(): Int {
        return awaitAudioPlayer()?.enableAudio() ?: -1
    }

    override fun enableHeadphoneMonitor(enable: Boolean) {
        awaitAudioPlayer()?.enableHeadphoneMonitor(enable)
    }

    override fun enableVolumeIndication() {
        awaitAudioPlayer()?.enableVolumeIndication()
        isEnableVolumeIndication = true
    }

    override fun getAudioMixingPlayoutVolume(): Int {
        return awaitAudioPlayer()?.getAudioMixingPlayoutVolume() ?: 0
    }

    override fun getEnablePushStream(): Boolean {
        // Without an engine, the flag cached by setEnablePushStream is reported.
        return awaitAudioPlayer()?.getEnableOpenMic() ?: enableOpenMic
    }

    override fun getEnableReceiveAllRemoteStream(): Boolean {
        // With no engine, nothing counts as muted, so this reports true.
        val mute = awaitAudioPlayer()?.getIsMuteAllRemoteStream() ?: false
        return !mute
    }

    override fun getIsEnableHeadphoneMonitor(): StateFlow<Boolean> {
        // The fallback flows are new and tied to no engine, so their collectors only ever see the
        // default value, even after an engine is created.
        return awaitAudioPlayer()?.getIsEnableHeadphoneMonitor() ?: MutableStateFlow(false)
    }

    override fun getMediaPlayerAudioTrackIndex(): StateFlow<Int> {
        return awaitAudioPlayer()?.getMediaPlayerAudioTrackIndex() ?: MutableStateFlow(1)
    }

    override fun getMicVolume(): Int {
        return awaitAudioPlayer()?.getMicVolume() ?: 0
    }

    override fun getNetworkTimestamp(): Long {
        // Falls back to the device clock in milliseconds.
        return awaitAudioPlayer()?.getNetworkTimestamp() ?: System.currentTimeMillis()
    }

    override fun getReverbPresetId(): StateFlow<Int> {
        return awaitAudioPlayer()?.getReverbPresetId() ?: MutableStateFlow(0).asStateFlow()
    }

    override fun getSEIMessage(): SharedFlow<String> {
        return awaitAudioPlayer()?.getSEIMessage() ?: MutableSharedFlow<String>().asSharedFlow()
    }

    override fun getSingingAverageScore(songId: String?): Int {
        return awaitAudioPlayer()?.getSingingAverageScore(songId) ?: 0
    }

    override fun joinChannel(userId: String?, roomId: String?, identity: Int, token: String?) {
        // Arguments are passed to the engine in a different order than this method receives them.
        // If no engine is obtained, one is built with the last chosen type and the join is retried
        // once. That type is Agora by default, or the type set by switchEngine even if its
        // teardown failed.
        awaitAudioPlayer()?.joinChannel(token, roomId, identity, userId) ?: kotlin.run {
            createEngine(rtcEngineType)
            awaitAudioPlayer()?.joinChannel(token, roomId, identity, userId)
        }
    }

    override fun leaveChannel() {
        awaitAudioPlayer()?.leaveChannel()
    }

    override fun pauseAudioMixing(): Int {
        return awaitAudioPlayer()?.pauseAudioMixing() ?: -1
    }

    override fun registerAudioListener(audioListener: AudioEventListener?) {
        awaitAudioPlayer()?.registerAudioListener(audioListener)
        // Stored even with no engine, so createEngine can attach it to any later engine; the set
        // ignores duplicates.
        audioListener?.let { listeners.add(it) }
    }

    override fun requestAccompanistClipData(
        songId: String?,
        callback: Callback<AccompanimentClipData>?
    ) {
        awaitAudioPlayer()?.requestAccompanistClipData(songId, callback)
    }

    override fun requestSharedSongData(shareToken: String?, callback: Callback<SharedSongData>?) {
        awaitAudioPlayer()?.requestSharedSongData(shareToken, callback)
    }

    override fun resumeAudioMixing(): Int {
        return awaitAudioPlayer()?.resumeAudioMixing() ?: -1
    }

    override fun sendSEI(seiMessage: String?) {
        awaitAudioPlayer()?.sendSEI(seiMessage)
    }

    override fun setEnablePushStream(enablePushStream: Boolean) {
        awaitAudioPlayer()?.enableOpenMic(enablePushStream)
        // Cached so getEnablePushStream and createEngine can use it when no engine is held.
        enableOpenMic = enablePushStream
    }

    override fun setEnableReceiveAllRemoteStream(enableReceiveAllRemoteStream: Boolean) {
        // Receiving all streams is expressed as not muting them, e.g. true sends
        // muteAllRemoteStream(false).
        awaitAudioPlayer()?.muteAllRemoteStream(!enableReceiveAllRemoteStream)
    }

    override fun setMediaPlayerAudioTrackIndex(index: Int) {
        awaitAudioPlayer()?.setMediaPlayerAudioTrackIndex(index)
    }

    override fun setMicVolume(volume: Int) {
        awaitAudioPlayer()?.setMicVolume(volume)
    }

    override fun setReverbPresetId(reverbPresetId: Int) {
        awaitAudioPlayer()?.setReverbPresetId(reverbPresetId)
    }

    override fun setRole(role: Int) {
        awaitAudioPlayer()?.setRole(role)
    }

    override fun startAudioMixing(
        path: String?,
        loopback: Boolean,
        replace: Boolean,
        cycle: Int
    ): Int {
        return awaitAudioPlayer()?.startAudioMixing(path, loopback, replace, cycle) ?: -1
    }

    override fun startPlayingCopyrightedMusic(
        songId: String?,
        startPosition: Long,
        needScope: Boolean
    ) {
        awaitAudioPlayer()?.startPlayingCopyrightedMusic(songId, startPosition, needScope)
    }

    override fun startPushLocalStream(): Int {
        return awaitAudioPlayer()?.openMic() ?: -1
    }

    override fun stopAudioMixing(): Int {
        return awaitAudioPlayer()?.stopAudioMixing() ?: -1
    }

    override fun stopPushLocalStream(): Int {
        return awaitAudioPlayer()?.muteMic() ?: -1
    }

    override fun switchAudioDataListener(
        isOpen: Boolean,
        audioFrameListener: IAudioFrameListener<*>?
    ) {
        awaitAudioPlayer()?.switchAudioDataListener(isOpen, audioFrameListener)
    }

    override fun switchEngine(type: RTCEngineType?, callback: AudioSwitchCallback?) {
        // A null type or callback returns without calling back at all.
        type ?: return
        callback ?: return
        try {
            // Waits out any teardown already in progress before inspecting the engine.
            countDownLatch?.await()
        } catch (e: Exception) {
            Logger.e("AudioPlayModule", e.message ?: "Unknown Error.")
        } finally {
            countDownLatch = null
        }
        // With no engine, one of the requested type is built. That sets rtcEngineType, so the
        // check below then reports success without a teardown.
        _audioPlayer ?: createEngine(type)
        val handler = Handler(Looper.getMainLooper())
        //如果引擎类型没有改变，则直接回调成功
        if (type == rtcEngineType) {
            // Every result of this method is posted to the main looper, whichever thread runs it.
            handler.post {
                callback.onSuccess()
            }
            return
        }
        //使用CountDownLatch作为锁，等待引擎切换完成
        val latch = CountDownLatch(1)
        // The latch is published and the field cleared before destroying, so concurrent calls
        // block instead of using the engine being torn down.
        this.countDownLatch = latch
        rtcEngineType = type
        val audioPlayer = _audioPlayer
        _audioPlayer = null
        audioPlayer?.destroy(object : AudioSwitchCallback {
            override fun onSuccess() {
                // The new engine is built before the latch opens, so released waiters read it
                // instead of null.
                createEngine(type)
                latch.countDown()
                handler.post {
                    callback.onSuccess()
                }
            }

            override fun onFailure(e: Throwable?) {
                // On failure no engine is built. _audioPlayer stays null while rtcEngineType
                // already holds the new type, so a later joinChannel builds that type.
                latch.countDown()
                handler.post {
                    callback.onFailure(e)
                }
            }
        }) ?: kotlin.run {
            // Fallback when the detached engine is null: the engine is built directly and success
            // is reported.
            createEngine(type)
            latch.countDown()
            handler.post {
                callback.onSuccess()
            }
        }
    }

    override fun unregisterAudioListener(audioListener: AudioEventListener?) {
        awaitAudioPlayer()?.unregisterAudioListener(audioListener)
        // Removing it from the cache keeps it off engines built later.
        audioListener?.let { listeners.remove(it) }
    }

}
