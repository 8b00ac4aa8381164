/*
 * Defines Retrofit POST calls for reporting. Each call takes a full target URL, a header map and a
 * body, and returns a Flowable. One lazily created instance is shared, and getInstance exposes it
 * statically to Java.
 */
package com.telroren.pimenton.report.network

import com.telroren.pimenton.http.RetrofitHolder
import com.telroren.pimenton.protocol.bean.CommonAppInitToken
import com.telroren.pimenton.report.HeartReportInfoRequest
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Built once, on first access, from the shared Retrofit holder.
 */
val api: ReportApi by lazy {
    RetrofitHolder.retrofit.create(ReportApi::class.java)
}

/**
 * 网络请求API
 *
 */
interface ReportApi {
    companion object {
        @JvmStatic
        fun getInstance(): ReportApi {
            return api
        }
    }


    @POST
    fun startBeInit(@Url eventUrl: String, @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>, @Body body: RequestBody): Flowable<CommonAppInitToken>

    @POST
    fun startBeEvent(@Url eventUrl: String, @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>, @Body body: RequestBody): Flowable<String>

    /**
     * This body is an object for Retrofit's converter to serialize, not a raw RequestBody.
     */
    @POST
    fun putHeartReportInfo(@Url eventUrl: String, @HeaderMap headerMap: Map<String, @JvmSuppressWildcards Any>, @Body body: HeartReportInfoRequest): Flowable<String>

}
