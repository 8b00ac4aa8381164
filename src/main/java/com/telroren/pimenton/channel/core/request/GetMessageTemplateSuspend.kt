/*
 * Suspends, forwarding the map to ApiHolder.instance.getMessageTemplate and returning its
 * MessageTemplateResponse without inspection.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.MessageTemplateResponse

suspend fun getMessageTemplateSuspend(map: Map<String, Any>):
        MessageTemplateResponse {
        return ApiHolder.instance.getMessageTemplate(map)
}
