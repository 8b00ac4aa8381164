package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the pages' view models. Work started in scope() is cancelled when the view model is
 * cleared.
 */
abstract class AbsViewModel : ViewModel() {

    fun scope(): CoroutineScope = viewModelScope
}
