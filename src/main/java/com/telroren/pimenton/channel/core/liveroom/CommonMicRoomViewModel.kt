package com.telroren.pimenton.channel.core.liveroom

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the room's view models: their requests run in the model's scope, so they end with it.
 */
open class CommonMicRoomViewModel : ViewModel() {

    fun getScope(): CoroutineScope = viewModelScope
}
