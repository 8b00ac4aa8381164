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
import com.telroren.pimenton.oldlib.bean.request.LoginRecordRequest;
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

import io.reactivex.M;
import io.reactivex.x;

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
 * Retrofit endpoint declarations for the app's backend. Every path is relative, with no leading
 * slash, so Retrofit resolves it against the base URL the client is built with. Changing a path
 * string moves the request to a different server route, and the method name does not change with
 * it. Several paths are declared more than once with different parameter or return types. Those
 * pairs share one route, so a server-side change to that route affects both methods.
 */
public interface ApiService {
    /**
     * The room id and similar fields travel in a prebuilt RequestBody. Retrofit sends it as-is, so
     * the caller is responsible for the content type and field names.
     */
    @POST("voi2/voiRoom/keep")
    M<String> keepVoiRoom(@Body RequestBody body);

    /**
     * There is no body and no parameters. The server identifies the user from whatever the HTTP
     * client adds to every call.
     */
    @POST("voi2/game/myUserGameSummary")
    M<List<UserGameSummary>> getUserGameSummary();

    @POST("voi2/voiRoom/pk/start")
    M<String> startPk(@Body RequestBody body);

    @POST("api2/chatTop/topOrCancel")
    M<String> toggleChatTop(@Body RequestBody body);

    @POST("voi2/voiRoom/setPassword")
    M<String> setRoomPassword(@Body RequestBody body);

    @POST("api2/relation/empty/record")
    M<String> clearRelationRecord();

    @POST("voi2/friend/cancelMatch")
    M<MatchDataBean> cancelFriendMatch(@Body RequestBody body);

    /**
     * The paging values are sent as query parameters. Retrofit converts the ints with
     * String.valueOf, so a page index of 0 is sent literally as "0".
     */
    @GET("voi2/room/queryUserManagerRooms")
    M<MangeRoomListResponse> getManagerRooms(@Query("type") int type, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * A typed request object is serialized by the converter configured on the Retrofit instance.
     * Renaming fields in ShareListRequest changes the JSON keys the server receives.
     */
    @POST("api2/share/list")
    M<ShareMiniInfoBean> getShareList(@Body ShareListRequest request);

    @POST("api2/coin/order/toModel2Pay")
    M<ToAddOrderResponse> toModel2Pay(@Body RequestBody body);

    @POST("voi2/medal/v2/wear")
    M<String> wearMedalV2(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/addTime")
    M<String> addPkTime(@Body RequestBody body);

    @POST("voi2/voiGift/getVoiFreeGiftRecord")
    M<FreeGiftResponse> getFreeGiftRecord(@Body RequestBody body);

    @POST("api2/red/packet/packetInfo")
    M<RobPacketResponse> getRedPacketInfo(@Body RequestBody body);

    @POST("api2/bbs/chat")
    M<String> sendBbsChat(@Body RequestBody body);

    @POST("voi2/voiRoom/changePkEnable")
    M<String> changePkEnable(@Body RequestBody body);

    @POST("voi2/voiRoom/love/cleanByUserId")
    M<String> cleanLoveByUserId(@Body RequestBody body);

    @POST("voi2/room/leaveRoom")
    M<String> leaveRoom(@Body RequestBody body);

    @POST("api2/grouwing/levelPrivilege")
    M<List<GrouwingCenterBean.PrivilegesBean>> getLevelPrivileges(@Body RequestBody body);

    @POST("api2/user/validate/phone")
    M<FindPhoneResponse> validatePhone(@Body FindPhoneRequest findPhoneRequest);

    @POST("api2/user/recommend")
    M<List<RecommendUserResponse>> getRecommendUsers();

    @POST("api2/title/room")
    M<TitleNamingRoomBean> getTitleRoom();

    /**
     * This uses a different reactive return type from most methods here. Callers subscribe to it
     * differently, so switching it to match its neighbours changes every call site.
     */
    @GET("api2/user/queryUserSingleChatRelation")
    x<UserRelationVO> getSingleChatRelation(@Query("userId") String userId);

    @POST("api2/order/v1/createOrder")
    M<CreateOrderBean> createOrder(@Body RequestBody body);

    @GET("voi2/voiRoomLeader/getListRankPermission")
    M<RankPermissionBean> getListRankPermission();

    @POST("api2/grouwing/getUserTaskStatus")
    M<UserTaskStatusBean> getUserTaskStatus();

    @POST("api2/grouwing/intimate")
    M<IntimateResponse> getIntimate(@Body RequestBody body);

    @POST("api2/orderCommodity/saveSellerComplain")
    M<AppealOrderOkamiResponse> saveSellerComplain(@Body RequestBody body);

    @POST("voi2/chatroom/background/save")
    M<String> saveChatroomBackground(@Body RequestBody body);

    @POST("api2/bbs/head")
    M<BBsHeadResponse> getBbsHead(@Body RequestBody body);

    @POST("api2/bbs/msgKeep")
    M<List<CommunityMsgBean>> getBbsMsgKeep(@Body RequestBody body);

    @POST("api2/search/userAndRoom")
    M<SearchIndexResponse> searchUserAndRoom(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/reset")
    M<String> resetAcrossPk(@Body RequestBody body);

    @POST("voi2/bean/list/item")
    M<List<GuGuPriceCardResponse>> getGuguCardPriceList(@Body GetGuGuCardPriceReq getGuGuCardPriceReq);

    @POST("voi2/titleGift/getInfoById")
    M<UltimateGiftBean> getTitleGiftInfo(@Body RequestBody body);

    @POST("api2/grouwing/userTask")
    M<MissionCenterBean.DataBean> getUserTask();

    /**
     * The mic operations under voi2/IMChat (embrace, fall, move, deliver, kick, upMic) all take an
     * opaque body. Which seat and which user are affected is decided only by the caller-built
     * JSON.
     */
    @POST("voi2/IMChat/embraceMic")
    M<String> embraceMic(@Body RequestBody body);

    /**
     * This shares the voi2/voiRoom/mic/upAskList route with getUpAskList. Both send a raw body and
     * expect a String, so the only difference is the caller's intent.
     */
    @POST("voi2/voiRoom/mic/upAskList")
    M<String> applyUpAskList(@Body RequestBody body);

    @POST("api2/buge/youthMode/authentication")
    M<ResultBean> authenticateYouthMode(@Body RequestBody body);


    /**
     * The across-PK box flow has a pre-open step (preOpenAcrossPkBox) that returns box data, and a
     * separate open step (openAcrossPkBox). The server decides whether opening is allowed, so
     * callers keep both calls.
     */
    @POST("voi2/voiRoom/across/pk/preOpenBox")
    M<AcrossPkGiftBoxBean> preOpenAcrossPkBox(@Body RequestBody body);

    @POST("voi2/medal/del/new")
    M<MedalWearBean> deleteMedal(@Body RequestBody body);

    @POST("api2/user/findAllUserRemark")
    M<List<FindUserRemarkBean>> findAllUserRemark(@Body RequestBody body);

    @POST("api2/buge/youthMode/openYouthMode")
    M<String> openYouthMode(@Body RequestBody body);

    @POST("api2/wx/order/list")
    M<OrderManagerListResponse.DataBean> getWxOrderList(@Body RequestBody body);

    @POST("api2/bbs/unlike")
    M<String> unlikeBbs(@Body RequestBody body);

    @POST("voi2/voiRoom/act/entrance")
    M<VoiceActPageResponse> getActEntrance();

    @POST("voi2/voiRoom/searchRoomManager")
    M<VoiceRoomManagerSearchBean> searchRoomManager(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/endWedding")
    M<String> endWedding(@Body RequestBody body);

    @POST("api2/bbs/msgCircle")
    M<List<CommunityCircelpageBean>> getBbsMsgCircle(@Body RequestBody body);

    @POST("api2/orderCommodity/detail")
    M<OrderDetailsInfoBean> getOrderCommodityDetail(@Body RequestBody body);

    /**
     * This route is identical to applyUpAskList. Any change to the request shape must keep both
     * callers' bodies valid.
     */
    @POST("voi2/voiRoom/mic/upAskList")
    M<String> getUpAskList(@Body RequestBody body);

    @POST("api2/coupon/couponList")
    M<CouponIndexResponse> getCouponList(@Body RequestBody body);

    @POST("api2/msgItem/sendMsg")
    M<MessageTemplateC2CResponse> sendC2cMsg(@Body RequestBody body);

    /**
     * This route is outside the api2/voi2 prefixes. It still resolves against the same base URL.
     */
    @GET("growing/dressUp/listByType")
    M<List<DressResBean>> getDressUpListByType(@Query("type") String t);

    @POST("api2/commidity/listByCommodityId")
    M<CommiditeDataResponse> getCommodityListById(@Body RequestBody body);

    @POST("api2/grouwing/dress/list")
    M<DressUpResponse> getDressUpList(@Body RequestBody body);

    @POST("voi2/voiRoom/updateRoomManager")
    M<String> updateRoomManager(@Body RequestBody body);

    /**
     * Retrofit sends the boolean as "true" or "false" in the query string.
     */
    @GET("api2/buge/user/isRealName")
    M<ResultBean> checkRealName(@Query("ifCloseYouthMode") boolean ifCloseYouthMode);

    /**
     * This route is also declared by claimNewbieGuideAward, which expects a plain String instead
     * of NewbieAwardBean. The converter must accept whichever shape the server returns for the
     * chosen method.
     */
    @POST("voi2/newbie/guide/award")
    M<NewbieAwardBean> getNewbieGuideAward(@Body RequestBody body);

    @POST("api2/wx/order/vaildUserOrder")
    M<String> checkValidUserOrder();

    @POST("voi2/voiRoom/getNoticeList")
    M<VoiceRoomRankIndexResponse> getRoomNoticeList(@Body RequestBody body);

    @POST("voi2/bean/balance")
    M<GuGuBalanceResponse> getGuguBalance();

    @POST("api2/user/checkRegister")
    M<CheckRegisterResponse> checkRegister(@Body LoginRequest loginRequest);

    @POST("voi2/voiRoomLeader/leaderBoardRule")
    M<LeaderBoardRuleReques> getLeaderBoardRule();

    @POST("voi2/IMChat/fallMic")
    M<String> fallMic(@Body RequestBody body);

    /**
     * The token request is a typed bean. The response type is the nested DataBean, so any wrapper
     * the server adds around it has to be unwrapped before this type is parsed.
     */
    @POST("voi2/agora/getToken")
    M<AgoraTokenResponse.DataBean> getAgoraToken(@Body AgoraTokenRequest agoraTokenRequest);

    @POST("voi2/voiRoom/auction/getProgress")
    M<VoiceAuctionProgressBean> getAuctionProgress(@Body RequestBody body);

    @POST("voi2/voiRoom/setUpMicType")
    M<String> setUpMicType(@Body RequestBody body);

    @POST("api2/user/findUserRemark")
    M<List<FindUserRemarkBean>> findUserRemark(@Body RequestBody body);

    @POST("voi2/gift/free/queryRoomPopularityResponse")
    M<PopularityFreeGiftBean> queryRoomPopularityGift(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/finishPK")
    M<String> finishPk(@Body RequestBody body);

    @POST("voi2/voiRoom/red")
    M<String> sendRoomRedPacket(@Body RequestBody body);

    @POST("api2/red/packet/robPacket")
    M<RobPacketResponse> robRedPacket(@Body RequestBody body);

    /**
     * This is marked deprecated but kept callable. Removing it breaks any caller still compiled
     * against it.
     */
    @POST("api2/user/info")
    @Deprecated
    M<CompleteInfoResponse.DataBean> completeUserInfo(@Body CompleteInfoRequest completeInfoRequest);

    @POST("api2/balance/withdraw/record")
    M<List<WalletRecordIndexResponse>> getWithdrawRecord(@Body WalletRecordIndexRequest walletRecordIndexRequest);

    @POST("api2/bbs/msgComment")
    M<List<CommunityMsgBean>> getBbsMsgComment(@Body RequestBody body);

    @POST("voi2/medal/group/list")
    M<MedalGroupListBean> getMedalGroupList(@Body RequestBody body);

    @POST("api2/title/list")
    M<NamingTitleBean> getTitleList(@Body RequestBody body);

    @POST("api2/grouwing/intimate/preUnboundCp")
    M<IntimateUnboundBean> getPreUnboundCp(@Body RequestBody body);

    @POST("voi2/voiRoom/love/figure")
    M<FigureloveResponse> getLoveFigure(@Body RequestBody body);

    @POST("voi2/chatroom/tag/rooms")
    M<VoiceRoomInfoBean.DataBean> getChatroomTagRooms(@Body RequestBody body);

    @POST("api2/user/updateUserInfo")
    M<String> updateUserInfo(@Body UpdateUserInfoRequest updateUserInfoRequest);

    @POST("api2/red/packet/packetRainInfo")
    M<RebPacketRainResponse> getRedPacketRainInfo(@Body RequestBody body);

    @POST("api2/coupon/updateCouponWarm")
    M<String> updateCouponWarm();

    @POST("voi2/voiRoom/bg/music/list")
    M<BackgroundMusicResponse> getBackgroundMusicList(@Body RequestBody body);

    @POST("voi2/gift/free/queryPopularityFree")
    M<PopularityFreeGiftBean> queryPopularityFreeGift();

    @POST("voi2/club/enterchat")
    M<ClubEnterChatBean> enterClubChat(@Body RequestBody body);

    @POST("api2/chatFire/getLevelInfo")
    M<ChatFireInfoResponse> getChatFireLevelInfo(@Body RequestBody body);

    @POST("api2/grouwing/receiveTaskRewardsInRoom")
    M<VoiTaskProssBean> receiveTaskRewardsInRoom(@Body RequestBody body);

    /**
     * Only roomId carries a Retrofit annotation. getInRoomUsersByQuery reaches the same route with
     * every parameter supplied through a map.
     */
    @GET("voi2/room/user/queryInRoomUser")
    M<VoiceRoomOnlineUserResponse> getInRoomUsers(@Query("roomId") String roomId, int pageIndex, int pageSize);

    @POST("api2/wx/findNew")
    M<DiscoverListBean.DataBean> getWxFindNew();

    /**
     * This shares its route with getNewbieGuideAward but reads the result as a String.
     */
    @POST("voi2/newbie/guide/award")
    M<String> claimNewbieGuideAward(@Body RequestBody body);

    @POST("api2/orderCommodity/list")
    M<CompainOrderIndexResponse.DataBean> getOrderCommodityList(@Body RequestBody body);

    @POST("voi2/voiRoom/getRoomInfo")
    M<VoiRoomInfoBean> getRoomInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/sendRoomMsg")
    M<String> sendRoomMsg(@Body RequestBody body);

    @POST("voi2/fanBase/updateGroupInfo")
    M<String> updateFanGroupInfo(@Body RequestBody body);

    @POST("voi2/gift/free/increasePopularityValue")
    M<PopularityFreeGiftBean> increasePopularityValue();

    /**
     * The same route is declared as commitChatroomReport with a raw body. This variant relies on
     * the converter to serialize ReportRequest.
     */
    @POST("voi2/chatroom/report/commit")
    M<String> commitReport(@Body ReportRequest reportRequest);

    @POST("api2/tencentIm/imHeadTwo")
    M<ImHeadBean> getImHeadTwo(@Body RequestBody body);

    @POST("api2/blacklist/add")
    M<AddBlackListResponseBean> addBlacklist(@Body RequestBody body);

    /**
     * This uses the alternative reactive type, like getSingleChatRelation and isInMyBlacklist.
     */
    @GET("voi2/voiRoom/pk/enableStartPk")
    x<EnableStartPkResponse> getEnableStartPk(@Query("roomId") String roomId);

    @POST("api2/wx/appPay/unifiedOrder")
    M<WxPayResponse.DataBean> unifiedWxPay(@Body WxPayRequest wxPayRequest);

    @POST("voi2/voiRoom/findCallTogetherCnt")
    M<FindCallTogetherCntResponse> getCallTogetherCount();

    @POST("voi2/voiRoom/declaration/send")
    M<String> sendDeclaration(@Body RequestBody body);

    @POST("voi2/voiRoom/love/cleanAll")
    M<String> cleanAllLove(@Body RequestBody body);

    @POST("voi2/partyRoom/currentTopic/list")
    M<PartyTopicBean> getPartyCurrentTopics(@Body RequestBody body);

    @POST("voi2/voiRoom/endLive")
    M<String> endLive(@Body RequestBody body);

    @POST("api2/coupon/getCouponByCommand")
    M<CouponByCommandResponse> getCouponByCommand(@Body RequestBody body);

    @POST("voi2/voiRoom/sendWelcomeMsg")
    M<String> sendWelcomeMsg(@Body RequestBody body);

    @POST("api2/play/smallGame/changeRankInviteSwitch")
    M<String> changeRankInviteSwitch(@Body RequestBody inviteCloseRequest);

    @POST("voi2/bean/getActUrl")
    M<RechargeActResponse> getRechargeActUrl();

    @POST("voi2/voiRoom/across/pk/cancel")
    M<String> cancelAcrossPk(@Body RequestBody body);

    /**
     * ResponseBody is handed back unconverted, so the caller must read and close it. This route is
     * also reached by saveCompanionAuditRecordBody with a raw body.
     */
    @POST("api2/companionAudit/saveOrUpdatAuditRecord")
    M<ResponseBody> saveCompanionAuditRecord(@Body EditSkillCardRequest editSkillCardRequest);

    @POST("voi2/voiRoom/setShowTop")
    M<String> setShowTop(@Body RequestBody body);

    @POST("order/player/querySkillUser")
    M<CategorySkillUserBean> querySkillUser(@Body RequestBody body);

    @POST("api2/jiGuang/msgRead")
    M<AnnoucementReadBean> markAnnouncementRead();

    @POST("api2/youmi/history")
    M<SystemMsgBean> getYoumiHistory(@Body RequestBody body);

    @POST("api2/game/getCanChangeGamePriceList")
    M<RefreshSkillPriceIndexResponse> getCanChangeGamePriceList();

    @POST("voi2/chatroom/burstLight")
    M<String> burstLight(@Body RequestBody body);

    @POST("api2/game/secondTop")
    M<GameSecondTopResponse> getGameSecondTop(@Body GameSecondTopRequest gameSecondTopRequest);

    @POST("voi2/newYear/ranking")
    M<VoiceNianRankResponse> getNewYearRanking(@Body RequestBody body);

    @POST("voi2/medal/v2/other/list")
    M<MyMedalListBean.DataBean> getOtherMedalList(@Body RequestBody body);

    /**
     * The result type is BaseResponse.Result rather than a bean. Callers inspect its status
     * themselves.
     */
    @POST("api2/user/replace/phone")
    M<BaseResponse.Result> replacePhone(@Body ReplacePhoneRequest replacePhoneRequest);

    /**
     * This route is also declared as favoriteVoiceRoom with a raw body and a different response
     * type.
     */
    @POST("voi2/chatroom/favorite")
    M<FollowsBean.DataBean> favoriteChatroom(@Body FollowsRequset followsRequset);

    @POST("voi2/youmi/eventReport")
    M<String> reportYoumiEvent(@Body RequestBody body);

    @POST("voi2/IMChat/changeMicType")
    M<String> changeMicType(@Body RequestBody body);

    @GET("voi2/face/isFaceRealName")
    M<GetRealNameResponse> checkFaceRealName();

    @POST("api2/wx/order/detail")
    M<OrderDetailsResponse.DataBean> getWxOrderDetail(@Body RequestBody body);

    @POST("api2/title/wear")
    M<String> wearTitle(@Body RequestBody body);

    /**
     * The response is parsed as a boxed Integer. A null or missing value surfaces as null, not 0.
     */
    @POST("api2/youmi/sendSkillCard")
    M<Integer> sendSkillCard(@Body RequestBody body);

    @POST("voi2/medal/v2/own/list")
    M<MyMedalListBean.DataBean> getOwnMedalList();

    @POST("api2/comment/list")
    M<CommentBean> getCommentList(@Body RequestBody body);

    @POST("voi2/fanBase/delGroupMember")
    M<String> deleteFanGroupMember(@Body RequestBody body);

    @POST("api2/balance/price")
    M<BalanceResponse.DataBean> getBalancePrice(@Body BalancePriceRequest balancePriceRequest);

    @POST("api2/play/smallGame/inviteToPlay")
    M<String> inviteToPlaySmallGame(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/start")
    M<String> startAcrossPk(@Body RequestBody body);

    @POST("voi2/fanBase/getGroupInfo")
    M<GroupInfoBean> getFanGroupInfo(@Body RequestBody body);

    @POST("api2/user/modify/pwd")
    M<LoginInfoResponse.DataBean> modifyPwd(@Body RequestBody body);

    @POST("voi2/voiGift/gifts")
    M<VcGiftPackInfoBean> getVoiGifts(@Body RequestBody body);

    @POST("api2/app/boot")
    M<List<GuidePicResponse.DataBean>> getBootPics();

    @POST("api2/relation/follow")
    M<RelationFollowResponse> followRelation(@Body RelationFollowRequest relationFollowRequest);

    @POST("api2/grouwing/saveAttire")
    M<String> saveAttire(@Body RequestBody body);

    @POST("voi2/voiRoom/sendTemplateMsg")
    M<AcceptInviteBean> sendTemplateMsg();

    @POST("api2/red/packet/sendPacket")
    M<String> sendRedPacket(@Body RequestBody body);

    @POST("voi2/voiRoom/getRoomNotice")
    M<RoomNoticeResponse> getRoomNotice(@Body RequestBody body);

    @POST("api2/grouwing/intimate/queryCpDetail")
    M<IntimateDetailBean> getCpDetail();

    @POST("voi2/voiRoom/acceptInvite")
    M<AcceptInviteBean> acceptInvite(@Body RequestBody body);

    @GET("voi2/voiGift/voiGift/list")
    M<List<GiftPlayResBean>> getVoiGiftList();

    @POST("voi2/voiRoom/findRoomOnLineUserByLostIdAndRoomId")
    M<VoiceRoomOnlineResponse> findOnlineUserByLostId(@Body RequestBody body);

    @POST("api2/coupon/availableCoupon")
    M<CouponNumResponse> getAvailableCoupon();

    @POST("voi2/voiRoom/pk/getPKDescription")
    M<PkRuleResponse> getPkDescription(@Body RequestBody body);

    @POST("api2/bbs/report")
    M<String> reportBbs(@Body RequestBody body);

    /**
     * This one-key phone login is deprecated but still declared alongside login and loginByPhone.
     */
    @POST("api2/user/flashPhone")
    @Deprecated
    M<OnekeyNumberResponse> flashPhoneLogin(@Body OnekeyNumberRequest onekeyNumberRequest);

    @POST("api2/blacklist/moveOut")
    M<String> moveOutBlacklist(@Body BlackListMoveOutRequest blackListMoveOutRequest);

    @POST("api2/user/bind")
    M<ThirdBindResponse.DataBean> bindThirdParty(@Body ThirdBindRequest thirdBindRequest);

    @POST("api2/coin/order/model2CreateOrder")
    M<ModelCreateOrderBean> createModel2Order(@Body RequestBody body);

    @POST("voi2/friend/match")
    M<MatchDataBean> matchFriend(@Body RequestBody body);

    @POST("api2/companionAudit/get/skillInfo")
    M<SKillInfoResponse> getSkillInfo(@Body SKillInfoRequest sKillInfoRequest);

    @POST("voi2/voiRoom/datingInvite")
    M<DatingInviteBean> sendDatingInvite(@Body RequestBody body);

    @POST("api2/coin/order/clickModel2ToPay")
    M<String> clickModel2ToPay(@Body RequestBody body);

    @POST("api2/clickRecord/home/record")
    M<String> recordHomeClick(@Body RequestBody body);

    @POST("api2/chatTop/list")
    M<ChatTopIndexResopnse> getChatTopList();

    @POST("voi2/voiRoom/wedding/holdWedding")
    M<String> holdWedding(@Body RequestBody body);

    @POST("api2/noble/findTrumpet")
    M<WealthLevelResponse> getNobleTrumpet();

    @POST("voi2/newYear/zodiac")
    M<VoiceNianResponse> getNewYearZodiac(@Body RequestBody body);

    @POST("voi2/voiRoom/wedding/changeMarryType")
    M<String> changeMarryType(@Body RequestBody body);

    /**
     * This duplicates saveCompanionAuditRecord's route but takes a prebuilt body. Callers choose
     * whichever body form they have.
     */
    @POST("api2/companionAudit/saveOrUpdatAuditRecord")
    M<ResponseBody> saveCompanionAuditRecordBody(@Body RequestBody body);

    @POST("voi2/voiRoom/tree")
    M<VoiceChristmasTreeBean> getChristmasTree(@Body RequestBody body);

    @POST("api2/bbs/cp/labels")
    M<List<CpLabelsBean>> getCpLabels();

    @GET("voi2/voiGift/diyGift/detail")
    M<DiyGiftDetail> getDiyGiftDetail(@Query("themeId") String themeId);

    @POST("voi2/club/joined/page")
    M<ShareClubInfoBean> getJoinedClubPage(@Body RequestBody body);

    @POST("api2/companionAudit/update")
    M<ResponseBody> updateCompanionAudit(@Body RequestBody body);

    @POST("voi2/bean/record/list")
    M<List<GuguBeanRecordResponse.DataBean>> getGuguBeanRecords();

    @POST("api2/commidity/list")
    M<CommiditeListResponse.DataBean> getCommodityList(@Body RequestBody body);

    @POST("api2/play/smallGame/getGameList")
    M<List<GameListResponse>> getSmallGameList();

    @POST("api2/relation/unFollow")
    M<RelationFollowResponse> unfollowRelation(@Body RelationFollowRequest relationFollowRequest);

    @POST("api2/blacklist/myList")
    M<List<BlackListResponse>> getMyBlacklist();

    @POST("voi2/voiRoom/callTogetherList")
    M<CallFansIndexResponse> getCallTogetherList();

    @POST("api2/check/checkList")
    M<DiscoverInitBean.DataBean> getCheckList();

    @POST("voi2/chatroom/invite")
    M<String> inviteToChatroom(@Body RequestBody body);

    @POST("api2/coupon/usableCoupon")
    M<CouponChooseIndexResponse> getUsableCoupons(@Body CouponChooseIndexRequest couponChooseIndexRequest);

    @POST("voi2/voiRoom/omiai/addTime")
    M<VoiRoomOmiaiStartBean> addOmiaiTime(@Body RequestBody body);

    @POST("api2/user/getByUesrId")
    M<ByUserBean> getUserById(@Body RequestBody body);

    @POST("voi2/hat/pannel")
    M<HatPannelInfoResponse> getHatPanel(@Body RequestBody body);

    @POST("voi2/IMChat/moveMic")
    M<String> moveMic(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/upMicList")
    M<String> upMicList(@Body RequestBody body);

    @POST("api2/order/v1/change")
    M<String> changeOrder(@Body RequestBody body);

    /**
     * The path contains a double slash, which Retrofit keeps verbatim when it builds the URL.
     */
    @POST("voi2/chatroom//v1/tag/rooms")
    M<VoiRoomsInfoBean> getChatroomTagRoomsV1(@Body RequestBody body);

    /**
     * This declares the concrete ArrayList type, so the converter must produce that type.
     */
    @POST("voi2/chatroom/getUserList")
    M<ArrayList<VoiceRoomMcInfoBean>> getChatroomUserList(@Body RequestBody body);

    @POST("api2/loginRecord/save")
    M<ResponseBody> saveLoginRecord(@Body LoginRecordRequest loginRecordRequest);

    @POST("api2/game/list/banner")
    M<SkillCenterTypeResponse> getGameBanners();

    @POST("api2/relation/list")
    M<FriendsIndexResponse> getFriendsList(@Body FriendsIndexRequest friendsIndexRequest);

    @POST("api2/companionAudit/preview")
    M<CommiditeDataResponse> previewCompanionAudit(@Body RequestBody body);

    @POST("voi2/voiRoom/findCanDeliverUsers")
    M<FindCanDeliverUsersResponse> findCanDeliverUsers(@Body RequestBody body);

    /**
     * The response is a boxed Boolean and may be null if the server omits the value.
     */
    @POST("api2/bbs/msgDel")
    M<Boolean> deleteBbsMsg(@Body RequestBody body);

    @POST("voi2/chatroom/v2/tag/rooms")
    M<VoiRoomsInfoBean> getChatroomTagRoomsV2(@Body RequestBody body);

    @POST("api2/play/smallGame/answerInvite")
    M<String> answerSmallGameInvite(@Body RequestBody body);

    @POST("voi2/bean/currency/list")
    M<CurrencyRecordBean.DataBean> getCurrencyRecordList(@Body CurrencyRecordRequest currencyRecordRequest);

    @POST("voi2/bean/charm/record")
    M<CharmRcordResponse> getCharmRecord(@Body RequestBody body);

    /**
     * Every map entry becomes a query parameter. Retrofit turns each value into a string, and
     * entries with null values are skipped.
     */
    @GET("voi2/room/user/queryInRoomUser")
    M<VoiceRoomOnlineUserResponse> getInRoomUsersByQuery(@QueryMap Map<String,Object> params);

    @POST("voi2/voiRoom/isOnRoom")
    M<AcceptInviteBean> checkIsOnRoom(@Body RequestBody body);

    @POST("api2/user/police/op")
    M<BlockUserBean> blockUserPoliceOp(@Body RequestBody body);

    @POST("api2/user/task/queryUserTaskData")
    M<MissionNewCenterBean> getUserTaskData();

    @GET("api2/buge/youthMode/getCardNameAndNumber")
    M<VerifyInfoBean> getYouthCardInfo();

    @POST("api2/red/packet/robPacketRain")
    M<String> robPacketRain(@Body RequestBody body);

    /**
     * This returns an untyped map, so callers must cast each value. Numeric JSON values may come
     * back as a wider type than the caller expects.
     */
    @POST("config/buge/config/get_exp_configs_by_params")
    M<Map<String, Object>> getExpConfigs(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/getProgress")
    M<AcrossPKRoomParam> getAcrossPkProgress(@Body RequestBody body);

    @POST("voi2/voiRoom/bg/use")
    M<String> useBackground(@Body RequestBody body);

    @POST("voi2/chatroom/findTrumpet")
    M<VoiceRoomTrumpetBean> findTrumpet();

    @POST("api2/relation/follows")
    M<String> getFollows(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/clearing")
    M<String> clearPk(@Body RequestBody body);

    @POST("api2/wealth/find")
    M<WealthLevelResponse> findWealthLevel();

    @POST("voi2/friend/matchData")
    M<MatchDataBean> getMatchData();

    @POST("voi2/applyRoom/enterMyRoom")
    M<EnterMyRoomBean> enterMyRoom();

    @POST("api2/grouwing/receivingTaskExp")
    M<ReceivTaskResBean> receiveTaskExp(@Body RequestBody body);

    @POST("api2/accompany/orderBegin")
    M<String> beginAccompanyOrder(@Body RequestBody body);

    @POST("api2/user/reset/pwd")
    @Deprecated
    M<LoginInfoResponse.DataBean> resetPassword(@Body RegisterRequest registerRequest);

    /**
     * The route is shared with sendGiftNew. This overload serializes a typed SendGiftRequest,
     * while the other sends a prebuilt body, and both must describe the same gift send.
     */
    @POST("voi2/voiGift/sendGiftNew")
    M<SendGiftResponse> sendGift(@Body SendGiftRequest request);

    @POST("voi2/room/queryRoomDetailInfo")
    M<RoomDetailInfo> getRoomDetailInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/getRoomPKInfo")
    M<RoomPkInfoResponse> getRoomPkInfo(@Body RequestBody body);

    @POST("api2/accompany/kanban")
    M<AccompanyKanbanBean.DataBean> getAccompanyKanban();

    /**
     * The body parameter is split across lines but is still a single annotated parameter.
     */
    @POST("api2/relation/roomsViewed/list")
    M<HistoryRoomBean> getRoomsViewedList(@Body
    RequestBody body);

    @POST("voi2/club/problem/answer")
    M<String> answerClubProblem(@Body RequestBody body);

    @GET("api2/user/get")
    M<UserInfoResponse.DataBean> getUser();

    @GET("voi2/voiEmoticons/tab")
    M<List<EmotionTabBean.EmotionTabItemBean>> getEmoticonTabs();

    @POST("api2/user/gifts/own")
    M<ReceiveGiftBean> getOwnGifts(@Body RequestBody body);

    @POST("voi2/IMChat/deliverMic")
    M<String> deliverMic(@Body RequestBody body);

    /**
     * The result is a nested map of resource groups. Each group is a list of string-to-string
     * maps, and all parsing beyond that is left to callers.
     */
    @POST("voi2/res/getRes")
    M<Map<String, List<Map<String, String>>>> getResources(@Body RequestBody body);

    @POST("voi2/applyRoom/queryMyRoom")
    M<VoiceRoomManageBean> getMyRoom();

    @POST("api2/user/findPrivacySetting")
    M<PrivacySettingBean.DataBean> getPrivacySetting();

    @POST("api2/player/skills")
    M<List<SkillGameBean>> getPlayerSkills();

    @POST("api2/commidity/changeStatus")
    M<String> changeSkillCardStatus(@Body UpDownSkillCardRequest upDownSkillCardRequest);

    @POST("api2/youmi/imHeadTwo")
    M<ImHeadBean> getYoumiImHeadTwo(@Body RequestBody body);

    /**
     * This shares voi2/voiRoom/mic/upMicList with upMicList.
     */
    @POST("voi2/voiRoom/mic/upMicList")
    M<String> applyUpMicList(@Body RequestBody body);

    @POST("api2/comment/add")
    M<String> addComment(@Body RequestBody requestBody);

    @GET("api2/companionAudit/list")
    M<List<CompanionInfoResponse.DataBean>> getCompanionAuditList();

    @POST("voi2/toutiao/list")
    M<HeadnoteBean.DataBean> getToutiaoList(@Body RequestBody body);

    @POST("api2/user/readAgreement")
    M<ResponseBody> readAgreement();

    @POST("api2/tencentIm/imHeadOne")
    M<ImHeadBean> getImHeadOne(@Body RequestBody body);

    @POST("voi2/voiRoom/auction/getBid")
    M<AuctionBidBean.DataBean> getAuctionBid(@Body RequestBody body);

    @POST("api2/feedback/ios/log")
    M<ResponseBody> uploadIosLog(@Body RequestBody requestBody);

    @POST("api2/grouwing/getUserTaskProgress")
    M<VoiTaskProssBean> getUserTaskProgress();

    @POST("voi2/voiRoom/sendCallTogether")
    M<String> sendCallTogether(@Body RequestBody body);

    @POST("voi2/voiRoom/attentionRoom")
    M<String> attentionRoom(@Body RequestBody body);

    /**
     * This shares its route with checkRegister, which takes a LoginRequest. Here the caller
     * supplies the JSON directly.
     */
    @POST("api2/user/checkRegister")
    M<CheckRegisterResponse> checkRegisterBody(@Body RequestBody body);

    @GET("api2/user/obtainLeaderBoardState")
    M<LeaderBoardStateResponse> getLeaderBoardState();

    @POST("voi2/voiRoom/declaration/content")
    M<DeclarationDescBean> getDeclarationContent(@Body RequestBody body);

    @POST("voi2/voiGift/queryVoiGiftListNew")
    M<VcGiftInfoBean> queryVoiGiftListNew(@Body RequestBody body);

    @POST("api2/search/hot/recommend")
    M<List<SearchInfoBean.DataBean>> getHotSearchRecommend();

    @POST("voi2/gift/free/sendFreeGift")
    M<PopularityFreeGiftBean> sendFreeGift(@Body RequestBody body);

    @POST("api2/version/validate")
    M<UpdateVersionResponse> validateVersion(@Body UpdateVersionRequest updateVersionRequest);

    @POST("api2/user/privacySetting")
    M<String> updatePrivacySetting(@Body RequestBody body);

    @POST("api2/game/list/audit")
    M<SkillCenterResponse> getGameListAudit();

    @POST("voi2/club/problem/list")
    M<List<String>> getClubProblemList(@Body  RequestBody body);

    /**
     * This is deprecated. loginByPhone posts to the same api2/user/login route with a
     * PhoneLoginRequest, so the server distinguishes the two by body content.
     */
    @POST("api2/user/login")
    @Deprecated
    M<LoginInfoResponse.DataBean> login(@Body LoginRequest loginRequest);

    @POST("voi2/voiRoom/omiai/deadline")
    M<VoiRoomOmiaiStartBean> getOmiaiDeadline(@Body RequestBody body);

    @POST("api2/bbs/friendNewList")
    M<List<MakeFriendResponse>> getFriendNewList(@Body RequestBody body);

    @POST("voi2/voiRoom/delTogetherList")
    M<String> deleteCallTogetherList();

    @POST("voi2/titleGift/apply")
    M<String> applyTitleGift(@Body RequestBody body);

    @POST("api2/bbs/delete")
    M<String> deleteBbs(@Body RequestBody body);

    @POST("api2/youmi/sendCard")
    M<String> sendYoumiCard(@Body RequestBody body);

    @POST("api2/blacklist/list")
    M<List<BlackListResponse>> getIMBlackList();

    @POST("api2/user/obtain")
    M<UserInfoResponse.DataBean> getUserInfo();

    @POST("voi2/voiRoom/across/pk/accept")
    M<String> acceptAcrossPk(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/handleInvite")
    M<String> handleMicInvite(@Body RequestBody body);

    @POST("api2/bbs/list")
    M<DynamicIndexResponse> getBbsList(@Body RequestBody body);

    @POST("voi2/voiGift/v1/gifts")
    M<VcGiftInfoBean.GiftListBean> getVoiGiftsV1(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/publish")
    M<VoiRoomOmiaiPublishBean> publishOmiai(@Body RequestBody body);

    @GET("voi2/voiEmoticons/listByType")
    M<List<EmotionListBean.DataBean.ListBean>> getEmoticonsByType(@Query("type") int type);

    @POST("api2/wx/findMore")
    M<DiscoverInfoBean.DataBean> getWxFindMore(@Body RequestBody body);

    /**
     * The heartbeat result is kept as a raw ResponseBody. The caller must consume or close it on
     * every tick, or connections are not released.
     */
    @POST("voi2/voiRoom/roomHeartbeatNew")
    M<ResponseBody> roomHeartbeat(@Body RequestBody body);

    @POST("api2/grouwing/dress/center")
    M<DressCenterTopBean> getDressCenter();

    @POST("api2/bbs/cp/detail")
    M<CpDetailsBean> getBbsCpDetail();

    @POST("api2/coin/order/vaildCanIOrder")
    M<String> checkCanOrder(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/choose")
    M<String> chooseOmiai(@Body RequestBody body);

    @POST("api2/red/packet/readyPacket")
    M<RedPcaketResponse> getReadyPacket();

    @POST("voi2/voiRoom/declaration/wall")
    M<DeclarationWallBean> getDeclarationWall(@Body RequestBody body);

    @POST("api2/coupon/delcUserCoupon")
    M<String> deleteUserCoupon(@Body RequestBody body);

    @POST("api2/bbs/linesList")
    M<SongsLinesResponse> getSongLines(@Body RequestBody body);

    @POST("api2/msgItem/findAllChatText")
    M<MessageTemplateC2CResponse> getAllChatText();

    @POST("voi2/voiRoom/across/pk/clearing")
    M<String> clearAcrossPk(@Body RequestBody body);

    @POST("voi2/voiEmoticons/list")
    M<EmotionListBean.DataBean> getEmoticonList();

    @POST("voi2/voiRoom/changeRoomType")
    M<String> changeRoomType(@Body RequestBody body);

    @POST("api2/jiGuang/history")
    M<AnnouncementHistoryBean> getAnnouncementHistory(@Body RequestBody body);

    @POST("voi2/chatroom/useTrumpet")
    M<String> useTrumpet(@Body RequestBody body);

    @GET("api2/game/findAllGameAndLevel")
    M<List<GameTypeAndLevelResponse.DataBean>> getAllGameLevels();

    @POST("voi2/voiRoom/queryManagerInfo")
    M<VoiceRoomManageBean> getManagerInfo(@Body RequestBody body);

    /**
     * This shows the HttpResult wrapper explicitly, unlike most methods here. Callers get the
     * envelope and check it themselves. The boolean is sent as "true" or "false".
     */
    @GET("api2/user/changeLeaderBoardState")
    M<HttpResult<Object>> changeLeaderBoardState(
            @Query("type") int type,
            @Query("hide") boolean hide
    );

    @POST("api2/balance/withdraw/recordPage")
    M<OkamiInconmeResponse> getWithdrawRecordPage(@Body RequestBody body);

    @POST("api2/user/untie")
    M<ThirdBindResponse.DataBean> unbindThirdParty(@Body ThirdBindRequest thirdBindRequest);

    @POST("api2/grouwing/userAttire")
    M<DressUpResponse> getUserAttire();

    @POST("api2/app/init")
    M<AppInitBean> initApp(@Body RequestBody body);

    @POST("voi2/chatroom/tags")
    M<QueryRoomTagListBean> getChatroomTags();

    @POST("voi2/voiGift/queryVoiGiftList")
    M<VcGiftInfoBean> getVoiGiftListAll();

    @POST("voi2/voiRoom/getDatingBtn")
    M<DatingBetBean> getDatingButton(@Body RequestBody body);

    /**
     * This shares api2/user/login with login, but sends a phone-login body.
     */
    @POST("api2/user/login")
    @Deprecated
    M<LoginInfoResponse.DataBean> loginByPhone(@Body PhoneLoginRequest phoneLoginRequest);

    @POST("voi2/chatroom/find")
    M<VoiceRoomFindBean.DataBean> findChatroom(@Body RequestBody body);

    @POST("voi2/gift/free/responsePopularity")
    M<PopularityFreeGiftBean> respondPopularity();

    @POST("api2/accompany/pending")
    M<TaskCenterResponse.DataBean> getPendingAccompany(@Body RequestBody body);

    @POST("voi2/hat/operate")
    M<HatOperateRessopnse> operateHat(@Body RequestBody body);

    @POST("api2/check/checkIn")
    M<CheckInBean.DataBean> checkIn();

    @POST("api2/noble/getTrumpet")
    M<String> getTrumpetStatus();

    @POST("api2/coin/order/add")
    M<AddOrderResponse.DataBean> addOrder(@Body RequestBody body);

    /**
     * This is a separate heartbeat check from roomHeartbeat and returns a parsed link bean.
     */
    @POST("voi2/voiRoom/chckUserRoomHeartbeat")
    M<VcHeartbeatLinkBean> checkRoomHeartbeat(@Body RequestBody body);

    @POST("api2/coin/order/toOrder")
    M<ToAddOrderResponse> toOrder(@Body RequestBody body);

    @POST("api2/bbs/publish")
    M<String> publishBbs(@Body RequestBody body);

    /**
     * This is the raw-body twin of sendGift on the same route.
     */
    @POST("voi2/voiGift/sendGiftNew")
    M<SendGiftResponse> sendGiftNew(@Body
    RequestBody body);
    /**
     * This shares api2/wx/order/detail with getWxOrderDetail but serializes a typed request and
     * parses a different response class.
     */
    @POST("api2/wx/order/detail")
    M<OrderDetailResponse.DataBean> getWxOrderDetailBody(@Body OrderDetailRequest detailRequest);
    @POST("api2/game/changeGamePrice")
    M<String> changeGamePrice(@Body RefreshSkillPriceRequest refreshSkillPriceRequest);

    @GET("api2/search/activityInfo")
    M<SearchActivityResponse> getSearchActivityInfo();

    @POST("voi2/IMChat/upMic")
    M<String> upMic(@Body RequestBody body);

    @POST("voi2/room/queryRoomBriefInfo")
    M<EnterVoiceRoomResponse> getRoomBriefInfo(@Body RequestBody body);

    @POST("voi2/voiRoom/changeBossSeat")
    M<String> changeBossSeat(@Body RequestBody body);

    @POST("api2/grouwing/intimate/invite")
    M<String> inviteIntimate(@Body RequestBody body);

    @POST("api2/bbs/banner")
    M<List<VoiceRoomFindBean.DataBean.BannersBean>> getBbsBanners();

    @POST("voi2/friend/openMatch")
    M<MatchDataBean> openFriendMatch(@Body RequestBody body);

    @POST("voi2/medal/wear")
    M<MedalWearBean> wearMedal(@Body RequestBody body);

    @POST("voi2/chatroom/background/list")
    M<List<VoiRoomBackgroundListBean>> getChatroomBackgroundList(@Body RequestBody body);

    @POST("api2/alipay/bgb/recharge")
    M<ZFBRechargeResBean> rechargeAlipayBgb(@Body RequestBody body);

    @POST("api2/user/modifyUserRemark")
    M<String> modifyUserRemark(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/openBox")
    M<AcrossPkOpenBoxBean> openAcrossPkBox(@Body RequestBody body);

    @POST("api2/bbs/cp/publish")
    M<String> publishCp(@Body RequestBody body);

    @POST("api2/youmi/imHeadOne")
    M<ImHeadBean> getYoumiImHeadOne(@Body RequestBody body);

    @POST("voi2/IMChat/clearMicList")
    M<String> clearMicList(@Body RequestBody body);

    @POST("api2/order/v1/payModel2")
    M<PayModelJJSFBean> payModel2(@Body RequestBody body);

    @POST("voi2/voiRoom/declaration/first")
    M<DeclarationDescBean.ResultBean> getFirstDeclaration();

    @POST("voi2/applyRoom/applyUpdateRoomInfo")
    M<String> applyUpdateRoomInfo(@Body RequestBody body);

    /**
     * This shares voi2/chatroom/favorite with favoriteChatroom. The two differ in both body form
     * and response type.
     */
    @POST("voi2/chatroom/favorite")
    M<RoomCollectBean.VoiceInfoRoomBean> favoriteVoiceRoom(@Body RequestBody body);

    @POST("api2/chatFire/v2/match")
    M<ChatFireMatchResponse> matchChatFire(@Body RequestBody body);

    /**
     * This is deprecated and returns the raw result object for the caller to check.
     */
    @POST("api2/user/validate/code")
    @Deprecated
    M<BaseResponse.Result> validateCode(@Body ValidateCodeRequest validateCodeRequest);

    @POST("voi2/voiRoom/love/switch")
    M<String> switchLove(@Body RequestBody body);

    @POST("voi2/chatroom/getUserRoom")
    M<UserRoomResponse> getUserRoom(@Body RequestBody body);

    @POST("voi2/voiRoom/sendVoiMsgV1")
    M<String> sendVoiMsg(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/getConfig")
    M<VoiAcrosspkConfigBean> getAcrossPkConfig();

    @POST("api2/msgItem/recommend")
    M<List<FriendInRoomBean>> getRecommendedFriends(@Body RequestBody body);

    @POST("voi2/voiRoom/auction/getConfig")
    M<AuctionConfigBean.DataBean> getAuctionConfig(@Body RequestBody body);

    @POST("api2/relation/viewed/list")
    M<RecentlyViewedIndexResponse> getViewedList(@Body RequestBody body);

    @POST("api2/bbs/unLove")
    M<String> unloveBbs(@Body RequestBody body);

    /**
     * This is the map form of changeLeaderBoardState. The keys must match "type" and "hide", or
     * the server sees missing parameters.
     */
    @GET("api2/user/changeLeaderBoardState")
    M<HttpResult<Object>> changeLeaderBoardStateByQuery(@QueryMap Map<String,Object> params);

    @POST("api2/grouwing/intimate/reject")
    M<String> rejectIntimate(@Body RequestBody body);

    @POST("voi2/voiRoom/mic/sendInvite")
    M<String> sendMicInvite(@Body RequestBody body);

    @POST("api2/commidity/info")
    M<ResponseBody> getCommodityInfo(@Body RequestBody body);

    @POST("api2/balance/rechargeRecordList")
    M<List<WalletRecordIndexResponse>> getRechargeRecordList(@Body WalletRecordIndexRequest walletRecordIndexRequest);

    @POST("api2/play/smallGame/invitePlayRecord")
    M<GameRankListRecordResponse> getInvitePlayRecord(@Body  RequestBody body);

    @POST("voi2/callback/mobileOs")
    M<String> reportMobileOs(@Body RequestBody body);

    @POST("api2/noble/getNobleInfo")
    M<WealthLevelResponse2> getNobleInfo();

    @POST("voi2/voiRoom/pk/startPK")
    M<String> startPkMatch(@Body RequestBody body);

    /**
     * This is the raw-body twin of commitReport on the same route.
     */
    @POST("voi2/chatroom/report/commit")
    M<String> commitChatroomReport(@Body RequestBody body);

    @POST("voi2/IMChat/kickOff")
    M<String> kickOffMic(@Body RequestBody body);

    @POST("voi2/IMChat/upperOrCancelMic")
    M<String> toggleUpperMic(@Body RequestBody body);

    @POST("api2/accompany/orderManger")
    M<OrderManageIndexResponse> getOrderManager(@Body RequestBody body);

    /**
     * The map is serialized by the converter as the JSON body, so its keys become the field names.
     */
    @POST("api2/user/recoveryUser")
    M<String> recoverUser(
           @Body Map<String,Object> params
    );

    @POST("api2/grouwing/dress")
    M<DressResponseBean> getDress(@Body RequestBody body);

    @POST("api2/wx/findByGameId")
    M<GameInfoBean.DataBean> getWxGameInfo(@Body RequestBody body);

    @POST("api2/order/v1/orderEnd")
    M<ResponseBody> endOrder(@Body RequestBody body);

    @POST("voi2/chatroom/vip/badge")
    M<PresonBadgeInfoBean> getVipBadge();

    @POST("voi2/voiRoom/bg/list")
    M<List<VoiRoomBackgroundInfoBean>> getBackgroundList(@Body RequestBody body);
    @POST("voi2/voiGift/v1/effs")
    M<CommonGiftAllEffsBean> getGiftEffects();
    @POST("api2/title/gift")
    M<List<VcGiftInfoBean.GiftListBean.ListBean>> getTitleGiftList();

    @POST("voi2/medal/list")
    M<MedalListBean> getMedalList(@Body RequestBody body);

    @POST("voi2/IMChat/upMicByUpMicType")
    M<String> upMicByType(@Body RequestBody body);

    @POST("api2/grouwing/intimate/unboundCp")
    M<String> unboundCp(@Body RequestBody body);

    @POST("api2/buge/youthMode/isRightPassword")
    M<ResultBean> checkYouthPassword(@Body RequestBody body);

    @GET("api2/buge/youthMode/getAudioList")
    M<List<AudioListResponse.DataBean>> getYouthAudioList();

    @POST("api2/orderCommodity/confirmResult")
    M<ResponseBody> confirmOrderResult(@Body RequestBody body);

    @POST("api2/bbs/cp/list")
    M<CpTabInfosBean> getCpList(@Body RequestBody body);

    @POST("voi2/voiRoom/across/pk/reject")
    M<String> rejectAcrossPk(@Body RequestBody body);

    @POST("api2/grouwing/userMember")
    M<GrouwingCenterBean.DataBean> getUserMember();

    @POST("api2/play/smallGame/getGameRankingList")
    M<GameRankListResponse> getSmallGameRanking(@Body RequestBody body);

    @POST("voi2/im/text/sendTextMsg")
    M<SendMessageResult> sendTextMsg(@Body RequestBody body);

    @POST("api2/bbs/like")
    M<String> likeBbs(@Body RequestBody body);

    @POST("api2/match/queryMatch")
    M<MateDetailBean> queryMatch(@Body RequestBody body);

    /**
     * This returns the alternative reactive type carrying a Boolean.
     */
    @POST("voi2/face/realName")
    x<Boolean> submitRealName(@Body RealNameRequest request);

    @POST("voi2/voiRoom/keepList")
    M<RoomCollectListBean.DataBean> getKeepList(@Body RequestBody body);

    @POST("api2/user/login/logout")
    M<String> logout();

    @POST("api2/title/rooms")
    M<NamingRecommendBean> getTitleRooms();

    @POST("api2/grouwing/intimate/accept")
    M<String> acceptIntimate(@Body RequestBody body);

    @POST("api2/orderCommodity/delOrder")
    M<String> deleteOrder(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/start")
    M<VoiRoomOmiaiStartBean> startOmiai(@Body RequestBody body);

    /**
     * The userId is passed as a query value. A null userId is omitted from the URL by Retrofit.
     */
    @GET("api2/blacklist/isInMyBlack")
    x<UserBlackVO> isInMyBlacklist(@Query("userId") String userId);

    @POST("voi2/voiEmoticons/send")
    M<String> sendEmoticon(@Body RequestBody body);

    @POST("voi2/voiRoomLeader/queryLeaderBoard")
    M<RankListTotalResponse> queryLeaderBoard(@Body RequestBody body);

    @POST("voi2/voiRoomConfig/v2/queryRoomConfig")
    M<RoomConfigBean> getRoomConfig(@Body RequestBody body);

    @POST("voi2/voiRoom/pk/reset")
    M<String> resetPk(@Body RequestBody body);

    @POST("api2/coin/order/model2SetPrice")
    M<String> setModel2Price(@Body RequestBody body);

    @POST("voi2/room/enterRoom")
    M<EnterVoiceRoomResponse> enterRoom(@Body RequestBody body);

    @POST("voi2/chatroom/vip")
    M<VoiceRoomGuestResponse> getChatroomVip(@Body RequestBody body);

    @POST("voi2/voiRoom/omiai/onChoose")
    M<VoiRoomOmiaiStartBean> chooseOnOmiai(@Body RequestBody body);

    @POST("api2/share/shareList")
    M<SharePlatBean> getShareListPlat(@Body ShareListReq shareListReq);

    @POST("voi2/voiGift/gift/types")
    M<CommonGiftTabInfo> getGiftTypes();

    @POST("api2/accompany/orderList")
    M<CompainOrderIndexResponse.DataBean> getAccompanyOrderList(@Body CompainOrderIndexRequest compainOrderIndexRequest);

    @POST("voi2/chatroom/mini/games")
    M<String> sendMiniGames(@Body RequestBody body);

    @POST("api2/cause/list")
    M<CauseListResponse> getCauseList(@Body RequestBody body);

    @POST("api2/orderCommodity/saveChaOrderComplain")
    M<OrderApplealResponse.DataBean> saveChaOrderComplain(@Body RequestBody body);

    @POST("api2/bbs/eventReport")
    M<String> reportBbsEvent(@Body RequestBody body);

    @POST("api2/play/smallGame/joinMatching")
    M<String> joinSmallGameMatching(@Body RequestBody body);

    @POST("api2/balance/rechargeList")
    M<List<PriceCardResponse.DataBean>> getRechargeList(@Body PriceCardRequest priceCardRequest);

    @POST("api2/user/initSwitch")
    M<LoginInitResponse.DataBean> getInitSwitch();

    @POST("api2/bbs/top")
    M<ConversationUserBean> getBbsTop(@Body  RequestBody body);

    @POST("voi2/voiRoom/pk/getConfig")
    M<PkConfigBean.DataBean> getPkConfig(@Body RequestBody body);

    @POST("voi2/hat/conf")
    M<HatConfigResponse> getHatConfig(@Body RequestBody body);

    /**
     * The tid travels as a query parameter. It is dropped by Retrofit when it is null.
     */
    @GET("api2/msgItem/findChatSwitch")
    x<ChatSwitchVO> getChatSwitch(@Query("tid") String tid);

    /**
     * This is deprecated and sends the SMS code request as a typed bean.
     */
    @POST("api2/user/send/sms")
    @Deprecated
    M<BaseResponse.Result> sendSms(@Body SendCodeRequest codeRequest);

    @POST("voi2/voiRoom/pk/getProgress")
    M<PkProgressBean.DataBean> getPkProgress(@Body RequestBody body);

    @GET("voi2/newbie/guide/follow")
    M<String> getNewbieGuideFollow();

    @POST("voi2/voiRoom/auction/clearing")
    M<String> clearAuction(@Body RequestBody body);

    @POST("voi2/voiGift/closeCombo")
    M<String> closeCombo(@Body RequestBody body);

    @POST("voi2/IMChat/handleDeliverMic")
    M<String> handleDeliverMic(@Body RequestBody body);

    @POST("voi2/friend/answerMatch")
    M<String> answerMatch(@Body RequestBody body);

    @POST("voi2/rank/clickPrivateChat")
    M<String> clickPrivateChat(@Body RequestBody body);

    @POST("voi2/voiRoom/getMessageTemplate")
    M<MessageTemplateResponse> getMessageTemplate(@Body RequestBody body);

    @POST("voi2/pay/app")
    M<BugePayResBean> payApp(@Body RequestBody body);

    @POST("voi2/voiRoom/queryLadderGift")
    M<RankLadderListResponse> getLadderGifts();
    @POST("voi2/game/status/queryGameRoom")
    M<GameListResponse> getGameRoomStatus();

    /**
     * The JSON keys arrive as strings and must be converted to the Integer keys this map declares,
     * so non-numeric keys cannot be represented.
     */
    @POST("api2/wealth/findVerify")
    M<Map<Integer, Boolean>> findWealthVerify();

}
