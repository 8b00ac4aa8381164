/*
 * Turns a lambda into a ViewModelProvider.Factory that ignores the requested class and returns
 * whatever the lambda builds.
 */
package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

fun baseFactory(function: () -> ViewModel): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        /**
         * Unchecked cast: the lambda must produce an instance of the requested class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            function.invoke() as T
    }
}
