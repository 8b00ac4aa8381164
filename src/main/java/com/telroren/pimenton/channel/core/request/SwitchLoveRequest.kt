package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

/**
 * Goes through roomApi rather than ApiHolder, unlike the other requests here.
 */
class SwitchLoveRequest(val map: Map<String, Any?>) {
    suspend fun execute(): String {
        return roomApi.switchLove(map)
    }
}
