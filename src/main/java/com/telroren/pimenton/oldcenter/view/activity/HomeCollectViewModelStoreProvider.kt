/*
 * Supplies the wrapped activity's ViewModelStore, fetched on each call rather than held in a field
 * of its own.
 */
package com.telroren.pimenton.oldcenter.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeCollectViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
