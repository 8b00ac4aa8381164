/*
 * Keeps one process-wide MediaPlayer and CurrentVoice in the companion object, so all callers
 * share the same playback. play always stops and releases the previous player first. It then
 * records the new voice and prepares asynchronously, starting playback once preparation completes.
 * Completion and any setup error both go through stop, which releases the player and resets the
 * voice to an empty CurrentVoice.
 */
package com.telroren.pimenton.oldlib.roommanager

import android.media.AudioAttributes
import android.media.MediaPlayer
import com.telroren.wtp.log.Logger
import com.telroren.wtp.utils.json.JsonUtils

/**
 * The voice player web pages drive (playVoice): plays one voice at a time and tells pages which
 * voice is playing. Status 1 plays the voice, any other status stops it.
 */
class FloatPlayerWindowUtils {

    /**
     * The voice being played; an empty one when nothing plays.
     */
    class CurrentVoice(val id: String = "", val voiceName: String = "", val img: String = "",
                       val url: String = "", val time: Int = 0, val status: Int = 0) {
        /**
         * Serializes the whole voice, status included, so a page sees status 0 and empty strings
         * when nothing plays.
         */
        fun getJson(): String = JsonUtils.toJson(this)
    }

    companion object {
        private const val TAG = "FloatPlayerWindowUtils"
        private var player: MediaPlayer? = null
        private var currentVoice = CurrentVoice()

        fun getCurrentVoice(): CurrentVoice = currentVoice

        fun play(id: String?, voiceName: String?, img: String?, url: String?, time: Int, status: Int) {
            stop()
            if (status != 1 || url.isNullOrEmpty()) {
                return
            }
            // The voice is recorded before preparation, so getCurrentVoice reports it while the
            // stream is still loading. Null text fields become empty strings.
            currentVoice = CurrentVoice(id ?: "", voiceName ?: "", img ?: "", url, time, status)
            try {
                val mediaPlayer = MediaPlayer()
                mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                mediaPlayer.setDataSource(url)
                mediaPlayer.setOnPreparedListener { it.start() }
                mediaPlayer.setOnCompletionListener { stop() }
                mediaPlayer.prepareAsync()
                player = mediaPlayer
            } catch (e: Exception) {
                Logger.error(TAG, "play voice failed", e)
                stop()
            }
        }

        private fun stop() {
            player?.release()
            player = null
            currentVoice = CurrentVoice()
        }
    }
}
