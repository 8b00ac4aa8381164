/*
 * Keeps the room's function-banner list as LiveData. refresh loads the list from the server in
 * viewModelScope. hide clears the list and sets a flag that stops later loads from publishing.
 */
package com.telroren.pimenton.channel.liveroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.request.FindActBannerRequest
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.launch

/**
 * The current room's function banners (voi2/voiRoom/findActBanner). refresh asks the server
 * again; after hide the list stays empty, so the banners stay hidden.
 */
class RoomFunctionBannerViewModel : ViewModel() {

    private val banners = MutableLiveData<List<VoiceRoomFindBean.DataBean.BannersBean>>()
    /**
     * Once set, it is never cleared, so any refresh that finishes after hide leaves the list
     * empty.
     */
    private var hidden = false

    fun banners(): LiveData<List<VoiceRoomFindBean.DataBean.BannersBean>> = banners

    fun refresh() {
        // Without a room id nothing is requested and observers keep the current list.
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId ?: return
        viewModelScope.launch {
            try {
                val list = FindActBannerRequest(hashMapOf<String, Any>("roomId" to roomId))()
                // Checked after the request returns, so a load that started before hide does not
                // bring the banners back.
                if (!hidden) {
                    banners.value = list
                }
            } catch (e: Exception) {
                // Failures are only logged; observers keep the last list they saw.
                Logger.warn(TAG, "refresh failed $e")
            }
        }
    }

    fun hide() {
        hidden = true
        banners.value = emptyList()
    }

    companion object {
        private const val TAG = "RoomFunctionBannerViewModel"
    }
}
