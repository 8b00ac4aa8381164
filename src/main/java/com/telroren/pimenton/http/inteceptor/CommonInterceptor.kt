package com.telroren.pimenton.http.inteceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上 [RequestHeaders] 的公共请求头，同名的头被替换。
 */
class CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        RequestHeaders.getHeaders().forEach { (name, value) ->
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
