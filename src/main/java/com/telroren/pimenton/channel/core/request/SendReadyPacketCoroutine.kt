/*
 * Needs no parameters; suspends on ApiHolder.instance.sendReadyPacket and returns its
 * RedPcaketResponse as received.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.RedPcaketResponse

public suspend inline fun SendReadyPacketCoroutine( ): RedPcaketResponse   {
    return ApiHolder.instance.sendReadyPacket()
}
