/*
 * Calling the instance forwards its map to ApiHolder.instance.auctionEnd, suspending meanwhile.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class AuctionEndRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.auctionEnd(map)
}
