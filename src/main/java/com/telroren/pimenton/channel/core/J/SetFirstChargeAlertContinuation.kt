package com.telroren.pimenton.channel.core.J

import com.telroren.pimenton.http.ApiHolder

/**
 * Sends no parameters, so the call itself carries no chosen state value.
 */
suspend fun setUserShowFirstChargeAlertState() =
    ApiHolder.instance.setUserShowFirstChargeAlertState()
