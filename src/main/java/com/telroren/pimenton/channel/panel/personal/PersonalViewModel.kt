/*
 * Each public method builds the request parameters for the shown user and passes a suspending call
 * to send. send runs it in the process lifecycle scope, shows the given success text when it
 * returns, and shows the exception's message when it throws. The room id comes from the caller,
 * except for clearing love and reporting, which read it from ILiveModuleService.
 */
package com.telroren.pimenton.channel.panel.personal

import androidx.collection.ArrayMap
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.request.AddRoomOperationRequest
import com.telroren.pimenton.channel.core.request.CSetRoomRoleSuspend
import com.telroren.pimenton.channel.core.request.CancelRoomOperationRequest
import com.telroren.pimenton.channel.core.request.RemoveRoomRoleRequest
import com.telroren.pimenton.channel.core.request.ReportCommitRequest
import com.telroren.pimenton.channel.core.request.loveCleanByUserIdSuspend
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.mvvm.utils.showToast
import kotlinx.coroutines.launch

/**
 * The user card's requests about the shown user in the room: room operations (1 mute, 2 room
 * blacklist, 3 small horn, 4 large horn; a time in minutes, -1 for ever), room roles, clearing
 * their love count and reporting them. Each shows the server's refusal as a toast.
 */
class PersonalViewModel : CommonMicRoomViewModel() {

    fun addBlack(roomId: String?, targetUid: String, operateType: Int, time: String? = null) {
        val map = HashMap<String, Any>()
        // A null roomId is sent as an empty string.
        map["roomId"] = roomId.orEmpty()
        map["targetUid"] = targetUid
        map["operateType"] = operateType
        // Without a time the key is left out of the request.
        if (time != null) {
            map["time"] = time
        }
        send("操作成功") { AddRoomOperationRequest(map)() }
    }

    fun removeBlack(roomId: String?, targetUid: String, operateType: Int) {
        val map = hashMapOf<String, Any>("roomId" to roomId.orEmpty(), "targetUid" to targetUid, "operateType" to operateType)
        send("操作成功") { CancelRoomOperationRequest(map)() }
    }

    fun setManager(roomId: String?, targetUid: String, role: Int) {
        val map = hashMapOf<String, Any>("roomId" to roomId.orEmpty(), "targetUid" to targetUid, "role" to role)
        // Unlike the other calls, this request is itself a suspending call; its result is not
        // read.
        send("设置成功") { CSetRoomRoleSuspend(map) }
    }

    fun removeManager(roomId: String?, targetUid: String) {
        // Here roomId goes into the map as given, null included; the other methods turn null into
        // an empty string.
        val map = hashMapOf<String, Any?>("roomId" to roomId, "targetUid" to targetUid)
        send("解除成功") { RemoveRoomRoleRequest(map).execute() }
    }

    fun clearLove(targetUid: String) {
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId.orEmpty()
        send("清空成功") { loveCleanByUserIdSuspend(hashMapOf("roomId" to roomId, "targetUid" to targetUid)) }
    }

    /** Reports the user for the reason picked (politics, fraud, ...); the card has told the user already. */
    fun reportUser(targetUid: String, reason: String) {
        val map = ArrayMap<String, Any>()
        map["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId.orEmpty()
        map["targetUid"] = targetUid
        map["reason"] = reason
        // With no success message, success shows nothing; a failure still shows its message.
        send(null) { ReportCommitRequest(map).execute() }
    }

    /**
     * The card closes as soon as an action is confirmed, so the request runs in the process's
     * scope, not the card's, and is not cancelled with it.
     */
    private fun send(doneMsg: String?, call: suspend () -> Any) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            try {
                // The call's result is dropped; only whether it throws decides which toast
                // appears.
                call()
                doneMsg?.showToast()
            } catch (e: Exception) {
                e.message.orEmpty().showToast()
            }
        }
    }
}
