/*
 * Suspends, handing the map to roomApi.changeMarryStatus and returning its untyped result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.channel.core.service2.roomApi

suspend fun changeMarryStatusSuspend(map: Map<String, Any>): Any = roomApi.changeMarryStatus(map)
