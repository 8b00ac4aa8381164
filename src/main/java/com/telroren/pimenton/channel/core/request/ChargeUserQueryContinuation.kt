/*
 * Takes no arguments and suspends on ApiHolder.instance.chargeUserQuery, returning its bean as is.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder
import com.telroren.pimenton.oldbean.mine.PersCharQuerBean

// 获取个人充值信息
suspend fun ChargeUserQueryContinuation(): PersCharQuerBean {
    return ApiHolder.instance.chargeUserQuery()
}
