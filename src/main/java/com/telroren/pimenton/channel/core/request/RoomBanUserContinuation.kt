/*
 * Suspending wrapper, taking no arguments, that returns ApiHolder.instance.getRoomBanUser()'s
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun getRoomBanUser() = ApiHolder.instance.getRoomBanUser()
