/*
 * Declares the version-check endpoint and exposes, through getInstance, the proxy that the
 * top-level api property builds lazily.
 */
package com.telroren.pimenton.audioplayer.network

import com.telroren.pimenton.oldbean.homeBean.UpdateVersionResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *@Description: 检查版本更新的接口
 */
interface CheckUpdateApi {

    companion object {
        @JvmStatic
        fun getInstance(): CheckUpdateApi {
            return api
        }
    }

    /**
     * JvmSuppressWildcards gives Retrofit Map<String, Object> instead of a wildcard type, which
     * Retrofit rejects.
     */
    @POST("api2/version/validate")
    fun updateVersion(@Body requestBody: Map<String, @JvmSuppressWildcards Any>): Flowable<UpdateVersionResponse>

}
