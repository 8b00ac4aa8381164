/*
 * Suspends, forwarding the map to ApiHolder.instance.robRedPacket and returning its
 * RobPacketResponse unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.RobPacketResponse

suspend fun robRedPacketSuspend(map: Map<String, Any>): RobPacketResponse
= ApiHolder.instance.robRedPacket(map)
