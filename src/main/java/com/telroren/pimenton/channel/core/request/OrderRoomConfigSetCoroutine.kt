/*
 * Suspend wrapper that passes the map unchanged to ApiHolder.instance.orderRoomConfigSet and
 * returns its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun OrderRoomConfigSetCoroutine(map: Map<String, Any?>) = ApiHolder.instance.orderRoomConfigSet(map)
