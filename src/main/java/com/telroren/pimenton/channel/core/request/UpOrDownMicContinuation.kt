/*
 * Hands the parameter map to ApiHolder.instance.upOrDownMic and returns its String result
 * unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun upOrDownMic(map: Map<String, Any>): String {
    return ApiHolder.instance.upOrDownMic(map)
}
