/*
 * Reports an async outcome: onFailure gets a Throwable, onSuccess gets the typed result.
 */
package com.telroren.pimenton.audioplayer.api

 interface Callback<T> {
    fun onFailure(exc: Throwable)

    fun onSuccess(result: T)
}
