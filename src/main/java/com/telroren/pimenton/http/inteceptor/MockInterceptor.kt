/*
 * Serves a matching asset file as the response when one exists for the request's path. Otherwise
 * the request goes to the rest of the chain unchanged.
 */
package com.telroren.pimenton.http.inteceptor

import com.telroren.wtp.app.AppContextHolder
import com.telroren.wtp.log.Logger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * 调试用的本地 mock：assets 里有 mock/<请求路径>.json（如 mock/api2/user/info.json）时，直接用这个
 * 文件的内容作为 200 响应返回，不访问网络；没有对应文件的请求照常发出。
 */
class MockInterceptor : Interceptor {

    companion object {
        private const val TAG = "MockInterceptor"
        private const val MOCK_DIR = "mock"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The encoded path starts with a slash, so /a/b maps to mock/a/b.json. The host, method
        // and query play no part, so every query of a path gets the same file.
        val assetPath = MOCK_DIR + request.url.encodedPath + ".json"
        val json = try {
            AppContextHolder.getContext().assets.open(assetPath).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            // A missing asset raises IOException, and the request then goes to the network as
            // usual.
            return chain.proceed(request)
        }
        Logger.info(TAG, "mock %s from %s", request.url, assetPath)
        // The response is built from scratch with the original request attached, so the caller
        // sees an ordinary 200 reply.
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_1_1)
            .code(200)
            .message("OK")
            .body(json.toResponseBody("application/json; charset=utf-8".toMediaType()))
            .build()
    }
}
