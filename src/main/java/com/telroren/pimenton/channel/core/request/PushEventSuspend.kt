/*
 * Forwards the map to ApiHolder.instance.pushEventToGamerService and returns its result, typed
 * only as Any.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun CPushEventSuspend(hashMap: Map<String, Any>):Any{
    return ApiHolder.instance.pushEventToGamerService(hashMap)
}
