/*
 * Returns the String that ApiHolder.instance.orderRoomConfigNotify gives for the passed map,
 * untouched.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

public suspend inline fun OrderRoomConfigNotifyCoroutine(map: Map<String, Any> ): String   {
    return ApiHolder.instance.orderRoomConfigNotify(map)
}
