/*
 * Suspend wrapper that calls ApiHolder.instance.getUserTaskPross with no arguments and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun GetUserTaskProssCoroutine() = ApiHolder.instance.getUserTaskPross()
