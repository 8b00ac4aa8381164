/*
 * Forwards the map to ApiHolder.instance.reloadPrepare and returns its String reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun reloadPrepareCoroutine(map: Map<String, Any>): String {
    return ApiHolder.instance.reloadPrepare(map)
}
