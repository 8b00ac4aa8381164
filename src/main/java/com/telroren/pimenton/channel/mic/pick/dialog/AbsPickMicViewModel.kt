/*
 * Sends mic apply or cancel requests for the current room through a RoomRepository. Both methods
 * put the room id from ILiveModuleService into a request map. They then call the repository in a
 * viewModelScope coroutine, passing a failure text picked by the type: type 2 means cancel, and
 * any other value means apply.
 */
package com.telroren.pimenton.channel.mic.pick.dialog

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import androidx.lifecycle.viewModelScope
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import kotlinx.coroutines.launch

class AbsPickMicViewModel : CommonMicRoomViewModel() {
    val repository = RoomRepository()
    fun personOptApplyMic(type: Int, function: () -> Unit) {
        val map = HashMap<String, Any>()
        val liveModuleService =
                ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = liveModuleService
        map["type"] = type
        viewModelScope.launch {
            val msg = if (type == 2) "取消失败，请重试~" else "申请失败，请重试~"
            val baseResult = repository.personOptApplyMic(map, msg)
            // A null result skips both the callback and the success toast; e.g. a failed apply
            // with type 1 shows no success text.
            if (baseResult != null) {
                function.invoke()
                if (type == 2) {
                    ToastUtils.showShort("取消成功")
                } else {
                    ToastUtils.showShort("申请成功")
                }
            }
        }
    }

    /**
     * Same flow as personOptApplyMic, adding the target tid and micType to the map; on a non-null
     * result the callback runs before the toast.
     */
    fun personOptMultiApplyMic(tid: String, optType: Int, micType: Int, function: () -> Unit) {
        val map = HashMap<String, Any>()
        val liveModuleService =
                ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = liveModuleService
        map["tid"] = tid
        map["type"] = optType
        map["micType"] = micType
        viewModelScope.launch {
            val msg = if (optType == 2) "取消失败，请重试~" else "申请失败，请重试~"
            val baseResult =
                    repository.personOptMultiApplyMic(map, msg)
            if (baseResult != null) {
                function.invoke()
                if (optType == 2) {
                    ToastUtils.showShort("取消成功")
                } else {
                    ToastUtils.showShort("申请成功")
                }
            }
        }
    }
}
