/*
 * Takes no arguments; suspends on ApiHolder.instance.getCurrentHeadlines and returns the
 * CurrentHeadLinesBean it yields, unmodified.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.headlinesbean.CurrentHeadLinesBean

suspend fun CCurrentHeadlinesSuspend(): CurrentHeadLinesBean {
    return ApiHolder.instance.getCurrentHeadlines()
}
