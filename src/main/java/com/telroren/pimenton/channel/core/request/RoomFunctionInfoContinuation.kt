package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

/**
 * Named for function info, but it calls roomApi.getRoomInfo with the same map.
 */
suspend fun getRoomFunctionInfo(map: Map<String, Any>) = roomApi.getRoomFunctionInfo(map)
