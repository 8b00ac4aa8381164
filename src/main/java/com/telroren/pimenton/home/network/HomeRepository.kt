/*
 * Wraps the home area's HTTP calls as suspend functions that return null instead of throwing. Two
 * Retrofit interfaces are created lazily from the shared Retrofit instance on first use. Every
 * public call goes through orNull, or through the same try-catch in getAppInit, which logs the
 * failure under the class tag. Callers must run these in a coroutine and treat null as no data.
 */
package com.telroren.pimenton.home.network

import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.AppInitBean
import com.telroren.pimenton.oldbean.homeBean.CouponInitBean
import com.telroren.pimenton.oldbean.homeBean.DiscoverInitBean
import com.telroren.pimenton.oldbean.homeBean.RecommendDialogDataBean
import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import com.telroren.pimenton.protocol.idl.HomeTopInfoResponse
import com.telroren.pimenton.protocol.idl.QuickEnterTabParams
import com.telroren.pimenton.protocol.idl.RecommendAnchorInfo
import com.telroren.wtp.log.Logger
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Requests of the home area. getAppInit answers null when the request fails, so the caller keeps
 * what it had.
 */
class HomeRepository {

    /**
     * Created on first use and then reused. The default lazy is synchronized, so concurrent first
     * calls still get one instance.
     */
    private val api by lazy { RetrofitHolder.retrofit.create(AppInitApi::class.java) }
    private val homeApi by lazy { RetrofitHolder.retrofit.create(IHomeApi::class.java) }

    suspend fun getAppInit(): AppInitBean? {
        return try {
            // Sends an empty map as the request body.
            api.appInit(HashMap())
        } catch (e: Exception) {
            Logger.warn(TAG, "getAppInit failed: $e")
            null
        }
    }

    /** The home page's init data (pop flags, callboards); null when the request fails. */
    suspend fun getInitTwo(): DiscoverInitBean.DataBean? = orNull("getInitTwo") { homeApi.getInitTwo() }

    /**
     * Passes an empty parameter map. A failure yields null, never an exception.
     */
    suspend fun getVersionInfo(): UpdateVersionResponse? = orNull("getVersionInfo") { homeApi.getVersionInfo(HashMap()) }

    /**
     * Passes an empty parameter map. On failure the caller gets null and a warning is logged.
     */
    suspend fun getRecommendData(): RecommendDialogDataBean.DataBean? = orNull("getRecommendData") { homeApi.getRecommendData(HashMap()) }

    /**
     * Takes no parameters. Any thrown Exception ends as null.
     */
    suspend fun getCouponInfo(): CouponInitBean? = orNull("getCouponInfo") { homeApi.getCouponInfo() }

    /** The room categories of the party tab; null when the request fails. */
    suspend fun getChatRoomTab(): MutableList<QuickEnterTabParams>? = orNull("getChatRoomTab") { homeApi.getChatRoomTab(HashMap()) }

    /** The top of the home tab (its quick-entry categories); null when the request fails. */
    suspend fun getHomeTopInfo(): HomeTopInfoResponse? = orNull("getHomeTopInfo") { homeApi.getHomeTopInfo() }

    /** The recommended anchors of the home tab; null when the request fails. */
    suspend fun homePrivateChatRecommend(): List<RecommendAnchorInfo>? = orNull("homePrivateChatRecommend") { homeApi.homePrivateChatRecommend() }

    /**
     * Catches Exception, so failed requests, HTTP error statuses raised by Retrofit and parsing
     * errors all become null. An Error is not caught and still propagates.
     */
    private suspend fun <T> orNull(name: String, block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: Exception) {
            Logger.warn(TAG, "$name failed: $e")
            null
        }
    }

    /**
     * Kept private and apart from IHomeApi, so app init is reachable only through getAppInit.
     */
    private interface AppInitApi {
        /**
         * 启动初始化数据
         */
        @POST("api2/app/init")
        suspend fun appInit(@Body body: @JvmSuppressWildcards Map<String, Any>): AppInitBean
    }

    companion object {
        /**
         * The prefix of every failure log line from this class.
         */
        private const val TAG = "HomeRepository"
    }
}
