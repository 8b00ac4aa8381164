/*
 * Adds the shared headers to every outgoing request, then passes the request on down the chain.
 */
package com.telroren.pimenton.http.inteceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 给每个请求加上 [RequestHeaders] 的公共请求头；请求自己带了同名的头时（如统计请求的 token）保留请求的。
 */
class CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // The check is made on the original request, not the builder, so only a header the caller
        // set keeps a shared one out.
        RequestHeaders.getHeaders().forEach { (name, value) ->
            if (chain.request().header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
