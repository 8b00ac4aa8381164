/*
 * Wraps a single suspending roomAwardClick call on ApiHolder.instance with the stored map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 * @Description 房间奖励点击
 */
internal class RoomAwardClickRequest(private val map: Map<String, Any>?) {
    /**
     * The String result is handed back unchanged.
     */
    suspend operator fun invoke(): String {
        return ApiHolder.instance.roomAwardClick(map)
    }
}
