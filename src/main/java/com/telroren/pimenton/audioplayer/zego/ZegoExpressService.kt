package com.telroren.pimenton.audioplayer.zego

import android.app.Application
import com.telroren.pimenton.audioplayer.api.IZegoExpressListener
import com.telroren.wtp.log.Logger
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject

private const val TAG = "ZegoExpressService"

/**
 * Owns the Zego Express engine of the process: creates it, fans its room callbacks out to every
 * registered IZegoExpressListener, and hands out the media player and copyrighted-music services
 * built on it.
 */
internal class ZegoExpressService(application: Application, appId: Long) {

    /**
     * Declared before engine because Kotlin initializes properties in declaration order and the
     * handler passed to createEngine uses this set.
     */
    private val expressListenerSet = CopyOnWriteArraySet<IZegoExpressListener>()

    /**
     * There is no replay and room for 16 unread texts. tryEmit drops a message when slow
     * collectors have filled the buffer, and with no collectors the text is discarded.
     */
    private val _seiMessage = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /**
     * SEI texts received on the streams played in the room.
     */
    val seiMessage: SharedFlow<String> = _seiMessage.asSharedFlow()

    /**
     * Runs during construction, so building a ZegoExpressService creates the engine immediately.
     */
    val engine: ZegoExpressEngine = ZegoExpressEngine.createEngine(ZegoEngineProfile().apply {
        this.appID = appId
        this.application = application
    }, object : IZegoEventHandler() {
        override fun onRoomStateChanged(
            roomID: String,
            reason: ZegoRoomStateChangedReason,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            Logger.info(TAG, "onRoomStateChanged $roomID $reason $errorCode")
            expressListenerSet.forEach {
                it.onRoomStateChanged(roomID, reason, errorCode, extendedData)
            }
        }

        override fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo) {
            expressListenerSet.forEach { it.onCapturedSoundLevelInfoUpdate(soundLevelInfo) }
        }

        override fun onRemoteSoundLevelInfoUpdate(soundLevelInfos: HashMap<String, ZegoSoundLevelInfo>) {
            expressListenerSet.forEach { it.onRemoteSoundLevelInfoUpdate(soundLevelInfos) }
        }

        override fun onNetworkQuality(
            userID: String,
            upstreamQuality: ZegoStreamQualityLevel,
            downstreamQuality: ZegoStreamQualityLevel
        ) {
            expressListenerSet.forEach {
                it.onNetworkQuality(userID, upstreamQuality, downstreamQuality)
            }
        }

        override fun onPlayerRecvSEI(streamID: String, data: ByteArray) {
            // Bytes are decoded with the default charset, which is UTF-8 on Android; streamID is
            // not kept.
            _seiMessage.tryEmit(String(data))
        }
    })

    fun addZegoExpressListener(listener: IZegoExpressListener) {
        expressListenerSet.add(listener)
    }

    fun removeZegoExpressListener(listener: IZegoExpressListener) {
        expressListenerSet.remove(listener)
    }

    fun loginRoom(roomId: String, user: ZegoUser) {
        engine.loginRoom(roomId, user)
    }

    fun logoutRoom(roomId: String) {
        engine.logoutRoom(roomId)
    }

    /**
     * Returns null when createMediaPlayer does; otherwise each call wraps a new player.
     */
    fun createMediaPlayerService(): ZegoMediaPlayerService? =
        engine.createMediaPlayer()?.let { ZegoMediaPlayerService(it) }

    fun createCopyrightedMusicService(user: ZegoUser): ZegoCopyrightedMusicService =
        ZegoCopyrightedMusicService(user, engine.createCopyrightedMusic())

    /**
     * Listeners are dropped first, so the log-out during destroy reaches nobody.
     */
    fun destroy(onDestroyed: () -> Unit) {
        expressListenerSet.clear()
        // Uses the static destroyEngine, and onDestroyed runs only when the SDK invokes the
        // completion callback.
        ZegoExpressEngine.destroyEngine { onDestroyed() }
    }
}
