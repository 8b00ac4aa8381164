/*
 * Suspending wrapper that passes the caller's map unchanged to ApiHolder.instance.gameRule.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun gameRule(map: Map<String, Any>) = ApiHolder.instance.gameRule(map)
