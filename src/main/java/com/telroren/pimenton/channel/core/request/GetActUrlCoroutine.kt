package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.httpresbean.RechargeActResponse

/**
 * A fresh ApiHolder.instance lookup happens on every call; the result is never cached here.
 */
public suspend inline fun GetActUrlCoroutine( ): RechargeActResponse   {
    return ApiHolder.instance.getActUrl()
}
