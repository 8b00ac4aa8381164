package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

/**
 * Looks up ApiHolder.instance on every call, so no service instance is cached here.
 */
suspend fun commentGameUser(map: Map<String, Any?>) =
    ApiHolder.instance.commentGameUser(map)
