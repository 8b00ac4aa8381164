package com.telroren.pimenton.channel.mic.pick

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The room's mic queue as the bottom menu shows it: how many users wait for a mic.
 */
class CommonPickMicViewModel : ViewModel() {

    private val queueSizeData = MutableLiveData<Int>()

    fun getQueueSizeData(): LiveData<Int> = queueSizeData

    /**
     * Asks for the queue size of the room's mic type. Not built yet: no server request for the
     * queue is known in this build, so the count stays unset.
     */
    fun refreshQueueSize(micType: Int) {
    }
}
