/*
 * Suspends, passing the map to ApiHolder.instance.loveCleanByUserId and returning its String.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun loveCleanByUserIdSuspend(hashMap: Map<String, Any>): String
        = ApiHolder.instance.loveCleanByUserId(hashMap)
