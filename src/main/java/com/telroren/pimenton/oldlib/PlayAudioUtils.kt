/*
 * Plays one audio URL at a time through a single shared, lazily built ExoPlayer, muting the live
 * module's audio while it plays. startPlayAudioStop ties playback to a lifecycle owner and hands
 * off to startPlayAudio, which loads, prepares and starts the source and attaches a
 * PlaybackListener. Playback end, a player error, a thrown exception or the owner pausing all lead
 * to playEndOrFail, which stops the player and re-enables live audio, mostly right after the
 * caller's callback runs.
 */
package com.telroren.pimenton.oldlib

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.api.ILiveModule
import com.telroren.pimenton.mvvm.utils.MediaSourceBuilder
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.mvvm.utils.log
import com.telroren.pimenton.utils.AppContextProvider

/**
 *   Describe: 音频播放
 */
object PlayAudioUtils {

    /**
     * Built on first access with the app context and reused by every later call.
     */
    val mediaPlayer: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(AppContextProvider.getContext()).build()
    }

    private fun startPlayAudio(audioUrl: String, isLooping: Boolean, function: (() -> Unit)? = null) {
        try {
            // Live audio is disabled first; the catch block and the listener paths restore it
            // through playEndOrFail.
            ServiceCenter.getService(ILiveModule::class.java).disableAudio()
            val uri = Uri.parse(audioUrl)
            val mediaSource = MediaSourceBuilder.createMediaSource(uri)
            mediaPlayer.setMediaSource(mediaSource)
            mediaPlayer.prepare()
            mediaPlayer.setPlayWhenReady(true)
            // With REPEAT_MODE_ALL a single item never reaches STATE_ENDED, so a looping clip only
            // ends through an error or the owner pausing.
            mediaPlayer.setRepeatMode(if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF)
            // AudioEventListener.equals treats any two instances as equal, so this fresh
            // DefaultAudioListener compares equal to a PlaybackListener added by an earlier call.
            mediaPlayer.removeListener(DefaultAudioListener())
            mediaPlayer.addListener(PlaybackListener(function))
        } catch (e: Exception) {
            // The callback runs before the failure toast and before the player is stopped.
            function?.invoke()
            "播放失败".showToast()
            e.printStackTrace()
            playEndOrFail()
        }
    }

    /**
     * @param owner
     * @param audioUrl 音频链接
     * @param isLooping 是否循环播放
     */
    fun startPlayAudioStop(owner: LifecycleOwner, audioUrl: String, isLooping: Boolean = false, function: (() -> Unit)? = null) {
        try {
            // An empty URL only stops the player: no observer is added, the callback is not run
            // and live audio is not re-enabled.
            if (audioUrl.isEmpty()) {
                mediaPlayer.stop()
                return
            }
            // Each call adds another observer, so one pause of the owner runs every observer
            // registered so far.
            owner.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                public fun onPause() {
                    // Pausing the owner stops playback through playEndOrFail, so live audio is
                    // turned back on.
                    playEndOrFail()
                    function?.invoke()
                }
            })
            startPlayAudio(audioUrl, isLooping, function)
        } catch (e: Exception) {
        }
    }

    fun pause() {
        try {
            mediaPlayer.pause()
        } catch (e: Exception) {
        }
    }

    fun playEndOrFail() {
        mediaPlayer.stop()
        ServiceCenter.getService(ILiveModule::class.java).enableAudio()
    }


    open class AudioEventListener : Player.Listener {
        // Any two audio event listeners compare equal.
        override fun equals(other: Any?): Boolean {
            if (other is AudioEventListener) {
                return true
            }
            // Objects that are not audio listeners fall back to the inherited identity comparison.
            return super.equals(other)
        }
    }

    class DefaultAudioListener : AudioEventListener()

    class PlaybackListener(private val callback: (() -> Unit)? = null) : AudioEventListener() {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            val STATE_ENDED = Player.STATE_ENDED
            if (playbackState == STATE_ENDED) {
                // The callback runs before the player is stopped and live audio is restored.
                callback?.invoke()
                playEndOrFail()
                log("setOnCompletionListener-----------") { "setOnCompletionListener" }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            "播放失败".showToast()
            callback?.invoke()
            playEndOrFail()
        }
    }

}
