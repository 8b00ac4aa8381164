package com.telroren.pimenton.channel.core.J

import com.telroren.pimenton.http.ApiHolder

/**
 * Looks up ApiHolder.service() on every call, so no service instance is cached here.
 */
suspend fun commentGameUser(map: Map<String, Any?>) =
    ApiHolder.service().commentGameUser(map)
