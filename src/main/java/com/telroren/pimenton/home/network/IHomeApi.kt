/*
 * Declares the HTTP endpoints the home screen calls: app init data, version checks, search
 * activity, voice quick-entry tabs, coupons, newbie guidance, hall, friend and ranking room lists,
 * private chat recommendations and login record reporting. Paths are relative and resolve against
 * the base URL of the Retrofit instance that creates this interface. Most methods are suspend
 * functions that return the parsed body directly, so they must be called from a coroutine, and a
 * non-2xx reply surfaces as a thrown HttpException. getMainInfo, getHomeFriend and getRankList
 * return an RxJava Flowable instead, so nothing is sent until it is subscribed. Map parameters
 * carry @JvmSuppressWildcards so Retrofit sees Map<String, Object> rather than a wildcard type;
 * @Body maps go through the configured converter as the request body, while @QueryMap entries
 * become query parameters.
 */
package com.telroren.pimenton.home.network

import com.telroren.pimenton.oldbean.HomeFriendParam
import com.telroren.pimenton.oldbean.HomeRoomType
import com.telroren.pimenton.oldbean.MainInfoParam
import com.telroren.pimenton.oldbean.homeBean.CouponInitBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.homeBean.HomeAppDoveBean
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.pimenton.protocol.idl.RoomListResponse
import com.telroren.pimenton.protocol.idl.SearchActivityResponse
import com.telroren.wtp.anotation.NoProguard

import io.reactivex.Flowable

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * Retrofit implements this interface at runtime with a dynamic proxy that reads each method's
 * annotations and generic types by reflection, so renaming or stripping them breaks every call.
 */
@NoProguard
interface IHomeApi {

     /**
      * 主页init数据
      */
     @GET("api2/app/dove")
     suspend fun appDove(): HomeAppDoveBean

     /**
      * Sends a POST with no request body and converts the response straight into
      * DiscoverInitBean.DataBean.
      */
     @POST("api2/app/initTwo")
     suspend fun getInitTwo(): DiscoverInitBean.DataBean

     /**
      * 获取版本信息
      */
     @POST("api2/version/validate")
     suspend fun getVersionInfo(@Body body: @JvmSuppressWildcards Map<String, Any>): UpdateVersionResponse

     /**
      * 获取主搜索框活动数据
      */
     @GET("api2/search/activityInfo")
     suspend fun getSearchActivityInfo(): SearchActivityResponse

     /**
      * 获取语音快速入口tab列表
      */
     @GET("voi2/model/type/list")
     suspend fun getChatRoomTab(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): MutableList<QuickEnterTabParams>

     /**
      * 请求优惠券信息
      */
     @GET("order/coupon/init")
     suspend fun getCouponInfo(): CouponInitBean

     /**
      * 新手引导推荐数据
      */
     @POST("voi2/newbie/guide/init")
     suspend fun getRecommendData(@Body body: @JvmSuppressWildcards Map<String, Any>): RecommendDialogDataBean.DataBean

     /**
      * 新手引导关注推荐
      */
     @GET("voi2/newbie/guide/follow")
     suspend fun followRecommend(): String


     /**
      * 获取下拉刷新最新（推荐）接口
      */
     @GET("voi2/rank/home/page/up")
     suspend fun getHomeTopInfo(): HomeTopInfoResponse

     /**
      * 获取主页-大厅列表最新（推荐）接口
      */
     @POST("voi2/v1/main/indexInfo")
     fun getMainInfo(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<MainInfoParam>

     /**
      * 查询主页好友房间数据
      */
     @POST("voi2/room/friend/query")
     fun getHomeFriend(@Body body: @JvmSuppressWildcards Map<String, Any>): Flowable<HomeFriendParam>

     /**
      * 获取直播tab房间类型
      */
     @POST("voi2/room/friend/showRoomType")
     suspend fun getLiveTabs(): HomeRoomType

     /**
      * 获取排行列表
      */
     @GET("voi2/rank/getRoomList")
     fun getRankList(@QueryMap body: @JvmSuppressWildcards Map<String, Any>): Flowable<RoomListResponse>

     /**
      * 首页推荐私聊Item的数据列表
      */
     @GET("voi2/rank/homePrivateChatRecommend")
     suspend fun homePrivateChatRecommend(): List<RecommendAnchorInfo>

     /**
      * 上报登录记录
      */
     @POST("api2/loginRecord/save")
     suspend fun reportLoginRecord(@Body body: @JvmSuppressWildcards Map<String, Any>): ResponseBody
}
