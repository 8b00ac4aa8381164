/*
 * Invoking calls ApiHolder.instance.chargeStatusQuery with no arguments and returns its result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class ChargeStatusQueryBlock() {
    suspend operator fun invoke() = ApiHolder.instance.chargeStatusQuery()
}
