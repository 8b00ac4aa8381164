/*
 * Takes no parameters, and invoking calls ApiHolder.instance.appInitDiscover and returns its
 * result.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

class AppInitDiscoverRequest{
    suspend operator fun invoke() = ApiHolder.instance.appInitDiscover()
}
