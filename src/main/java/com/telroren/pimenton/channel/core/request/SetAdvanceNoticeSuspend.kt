/*
 * Suspends while ApiHolder.instance.setAdvanceNotice handles the map, then returns its String
 * unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun CSetAdvanceNoticeSuspend(hashMap: Map<String, Any>): String{
   return ApiHolder.instance.setAdvanceNotice(hashMap)
}
