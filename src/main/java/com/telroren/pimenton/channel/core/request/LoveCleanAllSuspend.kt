/*
 * Suspends, passing the map to ApiHolder.instance.loveCleanAll and returning its String.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun loveCleanAllSuspend(hashMap: Map<String, Any>): String
        = ApiHolder.instance.loveCleanAll(hashMap)
