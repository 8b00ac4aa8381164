/*
 * Builds one shared Retrofit lazily on first access to retrofit. createRetrofit assembles an
 * OkHttpClient with a custom SSL socket factory, interceptors chosen by the current environment's
 * debug flag and a 10-second connect timeout. It then wraps that client with a JSON converter,
 * three call adapter factories and the configured base URL. buildBodyFromMap turns any object into
 * a JSON request body.
 */
package com.telroren.pimenton.http

import com.blankj.utilcode.util.GsonUtils
import com.readystatesoftware.chuck.ChuckInterceptor
import com.telroren.pimenton.http.factory.BodyCallAdapterFactory
import com.telroren.pimenton.http.adapter.FlowCallAdapterFactory
import com.telroren.pimenton.http.factory.JsonConverterFactory
import com.telroren.pimenton.http.factory.ResponseCallAdapterFactory
import com.telroren.pimenton.http.inteceptor.CommonInterceptor
import com.telroren.pimenton.http.inteceptor.LoggingInterceptor
import com.telroren.pimenton.http.inteceptor.MockInterceptor
import com.telroren.pimenton.http.inteceptor.MonitorInterceptor
import com.telroren.pimenton.http.inteceptor.ResponseCodeInterceptor
import com.telroren.pimenton.http.json.SafeDeserializer
import com.telroren.pimenton.http.ssl.SslUtils
import com.telroren.pimenton.utils.BaseApp
import com.telroren.pimenton.utils.config.HostConfig
import com.telroren.wtp.env.EnvManager
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.Retrofit

/**
 * Retrofit 实例持有者，统一负责创建 OkHttpClient / Retrofit
 */
object RetrofitHolder {

    /**
     * SYNCHRONIZED makes createRetrofit run at most once, even when several threads read retrofit
     * for the first time together.
     */
    val retrofit: Retrofit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        createRetrofit()
    }

    private fun createRetrofit(): Retrofit {
        val builder =OkHttpClient().newBuilder().sslSocketFactory(SslUtils.getSslSocketFactory(), SslUtils.getTrustManager())
        val env = EnvManager.current

        // Application interceptors run in the order they are added, so in debug the mock
        // interceptor runs before the response-code check and Chuck.
        if (env.isDebugEnable()) {
            //mock数据
            builder.addInterceptor(MockInterceptor())
        }

        // Network interceptors see only requests that actually reach the network, after OkHttp
        // handles redirects and retries.
        builder
            //设置通用操作
            .addNetworkInterceptor(CommonInterceptor())
            .addNetworkInterceptor(MonitorInterceptor())
            //判断接口的返回的code
            .addInterceptor(ResponseCodeInterceptor())
        if (env.isDebugEnable()) {
            //Chucker
            builder.addInterceptor(ChuckInterceptor(BaseApp.application))
            builder.addNetworkInterceptor(LoggingInterceptor())
        }
        // Only the connect timeout is set, so read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(10,TimeUnit.SECONDS)
       // Retrofit tries call adapter factories in the order added, and the first one that accepts
       // a method's return type wins.
       return  Retrofit.Builder()
           .client(builder.build())
           .addConverterFactory(JsonConverterFactory.create(SafeDeserializer.createGson()))
           .addCallAdapterFactory(ResponseCallAdapterFactory())
           .addCallAdapterFactory(FlowCallAdapterFactory())
           .addCallAdapterFactory(BodyCallAdapterFactory())
           .baseUrl(HostConfig.BASE_URL)
           .build()
    }

    /**
     * Any object is accepted, not only maps; GsonUtils serialises it and the body is sent as UTF-8
     * JSON.
     */
    fun buildBodyFromMap( param: Any): RequestBody? {
        val jsonObject = GsonUtils.toJson(param)
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            jsonObject
        )
    }
}
