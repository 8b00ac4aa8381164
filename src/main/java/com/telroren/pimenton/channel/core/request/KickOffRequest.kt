/*
 * Forwards the map to ApiHolder.kickOff and returns its string; must run in a coroutine.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class KickOffRequest(val map: Map<String, Any>) {
   suspend fun execute(): String {
        return ApiHolder.instance.kickOff(map)
    }
}
