/*
 * Forwards the map to ApiHolder.instance.sendRedPacket and returns its String result directly.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

public suspend inline fun SendRedPacketCoroutine(map: Map<String, Any> ): String   {
    return ApiHolder.instance.sendRedPacket(map)
}
