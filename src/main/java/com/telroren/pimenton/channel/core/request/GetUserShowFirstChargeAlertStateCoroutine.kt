/*
 * Takes no arguments and returns whatever FirstChargeState
 * ApiHolder.instance.getUserShowFirstChargeAlertState produces, so anything it throws reaches the
 * caller.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.FirstChargeState

public suspend inline fun GetUserShowFirstChargeAlertStateCoroutine( ): FirstChargeState   {
    return ApiHolder.instance.getUserShowFirstChargeAlertState()
}
