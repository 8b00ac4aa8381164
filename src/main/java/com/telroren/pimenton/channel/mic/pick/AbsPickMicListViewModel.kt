/*
 * Shared logic of the mic-queue lists. Subclasses supply the queue through queryMicInfo, while
 * this class offers the room's seats from roomModel and sends pick and queue requests through a
 * single RoomRepository. Both request methods build a parameter map with the room id, run in
 * viewModelScope and call back only on success.
 */
package com.telroren.pimenton.channel.mic.pick

import androidx.lifecycle.viewModelScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.liveroom.AbsRoomModel
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.userinfo.api.IUserModule
import com.tencent.imsdk.TIMValueCallBack
import kotlinx.coroutines.launch

/**
 * The model of a mic-queue list: the queued users come from queryMicInfo; a manager picks one
 * onto a seat of the room, a queued user leaves the queue.
 */
abstract class AbsPickMicListViewModel : CommonMicRoomViewModel() {

    /**
     * One repository per view model, also exposed through getRepository.
     */
    private val repository = RoomRepository()

    /** The room's model, whose seats the list offers; set by the list's screen. */
    var roomModel: AbsRoomModel? = null

    fun getRepository(): RoomRepository = repository

    abstract fun queryMicInfo(callBack: TIMValueCallBack<List<VoiceRoomMcInfoBean>>)

    /**
     * Read fresh from the user module on each call.
     */
    fun getSelfUid(): String = ServiceCenter.getService(IUserModule::class.java).userId

    /**
     * The room's seats with an index from startIndex to endIndex (the host seat 0 left out by
     * default), in the room's order.
     */
    fun getMicInfoList(startIndex: Int = 1, endIndex: Int): List<VoiceRoomMcInfoBean> {
        // The range is inclusive: startIndex 1 with endIndex 8 keeps seats 1 through 8. With no
        // roomModel or no seat list, the result is an empty list.
        return roomModel?.micList?.filter { it.index in startIndex..endIndex } ?: emptyList()
    }

    /**
     * type 1 puts the user uid on seat micIndex (-1: the server takes a free seat), 2 takes them
     * off; action runs once the server agreed.
     */
    fun pickUserToMic(type: Int, micIndex: Int, uid: String, action: () -> Unit) {
        val map = HashMap<String, Any>()
        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["type"] = type
        // A micIndex of -1 leaves micId out of the request; any other value, including 0, is sent
        // as the seat.
        if (micIndex != -1) {
            map["micId"] = micIndex
        }
        map["targetUid"] = uid
        viewModelScope.launch {
            // Only a response code of 200 runs action; with any other code nothing happens.
            if (repository.embraceMic(map).second.code == 200) {
                action()
            }
        }
    }

    /**
     * The user's own place in the queue: type 1 joins it, 2 leaves it; action runs once the
     * server agreed.
     */
    fun operateMicQueue(type: Int, action: () -> Unit) {
        val map = HashMap<String, Any>()
        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["type"] = type
        viewModelScope.launch {
            // The failure text matches the request: type 2 gets the cancel-failed message and any
            // other type gets the apply-failed message. The text is handed to the repository.
            val msg = if (type == 2) "取消失败，请重试~" else "申请失败，请重试~"
            // A non-null result counts as success, and action runs only in that case.
            if (repository.personOptApplyMic(map, msg) != null) {
                action()
            }
        }
    }
}
