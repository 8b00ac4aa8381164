/*
 * Suspends on ApiHolder.instance.handleDeliverMic, handing over the nullable-valued map directly.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun handleDeliverMic(map: Map<String, Any?>) = ApiHolder.instance.handleDeliverMic(map)
