/*
 * Declares a Retrofit GET for the voice-room config, taking query parameters from a map and
 * delivering the banner list as an RxJava Flowable.
 */
package com.telroren.pimenton.channel.core.service2

import com.telroren.pimenton.oldbean.VoiceRoomFindBean
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface IActApi {

    /**
     * 语音房活动配置
     */
    @GET("voi2/voiRoomConfig/queryRoomConfig")
    fun queryActInfo(@QueryMap body: Map<String, @JvmSuppressWildcards Any>): Flowable<List<VoiceRoomFindBean.DataBean.BannersBean>>

}
