/*
 * Hands the parameter map to ApiHolder.instance.selectWord and returns its String result
 * unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun selectWord(map: Map<String, Any>): String {
    return ApiHolder.instance.selectWord(map)
}
