/*
 * Suspends, forwarding the HashMap to ApiHolder.instance.fallMic and returning its String reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun fallMicSuspend(hashMap: HashMap<String, Any>): String
        = ApiHolder.instance.fallMic(hashMap)
