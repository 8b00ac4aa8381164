/*
 * Suspend wrapper that passes the map unchanged to ApiHolder.instance.getAskList and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun GetAskListCoroutine(map: Map<String, Any?>) = ApiHolder.instance.getAskList(map)
