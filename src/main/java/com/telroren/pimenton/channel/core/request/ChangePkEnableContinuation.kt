/*
 * Forwards the caller's parameter map to roomApi.changePkEnable and returns its String reply
 * unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

suspend fun changePkEnable(
    map: Map<String, Any>
): String {
    return roomApi.changePkEnable(map)
}
