/*
 * Suspends while ApiHolder.instance.collectRoom handles the map, then returns its String
 * unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun CCollectRoomSuspend(hashMap: Map<String, Any>): String {
    return ApiHolder.instance.collectRoom(hashMap)
}
