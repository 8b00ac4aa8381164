/*
 * Tracks whether the user meets the recharge display condition, plus a set of named conditions.
 * Two sources write this state: custom IM messages from user ID "-1" with chattype 99 and msgType
 * 53 set the flag, and update() fetches both the flag and the condition names from the server.
 * Messages are parsed on an IO thread and their results are posted to the main thread, where
 * update() also writes. reset() sets the flag to true and empties the set.
 */
package com.telroren.pimenton.oldlib.service

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMMessage
import com.telroren.oak.componentkit.service.AbsXService
import com.telroren.oak.componentkit.service.ServiceCenter
import com.telroren.oak.service.annotation.Service
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldlib.imcommon.eventbean.CusMsgBean
import com.telroren.pimenton.transmit.api.IIMLoginService
import com.telroren.pimenton.transmit.api.IMEventListener
import com.telroren.wtp.log.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

@Service
class UserRechargeCondition : AbsXService(), IUserRechargeCondition {
    /**
     * Written only on the main thread; reset() sets it to true, while a missing flag in a message
     * or response gives false.
     */
    private var mValue = false
    /**
     * Filled only by update(), which replaces the whole set each time.
     */
    private val mConditionsReached = HashSet<String>()

    override fun onStart() {
        super.onStart()
        // 全局监听
        ServiceCenter.getService(
            IIMLoginService::class.java
        )
            .addIMEventListener(object : IMEventListener() {
                override fun onNewMessage(v2TIMMessage: V2TIMMessage) {
                    // Lets through only one-to-one messages from user ID "-1"; group messages are
                    // skipped.
                    if (!TextUtils.isEmpty(v2TIMMessage.groupID)
                        || v2TIMMessage.userID != "-1"
                    ) {
                        return
                    }
                    if (v2TIMMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        return
                    }
                    // A message without a custom element or data is dropped silently.
                    val customElem = v2TIMMessage.getCustomElem() ?: return
                    val bs = customElem.getData() ?: return
                    // 子线程消化一下
                    Schedulers.io().scheduleDirect {
                        val msgBean =
                            CusMsgBean.getCusMsgInfo(
                                String(
                                    bs,
                                    Charsets.UTF_8
                                )
                            )
                        // A message that cannot be parsed is dropped.
                        msgBean ?: return@scheduleDirect

                        // 满足条件
                        if (msgBean.chattype == 99 && msgBean.msgType == 53) {
                            Logger.infoFormat(TAG, "onNewMessage chattype=99 msgType=53 msgBody=%s", msgBean.getMsgBody())
                            try {
                                // A body that is not valid JSON is swallowed and leaves mValue
                                // unchanged; {"reachShowCondition":true} gives true, and {} gives
                                // false.
                                val jsonObj = JSONObject(msgBean.getMsgBody())
                                val boolean = jsonObj.optBoolean("reachShowCondition", false)
                                // Posted to the main thread so that this write shares a thread
                                // with update().
                                AndroidSchedulers.mainThread().scheduleDirect {
                                    mValue = boolean
                                    Logger.info(TAG, "onNewMessage mValue=${mValue}")
                                }
                            } catch (e: Exception) {
                                // ignore
                            }
                        }
                    }
                }
            })
    }

    override fun get(): Boolean {
        return mValue
    }

    override fun isConditionReached(condition: String): Boolean {
        return mConditionsReached.contains(condition)
    }

    /**
     * A null or empty set counts as reached; otherwise every name must be present, so {"a","b"}
     * against a reached set {"a"} gives false.
     */
    override fun isConditionsReached(conditions: Set<String>?): Boolean {
        return if (conditions == null || conditions.isEmpty()) {
            true
        } else mConditionsReached.containsAll(conditions)
    }

    override fun reset() {
        // The flag is set to true, so get() reports true until the next message or update.
        mValue = true
        mConditionsReached.clear()
    }

    override fun update() {
        // Runs independently of the message listener; whichever result arrives last decides
        // mValue.
        ApiHolder.instance.queryUserCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    mValue = result["reachShowCondition"] as? Boolean ?: false

                    val showConditions = result["showConditions"] as List<String>
                    // Clearing first makes the server list replace the old set, and duplicate
                    // names collapse into one.
                    mConditionsReached.clear()
                    mConditionsReached.addAll(showConditions)

                    Logger.info(TAG, "queryUserCondition return $result")
                }) { throwable: Throwable? ->
                    Logger.error(TAG, "queryUserCondition error", throwable)
                }
    }

    companion object {
        private const val TAG = "UserRechargeCondition"
    }
}
