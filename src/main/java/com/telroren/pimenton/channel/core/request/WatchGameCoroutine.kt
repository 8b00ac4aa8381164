/*
 * Returns the String from ApiHolder.instance.watchGame, called with the caller's map unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

public suspend inline fun WatchGameCoroutine(map: Map<String, Any> ): String   {
    return ApiHolder.instance.watchGame(map)
}
