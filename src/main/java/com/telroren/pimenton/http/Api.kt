/*
 * Declares the app's HTTP endpoints for Retrofit. Each method's annotation gives the verb and a
 * relative path, which is resolved against the base URL of the Retrofit that builds the
 * implementation. Parameters say where arguments go: a @Body is serialized by the converter, and a
 * @Query is appended to the URL. The two plain calls return RxJava Observables that send the
 * request when subscribed; the rest are suspend functions that complete with the converted payload
 * or throw. Java callers reach the instance through get(). Paths split into api2 and voi2 trees,
 * and most calls sit under voi2/voiRoom.
 */
package com.telroren.pimenton.http

import com.telroren.pimenton.oldbean.AcceptInviteBean
import com.telroren.pimenton.oldbean.ComplianceCheckingResp
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean
import com.telroren.pimenton.oldbean.AskMicSizeBean
import com.telroren.pimenton.oldbean.AuctionMicInfoBean
import com.telroren.pimenton.oldbean.BackgroundMusicResponse
import com.telroren.pimenton.oldbean.ExistCompleteTask
import com.telroren.pimenton.oldbean.ExitRecommendInfo
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse
import com.telroren.pimenton.oldbean.FirstChargeState
import com.telroren.pimenton.oldbean.GameFetchWordResponse
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse
import com.telroren.pimenton.oldbean.MarryInfoResponse
import com.telroren.pimenton.oldbean.MessageTemplateResponse
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean
import com.telroren.pimenton.oldbean.RebPacketRainResponse
import com.telroren.pimenton.oldbean.RedPcaketResponse
import com.telroren.pimenton.oldbean.RobPacketResponse
import com.telroren.pimenton.oldbean.RoomNoticeResponse
import com.telroren.pimenton.oldbean.SendGiftResponse
import com.telroren.pimenton.oldbean.ShareListReq
import com.telroren.pimenton.oldbean.UserGameSummary
import com.telroren.pimenton.oldbean.VoiceNianResponse
import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import com.telroren.pimenton.oldbean.headlinesbean.CurrentHeadLinesBean
import com.telroren.pimenton.oldbean.headlinesbean.HeadlinesConfigBean
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse

import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean

import com.telroren.pimenton.oldbean.voiceBean.FetchGiftPackBean
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicListBean
import com.telroren.pimenton.oldbean.voiceBean.VoiAdvanceNoticeBean
import com.telroren.pimenton.oldbean.voiceBean.VoiceRoomConfig
import com.telroren.pimenton.oldbean.voiceBean.auction.AuctionSettingsConfigBean
import com.telroren.pimenton.protocol.bean.SendMessageResult
import com.telroren.pimenton.protocol.idl.DesireWallResponse
import io.reactivex.Observable
import kotlin.jvm.JvmStatic
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 通用业务接口，由 [RetrofitHolder] 的 Retrofit 创建
 */
interface Api {

    /**
     * 实名与成年状态（合规检测）
     */
    @POST("api2/user/checkCompliance")
    fun complianceChecking(): Observable<ComplianceCheckingResp>

    /**
     * 充值横幅的展示条件：{reachShowCondition, showConditions:[...]}
     */
    @POST("voi2/user/queryUserCondition")
    fun queryUserCondition(): Observable<Map<String, @JvmSuppressWildcards Any>>

    companion object {
        // @JvmStatic adds a static get() to Api itself, so Java code can write Api.get() instead
        // of Api.Companion.get(); Kotlin calls Api.get() either way.
        @JvmStatic
        fun get(): Api {
            return api
        }
    }

    // 语音房 channel/core/J 的挂起请求：data 按声明的类型返回，code 不是 200 时抛 ApiException

    /**
     * 上报已上传的本地日志：{feedbackListId, network, osVersion, clientType, bundleId, version, buildVersion, logUrl}
     */
    @POST("api2/feedback/logFile")
    suspend fun logFile(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/acrossPkAccept")
    suspend fun acrossPkAccept(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * Returns Any: the caller learns of success from the call returning, and must cast the value
     * itself if it reads it.
     */
    @POST("voi2/voiRoom/acrossPkReject")
    suspend fun acrossPkReject(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/getActPage")
    suspend fun getActPage(): Any

    /**
     * Pairs by path with cancelRoomOperation below. Both take an untyped body map, so the keys
     * they need are set only by their callers.
     */
    @POST("voi2/voiRoom/addRoomOperation")
    suspend fun addRoomOperation(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/appInitDiscover")
    suspend fun appInitDiscover(): Any

    @POST("voi2/voiRoom/appointment")
    suspend fun appointment(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * auctionEnd, getAuctionSettingsConfig, getAuctionRoomInfo, getAuctionMicInfo and
     * submitAuctionSettings are the auction calls, all under voi2/voiRoom. Only the two GETs take
     * roomId as a named query parameter.
     */
    @POST("voi2/voiRoom/auctionEnd")
    suspend fun auctionEnd(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * A GET: Retrofit URL-encodes roomId into the query string, sends no body, and returns the
     * converted data typed as AuctionSettingsConfigBean.
     */
    @GET("voi2/voiRoom/getAuctionSettingsConfig")
    suspend fun getAuctionSettingsConfig(@Query("roomId") roomId: String): AuctionSettingsConfigBean

    /**
     * The Kotlin name leaves out the bg/music segments of the path, so match server logs by path,
     * not by method name.
     */
    @POST("voi2/voiRoom/bg/music/backgroundMusic")
    suspend fun getBackgroundMusic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): BackgroundMusicResponse

    @POST("voi2/voiRoom/baoMic")
    suspend fun baoMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/blockRoom")
    suspend fun blockRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * burstLight, findTrumpet and useTrumpet are the only calls under voi2/chatroom; they share
     * the base URL and differ only in that path segment.
     */
    @POST("voi2/chatroom/burstLight")
    suspend fun burstLight(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/cancelRoomOperation")
    suspend fun cancelRoomOperation(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * changeMarryType and holdWedding sit under voi2/voiRoom/wedding, while marryConf and
     * throwWeddingBall use the plain voiRoom path.
     */
    @POST("voi2/voiRoom/wedding/changeMarryType")
    suspend fun changeMarryType(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * changeMicType, deliverMic, handleDeliverMic, fallMic and moveMic post under voi2/IMChat,
     * unlike holdUpMic, embraceMic and the other mic calls, which use voi2/voiRoom.
     */
    @POST("voi2/IMChat/changeMicType")
    suspend fun changeMicType(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/changeRoomType")
    suspend fun changeRoomType(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/chargeStatusQuery")
    suspend fun chargeStatusQuery(): Any

    /**
     * Unlike chargeStatusQuery just above, which returns untyped data, this call converts into
     * PersCharQuerBean; neither one sends a body.
     */
    @POST("voi2/voiRoom/chargeUserQuery")
    suspend fun chargeUserQuery(): PersCharQuerBean

    @POST("voi2/voiRoom/clickNotice")
    suspend fun clickNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * closeCombo and sendGift post under voi2/voiGift rather than voiRoom.
     */
    @POST("voi2/voiGift/closeCombo")
    suspend fun closeCombo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/collectRoom")
    suspend fun collectRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/commentGameUser")
    suspend fun commentGameUser(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * The headline calls differ in shape: getCurrentHeadlines posts no body, getHeadlinesMsg and
     * robHeadlines post a map, and getHeadlineRoomId is a GET keyed by an Int userId.
     */
    @POST("voi2/voiRoom/getCurrentHeadlines")
    suspend fun getCurrentHeadlines(): CurrentHeadLinesBean

    @POST("voi2/voiRoom/currentTopicList")
    suspend fun currentTopicList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/IMChat/handleDeliverMic")
    suspend fun handleDeliverMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * DesireWallResponse comes from the protocol.idl package, not from the oldbean types that most
     * calls here return.
     */
    @POST("voi2/voiRoom/getDesireWallInfo")
    suspend fun getDesireWallInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): DesireWallResponse

    @POST("voi2/voiRoom/embraceMic")
    suspend fun embraceMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/IMChat/deliverMic")
    suspend fun deliverMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/embraceMicByMicType")
    suspend fun embraceMicByMicType(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/existCompleteTask")
    suspend fun existCompleteTask(@Body body: Map<String, @JvmSuppressWildcards Any?>?): ExistCompleteTask

    @POST("voi2/IMChat/fallMic")
    suspend fun fallMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/fetchWord")
    suspend fun fetchWord(@Body body: Map<String, @JvmSuppressWildcards Any?>?): GameFetchWordResponse

    /**
     * The data is the banner list itself, so the declared return is a list of the nested
     * BannersBean rather than a whole VoiceRoomFindBean.
     */
    @POST("voi2/voiRoom/findActBanner")
    suspend fun findActBanner(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<VoiceRoomFindBean.DataBean.BannersBean>

    @POST("voi2/voiRoom/findCallTogetherCnt")
    suspend fun findCallTogetherCnt(): FindCallTogetherCntResponse

    @POST("voi2/voiRoom/findCanDeliverUsers")
    suspend fun findCanDeliverUsers(@Body body: Map<String, @JvmSuppressWildcards Any?>?): FindCanDeliverUsersResponse

    @POST("voi2/chatroom/findTrumpet")
    suspend fun findTrumpet(): VoiceRoomTrumpetBean

    /**
     * getFreeGift posts a map and returns Any, unlike sendFreeGift, which converts into
     * PopularityFreeGiftBean.
     */
    @POST("voi2/voiRoom/getFreeGift")
    suspend fun getFreeGift(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/gamePrepare")
    suspend fun gamePrepare(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/gameRule")
    suspend fun gameRule(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * getActUrl converts into RechargeActResponse, while getActPage near the top returns Any;
     * neither sends a body.
     */
    @POST("voi2/voiRoom/getActUrl")
    suspend fun getActUrl(): RechargeActResponse

    @POST("voi2/voiRoom/getAdvanceNotice")
    suspend fun getAdvanceNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>?): VoiAdvanceNoticeBean

    @POST("voi2/voiRoom/getAskList")
    suspend fun getAskList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * Like getAuctionSettingsConfig, a GET with roomId in the query, but its data stays untyped.
     */
    @GET("voi2/voiRoom/getAuctionRoomInfo")
    suspend fun getAuctionRoomInfo(@Query("roomId") roomId: String): Any

    /**
     * userId is an Int here, so Retrofit writes its decimal form into the query; the data converts
     * to a String.
     */
    @GET("voi2/voiRoom/getHeadlineRoomId")
    suspend fun getHeadlineRoomId(@Query("userId") userId: Int): String

    @POST("voi2/voiRoom/getHeadlinesMsg")
    suspend fun getHeadlinesMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>?): HeadlinesConfigBean

    @POST("voi2/voiRoom/getMessageTemplate")
    suspend fun getMessageTemplate(@Body body: Map<String, @JvmSuppressWildcards Any?>?): MessageTemplateResponse

    /**
     * The nested DataBean is declared, not AskMicSizeBean, because only the envelope's data is
     * converted.
     */
    @POST("voi2/voiRoom/getMicListSize")
    suspend fun getMicListSize(@Body body: Map<String, @JvmSuppressWildcards Any?>?): AskMicSizeBean.DataBean

    @POST("voi2/voiRoom/getAuctionMicInfo")
    suspend fun getAuctionMicInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): AuctionMicInfoBean

    @POST("voi2/voiRoom/getNian")
    suspend fun getNian(@Body body: Map<String, @JvmSuppressWildcards Any?>?): VoiceNianResponse

    @POST("voi2/voiRoom/getRoomNotice")
    suspend fun getRoomNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>?): RoomNoticeResponse

    /**
     * Pairs by path with setUserShowFirstChargeAlertState further down. Both post no body, so the
     * setter sends no value of its own.
     */
    @POST("voi2/voiRoom/getUserShowFirstChargeAlertState")
    suspend fun getUserShowFirstChargeAlertState(): FirstChargeState

    @POST("voi2/voiRoom/getUserTaskPross")
    suspend fun getUserTaskPross(): Any

    @POST("voi2/voiRoom/getVoiRoomHot")
    suspend fun getVoiRoomHot(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/getGiftTabInfo")
    suspend fun getGiftTabInfo(): CommonGiftTabInfo

    /**
     * getGuGuCardPrice returns a list of price cards from a map body, while getGuGuPrice below
     * returns a single GuGuBalanceResponse and takes no body.
     */
    @POST("voi2/voiRoom/getGuGuCardPrice")
    suspend fun getGuGuCardPrice(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<GuGuPriceCardResponse>

    @POST("voi2/voiRoom/getGuGuPrice")
    suspend fun getGuGuPrice(): GuGuBalanceResponse

    /**
     * HatOperateRessopnse is imported from oldlib.bean.response, a different package from the
     * oldbean types most calls use.
     */
    @POST("voi2/voiRoom/hatOperate")
    suspend fun hatOperate(@Body body: Map<String, @JvmSuppressWildcards Any?>?): HatOperateRessopnse

    @POST("voi2/voiRoom/holdUpMic")
    suspend fun holdUpMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/wedding/holdWedding")
    suspend fun holdWedding(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/initFigureLove")
    suspend fun initFigureLove(@Body body: Map<String, @JvmSuppressWildcards Any?>?): FigureloveResponse

    @POST("voi2/voiRoom/handleInvite")
    suspend fun handleInvite(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/kickOff")
    suspend fun kickOff(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/loveCleanAll")
    suspend fun loveCleanAll(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/loveCleanByUserId")
    suspend fun loveCleanByUserId(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/marryConf")
    suspend fun marryConf(@Body body: Map<String, @JvmSuppressWildcards Any?>?): MarryInfoResponse

    /**
     * getMicQueueList and getVoiUserList both convert into an ArrayList of VoiceRoomMcInfoBean, a
     * mutable concrete list.
     */
    @POST("voi2/voiRoom/getMicQueueList")
    suspend fun getMicQueueList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): ArrayList<VoiceRoomMcInfoBean>

    @POST("voi2/voiRoom/miniGame")
    suspend fun miniGame(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/IMChat/moveMic")
    suspend fun moveMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/myUserGameSummary")
    suspend fun myUserGameSummary(): UserGameSummary

    @POST("voi2/voiRoom/onekeyBind")
    suspend fun onekeyBind(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * The five orderRoomConfig calls share one stem: only GetList converts into VoiceRoomConfig
     * and Notify into a String, while Get, ReSet and Set return untyped data.
     */
    @POST("voi2/voiRoom/orderRoomConfigGet")
    suspend fun orderRoomConfigGet(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/orderRoomConfigGetList")
    suspend fun orderRoomConfigGetList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): VoiceRoomConfig

    @POST("voi2/voiRoom/orderRoomConfigNotify")
    suspend fun orderRoomConfigNotify(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/orderRoomConfigReSet")
    suspend fun orderRoomConfigReSet(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/orderRoomConfigSet")
    suspend fun orderRoomConfigSet(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * partyTopicList is typed, while currentTopicList above returns Any, though both post a map.
     */
    @POST("voi2/voiRoom/partyTopicList")
    suspend fun partyTopicList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): PartyTopicListBean

    @POST("voi2/voiRoom/partyTopicSet")
    suspend fun partyTopicSet(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * queryPopularityDetail and sendFreeGift both convert into PopularityFreeGiftBean, so code
     * that reads one result can read the other.
     */
    @POST("voi2/voiRoom/queryPopularityDetail")
    suspend fun queryPopularityDetail(@Body body: Map<String, @JvmSuppressWildcards Any?>?): PopularityFreeGiftBean

    @POST("voi2/voiRoom/queryPopularityFree")
    suspend fun queryPopularityFree(): Any

    @POST("voi2/voiRoom/pushEventToGamerService")
    suspend fun pushEventToGamerService(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * Returns the list directly as data. The element type ExitRecommendInfo reaches the converter
     * because Retrofit passes on the full generic return type.
     */
    @POST("voi2/voiRoom/getRecommendInfo")
    suspend fun getRecommendInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<ExitRecommendInfo>

    @POST("voi2/voiRoom/redPacketRainInfo")
    suspend fun redPacketRainInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): RebPacketRainResponse

    @POST("voi2/voiRoom/reloadPrepare")
    suspend fun reloadPrepare(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/removeRoomRole")
    suspend fun removeRoomRole(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/reportCommit")
    suspend fun reportCommit(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/robHeadlines")
    suspend fun robHeadlines(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * robRedPacket and sendRedPacket post under api2/red/packet, and their names add Red to the
     * path's last segment. sendReadyPacket, which returns RedPcaketResponse, stays under
     * voi2/voiRoom.
     */
    @POST("api2/red/packet/robPacket")
    suspend fun robRedPacket(@Body body: Map<String, @JvmSuppressWildcards Any?>?): RobPacketResponse

    @POST("voi2/voiRoom/getRobotList")
    suspend fun getRobotList(): Any

    @POST("voi2/voiRoom/roomAwardClick")
    suspend fun roomAwardClick(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/getRoomBanUser")
    suspend fun getRoomBanUser(): Any

    /**
     * The only nullable return type here, so Kotlin callers must handle null before using the
     * result.
     */
    @POST("voi2/voiRoom/saveRoomGameStatus")
    suspend fun saveRoomGameStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any?

    @POST("voi2/voiRoom/selectWord")
    suspend fun selectWord(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * sendCallTogether posts a map, while findCallTogetherCnt above posts nothing and returns
     * FindCallTogetherCntResponse.
     */
    @POST("voi2/voiRoom/sendCallTogether")
    suspend fun sendCallTogether(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * Posts under voi2/gift/free, a path tree that no other call here uses.
     */
    @POST("voi2/gift/free/sendFreeGift")
    suspend fun sendFreeGift(@Body body: Map<String, @JvmSuppressWildcards Any?>?): PopularityFreeGiftBean

    /**
     * The method is sendGift but the path ends in sendGiftNew, so match server logs by path.
     */
    @POST("voi2/voiGift/sendGiftNew")
    suspend fun sendGift(@Body body: Map<String, @JvmSuppressWildcards Any?>?): SendGiftResponse

    @POST("voi2/voiRoom/sendReadyPacket")
    suspend fun sendReadyPacket(): RedPcaketResponse

    @POST("api2/red/packet/sendPacket")
    suspend fun sendRedPacket(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/sendRoomMsg")
    suspend fun sendRoomMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/sendTemplateMsg")
    suspend fun sendTemplateMsg(): AcceptInviteBean

    /**
     * Posts under voi2/im/text, and its result type comes from protocol.bean rather than oldbean.
     */
    @POST("voi2/im/text/sendTextMsg")
    suspend fun sendTextMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>?): SendMessageResult

    @POST("voi2/voiRoom/sendVoiMsgV1")
    suspend fun sendVoiMsgV1(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/sendWelcomeMsg")
    suspend fun sendWelcomeMsg(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * Shares its path stem with getAdvanceNotice but returns only a String, not a
     * VoiAdvanceNoticeBean.
     */
    @POST("voi2/voiRoom/setAdvanceNotice")
    suspend fun setAdvanceNotice(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/setUserShowFirstChargeAlertState")
    suspend fun setUserShowFirstChargeAlertState(): Any

    @POST("voi2/voiRoom/setRoomRole")
    suspend fun setRoomRole(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * Takes a typed ShareListReq instead of a map, so the JSON keys follow that class's fields as
     * the converter serializes them.
     */
    @POST("voi2/voiRoom/shareModuleList")
    suspend fun shareModuleList(@Body req: ShareListReq): SharePlatBean

    @POST("voi2/voiRoom/startGame")
    suspend fun startGame(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/startVoiroom")
    suspend fun startVoiroom(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/submitAuctionSettings")
    suspend fun submitAuctionSettings(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/throwWeddingBall")
    suspend fun throwWeddingBall(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/upAskList")
    suspend fun upAskList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/upMicByUpMicType")
    suspend fun upMicByUpMicType(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * upMicList sits one segment deeper, under voi2/voiRoom/mic, than upOrDownMic and
     * upMicByUpMicType.
     */
    @POST("voi2/voiRoom/mic/upMicList")
    suspend fun upMicList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/upOrDownMic")
    suspend fun upOrDownMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/upperOrCancelMic")
    suspend fun upperOrCancelMic(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/chatroom/useTrumpet")
    suspend fun useTrumpet(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/userInGameStatus")
    suspend fun userInGameStatus(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    @POST("voi2/voiRoom/voiCallBackMobileOs")
    suspend fun voiCallBackMobileOs(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    @POST("voi2/voiRoom/getVoiUserList")
    suspend fun getVoiUserList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): ArrayList<VoiceRoomMcInfoBean>

    @POST("voi2/voiRoom/watchGame")
    suspend fun watchGame(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    /**
     * A GET whose Int level goes into the query in decimal form; the data stays untyped.
     */
    @GET("voi2/voiRoom/wealthLevelCheck")
    suspend fun wealthLevelCheck(@Query("level") level: Int): Any

    @POST("voi2/voiRoom/fetchGiftPackageInfo")
    suspend fun fetchGiftPackageInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<FetchGiftPackBean>

    /**
     * getVoicePersonInfo and getPersonalInfo post to different paths but convert into the same
     * PersonnalInfoResponse.
     */
    @POST("voi2/voiRoom/getVoicePersonInfo")
    suspend fun getVoicePersonInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): PersonnalInfoResponse

    @POST("voi2/voiRoom/getPersonalInfo")
    suspend fun getPersonalInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): PersonnalInfoResponse

    // 收藏的房间（分页：pageNumber 从 1 起，pageSize）
    @POST("voi2/voiRoom/roomCollectList")
    suspend fun getRoomCollectList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<com.telroren.pimenton.oldbean.HomeFriendContent>

    // 个人主页（oldmine MineCenterRepository）

    @POST("api2/dynamic/userDynamicList")
    suspend fun getUserDynamicList(@Body body: Map<String, @JvmSuppressWildcards Any?>?): com.telroren.pimenton.oldbean.MineCenterDynamicResponse

    /**
     * Posts to the same path as getPersonalInfo but with a typed PersonnalInfoRequest body. The
     * endpoint's JSON is therefore built either from a map or from that class's fields, and both
     * calls return PersonnalInfoResponse.
     */
    @POST("voi2/voiRoom/getPersonalInfo")
    suspend fun getPersonnalInfo(@Body request: com.telroren.pimenton.oldlib.bean.request.PersonnalInfoRequest): PersonnalInfoResponse

    /**
     * From here on, types are written fully qualified instead of imported; the compiled signatures
     * are the same either way.
     */
    @POST("api2/circle/userCircle")
    suspend fun getUserCircle(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<com.telroren.pimenton.oldbean.UserCircleParam>

    @POST("api2/club/userPlay")
    suspend fun getClubUserPlay(@Body body: Map<String, @JvmSuppressWildcards Any?>?): com.telroren.pimenton.oldbean.ClubUserPlayParam

    @POST("voi2/voiRoom/findUserRoom")
    suspend fun findUserRoom(@Body body: Map<String, @JvmSuppressWildcards Any?>?): com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse

    @POST("api2/user/backgroundImage")
    suspend fun backgroundImage(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Any

    /**
     * putLike and putUnLike post under api2/bbs and convert their data into a Boolean.
     */
    @POST("api2/bbs/like")
    suspend fun putLike(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Boolean

    @POST("api2/bbs/unlike")
    suspend fun putUnLike(@Body body: Map<String, @JvmSuppressWildcards Any?>?): Boolean

    @POST("api2/companionAudit/get/skillInfo")
    suspend fun skillInfo(@Body body: Map<String, @JvmSuppressWildcards Any?>?): com.telroren.pimenton.oldbean.mine.SkillDetailBean

    @POST("api2/companionAudit/approveSkills")
    suspend fun appRoveSkills(@Body body: Map<String, @JvmSuppressWildcards Any?>?): List<com.telroren.pimenton.oldbean.mine.MineCenterSkillBean>

    /**
     * The request body is a BlockBean from a response package; the converter serializes its fields
     * as it does any other body object.
     */
    @POST("api2/user/blockUser")
    suspend fun blockUser(@Body body: com.telroren.pimenton.oldlib.bean.response.BlockBean): com.telroren.pimenton.oldbean.httpresbean.BlockUserBean

    @POST("api2/user/lockRichLevel")
    suspend fun lockRichLevel(@Body body: Map<String, @JvmSuppressWildcards Any?>?): String

    // 签到与任务中心（oldmine/repository/MineTaskCenterRepository、MineTaskPopRepository）

    @POST("api2/check/checkIn")
    suspend fun checkIn(): com.telroren.pimenton.oldbean.homeBean.CheckInBean.DataBean

    /** 签到状态：与首页初始化同一份数据（checkIn 为今天是否已签到） */
    @POST("api2/check/checkList")
    suspend fun checkSignList(): com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean.DataBean

    /**
     * getUserTaskData and getRoomUserTaskData convert into the same MissionCenterBean; their paths
     * differ only in the Room part of the last segment.
     */
    @POST("api2/user/task/queryUserTaskData")
    suspend fun getUserTaskData(): com.telroren.pimenton.oldlib.bean.response.MissionCenterBean

    @POST("api2/user/task/queryRoomUserTaskData")
    suspend fun getRoomUserTaskData(): com.telroren.pimenton.oldlib.bean.response.MissionCenterBean

    /** {taskConfigId} */
    @POST("api2/user/task/getAward")
    suspend fun taskGetAward(@Body body: Map<String, @JvmSuppressWildcards Any?>?): com.telroren.pimenton.oldbean.mine.MinTaskAward

    /** {taskConfigId} */
    @POST("api2/user/task/getAwardNew")
    suspend fun taskGetAwardNew(@Body body: Map<String, @JvmSuppressWildcards Any?>?): com.telroren.pimenton.oldbean.homeBean.CheckInBean.PropsRewardBean

    /**
     * Posts no body and converts into MineTaskRoomDetails; its path stem api2/user/task is shared
     * with the task-data and award calls above.
     */
    @POST("api2/user/task/roomQuery")
    suspend fun taskRoomQuery(): com.telroren.pimenton.oldbean.mine.MineTaskRoomDetails

    /** 新手礼包（main/mvvm/repository/NewGiftPackRepository） */
    @POST("api2/user/getNewGiftPack")
    suspend fun getNewGiftPack(): Boolean
}
