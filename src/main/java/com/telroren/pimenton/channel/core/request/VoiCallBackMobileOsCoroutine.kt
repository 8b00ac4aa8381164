/*
 * Passes the map through to ApiHolder.instance.voiCallBackMobileOs and returns the String it
 * yields.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

public suspend inline fun VoiCallBackMobileOsCoroutine(map: Map<String, Any> ): String   {
    return ApiHolder.instance.voiCallBackMobileOs(map)
}
