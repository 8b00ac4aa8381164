/*
 * Forwards the message map to sendVoiMsgV1 and returns its string reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

// 发送语音房消息
suspend fun SendVoiMsgContinuation(map: Map<String, Any>): String {
    return ApiHolder.instance.sendVoiMsgV1(map)
}
