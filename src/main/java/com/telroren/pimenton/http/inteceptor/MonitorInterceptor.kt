/*
 * Times each call through the rest of the chain with the monotonic elapsedRealtime clock and warns
 * when it is slow. Any exception is logged with the URL and rethrown, so the caller gets the same
 * response or error.
 */
package com.telroren.pimenton.http.inteceptor

import android.os.SystemClock
import com.telroren.wtp.log.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 记录耗时较长或失败的网络请求日志
 */
class MonitorInterceptor : Interceptor {

    companion object {
        private const val TAG = "MonitorInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = SystemClock.elapsedRealtime()
        val request = chain.request()

        try {
            val response = chain.proceed(chain.request())

            val costTime = SystemClock.elapsedRealtime() - startTime

            // The check is strictly greater, so a 500 ms call is not logged but a 501 ms call is.
            if (costTime > 500) {
                Logger.warn(TAG, "${request.url} cost ${costTime}ms")
            }

            return response
        } catch (e: Exception) {
            Logger.error(TAG, "${request.url} failed, ${e.message}")
            throw e
        }
    }
}
