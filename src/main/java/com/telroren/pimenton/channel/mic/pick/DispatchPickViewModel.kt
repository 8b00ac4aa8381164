/*
 * A view model that fetches the room's mic request list for the tab set by tabType and maps each
 * entry into a VoiceRoomMcInfoBean for the pick list. queryMicInfo sends the roomId and micType
 * (equal to tabType) to the repository inside viewModelScope and returns at once. The callback
 * fires from that coroutine: onError(0, "error") when the response is null or tabType is neither 1
 * nor 2, otherwise onSuccess with askListTwo (tab 2) or askListOne (tab 1) converted field by
 * field. Each converted bean carries four LevelBean objects: charm, noble, recharge and rich.
 */
package com.telroren.pimenton.channel.mic.pick

import androidx.lifecycle.viewModelScope
import com.tencent.imsdk.TIMValueCallBack
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.oldbean.httpresbean.LevelBean
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import kotlinx.coroutines.launch

/**
 * tabType is mutable and read each time queryMicInfo runs, so changing it switches which list the
 * next query maps.
 */
class DispatchPickViewModel(
    var tabType: Int,
) : AbsPickMicListViewModel() {
    override fun queryMicInfo(callBack: TIMValueCallBack<List<VoiceRoomMcInfoBean>>) {
        val map: HashMap<String, Any> = HashMap()
        val roomId: String =
            ServiceCenter.getService(ILiveModuleService::class.java).roomId
        map["roomId"] = roomId
        map["micType"] = tabType
        // If the ViewModel is cleared before the request finishes, viewModelScope cancels the
        // coroutine and the callback may never run.
        viewModelScope.launch {
            val dataBean = getRepository().getAuctionMicInfo(map)
            val datas: MutableList<VoiceRoomMcInfoBean> = ArrayList()
            // A null response ends the query with an error before tabType is checked.
            if (dataBean == null) {
                callBack.onError(0, "error")
                return@launch
            }
            // The tabType 1 branch repeats these assignments for askListOne, so a field added here
            // must also be added there for both tabs to show it.
            if (tabType == 2) {
                for (askBean in dataBean.askListTwo) {

                    val roomInfoBean = VoiceRoomMcInfoBean()
                    // uid and gender are converted with toString before they are stored on the
                    // bean.
                    roomInfoBean.userId = askBean.uid.toString()
                    roomInfoBean.userName = askBean.userName
                    roomInfoBean.level = askBean.level
                    roomInfoBean.iconUrl = askBean.icon
                    roomInfoBean.gender = askBean.gender.toString()
                    roomInfoBean.seatF = askBean.seatF
                    roomInfoBean.charmId = askBean.charmId
                    roomInfoBean.charmSubInParentId = askBean.charmSubInParentId
                    roomInfoBean.subCharmId = askBean.subCharmId
                    roomInfoBean.charmValue = askBean.charmValue
                    roomInfoBean.charmSmallIcon = askBean.charmSmallIcon
                    roomInfoBean.isVipValue = askBean.vipValue
                    roomInfoBean.vipLevel = askBean.vipLevel
                    roomInfoBean.vipBadge = askBean.vipBadge

                    val levelBean = LevelBean()
                    levelBean.bool = askBean.charm
                    levelBean.lv = askBean.charmLevel
                    roomInfoBean.charmLv = levelBean

                    val levelBean2 = LevelBean()
                    // bool is the inverse of nobleOpen: nobleOpen true stores false.
                    levelBean2.bool = !askBean.nobleOpen
                    levelBean2.lv = askBean.nobleLevel
                    levelBean2.lvNa = askBean.nobleName
                    roomInfoBean.wle = levelBean2

                    val levelBean3 = LevelBean()
                    // bool is true only for a positive rechargeId, so 0 gives false and 3 gives
                    // true.
                    levelBean3.bool = askBean.rechargeId > 0
                    levelBean3.lv = askBean.rechargeId
                    levelBean3.lvSmallIcon = askBean.rechargeSmallIcon
                    levelBean3.micCircleColor = askBean.micCircleColor
                    roomInfoBean.chargeLv = levelBean3

                    // bool is left unset on this LevelBean; only the icon and richId are copied.
                    val levelBean4 = LevelBean()
                    levelBean4.lvSmallIcon = askBean.smallIcon
                    levelBean4.lv = askBean.richId
                    roomInfoBean.richLv = levelBean4
                    roomInfoBean.newLabel = askBean.newLabel.toString()

                    datas.add(roomInfoBean)
                }
                // onSuccess is called once after the loop, with an empty list when askListTwo has
                // no entries.
                callBack.onSuccess(datas)
            } else if (tabType == 1) {
                for (askBean in dataBean.askListOne) {

                    val roomInfoBean = VoiceRoomMcInfoBean()
                    roomInfoBean.userId = askBean.uid.toString()
                    roomInfoBean.userName = askBean.userName
                    roomInfoBean.level = askBean.level
                    roomInfoBean.iconUrl = askBean.icon
                    roomInfoBean.gender = askBean.gender.toString()
                    roomInfoBean.seatF = askBean.seatF
                    roomInfoBean.charmId = askBean.charmId
                    roomInfoBean.charmSubInParentId = askBean.charmSubInParentId
                    roomInfoBean.subCharmId = askBean.subCharmId
                    roomInfoBean.charmValue = askBean.charmValue
                    roomInfoBean.charmSmallIcon = askBean.charmSmallIcon
                    roomInfoBean.isVipValue = askBean.vipValue
                    roomInfoBean.vipLevel = askBean.vipLevel
                    roomInfoBean.vipBadge = askBean.vipBadge

                    val levelBean = LevelBean()
                    levelBean.bool = askBean.charm
                    levelBean.lv = askBean.charmLevel
                    roomInfoBean.charmLv = levelBean

                    val levelBean2 = LevelBean()
                    levelBean2.bool = !askBean.nobleOpen
                    levelBean2.lv = askBean.nobleLevel
                    levelBean2.lvNa = askBean.nobleName
                    roomInfoBean.wle = levelBean2

                    val levelBean3 = LevelBean()
                    levelBean3.bool = askBean.rechargeId > 0
                    levelBean3.lv = askBean.rechargeId
                    levelBean3.lvSmallIcon = askBean.rechargeSmallIcon
                    levelBean3.micCircleColor = askBean.micCircleColor
                    roomInfoBean.chargeLv = levelBean3

                    val levelBean4 = LevelBean()
                    levelBean4.lvSmallIcon = askBean.smallIcon
                    levelBean4.lv = askBean.richId
                    roomInfoBean.richLv = levelBean4
                    roomInfoBean.newLabel = askBean.newLabel.toString()

                    datas.add(roomInfoBean)
                }
                callBack.onSuccess(datas)
            } else
                callBack.onError(0, "error")
        }
    }


}
