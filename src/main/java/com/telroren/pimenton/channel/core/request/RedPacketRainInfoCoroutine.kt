/*
 * Sends the map to ApiHolder.instance.redPacketRainInfo and returns its RebPacketRainResponse; any
 * exception reaches the caller.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.RebPacketRainResponse

suspend fun redPacketRainInfoCoroutine(map: Map<String, Any>): RebPacketRainResponse {
    return ApiHolder.instance.redPacketRainInfo(map)
}
