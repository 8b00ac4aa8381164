package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

/**
 * Goes through roomApi instead of ApiHolder.instance, unlike the sibling wrappers.
 */
suspend fun queryRoomConfig(map: Map<String, Any?>) = roomApi.queryRoomConfig(map)
