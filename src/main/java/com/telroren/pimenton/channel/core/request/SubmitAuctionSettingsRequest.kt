/*
 * Forwards a map with nullable values to ApiHolder.submitAuctionSettings and returns its string
 * from a coroutine.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class SubmitAuctionSettingsRequest(val map: Map<String, Any?>) {
    suspend fun execute(): String {
        return ApiHolder.instance.submitAuctionSettings(map)
    }
}
