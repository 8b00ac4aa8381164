/*
 * Sends microphone-seat operations for the current live room to RoomRepository and turns each
 * response code into toasts, callbacks or sticky events. Every public method builds a fresh
 * HashMap of request fields, always including the room id read from ILiveModuleService at call
 * time, then launches a coroutine on ioScope or uiScope inherited from CommonMicRoomViewModel. The
 * repository result is a pair whose second element carries a code: 200 is success, -1000 shows a
 * failure toast, 400 runs a caller-supplied error callback where one exists, and any other code is
 * ignored. Calls return at once and results arrive later, so callers must not assume an operation
 * has finished.
 */
package com.telroren.pimenton.channel.liveroom

import com.blankj.utilcode.util.ToastUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.event.UpMicEvent
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.mvvm.utils.showToast
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.utils.EventBusUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class AbsMicViewModel : CommonMicRoomViewModel() {

    /**
     * Created once per ViewModel instance and shared by every method below.
     */
    val repository: RoomRepository = RoomRepository()

    /**
     * @param micId 麦位id，-1 时不传
     * @param function 成功回调
     */
    fun embraceMic(type: Int, micId: Int, targetUid: String, function: (() -> Unit)?) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["type"] = type
        // -1 is a sentinel that leaves the micId key out entirely, so embraceMic(1, "u1") sends
        // only roomId, type and targetUid.
        if (micId != -1) {
            map["micId"] = micId
        }
        map["targetUid"] = targetUid
        ioScope().launch {
            when (repository.embraceMic(map).second.code) {
                200 -> {
                    // Only the success callback is switched to Main; the -1000 toast is shown from
                    // the IO coroutine.
                    withContext(Dispatchers.Main) {
                        function?.invoke()
                    }
                }

                -1000 -> {
                    ToastUtils.showShort(if (type == 1) "抱上麦失败" else "抱下麦失败")
                }
            }
        }
    }

    /**
     * Passes the -1 sentinel and no callback, so success produces no visible result here.
     */
    fun embraceMic(type: Int, targetUid: String) {
        embraceMic(type, -1, targetUid, null)
    }


    /**
     * 上麦
     *
     * @param micId 麦位id
     * @param error 上麦返回错误时回调
     */
    fun upMicByUpMicType(micId: Int, error: () -> Unit) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["micId"] = micId
        ioScope().launch {
            // Every response posts exactly one sticky event: success on 200, failure on any other
            // code, including 400 and -1000. Being sticky, the last event also reaches subscribers
            // that register afterwards.
            val err = repository.upMicByUpMicType(map).second
            if (err.code == 200) {
                EventBusUtils.postSticky(UpMicEvent.UpMicSuccessEvent())
            } else {
                EventBusUtils.postSticky(UpMicEvent.UpMicFailureEvent())
            }
            // Runs after the event is posted. The 400 branch calls error on the IO coroutine
            // without switching to Main.
            when (err.code) {
                -1000 -> {
                    ToastUtils.showShort("上麦失败")
                }

                400 -> {
                    error()
                }
            }
        }
    }

    /**
     * 移麦
     * @param micId 麦位id
     */
    fun moveMic(micId: Int, onError: (() -> Unit)?) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["micId"] = micId
        ioScope().launch {
            // A 200 result is silent; only -1000 and 400 are handled, and onError may be null.
            when (repository.moveMic(map).second.code) {
                -1000 -> {
                    "移麦失败".showToast()
                }

                400 -> {
                    onError?.invoke()
                }
            }
        }
    }


    /**
     * 上下麦
     * @param micType 类型：1：上麦 2：下麦
     * @param micId 麦位id
     */
    fun upOrDownMic(micId: Int, micType: Int, onError: (() -> Unit)?) {
        // The argument order is micId then micType. micType 1 selects the up-mic failure text and
        // any other value the down-mic text.
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["type"] = micType
        map["micId"] = micId
        ioScope().launch {
            when (repository.upOrDownMic(map).second.code) {
                -1000 -> {
                    ToastUtils.showShort(if (micType == 1) "上麦失败" else "下麦失败")
                }

                400 -> {
                    onError?.invoke()
                }
            }
        }
    }

    fun holdUpMic(targetUid: String) {
        val map = HashMap<String, Any>()
        // This request uses the key targetUserId, unlike the targetUid and tid keys used
        // elsewhere.
        map["targetUserId"] = targetUid
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        // Runs on uiScope, so the toasts are shown directly without a context switch.
        uiScope().launch {
            val err = repository.holdUpMic(map).second
            if (err.code == 200) {
                "操作成功".showToast()
            } else {
                // On any non-200 code the server's own message is shown, or an empty string if it
                // is null.
                err.message.orEmpty().showToast()
            }
        }
    }

    /**
     * 操作麦位
     * @param micId 麦位id
     * @param micType 1：开启 2：禁言 3：锁麦
     */
    fun changeMicType(micId: Int, micType: Int) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["micId"] = micId
        map["micType"] = micType
        ioScope().launch {
            // Only 200 and -1000 produce a toast; other codes are ignored.
            when (repository.changeMicType(map).second.code) {
                200 -> {
                    // Maps micType 1, 2 or 3 to its success text. An unknown micType still reaches
                    // showToast, with an empty string.
                    val message = when (micType) {
                        1 -> {
                            "开启成功"
                        }

                        2 -> {
                            "禁言成功"
                        }

                        3 -> {
                            "锁麦成功"
                        }

                        else -> ""// 未知
                    }
                    message.showToast()
                }

                -1000 -> {
                    // Uses the same micType mapping as the success branch, but with failure texts.
                    val message = when (micType) {
                        1 -> {
                            "开启失败"
                        }

                        2 -> {
                            "禁言失败"
                        }

                        3 -> {
                            "锁麦失败"
                        }

                        else -> ""// 未知
                    }
                    message.showToast()
                }
            }
        }
    }

    /**
     * 处理邀请
     */
    fun handleInvite(handle: Boolean) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        // The boolean is sent unchanged; only a -1000 result is reported to the user.
        map["handle"] = handle
        ioScope().launch {
            when (repository.handleInvite(map).second.code) {
                -1000 -> {
                    "操作失败".showToast()
                }
            }
        }
    }

    /**
     * 处理直播间麦位请求
     * @param type 2：接过麦位
     */
    fun handleDeliverMic(type: Int) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["type"] = type
        // Runs on uiScope, like holdUpMic.
        uiScope().launch {
            when (repository.handleDeliverMic(map).second.code) {
                200 -> {
                    // Only type 2 gets the take-over-mic success text; every other type gets the
                    // generic text.
                    if (type == 2) {
                        "接过麦位成功".showToast()
                    } else {
                        "操作成功".showToast()
                    }
                }

                -1000 -> {
                    // The failure text always names taking over the mic, whatever the type.
                    ToastUtils.showShort("接过麦位失败")
                }
            }
        }
    }


    /**
     * 递麦
     */
    fun deliverMic(targetId: String) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["targetId"] = targetId
        ioScope().launch {
            when (repository.deliverMic(map).second.code) {
                // Success only confirms that the request was sent; the target's answer arrives
                // elsewhere.
                200 -> {
                    "递麦请求已发送，请等待反馈".showToast()
                }

                -1000 -> {
                    "操作失败，请重试".showToast()
                }
            }
        }
    }

    /**
     * 查询可递麦的用户
     */
    fun findCanDeliverUsers(function: (FindCanDeliverUsersResponse) -> Unit) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        ioScope().launch {
            // Destructures the pair into the response data and the status object.
            val (data, err) = repository.findCanDeliverUsers(map)
            // The whole when block runs on Main, so the callback may update the UI.
            withContext(Dispatchers.Main) {
                when (err.code) {
                    200 -> {
                        // A 200 result with null data skips the callback without notice.
                        data?.let { function.invoke(it) }
                    }

                    -1000 -> {
                        "未查询到可递麦的用户，请重试".showToast()
                    }
                }
            }
        }
    }

    /**
     * 抱上麦
     * @param type 操作类型 1：抱上麦 2：抱下麦
     * @param micId 麦位id
     * @param targetUid 被操作对象uid
     * @param micType 麦位类型
     * @param roomType 直播间类型
     */
    fun embraceMicByMicType(type: Int, micId: Int, targetUid: String, micType: Int, roomType: Int) {
        // Always sends all six fields. micId has no -1 sentinel here, and the target is sent under
        // the key tid.
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["type"] = type
        map["tid"] = targetUid
        map["micType"] = micType
        map["roomType"] = roomType
        map["micId"] = micId
        ioScope().launch {
            // Only -1000 is reported, with up-mic text when type is 1 and down-mic text otherwise.
            when (repository.embraceMicByMicType(map).second.code) {
                -1000 -> {
                    ToastUtils.showShort(if (type == 1) "上麦失败" else "下麦失败")
                }
            }
        }
    }

    /**
     * @param micId int 麦位id
     */
    fun fallMic(micId: Int) {
        val map = HashMap<String, Any>()
        val roomId = ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["micId"] = micId
        ioScope().launch {
            // Only -1000 is reported; success and other codes are silent.
            when (repository.fallMic(map).second.code) {
                -1000 -> {
                    ToastUtils.showShort("下麦失败")
                }
            }
        }
    }

}
