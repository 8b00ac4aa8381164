/*
 * Receives IM events and turns custom platform messages into app actions such as popups, toasts,
 * log uploads, teenager-mode switches and forced logout. init registers one listener with the IM
 * login service. Each new message is built into a MessageInfo on an IO thread and then handled on
 * the main thread by handleMessage. That method parses the custom payload as JSON, checks the
 * teenager-mode filter, and dispatches on msgType. On the home page, popups are queued in the
 * shared popups list so that only one shows at a time.
 */
package com.telroren.pimenton.temporary

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.channel.api.ILiveModule
import com.telroren.pimenton.home.Homepage
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.im.conversation.MessageBuilder
import com.telroren.pimenton.im.conversation.MessageInfo
import com.telroren.pimenton.login.ILoginModule
import com.telroren.pimenton.main.widge.DispatchInvitePopup
import com.telroren.pimenton.main.widge.SkillOrderPopup
import com.telroren.pimenton.oldbean.imBean.IMMessageBean
import com.telroren.pimenton.oldlib.Utils.DialogUtils
import com.telroren.pimenton.oldlib.imcommon.eventbean.CallFansEventbusBean
import com.telroren.pimenton.oldlib.imcommon.eventbean.PlatformInfoBean
import com.telroren.pimenton.protocol.eventbus.RefreshUnReadDotEvent
import com.telroren.pimenton.teenager.api.ITeenagerService
import com.telroren.pimenton.temporary.api.IGlobalImService
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.transmit.api.IMEventListener
import com.telroren.pimenton.userinfo.api.IUserModule
import com.telroren.pimenton.utils.AppInfoUtils
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.CrashLogUploader
import com.telroren.pimenton.utils.EventBusUtils
import com.telroren.wtp.utils.json.JsonUtils
import com.telroren.wtp.anotation.NoProguard
import com.telroren.wtp.api.GTPApi
import com.telroren.wtp.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.nio.charset.Charset
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

/**
 * Registered through the Service annotation and kept unshrunk by NoProguard. The IM listener only
 * exists after init has run.
 */
@NoProguard
@Service
class GlobalImService : AbsXService(), IGlobalImService {

    companion object {
        const val TAG = "GlobalImService"
    }

    /**
     * FIFO queue of popups raised while the top activity is Homepage. Index 0 is the one on
     * screen, and the list is only changed in popupsHandle and its dismiss listener.
     */
    var popups = ArrayList<BasePopupWindow>()

    /**
     * Adds one anonymous listener per call, so calling init twice would handle every message
     * twice.
     */
    override fun init() {
        Logger.info("ImNotifyManager  customConfig")
        val listener: IMEventListener = object : IMEventListener() {

            // Logs the IDs first, so dropped messages still leave a trace.
            override fun onNewMessage(v2TIMMessage: V2TIMMessage) {
                super.onNewMessage(v2TIMMessage)
                Logger.infoFormat(
                    TAG,
                    "收到消息 userID=%s groupId=%s msgID=%s random=%d",
                    v2TIMMessage.userID,
                    v2TIMMessage.groupID,
                    v2TIMMessage.msgID,
                    v2TIMMessage.random
                )

                // Messages with a null or empty userID are dropped before any building or
                // handling.
                if (v2TIMMessage.userID.isNullOrEmpty()) {
                    return
                }

                // build the message off the main thread, then handle it on the main thread
                Schedulers.io().scheduleDirect {
                    // MessageBuilder.build runs on the IO scheduler. handleMessage is then posted
                    // to the main thread because it creates and shows UI.
                    val msgInfo = MessageBuilder.build(v2TIMMessage)
                    AndroidSchedulers.mainThread().scheduleDirect {
                        handleMessage(msgInfo, v2TIMMessage)
                    }
                }
            }

            // Fires when the same account logs in on another device. The login module then logs
            // the user out with a fixed message.
            override fun onForceOffline() {
                Logger.warn(TAG, "im在其它终端登录")
                ServiceCenter.getService(ILoginModule::class.java)
                    .forceLogout("您的账号已在其它终端登录")
            }
        }
        ServiceCenter.getService(IIMLoginService::class.java).addIMEventListener(listener)
    }

    /**
     * Does not return a result. Every outcome is a side effect: an event, a popup, a toast, a
     * service call or an upload.
     */
    private fun handleMessage(msgInfo: MessageInfo, message: V2TIMMessage) {
        var temp: IMMessageBean? = null
        // Runs before the payload check, so a 4160 message raises the unread-dot event even
        // without custom data, unless teenager mode is on.
        if (msgInfo.getMsgType() == 4160 && !ServiceCenter.getService(ITeenagerService::class.java).isTeenagersMode()) {
            EventBusUtils.postSticky(RefreshUnReadDotEvent())
        }
        try {
            // Only custom messages with a data payload go further.
            if (message.customElem?.data == null) {
                return
            }
            // With no foreground activity the message is discarded, even for branches that do not
            // show UI.
            val activity = ActivityUtils.getTopActivity() ?: return
            // The payload bytes are decoded as UTF-8 JSON into IMMessageBean. A parse failure
            // lands in the outer catch.
            temp = JsonUtils.fromJson(message.customElem.data.toString(Charset.forName("UTF-8")), IMMessageBean::class.java)
            Logger.debug(TAG, "收到消息id${temp.toString()}")
            // Only chattype 99 is dispatched. Any other value ends here.
            if (temp.chattype != 99) {
                return
            }
            //未成年拦截
            if (doTeenagersIntercept(temp)) {
                return
            }
            // Unlisted msgType values fall through silently.
            when (temp.msgType) {
                -1 -> { // upload the local log file and report it
                    // The upload runs on IO. Its callback receives the uploaded log location as
                    // it, which becomes logUrl.
                    Schedulers.io().scheduleDirect {
                        CrashLogUploader.uploadWithCallback(
                            GTPApi.CONTEXT.getApplication(),
                            ServiceCenter.getService(IUserModule::class.java).getUserId()
                        ) {
                            val map = HashMap<String, Any>()
                            // The current epoch milliseconds serve as the feedback list ID, so
                            // each report gets a new value.
                            map["feedbackListId"] = System.currentTimeMillis()
                            map["network"] = NetworkUtils.getNetworkType()
                            map["osVersion"] = DeviceUtils.getSDKVersionName()
                            map["clientType"] = 2
                            map["bundleId"] = AppInfoUtils.getPackageName(GTPApi.CONTEXT.getApplication())
                            map["version"] = AppInfoUtils.getVersionName(GTPApi.CONTEXT.getApplication())
                            map["buildVersion"] = ""
                            map["logUrl"] = it
                            GlobalScope.launch {
                                try {
                                    ApiHolder.instance.logFile(map)
                                    // The local log is cleared only after logFile succeeds. On an
                                    // exception the error is logged and the log is kept for a
                                    // later upload.
                                    CrashLogUploader.clearLog()
                                } catch (e: Exception) {
                                    Logger.error("api.logFile error", e)
                                }
                            }
                        }
                    }
                }
                // msgBody is wrapped and posted as a sticky event, so a subscriber that registers
                // later still receives it.
                7 -> {
                    val callFansEventbusBean =
                        CallFansEventbusBean(temp.msgBody)
                    EventBusUtils.postSticky(callFansEventbusBean)
                }
                // Passes the live module's channel-page state to the popup and queues it through
                // popupsHandle.
                51 -> {
                    val call = ServiceCenter.getService(ILiveModule::class.java).isCurrentInChannelPageActivity
                    val popup = SkillOrderPopup(activity, temp, call)
                    popupsHandle(popup, activity)
                }
                // The only DispatchInvitePopup built with false as its third argument. The others
                // use the constructor default.
                40 -> {
                    val popup = DispatchInvitePopup(ActivityUtils.getTopActivity(), temp, false)
                    popupsHandle(popup, ActivityUtils.getTopActivity())
                }
                // Types 44, 46, 42, 43 and 41 show the same popup, and only while the live module
                // reports justInSession.
                44 -> {
                    if (ServiceCenter.getService(ILiveModule::class.java).justInSession()) {
                        popupsHandle(DispatchInvitePopup(ActivityUtils.getTopActivity(), temp), ActivityUtils.getTopActivity())
                        Logger.trace("弹窗消息_礼物消息1 " + message.msgID + " " + temp.msgBody)
                    }
                }
                46 -> {
                    if (ServiceCenter.getService(ILiveModule::class.java).justInSession()) {
                        popupsHandle(DispatchInvitePopup(ActivityUtils.getTopActivity(), temp), ActivityUtils.getTopActivity())
                        Logger.trace("弹窗消息_礼物消息2 " + message.msgID + " " + temp.msgBody)
                    }
                }
                42 -> {
                    if (ServiceCenter.getService(ILiveModule::class.java).justInSession()) {
                        popupsHandle(DispatchInvitePopup(ActivityUtils.getTopActivity(), temp), ActivityUtils.getTopActivity())
                    }
                }
                43 -> {
                    if (ServiceCenter.getService(ILiveModule::class.java).justInSession()) {
                        popupsHandle(DispatchInvitePopup(ActivityUtils.getTopActivity(), temp), ActivityUtils.getTopActivity())
                    }
                }
                41 -> {
                    if (ServiceCenter.getService(ILiveModule::class.java).justInSession()) {
                        popupsHandle(DispatchInvitePopup(ActivityUtils.getTopActivity(), temp), ActivityUtils.getTopActivity())
                        Logger.trace("弹窗消息_派单消息" + message.msgID + " " + temp.msgBody)
                    }
                }
                47 -> {
                    //被拉黑
                    ServiceCenter.getService(ILoginModule::class.java).blockUser(temp.msgBody)
                }
                // Types 49 and 50 store mode "2" and "1". doTeenagersIntercept lets both through
                // so the mode can still change while it is on.
                49 -> {
                    ServiceCenter.getService(ITeenagerService::class.java).setTeenagersMode("2")
                }
                50 -> {
                    ServiceCenter.getService(ITeenagerService::class.java).setTeenagersMode("1")
                }
                // The platform info is parsed from msgBody. A null result returns, and only
                // platform "1" is acted on.
                52 -> {
                    val bean = PlatformInfoBean.getPlatformInfo(temp.msgBody) ?: return
                    when (bean.platform) {
                        "1" -> {
                            //是否在通话中
                            val inSession: Boolean =
                                ServiceCenter.getService(ILiveModule::class.java).isLiving()
                            // inSession was read before this call so that the later tip reflects
                            // the state before leaving the channel.
                            ServiceCenter.getService(ILiveModule::class.java)
                                .leaveChannelFromOut()
                            if (
                                ServiceCenter.getService(ILiveModule::class.java)
                                    .isCurrentInChannelPageActivity(activity)
                            ) {
                                activity.finish()
                            }
                            // A 300 ms delay lets the leave and finish take effect first. The tip
                            // then goes to whatever activity is on top at that moment.
                            BaseApp.postDelayedTask({
                                if (inSession) {
                                    val activity = ActivityUtils.getTopActivity()
                                    // A dialog is shown when a live top activity exists. Otherwise
                                    // a short toast is used, and nothing is shown unless inSession
                                    // was true.
                                    if (activity != null && !activity.isFinishing) DialogUtils.showTip(
                                        activity,
                                        BaseApp.application.getString(R.string.other_join_channel),
                                        null
                                    ) else
                                        ToastUtils.showShort(R.string.other_join_channel)
                                }
                            }, 300L)
                        }
                        else -> {
                            Logger.warn(TAG, "code 52 and platform is not support")
                        }
                    }
                }
                59 -> {//自由形式的toast
                    // A null msgBody returns early.
                    temp.msgBody ?: return
                    try {
                        // msgBody must be a JSON object. A missing "toast" key gives an empty
                        // string and no toast. Malformed JSON is swallowed by the inner catch.
                        val json =
                            JSONObject(temp.msgBody).optString("toast", "")
                        if (!TextUtils.isEmpty(json)) ToastUtils.showShort(json)
                    } catch (ignore: Exception) {
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from parsing or any branch are printed and stop here, so the listener
            // keeps receiving messages.
            e.printStackTrace()
        }
    }

    /**
     * Returns true when teenager mode is on and msgType is neither 49 nor 50. Example: with the
     * mode on, type 51 gives true and is dropped, while type 50 gives false and is processed.
     */
    private fun doTeenagersIntercept(imMessageBean: IMMessageBean): Boolean {
        if (ServiceCenter.getService(ITeenagerService::class.java).isTeenagersMode() &&
            imMessageBean.msgType != 50 && imMessageBean.msgType != 49
        ) {
            return true
        }
        return false
    }

    /**
     * On Homepage, popups are queued and shown one by one. On any other activity each popup is
     * shown at once and never enters the queue.
     */
    private fun popupsHandle(basePopupWindow: BasePopupWindow, activity: Activity) {
        if (activity is Homepage) {
            popups.add(basePopupWindow)
            // Only the first queued popup shows straight away. Example: A, B and C arrive, and
            // only A shows while the list is [A, B, C].
            if (popups.size == 1)
                basePopupWindow.showPopupWindow()
            // On dismiss the popup removes itself and shows the new head. Closing A leaves [B, C]
            // and shows B. An empty list shows nothing.
            basePopupWindow.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    popups.remove(basePopupWindow)
                    if (popups.size != 0) {
                        popups[0].showPopupWindow()
                    }
                }
            })
        } else {
            basePopupWindow.showPopupWindow()
        }
    }

}
