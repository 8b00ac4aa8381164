/*
 * Adds a shared loading flag to AbsViewModel for the binding screens.
 */
package com.telroren.pimenton.mvvm.mvvm

import androidx.lifecycle.MutableLiveData

/**
 * View model of the binding pages and fragments. A page observes loading (loadingLiveData() is the
 * same live data) and shows its loading dialog while the value is true; a subclass posts true when
 * work starts and false when it ends.
 */
open class BaseViewModel : AbsViewModel() {

    /**
     * Starts with no value, so observers get nothing until the first post.
     */
    val loading = MutableLiveData<Boolean>()

    fun loadingLiveData(): MutableLiveData<Boolean> = loading
}
