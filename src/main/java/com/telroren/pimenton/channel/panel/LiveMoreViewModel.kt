/*
 * Wraps the room's "more" panel actions (burst light, mini game, mic-count switch, clearing
 * hearts, the hat game, call-together invites, red packets and the wedding ball) as view-model
 * calls that build a request map, launch a coroutine in viewModelScope and call the matching
 * RoomRepository method. Each call reads the result as a pair, with the payload in first and an
 * object carrying a status code in second, and acts only on code -1000 (a failure toast) or 200 (a
 * success toast or a caller-supplied callback). Any other code is dropped without feedback. The
 * class keeps no state between calls, so the methods may be called in any order.
 */
package com.telroren.pimenton.channel.panel

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter.getService
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse
import com.telroren.pimenton.oldbean.HatConfigResponse
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse
import com.telroren.pimenton.oldbean.RedPcaketResponse
import com.telroren.pimenton.oldlib.Utils.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveMoreViewModel : CommonMicRoomViewModel() {

    /**
     * A new repository per view-model instance; every action below goes through it.
     */
    val repository = RoomRepository()

    fun burstLight(){
        val requestMap: MutableMap<String, Any> = HashMap()
        // The room id is read from ILiveModuleService at call time, so each request targets
        // whatever room the service reports at that moment.
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val result = repository.openBurstLight(requestMap)
            // Only the failure code shows a toast; success and any other code give no feedback.
            when(result.second.code){
                -1000 -> ToastUtils.showShort("爆灯开启失败")
            }
        }
    }

    fun seadMiniGame(type:Int){
        val requestMap: MutableMap<String, Any> = HashMap()
        // The type value is forwarded unchanged, with no range check here.
        requestMap["type"] = type
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val result = repository.seadMiniGame(requestMap)
            when(result.second.code){
                -1000 -> "发送失败".showToast()
            }
        }
    }

    /**
     * 切换麦位数量
     * @param micNum 麦位数量
     * @param function 成功后的回调
     */
    fun changeRoomType(micNum: Int, function: () -> Unit) {
        // A micNum of -1 means no valid template was chosen: nothing is sent and the callback
        // never runs.
        if (micNum == -1) {
            ToastUtils.showShort("模板切换失败")
            return
        }
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        // The key is spelled "micrNumber" as it stands; renaming it changes what the repository
        // receives.
        requestMap["micrNumber"] = micNum
        viewModelScope.launch {
            val result = repository.changeRoomType(requestMap)
            when(result.second.code){
                -1000 -> "切换失败，请重试".showToast()
                // The callback runs only on code 200, so the caller can refresh its layout only
                // after the switch succeeded.
                200 -> function()
            }
        }
    }

    /**
     * 清空所有小心心
     */
    fun clearAllLove() {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val result = repository.clearAllLove(requestMap)
            when(result.second.code){
                -1000 -> ToastUtils.showShort("清空失败，请重试")
                200 -> ToastUtils.showShort("清空成功")
            }
        }
    }

    /**
     * 开启帽子游戏
     * @param function 成功后的回调
     */
    fun hatConfig(function: (HatConfigResponse) -> Unit) {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val result = repository.hatConfig(requestMap)
            withContext(Dispatchers.Main){
                when(result.second.code){
                    -1000 -> ToastUtils.showShort("开启帽子游戏失败")
                    // A code-200 result with a null payload skips the callback silently.
                    200 -> result.first?.let { function(it) }
                }
            }
        }
    }


    /**
     * 操作帽子游戏
     * @param function 开启或关闭成功后的回调
     */
    fun hatOperate(hatType: String, punishType: Int, customPunish: String?, hatTime: Int, hatRecordId: String?, function: ((HatOperateRessopnse) -> Unit)) {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["hatType"] = hatType
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        requestMap["hatTime"] = hatTime
        // A punishType of -1 leaves the key out of the request, rather than sending -1.
        if (punishType != -1) {
            requestMap["punishType"] = punishType
        }
        // customPunish is added only when StringHelper accepts it as a valid string.
        if (StringHelper.isValidString(customPunish)) {
            requestMap["customPunish"] = customPunish!!
        }
        // The record id is sent only when ending or settling a game. For example, hatType "ON"
        // with a record id "r1" sends no hatRecordId.
        if (StringHelper.isValidString(hatRecordId) && (hatType == "OFF" || hatType == "SETTLE")) {
            requestMap["hatRecordId"] = hatRecordId ?: ""
        }
        viewModelScope.launch {
            val result = repository.hatOperate(requestMap)
            // Any hatType other than "ON", including "OFF", gets the closing label.
            val operator = if (hatType=="ON") "开启" else "关闭"
            // For "SETTLE" or any other type the request is still sent, but its result is ignored:
            // no toast is shown and the callback is never called.
            if (hatType == "OFF" || hatType == "ON") {
                when(result.second.code){
                    -1000 -> ToastUtils.showShort("$operator" + "失败")
                    200 -> {
                        ToastUtils.showShort("$operator" + "成功")
                        result.first?.let { function(it) }
                    }
                }
            }
        }
    }

    /**
     * 邀请次数
     */
    fun findCallTogetherCnt(function: (FindCallTogetherCntResponse) -> Unit) {
        viewModelScope.launch {
            // This request takes no parameters, not even the room id.
            val result = repository.findCallTogetherCnt()
            withContext(Dispatchers.Main){
                when(result.second.code){
                    -1000 -> ToastUtils.showShort("邀请次数获取失败")
                    200 -> result.first?.let { function(it) }
                }
            }
        }
    }

    /**
     * 发送邀请
     */
    fun sendCallTogether() {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val result = repository.sendCallTogether(requestMap)
            when(result.second.code){
                -1000 -> ToastUtils.showShort("发送失败")
                200 -> ToastUtils.showShort("发送成功")
            }
        }
    }

    /**
     * 发红包
     * @param function 成功后的回调
     */
    fun sendRedPacket(title: String, amount: Int, packetNum: String, function: () -> Unit) {
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["title"] = title
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        requestMap["amount"] = amount
        // packetNum is passed as a String, while amount is passed as an Int; the map keeps both
        // types as given.
        requestMap["packetNum"] = packetNum
        viewModelScope.launch {
            val result = repository.sendRedPacket(requestMap)
            withContext(Dispatchers.Main){
                when(result.second.code){
                    -1000 -> ToastUtils.showShort("红包发送失败，请重试")
                    200 -> {
                        ToastUtils.showShort("红包发送成功")
                        // The callback runs after the success toast, and only on code 200.
                        function()
                    }
                }
            }
        }
    }

    /**
     * 开启红包雨
     * @param function 成功后的回调
     */
    fun readyPacket(function: (RedPcaketResponse) -> Unit) {
        viewModelScope.launch {
            val result = repository.readyPacket()
            // Code 200 runs the callback only when the payload is non-null. Code -1000 shows a
            // toast, and any other code does nothing.
            if (result.second.code == 200) {
                withContext(Dispatchers.Main) {
                    result.first?.let { function(it) }
                }
            } else if(result.second.code == -1000){
                "红包雨发送失败".showToast()
            }
        }
    }

    //投掷球
    fun throwWeddingBall(){
        val requestMap: MutableMap<String, Any> = HashMap()
        requestMap["roomId"] = getService(ILiveModuleService::class.java).roomId
        viewModelScope.launch {
            val result = repository.throwWeddingBall(requestMap)
            // As with burstLight, only a failure produces a toast.
            when(result.second.code){
                -1000 -> "开启丢绣球失败".showToast()
            }
        }
    }
}
