/*
 * Suspend wrapper that passes the map unchanged to ApiHolder.instance.sendTextMsg, and it declares
 * the SendMessageResult return type explicitly instead of inferring it.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.protocol.bean.SendMessageResult

suspend fun SendTextMsgCoroutine(map: Map<String, Any?>): SendMessageResult {
    return ApiHolder.instance.sendTextMsg(map)
}
