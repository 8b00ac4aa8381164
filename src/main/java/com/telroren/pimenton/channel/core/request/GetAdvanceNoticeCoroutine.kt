/*
 * Passes the caller's map straight to ApiHolder.instance.getAdvanceNotice and returns its
 * VoiAdvanceNoticeBean without any checks or changes.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.voiceBean.VoiAdvanceNoticeBean

public suspend inline fun GetAdvanceNoticeCoroutine(map: Map<String, Any> ): VoiAdvanceNoticeBean   {
    return ApiHolder.instance.getAdvanceNotice(map)
}
