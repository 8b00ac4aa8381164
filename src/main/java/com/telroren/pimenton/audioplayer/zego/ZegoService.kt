package com.telroren.pimenton.audioplayer.zego

import com.telroren.pimenton.audioplayer.AudioErrorCodes
import com.telroren.pimenton.audioplayer.IAudioPlayer
import com.telroren.pimenton.audioplayer.api.AudioConstants
import com.telroren.pimenton.audioplayer.api.AudioEventListener
import com.telroren.pimenton.audioplayer.api.AudioSwitchCallback
import com.telroren.pimenton.audioplayer.api.Callback
import com.telroren.pimenton.audioplayer.api.IAudioFrameListener
import com.telroren.pimenton.audioplayer.api.IZegoCopyrightedMusicListener
import com.telroren.pimenton.audioplayer.api.IZegoExpressListener
import com.telroren.pimenton.audioplayer.api.IZegoMediaPlayerListener
import com.telroren.pimenton.audioplayer.event.ZegoEvent
import com.telroren.pimenton.audioplayer.model.AudioVolumeInfo
import com.telroren.pimenton.audioplayer.network.bean.AccompanimentClipData
import com.telroren.pimenton.audioplayer.network.bean.SharedSongData
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.config.ActivityUrls
import com.telroren.wtp.log.Logger
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import im.zego.zegoexpress.constants.ZegoReverbPreset
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel
import im.zego.zegoexpress.entity.ZegoSoundLevelInfo
import im.zego.zegoexpress.entity.ZegoUser
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

private const val TAG = "ZegoService"

/**
 * The IAudioPlayer on the Zego Express engine: the room (log-in, publishing the own stream as the
 * user id, playing the others), the background music on the Zego media player and the
 * copyrighted music. Engine callbacks are turned into AudioEventListener events.
 */
class ZegoService : IAudioPlayer, IZegoExpressListener, IZegoMediaPlayerListener {

    /**
     * Copy-on-write, so a listener can unregister from inside a callback without breaking the
     * iteration; registering one listener twice keeps a single entry.
     */
    private val listeners = CopyOnWriteArraySet<AudioEventListener>()
    /**
     * Main.immediate runs request callbacks on the main thread, without a redispatch when already
     * there. SupervisorJob keeps one failed request from cancelling the others. Once destroy
     * cancels the scope, newly launched request bodies do not run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var expressService: ZegoExpressService? = null
    private var mediaPlayerService: ZegoMediaPlayerService? = null
    private var copyrightedMusicService: ZegoCopyrightedMusicService? = null

    /**
     * Set by joinChannel before the login completes and cleared only by a LOGOUT or failure state
     * for this room; isChannelJoining and leaveChannel key off it.
     */
    @Volatile
    private var roomId: String? = null
    private var userId: String? = null
    /**
     * True only between the LOGINED callback and a logout or failure callback, unlike roomId,
     * which is already set while logging in.
     */
    private var joined = false
    private var role = AudioConstants.ROLE_AUDIENCE
    private var enableOpenMic = false
    private var muteAllRemoteStream = false
    /**
     * Cached for getMicVolume; it starts at 100 without the engine being told.
     */
    private var micVolume = 100

    private val isEnableHeadphoneMonitor = MutableStateFlow(false)
    private val reverbPresetId = MutableStateFlow(0)

    init {
        initialize()
    }

    override fun initialize() {
        // Repeat calls return here; destroy nulls expressService, so a later call builds a fresh
        // engine service.
        if (expressService != null) return
        expressService = ZegoExpressService(BaseApp.application, ActivityUrls.zegoAppId).also {
            it.addZegoExpressListener(this)
            // createMediaPlayerService can yield null, in which case every mixing call returns
            // ERROR_NOT_INITIALIZED or does nothing.
            mediaPlayerService = it.createMediaPlayerService()?.apply {
                addOnMediaPlayerListener(this@ZegoService)
            }
        }
    }

    /**
     * Valid only while the express service exists; after destroy the !! throws
     * NullPointerException.
     */
    override fun getSEIMessage(): SharedFlow<String> = expressService!!.seiMessage

    override fun getIsEnableHeadphoneMonitor(): StateFlow<Boolean> = isEnableHeadphoneMonitor.asStateFlow()

    /**
     * Without a player, each call returns a new flow fixed at 1.
     */
    override fun getMediaPlayerAudioTrackIndex(): StateFlow<Int> =
        mediaPlayerService?.audioTrackIndex ?: MutableStateFlow(1).asStateFlow()

    override fun getReverbPresetId(): StateFlow<Int> = reverbPresetId.asStateFlow()

    /**
     * uid is the role taken in the room and channelAttr the user id (see AudioPlayModule.joinChannel).
     */
    override fun joinChannel(token: String?, channelName: String?, uid: Int, channelAttr: String?): Boolean {
        val service = expressService ?: return false
        // Both names are required; without them it returns false and nothing is stored or sent.
        if (channelName.isNullOrEmpty() || channelAttr.isNullOrEmpty()) return false
        val user = ZegoUser(channelAttr)
        if (userId != channelAttr) {
            copyrightedMusicService?.destroy()
            copyrightedMusicService = service.createCopyrightedMusicService(user)
        }
        userId = channelAttr
        roomId = channelName
        role = uid
        // True only means the login was requested; success arrives later as LOGINED in
        // onRoomStateChanged.
        service.loginRoom(channelName, user)
        return true
    }

    override fun leaveChannel() {
        // roomId is cleared by the LOGOUT callback, not here, so isChannelJoining stays true until
        // that callback arrives.
        val room = roomId ?: return
        // Stopping the player first sends StopScope for a scored song before the room is left.
        mediaPlayerService?.stop()
        expressService?.logoutRoom(room)
    }

    override fun sendSEI(seiInfo: String?) {
        seiInfo ?: return
        // toByteArray encodes as UTF-8, and a null message is ignored.
        expressService?.engine?.sendSEI(seiInfo.toByteArray())
    }

    override fun setMediaPlayerAudioTrackIndex(index: Int) {
        mediaPlayerService?.setAudioTrackIndex(index)
    }

    override fun muteAllRemoteStream(mute: Boolean) {
        muteAllRemoteStream = mute
        expressService?.engine?.muteAllPlayStreamAudio(mute)
    }

    override fun getIsMuteAllRemoteStream(): Boolean = muteAllRemoteStream

    override fun setReverbPresetId(id: Int) {
        // The id is an index into ZegoReverbPreset.values(): 0 picks the first constant, and an id
        // of -1 or past the last constant is ignored with the flow unchanged.
        val preset = ZegoReverbPreset.values().getOrNull(id) ?: return
        expressService?.engine?.setReverbPreset(preset)
        reverbPresetId.value = id
    }

    /**
     * musicId is the resource id of a downloaded song; timeStamp the start position in ms and
     * loopMode whether it is scored (AudioPlayModule passes needScope).
     */
    override fun startPlayingCopyrightedMusic(musicId: String?, timeStamp: Long, loopMode: Boolean) {
        musicId ?: return
        val player = mediaPlayerService ?: return
        // Success starts playback; scoring begins only when the player then reports PLAYING. A
        // failure reports an error state and playing false to every listener.
        player.loadCopyrightedMusicResourceWithPosition(musicId, timeStamp, loopMode, { player.start() }) {
            Logger.warn(TAG, it.message.toString())
            listeners.forEach { listener ->
                listener.onPlayerStateChanged(AudioConstants.NetworkStatusCodes.STATUS_RECONNECTING, AudioConstants.MediaPlayerState.ERROR_CODE_FAILED)
                listener.onPlayingChanged(false)
            }
        }
    }

    override fun downloadMusic(musicUrl: String?, callback: Callback<String>?) {
        val service = copyrightedMusicService
        if (musicUrl == null || service == null) {
            callback?.onFailure(IllegalStateException("No copyrighted music before joining a room."))
            return
        }
        // download returns a Result that is folded into the callback, and on success the callback
        // gets the original URL back.
        scope.launch {
            service.download(musicUrl).fold({ callback?.onSuccess(musicUrl) }, { callback?.onFailure(it) })
        }
    }

    override fun setRole(role: Int) {
        val oldRole = this.role
        this.role = role
        // Listeners hear only about a real change, but updatePublish runs on every call, so
        // setting the same role reapplies the publish state.
        if (oldRole != role) {
            listeners.forEach {
                it.onRoleChanged(oldRole, role)
                it.onBroadcasterState(role == AudioConstants.ROLE_BROADCASTER)
            }
        }
        updatePublish()
    }

    override fun enableVolumeIndication() {
        expressService?.engine?.startSoundLevelMonitor()
    }

    override fun disableVolumeIndication() {
        expressService?.engine?.stopSoundLevelMonitor()
    }

    override fun getEnableOpenMic(): Boolean = enableOpenMic

    /**
     * Whether the own stream is published; it is published only in a room and as broadcaster.
     */
    override fun enableOpenMic(enable: Boolean) {
        enableOpenMic = enable
        updatePublish()
    }

    private fun updatePublish() {
        val engine = expressService?.engine ?: return
        val uid = userId
        // All four conditions must hold: a broadcaster with the mic open is not published before
        // LOGINED, and the LOGINED callback calls this again. The stream id is the user id, which
        // onRemoteSoundLevelInfoUpdate relies on.
        if (joined && enableOpenMic && role == AudioConstants.ROLE_BROADCASTER && uid != null) {
            engine.startPublishingStream(uid)
        } else {
            // Stop is called in every other case, even when nothing is being published.
            engine.stopPublishingStream()
        }
    }

    override fun enableHeadphoneMonitor(enable: Boolean) {
        expressService?.engine?.enableHeadphoneMonitor(enable)
        isEnableHeadphoneMonitor.value = enable
    }

    /**
     * loopBack: heard only here, not mixed into the published stream. cycle -1 repeats forever.
     */
    override fun startAudioMixing(filePath: String?, loopBack: Boolean, replace: Boolean, cycle: Int): Int {
        filePath ?: return AudioErrorCodes.ERROR_INVALID_ARGUMENT
        val player = mediaPlayerService ?: return AudioErrorCodes.ERROR_NOT_INITIALIZED
        player.enableAux(!loopBack)
        // Repeat is on for a negative cycle or one above 1, so 2 or 3 also loop until stopped,
        // while 0 or 1 play once.
        player.enableRepeat(cycle < 0 || cycle > 1)
        player.loadResource(filePath, { player.start() }) {
            listeners.forEach {
                it.onAudioMixingStateChanged(AudioConstants.AudioMixingStatusCodes.STATUS_FAILED, AudioConstants.MediaPlayerState.ERROR_CODE_FAILED)
                it.onPlayerStateChanged(AudioConstants.NetworkStatusCodes.STATUS_RECONNECTING, AudioConstants.MediaPlayerState.ERROR_CODE_FAILED)
            }
        }
        // 0 is returned as soon as the load is requested, and a load failure reaches listeners
        // later through the callback above.
        return 0
    }

    /**
     * These three return 0 after passing the command on, or ERROR_NOT_INITIALIZED when there is no
     * player.
     */
    override fun stopAudioMixing(): Int = mediaPlayerService?.let { it.stop(); 0 } ?: AudioErrorCodes.ERROR_NOT_INITIALIZED

    override fun pauseAudioMixing(): Int = mediaPlayerService?.let { it.pause(); 0 } ?: AudioErrorCodes.ERROR_NOT_INITIALIZED

    override fun resumeAudioMixing(): Int = mediaPlayerService?.let { it.resume(); 0 } ?: AudioErrorCodes.ERROR_NOT_INITIALIZED

    /**
     * Returns 0 without a player. It reads the player's play volume, while adjustAudioMixingVolume
     * below calls setVolume.
     */
    override fun getAudioMixingPlayoutVolume(): Int = mediaPlayerService?.getPlayVolume() ?: 0

    override fun adjustAudioMixingVolume(volume: Int) {
        mediaPlayerService?.setVolume(volume)
    }

    override fun getMicVolume(): Int = micVolume

    override fun setMicVolume(volume: Int) {
        micVolume = volume
        // The value is cached before the engine call, so getMicVolume returns it even when no
        // engine exists.
        expressService?.engine?.setCaptureVolume(volume)
    }

    override fun muteMic(): Int {
        val engine = expressService?.engine ?: return AudioErrorCodes.ERROR_NOT_INITIALIZED
        engine.muteMicrophone(true)
        return 0
    }

    override fun openMic(): Int {
        val engine = expressService?.engine ?: return AudioErrorCodes.ERROR_NOT_INITIALIZED
        engine.muteMicrophone(false)
        return 0
    }

    /**
     * Audio here is what the room plays out; disableAudio silences it (e.g. while a clip plays).
     */
    override fun enableAudio(): Int {
        val engine = expressService?.engine ?: return AudioErrorCodes.ERROR_NOT_INITIALIZED
        engine.muteSpeaker(false)
        return 0
    }

    override fun disableAudio(): Int {
        val engine = expressService?.engine ?: return AudioErrorCodes.ERROR_NOT_INITIALIZED
        engine.muteSpeaker(true)
        return 0
    }

    override fun getSingingAverageScore(filePath: String?): Int =
        filePath?.let { copyrightedMusicService?.getAverageScore(it) } ?: 0

    /**
     * True from joinChannel until the room is cleared, so it is also true while the login is still
     * pending.
     */
    override fun isChannelJoining(): Boolean = roomId != null

    override fun destroy(callback: AudioSwitchCallback?) {
        // Teardown order: leave the room, drop listeners, destroy the player and music services,
        // cancel pending requests, then destroy the engine last.
        leaveChannel()
        listeners.clear()
        mediaPlayerService?.destroy()
        copyrightedMusicService?.destroy()
        mediaPlayerService = null
        copyrightedMusicService = null
        scope.cancel()
        val service = expressService
        // The field is nulled before the engine is destroyed, so initialize can build a new one.
        // The callback succeeds after the engine's destroy callback runs, or at once when there
        // was no engine.
        expressService = null
        service?.destroy { callback?.onSuccess() } ?: callback?.onSuccess()
    }

    override fun requestAccompanistClipData(musicId: String?, callback: Callback<AccompanimentClipData>?) {
        val service = copyrightedMusicService
        if (musicId == null || service == null) {
            callback?.onFailure(IllegalStateException("No copyrighted music before joining a room."))
            return
        }
        scope.launch {
            service.requestAccompanimentClip(musicId).fold({ callback?.onSuccess(it) }, { callback?.onFailure(it) })
        }
    }

    override fun getNetworkTimestamp(): Long = System.currentTimeMillis()

    override fun requestSharedSongData(mSmtcNumber: String?, callback: Callback<SharedSongData>?) {
        val service = copyrightedMusicService
        if (mSmtcNumber == null || service == null) {
            callback?.onFailure(IllegalStateException("No copyrighted music before joining a room."))
            return
        }
        scope.launch {
            service.requestSharedSong(mSmtcNumber).fold({ callback?.onSuccess(it) }, { callback?.onFailure(it) })
        }
    }

    override fun registerAudioListener(listener: AudioEventListener?) {
        listener?.let { listeners.add(it) }
    }

    override fun unregisterAudioListener(listener: AudioEventListener?) {
        listener?.let { listeners.remove(it) }
    }

    /**
     * On Zego the frame observer is a copyrighted-music listener, which gets the pitch values.
     */
    override fun switchAudioDataListener(subscribe: Boolean, listener: IAudioFrameListener<*>?) {
        val observer = listener?.getAudioFrameObserver() as? IZegoCopyrightedMusicListener ?: return
        if (subscribe) {
            copyrightedMusicService?.addZegoCopyrightedMusicListener(observer)
        } else {
            copyrightedMusicService?.removeZegoCopyrightedMusicListener(observer)
        }
    }

    // IZegoExpressListener

    override fun onRemoteSoundLevelInfoUpdate(soundLevelInfoMap: HashMap<String, ZegoSoundLevelInfo>) {
        // Each user publishes the stream named by the user id.
        soundLevelInfoMap.forEach { (streamId, info) ->
            val volumeInfo = AudioVolumeInfo(streamId, info.soundLevel.toInt(), info.vad)
            // Each remote stream in the map becomes a separate volume event.
            listeners.forEach { it.onAudioVolumeIndication(volumeInfo) }
        }
    }

    override fun onCapturedSoundLevelInfoUpdate(soundLevelInfo: ZegoSoundLevelInfo) {
        // The local capture level is reported under the stream id "0".
        val volumeInfo = AudioVolumeInfo("0", soundLevelInfo.soundLevel.toInt(), soundLevelInfo.vad)
        listeners.forEach { it.onAudioVolumeIndication(volumeInfo) }
    }

    override fun onRoomStateChanged(
        roomId: String,
        roomStateChangedReason: ZegoRoomStateChangedReason,
        errorCode: Int,
        extraData: JSONObject?
    ) {
        // Events for another room, or arriving after roomId was cleared, are ignored.
        if (roomId != this.roomId) return
        val status = when (roomStateChangedReason) {
            ZegoRoomStateChangedReason.LOGINING -> AudioConstants.NetworkStatusCodes.STATUS_CONNECTING
            ZegoRoomStateChangedReason.LOGINED, ZegoRoomStateChangedReason.RECONNECTED -> AudioConstants.NetworkStatusCodes.STATUS_CONNECTED
            ZegoRoomStateChangedReason.RECONNECTING -> AudioConstants.NetworkStatusCodes.STATUS_RECONNECTING
            else -> AudioConstants.NetworkStatusCodes.STATUS_DISCONNECTED
        }
        // Listeners get the connection status for every matching event before the join or leave
        // handling below.
        listeners.forEach { it.onRtcStateChanged(status, errorCode) }
        when (roomStateChangedReason) {
            ZegoRoomStateChangedReason.LOGINED -> {
                joined = true
                updatePublish()
                listeners.forEach {
                    // The user id is parsed as an int, so a non-numeric id is reported as 0.
                    it.onJoinChannelSuccess(roomId, userId?.toIntOrNull() ?: 0, 0)
                    it.onJoinedChannel()
                }
            }
            ZegoRoomStateChangedReason.LOGOUT -> {
                joined = false
                // Clearing roomId makes isChannelJoining false and drops any later events for this
                // room.
                this.roomId = null
                listeners.forEach { it.onLeftChannel() }
            }
            ZegoRoomStateChangedReason.LOGIN_FAILED,
            ZegoRoomStateChangedReason.RECONNECT_FAILED,
            ZegoRoomStateChangedReason.KICK_OUT -> {
                // Failures reset the same state as a logout, but listeners get onAudioReset
                // instead of onLeftChannel.
                joined = false
                this.roomId = null
                listeners.forEach { it.onAudioReset() }
            }
            else -> Unit
        }
    }

    override fun onNetworkQuality(
        userId: String,
        upstreamQuality: ZegoStreamQualityLevel,
        downstreamQuality: ZegoStreamQualityLevel
    ) {
        // A non-numeric user id becomes 0, and both qualities are passed on as enum ordinals.
        val uid = userId.toIntOrNull() ?: 0
        listeners.forEach { it.onNetworkQuality(uid, upstreamQuality.ordinal, downstreamQuality.ordinal) }
    }

    // IZegoMediaPlayerListener

    /**
     * Reported as the mixing state codes the room reads: 710 playing, 711 paused, 713 stopped,
     * 714 failed; reason 723 when all loops completed, 701 when the resource could not be opened.
     */
    override fun onMediaPlayerStateUpdate(mediaPlayerState: ZegoMediaPlayerState, errorCode: Int) {
        // A nonzero error code takes precedence over the state: PLAYING with error 5 yields the
        // failure pair, yet playing below is still true because it depends on the state alone.
        val (state, reason) = when {
            errorCode != 0 -> AudioConstants.NetworkStatusCodes.STATUS_RECONNECTING to AudioConstants.MediaPlayerState.ERROR_CODE_FAILED
            mediaPlayerState == ZegoMediaPlayerState.PLAYING -> AudioConstants.NetworkStatusCodes.STATUS_CONNECTING to 0
            mediaPlayerState == ZegoMediaPlayerState.PAUSING -> AudioConstants.NetworkStatusCodes.STATUS_CONNECTED to 0
            mediaPlayerState == ZegoMediaPlayerState.PLAY_ENDED -> AudioConstants.NetworkStatusCodes.STATUS_DISCONNECTED to AudioConstants.MediaPlayerState.ERROR_CODE_FINISHED
            else -> AudioConstants.NetworkStatusCodes.STATUS_DISCONNECTED to 0
        }
        val playing = mediaPlayerState == ZegoMediaPlayerState.PLAYING
        listeners.forEach {
            it.onPlayerStateChanged(state, reason)
            it.onPlayingChanged(playing)
        }
    }

    override fun onMediaPlayerPlayingProgress(progress: Long) {
        listeners.forEach { it.onMediaPlayerPlayingProgress(progress) }
    }

    /**
     * Scoring follows the scored song's playback.
     */
    override fun onZegoEvent(zegoEvent: ZegoEvent) {
        when (zegoEvent) {
            is ZegoEvent.StartScope -> copyrightedMusicService?.startScope(zegoEvent.resourceId)
            is ZegoEvent.StopScope -> copyrightedMusicService?.stopScope(zegoEvent.resourceId)
        }
        listeners.forEach { it.onAudioEvent(zegoEvent) }
    }
}
