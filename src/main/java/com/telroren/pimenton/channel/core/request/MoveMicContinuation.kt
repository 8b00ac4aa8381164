/*
 * Hands the parameter map to ApiHolder.instance.moveMic and returns its String result unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun moveMic(map: Map<String, Any>): String {
    return ApiHolder.instance.moveMic(map)
}
