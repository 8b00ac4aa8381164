/*
 * Invoking the request passes its stored map to ApiHolder.instance.blockRoom.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class BlockRoomRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.blockRoom(map)
}
