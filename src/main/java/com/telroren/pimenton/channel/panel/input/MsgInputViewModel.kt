/*
 * Sends room chat messages and trumpet broadcasts through RoomRepository on the view model's
 * coroutine scope, then reports the outcome to the caller's callback on the main thread. A request
 * counts as successful only when the returned code is 200. After a successful chat send, if the
 * result says the message is visible to the sender, a local MessageInfo1 is built from the
 * sender's details. It is posted as a sticky timed event so the sender sees their own message.
 */
package com.telroren.pimenton.channel.panel.input

import android.text.TextUtils
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.pimenton.channel.core.repository.RoomRepository
import com.telroren.pimenton.channel.core.event.MessageEvents
import com.telroren.pimenton.channel.core.liveroom.CommonMicRoomViewModel
import com.telroren.pimenton.channel.core.service.api.ILiveModuleService
import com.telroren.pimenton.im.bean.MessageInfo1
import com.telroren.pimenton.oldbean.RoomUserDetailInfo
import com.telroren.pimenton.protocol.bean.SendMessageResult
import com.telroren.pimenton.protocol.bean.VoiceRoomLogoInfoBean
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MsgInputViewModel : CommonMicRoomViewModel() {
  
  val repository: RoomRepository = RoomRepository()

  /**
   * 发送消息
   */
  fun sendMsg(selfUserInfo: RoomUserDetailInfo?, message: String, roomId: String, function: ((Boolean) -> Unit)) {
    val params = HashMap<String, String>()
    params["msg"] = message
    params["groupId"] = roomId
    getScope().launch  {
      // The response is a pair: first is the send result, which may be null, and second carries
      // the status code.
      val response = repository.sendMessage(params)
      withContext(Dispatchers.Main) {
        Logger.d("sendMsg", "code:" + response.second.code)
        if (response.second.code == 200) {
          // The callback fires before the self-visible message is posted, and it reports true even
          // when no result body came back.
          function(true)
          if (response.first != null) {
            processSendMsgResult(selfUserInfo, message, response.first!!)
          }
        } else {
          function(false)
        }
      }
    }
  }

  /**
   * 使用 小喇叭
   */
  fun useTrumpet(trumpetEume: String?, msg: String?, function: ((Boolean) -> Unit)) {
    val params: MutableMap<String, Any?> = HashMap()
    params["trumpetEnum"] = trumpetEume
    params["msg"] = msg
    // The room id comes from the live module service, not from the caller.
    params["roomId"] = ServiceCenter.getService(ILiveModuleService::class.java).roomId
    getScope().launch {
      // Only the status part of the pair is used; the result body is ignored.
      val err = repository.sendTrumpet(params).second
      withContext(Dispatchers.Main) {
        when(err.code) {
          200 -> function(true)
          else -> function(false)
        }
      }
    }
  }

  /**
   * Catching Throwable keeps a failure while building or posting the message from escaping the
   * main-thread block; it is only logged.
   */
  private fun processSendMsgResult(info: RoomUserDetailInfo?, msg: String, result: SendMessageResult) {
    try {
      Logger.i("processSendMsgResult", "selfVisible:" + result.selfVisible + ",msgId:" + "{" + result.msgId + "}")
      if (result.selfVisible) {
        val sticky = MessageEvents.TimedMessageEvent(buildSelfVisibleMsgInfo(msg, info, result.msgId), System.currentTimeMillis())
        // Sticky posting lets a subscriber that registers later still receive the latest event.
        EventBusUtils.postSticky(sticky)
      }
    } catch (throwable: Throwable) {
      Logger.e("processSendMsgResult", throwable)
    }
  }


  // 发送消息【自己可给自己看到消息】
  private fun buildSelfVisibleMsgInfo(msg: String, info: RoomUserDetailInfo?, msgId: String): MessageInfo1 {
    val messageInfo = MessageInfo1()
    messageInfo.isSelf = true
    messageInfo.isRead = true
    messageInfo.content = msg
    val logoInfoBean = VoiceRoomLogoInfoBean()
    val customBean = VoiceRoomLogoInfoBean.CustomBean()
    val userCustomBean = VoiceRoomLogoInfoBean.CustomBean.UserCustomBean()
    val vip = VoiceRoomLogoInfoBean.CustomBean.Vip()
    // With null info, the label and vip beans keep their defaults but are still attached below.
    if (info != null) {
      userCustomBean.setNewLabel(info.isNewLabel)
      userCustomBean.setCharmLevel(info.charmLevel)
      userCustomBean.setTitle(info.titleContent)
      userCustomBean.setNmPlate(info.nmPlate)
      vip.setBadge("" + info.userNobleInfo.vipBadge)
      vip.setLevel(info.userNobleInfo.vipLevel)
    }
    customBean.setUserCustom(userCustomBean)
    customBean.setVip(vip)
    logoInfoBean.setCustom(customBean)
    messageInfo.logoInfo = logoInfoBean
    val userName = ServiceCenter.getService(IUserModule::class.java)
      .userName
    // 替换昵称中的从右到左覆盖字符(U+202E)
    messageInfo.nickName = if (!TextUtils.isEmpty(userName)) userName.replace(0x202e.toChar(), '\u0000') else userName
    messageInfo.msgId = msgId
    messageInfo.type = "nativeSysMsg"
    messageInfo.isShow = true
    return messageInfo
  }

}
