/*
 * Suspending wrapper that passes the caller's map unchanged to ApiHolder.instance.useTrumpet.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun useTrumpet(map: Map<String, Any>) = ApiHolder.instance.useTrumpet(map)
