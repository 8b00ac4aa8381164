/*
 * Hands the caller's map to ApiHolder.instance.sendWelcomeMsg, returning the string result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

// 聊天欢迎语
suspend fun SendWelcomeMsgContinuation(map: Map<String, Any>):String {
    return  ApiHolder.instance.sendWelcomeMsg(map)
}
