/*
 * Suspends, passing the map to roomApi.changeBossSeat and returning its String result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

suspend fun changeBossSeatSuspend(hashMap: Map<String, Any>): String {
    return roomApi.changeBossSeat(hashMap)
}
