/*
 * Wraps a Retrofit-generated ApiService in a lazily created singleton and exposes one method per
 * backend call, each handing back the RxJava stream that ApiService returns. Most methods take a
 * loose map of request fields and turn it into a UTF-8 JSON request body with toJsonBody before
 * delegating. Others forward typed request beans or plain path or query values unchanged, or send
 * a hand-written string through toRawBody. Only the follow and unfollow calls act on the response
 * themselves: they post a sticky follow-state event on the Android main thread after each
 * successful reply. A static class cache, created by the constructor, is read through
 * getResponseClass and emptied by clearCache.
 */
package com.telroren.pimenton.oldlib.network.retrofit.repository;

import com.blankj.utilcode.util.GsonUtils;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenRequest;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenResponse;
import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.http.RetrofitHolder;
import com.telroren.pimenton.login.bean.ThirdBindRequest;
import com.telroren.pimenton.oldbean.UserIdListReq;
import com.telroren.pimenton.oldbean.UserMicStatus;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.BackgroundMusicResponse;
import com.telroren.pimenton.oldbean.BugePayResBean;
import com.telroren.pimenton.oldbean.DiscoverInfoBean;
import com.telroren.pimenton.oldbean.DressResBean;
import com.telroren.pimenton.oldbean.EnterVoiceRoomResponse;
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse;
import com.telroren.pimenton.oldbean.FindCanDeliverUsersResponse;
import com.telroren.pimenton.oldbean.FreeGiftResponse;
import com.telroren.pimenton.oldbean.GiftPlayResBean;
import com.telroren.pimenton.oldbean.HatConfigResponse;
import com.telroren.pimenton.oldbean.HatPannelInfoResponse;
import com.telroren.pimenton.oldbean.HeadnoteBean;
import com.telroren.pimenton.oldbean.MessageTemplateResponse;
import com.telroren.pimenton.oldbean.MissionNewCenterBean;
import com.telroren.pimenton.oldbean.PopularityFreeGiftBean;
import com.telroren.pimenton.oldbean.RebPacketRainResponse;
import com.telroren.pimenton.oldbean.RedPcaketResponse;
import com.telroren.pimenton.oldbean.RobPacketResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.RoomNoticeResponse;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.ShareListReq;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldbean.UserBlackVO;
import com.telroren.pimenton.oldbean.UserGameSummary;
import com.telroren.pimenton.oldbean.UserRelationVO;
import com.telroren.pimenton.oldbean.VcGiftInfoBean;
import com.telroren.pimenton.oldbean.VcHeartbeatLinkBean;
import com.telroren.pimenton.oldbean.VoiTaskProssBean;
import com.telroren.pimenton.oldbean.VoiceNianResponse;
import com.telroren.pimenton.oldbean.VoiceRoomFindBean;
import com.telroren.pimenton.oldbean.VoiceRoomInfoBean;
import com.telroren.pimenton.oldbean.VoiceRoomTrumpetBean;
import com.telroren.pimenton.oldbean.WxPayResponse;
import com.telroren.pimenton.oldbean.gift.DiyGiftDetail;
import com.telroren.pimenton.oldbean.gift.SendGiftRequest;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldbean.homeBean.DiscoverListBean;
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse;
import com.telroren.pimenton.oldbean.httpresbean.BlockUserBean;
import com.telroren.pimenton.oldbean.httpresbean.CommonGiftTabInfo;
import com.telroren.pimenton.oldbean.httpresbean.CpDetailsBean;
import com.telroren.pimenton.oldbean.httpresbean.CpLabelsBean;
import com.telroren.pimenton.oldbean.httpresbean.CpTabInfosBean;
import com.telroren.pimenton.oldbean.httpresbean.DynamicIndexResponse;
import com.telroren.pimenton.oldbean.httpresbean.GameListResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse;
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse;
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse;
import com.telroren.pimenton.oldbean.httpresbean.RelationFollowResponse;
import com.telroren.pimenton.oldbean.httpresbean.SharePlatBean;
import com.telroren.pimenton.oldbean.httpresbean.UserRoomResponse;
import com.telroren.pimenton.oldbean.httpresbean.VoiceRoomMcInfoBean;
import com.telroren.pimenton.oldbean.mainbean.RankListTotalResponse;
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse;
import com.telroren.pimenton.oldbean.voiceBean.PartyTopicBean;
import com.telroren.pimenton.oldlib.bean.AcrossPKRoomParam;
import com.telroren.pimenton.oldlib.bean.AcrossPkOpenBoxBean;
import com.telroren.pimenton.oldlib.bean.CategorySkillUserBean;
import com.telroren.pimenton.oldlib.bean.ClubEnterChatBean;
import com.telroren.pimenton.oldlib.bean.CommonGiftAllEffsBean;
import com.telroren.pimenton.oldlib.bean.CommunityCircelpageBean;
import com.telroren.pimenton.oldlib.bean.CommunityMsgBean;
import com.telroren.pimenton.oldlib.bean.ConversationUserBean;
import com.telroren.pimenton.oldlib.bean.DeclarationDescBean;
import com.telroren.pimenton.oldlib.bean.DeclarationWallBean;
import com.telroren.pimenton.oldlib.bean.EnterMyRoomBean;
import com.telroren.pimenton.oldlib.bean.FindUserRemarkBean;
import com.telroren.pimenton.oldlib.bean.FriendInRoomBean;
import com.telroren.pimenton.oldlib.bean.NamingRecommendBean;
import com.telroren.pimenton.oldlib.bean.NamingTitleBean;
import com.telroren.pimenton.oldlib.bean.OrderDetailsInfoBean;
import com.telroren.pimenton.oldlib.bean.PresonBadgeInfoBean;
import com.telroren.pimenton.oldlib.bean.PrivacySettingBean;
import com.telroren.pimenton.oldlib.bean.QueryRoomTagListBean;
import com.telroren.pimenton.oldlib.bean.SkillGameBean;
import com.telroren.pimenton.oldlib.bean.TitleNamingRoomBean;
import com.telroren.pimenton.oldlib.bean.UltimateGiftBean;
import com.telroren.pimenton.oldlib.bean.UserTaskStatusBean;
import com.telroren.pimenton.oldlib.bean.VoiAcrosspkConfigBean;
import com.telroren.pimenton.oldlib.bean.VoiRoomBackgroundListBean;
import com.telroren.pimenton.oldlib.bean.VoiceChristmasTreeBean;
import com.telroren.pimenton.oldlib.bean.ZFBRechargeResBean;
import com.telroren.pimenton.oldlib.bean.request.BalancePriceRequest;
import com.telroren.pimenton.oldlib.bean.request.BlackListMoveOutRequest;
import com.telroren.pimenton.oldlib.bean.request.CompainOrderIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.CouponChooseIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordBean;
import com.telroren.pimenton.oldlib.bean.request.CurrencyRecordRequest;
import com.telroren.pimenton.oldlib.bean.request.EditSkillCardRequest;
import com.telroren.pimenton.oldlib.bean.request.EnableStartPkResponse;
import com.telroren.pimenton.oldlib.bean.request.FindPhoneRequest;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.GetGuGuCardPriceReq;
import com.telroren.pimenton.oldlib.bean.request.GetRealNameResponse;
import com.telroren.pimenton.oldlib.bean.request.LeaderBoardRuleReques;
import com.telroren.pimenton.protocol.idl.LoginRecordRequest;
import com.telroren.pimenton.oldlib.bean.request.LoginRequest;
import com.telroren.pimenton.oldlib.bean.request.ModelCreateOrderBean;
import com.telroren.pimenton.oldlib.bean.request.OnekeyNumberRequest;
import com.telroren.pimenton.oldlib.bean.request.OrderDetailRequest;
import com.telroren.pimenton.oldlib.bean.request.PayModelJJSFBean;
import com.telroren.pimenton.oldlib.bean.request.PhoneLoginRequest;
import com.telroren.pimenton.oldlib.bean.request.PriceCardRequest;
import com.telroren.pimenton.oldlib.bean.request.RealNameRequest;
import com.telroren.pimenton.oldlib.bean.request.RefreshSkillPriceRequest;
import com.telroren.pimenton.oldlib.bean.request.RegisterRequest;
import com.telroren.pimenton.oldlib.bean.request.RelationFollowRequest;
import com.telroren.pimenton.oldlib.bean.request.ReplacePhoneRequest;
import com.telroren.pimenton.oldlib.bean.request.ReportRequest;
import com.telroren.pimenton.oldlib.bean.request.SendCodeRequest;
import com.telroren.pimenton.oldlib.bean.request.ShareListRequest;
import com.telroren.pimenton.oldlib.bean.request.UpDownSkillCardRequest;
import com.telroren.pimenton.oldlib.bean.request.UpdateUserInfoRequest;
import com.telroren.pimenton.oldlib.bean.request.UpdateVersionRequest;
import com.telroren.pimenton.oldlib.bean.request.ValidateCodeRequest;
import com.telroren.pimenton.oldlib.bean.request.WalletRecordIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.WxPayRequest;
import com.telroren.pimenton.oldlib.bean.response.AccompanyKanbanBean;
import com.telroren.pimenton.oldlib.bean.response.AddBlackListResponseBean;
import com.telroren.pimenton.oldlib.bean.response.AddOrderResponse;
import com.telroren.pimenton.oldlib.bean.response.AppealOrderOkamiResponse;
import com.telroren.pimenton.oldlib.bean.response.AuctionBidBean;
import com.telroren.pimenton.oldlib.bean.response.AuctionConfigBean;
import com.telroren.pimenton.oldlib.bean.response.BalanceResponse;
import com.telroren.pimenton.oldlib.bean.response.CallFansIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CauseListResponse;
import com.telroren.pimenton.oldlib.bean.response.CharmRcordResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatFireInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatFireMatchResponse;
import com.telroren.pimenton.oldlib.bean.response.ChatSwitchVO;
import com.telroren.pimenton.oldlib.bean.response.ChatTopIndexResopnse;
import com.telroren.pimenton.oldlib.bean.response.CheckRegisterResponse;
import com.telroren.pimenton.oldlib.bean.response.CommentBean;
import com.telroren.pimenton.oldlib.bean.response.CommiditeDataResponse;
import com.telroren.pimenton.oldlib.bean.response.CommiditeListResponse;
import com.telroren.pimenton.oldlib.bean.response.CompainOrderIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CompanionInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponByCommandResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponChooseIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.CouponNumResponse;
import com.telroren.pimenton.oldlib.bean.response.CreateOrderBean;
import com.telroren.pimenton.oldlib.bean.response.DatingBetBean;
import com.telroren.pimenton.oldlib.bean.response.DatingInviteBean;
import com.telroren.pimenton.oldlib.bean.response.DressCenterTopBean;
import com.telroren.pimenton.oldlib.bean.response.DressResponseBean;
import com.telroren.pimenton.oldlib.bean.response.EmotionListBean;
import com.telroren.pimenton.oldlib.bean.response.EmotionTabBean;
import com.telroren.pimenton.oldlib.bean.response.FindPhoneResponse;
import com.telroren.pimenton.oldlib.bean.response.FriendsIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.GameInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GameRankListRecordResponse;
import com.telroren.pimenton.oldlib.bean.response.GameRankListResponse;
import com.telroren.pimenton.oldlib.bean.response.GameTypeAndLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.GroupInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GuguBeanRecordResponse;
import com.telroren.pimenton.oldlib.bean.response.GuidePicResponse;
import com.telroren.pimenton.oldlib.bean.response.HatOperateRessopnse;
import com.telroren.pimenton.oldlib.bean.response.HistoryRoomBean;
import com.telroren.pimenton.oldlib.bean.response.ImHeadBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateDetailBean;
import com.telroren.pimenton.oldlib.bean.response.IntimateResponse;
import com.telroren.pimenton.oldlib.bean.response.IntimateUnboundBean;
import com.telroren.pimenton.oldlib.bean.response.LoginInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.LoginInitResponse;
import com.telroren.pimenton.oldlib.bean.response.MakeFriendResponse;
import com.telroren.pimenton.oldlib.bean.response.MangeRoomListResponse;
import com.telroren.pimenton.oldlib.bean.response.MatchDataBean;
import com.telroren.pimenton.oldlib.bean.response.MateDetailBean;
import com.telroren.pimenton.oldlib.bean.response.MedalGroupListBean;
import com.telroren.pimenton.oldlib.bean.response.MedalListBean;
import com.telroren.pimenton.oldlib.bean.response.MedalWearBean;
import com.telroren.pimenton.oldlib.bean.response.MessageTemplateC2CResponse;
import com.telroren.pimenton.oldlib.bean.response.MissionCenterBean;
import com.telroren.pimenton.oldlib.bean.response.MyMedalListBean;
import com.telroren.pimenton.oldlib.bean.response.NewbieAwardBean;
import com.telroren.pimenton.oldlib.bean.response.OkamiInconmeResponse;
import com.telroren.pimenton.oldlib.bean.response.OnekeyNumberResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderApplealResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderDetailResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderDetailsResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderManageIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.OrderManagerListResponse;
import com.telroren.pimenton.oldlib.bean.response.PkConfigBean;
import com.telroren.pimenton.oldlib.bean.response.PkProgressBean;
import com.telroren.pimenton.oldlib.bean.response.PkRuleResponse;
import com.telroren.pimenton.oldlib.bean.response.PriceCardResponse;
import com.telroren.pimenton.oldlib.bean.response.RankLadderListResponse;
import com.telroren.pimenton.oldlib.bean.response.ReceiveGiftBean;
import com.telroren.pimenton.oldlib.bean.response.RecentlyViewedIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.RecommendUserResponse;
import com.telroren.pimenton.oldlib.bean.response.RefreshSkillPriceIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.RoomCollectBean;
import com.telroren.pimenton.oldlib.bean.response.RoomCollectListBean;
import com.telroren.pimenton.oldlib.bean.response.RoomPkInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareMiniInfoBean;
import com.telroren.pimenton.oldlib.bean.response.SongsLinesResponse;
import com.telroren.pimenton.oldlib.bean.response.SystemMsgBean;
import com.telroren.pimenton.oldlib.bean.response.TaskCenterResponse;
import com.telroren.pimenton.oldlib.bean.response.ToAddOrderResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomInfoBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomOmiaiPublishBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomOmiaiStartBean;
import com.telroren.pimenton.oldlib.bean.response.VoiRoomsInfoBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceActPageResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceAuctionProgressBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceNianRankResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomGuestResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomManageBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomManagerSearchBean;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomOnlineUserResponse;
import com.telroren.pimenton.oldlib.bean.response.VoiceRoomRankIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.WalletRecordIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.WealthLevelResponse2;
import com.telroren.pimenton.oldlib.bean.response.teenagers.AudioListResponse;
import com.telroren.pimenton.oldlib.bean.response.teenagers.ResultBean;
import com.telroren.pimenton.oldlib.bean.response.teenagers.VerifyInfoBean;
import com.telroren.pimenton.oldlib.imcommon.bean.AcrossPkGiftBoxBean;
import com.telroren.pimenton.oldlib.imcommon.bean.ByUserBean;
import com.telroren.pimenton.oldlib.imcommon.bean.DressUpResponse;
import com.telroren.pimenton.oldlib.imcommon.bean.VcGiftPackInfoBean;
import com.telroren.pimenton.oldlib.imcommon.bean.VoiRoomBackgroundInfoBean;
import com.telroren.pimenton.oldlib.net.api.service.ApiService;
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;
import com.telroren.pimenton.protocol.bean.RoomConfigBean;
import com.telroren.pimenton.protocol.bean.SendMessageResult;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.eventbus.UserFollowResultEvent;
import com.telroren.pimenton.protocol.idl.SearchActivityResponse;
import com.telroren.pimenton.utils.EventBusUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ApiRepository {
    /**
     * The Retrofit proxy that every method delegates to. It is set once by the constructor and
     * never reassigned in this class.
     */
    private ApiService api;
    /**
     * The field is static but is assigned in the constructor. It therefore exists only after
     * getInstance has built the singleton, so clearCache and getResponseClass must not run before
     * that first getInstance call.
     */
    private static LinkedHashMap<String, Class> cache;

    /**
     * Private, so the only instance is the one SingletonHolder builds. It also creates the shared
     * cache map, replacing whatever map the static field held before.
     */
    private ApiRepository(ApiService api) {
        this.api = api;
        cache = new LinkedHashMap<>();
    }

    /**
     * Empties the shared map in place rather than replacing it. Any later getResponseClass call
     * returns null, because LinkedHashMap.get yields null for a missing key.
     */
    public static void clearCache() {
        cache.clear();
    }

    /**
     * Serializes the argument with GsonUtils at call time, so editing the map after the method
     * returns does not change the request. A map holding roomId → 12 and type → 1 becomes
     * {"roomId":12,"type":1}, with keys in the map's own iteration order.
     */
    private RequestBody toJsonBody(Object object) {
        String json = GsonUtils.toJson(object);
        // The media type labels the body as JSON and names UTF-8. OkHttp uses that charset when it
        // encodes the string into bytes.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * Sends the string exactly as given, without parsing or reformatting it. sendTargetUid and
     * blockUser use this path for bodies they already hold as text.
     */
    private RequestBody toRawBody(String jsonString) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);
    }

    /**
     * The caller's map keys become the JSON field names verbatim, and the body is posted to
     * getSmallGameRanking. No field is added or checked here.
     */
    public Flowable<GameRankListResponse> getGameRank(Map<String, Object> map) {
        return api.getSmallGameRanking(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getWxFindMore. The stream yields only the nested DataBean type of
     * DiscoverInfoBean, not the outer bean.
     */
    public Flowable<DiscoverInfoBean.DataBean> getDiscoverInfo(Map<String, Object> map) {
        return api.getWxFindMore(toJsonBody(map));
    }

    /**
     * Forwards the typed request unchanged. thirdBind below reaches the same
     * ApiService.bindThirdParty call, so the two methods give identical results for the same
     * argument.
     */
    public Flowable<ThirdBindResponse.DataBean> bindThirdParty(ThirdBindRequest body) {
        return api.bindThirdParty(body);
    }

    /**
     * Identical to bindThirdParty: same endpoint, same argument type and same result type.
     */
    public Flowable<ThirdBindResponse.DataBean> thirdBind(ThirdBindRequest body) {
        return api.bindThirdParty(body);
    }
    /**
     * The type string goes to getDressUpListByType as a plain argument rather than inside a JSON
     * body, and the result arrives as a bare list.
     */
    public Flowable<List<DressResBean>> getDressResources(String type){
        return api.getDressUpListByType(type);
    }


    /**
     * Serializes the map and asks getWxGameInfo for the game data, yielding GameInfoBean's
     * DataBean.
     */
    public Flowable<GameInfoBean.DataBean> getGameInfo(Map<String, Object> map) {
        return api.getWxGameInfo(toJsonBody(map));
    }

    /**
     * The typed WxPayRequest goes to unifiedWxPay as is; nothing is serialized here. The stream
     * yields WxPayResponse's DataBean.
     */
    public Flowable<WxPayResponse.DataBean> wxPay(WxPayRequest body) {
        return api.unifiedWxPay(body);
    }

    /**
     * Takes no input and issues getWxFindNew, yielding DiscoverListBean's DataBean.
     */
    public Flowable<DiscoverListBean.DataBean> getDiscoverList() {
        return api.getWxFindNew();
    }

    /**
     * The map is sent as JSON to getWxOrderList; the paging and filter keys are whatever the
     * caller puts in.
     */
    public Flowable<OrderManagerListResponse.DataBean> getOrderManager(Map<String, Object> map) {
        return api.getWxOrderList(toJsonBody(map));
    }

    /**
     * Reads the verify status from getYouthCardInfo with no request body.
     */
    public Flowable<VerifyInfoBean> getVerifyStatus() {
        return api.getYouthCardInfo();
    }

    /**
     * Lists audio entries from getYouthAudioList; the result is a bare list of AudioListResponse's
     * DataBean items.
     */
    public Flowable<List<AudioListResponse.DataBean>> getAudioList() {
        return api.getYouthAudioList();
    }

    /**
     * Requires a HashMap of string values, so callers holding another Map type must copy it first.
     * The values are sent as JSON to getFindPhoneRequest and the reply is parsed as ResultBean.
     */
    public Flowable<ResultBean> submitVerify(HashMap<String, String> map) {
        return api.getFindPhoneRequest(toJsonBody(map));
    }

    /**
     * The boolean goes straight to checkRealName as a plain argument, and no body is built.
     */
    public Flowable<ResultBean> getYouthModeResult(boolean ifCloseYouthMode) {
        return api.checkRealName(ifCloseYouthMode);
    }

    /**
     * Returns a single String obtained from getExchangeAlipayNoticeText. The recharge card list
     * comes from getPriceCards instead.
     */
    public Flowable<String> getPriceCard() {
        return api.getExchangeAlipayNoticeText();
    }

    /**
     * Returns the blacklist entries from getMyBlacklist. getImBlackList further down uses a
     * different call with the same element type.
     */
    public Flowable<List<BlackListResponse>> getBlackList() {
        return api.getMyBlacklist();
    }

    /**
     * The typed PriceCardRequest is passed through to getRechargeList, and the reply is a list of
     * PriceCardResponse DataBean items.
     */
    public Flowable<List<PriceCardResponse.DataBean>> getPriceCards(PriceCardRequest req) {
        return api.getRechargeList(req);
    }

    /**
     * Forwards the typed request to getCurrencyRecordList, so its fields are set by the caller on
     * the bean rather than in a map.
     */
    public Flowable<CurrencyRecordBean.DataBean> getCurrencyRecord(CurrencyRecordRequest req) {
        return api.getCurrencyRecordList(req);
    }

    /**
     * Sends the map as JSON to getCommiditeListAll. getCommiditeData below targets a single
     * id-based lookup instead.
     */
    public Flowable<CommiditeListResponse.DataBean> getCommiditeList(Map<String, Object> map) {
        return api.getCommiditeListAll(toJsonBody(map));
    }

    /**
     * Sends the map to getCommodityListById. getCommiditeDataList further down yields the same
     * response type from previewCompanionAudit.
     */
    public Flowable<CommiditeDataResponse> getCommiditeData(Map<String, Object> map) {
        return api.getCommodityListById(toJsonBody(map));
    }

    public Flowable<CommentBean> getComment(Map<String, Object> map) {
        return api.getComment(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to toOrder. getToOrderInfo further down returns the same
     * ToAddOrderResponse type from a different call.
     */
    public Flowable<ToAddOrderResponse> getToAddOrder(Map<String, Object> map) {
        return api.toOrder(toJsonBody(map));
    }

    /**
     * Yields the raw OkHttp ResponseBody, unparsed. The receiver has to read or close it so the
     * underlying connection is released.
     */
    public Flowable<ResponseBody> getLoginRecord(LoginRecordRequest body) {
        return api.saveLoginRecord(body);
    }

    /**
     * The tab list comes back as the bare list of EmotionTabItemBean, not wrapped in
     * EmotionTabBean.
     */
    public Flowable<List<EmotionTabBean.EmotionTabItemBean>> getEmotionTabs() {
        return api.getEmoticonTabs();
    }

    public Flowable<EmotionListBean.DataBean> getEmotionList() {
        return api.getEmoticonList();
    }

    /**
     * The int type is passed as a plain argument. The reply is the flat list of emoticon items for
     * that type, not the whole EmotionListBean.
     */
    public Flowable<List<EmotionListBean.DataBean.ListBean>> getEmotionItems(int type) {
        return api.getEmoticonsByType(type);
    }

    /** Sends the emoji "id" to the room "roomId". */
    public Flowable<String> sendRoomEmotion(Map<String, Object> map) {
        // Nothing here checks that the map holds the keys the method comment names; whatever is in
        // the map is serialized and posted to sendEmoticon.
        return api.sendEmoticon(toJsonBody(map));
    }

    public Flowable<String> setReadStatus(Map<String, Object> map) {
        return api.setReadStatus(toJsonBody(map));
    }

    /**
     * The count comes back as a String, not a number, so callers parse it themselves.
     */
    public Flowable<String> getCommentCount(Map<String, Object> map) {
        return api.getCommentCount(toJsonBody(map));
    }

    /**
     * The map goes to getViewedList as JSON and the reply is parsed as
     * RecentlyViewedIndexResponse.
     */
    public Flowable<RecentlyViewedIndexResponse> getRecentlyViewed(Map<String, Object> map) {
        return api.getViewedList(toJsonBody(map));
    }

    /**
     * Sends the map to stopFriendMatch. matchVoiFriend and cancleVoiFriendMatch further down are
     * separate calls for voice-friend matching.
     */
    public Flowable<String> stopFriendMatch(Map<String, Object> map) {
        return api.stopFriendMatch(toJsonBody(map));
    }

    /**
     * Issues checkFaceRealName with no body and yields GetRealNameResponse.
     */
    public Flowable<GetRealNameResponse> getRealName() {
        return api.checkFaceRealName();
    }

    /**
     * Sends the map as JSON to getFreeGiftRecord and yields FreeGiftResponse.
     */
    public Flowable<FreeGiftResponse> getFreeGiftList(Map<String, Object> map) {
        return api.getFreeGiftRecord(toJsonBody(map));
    }

    public Flowable<String> sendInviteMatch(Map<String, Object> map) {
        return api.sendInviteMatch(toJsonBody(map));
    }

    /**
     * Takes no input; the leaderboard state comes from getLeaderBoardState. getLeaderBoardRule
     * further down fetches the rule text separately.
     */
    public Flowable<LeaderBoardStateResponse> getLeaderBoardState() {
        return api.getLeaderBoardState();
    }
    public Flowable<String> submitFeedback(Map<String, Object> map) {
        return api.submitFeedback(toJsonBody(map));
    }

    /**
     * addComment and deleteComment both take a map and reply with a String. Which comment is
     * affected depends only on the keys the caller supplies.
     */
    public Flowable<String> addComment(Map<String, Object> map) {
        return api.addComment(toJsonBody(map));
    }

    public Flowable<String> deleteComment(Map<String, Object> map) {
        return api.deleteComment(toJsonBody(map));
    }

    /**
     * Takes no input and returns the recommended users as a bare list.
     */
    public Flowable<List<RecommendUserResponse>> getRecommendUsers() {
        return api.getRecommendUsers();
    }

    public Flowable<String> updateFavorites(Map<String, Object> map) {
        return api.updateFavorites(toJsonBody(map));
    }


    // On success, broadcasts the new follow state on the main thread.
    public Flowable<RelationFollowResponse> followUser(RelationFollowRequest body) {
        // doOnNext runs only when a response item is emitted, so a failed request posts no event.
        // The consumer ignores the response content and always reports the user as followed.
        return api.followRelation(body).doOnNext(new Consumer<RelationFollowResponse>() {
            @Override
            public void accept(RelationFollowResponse relationFollowResponse) throws Exception {
                // scheduleDirect moves the post onto the main thread independently of the caller's
                // observeOn choice. Because the post is deferred, the downstream subscriber may
                // receive the response before the event is posted.
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        // body.userId is read when the Runnable runs, not when the request was
                        // sent. Mutating the request object in between therefore changes the id
                        // carried by the event.
                        EventBusUtils.postSticky(new UserFollowResultEvent(body.userId, true));
                    }
                });
            }
        });
    }

    /**
     * Mirrors followUser with the opposite flag. After each successful response, a
     * UserFollowResultEvent with false for body.userId is posted on the main thread; an error
     * posts nothing.
     */
    public Flowable<RelationFollowResponse> unfollowUser(RelationFollowRequest body) {
        return api.unfollowRelation(body).doOnNext(new Consumer<RelationFollowResponse>() {
            @Override
            public void accept(RelationFollowResponse relationFollowResponse) throws Exception {
                io.reactivex.android.schedulers.AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                    @Override
                    public void run() {
                        EventBusUtils.postSticky(new UserFollowResultEvent(body.userId, false));
                    }
                });
            }
        });
    }

    /**
     * Sends the map as JSON to getTitleList and yields the NamingTitleBean.
     */
    public Flowable<NamingTitleBean> getNamingTitle(Map<String, Object> map) {
        return api.getTitleList(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getChatroomTagRooms. getVoiRoomsInfo and getVoiRoomsList further
     * down use the V2 and V1 variants of the same lookup, with a different response type.
     */
    public Flowable<VoiceRoomInfoBean.DataBean> getVoiceRoomInfo(Map<String, Object> map) {
        return api.getChatroomTagRooms(toJsonBody(map));
    }

    /**
     * Looks up remarks through findUserRemark. getRemarkList further down returns the same list
     * type from a different call.
     */
    public Flowable<List<FindUserRemarkBean>> getUserRemark(Map<String, Object> map) {
        return api.findUserRemark(toJsonBody(map));
    }

    /**
     * Takes no input; the hot-search list comes from getHotSearchRecommend as bare DataBean items.
     */
    public Flowable<List<SearchInfoBean.DataBean>> getSearchInfoList() {
        return api.getHotSearchRecommend();
    }


    /**
     * Sends the map as JSON to rechargeAlipayBgb and yields ZFBRechargeResBean. prepareAlipay near
     * the end returns only a String.
     */
    public Flowable<ZFBRechargeResBean> getZfbRecharge(Map<String, Object> map) {
        return api.rechargeAlipayBgb(toJsonBody(map));
    }

    /**
     * One request searches through searchUserAndRoom, and the reply is a single
     * SearchIndexResponse.
     */
    public Flowable<SearchIndexResponse> searchIndex(Map<String, Object> map) {
        return api.searchUserAndRoom(toJsonBody(map));
    }

    /**
     * Auction progress comes from getAuctionProgress. getAuctionBid and getAuctionConfig further
     * down cover bidding and configuration.
     */
    public Flowable<VoiceAuctionProgressBean> getAuctionProgress(Map<String, Object> map) {
        return api.getAuctionProgress(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getToutiaoList, yielding HeadnoteBean's DataBean.
     */
    public Flowable<HeadnoteBean.DataBean> getHeadnote(Map<String, Object> map) {
        return api.getToutiaoList(toJsonBody(map));
    }

    /**
     * Issues findTrumpet with no body and yields VoiceRoomTrumpetBean.
     */
    public Flowable<VoiceRoomTrumpetBean> getVoiceTrumpet() {
        return api.findTrumpet();
    }

    /**
     * The intimate-relation data comes from getIntimate. getIntimateUnbound queries
     * getPreUnboundCp and getIntimateDetail queries getCpDetail.
     */
    public Flowable<IntimateResponse> getIntimateInfo(Map<String, Object> map) {
        return api.getIntimate(toJsonBody(map));
    }
    public Flowable<IntimateUnboundBean> getIntimateUnbound(Map<String, Object> map) {
        return api.getPreUnboundCp(toJsonBody(map));
    }

    /**
     * Takes no input, unlike getIntimateInfo; getCpDetail decides which relation is returned.
     */
    public Flowable<IntimateDetailBean> getIntimateDetail() {
        return api.getCpDetail();
    }

    /**
     * Sends the map as JSON to findChatroom. The banners in the same DataBean family are also
     * fetched separately by getVoiceBanners.
     */
    public Flowable<VoiceRoomFindBean.DataBean> getVoiceRoomFind(Map<String, Object> map) {
        return api.findChatroom(toJsonBody(map));
    }

    /**
     * Returns the banner list from getBbsBanners with no request body.
     */
    public Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>> getVoiceBanners() {
        return api.getBbsBanners();
    }

    public Flowable<String> sendVoiceMsg(Map<String, Object> map) {
        return api.sendVoiMsg(toJsonBody(map));
    }

    /**
     * Unlike unfollowUser, this path posts no UserFollowResultEvent. Listeners of that event are
     * not told about unfollows made through here.
     */
    public Flowable<String> unfollowUserByMap(Map<String, Object> map) {
        return api.unFollowByFollowingUserId(toJsonBody(map));
    }

    /**
     * Sends the map to deleteBbsMsg and yields the Boolean in the reply.
     */
    public Flowable<Boolean> getBoolean(Map<String, Object> map) {
        return api.deleteBbsMsg(toJsonBody(map));
    }

    public Flowable<String> updateRoomStatus(Map<String, Object> map) {
        return api.updateRoomStatus(toJsonBody(map));
    }

    public Flowable<String> sendRequestJoinRoom(Map<String, Object> map) {
        return api.sendRequestJoinRoom(toJsonBody(map));
    }

    /**
     * updateSeatState and updateSeatStateNew further down both take a map but reach different
     * ApiService calls.
     */
    public Flowable<String> updateSeatState(Map<String, Object> map) {
        return api.updateSeatState(toJsonBody(map));
    }

    public Flowable<String> handleDeliverMic(Map<String, Object> map) {
        return api.handleDeliverMic(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getRedPacketRainInfo and yields RebPacketRainResponse.
     */
    public Flowable<RebPacketRainResponse> getRebPacketRain(Map<String, Object> map) {
        return api.getRedPacketRainInfo(toJsonBody(map));
    }

    /**
     * Fetches packet info through getRedPacketInfo. robPacket further down returns the same
     * RobPacketResponse type from the robPacket call.
     */
    public Flowable<RobPacketResponse> getRobPacket(Map<String, Object> map) {
        return api.getRedPacketInfo(toJsonBody(map));
    }

    /**
     * Takes no input and issues enterMyRoom, yielding EnterMyRoomBean.
     */
    public Flowable<EnterMyRoomBean> getEnterMyRoom() {
        return api.enterMyRoom();
    }

    /**
     * Issues getReadyPacket with no body and yields RedPcaketResponse.
     */
    public Flowable<RedPcaketResponse> getRedPacket() {
        return api.getReadyPacket();
    }

    public Flowable<String> sendInvite(Map<String, Object> map) {
        return api.sendInvite(toJsonBody(map));
    }

    /** Invites a user in the room onto a mic seat ({targetUserId, roomId}). */
    public Flowable<String> roomInvite(Map<String, Object> map) {
        // The call goes to sendMicInvite. sendInvite above targets a different endpoint even
        // though both take a map and reply with a String.
        return api.sendMicInvite(toJsonBody(map));
    }

    public Flowable<String> updateRoomSettings(Map<String, Object> map) {
        return api.updateRoomSettings(toJsonBody(map));
    }

    public Flowable<String> deleteRecord(Map<String, Object> map) {
        return api.deleteRecord(toJsonBody(map));
    }

    /**
     * Hat configuration and hat operations go through separate calls, getHatConfig and operateHat.
     * getHatPannel further down fetches panel info.
     */
    public Flowable<HatConfigResponse> getHatConfig(Map<String, Object> map) {
        return api.getHatConfig(toJsonBody(map));
    }


    public Flowable<HatOperateRessopnse> getHatOperate(Map<String, Object> map) {
        return api.operateHat(toJsonBody(map));
    }


    /**
     * Reads the class stored under the fixed key "RESPONSE_CLASSES". The result is null when the
     * map has no such entry, including right after clearCache.
     */
    public static Class getResponseClass() {
        return cache.get("RESPONSE_CLASSES");
    }

    /**
     * The first call loads SingletonHolder, which builds the only instance. The JVM runs that
     * class initialization once even under concurrent calls, so no locking is needed.
     */
    public static ApiRepository getInstance() {
        return ApiRepository.SingletonHolder.INSTANCE;
    }

    /**
     * Holder idiom: the ApiService proxy is created from RetrofitHolder's Retrofit only when
     * getInstance first touches this class. If that creation throws, the class fails to initialize
     * and every later getInstance call fails as well.
     */
    private static class SingletonHolder {
        static final ApiRepository INSTANCE = new ApiRepository(RetrofitHolder.INSTANCE.getRetrofit().create(ApiService.class));
    }

    /**
     * getImHeadDetail, getImHeadList, getImHeadInfo and getImHeadBatch all yield ImHeadBean but
     * reach four different ApiService calls.
     */
    public Flowable<ImHeadBean> getImHeadDetail(Map<String, Object> map) {
        return api.getImHeadOne(toJsonBody(map));
    }

    public Flowable<ImHeadBean> getImHeadList(Map<String, Object> map) {
        return api.getImHeadList(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getPkRule and yields PkRuleResponse.
     */
    public Flowable<PkRuleResponse> getPkRule(Map<String, Object> map) {
        return api.getPkRule(toJsonBody(map));
    }


    /**
     * Returns an RxJava Observable rather than a Flowable, as getUserRelation, getUserBlackStatus,
     * getPkEnable and verifyRealName also do. Combining it with the Flowable calls needs a
     * conversion.
     */
    public Observable<ChatSwitchVO> getChatSwitch(String uid) {
        return api.getChatSwitch(uid);
    }

    /**
     * Sends the map as JSON to findCanDeliverUsers and yields FindCanDeliverUsersResponse.
     */
    public Flowable<FindCanDeliverUsersResponse> getCanDeliverUsers(Map<String, Object> map) {
        return api.findCanDeliverUsers(toJsonBody(map));
    }

    public Flowable<String> requestJoin(Map<String, Object> map) {
        return api.requestJoin(toJsonBody(map));
    }

    /**
     * acceptInvite and acceptInviteByMap both yield AcceptInviteBean, but the second one calls
     * checkIsOnRoom instead.
     */
    public Flowable<AcceptInviteBean> acceptInvite(Map<String, Object> map) {
        return api.acceptInvite(toJsonBody(map));
    }

    public Flowable<String> cancelTask(Map<String, Object> map) {
        return api.cancelTask(toJsonBody(map));
    }

    /**
     * The userId is passed as a plain argument to getSingleChatRelation, and the result is an
     * Observable.
     */
    public Observable<UserRelationVO> getUserRelation(String userId) {
        return api.getSingleChatRelation(userId);
    }

    /**
     * Goes to checkIsOnRoom, not acceptInvite, with the map serialized as JSON.
     */
    public Flowable<AcceptInviteBean> acceptInviteByMap(Map<String, Object> map) {
        return api.checkIsOnRoom(toJsonBody(map));
    }

    /**
     * Takes no input and issues getCallTogetherCount.
     */
    public Flowable<FindCallTogetherCntResponse> getFindCallTogether() {
        return api.getCallTogetherCount();
    }

    // The body is built by hand rather than serialized from an object.
    public Flowable<String> sendTargetUid(long targetUid) {
        // For targetUid 1024 the format yields exactly {targetUid:1024}. The text is sent as
        // written, with no Gson serialization involved.
        String json = String.format("{targetUid:%d}", targetUid);
        return api.clickPrivateChat(toRawBody(json));
    }

    /**
     * Enters a room through enterRoom. enterVoiceRoomByRoomId further down yields the same
     * response type from a different call.
     */
    public Flowable<EnterVoiceRoomResponse> enterVoiceRoom(Map<String, Object> map) {
        return api.enterRoom(toJsonBody(map));
    }

    public Flowable<SongsLinesResponse> getSongsLines(Map<String, Object> map) {
        return api.getSongLines(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getVoiGiftsV1 and yields GiftListBean. getVcGiftPack calls
     * getVoiGifts and returns the pack bean instead.
     */
    public Flowable<VcGiftInfoBean.GiftListBean> getVoiGiftsV1(Map<String, Object> map) {
        return api.getVoiGiftsV1(toJsonBody(map));
    }

    /**
     * Sends a loose map to sendGiftNew. sendGift further down sends a typed SendGiftRequest to
     * sendGift, and both return SendGiftResponse.
     */
    public Flowable<SendGiftResponse> getSendGiftResult(Map<String, Object> map) {
        return api.sendGiftNew(toJsonBody(map));
    }

    /**
     * Takes no input; the list of game prices that can be changed comes from
     * getCanChangeGamePriceList.
     */
    public Flowable<RefreshSkillPriceIndexResponse> getRefreshPriceIndex() {
        return api.getCanChangeGamePriceList();
    }

    public Flowable<GameRankListRecordResponse> getGameRankRecord(Map<String, Object> map) {
        return api.getInvitePlayRecord(toJsonBody(map));
    }

    /**
     * updateSkillPrice sends a map. refreshSkillPrice further down sends a typed
     * RefreshSkillPriceRequest to a separate call.
     */
    public Flowable<String> updateSkillPrice(Map<String, Object> map) {
        return api.updateSkillPrice(toJsonBody(map));
    }

    public Flowable<String> updateSchedule(Map<String, Object> map) {
        return api.updateSchedule(toJsonBody(map));
    }

    /**
     * Forwards the typed OnekeyNumberRequest to getOnekeyNumber unchanged.
     */
    public Flowable<OnekeyNumberResponse> getOnekeyNumber(OnekeyNumberRequest request) {
        return api.getOnekeyNumber(request);
    }

    public Flowable<OkamiInconmeResponse> getOkamiIncome(Map<String, Object> map) {
        return api.getOkamiIncome(toJsonBody(map));
    }

    /**
     * Uses the V2 tag-room call. getVoiRoomsList below uses V1 and returns the same
     * VoiRoomsInfoBean type.
     */
    public Flowable<VoiRoomsInfoBean> getVoiRoomsInfo(Map<String, Object> map) {
        return api.getChatroomTagRoomsV2(toJsonBody(map));
    }

    public Flowable<VoiRoomsInfoBean> getVoiRoomsList(Map<String, Object> map) {
        return api.getChatroomTagRoomsV1(toJsonBody(map));
    }

    public Flowable<RankListTotalResponse> getRankList(Map<String, Object> map) {
        return api.queryLeaderBoard(toJsonBody(map));
    }

    /**
     * The three ints go to getManagerRooms2 as separate arguments rather than inside a JSON body,
     * so page numbering follows that call's rules.
     */
    public Flowable<MangeRoomListResponse> getMangeRoomList(int type, int pageIndex, int pageSize) {
        return api.getManagerRooms2(type, pageIndex, pageSize);
    }

    public Flowable<CauseListResponse> getCauseList(Map<String, Object> map) {
        return api.getCauseList(toJsonBody(map));
    }

    /**
     * Sends the map to previewCompanionAudit and parses the reply as CommiditeDataResponse.
     */
    public Flowable<CommiditeDataResponse> getCommiditeDataList(Map<String, Object> map) {
        return api.previewCompanionAudit(toJsonBody(map));
    }

    /**
     * Sends the map to saveRefundOrder and yields the raw ResponseBody, which the receiver must
     * read or close.
     */
    public Flowable<ResponseBody> uploadCommiditeData(Map<String, Object> map) {
        return api.saveRefundOrder(toJsonBody(map));
    }

    /**
     * The typed OrderDetailRequest goes through unchanged. getOrderDetails and getOrderDetailsInfo
     * further down take maps and reach other calls.
     */
    public Flowable<OrderDetailResponse.DataBean> getOrderDetail(OrderDetailRequest body) {
        return api.getOrderDetail(body);
    }

    public Flowable<VoiceNianRankResponse> getVoiceNianRank(Map<String, Object> map) {
        return api.getUserNewYearRanking(toJsonBody(map));
    }

    /**
     * Typed counterpart of getSendGiftResult: the SendGiftRequest bean is passed to sendGift
     * without conversion.
     */
    public Flowable<SendGiftResponse> sendGift(SendGiftRequest body) {
        return api.sendGift(body);
    }

    public Flowable<String> submitReview(Map<String, Object> map) {
        return api.submitReview(toJsonBody(map));
    }

    /**
     * Forwards the typed token request, and the stream yields AgoraTokenResponse's DataBean.
     */
    public Flowable<AgoraTokenResponse.DataBean> getAgoraToken(AgoraTokenRequest request) {
        return api.getAgoraToken(request);
    }

    public Flowable<String> sendMessage(Map<String, Object> map) {
        return api.sendMessage(toJsonBody(map));
    }

    public Flowable<ByUserBean> getByUser(Map<String, Object> map) {
        return api.getByUser(toJsonBody(map));
    }

    public Flowable<String> modifyRemark(Map<String, Object> map) {
        return api.modifyRemark(toJsonBody(map));
    }

    /**
     * Fetches remarks through getRemarkList and yields the same list type as getUserRemark.
     */
    public Flowable<List<FindUserRemarkBean>> getRemarkList(Map<String, Object> map) {
        return api.getRemarkList(toJsonBody(map));
    }

    public Flowable<List<MakeFriendResponse>> getMakeFriendList(Map<String, Object> map) {
        return api.getMakeFriendList(toJsonBody(map));
    }

    public Flowable<String> getBlockStatus(Map<String, Object> map) {
        return api.getBlockStatus(toJsonBody(map));
    }

    public Flowable<MateDetailBean> getMateDetail(Map<String, Object> map) {
        return api.getMateDetail(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getChatFireMatch. getChatFireInfo further down fetches info through
     * a separate call.
     */
    public Flowable<ChatFireMatchResponse> getChatFireMatch(Map<String, Object> map) {
        return api.getChatFireMatch(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getMatchData. getMatchConfig, startMatch and getMatchResult further
     * down all yield MatchDataBean too.
     */
    public Flowable<MatchDataBean> getMatchData(Map<String, Object> map) {
        return api.getMatchData(toJsonBody(map));
    }

    public Flowable<FigureloveResponse> getFigurelove(Map<String, Object> map) {
        return api.getFigurelove(toJsonBody(map));
    }

    public Flowable<AppealOrderOkamiResponse> getAppealOrder(Map<String, Object> map) {
        return api.getAppealOrder(toJsonBody(map));
    }

    /**
     * Takes no input, unlike acceptInvite, and issues getAcceptInvite.
     */
    public Flowable<AcceptInviteBean> getAcceptInvite() {
        return api.getAcceptInvite();
    }

    public Flowable<VoiceRoomGuestResponse> getGuestInfo(Map<String, Object> map) {
        return api.getGuestInfo(toJsonBody(map));
    }

    /**
     * Yields a concrete ArrayList of VoiceRoomMcInfoBean rather than a List.
     */
    public Flowable<ArrayList<VoiceRoomMcInfoBean>> getMcInfos(Map<String, Object> map) {
        return api.getMcInfos(toJsonBody(map));
    }

    /**
     * Takes no input and issues getAcrossVoiConfig.
     */
    public Flowable<VoiAcrosspkConfigBean> getAcrossVoiConfig() {
        return api.getAcrossVoiConfig();
    }

    public Flowable<CreateOrderBean> getCreateOrder(Map<String, Object> map) {
        return api.getCreateOrder(toJsonBody(map));
    }

    public Flowable<String> reportIssue(Map<String, Object> map) {
        return api.reportIssue(toJsonBody(map));
    }

    public Flowable<String> applyRefund(Map<String, Object> map) {
        return api.applyRefund(toJsonBody(map));
    }

    public Flowable<ClubEnterChatBean> getClubChat(Map<String, Object> map) {
        return api.getClubChat(toJsonBody(map));
    }

    public Flowable<RankLadderListResponse> getRankLadder() {
        return api.getRankLadder();
    }

    public Flowable<OrderManageIndexResponse> getOrderManageIndex(Map<String, Object> map) {
        return api.getOrderManageIndex(toJsonBody(map));
    }

    public Flowable<RoomCollectBean.VoiceInfoRoomBean> getRoomCollect(Map<String, Object> map) {
        return api.getRoomCollect(toJsonBody(map));
    }

    public Flowable<RoomCollectListBean.DataBean> getRoomCollectList(Map<String, Object> map) {
        return api.getRoomCollectList(toJsonBody(map));
    }

    /**
     * getUserInfoData and getUserInfo further down both yield UserInfoResponse's DataBean from
     * different ApiService calls.
     */
    public Flowable<UserInfoResponse.DataBean> getUserInfoData() {
        return api.getUserInfoData();
    }

    /**
     * Forwards the typed CompleteInfoRequest and yields CompleteInfoResponse's DataBean.
     */
    public Flowable<CompleteInfoResponse.DataBean> completeInfo(CompleteInfoRequest request) {
        return api.completeInfo(request);
    }

    /**
     * Takes the same LoginRequest type that login uses and sends it to checkRegister.
     */
    public Flowable<CheckRegisterResponse> checkRegister(LoginRequest map) {
        return api.checkRegister(map);
    }

    public Flowable<OrderApplealResponse.DataBean> getOrderApplealData(Map<String, Object> map) {
        return api.getOrderApplealData(toJsonBody(map));
    }

    public Flowable<ToAddOrderResponse> getToOrderInfo(Map<String, Object> map) {
        return api.getToOrderInfo(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getAddOrder, yielding AddOrderResponse's DataBean.
     */
    public Flowable<AddOrderResponse.DataBean> getAddOrder(Map<String, Object> map) {
        return api.getAddOrder(toJsonBody(map));
    }


    public Flowable<String> deleteCoupon(Map<String, Object> map) {
        return api.deleteCoupon(toJsonBody(map));
    }

    /**
     * Takes no input and returns the coupon count bean.
     */
    public Flowable<CouponNumResponse> getCouponNum() {
        return api.getCouponNum();
    }

    public Flowable<CouponIndexResponse> getCouponIndex(Map<String, Object> map) {
        return api.getCouponIndex(toJsonBody(map));
    }

    /**
     * The typed request goes to getCouponChooseIndex unchanged, while getCouponIndex above takes a
     * map.
     */
    public Flowable<CouponChooseIndexResponse> getCouponChooseIndex(CouponChooseIndexRequest req) {
        return api.getCouponChooseIndex(req);
    }


    /**
     * getWealthLevel and getWealthLevelInfo both yield WealthLevelResponse. getWealthLevel3 yields
     * WealthLevelResponse2.
     */
    public Flowable<WealthLevelResponse> getWealthLevel() {
        return api.getWealthLevel();
    }

    public Flowable<VoiceRoomOnlineResponse> getOnlineRoomInfo(Map<String, Object> map) {
        return api.getOnlineRoomInfo(toJsonBody(map));
    }

    /**
     * getMessageTemplateC2c takes no input, while sendMessageC2c below sends a map; both yield
     * MessageTemplateC2CResponse.
     */
    public Flowable<MessageTemplateC2CResponse> getMessageTemplateC2c() {
        return api.getMessageTemplateC2c();
    }

    public Flowable<MessageTemplateC2CResponse> sendMessageC2c(Map<String, Object> map) {
        return api.sendMessageC2c(toJsonBody(map));
    }

    public Flowable<String> setReserveMake(Map<String, Object> map) {
        return api.setReserveMake(toJsonBody(map));
    }

    /**
     * Forwards the typed FindPhoneRequest to findPhone.
     */
    public Flowable<FindPhoneResponse> findPhone(FindPhoneRequest body) {
        return api.findPhone(body);
    }

    public Flowable<OrderDetailsInfoBean> getOrderDetails(Map<String, Object> map) {
        return api.getOrderDetails(toJsonBody(map));
    }

    public Flowable<String> updateNickname(Map<String, Object> map) {
        return api.updateNickname(toJsonBody(map));
    }

    public Flowable<String> updateTaskState(Map<String, Object> map) {
        return api.updateTaskState(toJsonBody(map));
    }

    public Flowable<String> cancelSubscribe(Map<String, Object> map) {
        return api.cancelSubscribe(toJsonBody(map));
    }

    /**
     * The password fields travel in the JSON built from the map; nothing here validates or
     * transforms them.
     */
    public Flowable<String> updatePassword(Map<String, Object> body) {
        return api.updatePassword(toJsonBody(body));
    }

    public Flowable<String> syncInviteState(Map<String, Object> map) {
        return api.syncInviteState(toJsonBody(map));
    }

    public Flowable<String> bindAccount(Map<String, Object> map) {
        return api.bindAccount(toJsonBody(map));
    }

    public Flowable<String> verifyPhone(Map<String, Object> map) {
        return api.verifyPhone(toJsonBody(map));
    }

    public Flowable<String> exportData(Map<String, Object> map) {
        return api.exportData(toJsonBody(map));
    }

    public Flowable<String> unbindAccount(Map<String, Object> map) {
        return api.unbindAccount(toJsonBody(map));
    }

    public Flowable<String> updateGroupName(Map<String, Object> map) {
        return api.updateGroupName(toJsonBody(map));
    }

    public Flowable<String> updateUserRoomName(Map<String, Object> map) {
        return api.updateUserRoomName(toJsonBody(map));
    }

    public Flowable<String> updateUserRoomSettings(Map<String, Object> map) {
        return api.updateUserRoomSettings(toJsonBody(map));
    }

    /**
     * Requires a HashMap rather than any Map, so callers holding another Map type must copy it
     * before calling.
     */
    public Flowable<String> updateCompainOrder(HashMap<String, Object> map) {
        return api.updateCompainOrder(toJsonBody(map));
    }

    public Flowable<String> updateGuestState(Map<String, Object> map) {
        return api.updateGuestState(toJsonBody(map));
    }

    public Flowable<String> updateProfile(Map<String, Object> map) {
        return api.updateProfile(toJsonBody(map));
    }

    public Flowable<String> updateSetting(Map<String, Object> map) {
        return api.updateSetting(toJsonBody(map));
    }

    /**
     * Forwards the typed ReportRequest unchanged and yields the reply as a String.
     */
    public Flowable<String> reportUser(ReportRequest body) {
        return api.reportUser(body);
    }

    public Flowable<String> updateSubscription(Map<String, Object> map) {
        return api.updateSubscription(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getModelOrder and yields ModelCreateOrderBean.
     */
    public Flowable<ModelCreateOrderBean> getModelOrder(Map<String, Object> map) {
        return api.getModelOrder(toJsonBody(map));
    }

    public Flowable<String> bindCard(Map<String, Object> map) {
        return api.bindCard(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getPayModelJjsf and yields PayModelJJSFBean.
     */
    public Flowable<PayModelJJSFBean> getPayModelJjsf(Map<String, Object> map) {
        return api.getPayModelJjsf(toJsonBody(map));
    }

    public Flowable<BugePayResBean> getBugePay(Map<String, Object> map) {
        return api.getBugePay(toJsonBody(map));
    }

    public Flowable<String> cancelBind(Map<String, Object> map) {
        return api.cancelBind(toJsonBody(map));
    }

    public Flowable<String> uploadImage(Map<String, Object> map) {
        return api.uploadImage(toJsonBody(map));
    }

    public Flowable<String> cancelOrder(Map<String, Object> map) {
        return api.cancelOrder(toJsonBody(map));
    }

    public Flowable<String> confirmOrder(Map<String, Object> map) {
        return api.confirmOrder(toJsonBody(map));
    }

    /**
     * roomId and the paging ints go to getOnlineUsers as separate arguments. getOnlineUsersByMap
     * further down passes a whole map instead.
     */
    public Flowable<VoiceRoomOnlineUserResponse> getOnlineUsers(String roomId, int pageNumber, int pageSize) {
        return api.getOnlineUsers(roomId, pageNumber, pageSize);
    }

    public Flowable<String> requestBindCard(Map<String, Object> map) {
        return api.requestBindCard(toJsonBody(map));
    }

    public Flowable<MessageTemplateResponse> getMessageTemplate(Map<String, Object> map) {
        return api.getMessageTemplate(toJsonBody(map));
    }

    public Flowable<String> submitAppeal(Map<String, Object> map) {
        return api.submitAppeal(toJsonBody(map));
    }

    public Flowable<String> deleteOrder(Map<String, Object> map) {
        return api.deleteOrder(toJsonBody(map));
    }

    public Flowable<String> submitReviews(Map<String, Object> map) {
        return api.submitReviews(toJsonBody(map));
    }

    public Flowable<String> setRoomPwd(Map<String, Object> map) {
        return api.setRoomPwd(toJsonBody(map));
    }

    public Flowable<String> reportBbsMsg(Map<String, Object> map) {
        return api.reportBbsMsg(toJsonBody(map));
    }

    public Flowable<String> likeBlog(Map<String, Object> map) {
        return api.likeBlog(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getDynamicIndex and yields DynamicIndexResponse.
     */
    public Flowable<DynamicIndexResponse> getDynamicIndex(Map<String, Object> map) {
        return api.getDynamicIndex(toJsonBody(map));
    }

    public Flowable<HatPannelInfoResponse> getHatPannel(Map<String, Object> map) {
        return api.getHatPannel(toJsonBody(map));
    }

    /**
     * The caller supplies the complete body text, and toRawBody sends it unmodified. Whatever
     * string is given reaches blockUser as is.
     */
    public Flowable<BlockUserBean> blockUser(String data) {
        return api.blockUser(toRawBody(data));
    }

    public Flowable<List<CommunityMsgBean>> getMsgComment(Map<String, Object> map) {
        return api.getMsgComment(toJsonBody(map));
    }

    public Flowable<List<CommunityMsgBean>> getMsgKeep(Map<String, Object> map) {
        return api.getMsgKeep(toJsonBody(map));
    }

    public Flowable<DatingBetBean> getDatingBet(Map<String, Object> map) {
        return api.getDatingBet(toJsonBody(map));
    }

    /**
     * Forwards the typed SendCodeRequest to sendCode; validateCode below handles the matching
     * check with its own request type.
     */
    public Flowable<com.telroren.pimenton.oldlib.base.BaseResponse.Result> sendCode(SendCodeRequest request) {
        return api.sendCode(request);
    }

    public Flowable<com.telroren.pimenton.oldlib.base.BaseResponse.Result> validateCode(ValidateCodeRequest request) {
        return api.validateCode(request);
    }

    public Flowable<DatingInviteBean> sendDatingInvite(Map<String, Object> map) {
        return api.sendDatingInvite(toJsonBody(map));
    }

    /**
     * loginWithRequest further down calls the same api.login with the same argument type, so both
     * give identical streams.
     */
    public Flowable<LoginInfoResponse.DataBean> login(LoginRequest request) {
        return api.login(request);
    }


    /**
     * phoneLoginWithRequest further down is identical to this method.
     */
    public Flowable<LoginInfoResponse.DataBean> phoneLogin(PhoneLoginRequest request) {
        return api.phoneLogin(request);
    }

    public Flowable<String> getDeviceCode(Map<String, Object> map) {
        return api.getDeviceCode(toJsonBody(map));
    }

    /**
     * Map-based login variant: the map is serialized and sent to loginWithMap rather than to
     * login.
     */
    public Flowable<LoginInfoResponse.DataBean> loginWithMap(Map<String, Object> map) {
        return api.loginWithMap(toJsonBody(map));
    }

    public Flowable<AcrossPkGiftBoxBean> getAcrossPkGiftBox(Map<String, Object> map) {
        return api.getAcrossPkGiftBox(toJsonBody(map));
    }

    public Flowable<VoiceChristmasTreeBean> getChristmasTree(Map<String, Object> map) {
        return api.getChristmasTree(toJsonBody(map));
    }

    public Flowable<AcrossPKRoomParam> getAcrossPkRoomParam(Map<String, Object> map) {
        return api.getAcrossPkRoomParam(toJsonBody(map));
    }

    public Flowable<AcrossPkOpenBoxBean> getAcrossPkOpenBox(Map<String, Object> map) {
        return api.getAcrossPkOpenBox(toJsonBody(map));
    }

    public Flowable<EnterVoiceRoomResponse> enterVoiceRoomByRoomId(Map<String, Object> map) {
        return api.enterVoiceRoomByRoomId(toJsonBody(map));
    }

    /**
     * Builds the request itself. channel is fixed at 2 for every call and only currencyType comes
     * from the caller, so currencyType 1 sends channel 2 with currencyType 1.
     */
    public Flowable<List<GuGuPriceCardResponse>> getGuGuPriceCards(int currencyType) {
        GetGuGuCardPriceReq req = new GetGuGuCardPriceReq();
        req.channel = 2;
        req.currencyType = currencyType;
        return api.getGuguBeanPriceCards(req);
    }

    public Flowable<GuGuBalanceResponse> getGuGuBalance() {
        return api.getGuguBalance();
    }

    /**
     * userId goes as a plain argument, and the result is an Observable rather than a Flowable.
     */
    public Observable<UserBlackVO> getUserBlackStatus(String userId) {
        return api.getUserBlackStatus(userId);
    }

    /**
     * Forwards the typed FriendsIndexRequest to getFriendsIndex.
     */
    public Flowable<FriendsIndexResponse> getFriendsIndex(FriendsIndexRequest req) {
        return api.getFriendsIndex(req);
    }

    /**
     * The typed UpdateVersionRequest goes to updateVersion unchanged.
     */
    public Flowable<UpdateVersionResponse> updateVersion(UpdateVersionRequest req) {
        return api.updateVersion(req);
    }

    /**
     * Reads the PK switch for a room as an Observable. setPkEnable below writes it through a JSON
     * map.
     */
    public Observable<EnableStartPkResponse> getPkEnable(String roomId) {
        return api.getPkEnable(roomId);
    }

    public Flowable<String> setPkEnable(Map<String, Object> map) {
        return api.setPkEnable(toJsonBody(map));
    }

    /**
     * startPk, stopPk, pkClear and pkReset each post the caller's map to their own ApiService call
     * and reply with a String. Note that pkClear calls clearPk and pkReset calls resetPk.
     */
    public Flowable<String> startPk(Map<String, Object> map) {
        return api.startPk(toJsonBody(map));
    }

    public Flowable<String> stopPk(Map<String, Object> map) {
        return api.stopPk(toJsonBody(map));
    }

    public Flowable<String> pkClear(Map<String, Object> map) {
        return api.clearPk(toJsonBody(map));
    }

    public Flowable<String> pkReset(Map<String, Object> map) {
        return api.resetPk(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getPkConfigData, yielding PkConfigBean's DataBean.
     */
    public Flowable<PkConfigBean.DataBean> getPkConfigData(Map<String, Object> map) {
        return api.getPkConfigData(toJsonBody(map));
    }



    /**
     * Takes no input and yields LoginInitResponse's DataBean.
     */
    public Flowable<LoginInitResponse.DataBean> getLoginInit() {
        return api.getLoginInit();
    }

    public Flowable<RankPermissionBean> getRankPermission() {
        return api.getRankPermission();
    }

    /**
     * getVcGiftInfo takes no input. getRoomGiftInfo further down yields the same VcGiftInfoBean
     * for a map of room fields.
     */
    public Flowable<VcGiftInfoBean> getVcGiftInfo() {
        return api.getVcGiftInfo();
    }

    public Flowable<VcHeartbeatLinkBean> getVcHeartbeat(Map<String, Object> map) {
        return api.getVcHeartbeat(toJsonBody(map));
    }

    public Flowable<DressCenterTopBean> getDressCenterTop() {
        return api.getDressCenterTop();
    }

    public Flowable<DressUpResponse> getDressUpList() {
        return api.getDressUpList();
    }

    public Flowable<PopularityFreeGiftBean> getPopularityFreeGift() {
        return api.getPopularityFreeGift();
    }

    public Flowable<PrivacySettingBean.DataBean> getPrivacySetting() {
        return api.getPrivacySetting();
    }

    /**
     * Forwards the typed BalancePriceRequest and yields BalanceResponse's DataBean.
     */
    public Flowable<BalanceResponse.DataBean> getBalance(BalancePriceRequest body) {
        return api.getBalance(body);
    }

    public Flowable<String> matchVoiFriend(Map<String, Object> map) {
        return api.matchVoiFriend(toJsonBody(map));
    }

    public Flowable<String> cancleVoiFriendMatch(Map<String, Object> map) {
        return api.cancleVoiFriendMatch(toJsonBody(map));
    }

    public Flowable<DressUpResponse> getDressUp(Map<String, Object> map) {
        return api.getDressUp(toJsonBody(map));
    }

    /**
     * Takes no input and yields the raw ResponseBody, which the receiver must read or close.
     */
    public Flowable<ResponseBody> downloadBody() {
        return api.downloadBody();
    }

    public Flowable<String> sendWechatPromotion(Map<String, Object> map) {
        return api.sendWechatPromotion(toJsonBody(map));
    }

    public Flowable<String> setUpMicType(Map<String, Object> map) {
        return api.setUpMicType(toJsonBody(map));
    }

    public Flowable<String> kickOffMic(Map<String, Object> map) {
        return api.kickOffMic(toJsonBody(map));
    }

    public Flowable<String> moveMic(Map<String, Object> map) {
        return api.moveMic(toJsonBody(map));
    }

    public Flowable<VoiceActPageResponse> getVoiceActPage() {
        return api.getActEntrance();
    }

    /**
     * Sends the map as JSON to getVoiGifts and parses the reply as VcGiftPackInfoBean.
     */
    public Flowable<VcGiftPackInfoBean> getVcGiftPack(Map<String, Object> map) {
        return api.getVoiGifts(toJsonBody(map));
    }

    public Flowable<String> leaveRoom(Map<String, Object> map) {
        return api.leaveRoom(toJsonBody(map));
    }

    public Flowable<List<GiftPlayResBean>> getGiftPlay() {
        return api.getGiftPlay();
    }

    public Flowable<String> sendMoneyMsg(Map<String, Object> map) {
        return api.sendMoneyMsg(toJsonBody(map));
    }

    /**
     * The unread count is parsed directly as an Integer.
     */
    public Flowable<Integer> getUnreadCount(Map<String, Object> map) {
        return api.getUnreadCount(toJsonBody(map));
    }

    public Flowable<String> resetPassword(Map<String, Object> map) {
        return api.resetPassword(toJsonBody(map));
    }

    public Flowable<String> updateRoomInfo(Map<String, Object> map) {
        return api.updateRoomInfo(toJsonBody(map));
    }

    public Flowable<String> agreeDatingBet(Map<String, Object> map) {
        return api.agreeDatingBet(toJsonBody(map));
    }

    public Flowable<GameListResponse> getGameList() {
        return api.getGameList();
    }

    /**
     * getGameList yields a single GameListResponse, while this one yields a list of them.
     */
    public Flowable<List<GameListResponse>> getGameRankList() {
        return api.getGameRankList();
    }

    public Flowable<ChatTopIndexResopnse> getChatTopIndex() {
        return api.getChatTopIndex();
    }

    /** Pins (type 1) or unpins (type 0) the chat with targetUserId. */
    public Flowable<String> clearUnread(Map<String, Object> map) {
        // Goes to toggleChatTop; nothing in this method clears unread counts itself.
        return api.toggleChatTop(toJsonBody(map));
    }

    /**
     * Forwards the typed UserIdListReq, and the reply has one UserMicStatus per entry the server
     * returns.
     */
    public Flowable<List<UserMicStatus>> batchQueryUserMicStatus(UserIdListReq req) {
        return api.batchQueryUserMicStatus(req);
    }

    public Flowable<String> updateSeatStateNew(Map<String, Object> map) {
        return api.updateSeatStateNew(toJsonBody(map));
    }

    public Flowable<String> publishBlog(Map<String, Object> map) {
        return api.publishBlog(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getVoiRoomInfo and yields VoiRoomInfoBean.
     */
    public Flowable<VoiRoomInfoBean> getVoiRoomInfo(Map<String, Object> body) {
        return api.getVoiRoomInfo(toJsonBody(body));
    }

    /**
     * getTaskProgress reads progress with no input, while updateTaskProgress further down sends a
     * map and yields the same VoiTaskProssBean type.
     */
    public Flowable<VoiTaskProssBean> getTaskProgress() {
        return api.getTaskProgress();
    }

    public Flowable<String> getVoicePos(Map<String, Object> body) {
        return api.getVoicePos(toJsonBody(body));
    }

    /**
     * Sends the map as JSON to getPkProgress, yielding PkProgressBean's DataBean.
     */
    public Flowable<PkProgressBean.DataBean> getPkProgress(Map<String, Object> body) {
        return api.getPkProgress(toJsonBody(body));
    }

    /** Adds time to the room's running PK. */
    public Flowable<String> addTime(Map<String, Object> body) {
        return api.addPkTime(toJsonBody(body));
    }

    /** Clears the room's mic queue. */
    public Flowable<String> clearMicList(Map<String, Object> body) {
        return api.clearMicList(toJsonBody(body));
    }

    /** Joins (type 1) or leaves (type 2) the mic queue of a camp (micType) of the room. */
    public Flowable<String> upperOrCancelMicByMicType(Map<String, Object> body) {
        return api.toggleUpperMic(toJsonBody(body));
    }

    public Flowable<NewbieAwardBean> getNewbieAward(Map<String, Object> body) {
        return api.getNewbieAward(toJsonBody(body));
    }

    /**
     * Forwards the typed ShareListRequest. getSharePlatforms further down takes a different
     * request type, ShareListReq.
     */
    public Flowable<ShareMiniInfoBean> getShareMiniInfo(ShareListRequest body) {
        return api.getShareMiniInfo(body);
    }

    public Flowable<AuctionBidBean.DataBean> getAuctionBid(Map<String, Object> body) {
        return api.getAuctionBid(toJsonBody(body));
    }

    public Flowable<AuctionConfigBean.DataBean> getAuctionConfig(Map<String, Object> body) {
        return api.getAuctionConfig(toJsonBody(body));
    }

    public Flowable<ReceiveGiftBean> getReceiveGift(Map<String, Object> body) {
        return api.getReceiveGift(toJsonBody(body));
    }

    /**
     * Returns an Observable of Boolean for the typed RealNameRequest.
     */
    public Observable<Boolean> verifyRealName(RealNameRequest body) {
        return api.verifyRealName(body);
    }

    public Flowable<CommonGiftTabInfo> getCommonGiftTab() {
        return api.getCommonGiftTab();
    }

    /**
     * getMyMedalList2 takes no input. getMyMedalList further down takes a map, and both yield
     * MyMedalListBean's DataBean.
     */
    public Flowable<MyMedalListBean.DataBean> getMyMedalList2() {
        return api.getMyMedalList2();
    }

    public Flowable<String> checkRoomPwd(Map<String, Object> body) {
        return api.checkRoomPwd(toJsonBody(body));
    }

    /**
     * wearMedal, getMedalWear and getMedalWearState all yield MedalWearBean through three
     * different ApiService calls.
     */
    public Flowable<MedalWearBean> wearMedal(Map<String, Object> body) {
        return api.wearMedal(toJsonBody(body));
    }

    public Flowable<MissionCenterBean.DataBean> getMissionCenter() {
        return api.getMissionCenter();
    }

    public Flowable<MedalListBean> getMedalList(Map<String, Object> body) {
        return api.getMedalList(toJsonBody(body));
    }

    /**
     * The typed UpdateUserInfoRequest is forwarded as is. updateProfile and updateNickname above
     * take maps instead.
     */
    public Flowable<String> updateUserInfo(UpdateUserInfoRequest request) {
        return api.updateUserInfo(request);
    }

    public Flowable<String> cleanMessage(Map<String, Object> body) {
        return api.cleanMessage(toJsonBody(body));
    }

    public Flowable<String> updateUserSettings(Map<String, Object> body) {
        return api.updateUserSettings(toJsonBody(body));
    }

    public Flowable<MedalGroupListBean> getMedalGroup(Map<String, Object> body) {
        return api.getMedalGroup(toJsonBody(body));
    }

    public Flowable<String> cleanRemind(Map<String, Object> body) {
        return api.cleanRemind(toJsonBody(body));
    }

    /**
     * Sends the map as JSON to getSystemMsg and yields SystemMsgBean.
     */
    public Flowable<SystemMsgBean> getSystemMsg(Map<String, Object> body) {
        return api.getSystemMsg(toJsonBody(body));
    }

    public Flowable<String> uploadAvatar(Map<String, Object> body) {
        return api.uploadAvatar(toJsonBody(body));
    }

    public Flowable<ChatFireInfoResponse> getChatFireInfo(Map<String, Object> body) {
        return api.getChatFireInfo(toJsonBody(body));
    }

    /**
     * Sends the map as JSON to getConversationUser and yields ConversationUserBean.
     */
    public Flowable<ConversationUserBean> getConversationUser(Map<String, Object> body) {
        return api.getConversationUser(toJsonBody(body));
    }

    public Flowable<String> setUserBackground(Map<String, Object> body) {
        return api.setUserBackground(toJsonBody(body));
    }

    public Flowable<MedalWearBean> getMedalWear(Map<String, Object> body) {
        return api.getMedalWear(toJsonBody(body));
    }

    public Flowable<GroupInfoBean> getGroupInfo(Map<String, Object> body) {
        return api.getGroupInfo(toJsonBody(body));
    }

    public Flowable<DressResponseBean> getDressResponse(Map<String, Object> map) {
        return api.getDressResponse(toJsonBody(map));
    }

    /**
     * Calls getCharmRecord2 and returns the list of GuguBeanRecordResponse DataBean items.
     * getCharmRecord further down returns CharmRcordResponse from another call.
     */
    public Flowable<List<GuguBeanRecordResponse.DataBean>> getGuguBeanRecords() {
        return api.getCharmRecord2();
    }

    public Flowable<VoiceNianResponse> getVoiceNian(Map<String, Object> map) {
        return api.getVoiceNian(toJsonBody(map));
    }

    public Flowable<PartyTopicBean> getPartyTopic(Map<String, Object> map) {
        return api.getPartyTopic(toJsonBody(map));
    }

    public Flowable<String> ban(Map<String, Object> map) {
        return api.ban(toJsonBody(map));
    }

    public Flowable<UserTaskStatusBean> getUserTaskStatus() {
        return api.getUserTaskStatus();
    }

    public Flowable<TaskCenterResponse.DataBean> getTaskCenter(Map<String, Object> map) {
        return api.getTaskCenter(toJsonBody(map));
    }

    /**
     * Takes no input and yields DeclarationDescBean's ResultBean. getDeclarationDesc further down
     * returns the whole DeclarationDescBean for a map.
     */
    public Flowable<DeclarationDescBean.ResultBean> getDeclarationResult() {
        return api.getDeclarationResult();
    }

    public Flowable<DeclarationWallBean> getDeclarationWall(Map<String, Object> map) {
        return api.getDeclarationWall(toJsonBody(map));
    }

    public Flowable<String> sendDeclaration(Map<String, Object> map) {
        return api.sendDeclaration(toJsonBody(map));
    }

    public Flowable<DeclarationDescBean> getDeclarationDesc(Map<String, Object> map) {
        return api.getDeclarationDesc(toJsonBody(map));
    }

    /**
     * Takes no input and returns a bare list of companion DataBean items.
     */
    public Flowable<List<CompanionInfoResponse.DataBean>> getCompanionInfo() {
        return api.getCompanionInfo();
    }

    public Flowable<WealthLevelResponse2> getWealthLevel3() {
        return api.getWealthLevel3();
    }

    public Flowable<CharmRcordResponse> getCharmRecord(Map<String, Object> map) {
        return api.getCharmRecord(toJsonBody(map));
    }

    public Flowable<CpTabInfosBean> getCpTabInfos(Map<String, Object> map) {
        return api.getCpTabInfos(toJsonBody(map));
    }

    public Flowable<NamingRecommendBean> getNamingRecommend() {
        return api.getNamingRecommend();
    }

    /**
     * Yields the HttpResult wrapper itself rather than a data bean, and type and hide go as plain
     * arguments.
     */
    public Flowable<HttpResult<Object>> setHidden(int type, boolean hide) {
        return api.setHidden(type, hide);
    }

    /**
     * The map is handed to ApiService as is, not through toJsonBody, so its encoding is set by
     * that interface method's own declaration. The reply is the HttpResult wrapper.
     */
    public Flowable<HttpResult<Object>> submitParams(Map<String, Object> map) {
        return api.submitParams(map);
    }


    public Flowable<CallFansIndexResponse> getCallFansIndex() {
        return api.getCallFansIndex();
    }

    public Flowable<BBsHeadResponse> getBbsHead(Map<String, Object> map) {
        return api.getBbsHead(toJsonBody(map));
    }

    /**
     * Like submitParams, the map goes to ApiService untouched rather than being serialized here.
     */
    public Flowable<VoiceRoomOnlineUserResponse> getOnlineUsersByMap(Map<String, Object> map) {
        return api.getOnlineUsersByMap(map);
    }

    /**
     * Requires a HashMap; the values are serialized and the reply is parsed as ResultBean, the
     * same type submitVerify returns.
     */
    public Flowable<ResultBean> fetchIdentiRea(HashMap<String, Object> map) {
        return api.fetchIdentiRea(toJsonBody(map));
    }

    public Flowable<String> beginGame(Map<String, Object> map) {
        return api.beginGame(toJsonBody(map));
    }

    public Flowable<String> cancleGroup(Map<String, Object> map) {
        return api.cancleGroup(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getCouponByCommand and yields CouponByCommandResponse.
     */
    public Flowable<CouponByCommandResponse> getCouponByCommand(Map<String, Object> map) {
        return api.getCouponByCommand(toJsonBody(map));
    }

    public Flowable<MyMedalListBean.DataBean> getMyMedalList(Map<String, Object> map) {
        return api.getMyMedalList(toJsonBody(map));
    }

    /**
     * getPopularityGiftInfo, getPopularityGiftStatus, receivePopularityFreeGift and
     * getPopularityGiftByRoom all yield PopularityFreeGiftBean. Only the last two take a map.
     */
    public Flowable<PopularityFreeGiftBean> getPopularityGiftInfo() {
        return api.getPopularityGiftInfo();
    }

    public Flowable<PopularityFreeGiftBean> getPopularityGiftStatus() {
        return api.getPopularityGiftStatus();
    }

    public Flowable<PopularityFreeGiftBean> receivePopularityFreeGift(Map<String, Object> map) {
        return api.receivePopularityFreeGift(toJsonBody(map));
    }

    public Flowable<PopularityFreeGiftBean> getPopularityGiftByRoom(Map<String, Object> map) {
        return api.getPopularityGiftByRoom(toJsonBody(map));
    }

    public Flowable<List<SkillGameBean>> getSkillGames() {
        return api.getSkillGames();
    }

    /**
     * getRoomBackgroundInfoList and getRoomBackgroundList take the same map shape but yield
     * different element types.
     */
    public Flowable<List<VoiRoomBackgroundInfoBean>> getRoomBackgroundInfoList(Map<String, Object> map) {
        return api.getRoomBackgroundInfoList(toJsonBody(map));
    }

    public Flowable<List<VoiRoomBackgroundListBean>> getRoomBackgroundList(Map<String, Object> map) {
        return api.getRoomBackgroundList(toJsonBody(map));
    }

    /**
     * The resource groups named in the map's "types", each a list of string maps.
     */
    public Flowable<Map<String, List<Map<String, String>>>> getMapList(Map<String, Object> map) {
        return api.getResources(toJsonBody(map));
    }

    /**
     * Yields the same nested map of string-map lists as getMapList, but from the getConfigGroups
     * call.
     */
    public Flowable<Map<String, List<Map<String, String>>>> getConfigGroups(Map<String, Object> map) {
        return api.getConfigGroups(toJsonBody(map));
    }

    public Flowable<RoomConfigBean> getRoomConfig(Map<String, Object> map) {
        return api.getRoomConfig(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to sendImMessage and parses the reply as SendMessageResult, unlike
     * sendMessage above, which yields a String.
     */
    public Flowable<SendMessageResult> sendImMessage(Map<String, Object> map) {
        return api.sendImMessage(toJsonBody(map));
    }

    /**
     * getRoomManagers takes no input. getRoomManageInfo below takes a map, and both yield
     * VoiceRoomManageBean.
     */
    public Flowable<VoiceRoomManageBean> getRoomManagers() {
        return api.getRoomManagers();
    }

    public Flowable<VoiceRoomManageBean> getRoomManageInfo(Map<String, Object> map) {
        return api.getRoomManageInfo(toJsonBody(map));
    }

    public Flowable<VoiceRoomManagerSearchBean> searchRoomManager(Map<String, Object> map) {
        return api.searchRoomManager(toJsonBody(map));
    }

    public Flowable<RoomNoticeResponse> getRoomNotice(Map<String, Object> map) {
        return api.getRoomNotice(toJsonBody(map));
    }

    public Flowable<RoomPkInfoResponse> getRoomPkInfo(Map<String, Object> map) {
        return api.getRoomPkInfo(toJsonBody(map));
    }

    /**
     * This method and the five after it all yield a raw ResponseBody, which each receiver must
     * read or close.
     */
    public Flowable<ResponseBody> saveUserSetting(Map<String, Object> map) {
        return api.saveUserSetting(toJsonBody(map));
    }

    public Flowable<ResponseBody> reportEvent(Map<String, Object> map) {
        return api.reportEvent(toJsonBody(map));
    }

    public Flowable<ResponseBody> uploadAudit(Map<String, Object> map) {
        return api.uploadAudit(toJsonBody(map));
    }

    public Flowable<ResponseBody> submitCompanionApply(Map<String, Object> map) {
        return api.submitCompanionApply(toJsonBody(map));
    }

    public Flowable<ResponseBody> saveSkillCard(Map<String, Object> map) {
        return api.saveSkillCard(toJsonBody(map));
    }

    public Flowable<ResponseBody> submitOrderReview(Map<String, Object> map) {
        return api.submitOrderReview(toJsonBody(map));
    }

    /**
     * Same raw-body reply as saveSkillCard above, but the input is a typed EditSkillCardRequest
     * instead of a map.
     */
    public Flowable<ResponseBody> editSkillCard(EditSkillCardRequest body) {
        return api.editSkillCard(body);
    }

    public Flowable<SearchActivityResponse> getSearchActivity() {
        return api.getSearchActivity();
    }

    /**
     * The reply is parsed straight into a map from Integer keys to Boolean flags.
     */
    public Flowable<Map<Integer, Boolean>> getSwitchStates() {
        return api.getSwitchStates();
    }

    /**
     * Takes no input and yields LeaderBoardRuleReques.
     */
    public Flowable<LeaderBoardRuleReques> getLeaderBoardRule() {
        return api.getLeaderBoardRule();
    }

    public Flowable<WealthLevelResponse> getWealthLevelInfo() {
        return api.getWealthLevelInfo();
    }

    public Flowable<SharePlatBean> getSharePlatforms(ShareListReq req) {
        return api.getSharePlatforms(req);
    }

    public Flowable<List<FriendInRoomBean>> getFriendsInRoom(Map<String, Object> map) {
        return api.getFriendsInRoom(toJsonBody(map));
    }

    /**
     * Same call as login above: api.login with a LoginRequest.
     */
    public Flowable<LoginInfoResponse.DataBean> loginWithRequest(LoginRequest request) {
        return api.login(request);
    }

    /**
     * Same call as phoneLogin above.
     */
    public Flowable<LoginInfoResponse.DataBean> phoneLoginWithRequest(PhoneLoginRequest request) {
        return api.phoneLogin(request);
    }

    /**
     * Forwards the typed UpDownSkillCardRequest and yields the reply as a String.
     */
    public Flowable<String> upDownSkillCard(UpDownSkillCardRequest request) {
        return api.upDownSkillCard(request);
    }

    /**
     * Returns the backpack gifts as a flat list of the innermost ListBean type of VcGiftInfoBean.
     */
    public Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> getBackpackGifts() {
        return api.getBackpackGifts();
    }

    /**
     * Takes no input and yields AccompanyKanbanBean's DataBean.
     */
    public Flowable<AccompanyKanbanBean.DataBean> getAccompanyKanban() {
        return api.getAccompanyKanban();
    }

    /**
     * Sends the map as JSON to getRoomDetail and yields RoomDetailInfo.
     */
    public Flowable<RoomDetailInfo> getRoomDetail(Map<String, Object> map) {
        return api.getRoomDetail(toJsonBody(map));
    }

    public Flowable<QueryRoomTagListBean> getRoomTagList() {
        return api.getRoomTagList();
    }

    public Flowable<String> getGameEntrance() {
        return api.getGameEntrance();
    }

    public Flowable<String> closeRoom() {
        return api.closeRoom();
    }

    public Flowable<ImHeadBean> getImHeadInfo(Map<String, Object> map) {
        return api.getImHeadInfo(toJsonBody(map));
    }

    public Flowable<ImHeadBean> getImHeadBatch(Map<String, Object> map) {
        return api.getImHeadBatch(toJsonBody(map));
    }

    public Flowable<RechargeActResponse> getRechargeActivity() {
        return api.getRechargeActivity();
    }

    public Flowable<UserInfoResponse.DataBean> getUserInfo() {
        return api.getUserInfo();
    }

    /**
     * Takes no input and yields CommonGiftAllEffsBean.
     */
    public Flowable<CommonGiftAllEffsBean> getAllGiftEffects() {
        return api.getAllGiftEffects();
    }

    /**
     * Takes no input and returns the list of game type and level DataBean items.
     */
    public Flowable<List<GameTypeAndLevelResponse.DataBean>> getGameTypesAndLevels() {
        return api.getGameTypesAndLevels();
    }

    public Flowable<UserRoomResponse> getUserRoom(Map<String, Object> map) {
        return api.getUserRoom(toJsonBody(map));
    }

    public Flowable<MatchDataBean> getMatchConfig() {
        return api.getMatchConfig();
    }

    public Flowable<MatchDataBean> startMatch(Map<String, Object> map) {
        return api.startMatch(toJsonBody(map));
    }

    public Flowable<MatchDataBean> getMatchResult(Map<String, Object> map) {
        return api.getMatchResult(toJsonBody(map));
    }

    public Flowable<VcGiftInfoBean> getRoomGiftInfo(Map<String, Object> map) {
        return api.getRoomGiftInfo(toJsonBody(map));
    }

    public Flowable<UltimateGiftBean> getUltimateGift(Map<String, Object> map) {
        return api.getUltimateGift(toJsonBody(map));
    }

    /**
     * The reply is left as an untyped String-to-Object map, so callers cast the values themselves.
     */
    public Flowable<Map<String, Object>> getExtraInfo(Map<String, Object> map) {
        return api.getExtraInfo(toJsonBody(map));
    }

    public Flowable<VcGiftInfoBean.GiftListBean> getGiftList(Map<String, Object> map) {
        return api.getGiftList(toJsonBody(map));
    }

    public Flowable<MissionNewCenterBean> getMissionNewCenter() {
        return api.getMissionNewCenter();
    }

    public Flowable<TitleNamingRoomBean> getTitleNamingRooms() {
        return api.getTitleNamingRooms();
    }

    public Flowable<VoiTaskProssBean> updateTaskProgress(Map<String, Object> map) {
        return api.updateTaskProgress(toJsonBody(map));
    }

    public Flowable<MedalWearBean> getMedalWearState(Map<String, Object> map) {
        return api.getMedalWearState(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to getTagNames and yields a bare list of strings.
     */
    public Flowable<List<String>> getTagNames(Map<String, Object> map) {
        return api.getTagNames(toJsonBody(map));
    }

    public Flowable<ShareClubInfoBean> getShareClubInfo(Map<String, Object> map) {
        return api.getShareClubInfo(toJsonBody(map));
    }

    /**
     * Forwards the typed ReplacePhoneRequest and yields the BaseResponse.Result type that sendCode
     * and validateCode also return.
     */
    public Flowable<com.telroren.pimenton.oldlib.base.BaseResponse.Result> replacePhone(ReplacePhoneRequest request) {
        return api.replacePhone(request);
    }

    /**
     * Wraps the single string under the key "context" in a new HashMap, so "hi" becomes
     * {context=hi}. That map, not a JSON body built here, is passed to sendContext.
     */
    public Flowable<String> sendContext(String context) {
        Map<String, Object> map = new HashMap<>();
        map.put("context", context);
        return api.sendContext(map);
    }

    public Flowable<String> refreshSkillPrice(RefreshSkillPriceRequest request) {
        return api.refreshSkillPrice(request);
    }

    public Flowable<HistoryRoomBean> getHistoryRooms(Map<String, Object> map) {
        return api.getHistoryRooms(toJsonBody(map));
    }

    /**
     * Forwards the typed BlackListMoveOutRequest. addBlackList further down sends a map.
     */
    public Flowable<String> moveOutBlackList(BlackListMoveOutRequest request) {
        return api.moveOutBlackList(request);
    }

    public Flowable<DatingInviteBean> getDatingInvite(Map<String, Object> map) {
        return api.getDatingInvite(toJsonBody(map));
    }

    /**
     * Takes no input and yields CpDetailsBean; getCpLabels below returns the labels as a list.
     */
    public Flowable<CpDetailsBean> getCpDetails() {
        return api.getCpDetails();
    }

    public Flowable<List<BlackListResponse>> getImBlackList() {
        return api.getIMBlackList();
    }

    public Flowable<VoiceRoomRankIndexResponse> getRoomRankIndex(Map<String, Object> map) {
        return api.getRoomRankIndex(toJsonBody(map));
    }

    public Flowable<BackgroundMusicResponse> getBackgroundMusic(Map<String, Object> map) {
        return api.getBackgroundMusic(toJsonBody(map));
    }

    public Flowable<List<CpLabelsBean>> getCpLabels() {
        return api.getCpLabels();
    }

    /**
     * getWalletRecords and getWalletIncomeRecords take the same request type and yield the same
     * list type, but reach different ApiService calls.
     */
    public Flowable<List<WalletRecordIndexResponse>> getWalletRecords(WalletRecordIndexRequest request) {
        return api.getWalletRecords(request);
    }

    public Flowable<List<WalletRecordIndexResponse>> getWalletIncomeRecords(WalletRecordIndexRequest request) {
        return api.getWalletIncomeRecords(request);
    }

    public Flowable<String> getRefreshPrice() {
        return api.getRefreshPrice();
    }

    /**
     * startOmiai, selectOmiaiGuest, getOmiaiState and finishOmiai all yield VoiRoomOmiaiStartBean.
     * Only publishOmiai yields VoiRoomOmiaiPublishBean.
     */
    public Flowable<VoiRoomOmiaiStartBean> startOmiai(Map<String, Object> map) {
        return api.startOmiai(toJsonBody(map));
    }

    public Flowable<VoiRoomOmiaiStartBean> selectOmiaiGuest(Map<String, Object> map) {
        return api.selectOmiaiGuest(toJsonBody(map));
    }

    public Flowable<VoiRoomOmiaiStartBean> getOmiaiState(Map<String, Object> map) {
        return api.getOmiaiState(toJsonBody(map));
    }

    public Flowable<VoiRoomOmiaiPublishBean> publishOmiai(Map<String, Object> map) {
        return api.publishOmiai(toJsonBody(map));
    }

    public Flowable<VoiRoomOmiaiStartBean> finishOmiai(Map<String, Object> map) {
        return api.finishOmiai(toJsonBody(map));
    }

    /**
     * Forwards the typed RegisterRequest and yields the same LoginInfoResponse DataBean type the
     * login calls return.
     */
    public Flowable<LoginInfoResponse.DataBean> register(RegisterRequest request) {
        return api.register(request);
    }

    /**
     * Sends the map as JSON to getCategorySkillUsers and yields CategorySkillUserBean.
     */
    public Flowable<CategorySkillUserBean> getCategorySkillUsers(Map<String, Object> map) {
        return api.getCategorySkillUsers(toJsonBody(map));
    }

    public Flowable<List<CommunityCircelpageBean>> getCommunityCircles(Map<String, Object> map) {
        return api.getCommunityCircles(toJsonBody(map));
    }

    /**
     * Calls robPacket. getRobPacket above yields the same RobPacketResponse from getRedPacketInfo.
     */
    public Flowable<RobPacketResponse> robPacket(Map<String, Object> map) {
        return api.robPacket(toJsonBody(map));
    }

    public Flowable<String> getFreeLive() {
        return api.getFreeLive();
    }

    public Flowable<List<GuidePicResponse.DataBean>> getGuidePics() {
        return api.getGuidePics();
    }

    /**
     * Sends the map as JSON to addBlackList and parses the reply as AddBlackListResponseBean.
     */
    public Flowable<AddBlackListResponseBean> addBlackList(Map<String, Object> map) {
        return api.addBlackList(toJsonBody(map));
    }

    public Flowable<String> getServerNotice() {
        return api.getServerNotice();
    }

    public Flowable<List<UserGameSummary>> getUserGameSummaries() {
        return api.getUserGameSummaries();
    }

    /**
     * themeId goes as a plain argument to getDiyGiftDetail.
     */
    public Flowable<DiyGiftDetail> getDiyGiftDetail(String themeId) {
        return api.getDiyGiftDetail(themeId);
    }

    public Flowable<String> closeCombo(Map<String, Object> map) {
        return api.closeCombo(toJsonBody(map));
    }

    /**
     * Requires a HashMap. getCompainOrderIndexByRequest below sends a typed request to a different
     * call for the same DataBean type.
     */
    public Flowable<CompainOrderIndexResponse.DataBean> getCompainOrderIndex(HashMap<String, Object> map) {
        return api.getCompainOrderIndex(toJsonBody(map));
    }

    public Flowable<CompainOrderIndexResponse.DataBean> getCompainOrderIndexByRequest(CompainOrderIndexRequest body) {
        return api.getCompainOrderIndexByRequest(body);
    }

    /**
     * Takes no input; markAllRead replies with a String.
     */
    public Flowable<String> markAllRead() {
        return api.markAllRead();
    }

    /**
     * Sends the map as JSON to getOrderDetailsInfo, yielding OrderDetailsResponse's DataBean.
     */
    public Flowable<OrderDetailsResponse.DataBean> getOrderDetailsInfo(Map<String, Object> map) {
        return api.getOrderDetailsInfo(toJsonBody(map));
    }

    public Flowable<PresonBadgeInfoBean> getBadgeInfo() {
        return api.getBadgeInfo();
    }

    public Flowable<String> joinGroup(Map<String, Object> map) {
        return api.joinGroup(toJsonBody(map));
    }

    /**
     * settleAcrossPk and finishPk each post the caller's map to their own call and reply with a
     * String.
     */
    public Flowable<String> settleAcrossPk(Map<String, Object> map) {
        return api.settleAcrossPk(toJsonBody(map));
    }

    public Flowable<String> finishPk(Map<String, Object> map) {
        return api.finishPk(toJsonBody(map));
    }

    public Flowable<String> useBackground(Map<String, Object> map) {
        return api.useBackground(toJsonBody(map));
    }

    public Flowable<String> getFansEntrance(Map<String, Object> map) {
        return api.getFansEntrance(toJsonBody(map));
    }

    /**
     * payWithPayPal and prepareAlipay both reply with a bare String, so any payment parameters in
     * it are parsed by the caller.
     */
    public Flowable<String> payWithPayPal(Map<String, Object> map) {
        return api.payWithPayPal(toJsonBody(map));
    }

    public Flowable<String> prepareAlipay(Map<String, Object> map) {
        return api.prepareAlipay(toJsonBody(map));
    }

    public Flowable<String> getRoomContribution(Map<String, Object> map) {
        return api.getRoomContribution(toJsonBody(map));
    }

    public Flowable<String> updateFansGroup(Map<String, Object> map) {
        return api.updateFansGroup(toJsonBody(map));
    }

    /**
     * deleteAttention and addAttention take the same kind of map and differ only in which
     * ApiService call they reach.
     */
    public Flowable<String> deleteAttention(Map<String, Object> map) {
        return api.deleteAttention(toJsonBody(map));
    }

    public Flowable<String> addAttention(Map<String, Object> map) {
        return api.addAttention(toJsonBody(map));
    }

    public Flowable<String> saveYouthRecord(Map<String, Object> map) {
        return api.saveYouthRecord(toJsonBody(map));
    }

    public Flowable<String> changeManager(Map<String, Object> map) {
        return api.changeManager(toJsonBody(map));
    }

    public Flowable<String> startPkMatch(Map<String, Object> map) {
        return api.startPkMatch(toJsonBody(map));
    }

    public Flowable<String> continueRoom(Map<String, Object> map) {
        return api.continueRoom(toJsonBody(map));
    }

    public Flowable<String> sendTemplateMsg(Map<String, Object> map) {
        return api.sendTemplateMsg(toJsonBody(map));
    }

    /**
     * closeMic and openMic, like muteUser and unmuteUser below, are paired calls that post the
     * caller's map and reply with a String.
     */
    public Flowable<String> closeMic(Map<String, Object> map) {
        return api.closeMic(toJsonBody(map));
    }

    public Flowable<String> openMic(Map<String, Object> map) {
        return api.openMic(toJsonBody(map));
    }

    public Flowable<String> muteUser(Map<String, Object> map) {
        return api.muteUser(toJsonBody(map));
    }

    public Flowable<String> unmuteUser(Map<String, Object> map) {
        return api.unmuteUser(toJsonBody(map));
    }

    /**
     * Sends the map as JSON to clearCharm; which room or user is affected depends only on the keys
     * the caller supplies.
     */
    public Flowable<String> clearCharm(Map<String, Object> map) {
        return api.clearCharm(toJsonBody(map));
    }
}
