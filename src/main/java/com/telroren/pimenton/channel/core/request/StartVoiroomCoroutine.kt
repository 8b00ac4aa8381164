/*
 * Forwards the map to ApiHolder.instance.startVoiroom and returns its String reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun startVoiroomCoroutine(map: Map<String, Any>): String {
    return ApiHolder.instance.startVoiroom(map)
}
