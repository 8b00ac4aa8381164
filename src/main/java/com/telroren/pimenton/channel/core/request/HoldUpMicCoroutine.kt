/*
 * Forwards the map to ApiHolder.instance.holdUpMic and returns its String reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun holdUpMicCoroutine(map: Map<String, Any>): String {
    return ApiHolder.instance.holdUpMic(map)
}
