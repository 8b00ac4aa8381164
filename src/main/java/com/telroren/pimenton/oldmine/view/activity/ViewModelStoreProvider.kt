/*
 * Gives a ComponentActivity's ViewModelStore through a no-argument function call.
 */
package com.telroren.pimenton.oldmine.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 *
 *  提供 Activity 的 ViewModelStore
 **/
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The store is read from the activity only when it is asked for.
        return activity.viewModelStore
    }
}
