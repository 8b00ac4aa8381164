/*
 * Forwards a map with possibly null values to ApiHolder.removeRoomRole, returning its string
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class RemoveRoomRoleRequest(val map: Map<String, Any?>) {
  suspend  fun execute():String{
        return ApiHolder.instance.removeRoomRole(map)
    }
}
