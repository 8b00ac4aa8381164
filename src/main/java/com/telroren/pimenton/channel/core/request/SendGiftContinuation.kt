/*
 * Suspending wrapper that passes the caller's map unchanged to ApiHolder.instance.sendGift.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun sendGift(map: Map<String, Any>) = ApiHolder.instance.sendGift(map)
