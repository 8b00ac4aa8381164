/*
 * Fetches the current room's background-music list inside the view model's coroutine scope and
 * hands the result to a callback supplied by the caller, so the request stops with the view model.
 */
package com.telroren.pimenton.channel.liveroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.request.BackgroundMusicContinuation
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.BackgroundMusicResponse
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch

/**
 * The background-music list of the current room, for the host's music button.
 */
class MusicViewModel : ViewModel() {

    /**
     * Asks the server for the room's songs; the answer (null when the request failed) goes to
     * callback on the main thread.
     */
    fun loadMusicList(callback: (BackgroundMusicResponse?) -> Unit) {
        viewModelScope.launch {
            // When the room service has no room id, the request still goes out, with an empty
            // roomId rather than being skipped.
            val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId.orEmpty()
            // Any exception is logged and turned into a null response, so success and failure both
            // reach the callback.
            val response = try {
                BackgroundMusicContinuation(mapOf("roomId" to roomId))
            } catch (e: Exception) {
                Logger.warn(TAG, "loadMusicList failed", e)
                null
            }
            callback(response)
        }
    }

    private companion object {
        const val TAG = "MusicViewModel"
    }
}
