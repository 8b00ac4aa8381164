/*
 * Wraps a ComponentActivity so its default ViewModelProvider.Factory can be fetched later through
 * a no-argument call.
 */
package com.telroren.pimenton.oldmine.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 *
 *  提供 Activity 默认的 ViewModelProvider.Factory
 **/
class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on each invoke, not when this provider is built.
        return activity.defaultViewModelProviderFactory
    }
}
