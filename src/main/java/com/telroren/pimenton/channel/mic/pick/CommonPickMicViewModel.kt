/*
 * Keeps the number of users waiting in the room's mic queue as LiveData for the bottom menu to
 * observe. refreshQueueSize asks RoomRepository for the queue size of the given mic type in the
 * current room and posts the answer; observers only ever receive counts, never errors.
 */
package com.telroren.pimenton.channel.mic.pick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import kotlinx.coroutines.launch

/**
 * The room's mic queue as the bottom menu shows it: how many users wait for a mic.
 */
class CommonPickMicViewModel : ViewModel() {

    private val repository = RoomRepository()
    private val queueSizeData = MutableLiveData<Int>()

    fun getQueueSizeData(): LiveData<Int> = queueSizeData

    /**
     * Asks the server for the queue size of the current room's mic type; a failed request leaves
     * the count as it was.
     */
    fun refreshQueueSize(micType: Int) {
        // Without a current room no request is made.
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId ?: return
        // Runs in viewModelScope, so a request still running when the model is cleared is
        // cancelled and posts nothing.
        viewModelScope.launch {
            val size = repository.getMicListSize(mapOf("roomId" to roomId, "micType" to micType)).first
            if (size != null) {
                queueSizeData.value = size.getSize()
            }
        }
    }
}
