/*
 * Suspend wrapper that passes the map unchanged to ApiHolder.instance.orderRoomConfigReSet and
 * returns its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun OrderRoomConfigResetCoroutine(map: Map<String, Any?>) = ApiHolder.instance.orderRoomConfigReSet(map)
