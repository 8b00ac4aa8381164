/*
 * Suspending wrapper that passes the caller's map unchanged to
 * ApiHolder.instance.orderRoomConfigGet.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun orderRoomConfigGet(map: Map<String, Any>) = ApiHolder.instance.orderRoomConfigGet(map)
