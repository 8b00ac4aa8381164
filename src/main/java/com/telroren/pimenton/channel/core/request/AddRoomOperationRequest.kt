/*
 * ApiHolder.instance is read at each invocation, then its addRoomOperation receives the map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class AddRoomOperationRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.addRoomOperation(map)
}
