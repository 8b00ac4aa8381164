/*
 * Holds a no-argument action and runs it each time invokeBlock is called.
 */
package com.telroren.pimenton.channel.core.liveroom

class StartVoiRoomCallback(private val function: () -> Unit) {
    fun invokeBlock(){
        function()
    }
}
