/*
 * Suspend wrapper that passes level straight to ApiHolder.instance.wealthLevelCheck and returns
 * its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun WealthLevelCheckCoroutine(level: Int) = ApiHolder.instance.wealthLevelCheck(level)
