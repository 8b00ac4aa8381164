/*
 * Suspend wrapper that passes the map unchanged to ApiHolder.instance.getVoiRoomHot and returns
 * its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun GetVoiRoomHotCoroutine(map: Map<String, Any?>) = ApiHolder.instance.getVoiRoomHot(map)
