/*
 * Passes a map whose values may be null to ApiHolder.initFigureLove and returns its
 * FigureloveResponse; callable only from coroutines.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.FigureloveResponse

class InitFigureLoveRequest(val map: Map<String, Any?>) {
    suspend fun execute(): FigureloveResponse {
        return ApiHolder.instance.initFigureLove(map)
    }
}
