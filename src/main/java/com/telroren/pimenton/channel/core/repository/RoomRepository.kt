/*
 * Routes every room call through the private request helper, which runs the given suspend call and
 * folds its result or a thrown exception into a Pair of data and ApiException2, so request
 * failures come back as values. Most methods return that Pair as it is; fetchGiftPack swaps its
 * halves, getAuctionMicInfo, accept, reject, getMarryInfo and checkEnableStartPk keep only the
 * data, and the two queue methods pass it through orToast. Four calls wrap themselves in
 * withContext(Dispatchers.IO) inside the helper, so their failures are folded the same way. Three
 * copy their read-only Map into a HashMap before the call.
 */
package com.telroren.pimenton.channel.core.repository

import com.telroren.pimenton.channel.core.request.SendTextMsgCoroutine
import com.telroren.pimenton.channel.core.request.AcrossPkAcceptRequest
import com.telroren.pimenton.channel.core.request.AcrossPkRejectRequest
import com.telroren.pimenton.channel.core.request.BurstLightRequest
import com.telroren.pimenton.channel.core.request.ChangeRoomTypeBlock
import com.telroren.pimenton.channel.core.request.SendCallTogetherBlock
import com.telroren.pimenton.channel.core.request.SendReadyPacketCoroutine
import com.telroren.pimenton.channel.core.request.SendRedPacketCoroutine
import com.telroren.pimenton.channel.core.request.SwitchLoveRequest
import com.telroren.pimenton.channel.core.request.ThrowWeddingBallRequest
import com.telroren.pimenton.channel.core.request.changeBossSeatSuspend
import com.telroren.pimenton.channel.core.request.changePkEnable as changePkEnableCall
import com.telroren.pimenton.channel.core.request.findCallTogetherCnt as findCallTogetherCntCall
import com.telroren.pimenton.channel.core.request.loveCleanAllSuspend
import com.telroren.pimenton.channel.core.request.miniGame
import com.telroren.pimenton.channel.core.request.enableStartPkCoroutine
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse
import com.telroren.pimenton.oldbean.HatConfigResponse
import com.telroren.pimenton.oldbean.RedPcaketResponse
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse
import com.telroren.pimenton.oldlib.network.retrofit.repository.ApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.blankj.utilcode.util.ToastUtils
import com.telroren.pimenton.channel.core.request.handleDeliverMic as handleDeliverMicCall
import com.telroren.pimenton.channel.core.request.embraceMicByMicTypeCoroutine
import com.telroren.pimenton.channel.core.request.fallMicSuspend
import com.telroren.pimenton.channel.core.request.FindCanDeliverUsersBlock
import com.telroren.pimenton.channel.core.request.GetMicListSizeRequest
import com.telroren.pimenton.channel.core.request.holdUpMicCoroutine
import com.telroren.pimenton.channel.core.request.handleInvite as handleInviteCall
import com.telroren.pimenton.channel.core.request.moveMic as moveMicCall
import com.telroren.pimenton.channel.core.request.ChangeMicTypeRequest
import com.telroren.pimenton.channel.core.request.upAskListSuspend
import com.telroren.pimenton.channel.core.request.UpMicByUpMicTypeRequest
import com.telroren.pimenton.channel.core.request.upOrDownMic as upOrDownMicCall
import com.telroren.pimenton.oldbean.AskMicSizeBean
import com.telroren.pimenton.oldbean.AuctionMicInfoBean
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.channel.core.request.fetchGiftPackageInfoSuspend
import com.telroren.pimenton.http.ApiException
import com.telroren.pimenton.http.ApiException2
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean
import com.telroren.pimenton.protocol.bean.SendMessageResult
import com.telroren.pimenton.channel.core.request.changeMarryStatusSuspend
import com.telroren.pimenton.channel.core.request.getMarryInfoSuspend
import com.telroren.pimenton.channel.core.request.openMarry as openMarryCall
import com.telroren.pimenton.channel.core.request.selectTargetCp as selectTargetCpCall
import com.telroren.pimenton.channel.core.request.updateMvpSetting
import com.telroren.pimenton.channel.core.service2.roomApi
import com.telroren.pimenton.protocol.idl.room.marry.MarryTemplateInfo

/**
 * The room's requests. Each answers its data (null when the request failed) with the server's
 * code: 200 when it succeeded, else the code and message of the refusal or failure.
 */
class RoomRepository {

    /**
     * No dispatcher is added here: the call runs in the caller's coroutine context, so a blocking
     * call such as hatConfig's blockingFirst is moved to IO inside the lambda passed in.
     */
    private suspend fun <T> request(call: suspend () -> T): Pair<T?, ApiException2> {
        return try {
            // A call that returns null still counts as success, so null beside code 200 means the
            // server sent no data, while null beside any other code means the request failed.
            Pair(call(), ApiException2(200))
        } catch (e: ApiException) {
            // errorType becomes the code that callers compare with 200, and the exception's
            // message travels with it.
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
        request { ApiHolder.instance.useTrumpet(params) }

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
        request { ApiHolder.instance.embraceMic(params) }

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
        request { ApiHolder.instance.deliverMic(params) }

    /** The users the host mic can be passed to. */
    suspend fun findCanDeliverUsers(params: Map<String, Any>): Pair<FindCanDeliverUsersResponse?, ApiException2> =
        request { FindCanDeliverUsersBlock(params)() }

    /** How many users wait in the queue of the mic type "micType". */
    suspend fun getMicListSize(params: Map<String, Any>): Pair<AskMicSizeBean.DataBean?, ApiException2> =
        request { GetMicListSizeRequest(params)() }

    /** The users queued for a mic ("micType" 1 or 2) in the room "roomId", null when the request failed. */
    suspend fun getAuctionMicInfo(params: Map<String, Any>): AuctionMicInfoBean? =
        request { ApiHolder.instance.getAuctionMicInfo(params) }.first

    /**
     * Joins ("type" 1) or leaves (2) the room's mic queue; the answer, or null with failMsg shown
     * when the request failed.
     */
    suspend fun personOptApplyMic(params: Map<String, Any>, failMsg: String): String? =
        orToast(request { upAskListSuspend(params) }, failMsg)

    /** Joins or leaves ("type" 2) the queue of the mic type "micType" for "tid". */
    suspend fun personOptMultiApplyMic(params: Map<String, Any>, failMsg: String): String? =
        orToast(request { ApiHolder.instance.upMicList(params) }, failMsg)

    /** Opens ("bossSeatStatus" true) or closes the boss seat of the room "roomId". */
    suspend fun changeBossSeat(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { withContext(Dispatchers.IO) { changeBossSeatSuspend(params) } }

    /** Lets other rooms invite this room to PK ("pkEnable") or not. */
    suspend fun changePkEnable(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { withContext(Dispatchers.IO) { changePkEnableCall(params) } }

    /** Switches the room's love (sweet) values on ("type" 1) or off (0). */
    suspend fun switchLove(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { withContext(Dispatchers.IO) { SwitchLoveRequest(params).execute() } }

    /** Clears the love values of every seat of the room. */
    suspend fun clearAllLove(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { loveCleanAllSuspend(params) }

    /** Puts on ("hatType" ON), takes off (OFF) or settles (SETTLE) the room's hat game. */
    suspend fun hatOperate(params: Map<String, Any?>): Pair<HatOperateRessopnse?, ApiException2> =
        request { ApiHolder.instance.hatOperate(params) }

    /** The hat game's settings for the room. */
    suspend fun hatConfig(params: Map<String, Any>): Pair<HatConfigResponse?, ApiException2> =
        request { withContext(Dispatchers.IO) { ApiRepository.getInstance().getHatConfig(params).blockingFirst() } }

    /** Plays a mini-game ("type" 29 dice, 30 rock-paper-scissors) in the room. */
    suspend fun seadMiniGame(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { miniGame(params) }

    /** Turns on the burst light in the room. */
    suspend fun openBurstLight(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { BurstLightRequest(params)() }

    /** Sets the number of seats ("micrNumber"). */
    suspend fun changeRoomType(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { ChangeRoomTypeBlock(params)() }

    /** How many call-together notices the room may still send. */
    suspend fun findCallTogetherCnt(): Pair<FindCallTogetherCntResponse?, ApiException2> =
        request { findCallTogetherCntCall() }

    /** Sends a call-together notice to the room's fans. */
    suspend fun sendCallTogether(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { SendCallTogetherBlock(params)() }

    /** Sends a red packet ("title", "amount", "packetNum") in the room. */
    suspend fun sendRedPacket(params: Map<String, Any>): Pair<String?, ApiException2> =
        request { SendRedPacketCoroutine(params) }

    /** Gets the red-packet rain ready. */
    suspend fun readyPacket(): Pair<RedPcaketResponse?, ApiException2> =
        request { SendReadyPacketCoroutine() }

    /** Throws the wedding ball. */
    suspend fun throwWeddingBall(params: Map<String, Any>): Pair<Any?, ApiException2> =
        request { ThrowWeddingBallRequest(params)() }

    /** Accepts the PK invitation of the room "sendRoomId"; null when it failed. */
    suspend fun accept(params: Map<String, Any>): Any? =
        request { AcrossPkAcceptRequest(params)() }.first

    /** Refuses the PK invitation of the room "sendRoomId". */
    suspend fun reject(params: Map<String, Any>): Any? =
        request { AcrossPkRejectRequest(params)() }.first

    /** The couple template of the room, null when the request failed. */
    suspend fun getMarryInfo(roomId: String): MarryTemplateInfo? =
        request { getMarryInfoSuspend(roomId) }.first

    /** Opens the couple template in the room "roomId". */
    suspend fun openMarry(params: Map<String, Any>): Pair<Any?, ApiException2> =
        request { openMarryCall(params) }

    /** Chooses ("cancel" false) or withdraws the choice of the seated user "uid". */
    suspend fun selectTargetCp(params: Map<String, Any>): Pair<Any?, ApiException2> =
        request { selectTargetCpCall(params) }

    /** Shows the couple "coupleId" in the room. */
    @Suppress("UNCHECKED_CAST")
    suspend fun showHeartCp(params: Map<String, Any?>): Pair<Any?, ApiException2> =
        request { roomApi.showHeartCp(params as Map<String, Any>) }

    /** Moves the couple game on to its next step. */
    suspend fun changeMarryStatus(params: Map<String, Any>): Pair<Any?, ApiException2> =
        request { changeMarryStatusSuspend(params) }

    /** Turns the MVP seat on or off ("openMvp"). */
    suspend fun changeMvpStatus(params: Map<String, Any>): Pair<Any?, ApiException2> =
        request { updateMvpSetting(params) }

    /**
     * Used by the two queue methods, which hand back only the data: the code decides whether a
     * toast shows and is then dropped.
     */
    private fun <T> orToast(result: Pair<T?, ApiException2>, failMsg: String): T? {
        // Worked case: any code other than 200 shows failMsg and returns null; code 200 shows
        // nothing and returns the answer, even when that answer is null.
        if (result.second.code != 200) {
            // The toast shows the caller's own failMsg; the server's message in result.second is
            // not shown.
            ToastUtils.showShort(failMsg)
        }
        // On failure this is always null, because request puts null beside every code but 200.
        return result.first
    }

    /** Whether the room's PK may start now; null when the request failed. */
    suspend fun checkEnableStartPk(roomId: String): EnableStartPkResponse? =
        request { enableStartPkCoroutine(roomId) }.first
}
