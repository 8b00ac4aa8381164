/*
 * Declares the HTTP endpoints the app calls, for Retrofit to implement: each abstract method
 * stands for one request, its annotation gives the verb and a path relative to the base URL, and
 * its parameters become the request body or query string. A parameter of type RequestBody is sent
 * byte for byte as the caller built it. Any other body type, such as a request bean or a Map, goes
 * through the configured converter. The return type asks the RxJava 2 call adapter to wrap the
 * decoded response in a Flowable or an Observable, and nothing is sent until that stream is
 * subscribed. The interface holds no state and requires no call order. Several paths are declared
 * more than once with different parameter or return types, so one server route can be decoded into
 * different beans depending on which method a caller picks.
 */
package com.telroren.pimenton.oldlib.net.api.service;

import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenRequest;
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenResponse;
import com.telroren.pimenton.http.HttpResult;
import com.telroren.pimenton.login.bean.ThirdBindRequest;
import com.telroren.pimenton.oldbean.AcceptInviteBean;
import com.telroren.pimenton.oldbean.AppInitBean;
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
import com.telroren.pimenton.oldbean.ReceivTaskResBean;
import com.telroren.pimenton.oldbean.RedPcaketResponse;
import com.telroren.pimenton.oldbean.RobPacketResponse;
import com.telroren.pimenton.oldbean.RoomDetailInfo;
import com.telroren.pimenton.oldbean.RoomNoticeResponse;
import com.telroren.pimenton.oldbean.SendGiftResponse;
import com.telroren.pimenton.oldbean.ShareListReq;
import com.telroren.pimenton.oldbean.ThirdBindResponse;
import com.telroren.pimenton.oldbean.UserBlackVO;
import com.telroren.pimenton.oldbean.UserIdListReq;
import com.telroren.pimenton.oldbean.UserMicStatus;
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
import com.telroren.pimenton.oldbean.homeBean.AnnoucementReadBean;
import com.telroren.pimenton.oldbean.homeBean.BlackListResponse;
import com.telroren.pimenton.oldbean.homeBean.CheckInBean;
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean;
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
import com.telroren.pimenton.oldlib.base.BaseResponse;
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
import com.telroren.pimenton.oldlib.bean.request.FollowsBean;
import com.telroren.pimenton.oldlib.bean.request.FollowsRequset;
import com.telroren.pimenton.oldlib.bean.request.FriendsIndexRequest;
import com.telroren.pimenton.oldlib.bean.request.GameSecondTopRequest;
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
import com.telroren.pimenton.oldlib.bean.request.SKillInfoRequest;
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
import com.telroren.pimenton.oldlib.bean.response.AnnouncementHistoryBean;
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
import com.telroren.pimenton.oldlib.bean.response.GameSecondTopResponse;
import com.telroren.pimenton.oldlib.bean.response.GameTypeAndLevelResponse;
import com.telroren.pimenton.oldlib.bean.response.GroupInfoBean;
import com.telroren.pimenton.oldlib.bean.response.GrouwingCenterBean;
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
import com.telroren.pimenton.oldlib.bean.response.SKillInfoResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchIndexResponse;
import com.telroren.pimenton.oldlib.bean.response.SearchInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareClubInfoBean;
import com.telroren.pimenton.oldlib.bean.response.ShareMiniInfoBean;
import com.telroren.pimenton.oldlib.bean.response.SkillCenterResponse;
import com.telroren.pimenton.oldlib.bean.response.SkillCenterTypeResponse;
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
import com.telroren.pimenton.protocol.bean.BBsHeadResponse;
import com.telroren.pimenton.protocol.bean.CompleteInfoRequest;
import com.telroren.pimenton.protocol.bean.CompleteInfoResponse;
import com.telroren.pimenton.protocol.bean.LeaderBoardStateResponse;
import com.telroren.pimenton.protocol.bean.RankPermissionBean;
import com.telroren.pimenton.protocol.bean.RoomConfigBean;
import com.telroren.pimenton.protocol.bean.SendMessageResult;
import com.telroren.pimenton.protocol.bean.UserInfoResponse;
import com.telroren.pimenton.protocol.idl.SearchActivityResponse;


import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit's create builds a proxy that implements every method here from its annotations alone;
 * the interface keeps no state of its own, so one proxy can serve all callers, and adding an
 * endpoint only needs a new annotated method.
 */
public interface ApiService {
    /**
     * A RequestBody argument skips the converter: the caller chooses the media type and encoding,
     * and Retrofit rejects a null body with IllegalArgumentException instead of sending an empty
     * one.
     */
    @POST("voi2/voiRoom/keep")
    Flowable<String> keepVoiRoom(@Body RequestBody body);

    @POST("voi2/game/myUserGameSummary")
    Flowable<List<UserGameSummary>> getUserGameSummary();

    /**
     * Shares the pk family with startPkMatch, which posts to "pk/startPK" rather than "pk/start";
     * the two differ only in path, so pick the one matching the server route you need.
     */
    @POST("voi2/voiRoom/pk/start")
    Flowable<String> startPk(@Body RequestBody body);

    @POST("api2/chatTop/topOrCancel")
    Flowable<String> toggleChatTop(@Body RequestBody body);

    @POST("voi2/voiRoom/setPassword")
    Flowable<String> setRoomPassword(@Body RequestBody body);

    @POST("api2/relation/empty/record")
    Flowable<String> clearRelationRecord();

    @POST("voi2/friend/cancelMatch")
    Flowable<MatchDataBean> cancelFriendMatch(@Body RequestBody body);

    /**
     * The query parameters are appended in declaration order: getManagerRooms(1, 2, 20) requests
     * "voi2/room/queryUserManagerRooms?type=1&pageIndex=2&pageSize=20". getManagerRooms2 has the
     * same path, parameters and return type.
     */
    @GET("voi2/room/queryUserManagerRooms")
    Flowable<MangeRoomListResponse> getManagerRooms(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * ShareListRequest is serialized by the configured converter, unlike the raw RequestBody
     * parameters. getShareMiniInfo takes the same request type and returns the same
     * ShareMiniInfoBean, but from "api2/share/shareMiniInfo".
     */
    @POST("api2/share/list")
    Flowable<ShareMiniInfoBean> getShareList(@Body ShareListRequest request);

    @POST("api2/coin/order/toModel2Pay")
    Flowable<ToAddOrderResponse> toModel2Pay(@Body RequestBody body);

    /**
     * This v2 route returns a plain String, while wearMedal posts to "voi2/medal/wear" and decodes
     * a MedalWearBean, so callers switching between the two must change how they read the result.
     */
    @POST("voi2/medal/v2/wear")
    Flowable<String> wearMedalV2(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/addTime")
    Flowable<String> addPkTime(@Body RequestBody body);

    @POST("voi2/voiGift/getVoiFreeGiftRecord")
    Flowable<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody body);

    /**
     * Returns the same RobPacketResponse type as robRedPacket and robPacket, so code that renders
     * a packet can use the info call and the rob call through one bean.
     */
    @POST("api2/red/packet/packetInfo")
    Flowable<RobPacketResponse> getRedPacketInfo(@Body RequestBody body);

    @POST("api2/bbs/chat")
    Flowable<String> sendBbsChat(@Body RequestBody body);

    @POST("voi2/voiRoom/changePkEnable")
    Flowable<String> changePkEnable(@Body RequestBody body);

    @POST("voi2/voiRoom/love/cleanByUserId")
    Flowable<String> cleanLoveByUserId(@Body RequestBody body);

    @POST("voi2/room/leaveRoom")
    Flowable<String> leaveRoom(@Body RequestBody body);

    /**
     * The response is decoded straight into a list of the nested PrivilegesBean, not into the
     * outer GrouwingCenterBean that getUserMember returns.
     */
    @POST("api2/grouwing/levelPrivilege")
    Flowable<List<GrouwingCenterBean.PrivilegesBean>> getLevelPrivileges(@Body RequestBody body);

    /**
     * findPhone takes the same FindPhoneRequest and returns the same FindPhoneResponse, but posts
     * to "api2/user/validate/findPhone" instead of "api2/user/validate/phone".
     */
    @POST("api2/user/validate/phone")
    Flowable<FindPhoneResponse> validatePhone(@Body FindPhoneRequest findPhoneRequest);

    @POST("api2/user/recommend")
    Flowable<List<RecommendUserResponse>> getRecommendUsers();

    @POST("api2/title/room")
    Flowable<TitleNamingRoomBean> getTitleRoom();

    @GET("api2/user/queryUserSingleChatRelation")
    Observable<UserRelationVO> getSingleChatRelation(@Query("userId") String userId);

    /**
     * getCreateOrder posts to the same route with the same raw body and return type, so both
     * decode into CreateOrderBean.
     */
    @POST("api2/order/v1/createOrder")
    Flowable<CreateOrderBean> createOrder(@Body RequestBody body);

    /**
     * A GET with no parameters. getRankPermission declares the same route and return type.
     */
    @GET("voi2/voiRoomLeader/getListRankPermission")
    Flowable<RankPermissionBean> getListRankPermission();

    @POST("api2/grouwing/getUserTaskStatus")
    Flowable<UserTaskStatusBean> getUserTaskStatus();

    @POST("api2/grouwing/intimate")
    Flowable<IntimateResponse> getIntimate(@Body RequestBody body);

    @POST("api2/orderCommodity/saveSellerComplain")
    Flowable<AppealOrderOkamiResponse> saveSellerComplain(@Body RequestBody body);

    @POST("voi2/chatroom/background/save")
    Flowable<String> saveChatroomBackground(@Body RequestBody body);

    @POST("api2/bbs/head")
    Flowable<BBsHeadResponse> getBbsHead(@Body RequestBody body);

    @POST("api2/bbs/msgKeep")
    Flowable<List<CommunityMsgBean>> getBbsMsgKeep(@Body RequestBody body);

    @POST("api2/search/userAndRoom")
    Flowable<SearchIndexResponse> searchUserAndRoom(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/reset")
    Flowable<String> resetAcrossPk(@Body RequestBody body);

    /**
     * getGuguBeanPriceCards takes the same GetGuGuCardPriceReq and decodes the same list type, but
     * from "voi2/bean/list/guguBeanPriceCards".
     */
    @POST("voi2/bean/list/item")
    Flowable<List<GuGuPriceCardResponse>> getGuguCardPriceList(@Body GetGuGuCardPriceReq getGuGuCardPriceReq);

    @POST("voi2/titleGift/getInfoById")
    Flowable<UltimateGiftBean> getTitleGiftInfo(@Body RequestBody body);

    @POST("api2/grouwing/userTask")
    Flowable<MissionCenterBean.DataBean> getUserTask();

    @POST("voi2/IMChat/embraceMic")
    Flowable<String> embraceMic(@Body RequestBody body);

    /**
     * getUpAskList posts to the same "voi2/voiRoom/mic/upAskList" route with the same body and
     * String result, so the two are interchangeable at the HTTP level.
     */
    @POST("voi2/voiRoom/mic/upAskList")
    Flowable<String> applyUpAskList(@Body RequestBody body);

    @POST("api2/buge/youthMode/authentication")
    Flowable<ResultBean> authenticateYouthMode(@Body RequestBody body);


    /**
     * Decodes AcrossPkGiftBoxBean, the same type getAcrossPkGiftBox reads from
     * "across/pk/acrossPkGiftBox"; openAcrossPkBox and getAcrossPkOpenBox return
     * AcrossPkOpenBoxBean instead.
     */
    @POST("voi2/voiRoom/across/pk/preOpenBox")
    Flowable<AcrossPkGiftBoxBean> preOpenAcrossPkBox(@Body RequestBody body);

    @POST("voi2/medal/del/new")
    Flowable<MedalWearBean> deleteMedal(@Body RequestBody body);

    /**
     * getRemarkList is the same route with the same body and list type. findUserRemark returns the
     * same element type from "api2/user/findUserRemark".
     */
    @POST("api2/user/findAllUserRemark")
    Flowable<List<FindUserRemarkBean>> findAllUserRemark(@Body RequestBody body);

    @POST("api2/buge/youthMode/openYouthMode")
    Flowable<String> openYouthMode(@Body RequestBody body);

    @POST("api2/wx/order/list")
    Flowable<OrderManagerListResponse.DataBean> getWxOrderList(@Body RequestBody body);

    @POST("api2/bbs/unlike")
    Flowable<String> unlikeBbs(@Body RequestBody body);

    @POST("voi2/voiRoom/act/entrance")
    Flowable<VoiceActPageResponse> getActEntrance();

    @POST("voi2/voiRoom/searchRoomManager")
    Flowable<VoiceRoomManagerSearchBean> searchRoomManager(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/endWedding")
    Flowable<String> endWedding(@Body RequestBody body);

    @POST("api2/bbs/msgCircle")
    Flowable<List<CommunityCircelpageBean>> getBbsMsgCircle(@Body RequestBody body);

    @POST("api2/orderCommodity/detail")
    Flowable<OrderDetailsInfoBean> getOrderCommodityDetail(@Body RequestBody body);

    /**
     * Same route, body and result type as applyUpAskList.
     */
    @POST("voi2/voiRoom/mic/upAskList")
    Flowable<String> getUpAskList(@Body RequestBody body);

    @POST("api2/coupon/couponList")
    Flowable<CouponIndexResponse> getCouponList(@Body RequestBody body);

    @POST("api2/msgItem/sendMsg")
    Flowable<MessageTemplateC2CResponse> sendC2cMsg(@Body RequestBody body);

    /**
     * The path has no "api2" or "voi2" prefix, unlike most routes here, so it resolves directly
     * under the base URL. The type query is a String, and a null value drops the parameter
     * entirely.
     */
    @GET("growing/dressUp/listByType")
    Flowable<List<DressResBean>> getDressUpListByType(@Query("type") String t);

    @POST("api2/commidity/listByCommodityId")
    Flowable<CommiditeDataResponse> getCommodityListById(@Body RequestBody body);

    /**
     * getDressUp and the no-argument getDressUpList reach the same route and decode the same
     * DressUpResponse; the no-argument overload sends an empty body instead of the caller's.
     */
    @POST("api2/grouwing/dress/list")
    Flowable<DressUpResponse> getDressUpList(@Body RequestBody body);

    @POST("voi2/voiRoom/updateRoomManager")
    Flowable<String> updateRoomManager(@Body RequestBody body);

    @GET("api2/buge/user/isRealName")
    Flowable<ResultBean> checkRealName(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    /**
     * Three methods post to "voi2/newbie/guide/award": this one and getNewbieAward decode
     * NewbieAwardBean, while claimNewbieGuideAward reads the same response as a String.
     */
    @POST("voi2/newbie/guide/award")
    Flowable<NewbieAwardBean> getNewbieGuideAward(@Body RequestBody body);

    /**
     * No parameters, so Retrofit sends a zero-length POST body; the only input the server can use
     * is whatever the HTTP client adds to every request.
     */
    @POST("api2/wx/order/vaildUserOrder")
    Flowable<String> checkValidUserOrder();

    @POST("voi2/voiRoom/getNoticeList")
    Flowable<VoiceRoomRankIndexResponse> getRoomNoticeList(@Body RequestBody body);

    /**
     * getBalance posts to the same route with a BalancePriceRequest and decodes
     * BalanceResponse.DataBean instead of GuGuBalanceResponse, so the response type depends on
     * which method is called.
     */
    @POST("voi2/bean/balance")
    Flowable<GuGuBalanceResponse> getGuguBalance();

    /**
     * checkRegisterBody reaches the same route with a raw RequestBody. This version lets the
     * converter serialize a LoginRequest.
     */
    @POST("api2/user/checkRegister")
    Flowable<CheckRegisterResponse> checkRegister(@Body LoginRequest loginRequest);

    @POST("voi2/voiRoomLeader/leaderBoardRule")
    Flowable<LeaderBoardRuleReques> getLeaderBoardRule();

    @POST("voi2/IMChat/fallMic")
    Flowable<String> fallMic(@Body RequestBody body);

    /**
     * The request bean goes through the converter, and the response is decoded straight into the
     * nested AgoraTokenResponse.DataBean, not the outer response type.
     */
    @POST("voi2/agora/getToken")
    Flowable<AgoraTokenResponse.DataBean> getAgoraToken(@Body AgoraTokenRequest agoraTokenRequest);

    @POST("voi2/voiRoom/auction/getProgress")
    Flowable<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody body);

    @POST("voi2/voiRoom/setUpMicType")
    Flowable<String> setUpMicType(@Body RequestBody body);

    @POST("api2/user/findUserRemark")
    Flowable<List<FindUserRemarkBean>> findUserRemark(@Body RequestBody body);

    /**
     * PopularityFreeGiftBean is the response type of every "voi2/gift/free" route that returns a
     * bean here, so one model covers querying, sending, receiving and status calls.
     */
    @POST("voi2/gift/free/queryRoomPopularityResponse")
    Flowable<PopularityFreeGiftBean> queryRoomPopularityGift(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/finishPK")
    Flowable<String> finishPk(@Body RequestBody body);

    @POST("voi2/voiRoom/red")
    Flowable<String> sendRoomRedPacket(@Body RequestBody body);

    @POST("api2/red/packet/robPacket")
    Flowable<RobPacketResponse> robRedPacket(@Body RequestBody body);

    @POST("api2/user/info")
    @Deprecated
    Flowable<CompleteInfoResponse.DataBean> completeUserInfo(@Body CompleteInfoRequest completeInfoRequest);

    /**
     * getRechargeRecordList takes the same WalletRecordIndexRequest and decodes the same list type
     * from "api2/balance/rechargeRecordList"; only the path separates withdraw records from
     * recharge records.
     */
    @POST("api2/balance/withdraw/record")
    Flowable<List<WalletRecordIndexResponse>> getWithdrawRecord(@Body WalletRecordIndexRequest walletRecordIndexRequest);

    @POST("api2/bbs/msgComment")
    Flowable<List<CommunityMsgBean>> getBbsMsgComment(@Body RequestBody body);

    @POST("voi2/medal/group/list")
    Flowable<MedalGroupListBean> getMedalGroupList(@Body RequestBody body);

    @POST("api2/title/list")
    Flowable<NamingTitleBean> getTitleList(@Body RequestBody body);

    @POST("api2/grouwing/intimate/preUnboundCp")
    Flowable<IntimateUnboundBean> getPreUnboundCp(@Body RequestBody body);

    @POST("voi2/voiRoom/love/figure")
    Flowable<FigureloveResponse> getLoveFigure(@Body RequestBody body);

    @POST("voi2/chatroom/tag/rooms")
    Flowable<VoiceRoomInfoBean.DataBean> getChatroomTagRooms(@Body RequestBody body);

    @POST("api2/user/updateUserInfo")
    Flowable<String> updateUserInfo(@Body UpdateUserInfoRequest updateUserInfoRequest);

    @POST("api2/red/packet/packetRainInfo")
    Flowable<RebPacketRainResponse> getRedPacketRainInfo(@Body RequestBody body);

    @POST("api2/coupon/updateCouponWarm")
    Flowable<String> updateCouponWarm();

    @POST("voi2/voiRoom/bg/music/list")
    Flowable<BackgroundMusicResponse> getBackgroundMusicList(@Body RequestBody body);

    /**
     * getPopularityFreeGift declares the same route, no body and the same return type.
     */
    @POST("voi2/gift/free/queryPopularityFree")
    Flowable<PopularityFreeGiftBean> queryPopularityFreeGift();

    /**
     * getClubChat posts to the same "voi2/club/enterchat" route with the same body and
     * ClubEnterChatBean result.
     */
    @POST("voi2/club/enterchat")
    Flowable<ClubEnterChatBean> enterClubChat(@Body RequestBody body);

    @POST("api2/chatFire/getLevelInfo")
    Flowable<ChatFireInfoResponse> getChatFireLevelInfo(@Body RequestBody body);

    @POST("api2/grouwing/receiveTaskRewardsInRoom")
    Flowable<VoiTaskProssBean> receiveTaskRewardsInRoom(@Body RequestBody body);

    /**
     * Every parameter is sent as a query value. getInRoomUsersByQuery reaches the same route with
     * every parameter supplied through a map.
     */
    @GET("voi2/room/user/queryInRoomUser")
    Flowable<VoiceRoomOnlineUserResponse> getInRoomUsers(@Query("roomId") String roomId, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * No body is sent here, while getWxFindMore posts a caller-built body to "api2/wx/findMore"
     * and decodes a different DiscoverInfoBean.DataBean.
     */
    @POST("api2/wx/findNew")
    Flowable<DiscoverListBean.DataBean> getWxFindNew();

    /**
     * Same route as getNewbieGuideAward and getNewbieAward, but the response is read as a String
     * instead of a NewbieAwardBean.
     */
    @POST("voi2/newbie/guide/award")
    Flowable<String> claimNewbieGuideAward(@Body RequestBody body);

    @POST("api2/orderCommodity/list")
    Flowable<CompainOrderIndexResponse.DataBean> getOrderCommodityList(@Body RequestBody body);

    /**
     * getVoiRoomInfo decodes the same VoiRoomInfoBean from "voi2/voiRoom/voiRoomInfo", a different
     * route.
     */
    @POST("voi2/voiRoom/getRoomInfo")
    Flowable<VoiRoomInfoBean> getRoomInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/sendRoomMsg")
    Flowable<String> sendRoomMsg(@Body RequestBody body);

    @POST("voi2/fanBase/updateGroupInfo")
    Flowable<String> updateFanGroupInfo(@Body RequestBody body);

    @POST("voi2/gift/free/increasePopularityValue")
    Flowable<PopularityFreeGiftBean> increasePopularityValue();

    /**
     * The ReportRequest bean goes through the converter. commitChatroomReport posts to the same
     * route with a raw body, and reportUser sends a ReportRequest to "api2/user/reportUser".
     */
    @POST("voi2/chatroom/report/commit")
    Flowable<String> commitReport(@Body ReportRequest reportRequest);

    /**
     * getImHeadInfo declares the same route, body and ImHeadBean result. getImHeadOne,
     * getImHeadList and getImHeadBatch read the same type from other tencentIm routes.
     */
    @POST("api2/tencentIm/imHeadTwo")
    Flowable<ImHeadBean> getImHeadTwo(@Body RequestBody body);

    @POST("api2/blacklist/add")
    Flowable<AddBlackListResponseBean> addBlacklist(@Body RequestBody body);

    /**
     * Emits through an Observable instead of a Flowable. getPkEnable returns the same
     * EnableStartPkResponse from "voi2/voiRoom/pkEnable" with the same roomId query.
     */
    @GET("voi2/voiRoom/pk/enableStartPk")
    Observable<EnableStartPkResponse> getEnableStartPk(@Query("roomId") String roomId);

    @POST("api2/wx/appPay/unifiedOrder")
    Flowable<WxPayResponse.DataBean> unifiedWxPay(@Body WxPayRequest wxPayRequest);

    @POST("voi2/voiRoom/findCallTogetherCnt")
    Flowable<FindCallTogetherCntResponse> getCallTogetherCount();

    @POST("voi2/voiRoom/declaration/send")
    Flowable<String> sendDeclaration(@Body RequestBody body);

    @POST("voi2/voiRoom/love/cleanAll")
    Flowable<String> cleanAllLove(@Body RequestBody body);

    /**
     * getPartyTopic returns the same PartyTopicBean from "currentTopic/partyTopic" rather than
     * "currentTopic/list".
     */
    @POST("voi2/partyRoom/currentTopic/list")
    Flowable<PartyTopicBean> getPartyCurrentTopics(@Body RequestBody body);

    @POST("voi2/voiRoom/endLive")
    Flowable<String> endLive(@Body RequestBody body);

    @POST("api2/coupon/getCouponByCommand")
    Flowable<CouponByCommandResponse> getCouponByCommand(@Body RequestBody body);

    @POST("voi2/voiRoom/sendWelcomeMsg")
    Flowable<String> sendWelcomeMsg(@Body RequestBody body);

    /**
     * Despite the parameter name, the argument is a raw RequestBody, so the caller builds the
     * exact bytes and the converter is not involved.
     */
    @POST("api2/play/smallGame/changeRankInviteSwitch")
    Flowable<String> changeRankInviteSwitch(@Body RequestBody inviteCloseRequest);

    @POST("voi2/bean/getActUrl")
    Flowable<RechargeActResponse> getRechargeActUrl();

    @POST("voi2/voiRoom/across/pk/cancel")
    Flowable<String> cancelAcrossPk(@Body RequestBody body);

    /**
     * A ResponseBody return skips conversion: Retrofit reads the whole response into memory and
     * hands over the raw bytes for the caller to parse. saveCompanionAuditRecordBody posts to the
     * same route with a raw body instead of an EditSkillCardRequest.
     */
    @POST("api2/companionAudit/saveOrUpdatAuditRecord")
    Flowable<ResponseBody> saveCompanionAuditRecord(@Body EditSkillCardRequest editSkillCardRequest);

    @POST("voi2/voiRoom/setShowTop")
    Flowable<String> setShowTop(@Body RequestBody body);

    /**
     * The path starts with "order/" instead of the usual prefixes. getCategorySkillUsers decodes
     * the same CategorySkillUserBean from "api2/companionAudit/get/categorySkillUsers".
     */
    @POST("order/player/querySkillUser")
    Flowable<CategorySkillUserBean> querySkillUser(@Body RequestBody body);

    @POST("api2/jiGuang/msgRead")
    Flowable<AnnoucementReadBean> markAnnouncementRead();

    @POST("api2/youmi/history")
    Flowable<SystemMsgBean> getYoumiHistory(@Body RequestBody body);

    @POST("api2/game/getCanChangeGamePriceList")
    Flowable<RefreshSkillPriceIndexResponse> getCanChangeGamePriceList();

    @POST("voi2/chatroom/burstLight")
    Flowable<String> burstLight(@Body RequestBody body);

    @POST("api2/game/secondTop")
    Flowable<GameSecondTopResponse> getGameSecondTop(@Body GameSecondTopRequest gameSecondTopRequest);

    /**
     * getUserNewYearRanking decodes the same VoiceNianRankResponse from "userNewYearRanking", so
     * ranking screens can share one model across both routes.
     */
    @POST("voi2/newYear/ranking")
    Flowable<VoiceNianRankResponse> getNewYearRanking(@Body RequestBody body);

    /**
     * The v2 "own/list" route takes no body, and getMyMedalList, getMyMedalList2 and this method
     * all decode the same MyMedalListBean.DataBean from different paths.
     */
    @POST("voi2/medal/v2/other/list")
    Flowable<MyMedalListBean.DataBean> getOtherMedalList(@Body RequestBody body);

    /**
     * Returns BaseResponse.Result, the same type as validateCode, sendSms and sendCode, so a
     * shared handler can read their results.
     */
    @POST("api2/user/replace/phone")
    Flowable<BaseResponse.Result> replacePhone(@Body ReplacePhoneRequest replacePhoneRequest);

    /**
     * favoriteVoiceRoom posts to the same route with a raw body but decodes
     * RoomCollectBean.VoiceInfoRoomBean, so the same response is modelled by two unrelated types.
     */
    @POST("voi2/chatroom/favorite")
    Flowable<FollowsBean.DataBean> favoriteChatroom(@Body FollowsRequset followsRequset);

    @POST("voi2/youmi/eventReport")
    Flowable<String> reportYoumiEvent(@Body RequestBody body);

    @POST("voi2/IMChat/changeMicType")
    Flowable<String> changeMicType(@Body RequestBody body);

    @GET("voi2/face/isFaceRealName")
    Flowable<GetRealNameResponse> checkFaceRealName();

    /**
     * getWxOrderDetailBody posts to the same route with an OrderDetailRequest but decodes
     * OrderDetailResponse.DataBean, whereas this one decodes OrderDetailsResponse.DataBean.
     */
    @POST("api2/wx/order/detail")
    Flowable<OrderDetailsResponse.DataBean> getWxOrderDetail(@Body RequestBody body);

    @POST("api2/title/wear")
    Flowable<String> wearTitle(@Body RequestBody body);

    /**
     * The converter must turn the response into a boxed Integer; a body it cannot read as a number
     * fails the stream instead of emitting.
     */
    @POST("api2/youmi/sendSkillCard")
    Flowable<Integer> sendSkillCard(@Body RequestBody body);

    @POST("voi2/medal/v2/own/list")
    Flowable<MyMedalListBean.DataBean> getOwnMedalList();

    @POST("api2/comment/list")
    Flowable<CommentBean> getCommentList(@Body RequestBody body);

    @POST("voi2/fanBase/delGroupMember")
    Flowable<String> deleteFanGroupMember(@Body RequestBody body);

    /**
     * getBalance sends the same BalancePriceRequest and decodes the same BalanceResponse.DataBean,
     * but from "voi2/bean/balance".
     */
    @POST("api2/balance/price")
    Flowable<BalanceResponse.DataBean> getBalancePrice(@Body BalancePriceRequest balancePriceRequest);

    @POST("api2/play/smallGame/inviteToPlay")
    Flowable<String> inviteToPlaySmallGame(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/start")
    Flowable<String> startAcrossPk(@Body RequestBody body);

    @POST("voi2/fanBase/getGroupInfo")
    Flowable<GroupInfoBean> getFanGroupInfo(@Body RequestBody body);

    /**
     * Returns LoginInfoResponse.DataBean, the same type as the login, register and password-reset
     * routes.
     */
    @POST("api2/user/modify/pwd")
    Flowable<LoginInfoResponse.DataBean> modifyPwd(@Body RequestBody body);

    @POST("voi2/voiGift/gifts")
    Flowable<VcGiftPackInfoBean> getVoiGifts(@Body RequestBody body);

    /**
     * getGuidePics decodes the same list of GuidePicResponse.DataBean from "api2/app/guidePics".
     */
    @POST("api2/app/boot")
    Flowable<List<GuidePicResponse.DataBean>> getBootPics();

    /**
     * unfollowRelation uses the same request and response types and differs only in path, so the
     * same RelationFollowRequest can drive both actions.
     */
    @POST("api2/relation/follow")
    Flowable<RelationFollowResponse> followRelation(@Body RelationFollowRequest relationFollowRequest);

    @POST("api2/grouwing/saveAttire")
    Flowable<String> saveAttire(@Body RequestBody body);

    /**
     * This overload sends an empty body and decodes AcceptInviteBean, while
     * sendTemplateMsg(RequestBody) posts the caller's body to the same route and reads a String;
     * the compiler picks the overload by argument count.
     */
    @POST("voi2/voiRoom/sendTemplateMsg")
    Flowable<AcceptInviteBean> sendTemplateMsg();

    @POST("api2/red/packet/sendPacket")
    Flowable<String> sendRedPacket(@Body RequestBody body);

    @POST("voi2/voiRoom/getRoomNotice")
    Flowable<RoomNoticeResponse> getRoomNotice(@Body RequestBody body);

    @POST("api2/grouwing/intimate/queryCpDetail")
    Flowable<IntimateDetailBean> getCpDetail();

    /**
     * getAcceptInvite reaches the same route without a body, so the server receives a zero-length
     * POST there and the caller's data here.
     */
    @POST("voi2/voiRoom/acceptInvite")
    Flowable<AcceptInviteBean> acceptInvite(@Body RequestBody body);

    /**
     * A GET for the same List<GiftPlayResBean> that getGiftPlay fetches by POST from
     * "voi2/titleGift/giftPlay".
     */
    @GET("voi2/voiGift/voiGift/list")
    Flowable<List<GiftPlayResBean>> getVoiGiftList();

    @POST("voi2/voiRoom/findRoomOnLineUserByLostIdAndRoomId")
    Flowable<VoiceRoomOnlineResponse> findOnlineUserByLostId(@Body RequestBody body);

    @POST("api2/coupon/availableCoupon")
    Flowable<CouponNumResponse> getAvailableCoupon();

    @POST("voi2/voiRoom/pk/getPKDescription")
    Flowable<PkRuleResponse> getPkDescription(@Body RequestBody body);

    @POST("api2/bbs/report")
    Flowable<String> reportBbs(@Body RequestBody body);

    /**
     * Deprecated. getOnekeyNumber takes the same OnekeyNumberRequest and returns the same
     * OnekeyNumberResponse from "api2/user/onekeyNumber".
     */
    @POST("api2/user/flashPhone")
    @Deprecated
    Flowable<OnekeyNumberResponse> flashPhoneLogin(@Body OnekeyNumberRequest onekeyNumberRequest);

    /**
     * moveOutBlackList differs from this name only in letter case and posts the same request type
     * to "api2/blacklist/moveOutBlackList" instead of "api2/blacklist/moveOut".
     */
    @POST("api2/blacklist/moveOut")
    Flowable<String> moveOutBlacklist(@Body BlackListMoveOutRequest blackListMoveOutRequest);

    /**
     * unbindThirdParty takes the same ThirdBindRequest and returns the same DataBean, so a caller
     * can toggle binding by switching methods.
     */
    @POST("api2/user/bind")
    Flowable<ThirdBindResponse.DataBean> bindThirdParty(@Body ThirdBindRequest thirdBindRequest);

    @POST("api2/coin/order/model2CreateOrder")
    Flowable<ModelCreateOrderBean> createModel2Order(@Body RequestBody body);

    @POST("voi2/friend/match")
    Flowable<MatchDataBean> matchFriend(@Body RequestBody body);

    @POST("api2/companionAudit/get/skillInfo")
    Flowable<SKillInfoResponse> getSkillInfo(@Body SKillInfoRequest sKillInfoRequest);

    @POST("voi2/voiRoom/datingInvite")
    Flowable<DatingInviteBean> sendDatingInvite(@Body RequestBody body);

    @POST("api2/coin/order/clickModel2ToPay")
    Flowable<String> clickModel2ToPay(@Body RequestBody body);

    @POST("api2/clickRecord/home/record")
    Flowable<String> recordHomeClick(@Body RequestBody body);

    @POST("api2/chatTop/list")
    Flowable<ChatTopIndexResopnse> getChatTopList();

    @POST("voi2/voiRoom/wedding/holdWedding")
    Flowable<String> holdWedding(@Body RequestBody body);

    @POST("api2/noble/findTrumpet")
    Flowable<WealthLevelResponse> getNobleTrumpet();

    @POST("voi2/newYear/zodiac")
    Flowable<VoiceNianResponse> getNewYearZodiac(@Body RequestBody body);

    @POST("voi2/voiRoom/wedding/changeMarryType")
    Flowable<String> changeMarryType(@Body RequestBody body);

    @POST("api2/companionAudit/saveOrUpdatAuditRecord")
    Flowable<ResponseBody> saveCompanionAuditRecordBody(@Body RequestBody body);

    @POST("voi2/voiRoom/tree")
    Flowable<VoiceChristmasTreeBean> getChristmasTree(@Body RequestBody body);

    @POST("api2/bbs/cp/labels")
    Flowable<List<CpLabelsBean>> getCpLabels();

    /**
     * A null themeId drops the query parameter, so the server receives the path with no query.
     */
    @GET("voi2/voiGift/diyGift/detail")
    Flowable<DiyGiftDetail> getDiyGiftDetail(@Query("themeId") String themeId);

    @POST("voi2/club/joined/page")
    Flowable<ShareClubInfoBean> getJoinedClubPage(@Body RequestBody body);

    @POST("api2/companionAudit/update")
    Flowable<ResponseBody> updateCompanionAudit(@Body RequestBody body);

    /**
     * getCharmRecord2 decodes the same list type from "voi2/bean/charm/record", the route
     * getCharmRecord reads as a CharmRcordResponse.
     */
    @POST("voi2/bean/record/list")
    Flowable<List<GuguBeanRecordResponse.DataBean>> getGuguBeanRecords();

    @POST("api2/commidity/list")
    Flowable<CommiditeListResponse.DataBean> getCommodityList(@Body RequestBody body);

    @POST("api2/play/smallGame/getGameList")
    Flowable<List<GameListResponse>> getSmallGameList();

    @POST("api2/relation/unFollow")
    Flowable<RelationFollowResponse> unfollowRelation(@Body RelationFollowRequest relationFollowRequest);

    /**
     * getIMBlackList decodes the same list of BlackListResponse from "api2/blacklist/list".
     */
    @POST("api2/blacklist/myList")
    Flowable<List<BlackListResponse>> getMyBlacklist();

    @POST("voi2/voiRoom/callTogetherList")
    Flowable<CallFansIndexResponse> getCallTogetherList();

    @POST("api2/check/checkList")
    Flowable<DiscoverInitBean.DataBean> getCheckList();

    @POST("voi2/chatroom/invite")
    Flowable<String> inviteToChatroom(@Body RequestBody body);

    @POST("api2/coupon/usableCoupon")
    Flowable<CouponChooseIndexResponse> getUsableCoupons(@Body CouponChooseIndexRequest couponChooseIndexRequest);

    @POST("voi2/voiRoom/omiai/addTime")
    Flowable<VoiRoomOmiaiStartBean> addOmiaiTime(@Body RequestBody body);

    @POST("api2/user/getByUesrId")
    Flowable<ByUserBean> getUserById(@Body RequestBody body);

    @POST("voi2/hat/pannel")
    Flowable<HatPannelInfoResponse> getHatPanel(@Body RequestBody body);

    @POST("voi2/IMChat/moveMic")
    Flowable<String> moveMic(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/upMicList")
    Flowable<String> upMicList(@Body RequestBody body);

    @POST("api2/order/v1/change")
    Flowable<String> changeOrder(@Body RequestBody body);

    @POST("voi2/chatroom//v1/tag/rooms")
    Flowable<VoiRoomsInfoBean> getChatroomTagRoomsV1(@Body RequestBody body);

    /**
     * The return type is ArrayList rather than List, so the converter must build that concrete
     * class. getMcInfos returns the same type from "voi2/voiRoom/mcInfos".
     */
    @POST("voi2/chatroom/getUserList")
    Flowable<ArrayList<VoiceRoomMcInfoBean>> getChatroomUserList(@Body RequestBody body);

    /**
     * The request bean comes from the protocol.idl package, not the oldlib request package, and
     * the raw ResponseBody result is buffered fully before it is emitted.
     */
    @POST("api2/loginRecord/save")
    Flowable<ResponseBody> saveLoginRecord(@Body LoginRecordRequest loginRecordRequest);

    @POST("api2/game/list/banner")
    Flowable<SkillCenterTypeResponse> getGameBanners();

    @POST("api2/relation/list")
    Flowable<FriendsIndexResponse> getFriendsList(@Body FriendsIndexRequest friendsIndexRequest);

    @POST("api2/companionAudit/preview")
    Flowable<CommiditeDataResponse> previewCompanionAudit(@Body RequestBody body);

    @POST("voi2/voiRoom/findCanDeliverUsers")
    Flowable<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody body);

    /**
     * The response is decoded as a boxed Boolean; a body the converter cannot read that way fails
     * the stream.
     */
    @POST("api2/bbs/msgDel")
    Flowable<Boolean> deleteBbsMsg(@Body RequestBody body);

    /**
     * Decodes the same VoiRoomsInfoBean as getChatroomTagRoomsV1, while getChatroomTagRooms
     * returns the older VoiceRoomInfoBean.DataBean.
     */
    @POST("voi2/chatroom/v2/tag/rooms")
    Flowable<VoiRoomsInfoBean> getChatroomTagRoomsV2(@Body RequestBody body);

    @POST("api2/play/smallGame/answerInvite")
    Flowable<String> answerSmallGameInvite(@Body RequestBody body);

    @POST("voi2/bean/currency/list")
    Flowable<CurrencyRecordBean.DataBean> getCurrencyRecordList(@Body CurrencyRecordRequest currencyRecordRequest);

    /**
     * Same route as getCharmRecord2, which sends no body and reads the response as a list of
     * GuguBeanRecordResponse.DataBean.
     */
    @POST("voi2/bean/charm/record")
    Flowable<CharmRcordResponse> getCharmRecord(@Body RequestBody body);

    /**
     * Each map entry becomes a query pair in the map's iteration order, so a LinkedHashMap of
     * roomId "r1" then pageIndex 1 gives "?roomId=r1&pageIndex=1". Retrofit rejects a null map,
     * key or value with IllegalArgumentException instead of skipping it.
     */
    @GET("voi2/room/user/queryInRoomUser")
    Flowable<VoiceRoomOnlineUserResponse> getInRoomUsersByQuery(@QueryMap Map<String,Object> params);

    @POST("voi2/voiRoom/isOnRoom")
    Flowable<AcceptInviteBean> checkIsOnRoom(@Body RequestBody body);

    @POST("api2/user/police/op")
    Flowable<BlockUserBean> blockUserPoliceOp(@Body RequestBody body);

    @POST("api2/user/task/queryUserTaskData")
    Flowable<MissionNewCenterBean> getUserTaskData();

    @GET("api2/buge/youthMode/getCardNameAndNumber")
    Flowable<VerifyInfoBean> getYouthCardInfo();

    @POST("api2/red/packet/robPacketRain")
    Flowable<String> robPacketRain(@Body RequestBody body);

    /**
     * The path starts with "config/". The result is a loose Map, so value types depend on the
     * converter, and callers must cast each entry themselves.
     */
    @POST("config/buge/config/get_exp_configs_by_params")
    Flowable<Map<String, Object>> getExpConfigs(@Body RequestBody body);

    /**
     * getAcrossPkRoomParam returns the same AcrossPKRoomParam from
     * "voi2/voiRoom/pk/acrossPkRoomParam".
     */
    @POST("voi2/voiRoom/across/pk/getProgress")
    Flowable<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody body);

    @POST("voi2/voiRoom/bg/use")
    Flowable<String> useBackground(@Body RequestBody body);

    @POST("voi2/chatroom/findTrumpet")
    Flowable<VoiceRoomTrumpetBean> findTrumpet();

    @POST("api2/relation/follows")
    Flowable<String> getFollows(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/clearing")
    Flowable<String> clearPk(@Body RequestBody body);

    /**
     * getWealthLevel and getWealthLevelInfo declare the same route with no body and the same
     * WealthLevelResponse.
     */
    @POST("api2/wealth/find")
    Flowable<WealthLevelResponse> findWealthLevel();

    /**
     * Overloaded by getMatchData(RequestBody) on the same route; this form sends an empty body,
     * the other the caller's.
     */
    @POST("voi2/friend/matchData")
    Flowable<MatchDataBean> getMatchData();

    @POST("voi2/applyRoom/enterMyRoom")
    Flowable<EnterMyRoomBean> enterMyRoom();

    @POST("api2/grouwing/receivingTaskExp")
    Flowable<ReceivTaskResBean> receiveTaskExp(@Body RequestBody body);

    @POST("api2/accompany/orderBegin")
    Flowable<String> beginAccompanyOrder(@Body RequestBody body);

    /**
     * Deprecated and overloaded: resetPassword(RequestBody) posts to "voi2/voiRoom/resetPassword"
     * and returns String, so the argument's static type alone decides both the route and the
     * result type.
     */
    @POST("api2/user/reset/pwd")
    @Deprecated
    Flowable<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest registerRequest);

    /**
     * sendGiftNew posts to the same route with a raw body; this version lets the converter
     * serialize a SendGiftRequest, and both decode SendGiftResponse.
     */
    @POST("voi2/voiGift/sendGiftNew")
    Flowable<SendGiftResponse> sendGift(@Body SendGiftRequest request);

    /**
     * getRoomDetail declares the same route, body and RoomDetailInfo result.
     */
    @POST("voi2/room/queryRoomDetailInfo")
    Flowable<RoomDetailInfo> getRoomDetailInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/getRoomPKInfo")
    Flowable<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody body);

    @POST("api2/accompany/kanban")
    Flowable<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    @POST("api2/relation/roomsViewed/list")
    Flowable<HistoryRoomBean> getRoomsViewedList(@Body
    RequestBody body);

    @POST("voi2/club/problem/answer")
    Flowable<String> answerClubProblem(@Body RequestBody body);

    /**
     * getUserInfo (POST "api2/user/obtain") and getUserInfoData (POST
     * "api2/user/task/userInfoData") decode the same UserInfoResponse.DataBean as this GET.
     */
    @GET("api2/user/get")
    Flowable<UserInfoResponse.DataBean> getUser();

    @GET("voi2/voiEmoticons/tab")
    Flowable<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    @POST("api2/user/gifts/own")
    Flowable<ReceiveGiftBean> getOwnGifts(@Body RequestBody body);

    @POST("voi2/IMChat/deliverMic")
    Flowable<String> deliverMic(@Body RequestBody body);

    /**
     * The nested generic type tells the converter to produce a map whose values are lists of
     * string-to-string maps. getConfigGroups reads the same shape from another route.
     */
    @POST("voi2/res/getRes")
    Flowable<Map<String, List<Map<String, String>>>> getResources(@Body RequestBody body);

    @POST("voi2/applyRoom/queryMyRoom")
    Flowable<VoiceRoomManageBean> getMyRoom();

    @POST("api2/user/findPrivacySetting")
    Flowable<PrivacySettingBean.DataBean> getPrivacySetting();

    @POST("api2/player/skills")
    Flowable<List<SkillGameBean>> getPlayerSkills();

    @POST("api2/commidity/changeStatus")
    Flowable<String> changeSkillCardStatus(@Body UpDownSkillCardRequest upDownSkillCardRequest);

    /**
     * Same request and result types as getImHeadTwo but under "api2/youmi", so the two routes
     * share one ImHeadBean model.
     */
    @POST("api2/youmi/imHeadTwo")
    Flowable<ImHeadBean> getYoumiImHeadTwo(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/upMicList")
    Flowable<String> applyUpMicList(@Body RequestBody body);

    @POST("api2/comment/add")
    Flowable<String> addComment(@Body RequestBody requestBody);

    @GET("api2/companionAudit/list")
    Flowable<List<CompanionInfoResponse.DataBean>> getCompanionAuditList();

    @POST("voi2/toutiao/list")
    Flowable<HeadnoteBean.DataBean> getToutiaoList(@Body RequestBody body);

    /**
     * No body is sent, and the raw ResponseBody is buffered fully in memory before it reaches the
     * subscriber.
     */
    @POST("api2/user/readAgreement")
    Flowable<ResponseBody> readAgreement();

    @POST("api2/tencentIm/imHeadOne")
    Flowable<ImHeadBean> getImHeadOne(@Body RequestBody body);

    @POST("voi2/voiRoom/auction/getBid")
    Flowable<AuctionBidBean.DataBean> getAuctionBid(@Body RequestBody body);

    @POST("api2/feedback/ios/log")
    Flowable<ResponseBody> uploadIosLog(@Body RequestBody requestBody);

    @POST("api2/grouwing/getUserTaskProgress")
    Flowable<VoiTaskProssBean> getUserTaskProgress();

    @POST("voi2/voiRoom/sendCallTogether")
    Flowable<String> sendCallTogether(@Body RequestBody body);

    @POST("voi2/voiRoom/attentionRoom")
    Flowable<String> attentionRoom(@Body RequestBody body);

    @POST("api2/user/checkRegister")
    Flowable<CheckRegisterResponse> checkRegisterBody(@Body RequestBody body);

    @GET("api2/user/obtainLeaderBoardState")
    Flowable<LeaderBoardStateResponse> getLeaderBoardState();

    @POST("voi2/voiRoom/declaration/content")
    Flowable<DeclarationDescBean> getDeclarationContent(@Body RequestBody body);

    /**
     * getVoiGiftListAll returns the same VcGiftInfoBean from "queryVoiGiftList" and sends no body.
     */
    @POST("voi2/voiGift/queryVoiGiftListNew")
    Flowable<VcGiftInfoBean> queryVoiGiftListNew(@Body RequestBody body);

    @POST("api2/search/hot/recommend")
    Flowable<List<SearchInfoBean.DataBean>> getHotSearchRecommend();

    @POST("voi2/gift/free/sendFreeGift")
    Flowable<PopularityFreeGiftBean> sendFreeGift(@Body RequestBody body);

    /**
     * updateVersion takes the same UpdateVersionRequest and returns the same UpdateVersionResponse
     * from "api2/version/updateVersion".
     */
    @POST("api2/version/validate")
    Flowable<UpdateVersionResponse> validateVersion(@Body UpdateVersionRequest updateVersionRequest);

    @POST("api2/user/privacySetting")
    Flowable<String> updatePrivacySetting(@Body RequestBody body);

    @POST("api2/game/list/audit")
    Flowable<SkillCenterResponse> getGameListAudit();

    /**
     * The response is decoded as a plain list of strings.
     */
    @POST("voi2/club/problem/list")
    Flowable<List<String>> getClubProblemList(@Body  RequestBody body);

    /**
     * Deprecated. loginByPhone posts a PhoneLoginRequest to the same route, while phoneLogin sends
     * that type to "api2/user/validate/phoneLogin" and is not deprecated.
     */
    @POST("api2/user/login")
    @Deprecated
    Flowable<LoginInfoResponse.DataBean> login(@Body LoginRequest loginRequest);

    @POST("voi2/voiRoom/omiai/deadline")
    Flowable<VoiRoomOmiaiStartBean> getOmiaiDeadline(@Body RequestBody body);

    @POST("api2/bbs/friendNewList")
    Flowable<List<MakeFriendResponse>> getFriendNewList(@Body RequestBody body);

    @POST("voi2/voiRoom/delTogetherList")
    Flowable<String> deleteCallTogetherList();

    @POST("voi2/titleGift/apply")
    Flowable<String> applyTitleGift(@Body RequestBody body);

    @POST("api2/bbs/delete")
    Flowable<String> deleteBbs(@Body RequestBody body);

    @POST("api2/youmi/sendCard")
    Flowable<String> sendYoumiCard(@Body RequestBody body);

    @POST("api2/blacklist/list")
    Flowable<List<BlackListResponse>> getIMBlackList();

    @POST("api2/user/obtain")
    Flowable<UserInfoResponse.DataBean> getUserInfo();

    @POST("voi2/voiRoom/across/pk/accept")
    Flowable<String> acceptAcrossPk(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/handleInvite")
    Flowable<String> handleMicInvite(@Body RequestBody body);

    @POST("api2/bbs/list")
    Flowable<DynamicIndexResponse> getBbsList(@Body RequestBody body);

    @POST("voi2/voiGift/v1/gifts")
    Flowable<VcGiftInfoBean.GiftListBean> getVoiGiftsV1(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/publish")
    Flowable<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody body);

    /**
     * The int query is written as its decimal string: getEmoticonsByType(2) requests
     * "voi2/voiEmoticons/listByType?type=2".
     */
    @GET("voi2/voiEmoticons/listByType")
    Flowable<List<EmotionListBean.DataBean.ListBean>> getEmoticonsByType(@Query("type") int type);

    @POST("api2/wx/findMore")
    Flowable<DiscoverInfoBean.DataBean> getWxFindMore(@Body RequestBody body);

    /**
     * The raw ResponseBody result is buffered fully before emission. checkRoomHeartbeat and
     * getVcHeartbeat use other heartbeat routes and decode VcHeartbeatLinkBean.
     */
    @POST("voi2/voiRoom/roomHeartbeatNew")
    Flowable<ResponseBody> roomHeartbeat(@Body RequestBody body);

    @POST("api2/grouwing/dress/center")
    Flowable<DressCenterTopBean> getDressCenter();

    @POST("api2/bbs/cp/detail")
    Flowable<CpDetailsBean> getBbsCpDetail();

    @POST("api2/coin/order/vaildCanIOrder")
    Flowable<String> checkCanOrder(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/choose")
    Flowable<String> chooseOmiai(@Body RequestBody body);

    @POST("api2/red/packet/readyPacket")
    Flowable<RedPcaketResponse> getReadyPacket();

    @POST("voi2/voiRoom/declaration/wall")
    Flowable<DeclarationWallBean> getDeclarationWall(@Body RequestBody body);

    @POST("api2/coupon/delcUserCoupon")
    Flowable<String> deleteUserCoupon(@Body RequestBody body);

    @POST("api2/bbs/linesList")
    Flowable<SongsLinesResponse> getSongLines(@Body RequestBody body);

    @POST("api2/msgItem/findAllChatText")
    Flowable<MessageTemplateC2CResponse> getAllChatText();

    @POST("voi2/voiRoom/across/pk/clearing")
    Flowable<String> clearAcrossPk(@Body RequestBody body);

    @POST("voi2/voiEmoticons/list")
    Flowable<EmotionListBean.DataBean> getEmoticonList();

    @POST("voi2/voiRoom/changeRoomType")
    Flowable<String> changeRoomType(@Body RequestBody body);

    @POST("api2/jiGuang/history")
    Flowable<AnnouncementHistoryBean> getAnnouncementHistory(@Body RequestBody body);

    @POST("voi2/chatroom/useTrumpet")
    Flowable<String> useTrumpet(@Body RequestBody body);

    @GET("api2/game/findAllGameAndLevel")
    Flowable<List<GameTypeAndLevelResponse.DataBean>> getAllGameLevels();

    @POST("voi2/voiRoom/queryManagerInfo")
    Flowable<VoiceRoomManageBean> getManagerInfo(@Body RequestBody body);

    /**
     * The query pairs follow the parameter order, so changeLeaderBoardState(3, true) requests
     * "api2/user/changeLeaderBoardState?type=3&hide=true". The HttpResult payload is typed Object,
     * so the converter decides its shape.
     */
    @GET("api2/user/changeLeaderBoardState")
    Flowable<HttpResult<Object>> changeLeaderBoardState(
            @Query("type") int type,
            @Query("hide") boolean hide
    );

    @POST("api2/balance/withdraw/recordPage")
    Flowable<OkamiInconmeResponse> getWithdrawRecordPage(@Body RequestBody body);

    @POST("api2/user/untie")
    Flowable<ThirdBindResponse.DataBean> unbindThirdParty(@Body ThirdBindRequest thirdBindRequest);

    @POST("api2/grouwing/userAttire")
    Flowable<DressUpResponse> getUserAttire();

    @POST("api2/app/init")
    Flowable<AppInitBean> initApp(@Body RequestBody body);

    @POST("voi2/chatroom/tags")
    Flowable<QueryRoomTagListBean> getChatroomTags();

    @POST("voi2/voiGift/queryVoiGiftList")
    Flowable<VcGiftInfoBean> getVoiGiftListAll();

    @POST("voi2/voiRoom/getDatingBtn")
    Flowable<DatingBetBean> getDatingButton(@Body RequestBody body);

    @POST("api2/user/login")
    @Deprecated
    Flowable<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest phoneLoginRequest);

    @POST("voi2/chatroom/find")
    Flowable<VoiceRoomFindBean.DataBean> findChatroom(@Body RequestBody body);

    @POST("voi2/gift/free/responsePopularity")
    Flowable<PopularityFreeGiftBean> respondPopularity();

    @POST("api2/accompany/pending")
    Flowable<TaskCenterResponse.DataBean> getPendingAccompany(@Body RequestBody body);

    @POST("voi2/hat/operate")
    Flowable<HatOperateRessopnse> operateHat(@Body RequestBody body);

    @POST("api2/check/checkIn")
    Flowable<CheckInBean.DataBean> checkIn();

    @POST("api2/noble/getTrumpet")
    Flowable<String> getTrumpetStatus();

    /**
     * getAddOrder declares the same route, body and result type.
     */
    @POST("api2/coin/order/add")
    Flowable<AddOrderResponse.DataBean> addOrder(@Body RequestBody body);

    @POST("voi2/voiRoom/chckUserRoomHeartbeat")
    Flowable<VcHeartbeatLinkBean> checkRoomHeartbeat(@Body RequestBody body);

    /**
     * getToOrderInfo declares the same route, body and ToAddOrderResponse.
     */
    @POST("api2/coin/order/toOrder")
    Flowable<ToAddOrderResponse> toOrder(@Body RequestBody body);

    @POST("api2/bbs/publish")
    Flowable<String> publishBbs(@Body RequestBody body);

    @POST("voi2/voiGift/sendGiftNew")
    Flowable<SendGiftResponse> sendGiftNew(@Body
    RequestBody body);
    /**
     * Same route as getWxOrderDetail, but with a typed OrderDetailRequest and the
     * OrderDetailResponse.DataBean model; getOrderDetail sends the same types to
     * "api2/orderCommodity/orderDetail".
     */
    @POST("api2/wx/order/detail")
    Flowable<OrderDetailResponse.DataBean> getWxOrderDetailBody(@Body OrderDetailRequest detailRequest);
    /**
     * refreshSkillPrice sends the same RefreshSkillPriceRequest to
     * "api2/companionAudit/get/refreshSkillPrice", and both read the result as a String.
     */
    @POST("api2/game/changeGamePrice")
    Flowable<String> changeGamePrice(@Body RefreshSkillPriceRequest refreshSkillPriceRequest);

    /**
     * getSearchActivity declares the same GET route and return type.
     */
    @GET("api2/search/activityInfo")
    Flowable<SearchActivityResponse> getSearchActivityInfo();

    @POST("voi2/IMChat/upMic")
    Flowable<String> upMic(@Body RequestBody body);

    @POST("voi2/room/queryRoomBriefInfo")
    Flowable<EnterVoiceRoomResponse> getRoomBriefInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/changeBossSeat")
    Flowable<String> changeBossSeat(@Body RequestBody body);

    @POST("api2/grouwing/intimate/invite")
    Flowable<String> inviteIntimate(@Body RequestBody body);

    @POST("api2/bbs/banner")
    Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>> getBbsBanners();

    @POST("voi2/friend/openMatch")
    Flowable<MatchDataBean> openFriendMatch(@Body RequestBody body);

    @POST("voi2/medal/wear")
    Flowable<MedalWearBean> wearMedal(@Body RequestBody body);

    @POST("voi2/chatroom/background/list")
    Flowable<List<VoiRoomBackgroundListBean>> getChatroomBackgroundList(@Body RequestBody body);

    @POST("api2/alipay/bgb/recharge")
    Flowable<ZFBRechargeResBean> rechargeAlipayBgb(@Body RequestBody body);

    @POST("api2/user/modifyUserRemark")
    Flowable<String> modifyUserRemark(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/openBox")
    Flowable<AcrossPkOpenBoxBean> openAcrossPkBox(@Body RequestBody body);

    @POST("api2/bbs/cp/publish")
    Flowable<String> publishCp(@Body RequestBody body);

    @POST("api2/youmi/imHeadOne")
    Flowable<ImHeadBean> getYoumiImHeadOne(@Body RequestBody body);

    @POST("voi2/IMChat/clearMicList")
    Flowable<String> clearMicList(@Body RequestBody body);

    @POST("api2/order/v1/payModel2")
    Flowable<PayModelJJSFBean> payModel2(@Body RequestBody body);

    @POST("voi2/voiRoom/declaration/first")
    Flowable<DeclarationDescBean.ResultBean> getFirstDeclaration();

    @POST("voi2/applyRoom/applyUpdateRoomInfo")
    Flowable<String> applyUpdateRoomInfo(@Body RequestBody body);

    @POST("voi2/chatroom/favorite")
    Flowable<RoomCollectBean.VoiceInfoRoomBean> favoriteVoiceRoom(@Body RequestBody body);

    /**
     * getChatFireMatch declares the same route, body and ChatFireMatchResponse.
     */
    @POST("api2/chatFire/v2/match")
    Flowable<ChatFireMatchResponse> matchChatFire(@Body RequestBody body);

    /**
     * Deprecated; the compiler warns at each use while the call still works.
     */
    @POST("api2/user/validate/code")
    @Deprecated
    Flowable<BaseResponse.Result> validateCode(@Body ValidateCodeRequest validateCodeRequest);

    @POST("voi2/voiRoom/love/switch")
    Flowable<String> switchLove(@Body RequestBody body);

    @POST("voi2/chatroom/getUserRoom")
    Flowable<UserRoomResponse> getUserRoom(@Body RequestBody body);

    @POST("voi2/voiRoom/sendVoiMsgV1")
    Flowable<String> sendVoiMsg(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/getConfig")
    Flowable<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("api2/msgItem/recommend")
    Flowable<List<FriendInRoomBean>> getRecommendedFriends(@Body RequestBody body);

    @POST("voi2/voiRoom/auction/getConfig")
    Flowable<AuctionConfigBean.DataBean> getAuctionConfig(@Body RequestBody body);

    @POST("api2/relation/viewed/list")
    Flowable<RecentlyViewedIndexResponse> getViewedList(@Body RequestBody body);

    @POST("api2/bbs/unLove")
    Flowable<String> unloveBbs(@Body RequestBody body);

    /**
     * Same route as changeLeaderBoardState, but the query comes from a map, so the pairs follow
     * the map's iteration order and null keys or values are rejected rather than skipped.
     */
    @GET("api2/user/changeLeaderBoardState")
    Flowable<HttpResult<Object>> changeLeaderBoardStateByQuery(@QueryMap Map<String,Object> params);

    @POST("api2/grouwing/intimate/reject")
    Flowable<String> rejectIntimate(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/sendInvite")
    Flowable<String> sendMicInvite(@Body RequestBody body);

    @POST("api2/commidity/info")
    Flowable<ResponseBody> getCommodityInfo(@Body RequestBody body);

    @POST("api2/balance/rechargeRecordList")
    Flowable<List<WalletRecordIndexResponse>> getRechargeRecordList(@Body WalletRecordIndexRequest walletRecordIndexRequest);

    @POST("api2/play/smallGame/invitePlayRecord")
    Flowable<GameRankListRecordResponse> getInvitePlayRecord(@Body  RequestBody body);

    @POST("voi2/callback/mobileOs")
    Flowable<String> reportMobileOs(@Body RequestBody body);

    @POST("api2/noble/getNobleInfo")
    Flowable<WealthLevelResponse2> getNobleInfo();

    @POST("voi2/voiRoom/pk/startPK")
    Flowable<String> startPkMatch(@Body RequestBody body);

    @POST("voi2/chatroom/report/commit")
    Flowable<String> commitChatroomReport(@Body RequestBody body);

    @POST("voi2/IMChat/kickOff")
    Flowable<String> kickOffMic(@Body RequestBody body);

    @POST("voi2/IMChat/upperOrCancelMic")
    Flowable<String> toggleUpperMic(@Body RequestBody body);

    @POST("api2/accompany/orderManger")
    Flowable<OrderManageIndexResponse> getOrderManager(@Body RequestBody body);

    @POST("api2/user/recoveryUser")
    Flowable<String> recoverUser(
           @Body Map<String,Object> params
    );

    @POST("api2/grouwing/dress")
    Flowable<DressResponseBean> getDress(@Body RequestBody body);

    @POST("api2/wx/findByGameId")
    Flowable<GameInfoBean.DataBean> getWxGameInfo(@Body RequestBody body);

    @POST("api2/order/v1/orderEnd")
    Flowable<ResponseBody> endOrder(@Body RequestBody body);

    @POST("voi2/chatroom/vip/badge")
    Flowable<PresonBadgeInfoBean> getVipBadge();

    @POST("voi2/voiRoom/bg/list")
    Flowable<List<VoiRoomBackgroundInfoBean>> getBackgroundList(@Body RequestBody body);
    /**
     * getAllGiftEffects declares the same route with no body and the same CommonGiftAllEffsBean.
     */
    @POST("voi2/voiGift/v1/effs")
    Flowable<CommonGiftAllEffsBean> getGiftEffects();
    /**
     * getBackpackGifts decodes the same list of GiftListBean.ListBean from
     * "voi2/voiGift/backpackGifts".
     */
    @POST("api2/title/gift")
    Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> getTitleGiftList();

    @POST("voi2/medal/list")
    Flowable<MedalListBean> getMedalList(@Body RequestBody body);

    @POST("voi2/IMChat/upMicByUpMicType")
    Flowable<String> upMicByType(@Body RequestBody body);

    @POST("api2/grouwing/intimate/unboundCp")
    Flowable<String> unboundCp(@Body RequestBody body);

    @POST("api2/buge/youthMode/isRightPassword")
    Flowable<ResultBean> checkYouthPassword(@Body RequestBody body);

    @GET("api2/buge/youthMode/getAudioList")
    Flowable<List<AudioListResponse.DataBean>> getYouthAudioList();

    @POST("api2/orderCommodity/confirmResult")
    Flowable<ResponseBody> confirmOrderResult(@Body RequestBody body);

    @POST("api2/bbs/cp/list")
    Flowable<CpTabInfosBean> getCpList(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/reject")
    Flowable<String> rejectAcrossPk(@Body RequestBody body);

    @POST("api2/grouwing/userMember")
    Flowable<GrouwingCenterBean.DataBean> getUserMember();

    @POST("api2/play/smallGame/getGameRankingList")
    Flowable<GameRankListResponse> getSmallGameRanking(@Body RequestBody body);

    @POST("voi2/im/text/sendTextMsg")
    Flowable<SendMessageResult> sendTextMsg(@Body RequestBody body);

    @POST("api2/bbs/like")
    Flowable<String> likeBbs(@Body RequestBody body);

    @POST("api2/match/queryMatch")
    Flowable<MateDetailBean> queryMatch(@Body RequestBody body);

    /**
     * Emits the decoded Boolean through an Observable. verifyRealName sends the same
     * RealNameRequest to "api2/buge/user/verifyRealName" and returns the same type.
     */
    @POST("voi2/face/realName")
    Observable<Boolean> submitRealName(@Body RealNameRequest request);

    @POST("voi2/voiRoom/keepList")
    Flowable<RoomCollectListBean.DataBean> getKeepList(@Body RequestBody body);

    @POST("api2/user/login/logout")
    Flowable<String> logout();

    @POST("api2/title/rooms")
    Flowable<NamingRecommendBean> getTitleRooms();

    @POST("api2/grouwing/intimate/accept")
    Flowable<String> acceptIntimate(@Body RequestBody body);

    @POST("api2/orderCommodity/delOrder")
    Flowable<String> deleteOrder(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/start")
    Flowable<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody body);

    /**
     * getUserBlackStatus returns the same UserBlackVO from "api2/grouwing/userBlackStatus" with
     * the same userId query; a null id is left out of either query.
     */
    @GET("api2/blacklist/isInMyBlack")
    Observable<UserBlackVO> isInMyBlacklist(@Query("userId") String userId);

    @POST("voi2/voiEmoticons/send")
    Flowable<String> sendEmoticon(@Body RequestBody body);

    @POST("voi2/voiRoomLeader/queryLeaderBoard")
    Flowable<RankListTotalResponse> queryLeaderBoard(@Body RequestBody body);

    @POST("voi2/voiRoomConfig/v2/queryRoomConfig")
    Flowable<RoomConfigBean> getRoomConfig(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/reset")
    Flowable<String> resetPk(@Body RequestBody body);

    @POST("api2/coin/order/model2SetPrice")
    Flowable<String> setModel2Price(@Body RequestBody body);

    @POST("voi2/room/enterRoom")
    Flowable<EnterVoiceRoomResponse> enterRoom(@Body RequestBody body);

    @POST("voi2/chatroom/vip")
    Flowable<VoiceRoomGuestResponse> getChatroomVip(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/onChoose")
    Flowable<VoiRoomOmiaiStartBean> chooseOnOmiai(@Body RequestBody body);

    /**
     * getSharePlatforms takes the same ShareListReq and returns the same SharePlatBean from
     * "api2/share/sharePlatforms".
     */
    @POST("api2/share/shareList")
    Flowable<SharePlatBean> getShareListPlat(@Body ShareListReq shareListReq);

    @POST("voi2/voiGift/gift/types")
    Flowable<CommonGiftTabInfo> getGiftTypes();

    /**
     * getCompainOrderIndexByRequest sends the same request bean to another route.
     * getCompainOrderIndex and getOrderCommodityList take raw bodies and decode the same DataBean.
     */
    @POST("api2/accompany/orderList")
    Flowable<CompainOrderIndexResponse.DataBean> getAccompanyOrderList(@Body CompainOrderIndexRequest compainOrderIndexRequest);

    @POST("voi2/chatroom/mini/games")
    Flowable<String> sendMiniGames(@Body RequestBody body);

    @POST("api2/cause/list")
    Flowable<CauseListResponse> getCauseList(@Body RequestBody body);

    @POST("api2/orderCommodity/saveChaOrderComplain")
    Flowable<OrderApplealResponse.DataBean> saveChaOrderComplain(@Body RequestBody body);

    @POST("api2/bbs/eventReport")
    Flowable<String> reportBbsEvent(@Body RequestBody body);

    @POST("api2/play/smallGame/joinMatching")
    Flowable<String> joinSmallGameMatching(@Body RequestBody body);

    @POST("api2/balance/rechargeList")
    Flowable<List<PriceCardResponse.DataBean>> getRechargeList(@Body PriceCardRequest priceCardRequest);

    /**
     * getLoginInit decodes the same LoginInitResponse.DataBean from "api2/app/loginInit" with no
     * body.
     */
    @POST("api2/user/initSwitch")
    Flowable<LoginInitResponse.DataBean> getInitSwitch();

    @POST("api2/bbs/top")
    Flowable<ConversationUserBean> getBbsTop(@Body  RequestBody body);

    /**
     * getPkConfigData declares the same route, body and PkConfigBean.DataBean.
     */
    @POST("voi2/voiRoom/pk/getConfig")
    Flowable<PkConfigBean.DataBean> getPkConfig(@Body RequestBody body);

    @POST("voi2/hat/conf")
    Flowable<HatConfigResponse> getHatConfig(@Body RequestBody body);

    /**
     * A null tid is dropped from the query, and the Observable emits the single decoded
     * ChatSwitchVO.
     */
    @GET("api2/msgItem/findChatSwitch")
    Observable<ChatSwitchVO> getChatSwitch(@Query("tid") String tid);

    /**
     * Deprecated. sendCode sends the same SendCodeRequest to "voi2/voiRoom/declaration/sendCode"
     * and returns the same BaseResponse.Result.
     */
    @POST("api2/user/send/sms")
    @Deprecated
    Flowable<BaseResponse.Result> sendSms(@Body SendCodeRequest codeRequest);

    @POST("voi2/voiRoom/pk/getProgress")
    Flowable<PkProgressBean.DataBean> getPkProgress(@Body RequestBody body);

    @GET("voi2/newbie/guide/follow")
    Flowable<String> getNewbieGuideFollow();

    @POST("voi2/voiRoom/auction/clearing")
    Flowable<String> clearAuction(@Body RequestBody body);

    @POST("voi2/voiGift/closeCombo")
    Flowable<String> closeCombo(@Body RequestBody body);

    @POST("voi2/IMChat/handleDeliverMic")
    Flowable<String> handleDeliverMic(@Body RequestBody body);

    @POST("voi2/friend/answerMatch")
    Flowable<String> answerMatch(@Body RequestBody body);

    @POST("voi2/rank/clickPrivateChat")
    Flowable<String> clickPrivateChat(@Body RequestBody body);

    @POST("voi2/voiRoom/getMessageTemplate")
    Flowable<MessageTemplateResponse> getMessageTemplate(@Body RequestBody body);

    @POST("voi2/pay/app")
    Flowable<BugePayResBean> payApp(@Body RequestBody body);

    @POST("voi2/voiRoom/queryLadderGift")
    Flowable<RankLadderListResponse> getLadderGifts();
    @POST("voi2/game/status/queryGameRoom")
    Flowable<GameListResponse> getGameRoomStatus();

    /**
     * The converter must turn the response's keys into Integer values. getSwitchStates reads the
     * same map shape from "voi2/voiRoom/love/switchStates".
     */
    @POST("api2/wealth/findVerify")
    Flowable<Map<Integer, Boolean>> findWealthVerify();

    @POST("api2/user/validate/findPhoneRequest")
    Flowable<ResultBean> getFindPhoneRequest(@Body RequestBody body);

    @POST("voi2/bean/list/exchangeAlipayNoticeText")
    Flowable<String> getExchangeAlipayNoticeText();

    @POST("api2/commidity/listAll")
    Flowable<CommiditeListResponse.DataBean> getCommiditeListAll(@Body RequestBody body);

    @POST("api2/comment/comment")
    Flowable<CommentBean> getComment(@Body RequestBody body);

    @POST("api2/user/setReadStatus")
    Flowable<String> setReadStatus(@Body RequestBody body);

    @POST("api2/comment/commentCount")
    Flowable<String> getCommentCount(@Body RequestBody body);

    @POST("voi2/friend/stopFriendMatch")
    Flowable<String> stopFriendMatch(@Body RequestBody body);

    @POST("voi2/voiRoom/sendInviteMatch")
    Flowable<String> sendInviteMatch(@Body RequestBody body);

    @POST("voi2/face/submitFeedback")
    Flowable<String> submitFeedback(@Body RequestBody body);

    @POST("api2/comment/deleteComment")
    Flowable<String> deleteComment(@Body RequestBody body);

    @POST("voi2/chatroom/updateFavorites")
    Flowable<String> updateFavorites(@Body RequestBody body);

    @POST("api2/user/unFollowByFollowingUserId")
    Flowable<String> unFollowByFollowingUserId(@Body RequestBody body);

    @POST("voi2/game/status/updateRoomStatus")
    Flowable<String> updateRoomStatus(@Body RequestBody body);

    @POST("voi2/voiRoom/sendRequestJoinRoom")
    Flowable<String> sendRequestJoinRoom(@Body RequestBody body);

    @POST("api2/user/updateSeatState")
    Flowable<String> updateSeatState(@Body RequestBody body);

    @POST("voi2/voiRoom/sendInvite")
    Flowable<String> sendInvite(@Body RequestBody body);

    @POST("voi2/voiRoom/updateRoomSettings")
    Flowable<String> updateRoomSettings(@Body RequestBody body);

    @POST("voi2/medal/del/deleteRecord")
    Flowable<String> deleteRecord(@Body RequestBody body);

    @POST("api2/tencentIm/imHeadList")
    Flowable<ImHeadBean> getImHeadList(@Body RequestBody body);

    /**
     * getPkDescription decodes the same PkRuleResponse from "pk/getPKDescription".
     */
    @POST("voi2/voiRoom/pk/pkRule")
    Flowable<PkRuleResponse> getPkRule(@Body RequestBody body);

    @POST("api2/play/smallGame/requestJoin")
    Flowable<String> requestJoin(@Body RequestBody body);

    @POST("api2/grouwing/cancelTask")
    Flowable<String> cancelTask(@Body RequestBody body);

    @POST("api2/companionAudit/get/updateSkillPrice")
    Flowable<String> updateSkillPrice(@Body RequestBody body);

    @POST("api2/youmi/updateSchedule")
    Flowable<String> updateSchedule(@Body RequestBody body);

    @POST("api2/user/onekeyNumber")
    Flowable<OnekeyNumberResponse> getOnekeyNumber(@Body OnekeyNumberRequest request);

    @POST("api2/coin/order/okamiIncome")
    Flowable<OkamiInconmeResponse> getOkamiIncome(@Body RequestBody body);

    /**
     * Same path, query names and return type as getManagerRooms, so the two produce identical
     * requests for identical arguments.
     */
    @GET("voi2/room/queryUserManagerRooms")
    Flowable<MangeRoomListResponse> getManagerRooms2(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @POST("api2/orderCommodity/saveRefundOrder")
    Flowable<ResponseBody> saveRefundOrder(@Body RequestBody body);

    /**
     * The OrderDetailRequest bean is serialized by the converter, and the response uses the
     * OrderDetailResponse.DataBean model shared with getWxOrderDetailBody.
     */
    @POST("api2/orderCommodity/orderDetail")
    Flowable<OrderDetailResponse.DataBean> getOrderDetail(@Body OrderDetailRequest body);

    @POST("voi2/newYear/userNewYearRanking")
    Flowable<VoiceNianRankResponse> getUserNewYearRanking(@Body RequestBody body);

    @POST("voi2/face/submitReview")
    Flowable<String> submitReview(@Body RequestBody body);

    @POST("voi2/voiRoom/declaration/sendMessage")
    Flowable<String> sendMessage(@Body RequestBody body);

    @POST("api2/user/byUser")
    Flowable<ByUserBean> getByUser(@Body RequestBody body);

    @POST("api2/user/modifyUserRemark")
    Flowable<String> modifyRemark(@Body RequestBody body);

    @POST("api2/user/findAllUserRemark")
    Flowable<List<FindUserRemarkBean>> getRemarkList(@Body RequestBody body);

    @POST("api2/bbs/makeFriendList")
    Flowable<List<MakeFriendResponse>> getMakeFriendList(@Body RequestBody body);

    @POST("api2/noble/blockStatus")
    Flowable<String> getBlockStatus(@Body RequestBody body);

    @POST("api2/grouwing/intimate/mateDetail")
    Flowable<MateDetailBean> getMateDetail(@Body RequestBody body);

    /**
     * Same route, body and result type as matchChatFire.
     */
    @POST("api2/chatFire/v2/match")
    Flowable<ChatFireMatchResponse> getChatFireMatch(@Body RequestBody body);

    @POST("voi2/voiRoom/figurelove")
    Flowable<FigureloveResponse> getFigurelove(@Body RequestBody body);

    @POST("api2/coin/order/appealOrder")
    Flowable<AppealOrderOkamiResponse> getAppealOrder(@Body RequestBody body);

    /**
     * No body is sent, unlike acceptInvite on the same route, so the server gets a zero-length
     * POST.
     */
    @POST("voi2/voiRoom/acceptInvite")
    Flowable<AcceptInviteBean> getAcceptInvite();

    @POST("voi2/voiRoom/guestInfo")
    Flowable<VoiceRoomGuestResponse> getGuestInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/mcInfos")
    Flowable<ArrayList<VoiceRoomMcInfoBean>> getMcInfos(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/acrossVoiConfig")
    Flowable<VoiAcrosspkConfigBean> getAcrossVoiConfig();

    @POST("api2/order/v1/createOrder")
    Flowable<CreateOrderBean> getCreateOrder(@Body RequestBody body);

    @POST("voi2/chatroom/report/reportIssue")
    Flowable<String> reportIssue(@Body RequestBody body);

    @POST("voi2/applyRoom/applyRefund")
    Flowable<String> applyRefund(@Body RequestBody body);

    @POST("voi2/club/enterchat")
    Flowable<ClubEnterChatBean> getClubChat(@Body RequestBody body);

    @POST("voi2/voiRoomLeader/rankLadder")
    Flowable<RankLadderListResponse> getRankLadder();

    @POST("api2/coin/order/orderManageIndex")
    Flowable<OrderManageIndexResponse> getOrderManageIndex(@Body RequestBody body);

    @POST("voi2/voiRoom/roomCollect")
    Flowable<RoomCollectBean.VoiceInfoRoomBean> getRoomCollect(@Body RequestBody body);

    @POST("voi2/voiRoom/roomCollectList")
    Flowable<RoomCollectListBean.DataBean> getRoomCollectList(@Body RequestBody body);

    @POST("api2/user/task/userInfoData")
    Flowable<UserInfoResponse.DataBean> getUserInfoData();

    @POST("api2/user/completeInfo")
    Flowable<CompleteInfoResponse.DataBean> completeInfo(@Body CompleteInfoRequest request);

    @POST("api2/coin/order/orderApplealData")
    Flowable<OrderApplealResponse.DataBean> getOrderApplealData(@Body RequestBody body);

    @POST("api2/coin/order/toOrder")
    Flowable<ToAddOrderResponse> getToOrderInfo(@Body RequestBody body);

    /**
     * Same route, body and result type as addOrder.
     */
    @POST("api2/coin/order/add")
    Flowable<AddOrderResponse.DataBean> getAddOrder(@Body RequestBody body);

    @POST("api2/coupon/deleteCoupon")
    Flowable<String> deleteCoupon(@Body RequestBody body);

    @POST("api2/coupon/couponNum")
    Flowable<CouponNumResponse> getCouponNum();

    @POST("api2/coupon/couponIndex")
    Flowable<CouponIndexResponse> getCouponIndex(@Body RequestBody body);

    @POST("api2/coupon/couponChooseIndex")
    Flowable<CouponChooseIndexResponse> getCouponChooseIndex(@Body CouponChooseIndexRequest req);

    /**
     * Same route as findWealthLevel and getWealthLevelInfo.
     */
    @POST("api2/wealth/find")
    Flowable<WealthLevelResponse> getWealthLevel();

    @POST("voi2/voiRoom/onlineRoomInfo")
    Flowable<VoiceRoomOnlineResponse> getOnlineRoomInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/messageTemplateC2c")
    Flowable<MessageTemplateC2CResponse> getMessageTemplateC2c();

    @POST("api2/msgItem/sendMessageC2c")
    Flowable<MessageTemplateC2CResponse> sendMessageC2c(@Body RequestBody body);

    @POST("voi2/voiRoom/setReserveMake")
    Flowable<String> setReserveMake(@Body RequestBody body);

    @POST("api2/user/validate/findPhone")
    Flowable<FindPhoneResponse> findPhone(@Body FindPhoneRequest body);

    /**
     * Returns the same OrderDetailsInfoBean as getOrderCommodityDetail, but from
     * "api2/coin/order/orderDetails".
     */
    @POST("api2/coin/order/orderDetails")
    Flowable<OrderDetailsInfoBean> getOrderDetails(@Body RequestBody body);

    @POST("api2/user/updateNickname")
    Flowable<String> updateNickname(@Body RequestBody body);

    @POST("api2/grouwing/updateTaskState")
    Flowable<String> updateTaskState(@Body RequestBody body);

    @POST("voi2/friend/cancelSubscribe")
    Flowable<String> cancelSubscribe(@Body RequestBody body);

    @POST("voi2/voiRoom/updatePassword")
    Flowable<String> updatePassword(@Body RequestBody body);

    @POST("voi2/voiRoom/syncInviteState")
    Flowable<String> syncInviteState(@Body RequestBody body);

    @POST("api2/user/bindAccount")
    Flowable<String> bindAccount(@Body RequestBody body);

    @POST("api2/user/validate/verifyPhone")
    Flowable<String> verifyPhone(@Body RequestBody body);

    @POST("voi2/friend/exportData")
    Flowable<String> exportData(@Body RequestBody body);

    @POST("api2/user/unbindAccount")
    Flowable<String> unbindAccount(@Body RequestBody body);

    @POST("api2/buge/user/updateGroupName")
    Flowable<String> updateGroupName(@Body RequestBody body);

    @POST("voi2/chatroom/updateUserRoomName")
    Flowable<String> updateUserRoomName(@Body RequestBody body);

    @POST("voi2/chatroom/updateUserRoomSettings")
    Flowable<String> updateUserRoomSettings(@Body RequestBody body);

    @POST("api2/coin/order/updateCompainOrder")
    Flowable<String> updateCompainOrder(@Body RequestBody body);

    @POST("api2/user/updateGuestState")
    Flowable<String> updateGuestState(@Body RequestBody body);

    @POST("api2/user/updateProfile")
    Flowable<String> updateProfile(@Body RequestBody body);

    @POST("api2/user/updateSetting")
    Flowable<String> updateSetting(@Body RequestBody body);

    @POST("api2/user/reportUser")
    Flowable<String> reportUser(@Body ReportRequest body);

    @POST("api2/user/updateSubscription")
    Flowable<String> updateSubscription(@Body RequestBody body);

    @POST("api2/coin/order/modelOrder")
    Flowable<ModelCreateOrderBean> getModelOrder(@Body RequestBody body);

    @POST("api2/buge/youthMode/bindCard")
    Flowable<String> bindCard(@Body RequestBody body);

    @POST("api2/coin/order/payModelJjsf")
    Flowable<PayModelJJSFBean> getPayModelJjsf(@Body RequestBody body);

    @POST("api2/coin/order/bugePay")
    Flowable<BugePayResBean> getBugePay(@Body RequestBody body);

    @POST("voi2/friend/cancelBind")
    Flowable<String> cancelBind(@Body RequestBody body);

    @POST("api2/feedback/ios/uploadImage")
    Flowable<String> uploadImage(@Body RequestBody body);

    @POST("api2/coin/order/cancelOrder")
    Flowable<String> cancelOrder(@Body RequestBody body);

    @POST("api2/orderCommodity/confirmOrder")
    Flowable<String> confirmOrder(@Body RequestBody body);

    /**
     * This route names its page parameter "pageNumber", while getInRoomUsers uses "pageIndex".
     * getOnlineUsers(null, 1, 20) drops roomId and requests
     * "api2/user/onlineUsers?pageNumber=1&pageSize=20".
     */
    @GET("api2/user/onlineUsers")
    Flowable<VoiceRoomOnlineUserResponse> getOnlineUsers(@Query("roomId") String roomId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    @POST("api2/buge/youthMode/requestBindCard")
    Flowable<String> requestBindCard(@Body RequestBody body);

    @POST("voi2/face/submitAppeal")
    Flowable<String> submitAppeal(@Body RequestBody body);

    @POST("voi2/face/submitReviews")
    Flowable<String> submitReviews(@Body RequestBody body);

    @POST("voi2/voiRoom/setRoomPwd")
    Flowable<String> setRoomPwd(@Body RequestBody body);

    @POST("api2/bbs/reportBbsMsg")
    Flowable<String> reportBbsMsg(@Body RequestBody body);

    @POST("api2/bbs/likeBlog")
    Flowable<String> likeBlog(@Body RequestBody body);

    @POST("api2/bbs/dynamicIndex")
    Flowable<DynamicIndexResponse> getDynamicIndex(@Body RequestBody body);

    /**
     * Same route, body and HatPannelInfoResponse as getHatPanel.
     */
    @POST("voi2/hat/pannel")
    Flowable<HatPannelInfoResponse> getHatPannel(@Body RequestBody body);

    @POST("api2/user/blockUser")
    Flowable<BlockUserBean> blockUser(@Body RequestBody body);

    /**
     * Same route, body and list type as getBbsMsgComment.
     */
    @POST("api2/bbs/msgComment")
    Flowable<List<CommunityMsgBean>> getMsgComment(@Body RequestBody body);

    /**
     * Same route, body and list type as getBbsMsgKeep.
     */
    @POST("api2/bbs/msgKeep")
    Flowable<List<CommunityMsgBean>> getMsgKeep(@Body RequestBody body);

    @POST("voi2/voiRoom/datingBet")
    Flowable<DatingBetBean> getDatingBet(@Body RequestBody body);

    /**
     * The fully qualified return type names the same BaseResponse class the file imports, so this
     * decodes BaseResponse.Result like sendSms.
     */
    @POST("voi2/voiRoom/declaration/sendCode")
    Flowable<com.telroren.pimenton.oldlib.base.BaseResponse.Result> sendCode(@Body SendCodeRequest request);

    @POST("api2/user/validate/phoneLogin")
    Flowable<LoginInfoResponse.DataBean> phoneLogin(@Body PhoneLoginRequest request);

    @POST("api2/user/deviceCode")
    Flowable<String> getDeviceCode(@Body RequestBody body);

    /**
     * Takes a raw RequestBody, so the caller serializes the login fields itself, while the other
     * login routes take request beans.
     */
    @POST("api2/loginRecord/loginWithMap")
    Flowable<LoginInfoResponse.DataBean> loginWithMap(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/acrossPkGiftBox")
    Flowable<AcrossPkGiftBoxBean> getAcrossPkGiftBox(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/acrossPkRoomParam")
    Flowable<AcrossPKRoomParam> getAcrossPkRoomParam(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/acrossPkOpenBox")
    Flowable<AcrossPkOpenBoxBean> getAcrossPkOpenBox(@Body RequestBody body);

    @POST("voi2/applyRoom/enterVoiceRoomByRoomId")
    Flowable<EnterVoiceRoomResponse> enterVoiceRoomByRoomId(@Body RequestBody body);

    @POST("voi2/bean/list/guguBeanPriceCards")
    Flowable<List<GuGuPriceCardResponse>> getGuguBeanPriceCards(@Body GetGuGuCardPriceReq req);

    @GET("api2/grouwing/userBlackStatus")
    Observable<UserBlackVO> getUserBlackStatus(@Query("userId") String userId);

    @POST("api2/relation/friendsIndex")
    Flowable<FriendsIndexResponse> getFriendsIndex(@Body FriendsIndexRequest req);

    @POST("api2/version/updateVersion")
    Flowable<UpdateVersionResponse> updateVersion(@Body UpdateVersionRequest req);

    @GET("voi2/voiRoom/pkEnable")
    Observable<EnableStartPkResponse> getPkEnable(@Query("roomId") String roomId);

    @POST("voi2/voiRoom/setPkEnable")
    Flowable<String> setPkEnable(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/stopPk")
    Flowable<String> stopPk(@Body RequestBody body);

    /**
     * Same route, body and result type as getPkConfig.
     */
    @POST("voi2/voiRoom/pk/getConfig")
    Flowable<PkConfigBean.DataBean> getPkConfigData(@Body RequestBody body);

    @POST("api2/app/loginInit")
    Flowable<LoginInitResponse.DataBean> getLoginInit();

    @GET("voi2/voiRoomLeader/getListRankPermission")
    Flowable<RankPermissionBean> getRankPermission();

    @POST("voi2/titleGift/vcGiftInfo")
    Flowable<VcGiftInfoBean> getVcGiftInfo();

    @POST("voi2/voiRoom/vcHeartbeat")
    Flowable<VcHeartbeatLinkBean> getVcHeartbeat(@Body RequestBody body);

    @POST("api2/grouwing/dress/center")
    Flowable<DressCenterTopBean> getDressCenterTop();

    @POST("voi2/gift/free/queryPopularityFree")
    Flowable<PopularityFreeGiftBean> getPopularityFreeGift();

    /**
     * Shares its route with getGuguBalance but sends a BalancePriceRequest and reads
     * BalanceResponse.DataBean, the same types as getBalancePrice.
     */
    @POST("voi2/bean/balance")
    Flowable<BalanceResponse.DataBean> getBalance(@Body BalancePriceRequest body);

    @POST("voi2/friend/matchVoiFriend")
    Flowable<String> matchVoiFriend(@Body RequestBody body);

    @POST("voi2/friend/cancleVoiFriendMatch")
    Flowable<String> cancleVoiFriendMatch(@Body RequestBody body);

    @POST("api2/grouwing/dress/list")
    Flowable<DressUpResponse> getDressUp(@Body RequestBody body);

    @POST("api2/app/download")
    Flowable<ResponseBody> downloadBody();

    @POST("voi2/voiRoom/declaration/sendWechatPromotion")
    Flowable<String> sendWechatPromotion(@Body RequestBody body);

    @POST("voi2/titleGift/giftPlay")
    Flowable<List<GiftPlayResBean>> getGiftPlay();

    @POST("api2/msgItem/sendMoneyMsg")
    Flowable<String> sendMoneyMsg(@Body RequestBody body);

    /**
     * The response is decoded as a boxed Integer.
     */
    @POST("voi2/voiRoom/unreadCount")
    Flowable<Integer> getUnreadCount(@Body RequestBody body);

    /**
     * Overloads the deprecated resetPassword(RegisterRequest), which posts to
     * "api2/user/reset/pwd"; passing a RequestBody selects this route and a String result.
     */
    @POST("voi2/voiRoom/resetPassword")
    Flowable<String> resetPassword(@Body RequestBody body);

    @POST("voi2/voiRoom/updateRoomInfo")
    Flowable<String> updateRoomInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/agreeDatingBet")
    Flowable<String> agreeDatingBet(@Body RequestBody body);

    @POST("api2/play/smallGame/gameList")
    Flowable<GameListResponse> getGameList();

    @POST("voi2/voiRoomLeader/gameRankList")
    Flowable<List<GameListResponse>> getGameRankList();

    @POST("api2/chatTop/list")
    Flowable<ChatTopIndexResopnse> getChatTopIndex();

    @POST("api2/user/updateSeatStateNew")
    Flowable<String> updateSeatStateNew(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/publishBlog")
    Flowable<String> publishBlog(@Body RequestBody body);

    @POST("voi2/voiRoom/voiRoomInfo")
    Flowable<VoiRoomInfoBean> getVoiRoomInfo(@Body RequestBody body);

    @POST("api2/grouwing/getUserTaskProgress")
    Flowable<VoiTaskProssBean> getTaskProgress();

    @POST("voi2/chatroom/voicePos")
    Flowable<String> getVoicePos(@Body RequestBody body);

    @POST("voi2/newbie/guide/award")
    Flowable<NewbieAwardBean> getNewbieAward(@Body RequestBody body);

    @POST("api2/share/shareMiniInfo")
    Flowable<ShareMiniInfoBean> getShareMiniInfo(@Body ShareListRequest body);

    @POST("voi2/titleGift/receiveGift")
    Flowable<ReceiveGiftBean> getReceiveGift(@Body RequestBody body);

    @POST("api2/buge/user/verifyRealName")
    Observable<Boolean> verifyRealName(@Body RealNameRequest body);

    @POST("voi2/titleGift/commonGiftTab")
    Flowable<CommonGiftTabInfo> getCommonGiftTab();

    @POST("voi2/medal/myMedalList2")
    Flowable<MyMedalListBean.DataBean> getMyMedalList2();

    @POST("voi2/voiRoom/checkRoomPwd")
    Flowable<String> checkRoomPwd(@Body RequestBody body);

    @POST("api2/grouwing/dress/missionCenter")
    Flowable<MissionCenterBean.DataBean> getMissionCenter();

    @POST("voi2/voiRoom/love/cleanMessage")
    Flowable<String> cleanMessage(@Body RequestBody body);

    @POST("api2/user/updateUserSettings")
    Flowable<String> updateUserSettings(@Body RequestBody body);

    @POST("voi2/medal/group/list")
    Flowable<MedalGroupListBean> getMedalGroup(@Body RequestBody body);

    @POST("voi2/voiRoom/love/cleanRemind")
    Flowable<String> cleanRemind(@Body RequestBody body);

    @POST("api2/bbs/systemMsg")
    Flowable<SystemMsgBean> getSystemMsg(@Body RequestBody body);

    @POST("api2/feedback/ios/uploadAvatar")
    Flowable<String> uploadAvatar(@Body RequestBody body);

    @POST("api2/chatFire/chatFireInfo")
    Flowable<ChatFireInfoResponse> getChatFireInfo(@Body RequestBody body);

    @POST("api2/user/conversationUser")
    Flowable<ConversationUserBean> getConversationUser(@Body RequestBody body);

    @POST("api2/user/setUserBackground")
    Flowable<String> setUserBackground(@Body RequestBody body);

    @POST("voi2/medal/v2/medalWear")
    Flowable<MedalWearBean> getMedalWear(@Body RequestBody body);

    @POST("voi2/medal/group/groupInfo")
    Flowable<GroupInfoBean> getGroupInfo(@Body RequestBody body);

    @POST("api2/grouwing/dressResponse")
    Flowable<DressResponseBean> getDressResponse(@Body RequestBody body);

    /**
     * Sends no body and reads the charm record route as a list, while getCharmRecord posts a body
     * to the same route and decodes CharmRcordResponse.
     */
    @POST("voi2/bean/charm/record")
    Flowable<List<GuguBeanRecordResponse.DataBean>> getCharmRecord2();

    @POST("voi2/chatroom/voiceNian")
    Flowable<VoiceNianResponse> getVoiceNian(@Body RequestBody body);

    @POST("voi2/partyRoom/currentTopic/partyTopic")
    Flowable<PartyTopicBean> getPartyTopic(@Body RequestBody body);

    @POST("voi2/voiRoom/ban")
    Flowable<String> ban(@Body RequestBody body);

    @POST("api2/grouwing/taskCenter")
    Flowable<TaskCenterResponse.DataBean> getTaskCenter(@Body RequestBody body);

    @POST("voi2/voiRoom/declaration/declarationResult")
    Flowable<DeclarationDescBean.ResultBean> getDeclarationResult();

    @POST("voi2/voiRoom/declaration/declarationDesc")
    Flowable<DeclarationDescBean> getDeclarationDesc(@Body RequestBody body);

    @POST("api2/companionAudit/companionInfo")
    Flowable<List<CompanionInfoResponse.DataBean>> getCompanionInfo();

    @POST("api2/wealth/wealthLevel3")
    Flowable<WealthLevelResponse2> getWealthLevel3();

    @POST("api2/bbs/cp/cpTabInfos")
    Flowable<CpTabInfosBean> getCpTabInfos(@Body RequestBody body);

    @POST("api2/user/namingRecommend")
    Flowable<NamingRecommendBean> getNamingRecommend();

    /**
     * Uses the same query names as changeLeaderBoardState: setHidden(1, false) requests
     * "api2/user/setHidden?type=1&hide=false".
     */
    @GET("api2/user/setHidden")
    Flowable<HttpResult<Object>> setHidden(@Query("type") int type, @Query("hide") boolean hide);

    /**
     * Every map entry becomes a query pair on the GET, in map order; Retrofit rejects null keys or
     * values.
     */
    @GET("voi2/face/submitParams")
    Flowable<HttpResult<Object>> submitParams(@QueryMap Map<String, Object> map);

    @POST("voi2/voiRoom/callFansIndex")
    Flowable<CallFansIndexResponse> getCallFansIndex();

    /**
     * The map version of getOnlineUsers; the caller must supply the "pageNumber" key that route
     * uses, and null keys or values are rejected.
     */
    @GET("api2/user/onlineUsersByMap")
    Flowable<VoiceRoomOnlineUserResponse> getOnlineUsersByMap(@QueryMap Map<String, Object> map);

    @POST("api2/buge/user/fetchIdentiRea")
    Flowable<ResultBean> fetchIdentiRea(@Body RequestBody body);

    @POST("api2/play/smallGame/beginGame")
    Flowable<String> beginGame(@Body RequestBody body);

    @POST("voi2/medal/group/cancleGroup")
    Flowable<String> cancleGroup(@Body RequestBody body);

    @POST("voi2/medal/myMedalList")
    Flowable<MyMedalListBean.DataBean> getMyMedalList(@Body RequestBody body);

    @POST("voi2/gift/free/popularityGiftInfo")
    Flowable<PopularityFreeGiftBean> getPopularityGiftInfo();

    @POST("voi2/gift/free/popularityGiftStatus")
    Flowable<PopularityFreeGiftBean> getPopularityGiftStatus();

    @POST("voi2/gift/free/receivePopularityFreeGift")
    Flowable<PopularityFreeGiftBean> receivePopularityFreeGift(@Body RequestBody body);

    @POST("voi2/gift/free/popularityGiftByRoom")
    Flowable<PopularityFreeGiftBean> getPopularityGiftByRoom(@Body RequestBody body);

    @POST("api2/companionAudit/get/skillGames")
    Flowable<List<SkillGameBean>> getSkillGames();

    @POST("voi2/voiRoom/roomBackgroundInfoList")
    Flowable<List<VoiRoomBackgroundInfoBean>> getRoomBackgroundInfoList(@Body RequestBody body);

    @POST("voi2/voiRoom/roomBackgroundList")
    Flowable<List<VoiRoomBackgroundListBean>> getRoomBackgroundList(@Body RequestBody body);

    @POST("voi2/voiRoom/auction/configGroups")
    Flowable<Map<String, List<Map<String, String>>>> getConfigGroups(@Body RequestBody body);

    @POST("voi2/voiRoom/declaration/sendImMessage")
    Flowable<SendMessageResult> sendImMessage(@Body RequestBody body);

    @POST("voi2/voiRoom/roomManagers")
    Flowable<VoiceRoomManageBean> getRoomManagers();

    @POST("voi2/voiRoom/roomManageInfo")
    Flowable<VoiceRoomManageBean> getRoomManageInfo(@Body RequestBody body);

    @POST("api2/user/saveUserSetting")
    Flowable<ResponseBody> saveUserSetting(@Body RequestBody body);

    @POST("voi2/youmi/reportEvent")
    Flowable<ResponseBody> reportEvent(@Body RequestBody body);

    @POST("api2/companionAudit/uploadAudit")
    Flowable<ResponseBody> uploadAudit(@Body RequestBody body);

    @POST("api2/companionAudit/submitCompanionApply")
    Flowable<ResponseBody> submitCompanionApply(@Body RequestBody body);

    @POST("api2/youmi/saveSkillCard")
    Flowable<ResponseBody> saveSkillCard(@Body RequestBody body);

    @POST("api2/coin/order/submitOrderReview")
    Flowable<ResponseBody> submitOrderReview(@Body RequestBody body);

    @POST("api2/youmi/editSkillCard")
    Flowable<ResponseBody> editSkillCard(@Body EditSkillCardRequest body);

    @GET("api2/search/activityInfo")
    Flowable<SearchActivityResponse> getSearchActivity();

    /**
     * Sends no body and reads the result as an Integer-to-Boolean map, the same shape
     * findWealthVerify uses.
     */
    @POST("voi2/voiRoom/love/switchStates")
    Flowable<Map<Integer, Boolean>> getSwitchStates();

    @POST("api2/wealth/find")
    Flowable<WealthLevelResponse> getWealthLevelInfo();

    @POST("api2/share/sharePlatforms")
    Flowable<SharePlatBean> getSharePlatforms(@Body ShareListReq req);

    @POST("voi2/room/user/friendsInRoom")
    Flowable<List<FriendInRoomBean>> getFriendsInRoom(@Body RequestBody body);

    @POST("api2/youmi/upDownSkillCard")
    Flowable<String> upDownSkillCard(@Body UpDownSkillCardRequest request);

    @POST("voi2/voiGift/backpackGifts")
    Flowable<List<VcGiftInfoBean.GiftListBean.ListBean>> getBackpackGifts();

    @POST("voi2/room/queryRoomDetailInfo")
    Flowable<RoomDetailInfo> getRoomDetail(@Body RequestBody body);

    @POST("voi2/voiRoom/roomTagList")
    Flowable<QueryRoomTagListBean> getRoomTagList();

    @POST("voi2/voiRoom/act/gameEntrance")
    Flowable<String> getGameEntrance();

    @POST("voi2/voiRoom/closeRoom")
    Flowable<String> closeRoom();

    @POST("api2/tencentIm/imHeadTwo")
    Flowable<ImHeadBean> getImHeadInfo(@Body RequestBody body);

    @POST("api2/tencentIm/imHeadBatch")
    Flowable<ImHeadBean> getImHeadBatch(@Body RequestBody body);

    @POST("api2/balance/rechargeActivity")
    Flowable<RechargeActResponse> getRechargeActivity();

    @POST("voi2/voiGift/v1/effs")
    Flowable<CommonGiftAllEffsBean> getAllGiftEffects();

    @GET("api2/game/findAllGameAndLevel")
    Flowable<List<GameTypeAndLevelResponse.DataBean>> getGameTypesAndLevels();

    @POST("api2/match/matchConfig")
    Flowable<MatchDataBean> getMatchConfig();

    @POST("voi2/voiRoom/pk/startMatch")
    Flowable<MatchDataBean> startMatch(@Body RequestBody body);

    @POST("api2/match/matchResult")
    Flowable<MatchDataBean> getMatchResult(@Body RequestBody body);

    @POST("voi2/gift/free/roomGiftInfo")
    Flowable<VcGiftInfoBean> getRoomGiftInfo(@Body RequestBody body);

    @POST("voi2/titleGift/ultimateGift")
    Flowable<UltimateGiftBean> getUltimateGift(@Body RequestBody body);

    /**
     * Returns a loose string-keyed map, so value types depend on the converter and callers must
     * cast each entry.
     */
    @POST("api2/user/extraInfo")
    Flowable<Map<String, Object>> getExtraInfo(@Body RequestBody body);

    @POST("voi2/titleGift/giftList")
    Flowable<VcGiftInfoBean.GiftListBean> getGiftList(@Body RequestBody body);

    @POST("api2/grouwing/dress/missionNewCenter")
    Flowable<MissionNewCenterBean> getMissionNewCenter();

    @POST("api2/title/titleNamingRooms")
    Flowable<TitleNamingRoomBean> getTitleNamingRooms();

    @POST("api2/grouwing/updateTaskProgress")
    Flowable<VoiTaskProssBean> updateTaskProgress(@Body RequestBody body);

    @POST("voi2/medal/v2/medalWearState")
    Flowable<MedalWearBean> getMedalWearState(@Body RequestBody body);

    @POST("voi2/chatroom/tag/tagNames")
    Flowable<List<String>> getTagNames(@Body RequestBody body);

    @POST("api2/share/shareClubInfo")
    Flowable<ShareClubInfoBean> getShareClubInfo(@Body RequestBody body);

    /**
     * The Map is serialized by the converter as one body object, each entry becoming a field.
     */
    @POST("voi2/voiRoom/declaration/sendContext")
    Flowable<String> sendContext(@Body Map<String, Object> map);

    @POST("api2/companionAudit/get/refreshSkillPrice")
    Flowable<String> refreshSkillPrice(@Body RefreshSkillPriceRequest request);

    @POST("voi2/room/historyRooms")
    Flowable<HistoryRoomBean> getHistoryRooms(@Body RequestBody body);

    @POST("api2/blacklist/moveOutBlackList")
    Flowable<String> moveOutBlackList(@Body BlackListMoveOutRequest request);

    @POST("voi2/voiRoom/datingInvite")
    Flowable<DatingInviteBean> getDatingInvite(@Body RequestBody body);

    @POST("api2/bbs/cp/cpDetails")
    Flowable<CpDetailsBean> getCpDetails();

    @POST("voi2/voiRoom/roomRankIndex")
    Flowable<VoiceRoomRankIndexResponse> getRoomRankIndex(@Body RequestBody body);

    @POST("voi2/voiRoom/bg/music/backgroundMusic")
    Flowable<BackgroundMusicResponse> getBackgroundMusic(@Body RequestBody body);

    @POST("voi2/bean/record/walletRecords")
    Flowable<List<WalletRecordIndexResponse>> getWalletRecords(@Body WalletRecordIndexRequest request);

    @POST("voi2/bean/record/walletIncomeRecords")
    Flowable<List<WalletRecordIndexResponse>> getWalletIncomeRecords(@Body WalletRecordIndexRequest request);

    @POST("api2/balance/refreshPrice")
    Flowable<String> getRefreshPrice();

    @POST("voi2/voiRoom/omiai/selectOmiaiGuest")
    Flowable<VoiRoomOmiaiStartBean> selectOmiaiGuest(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/omiaiState")
    Flowable<VoiRoomOmiaiStartBean> getOmiaiState(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/finishOmiai")
    Flowable<VoiRoomOmiaiStartBean> finishOmiai(@Body RequestBody body);

    @POST("api2/user/register")
    Flowable<LoginInfoResponse.DataBean> register(@Body RegisterRequest request);

    @POST("api2/companionAudit/get/categorySkillUsers")
    Flowable<CategorySkillUserBean> getCategorySkillUsers(@Body RequestBody body);

    @POST("api2/bbs/communityCircles")
    Flowable<List<CommunityCircelpageBean>> getCommunityCircles(@Body RequestBody body);

    /**
     * Same route, body and RobPacketResponse as robRedPacket.
     */
    @POST("api2/red/packet/robPacket")
    Flowable<RobPacketResponse> robPacket(@Body RequestBody body);

    @POST("voi2/voiRoom/freeLive")
    Flowable<String> getFreeLive();

    @POST("api2/app/guidePics")
    Flowable<List<GuidePicResponse.DataBean>> getGuidePics();

    @POST("api2/blacklist/addBlackList")
    Flowable<AddBlackListResponseBean> addBlackList(@Body RequestBody body);

    @POST("voi2/voiRoom/serverNotice")
    Flowable<String> getServerNotice();

    @POST("voi2/game/userGameSummaries")
    Flowable<List<UserGameSummary>> getUserGameSummaries();

    @POST("api2/coin/order/compainOrderIndex")
    Flowable<CompainOrderIndexResponse.DataBean> getCompainOrderIndex(@Body RequestBody body);

    @POST("api2/coin/order/compainOrderIndexByRequest")
    Flowable<CompainOrderIndexResponse.DataBean> getCompainOrderIndexByRequest(@Body CompainOrderIndexRequest body);

    @POST("api2/jiGuang/markAllRead")
    Flowable<String> markAllRead();

    @POST("api2/coin/order/orderDetailsInfo")
    Flowable<OrderDetailsResponse.DataBean> getOrderDetailsInfo(@Body RequestBody body);

    @POST("voi2/chatroom/vip/badge")
    Flowable<PresonBadgeInfoBean> getBadgeInfo();

    @POST("voi2/medal/group/joinGroup")
    Flowable<String> joinGroup(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/settleAcrossPk")
    Flowable<String> settleAcrossPk(@Body RequestBody body);

    @POST("voi2/voiRoom/act/fansEntrance")
    Flowable<String> getFansEntrance(@Body RequestBody body);

    @POST("api2/coin/order/payWithPayPal")
    Flowable<String> payWithPayPal(@Body RequestBody body);

    @POST("api2/alipay/bgb/prepareAlipay")
    Flowable<String> prepareAlipay(@Body RequestBody body);

    @POST("voi2/voiRoom/roomContribution")
    Flowable<String> getRoomContribution(@Body RequestBody body);

    @POST("voi2/medal/group/updateFansGroup")
    Flowable<String> updateFansGroup(@Body RequestBody body);

    @POST("voi2/medal/del/deleteAttention")
    Flowable<String> deleteAttention(@Body RequestBody body);

    @POST("api2/blacklist/addAttention")
    Flowable<String> addAttention(@Body RequestBody body);

    @POST("api2/loginRecord/saveYouthRecord")
    Flowable<String> saveYouthRecord(@Body RequestBody body);

    @POST("voi2/voiRoom/changeManager")
    Flowable<String> changeManager(@Body RequestBody body);

    @POST("voi2/voiRoom/continueRoom")
    Flowable<String> continueRoom(@Body RequestBody body);

    @POST("voi2/IMChat/closeMic")
    Flowable<String> closeMic(@Body RequestBody body);

    @POST("voi2/IMChat/openMic")
    Flowable<String> openMic(@Body RequestBody body);

    @POST("api2/user/muteUser")
    Flowable<String> muteUser(@Body RequestBody body);

    @POST("api2/user/unmuteUser")
    Flowable<String> unmuteUser(@Body RequestBody body);

    @POST("voi2/bean/charm/clearCharm")
    Flowable<String> clearCharm(@Body RequestBody body);

    /**
     * Overload of getMatchData() on the same route that sends the caller's body.
     */
    @POST("voi2/friend/matchData")
    Flowable<MatchDataBean> getMatchData(@Body RequestBody body);

    /**
     * No-argument overload of getDressUpList(RequestBody); it reaches the same route with a
     * zero-length body.
     */
    @POST("api2/grouwing/dress/list")
    Flowable<DressUpResponse> getDressUpList();

    /**
     * Overload of sendTemplateMsg() on the same route that sends the caller's body and reads the
     * response as a String, not as AcceptInviteBean.
     */
    @POST("voi2/voiRoom/sendTemplateMsg")
    Flowable<String> sendTemplateMsg(@Body RequestBody body);

    /**
     * The UserIdListReq bean is serialized by the converter, and the response is decoded into one
     * UserMicStatus per list element.
     */
    @POST("api2/user/batchQueryUserMicStatus")
    Flowable<List<UserMicStatus>> batchQueryUserMicStatus(@Body UserIdListReq req);
}
