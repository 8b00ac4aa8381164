package com.telroren.pimenton.channel.core.J

import com.telroren.pimenton.http.ApiHolder

/**
 * Takes a HashMap rather than Map, so callers need a mutable HashMap.
 */
suspend fun embraceMicByMicTypeCoroutine(map: HashMap<String, Any>): String {
    return ApiHolder.instance.embraceMicByMicType(map)
}
