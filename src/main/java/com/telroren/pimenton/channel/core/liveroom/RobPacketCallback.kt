/*
 * Runs the stored receiver block on the held response, and skips it entirely when the response is
 * null.
 */
package com.telroren.pimenton.channel.core.liveroom

import com.telroren.pimenton.oldbean.RobPacketResponse

class RobPacketCallback(private val data: RobPacketResponse?, private val function: (RobPacketResponse.() -> Unit)) {
    fun invokeBlock(){
       data?.let(function)

    }
}
