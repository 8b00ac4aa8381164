/*
 * Lifecycle-bound LiveData observation helper that drops null values before they reach the block,
 * so callers handle only present data.
 */
package com.telroren.pimenton.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Observes the live data for the owner's lifecycle; null values are skipped, so the block only
 * sees data.
 */
fun <T> LiveData<T>.observeData(owner: LifecycleOwner, block: (T) -> Unit) {
    observe(owner) { value ->
        if (value != null) {
            block(value)
        }
    }
}
