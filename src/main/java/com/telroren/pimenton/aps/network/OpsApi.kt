/*
 * A Retrofit interface for two POST endpoints, each returning a Flowable. One sends a caller-built
 * body and gets back a raw map of experiment configs. The other loads user settings. getInstance
 * returns the shared lazy proxy.
 */
package com.telroren.pimenton.aps.network

import com.telroren.pimenton.oldbean.mainbean.LoadSettingsBean
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import kotlin.jvm.JvmStatic

interface OpsApi {
    companion object {
        @JvmStatic
        fun getInstance(): OpsApi {
            return api
        }
    }

    /**
     * 实验配置
     */
    @POST("config/buge/config/get_exp_configs_by_params")
    fun getAppConfigsParams(@Body body: RequestBody): Flowable<Map<String, Any>>

    /**
     * 加载用户配置
     */
    @POST("api2/user/v1/loadSettings")
    fun loadSettings(): Flowable<LoadSettingsBean>
}
