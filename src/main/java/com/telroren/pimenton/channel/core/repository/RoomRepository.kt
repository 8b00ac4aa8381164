package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.J.SendTextMsgCoroutine
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.channel.core.J.handleDeliverMic as handleDeliverMicCall
import com.telroren.pimenton.channel.core.J.embraceMicByMicTypeCoroutine
import com.telroren.pimenton.channel.core.J.fallMicSuspend
import com.telroren.pimenton.channel.core.J.FindCanDeliverUsersBlock
import com.telroren.pimenton.channel.core.J.GetMicListSizeRequest
import com.telroren.pimenton.channel.core.J.holdUpMicCoroutine
import com.telroren.pimenton.channel.core.J.handleInvite as handleInviteCall
import com.telroren.pimenton.channel.core.J.moveMic as moveMicCall
import com.telroren.pimenton.channel.core.J.ChangeMicTypeRequest
import com.telroren.pimenton.channel.core.J.upAskListSuspend
import com.telroren.pimenton.channel.core.J.UpMicByUpMicTypeRequest
import com.telroren.pimenton.channel.core.J.upOrDownMic as upOrDownMicCall
import com.telroren.pimenton.oldbean.AskMicSizeBean
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.channel.core.J.fetchGiftPackageInfoSuspend
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.http.ApiException2
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean
import com.telroren.pimenton.protocol.bean.SendMessageResult

/**
 * The room's requests. Each answers its data (null when the request failed) with the server's
 * code: 200 when it succeeded, else the code and message of the refusal or failure.
 */
class RoomRepository {

    private suspend fun <T> request(call: suspend () -> T): Pair<T?, ApiException2> {
        return try {
            Pair(call(), ApiException2(200))
        } catch (e: ApiException) {
            Pair(null, ApiException2(e.errorType, e.message))
        } catch (e: Exception) {
            Pair(null, ApiException2(ApiException.UNKNOWN_ERROR, e.message))
        }
    }

    /** Sends a text message ("msg") to the room's group ("groupId"). */
    suspend fun sendMessage(params: Map<String, String>): Pair<SendMessageResult?, ApiException2> =
        request { SendTextMsgCoroutine(params) }

    /** Sends a message ("msg") by trumpet ("trumpetEnum") in the room ("roomId"). */
    suspend fun sendTrumpet(params: Map<String, Any?>): Pair<String?, ApiException2> =
        request { ApiHolder.getApi().useTrumpet(params) }

    /** The newbie gift pack on offer to the user; the code comes first, then the pack list. */
    suspend fun fetchGiftPack(params: Map<String, Any>): Pair<ApiException2, List<FetchGiftPackBean>?> =
        request { fetchGiftPackageInfoSuspend(params) }.let { Pair(it.second, it.first) }

    /** Takes the seat "micId" ("type" 1) or leaves it (2) in the room "roomId". */
    suspend fun upOrDownMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { upOrDownMicCall(params) }

    /** Takes the seat "micId" as the room's up-mic type allows (straight or by application). */
    suspend fun upMicByUpMicType(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { UpMicByUpMicTypeRequest(params)() }

    /** Moves the user from their seat to the seat "micId". */
    suspend fun moveMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { moveMicCall(params) }

    /** Takes the seat "micId" down (the seat stays, empty). */
    suspend fun fallMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { fallMicSuspend(HashMap(params)) }

    /** Puts the user "targetUid" onto ("type" 1) or off (2) a seat ("micId" when given). */
    suspend fun embraceMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { ApiHolder.getApi().embraceMic(params) }

    /** Puts the user "tid" onto ("type" 1) or off (2) the seat "micId" of a mic type. */
    suspend fun embraceMicByMicType(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { embraceMicByMicTypeCoroutine(HashMap(params)) }

    /** Holds the user "targetUserId" up on the mic. */
    suspend fun holdUpMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { holdUpMicCoroutine(params) }

    /** Sets the seat "micId" open (1), banned (2) or locked (3) ("micType"). */
    suspend fun changeMicType(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { ChangeMicTypeRequest(HashMap(params))() }

    /** Answers ("handle") an invitation onto a seat. */
    suspend fun handleInvite(params: Map<String, Any>): Pair<Any?, ApiException2> =
        request { handleInviteCall(params) }

    /** Answers a passed host mic ("type" 2 takes it). */
    suspend fun handleDeliverMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { handleDeliverMicCall(params) }

    /** Passes the host mic to "targetId". */
    suspend fun deliverMic(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { ApiHolder.getApi().deliverMic(params) }

    /** The users the host mic can be passed to. */
    suspend fun findCanDeliverUsers(params: Map<String, Any>): Pair<FindCanDeliverUsersResponse?, ApiException2> =
        request { FindCanDeliverUsersBlock(params)() }

    /** How many users wait in the queue of the mic type "micType". */
    suspend fun getMicListSize(params: Map<String, Any>): Pair<AskMicSizeBean.DataBean?, ApiException2> =
        request { GetMicListSizeRequest(params)() }

    /**
     * Joins ("type" 1) or leaves (2) the room's mic queue; the answer, or null with failMsg shown
     * when the request failed.
     */
    suspend fun personOptApplyMic(params: Map<String, Any>, failMsg: String): String? =
        orToast(request { upAskListSuspend(params) }, failMsg)

    /** Joins or leaves ("type" 2) the queue of the mic type "micType" for "tid". */
    suspend fun personOptMultiApplyMic(params: Map<String, Any>, failMsg: String): String? =
        orToast(request { ApiHolder.getApi().upMicList(params) }, failMsg)

    private fun <T> orToast(result: Pair<T?, ApiException2>, failMsg: String): T? {
        if (result.second.code != 200) {
            ToastUtils.showShort(failMsg)
        }
        return result.first
    }
}
