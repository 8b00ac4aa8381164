/*
 * Each invocation suspends on ApiHolder.instance.cancelRoomOperation with the same stored map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class CancelRoomOperationRequest(private val map: Map<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.cancelRoomOperation(map)
}
