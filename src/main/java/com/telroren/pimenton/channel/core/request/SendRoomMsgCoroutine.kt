/*
 * Suspend wrapper that passes the map unchanged to ApiHolder.instance.sendRoomMsg and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun SendRoomMsgCoroutine(map: Map<String, Any?>) = ApiHolder.instance.sendRoomMsg(map)
