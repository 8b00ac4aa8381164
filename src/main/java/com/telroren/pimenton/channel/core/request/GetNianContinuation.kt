/*
 * Passes the caller's map to ApiHolder.instance.getNian and returns the VoiceNianResponse it
 * yields without changes.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.VoiceNianResponse

suspend fun getNian(map: Map<String, Any>): VoiceNianResponse {
    return ApiHolder.instance.getNian(map)
}
