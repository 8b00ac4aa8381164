/*
 * Suspending top-level wrapper that returns whatever ApiHolder.instance.getActPage() returns,
 * taking no arguments.
 */
package com.telroren.pimenton.channel.core.request

import com.telroren.pimenton.http.ApiHolder

suspend fun getActPage() = ApiHolder.instance.getActPage()
