/*
 * Suspends, passing the map to ApiHolder.instance.upAskList and returning its String.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun upAskListSuspend(hashMap: Map<String, Any>): String
        = ApiHolder.instance.upAskList(hashMap)
