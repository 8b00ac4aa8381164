/*
 * Forwards the map to roomApi.updateMvpSetting and returns its result, which is typed only as Any.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

suspend fun updateMvpSetting(map: Map<String, Any>): Any {
    return roomApi.updateMvpSetting(map)
}
