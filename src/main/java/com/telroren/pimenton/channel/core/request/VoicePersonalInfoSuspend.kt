/*
 * Passes the map to ApiHolder.instance.getPersonalInfo and, after suspending, returns its
 * PersonnalInfoResponse unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.PersonnalInfoResponse

suspend fun CVoicePersonalInfoSuspend(hashMap: Map<String, Any>): PersonnalInfoResponse {
  return  ApiHolder.instance.getPersonalInfo(hashMap)
}
