/*
 * Passes the report map to ApiHolder.instance, returning its raw string reply.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

// 公告点击上报
suspend fun ClickNoticeContinuation(map: Map<String, Any>): String {
    return  ApiHolder.instance.clickNotice(map)
}
