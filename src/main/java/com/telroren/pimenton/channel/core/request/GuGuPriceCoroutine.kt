/*
 * Takes no arguments and returns the GuGuBalanceResponse from ApiHolder.instance.getGuGuPrice as
 * it comes.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.GuGuBalanceResponse

suspend fun guGuPriceCoroutine(): GuGuBalanceResponse {
    return ApiHolder.instance.getGuGuPrice()
}
