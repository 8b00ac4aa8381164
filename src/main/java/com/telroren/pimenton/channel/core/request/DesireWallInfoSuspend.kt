/*
 * Passes the map untouched to ApiHolder.instance.getDesireWallInfo and, after suspending, returns
 * its DesireWallResponse as is.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.protocol.idl.DesireWallResponse

suspend fun CDesireWallInfoSuspend(hashMap: Map<String, Any>): DesireWallResponse {
    return ApiHolder.instance.getDesireWallInfo(hashMap)
}
