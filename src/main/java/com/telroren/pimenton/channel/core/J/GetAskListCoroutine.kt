package com.telroren.pimenton.channel.core.J

import com.telroren.pimenton.http.ApiHolder

/**
 * The map is passed through as given, so callers choose every request parameter.
 */
suspend fun GetAskListCoroutine(map: Map<String, Any?>) = ApiHolder.instance.getAskList(map)
