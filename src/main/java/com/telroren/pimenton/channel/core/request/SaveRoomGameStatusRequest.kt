/*
 * Wraps the suspending saveRoomGameStatus call on ApiHolder.instance with the stored map.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 *  @Description：保存游戏状态
 */
internal class SaveRoomGameStatusRequest(private val map: Map<String, Any>?) {
    /**
     * The return type is Any?, so the caller must cast or ignore it.
     */
    suspend operator fun invoke(): Any? {
        return ApiHolder.instance.saveRoomGameStatus(map)
    }
}
