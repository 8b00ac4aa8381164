/*
 * Suspends on ApiHolder.instance.getVoicePersonInfo with the caller's map and returns the response
 * object without inspecting it.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

// 获取个人资料
suspend fun VoicePersonInfoContinuation(map: Map<String, Any>): PersonnalInfoResponse {
    return ApiHolder.instance.getVoicePersonInfo(map)
}
