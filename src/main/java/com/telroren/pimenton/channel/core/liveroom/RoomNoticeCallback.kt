/*
 * Runs the stored receiver block on the held notice response, and skips it entirely when the
 * response is null.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.oldbean.RoomNoticeResponse

class RoomNoticeCallback(private val data: RoomNoticeResponse?, private val function: (RoomNoticeResponse.() -> Unit)) {
    fun invokeBlock(){
        data?.let(function)

    }
}
