/*
 * Two wrappers that turn a failing request into a logged null. execute runs a suspend block, and
 * awaitResult waits for the first item of an Rx Flowable.
 */
package com.telroren.pimenton.mvvm.mvvm

import com.telroren.wtp.log.Logger
import io.reactivex.Flowable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Base of the repositories: a request that fails (network, refused answer, empty data) is logged
 * and answers null, so the view models only deal with a result or its absence.
 */
open class BaseRepository {

    suspend fun <T> execute(block: suspend () -> T?): T? {
        return try {
            // A null the block returns itself passes through, so a null result means either a
            // failure or no data.
            block()
        } catch (e: Exception) {
            Logger.e("BaseRepository", "request failed", e)
            null
        }
    }

    /** The first answer of an Rx request, awaited off the main thread; null when it fails. */
    suspend fun <T : Any> awaitResult(request: Flowable<T>): T? {
        // blockingFirst blocks its thread, so it runs on the IO dispatcher and the caller's thread
        // stays free.
        return withContext(Dispatchers.IO) {
            try {
                // A Flowable that completes without items throws NoSuchElementException here,
                // which is caught and gives null.
                request.blockingFirst()
            } catch (e: Exception) {
                Logger.e("BaseRepository", "request failed", e)
                null
            }
        }
    }
}
