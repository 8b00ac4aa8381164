/*
 * Forwards the map to ApiHolder.instance.startGame and returns its String reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun startGameCoroutine(map:Map<String,Any>): String {
    return ApiHolder.instance.startGame(map)
}
