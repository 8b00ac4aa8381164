package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

/**
 * Goes through roomApi rather than ApiHolder, unlike most calls in this package.
 */
suspend fun openMarry(map: Map<String, Any>) = roomApi.openMarry(map)
