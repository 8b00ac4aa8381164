package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.api.IZegoMediaPlayerListener
import com.telroren.pimenton.audioplayer.api.IZegoMediaPlayerService
import com.telroren.pimenton.audioplayer.event.ZegoEvent
import com.telroren.wtp.log.Logger
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.callback.IZegoMediaPlayerEventHandler
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.jvm.Volatile

internal class ZegoMediaPlayerService(private val mediaPlayer: ZegoMediaPlayer) :
    IZegoMediaPlayerService {

    /**
     * Copy-on-write, so listeners can be added or removed while an engine callback is iterating
     * the set; adding the same listener twice keeps one entry, so it is notified once.
     */
    private val mediaPlayerListenerSet: CopyOnWriteArraySet<IZegoMediaPlayerListener> =
        CopyOnWriteArraySet()

    /**
     * Written by the load callback and by stop, and read by the state callback; Volatile makes
     * each write visible to whichever thread runs those. Null means the current playback is not
     * scored.
     */
    @Volatile
    private var scopeResourceId: String? = null

    init {
        mediaPlayer.apply {
            // progress callback every 60 ms
            setProgressInterval(60L)
            // Track 1 is selected at startup to match the initial value of _audioTrackIndex, so
            // changing one without the other would make the flow report a track that is not
            // selected.
            setAudioTrackIndex(1)
            // Aux starts enabled, so the player's sound goes into the published stream until
            // enableAux(false) is called.
            enableAux(true)
            setEventHandler(object : IZegoMediaPlayerEventHandler() {

                override fun onMediaPlayerPlayingProgress(
                    mediaPlayer: ZegoMediaPlayer?,
                    millisecond: Long
                ) {
                    mediaPlayerListenerSet.forEach {
                        it.onMediaPlayerPlayingProgress(millisecond)
                    }
                }

                override fun onMediaPlayerStateUpdate(
                    mediaPlayer: ZegoMediaPlayer?,
                    state: ZegoMediaPlayerState?,
                    errorCode: Int
                ) {
                    // A nonzero code is only logged here; it is still forwarded to listeners below
                    // together with the state.
                    if (errorCode != 0) {
                        Logger.error(TAG, "onMediaPlayerStateUpdate: $errorCode")
                    }
                    // Read once into a local, so a concurrent stop cannot null it between the
                    // check and the event.
                    val resourceId = scopeResourceId
                    // Every PLAYING update emits StartScope again while a scored resource is set,
                    // and listeners get it before the state update below.
                    if (state == ZegoMediaPlayerState.PLAYING && resourceId != null) {
                        mediaPlayerListenerSet.forEach {
                            it.onZegoEvent(ZegoEvent.StartScope(resourceId))
                        }
                    }
                    // A null state is dropped, so listeners never receive a null state.
                    state?.let { onState ->
                        mediaPlayerListenerSet.forEach {
                            it.onMediaPlayerStateUpdate(onState, errorCode)
                        }
                    }
                }
            })
        }
    }

    /**
     * Starts at 1 to match setAudioTrackIndex(1) in init; only setAudioTrackIndex changes it
     * afterwards.
     */
    private val _audioTrackIndex = MutableStateFlow(1)

    override val audioTrackIndex: StateFlow<Int> = _audioTrackIndex.asStateFlow()

    override fun getPlayVolume(): Int {
        return mediaPlayer.playVolume
    }

    override fun pause() {
        mediaPlayer.pause()
    }

    override fun resume() {
        mediaPlayer.resume()
    }

    override fun seekTo(position: Long) {
        // The seek result callback is empty, so the outcome of a seek is not reported.
        mediaPlayer.seekTo(position) {}
    }

    override fun setAudioTrackIndex(index: Int) {
        mediaPlayer.setAudioTrackIndex(index)
        // The flow is updated after the player call without checking whether the player accepted
        // the index.
        _audioTrackIndex.value = index
    }

    override fun setPlayVolume(volume: Int) {
        mediaPlayer.playVolume = volume
    }

    override fun setPublishVolume(volume: Int) {
        mediaPlayer.setPublishVolume(volume)
    }

    override fun setVolume(volume: Int) {
        mediaPlayer.setVolume(volume)
    }

    override fun start() {
        mediaPlayer.start()
    }

    override fun stop() {
        // StopScope is sent for the scored id before the id is cleared and the player stopped, so
        // listeners can end scoring for that song; when nothing is scored, no event is sent.
        scopeResourceId?.let {
            mediaPlayerListenerSet.forEach { listener ->
                listener.onZegoEvent(ZegoEvent.StopScope(it))
            }
        }
        scopeResourceId = null
        mediaPlayer.stop()
    }

    override fun addOnMediaPlayerListener(listener: IZegoMediaPlayerListener) {
        this.mediaPlayerListenerSet.add(listener)
    }

    override fun removeOnMediaPlayerListener(listener: IZegoMediaPlayerListener) {
        this.mediaPlayerListenerSet.remove(listener)
    }

    override fun loadCopyrightedMusicResourceWithPosition(
        resourceId: String,
        startPosition: Long,
        needScope: Boolean,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ) {
        Logger.info(TAG,"call loadCopyrightedMusicResourceWithPosition")
        mediaPlayer.loadCopyrightedMusicResourceWithPosition(resourceId, startPosition) {
            if (it == 0) {
                // A successful non-scored load clears any id left by an earlier scored load, so a
                // later PLAYING state does not restart scoring for the old song; a failed load
                // leaves the previous value in place.
                scopeResourceId = if (needScope) resourceId else null
                Logger.info(TAG,"loadCopyrightedMusicResourceWithPosition success!")
                onSuccess?.invoke()
            } else {
                // The engine's nonzero result code is carried only in the exception message handed
                // to onFailure.
                val throwable = Exception("loadCopyrightedMusicResource $resourceId, error code: $it")
                Logger.warn(TAG,throwable.message.toString())
                onFailure?.invoke(throwable)
            }
        }
    }

    override fun loadResource(
        path: String,
        onSuccess: (() -> Unit)?,
        onFailure: ((Throwable) -> Unit)?
    ) {
        mediaPlayer.loadResource(path) {
            if (it == 0) {
                onSuccess?.invoke()
            } else {
                val throwable = Exception("loadResource $path, error code $it")
                Logger.error(TAG,throwable.message.toString())
                onFailure?.invoke(throwable)
            }
        }
    }

    override fun enableAux(enable: Boolean) {
        mediaPlayer.enableAux(enable)
    }

    override fun enableRepeat(enable: Boolean) {
        mediaPlayer.enableRepeat(enable)
    }

    override fun destroy() {
        // Listeners are cleared before the player is destroyed, so no callback reaches them during
        // teardown; if getEngine returns null, only the listeners are cleared.
        mediaPlayerListenerSet.clear()
        ZegoExpressEngine.getEngine()?.destroyMediaPlayer(mediaPlayer)
    }

    companion object {
        private const val TAG = "ZegoMediaPlayerService"
    }
}
