/*
 * Suspends on ApiHolder.instance.findCallTogetherCnt, which takes no parameters, and returns its
 * FindCallTogetherCntResponse as is.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.FindCallTogetherCntResponse

suspend fun findCallTogetherCnt(): FindCallTogetherCntResponse {
    return ApiHolder.instance.findCallTogetherCnt()
}
