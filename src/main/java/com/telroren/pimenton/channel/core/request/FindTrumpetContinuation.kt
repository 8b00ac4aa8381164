/*
 * Takes no arguments; suspends and returns whatever ApiHolder.instance.findTrumpet yields.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun findTrumpet() = ApiHolder.instance.findTrumpet()
