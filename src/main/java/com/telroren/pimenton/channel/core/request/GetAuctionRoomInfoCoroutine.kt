/*
 * Suspend wrapper that passes roomId straight to ApiHolder.instance.getAuctionRoomInfo and returns
 * its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun GetAuctionRoomInfoCoroutine(roomId: String) = ApiHolder.instance.getAuctionRoomInfo(roomId)
