/*
 * Parameterless suspending call whose return type is inferred from
 * ApiHolder.instance.queryPopularityFree.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun queryPopularityFree() = ApiHolder.instance.queryPopularityFree()
