/*
 * Gives Java callers the shared lazily created CommonApi through getInstance.
 */
package com.telroren.pimenton.http.h

import kotlin.jvm.JvmStatic

interface CommonApi {

    companion object {
        @JvmStatic
        fun getInstance(): CommonApi {
            return api
        }
    }
}
