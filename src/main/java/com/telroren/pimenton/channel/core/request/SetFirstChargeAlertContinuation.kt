/*
 * Suspends on ApiHolder.instance.setUserShowFirstChargeAlertState with no caller input and returns
 * its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun setUserShowFirstChargeAlertState() =
    ApiHolder.instance.setUserShowFirstChargeAlertState()
