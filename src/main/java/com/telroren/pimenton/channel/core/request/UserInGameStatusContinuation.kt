/*
 * Suspending wrapper that passes the caller's map unchanged to
 * ApiHolder.instance.userInGameStatus.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun userInGameStatus(map: Map<String, Any>) = ApiHolder.instance.userInGameStatus(map)
