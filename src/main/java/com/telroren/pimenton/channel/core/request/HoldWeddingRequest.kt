/*
 * Sends the map, whose values may be null, to ApiHolder.holdWedding and suspends until it returns.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class HoldWeddingRequest(val map: Map<String, Any?>) {
    suspend fun execute(): String {
        return ApiHolder.instance.holdWedding(map)
    }
}
