package com.telroren.pimenton.home.network

import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.AppInitBean
import com.telroren.wtp.log.Logger
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Requests of the home area. getAppInit answers null when the request fails, so the caller keeps
 * what it had.
 */
class HomeRepository {

    private val api by lazy { RetrofitHolder.retrofit.create(AppInitApi::class.java) }

    suspend fun getAppInit(): AppInitBean? {
        return try {
            api.appInit(HashMap())
        } catch (e: Exception) {
            Logger.warn(TAG, "getAppInit failed: $e")
            null
        }
    }

    private interface AppInitApi {
        /**
         * 启动初始化数据
         */
        @POST("api2/app/init")
        suspend fun appInit(@Body body: @JvmSuppressWildcards Map<String, Any>): AppInitBean
    }

    companion object {
        private const val TAG = "HomeRepository"
    }
}
