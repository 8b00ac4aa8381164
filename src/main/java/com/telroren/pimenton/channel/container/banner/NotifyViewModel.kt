/*
 * Sends accept and reject requests for a cross-room invitation through RoomRepository. Each
 * request map carries the current roomId, read from ILiveModuleService when the method is called,
 * along with the sender's room id and the hasEncore flag. Requests run in viewModelScope, so they
 * are cancelled when the ViewModel is cleared.
 */
package com.telroren.pimenton.channel.container.banner

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotifyViewModel : CommonMicRoomViewModel() {
    val repository = RoomRepository()


    /**
     * The callback runs only when repository.accept returns non-null. A null result ends the
     * coroutine without calling it.
     */
    fun acceptAcross(sendRoomId: String, hasEncore: Boolean, function: () -> Unit) {
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        arrayMap["sendRoomId"] = sendRoomId
        arrayMap["hasEncore"] = hasEncore
        viewModelScope.launch {
            val data = repository.accept(arrayMap) ?: return@launch
            // The callback is moved to the main dispatcher so that it can touch views.
            withContext(Dispatchers.Main){
                function()
            }
        }
    }

    /**
     * This call is fire-and-forget: the result of reject is ignored and no callback is given.
     */
    fun rejectAcross(sendRoomId: String, hasEncore: Boolean) {
        val arrayMap = hashMapOf<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        arrayMap["roomId"] = roomId
        arrayMap["sendRoomId"] = sendRoomId
        arrayMap["hasEncore"] = hasEncore
        viewModelScope.launch {
            repository.reject(arrayMap)
        }
    }
}
