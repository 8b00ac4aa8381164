/*
 * Declares the Retrofit endpoints for RTC and Agora tokens. The companion gives Java and Kotlin
 * callers one shared proxy, which the top-level audioApi property builds lazily.
 */
package com.telroren.pimenton.audioplayer.network

import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenRequest
import com.telroren.pimenton.audioplayer.network.bean.AgoraTokenResponse
import com.telroren.pimenton.audioplayer.network.bean.TokenRequest
import com.telroren.pimenton.audioplayer.network.bean.TokenResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

interface AudioApi {

    companion object {
        @JvmStatic
        fun getInstance(): AudioApi {
            return audioApi
        }
    }

    @POST("live/refresh-rtc-token")
    fun refreshRtcToken(@Body request: TokenRequest): Flowable<TokenResponse>

    /**
     * The response body maps straight to DataBean, not to the AgoraTokenResponse wrapper.
     */
    @POST("voi2/agora/getToken")
    fun getAgoraToken(@Body request: AgoraTokenRequest): Flowable<AgoraTokenResponse.DataBean>

}
