/*
 * Sends room-setting requests for the current room and reports each outcome with a short toast.
 * Each public method builds a parameter map that starts from the room id taken from
 * ILiveModuleService, launches a coroutine on getScope(), and passes the map to the matching
 * RoomRepository call. The repository result is read as a pair whose second part carries the
 * status code. Only code 200 leads to the caller's callback, code -1000 shows a failure toast, and
 * any other code gets no toast and no callback.
 */
package com.telroren.pimenton.channel.panel

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse
import com.telroren.pimenton.oldlib.Utils.StringHelper
import kotlinx.coroutines.launch

class LiveFunctionModel: CommonMicRoomViewModel() {
    companion object {
        private const val TAG = "PersonalViewModel"
    }
    /**
     * A new repository per view model instance, shared by all four request methods.
     */
    val repository = RoomRepository()

    /**
     * The success callback runs inside the launched coroutine after the toast, so it fires only
     * once the request has returned with code 200.
     */
    fun changeBossSeat(enable: Boolean, success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).getRoomId()
        params["bossSeatStatus"] = enable
        getScope().launch {
            val result = repository.changeBossSeat(params)
            when (result.second.getCode()) {
                200 -> {
                    ToastUtils.showShort(if (enable) "老板位已开启" else "老板位已关闭")
                    success()
                }
                -1000 -> ToastUtils.showShort(if (enable) "老板位开启失败" else "老板位关闭失败")

            }
        }
    }

    fun changePkEnable(enable: Boolean, success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).getRoomId()
        params["pkEnable"] = enable
        getScope().launch {
            val result = repository.changePkEnable(params)
            when (result.second.getCode()) {
                200 -> {
                    ToastUtils.showShort(if (enable) "PK邀约已开启" else "PK邀约已关闭")
                    success()
                }
                -1000 -> ToastUtils.showShort(if (enable) "PK邀约开启失败" else "PK邀约关闭失败")

            }
        }
    }

    /**
     * hatType selects the operation, and optional fields are added only when they apply. For
     * example, ON with punishType -1 and a null customPunish sends just hatType, roomId and
     * hatTime.
     */
    fun hatOperate(hatType: String, punishType: Int, customPunish: String?, hatTime: Int, hatRecordId: String?, function: (HatOperateRessopnse) -> Unit) {
        val params = HashMap<String, Any?>()
        params["hatType"] = hatType // 戴帽(ON) 与 摘帽(OFF) 和 结算(SETTLE) 传值
        params["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).getRoomId()
        params["hatTime"] = hatTime
        if (punishType != -1) {
            // 惩罚类型，-1 时不传
            params["punishType"] = punishType
        }
        if (StringHelper.isValidString(customPunish)) {
            //自定义惩罚，非空时才传
            params["customPunish"] = customPunish!!
        }
        // Both conditions must hold, so an ON request never carries a record ID even when one is
        // passed.
        if (StringHelper.isValidString(hatRecordId) && (hatType == "OFF" || hatType == "SETTLE")) {
            //戴帽记录ID，仅摘帽(OFF)或结算(SETTLE)时传
            params["hatRecordId"] = hatRecordId ?: ""
        }
        getScope().launch {
            val result = repository.hatOperate(params)
            val hatJO = result.first
            val response = result.second
            // SETTLE requests are still sent, but their result produces no toast and no callback.
            if (hatType == "OFF" || hatType == "ON") {
                var toastStr = if (hatType == "ON") "开启" else "关闭"
                when (response.getCode()) {
                    200 -> {
                        ToastUtils.showShort(toastStr + "成功")
                        // A 200 response with no parsed body shows the success toast but skips the
                        // callback.
                        if (hatJO != null) {
                            function(hatJO)
                        }
                    }
                    -1000 -> {
                        ToastUtils.showShort(toastStr + "失败")
                    }
                }
            }
        }
    }

    fun switchLove(enable: Boolean, success: () -> Unit) {
        val params = HashMap<String, Any>()
        params["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).getRoomId()
        // Unlike the other switches, this flag is sent as 1 or 0 rather than as a boolean.
        params["type"] = if (enable) 1 else 0
        getScope().launch {
            val result = repository.switchLove(params)
            when (result.second.getCode()) {
                200 -> {
                    ToastUtils.showShort(if (enable) "甜蜜值已开启" else "甜蜜值已关闭")
                    success()
                }
                -1000 -> ToastUtils.showShort(if (enable) "甜蜜值开启失败" else "甜蜜值关闭失败")

            }
        }
    }
}
