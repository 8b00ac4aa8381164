/*
 * Hands the parameter map to ApiHolder.instance.miniGame and returns its String result unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun miniGame(map: Map<String, Any>): String {
    return ApiHolder.instance.miniGame(map)
}
