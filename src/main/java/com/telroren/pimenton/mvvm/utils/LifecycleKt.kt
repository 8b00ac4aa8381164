/*
 * Extension that runs cleanup when a lifecycle owner is destroyed.
 */
package com.telroren.pimenton.mvvm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs block once when this owner is destroyed, then stops observing it.
 */
fun LifecycleOwner.addOnDestroyCallback(block: () -> Unit) {
    // Added to an owner that is already destroyed, the observer gets no event and block never
    // runs.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The observer is removed before block runs, so it is gone even if block throws.
                source.lifecycle.removeObserver(this)
                block()
            }
        }
    })
}
