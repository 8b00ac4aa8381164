/*
 * Turns the main area's settings and interest-label requests into calls on one Retrofit service,
 * built from the shared Retrofit instance on first use. Every call suspends, so it must run inside
 * a coroutine. Request bodies are plain maps that the instance's converter serializes.
 */
package com.telroren.pimenton.main.mvvm.repository

import com.telroren.pimenton.http.HttpResult
import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.oldbean.mainbean.PersonalLabelBean
import com.telroren.wtp.log.Logger
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Requests of the main area's settings and interest-label pages. updateSettings answers null when the request fails,
 * so the caller keeps the switch state it had; updateEnterRoomSettings hands back the whole answer
 * for the caller to check its code.
 */
class MainRepository {

    /**
     * lazy builds the service on the first request, and the same instance serves every later call;
     * lazy's default mode is synchronized, so concurrent first calls still create only one.
     */
    private val api by lazy { RetrofitHolder.retrofit.create(MainApi::class.java) }

    suspend fun updateSettings(map: Map<String, Any>): Any? {
        return try {
            api.updateUserSettings(map)
        } catch (e: Exception) {
            // Any exception from the request, network or decoding, ends here, so the caller sees
            // null and the cause reaches only the log.
            Logger.warn(TAG, "updateSettings failed: $e")
            null
        }
    }

    suspend fun updateEnterRoomSettings(map: Map<String, Any>): HttpResult<Any?> {
        // No try here: an exception from the request propagates into the caller's coroutine.
        return api.updateUserRoomSettings(map)
    }

    /** The interest labels on offer; null when the request fails. */
    suspend fun interestLabels(): List<PersonalLabelBean>? {
        return try {
            api.interestLabels()
        } catch (e: Exception) {
            Logger.warn(TAG, "interestLabels failed: $e")
            null
        }
    }

    /** Saves the user's interest labels ({interestIds}); null when the request fails. */
    suspend fun saveInterestLabels(map: Map<String, Any>): Any? {
        return try {
            api.saveInterestLabels(map)
        } catch (e: Exception) {
            Logger.warn(TAG, "saveInterestLabels failed: $e")
            null
        }
    }

    private interface MainApi {
        /**
         * 兴趣标签列表
         */
        @POST("api2/user/interest/list")
        suspend fun interestLabels(): List<PersonalLabelBean>

        /**
         * 保存兴趣标签
         */
        @POST("api2/user/interest/save")
        suspend fun saveInterestLabels(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

        /**
         * 更新用户消息设置
         */
        @POST("api2/user/updateUserSettings")
        suspend fun updateUserSettings(@Body body: @JvmSuppressWildcards Map<String, Any>): Any

        /**
         * 更新进房提醒、隐身进房设置
         */
        @POST("voi2/chatroom/updateUserRoomSettings")
        suspend fun updateUserRoomSettings(@Body body: @JvmSuppressWildcards Map<String, Any>): HttpResult<Any?>
    }

    companion object {
        private const val TAG = "MainRepository"
    }
}
