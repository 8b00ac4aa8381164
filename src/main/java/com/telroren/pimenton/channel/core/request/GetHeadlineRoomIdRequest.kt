/*
 * Passes the user id to ApiHolder.getHeadlineRoomId from a coroutine and returns its string.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class GetHeadlineRoomIdRequest(val userId: Int) {
    suspend fun execute(): String {
        return ApiHolder.instance.getHeadlineRoomId(userId)
    }
}
