/*
 * Sends any request whose encoded path starts with a registered prefix to that rule's host over
 * plain http, keeping its path and query. Rules are copied once from ServiceRegister when the
 * interceptor is built. Requests that match no rule pass through unchanged.
 */
package com.telroren.pimenton.http.inteceptor

import com.telroren.pimenton.http.i.ServiceRegister
import com.telroren.wtp.log.Logger
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class DebugInterceptor : Interceptor {

    private val TAG = "DebugInterceptor"

    private val pathHostRules = arrayListOf<Triple<String/*path*/, String/*host*/, Int/*port*/>>()

    init {
        pathHostRules.addAll(ServiceRegister.getPathHostRules())
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        // The first matching rule wins, so list order settles overlaps: a "/api" rule placed first
        // also catches "/api/v2/x" before any later "/api/v2" rule.
        val targetRule = pathHostRules.find {
            url.encodedPath.startsWith(it.first)
        }

        // Redirect requests whose path matches a rule to the rule's host over plain http
        targetRule?.let {
            val newUrl = HttpUrl.Builder()
                .scheme("http")
                .host(it.second)
                .encodedPath(url.encodedPath)
                .query(url.query).apply {
                    // Port 0 means the rule sets no port, so the URL keeps http's default port 80.
                    if (it.third != 0) {
                        this.port(it.third)
                    }
                }.build()

            val newRequest = chain.request().newBuilder()
                .url(newUrl)
                .build()

            Logger.info(TAG, "intercept ${newRequest.url}")

            return chain.proceed(newRequest)
        }

        return chain.proceed(chain.request())
    }
}
