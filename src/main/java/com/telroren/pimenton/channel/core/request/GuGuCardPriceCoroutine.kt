/*
 * Returns the list from ApiHolder.instance.getGuGuCardPrice for one currencyType, building the
 * request map itself.
 */
package com.telroren.pimenton.channel.core.request

import androidx.collection.arrayMapOf
import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.GuGuPriceCardResponse

suspend fun guGuCardPriceCoroutine(currencyType: Int): List<GuGuPriceCardResponse> {
    // channel is always 2 here, so callers choose only currencyType.
    val map = arrayMapOf(
        "channel" to 2,
        "currencyType" to currencyType
    )
    return ApiHolder.instance.getGuGuCardPrice(map)
}
