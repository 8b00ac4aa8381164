/*
 * Requires a HashMap rather than a plain Map, which invoke hands to baoMic.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class BaoMicRequest(private val map: HashMap<String, Any>) {
    suspend operator fun invoke() = ApiHolder.instance.baoMic(map)
}
