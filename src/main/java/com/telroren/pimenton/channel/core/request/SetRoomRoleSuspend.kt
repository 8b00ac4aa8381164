/*
 * Suspends while ApiHolder.instance.setRoomRole handles the map, then returns its String
 * unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun CSetRoomRoleSuspend(hashMap: Map<String, Any>): String{
   return ApiHolder.instance.setRoomRole(hashMap)
}
