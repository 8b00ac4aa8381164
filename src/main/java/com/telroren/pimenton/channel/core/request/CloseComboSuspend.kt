/*
 * Suspends while ApiHolder.instance.closeCombo handles the map, then returns its String unchanged.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun CCloseComboSuspend(hashMap: Map<String, Any>): String{
   return  ApiHolder.instance.closeCombo(hashMap)
}
