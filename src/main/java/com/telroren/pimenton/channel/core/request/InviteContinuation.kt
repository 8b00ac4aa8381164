/*
 * Suspending pass-through that hands the caller's map to ApiHolder.instance.handleInvite.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun handleInvite(map: Map<String, Any?>) = ApiHolder.instance.handleInvite(map)
