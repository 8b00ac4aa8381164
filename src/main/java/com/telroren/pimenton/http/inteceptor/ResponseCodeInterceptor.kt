/*
 * Checks the HTTP status of each response and turns a failure into an exception thrown back up the
 * chain.
 */
package com.telroren.pimenton.http.inteceptor

import com.telroren.pimenton.http.ApiException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * HTTP 状态码不是 2xx 时抛出 [ApiException]（错误类型即状态码，附带响应正文），调用方在 onError
 * 里收到；业务 code 由转换器检查。
 */
class ResponseCodeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            val body = response.body?.string() ?: ""
            // The body is read in full before closing. Closing frees the connection, since no
            // caller receives this response.
            response.close()
            // A missing traceId header becomes an empty string.
            throw ApiException(response.message, response.code, response.header("traceId") ?: "", body)
        }
        return response
    }
}
