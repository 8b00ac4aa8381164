/*
 * Forwards the caller's map to ApiHolder.instance.embraceMicByMicType and returns its String
 * reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun embraceMicByMicTypeCoroutine(map: HashMap<String, Any>): String {
    return ApiHolder.instance.embraceMicByMicType(map)
}
