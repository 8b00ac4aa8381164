/*
 * Suspending wrapper that passes the caller's map unchanged to ApiHolder.instance.sendFreeGift.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun sendFreeGift(map: Map<String, Any>) = ApiHolder.instance.sendFreeGift(map)
