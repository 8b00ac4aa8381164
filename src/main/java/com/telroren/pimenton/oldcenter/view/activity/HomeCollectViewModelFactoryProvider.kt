/*
 * Supplies the given activity's default ViewModelProvider.Factory when invoked, reading it at call
 * time rather than capturing it at construction.
 */
package com.telroren.pimenton.oldcenter.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeCollectViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
