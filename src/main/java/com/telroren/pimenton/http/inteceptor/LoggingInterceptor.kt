/*
 * Logs each request before it goes down the chain and each response after it returns, timing the
 * call between the two with nanoTime.
 */
package com.telroren.pimenton.http.inteceptor

import com.telroren.wtp.log.Logger
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 调试用：记录实际发出的请求（方法、地址、请求头、请求体）和收到的响应（状态码、耗时、正文）。
 */
class LoggingInterceptor : Interceptor {

    companion object {
        private const val TAG = "LoggingInterceptor"

        /**
         * 正文最多记录这么多字节
         */
        private const val MAX_BODY = 64 * 1024L
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 只能写一次的请求体不读，免得真正发送时已被读空
        val requestBody = request.body?.takeIf { !it.isOneShot() }?.let {
            val buffer = Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""
        // The headers print one per line, followed by the body text, or by nothing when there is
        // no body or it is one-shot.
        Logger.debug(TAG, "--> %s %s\n%s%s", request.method, request.url, request.headers, requestBody)

        val start = System.nanoTime()
        val response = chain.proceed(request)
        // Nanoseconds divided by one million give whole milliseconds, rounded down: 2,499,999 ns
        // logs as 2ms.
        val costMs = (System.nanoTime() - start) / 1_000_000
        // peekBody copies up to MAX_BODY bytes without consuming the response, so the caller still
        // reads the full body.
        Logger.debug(TAG, "<-- %d %s (%dms)\n%s", response.code, request.url, costMs, response.peekBody(MAX_BODY).string())
        return response
    }
}
