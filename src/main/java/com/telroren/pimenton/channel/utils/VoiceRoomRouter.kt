/*
 * Builds JSON payloads for Flutter pages and sends each one through FlutterBridge under its
 * FlutterRoute. Every payload has isPresent true, opaque false and an arguments object filled from
 * the ILiveModuleService that ServiceCenter returns. The manage page also gets role and permission
 * data, plus an optional roomEdit entry read from dynamic risk-control config.
 */
package com.telroren.pimenton.channel.utils

import android.text.TextUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.flutter.bridge.FlutterBridge
import com.telroren.pimenton.flutter.bridge.FlutterRoute
import com.telroren.pimenton.ops.api.IDynamicConfigService
import com.telroren.pimenton.utils.RoomIdUtils
import com.telroren.wtp.log.Logger
import org.json.JSONArray
import org.json.JSONObject

object VoiceRoomRouter {


    /**
     * Adds roomEdit only when the "roomEdit" config map exists and isHidden passes the checks
     * below. For example, 1.0 or 1 passes, while 0.0 or 2 returns early. Because the put into
     * argsJson is the last step, any exception leaves argsJson unchanged and is only logged.
     */
    private fun putRoomEditPolicyKey(argsJson: JSONObject) {
        try {
            val roomEditControlMap =
                ServiceCenter.getService(IDynamicConfigService::class.java).getRiskControlMap("roomEdit")
            if (roomEditControlMap == null) {
                return
            }
            val isHidden = roomEditControlMap["isHidden"]
            if (isHidden is Double) {
                if (isHidden != 1.0) {
                    return
                }
            } else if (isHidden is Int) {
                if (isHidden != 1) {
                    return
                }
            }
            val msg = roomEditControlMap["msg"]
            val roomEditMap = JSONObject()
            roomEditMap.put("msg", msg)
            roomEditMap.put("isHidden", isHidden)
            argsJson.put("roomEdit", roomEditMap)
        } catch (error: Throwable) {
            Logger.error("putRoomEditPolicyKey", error.localizedMessage)
        }
    }

    /**
     * 弹出管理弹窗
     */
    fun showManage() {
        val service = ServiceCenter.getService(ILiveModuleService::class.java)
        val manage = JSONObject()
        manage.put("isPresent", true)
        manage.put("opaque" , false)
        val argument = JSONObject()
        argument.put("roomId", RoomIdUtils.roomIdToJsonValue(service.roomId))
        argument.put("micrNumber", service.micTypeNumber)
        val permission = JSONObject()
        permission.put("appRole", service.appRole)
        permission.put("roomRole", service.roomRole)
        val rolePermission = JSONArray()
        // Writing each value at its own index keeps the array in the service's order.
        for ((index, value) in service.permissions.withIndex()) {
            rolePermission.put(index, value)
        }
        permission.put("permission", rolePermission)
        argument.put("permission", permission)
        // Runs after permission is set. It may add roomEdit to the same arguments object, or leave
        // that object unchanged.
        putRoomEditPolicyKey(argument)
        manage.put("arguments", argument)
        FlutterBridge.instance().send(FlutterRoute.MANAGE, manage)
    }

    fun showSendGiftRecordList() {
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        // If roomIdToInt gives null, the method returns and nothing is sent.
        val roomIdJson = RoomIdUtils.roomIdToInt(roomId) ?: return
        val giftRecordData = JSONObject()
        giftRecordData.put("isPresent", true)
        giftRecordData.put("opaque" , false)
        val giftRecordArguments = JSONObject()
        giftRecordArguments.put("roomId", roomIdJson)
        giftRecordData.put("arguments", giftRecordArguments)
        FlutterBridge.instance().send(FlutterRoute.SEND_GIFT_RECORD, giftRecordData)
    }

    fun showPasswordEditPage(pwd: String) {
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        val passwordData = JSONObject()
        passwordData.put("isPresent", true)
        passwordData.put("opaque", false)
        val passwordArguments = JSONObject()
        passwordArguments.put("roomId", RoomIdUtils.roomIdToJsonValue(roomId))
        // 已经有密码
        passwordArguments.put("privateRoom", if (!TextUtils.isEmpty(pwd)) 1 else 0)
        // 密码设置为空
        passwordArguments.put("password", "")
        passwordData.put("arguments", passwordArguments)
        FlutterBridge.instance().send(FlutterRoute.PASSWORD_EDIT, passwordData)
    }
}
