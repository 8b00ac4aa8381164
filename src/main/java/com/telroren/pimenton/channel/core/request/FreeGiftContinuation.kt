/*
 * Forwards to getFreeGift; this map type excludes null values, unlike its siblings.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun getFreeGift(map: Map<String, Any>) = ApiHolder.instance.getFreeGift(map)
