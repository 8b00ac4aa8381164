/*
 * Hands the map unchanged to ApiHolder.instance.getRoomNotice, suspending until it yields the
 * RoomNoticeResponse this function returns.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.RoomNoticeResponse

public suspend inline fun GetRoomNoticeCoroutine(map: Map<String, Any> ): RoomNoticeResponse   {
    return ApiHolder.instance.getRoomNotice(map)
}
